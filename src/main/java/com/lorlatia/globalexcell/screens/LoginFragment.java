package com.lorlatia.globalexcell.screens;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.lorlatia.globalexcell.ActivityMain;
import com.lorlatia.globalexcell.R;
import com.lorlatia.globalexcell.database.ContactDao;
import com.lorlatia.globalexcell.model.UserRecord;
import com.lorlatia.globalexcell.util.AppUtils;
import com.lorlatia.globalexcell.util.PreferenceHelper;
import com.lorlatia.globalexcell.util.StatusCodes;

public class LoginFragment extends android.support.v4.app.l {
    EditText usernameField;
    EditText passwordField;
    private ImageView logoView;
    private Button submitButton;
    private Activity activity;

    UserRecord currentUser;
    ProgressDialog progressDialog;

    private String savedUserId = "";
    private String savedPassword = "";
    private String savedToken = "";
    private String savedAdminId = "";
    private String loginToken = "";
    private String savedRegisteredFlag = "";

    final void attemptLogin() {

        ContactDao contactDao = new ContactDao();
        if (contactDao.checkCredentials(usernameField.getText().toString().trim(), passwordField.getText().toString().trim())) {
            try {
                PreferenceHelper.getInstance(b()).putString2("user_id", usernameField.getText().toString().trim());
                loginToken = PreferenceHelper.getInstance(b()).getString2("token_login");
                if (savedToken.equalsIgnoreCase(loginToken)) {
                    a(new Intent(b(), ActivityMain.class));
                    b().finish();
                } else {
                    AppUtils.showResultDialog(b(), StatusCodes.FAILURE_CODE, "User or password may be wrong.\nPlease try again! \n Or Contact to administrator.");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            AppUtils.showResultDialog(b(), StatusCodes.FAILURE_CODE, "User or password may be wrong.\nPlease try again! \n Or Contact to administrator.");
        }
    }


    final void attemptTokenLogin() {

        ContactDao contactDao = new ContactDao();
        if (contactDao.checkCredentials(usernameField.getText().toString().trim(), passwordField.getText().toString().trim())) {
            try {
                PreferenceHelper.getInstance(b()).putString2("user_id", usernameField.getText().toString().trim());
                loginToken = PreferenceHelper.getInstance(b()).getString2("token_login");
                if (savedToken.equalsIgnoreCase(loginToken)) {
                    a(new Intent(b(), ActivityMain.class));
                    b().finish();
                } else {
                    AppUtils.showResultDialog(b(), StatusCodes.FAILURE_CODE, "User or password may be wrong.\nPlease try again! \n Or Contact to administrator.");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            AppUtils.showResultDialog(b(), StatusCodes.FAILURE_CODE, "User or password may be wrong.\nPlease try again! \n Or Contact to administrator.");
        }


    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_login, container, false);
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        activity = b();
        logoView = (ImageView) view.findViewById(R.id.imgLogo);
        logoView.setImageResource(R.drawable.img_logo);

        usernameField = (EditText) view.findViewById(R.id.etUsername);
        passwordField = (EditText) view.findViewById(R.id.etPassword);
        submitButton = (Button) view.findViewById(R.id.btnSubmit);


        savedUserId = PreferenceHelper.getInstance(b()).getString2("user_id");
        savedPassword = PreferenceHelper.getInstance(b()).getString2("passord");
        savedToken = PreferenceHelper.getInstance(b()).getString2("token");

        if (savedUserId != null && !savedUserId.equalsIgnoreCase("")) {
            usernameField.setText(savedUserId);
        }

        if (savedPassword != null && !savedPassword.equalsIgnoreCase("")) {
            passwordField.setText(savedPassword);
        }

        submitButton.setOnClickListener(new LoginClickListener(this));
    }


    public void requestLogin(String userID, String adminId) {

        progressDialog = new ProgressDialog(b());
        progressDialog.setMessage("Please Wait...");
        progressDialog.show();

        // method 1 is a POST request
        b.a.a.p<String> request = new LoginRequest(
                this,
                1,
                "https://backend.example/fetch_user_tb",
                new LoginResponseListener(this),
                new LoginErrorListener(this),
                userID, adminId);

        request.a(new b.a.a.e(10000, 0, 1f));

        b.a.a.a.l.a(b()).a(request);
    }
}
