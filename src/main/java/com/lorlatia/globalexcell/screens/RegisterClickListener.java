/*
 * Click handler for the register button. Without a network connection it shows a failure dialog.
 * Otherwise, when validateInputs passes, it calls register with the untrimmed user name and
 * registration code text. Validation runs only after the connectivity check, so an offline user
 * sees no field errors.
 */
package com.lorlatia.globalexcell.screens;

import android.view.View;

import com.lorlatia.globalexcell.util.AppUtils;
import com.lorlatia.globalexcell.util.StatusCodes;

class RegisterClickListener implements View.OnClickListener {
    final RegisterFragment registerFragment;

    RegisterClickListener(RegisterFragment registerFragment) {
        this.registerFragment = registerFragment;
    }

    @Override
    public void onClick(View v) {

        if (AppUtils.isNetworkConnected(registerFragment.getActivity())) {
            if (registerFragment.validateInputs()) {
                registerFragment.register(registerFragment.userNameInput.getText().toString(), registerFragment.regCodeInput.getText().toString());
            }
        } else {
            AppUtils.showResultDialog(registerFragment.getActivity(), StatusCodes.FAILURE_CODE, "Please connect to the internet.");
        }
    }
}
