/*
 * Decides whether a tapped video may play by looking up the CourseAccess record for its file name
 * in PendingUploads. A missing record, a passed expiry date or a parse failure each show a dialog;
 * a permission value above zero starts AVideoActivity with the tapped item.
 */
package com.lorlatia.globalexcell.screens;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lorlatia.globalexcell.AVideoActivity;
import com.lorlatia.globalexcell.database.PendingUploads;
import com.lorlatia.globalexcell.model.CourseAccess;
import com.lorlatia.globalexcell.util.AppUtils;
import com.lorlatia.globalexcell.util.StatusCodes;

class VideoClickListener implements AdapterView.OnItemClickListener {
    final FolderFragment videoFragment;

    VideoClickListener(FolderFragment videoFragment) {
        this.videoFragment = videoFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {

        PendingUploads permissionDao = new PendingUploads();
        // This lookup is outside the try, so its exceptions reach the caller.
        CourseAccess permission = permissionDao.findByFileName(videoFragment.folderAdapter.getItem(position)
                .getFileName());
        try {
            if (permission != null) {

                // Expiry is checked before the permission count, so an expired record never plays,
                // even with a permission above zero.
                if (AppUtils.isDatePassed(permission.getExpiryDate())) {
                    AppUtils
                            .showResultDialog(videoFragment.getActivity(), StatusCodes.FAILURE_CODE,
                                    "Your video has been expired. Please sync data or contact to Administrator");

                }
                else if (Integer.parseInt(permission.getPermission()) > 0) {
                    // Reached only when getPermission parses to a positive integer: "3" plays, "0"
                    // or "-1" does nothing and shows no dialog, and "abc" throws
                    // NumberFormatException into the catch below.
                    Intent intent = new Intent(videoFragment.getActivity(), AVideoActivity.class);
                    intent.putExtra("filename", videoFragment.folderAdapter.getItem(position));
                    videoFragment.startActivity(intent);

                }
            } else {
                AppUtils.showResultDialog(videoFragment.getActivity(), StatusCodes.FAILURE_CODE,
                        "No permission found to play this video. Please sync data or contact to Administrator");
            }
        } catch (Exception e) {
            AppUtils.showResultDialog(videoFragment.getActivity(), StatusCodes.FAILURE_CODE,
                    "Please contact to Administrator to play.");
        }


    }


}
