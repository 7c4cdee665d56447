/*
 * Click handler for the edit-image button that opens the profile fragment's Gallery / Take Photo /
 * Cancel dialog.
 */
package com.lorlatia.globalexcell.screens;

import android.view.View;

class ProfileEditClickListener implements View.OnClickListener {
    final ProfileFragment profileFragment;

    ProfileEditClickListener(ProfileFragment profileFragment) {
        this.profileFragment = profileFragment;
    }

    @Override
    public void onClick(View v) {
        profileFragment.showPhotoChooser();
    }
}
