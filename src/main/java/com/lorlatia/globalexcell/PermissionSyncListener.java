/*
 * Handles the permission sync response. On status 200 it merges the server's access entries with
 * the stored ones, rewrites the store with the merged list, marks data_syncd in preferences and
 * shows a success dialog. A non-200 status or any exception closes the dialog and shows the
 * failure message only while main.syncPending is set. Every path that gets past the logging call
 * ends by showing fragment 111.
 */
package com.lorlatia.globalexcell;

import android.util.Log;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorlatia.globalexcell.database.PendingUploads;
import com.lorlatia.globalexcell.model.CourseAccess;
import com.lorlatia.globalexcell.model.PermissionListResponse;
import com.lorlatia.globalexcell.util.AppUtils;
import com.lorlatia.globalexcell.util.PreferenceHelper;
import com.lorlatia.globalexcell.util.StatusCodes;

import java.util.ArrayList;

class PermissionSyncListener implements Response.Listener<String> {
    final ActivityMain main;

    PermissionSyncListener(ActivityMain activityMain) {
        this.main = activityMain;
    }

    @Override
    public void onResponse(String str) {
        CourseAccess courseAccess;
        Log.e("Response : ", str.toString());
        try {
            PermissionListResponse permissionListResponse = new Gson().fromJson(str, PermissionListResponse.class);
            if (permissionListResponse.getStatus().intValue() == 200) {
                PendingUploads pendingUploads = new PendingUploads();
                // Collects one entry per server item, each chosen while the old stored rows can
                // still be read.
                ArrayList arrayList = new ArrayList();
                // keep the stored entry unless the server sent a changed one
                for (int i = 0; i < permissionListResponse.getData().size(); i++) {
                    // Example: the server sends lectures A, B and C, where A has no stored row,
                    // B's stored updatedAt matches and C's differs; the list gets server A, stored
                    // B and server C. A stored updatedAt of null throws and ends in the catch.
                    if (pendingUploads.findById(permissionListResponse.getData().get(i).getLectureId()) == null) {
                        courseAccess = permissionListResponse.getData().get(i);
                    } else if (pendingUploads.findById(permissionListResponse.getData().get(i).getLectureId()).getUpdatedAt().equals(permissionListResponse.getData().get(i).getUpdatedAt())) {
                        courseAccess = pendingUploads.findById(permissionListResponse.getData().get(i).getLectureId());
                    } else {
                        pendingUploads.deleteById(permissionListResponse.getData().get(i).getLectureId());
                        courseAccess = permissionListResponse.getData().get(i);
                    }
                    arrayList.add(courseAccess);
                }
                // Every old row goes, including any lecture the server no longer lists, so the
                // store ends with exactly the merged entries.
                pendingUploads.deleteAll();
                Log.e("Total Permissin : ", "" + pendingUploads.findAll().size());
                for (int i2 = 0; i2 < arrayList.size(); i2++) {
                    pendingUploads.insert((CourseAccess) arrayList.get(i2));
                }
                // Set only after every insert succeeded; an exception during the inserts skips it.
                PreferenceHelper.getInstance(this.main).putBoolean("data_syncd", true);
                this.main.progressDialog.dismiss();
                AppUtils.showResultDialog(this.main, StatusCodes.SUCCESS_CODE, "All Data Synced");
            } else {
                this.main.progressDialog.dismiss();
                if (this.main.syncPending) {
                    AppUtils.showResultDialog(this.main, StatusCodes.FAILURE_CODE, "Network Error Try Later");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            this.main.progressDialog.dismiss();
            if (this.main.syncPending) {
                AppUtils.showResultDialog(this.main, StatusCodes.FAILURE_CODE, "Network Error Try Later");
            }
        }

        this.main.showFragment(111, null);
    }
}
