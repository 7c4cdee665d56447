/*
 * Decides whether a tapped search result may play by looking up its stored access entry by lecture
 * id. A missing entry or a passed expiry date shows an explanatory dialog. An allowed view count
 * above zero opens the video screen with the tapped item as the "filename" extra.
 */
package com.lorlatia.globalexcell;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lorlatia.globalexcell.database.PendingUploads;
import com.lorlatia.globalexcell.model.CourseAccess;
import com.lorlatia.globalexcell.util.AppUtils;
import com.lorlatia.globalexcell.util.StatusCodes;

class SearchItemClickListener implements AdapterView.OnItemClickListener {
    final ActivitySearch activity;

    SearchItemClickListener(ActivitySearch activitySearch) {
        this.activity = activitySearch;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
        // The lookup sits outside the try, so only the later checks fall back to the generic
        // contact dialog.
        CourseAccess courseAccess = new PendingUploads().findById(this.activity.lectureAdapter.getItem(i).getLectureId());
        try {
            if (courseAccess != null) {
                if (AppUtils.isDatePassed(courseAccess.getExpiryDate())) {
                    AppUtils.showResultDialog(this.activity, StatusCodes.FAILURE_CODE, "Your video has been expired. Please sync data or contact to Administrator");
                    return;
                }
                // A count such as "3" opens the player, while "0" or a negative count does
                // nothing; a non-numeric or null value throws and shows the contact dialog.
                if (Integer.parseInt(courseAccess.getAllowedViews()) > 0) {
                    Intent intent = new Intent(this.activity, AVideoActivity.class);
                    intent.putExtra("filename", this.activity.lectureAdapter.getItem(i));
                    this.activity.startActivity(intent);
                }
            } else {
                AppUtils.showResultDialog(this.activity, StatusCodes.FAILURE_CODE, "No permission found to play this video. Please sync data or contact to Administrator");
            }
        } catch (Exception unused) {
            AppUtils.showResultDialog(this.activity, StatusCodes.FAILURE_CODE, "Please contact to Administrator to play.");
        }
    }
}
