/*
 * Handles a successful login response. It parses the JSON into ApiResponse with Gson, replaces the
 * local contact store with the returned user data, saves the returned token as "token_login" and
 * then calls attemptTokenLogin. Any parsing or storage failure shows the generic failure dialog
 * instead.
 */
package com.lorlatia.globalexcell.screens;

import android.util.Log;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorlatia.globalexcell.database.ContactDao;
import com.lorlatia.globalexcell.model.ApiResponse;
import com.lorlatia.globalexcell.util.AppUtils;
import com.lorlatia.globalexcell.util.PreferenceHelper;
import com.lorlatia.globalexcell.util.StatusCodes;

import org.json.JSONObject;

class LoginResponseListener implements Response.Listener<String> {
    final LoginFragment loginFragment;

    LoginResponseListener(LoginFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    @Override
    public void onResponse(String response) {
        try {
            Gson gson = new Gson();
            ApiResponse apiResponse = gson.fromJson(response, ApiResponse.class);
            Log.e("Response : ", apiResponse.toString());
            String accessData = response;
            // The token is read from the raw JSON's "data" object with org.json. A missing "data"
            // or "token" throws before the store is cleared and ends in the failure dialog.
            JSONObject jObj = new JSONObject(accessData).getJSONObject("data");
            ContactDao contactDao = new ContactDao();
            // clearAll before insert leaves only the returned user in the store. If insert throws,
            // the store stays empty.
            contactDao.clearAll();
            contactDao.insert(apiResponse.getData());
            PreferenceHelper.getInstance(loginFragment.getActivity()).putString("token_login", jObj.getString("token"));
            loginFragment.attemptTokenLogin();

        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showResultDialog(loginFragment.getActivity(), StatusCodes.FAILURE_CODE, "User or password may be wrong.\nPlease try again! \n Or Contact to administrator.");
        }
        // Runs on both success and failure, and may come after attemptTokenLogin has already
        // finished the activity.
        loginFragment.progressDialog.dismiss();
    }
}
