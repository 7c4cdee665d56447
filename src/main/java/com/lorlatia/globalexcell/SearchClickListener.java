/*
 * Handles the search button: an empty query gets a toast, otherwise the keyboard is hidden and the
 * search runs.
 */
package com.lorlatia.globalexcell;

import android.view.View;
import android.widget.Toast;

import com.lorlatia.globalexcell.util.AppUtils;

class SearchClickListener implements View.OnClickListener {
    final ActivitySearch activity;

    SearchClickListener(ActivitySearch activitySearch) {
        this.activity = activitySearch;
    }

    @Override
    public void onClick(View view) {
        // Only an empty string is rejected; a query of just spaces has length above zero and is
        // searched.
        if (this.activity.searchInput.getText().toString().length() == 0) {
            Toast.makeText(this.activity, "Please enter text to search", Toast.LENGTH_SHORT).show();
            return;
        }
        AppUtils.hideKeyboard(this.activity);
        // The text is passed untrimmed, so leading or trailing spaces are part of the match.
        this.activity.performSearch(this.activity.searchInput.getText().toString());
    }
}
