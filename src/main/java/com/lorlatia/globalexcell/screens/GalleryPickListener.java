/*
 * Dialog button handler that, on any click, opens the system file chooser through openFilePicker
 * on the profile fragment it holds.
 */
package com.lorlatia.globalexcell.screens;

import android.content.DialogInterface;

class GalleryPickListener implements DialogInterface.OnClickListener {
    final ProfileFragment profileFragment;

    GalleryPickListener(ProfileFragment profileFragment) {
        this.profileFragment = profileFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        profileFragment.openFilePicker();
    }
}
