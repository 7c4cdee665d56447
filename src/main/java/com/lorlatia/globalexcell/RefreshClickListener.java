/*
 * On click, re-runs the course refresh for the admin id saved in preferences, with refresh set to
 * true, and then requests the FAQs.
 */
package com.lorlatia.globalexcell;

import android.view.View;

import com.lorlatia.globalexcell.util.PreferenceHelper;

class RefreshClickListener implements View.OnClickListener {
    final ActivityMain main;

    RefreshClickListener(ActivityMain activityMain) {
        this.main = activityMain;
    }

    @Override
    public void onClick(View view) {
        this.main.refreshCourses(PreferenceHelper.getInstance(this.main).getString("admin_id"), true);
        this.main.fetchFaqs();
    }
}
