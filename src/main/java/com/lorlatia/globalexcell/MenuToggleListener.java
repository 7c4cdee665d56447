/*
 * Flips the side menu between visible and gone; INVISIBLE counts as not visible and becomes
 * VISIBLE.
 */
package com.lorlatia.globalexcell;

import android.view.View;

class MenuToggleListener implements View.OnClickListener {
    final ActivityMain main;

    MenuToggleListener(ActivityMain activityMain) {
        this.main = activityMain;
    }

    @Override
    public void onClick(View view) {
        this.main.menuList.setVisibility(this.main.menuList.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
