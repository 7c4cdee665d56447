/*
 * Click handler for the login button. It checks that both fields are non-empty and looks up the
 * typed user ID in the local contact store. When the user is found, it saves the admin ID, user
 * ID, user name and full name to preferences and asks the fragment to send a login request. It
 * works directly on the fragment's fields: it reads the two EditTexts and writes currentUser.
 */
package com.lorlatia.globalexcell.screens;

import android.view.View;

import com.lorlatia.globalexcell.database.ContactDao;
import com.lorlatia.globalexcell.util.AppUtils;
import com.lorlatia.globalexcell.util.PreferenceHelper;
import com.lorlatia.globalexcell.util.StatusCodes;

class LoginClickListener implements View.OnClickListener {
    final LoginFragment loginFragment;

    LoginClickListener(LoginFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    @Override
    public void onClick(View v) {
        // The checks run in order, so only the first empty field gets an error and nothing else
        // happens. Whitespace-only input has non-zero length and passes.
        if (loginFragment.usernameField.getText().length() == 0) {
            loginFragment.usernameField.setError("Please Enter User ID");
            return;
        }

        if (loginFragment.passwordField.getText().length() == 0) {
            loginFragment.passwordField.setError("Please Enter Password");
            return;
        }

        ContactDao dao = new ContactDao();

        // Only the trimmed user ID is used here. The password is checked later, in
        // attemptTokenLogin or attemptLogin.
        loginFragment.currentUser = dao.findUser(loginFragment.usernameField.getText().toString().trim());

        if (loginFragment.currentUser != null) {
            PreferenceHelper.getInstance(loginFragment.getActivity()).putString("admin_id", loginFragment.currentUser.getAdminId());
            PreferenceHelper.getInstance(loginFragment.getActivity()).putString("user_id", loginFragment.currentUser.getUserId());
            PreferenceHelper.getInstance(loginFragment.getActivity()).putString("userName", loginFragment.currentUser.getUserName());
            PreferenceHelper.getInstance(loginFragment.getActivity()).putString("name", loginFragment.currentUser.getFirstName() + " " + loginFragment.currentUser.getLastName());
            // Preferences are written before the network call, so they hold this user's values
            // even if the request then fails.
            loginFragment.requestLogin(loginFragment.currentUser.getUserId(), loginFragment.currentUser.getAdminId());
        } else {
            AppUtils.showResultDialog(loginFragment.getActivity(), StatusCodes.FAILURE_CODE, "User or password may be wrong.\nPlease try again!");
        }
    }
}
