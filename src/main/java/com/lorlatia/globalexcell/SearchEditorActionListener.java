/*
 * Runs a search with the search box's current text when the keyboard's search action fires.
 */
package com.lorlatia.globalexcell;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final ActivitySearch activity;

    SearchEditorActionListener(ActivitySearch activitySearch) {
        this.activity = activitySearch;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Returning false leaves other actions to the default handling; true marks the search as
        // consumed.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        this.activity.performSearch(this.activity.searchInput.getText().toString());
        return true;
    }
}
