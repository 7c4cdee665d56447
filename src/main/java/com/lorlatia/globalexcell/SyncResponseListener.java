/*
 * Parses the lecture list response. On the success code it replaces all stored lectures with the
 * server's list and asks the main screen to fetch subjects with the same admin id and refresh
 * flag, leaving the progress dialog open. A non-success status or any exception dismisses the
 * dialog and shows the network failure dialog.
 */
package com.lorlatia.globalexcell;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorlatia.globalexcell.database.LectureStore;
import com.lorlatia.globalexcell.model.LectureListResponse;
import com.lorlatia.globalexcell.util.AppUtils;
import com.lorlatia.globalexcell.util.StatusCodes;

class SyncResponseListener implements Response.Listener<String> {
    final ActivityMain main;
    final String adminId;
    final boolean refresh;

    SyncResponseListener(ActivityMain activityMain, String adminId, boolean refresh) {
        this.main = activityMain;
        this.adminId = adminId;
        this.refresh = refresh;
    }

    @Override
    public void onResponse(String response) {
        try {
            LectureListResponse lectureListResponse = new Gson().fromJson(response, LectureListResponse.class);
            if (lectureListResponse.getStatus() == StatusCodes.SUCCESS_CODE) {
                LectureStore lectureStore = new LectureStore();
                // The delete runs before the loop, so success leaves exactly the returned
                // lectures; an empty list clears the store and still moves on.
                lectureStore.deleteAll();
                for (int i = 0; i < lectureListResponse.getData().size(); i++) {
                    lectureStore.insert(lectureListResponse.getData().get(i));
                }
                lectureStore.findAll();
                this.main.fetchSubjects(this.adminId, this.refresh);
                return;
            }
            AppUtils.showResultDialog(this.main, StatusCodes.FAILURE_CODE, "Network Error Try Later");
            this.main.progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
            this.main.progressDialog.dismiss();
            AppUtils.showResultDialog(this.main, StatusCodes.FAILURE_CODE, "Network Error Try Later");
        }
    }
}
