/*
 * Login screen that pre-fills the user ID and password saved at registration, then logs in in two
 * stages. LoginClickListener finds the user locally and calls requestLogin, which POSTs the user
 * and admin IDs. LoginResponseListener refreshes the local store, saves "token_login" and calls
 * attemptTokenLogin; LoginErrorListener calls attemptLogin instead. Both attempts check the typed
 * credentials against the local store and open ActivityMain only when the saved "token" matches
 * "token_login", ignoring case. The listeners read the package-private fields usernameField,
 * passwordField, currentUser and progressDialog, so onViewCreated must have set them before any
 * click.
 */
package com.lorlatia.globalexcell.screens;

import android.app.Activity;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.lorlatia.globalexcell.ActivityMain;
import com.lorlatia.globalexcell.R;
import com.lorlatia.globalexcell.database.ContactDao;
import com.lorlatia.globalexcell.model.UserRecord;
import com.lorlatia.globalexcell.util.AppUtils;
import com.lorlatia.globalexcell.util.PreferenceHelper;
import com.lorlatia.globalexcell.util.StatusCodes;

public class LoginFragment extends Fragment {
    EditText usernameField;
    EditText passwordField;
    private ImageView logoView;
    private Button submitButton;
    private Activity activity;

    UserRecord currentUser;
    ProgressDialog progressDialog;

    /**
     * These start as empty strings. onViewCreated overwrites the first three from preferences, and
     * the null checks there show a stored value may be missing.
     */
    private String savedUserId = "";
    private String savedPassword = "";
    private String savedToken = "";
    private String savedAdminId = "";
    private String loginToken = "";
    private String savedRegisteredFlag = "";

    /**
     * Stores the trimmed typed user ID as "user_id" and reads "token_login" into loginToken. It
     * goes on only when the "token" read in onViewCreated matches it, ignoring case. On success it
     * starts ActivityMain and finishes the host activity, so Back does not return to this screen.
     */
    final void attemptLogin() {

        ContactDao contactDao = new ContactDao();
        if (contactDao.checkCredentials(usernameField.getText().toString().trim(), passwordField.getText().toString().trim())) {
            // Any exception in this block is only printed, so the user stays on this screen with
            // no dialog.
            try {
                PreferenceHelper.getInstance(getActivity()).putString("user_id", usernameField.getText().toString().trim());
                loginToken = PreferenceHelper.getInstance(getActivity()).getString("token_login");
                if (savedToken.equalsIgnoreCase(loginToken)) {
                    startActivity(new Intent(getActivity(), ActivityMain.class));
                    getActivity().finish();
                } else {
                    AppUtils.showResultDialog(getActivity(), StatusCodes.FAILURE_CODE, "User or password may be wrong.\nPlease try again! \n Or Contact to administrator.");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            AppUtils.showResultDialog(getActivity(), StatusCodes.FAILURE_CODE, "User or password may be wrong.\nPlease try again! \n Or Contact to administrator.");
        }
    }


    /**
     * Same steps as attemptLogin. It is called from the success path, just after "token_login" has
     * been refreshed from the server.
     */
    final void attemptTokenLogin() {

        ContactDao contactDao = new ContactDao();
        if (contactDao.checkCredentials(usernameField.getText().toString().trim(), passwordField.getText().toString().trim())) {
            try {
                PreferenceHelper.getInstance(getActivity()).putString("user_id", usernameField.getText().toString().trim());
                loginToken = PreferenceHelper.getInstance(getActivity()).getString("token_login");
                if (savedToken.equalsIgnoreCase(loginToken)) {
                    startActivity(new Intent(getActivity(), ActivityMain.class));
                    getActivity().finish();
                } else {
                    AppUtils.showResultDialog(getActivity(), StatusCodes.FAILURE_CODE, "User or password may be wrong.\nPlease try again! \n Or Contact to administrator.");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            AppUtils.showResultDialog(getActivity(), StatusCodes.FAILURE_CODE, "User or password may be wrong.\nPlease try again! \n Or Contact to administrator.");
        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_login, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        logoView = (ImageView) view.findViewById(R.id.imgLogo);
        logoView.setImageResource(R.drawable.img_logo);

        usernameField = (EditText) view.findViewById(R.id.etUsername);
        passwordField = (EditText) view.findViewById(R.id.etPassword);
        submitButton = (Button) view.findViewById(R.id.btnSubmit);


        // Read once when the view is created; later changes to these preferences are not seen
        // until the view is made again. The "passord" key must match the one
        // RegisterResponseListener writes.
        savedUserId = PreferenceHelper.getInstance(getActivity()).getString("user_id");
        savedPassword = PreferenceHelper.getInstance(getActivity()).getString("passord");
        savedToken = PreferenceHelper.getInstance(getActivity()).getString("token");

        // A null or empty saved value leaves the field as it was.
        if (savedUserId != null && !savedUserId.equalsIgnoreCase("")) {
            usernameField.setText(savedUserId);
        }

        if (savedPassword != null && !savedPassword.equalsIgnoreCase("")) {
            passwordField.setText(savedPassword);
        }

        submitButton.setOnClickListener(new LoginClickListener(this));
    }


    public void requestLogin(String userID, String adminId) {

        // Kept in a field so that both the success and the error listener can dismiss it when the
        // request ends.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Please Wait...");
        progressDialog.show();

        Request<String> request = new LoginRequest(
                this,
                Request.Method.POST,
                "https://backend.example/fetch_user_tb",
                new LoginResponseListener(this),
                new LoginErrorListener(this),
                userID, adminId);

        // Volley policy with a 10000 ms timeout, zero retries and the default backoff multiplier,
        // so a slow server reaches LoginErrorListener after about 10 s with no second attempt.
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        AppUtils.newRequestQueue(getActivity()).add(request);
    }
}
