/*
 * Dialog button handler that only closes the dialog it was clicked in; the profile fragment it
 * stores is not read in onClick.
 */
package com.lorlatia.globalexcell.screens;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final ProfileFragment profileFragment;

    DismissDialogListener(ProfileFragment profileFragment) {
        this.profileFragment = profileFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
