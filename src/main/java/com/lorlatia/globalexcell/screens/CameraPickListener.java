/*
 * Dialog button handler that, on any click, starts the camera capture flow by calling takePhoto on
 * the profile fragment it holds.
 */
package com.lorlatia.globalexcell.screens;

import android.content.DialogInterface;

class CameraPickListener implements DialogInterface.OnClickListener {
    final ProfileFragment profileFragment;

    CameraPickListener(ProfileFragment profileFragment) {
        this.profileFragment = profileFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        profileFragment.takePhoto();
    }
}
