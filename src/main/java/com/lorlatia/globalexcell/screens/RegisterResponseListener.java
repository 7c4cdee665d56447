/*
 * Handles the registration server response. It parses the JSON with Gson, and when the returned
 * data has a user ID it replaces the local contact store with that user. It then saves the
 * password, user ID and token to preferences, marks the device as registered and switches
 * ActivitySplash to fragment index 1. LoginFragment later reads "passord", "user_id" and "token"
 * to pre-fill its fields and compare tokens. A response without a user ID shows the server's own
 * status and message, and any exception shows a network-error dialog.
 */
package com.lorlatia.globalexcell.screens;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorlatia.globalexcell.ActivitySplash;
import com.lorlatia.globalexcell.database.ContactDao;
import com.lorlatia.globalexcell.model.ApiResponse;
import com.lorlatia.globalexcell.util.AppUtils;
import com.lorlatia.globalexcell.util.PreferenceHelper;
import com.lorlatia.globalexcell.util.StatusCodes;

import org.json.JSONObject;

class RegisterResponseListener implements Response.Listener<String> {
    final RegisterFragment registerFragment;

    RegisterResponseListener(RegisterFragment registerFragment) {
        this.registerFragment = registerFragment;
    }

    @Override
    public void onResponse(String response) {
        try {
            Gson gson = new Gson();
            ApiResponse apiResponse = gson.fromJson(response, ApiResponse.class);
            Log.e("Response : ", apiResponse.toString());
            ContactDao contactDao = new ContactDao();

            // Only a non-null user ID counts as success.
            if (apiResponse.getData().getUserId() != null) {
                String accessData = response;
                JSONObject jObj = new JSONObject(accessData).getJSONObject("data");
                // The token is read before the store is cleared, so a missing "data" object or
                // "token" throws while the local data is still untouched.
                String tokenData = jObj.getString("token");
                contactDao.clearAll();
                contactDao.insert(apiResponse.getData());
                Toast.makeText(registerFragment.getActivity(), "User has been register successfully.\nPlease Login", Toast.LENGTH_SHORT).show();

                String password = apiResponse.getData().getPassword();
                String userId = apiResponse.getData().getUserId();


                // These keys must match the ones LoginFragment reads, including the "passord"
                // spelling.
                PreferenceHelper.getInstance(registerFragment.getActivity()).putString("passord", password);
                PreferenceHelper.getInstance(registerFragment.getActivity()).putString("user_id", userId);
                PreferenceHelper.getInstance(registerFragment.getActivity()).putString("token", tokenData);

                PreferenceHelper.getInstance(registerFragment.getActivity()).putBoolean("is_registered", true);
                // The typed registration code is saved under "registerd", next to the
                // "is_registered" flag.
                PreferenceHelper.getInstance(registerFragment.getActivity()).putString("registerd", registerFragment.regCodeInput.getText().toString());
                // The dialog is dismissed before the fragment switch. The cast requires the host
                // to be ActivitySplash; otherwise the ClassCastException goes to the catch block
                // and shows the network-error dialog.
                registerFragment.progressDialog.dismiss();
                ((ActivitySplash) registerFragment.getActivity()).showFragment(1, null);

            } else {
                AppUtils.showResultDialog(registerFragment.getActivity(), apiResponse.getStatus(), apiResponse.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showResultDialog(registerFragment.getActivity(), StatusCodes.FAILURE_CODE, "Network Error Try Later");
        }
        // Runs on every path, so on success the dialog is dismissed a second time.
        registerFragment.progressDialog.dismiss();
    }
}
