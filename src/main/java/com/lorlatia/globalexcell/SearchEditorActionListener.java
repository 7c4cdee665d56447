package com.lorlatia.globalexcell;

import android.view.KeyEvent;
import android.widget.TextView;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final ActivitySearch activity;

    SearchEditorActionListener(ActivitySearch activitySearch) {
        this.activity = activitySearch;
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // 3 is the IME "search" action
        if (i != 3) {
            // Returning false leaves every other editor action to the default handling.
            return false;
        }
        // This path has no empty check, so a blank query reaches performSearch unchanged.
        this.activity.performSearch(this.activity.searchInput.getText().toString());
        return true;
    }
}
