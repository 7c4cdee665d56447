/*
 * Sends the support form when tapped, calling submitQuery only after validateForm returns true;
 * validateForm also shows the error on the failing field.
 */
package com.lorlatia.globalexcell.screens;

import android.view.View;

class SupportSendClickListener implements View.OnClickListener {
    final SupportFragment fragment;

    SupportSendClickListener(SupportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        if (fragment.validateForm()) {
            fragment.submitQuery();
        }
    }


}
