/*
 * Handles a tap in ActivityMain's side menu: it hides the menu, then opens the chosen screen by
 * its showFragment code, or opens a separate activity for search.
 */
package com.lorlatia.globalexcell;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class MenuItemClickListener implements AdapterView.OnItemClickListener {
    final ActivityMain main;

    MenuItemClickListener(ActivityMain activityMain) {
        this.main = activityMain;
    }

    /** Menu rows, in the order of the menu_items array. */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Hidden first, so the menu closes whichever row was picked.
        this.main.menuList.setVisibility(View.GONE);
        // Positions above 5 match no case and only close the menu; reordering menu_items needs the
        // same change here.
        switch (position) {
            case 0:
                this.main.showFragment(111, null);
                break;
            case 1:
                this.main.startActivity(new Intent(this.main, ActivitySearch.class));
                break;
            case 2:
                this.main.showFragment(555, null);
                break;
            case 3:
                this.main.showFragment(666, null);
                break;
            case 4:
                this.main.showFragment(777, null);
                break;
            case 5:
                this.main.showFragment(888, null);
                break;
        }
    }
}
