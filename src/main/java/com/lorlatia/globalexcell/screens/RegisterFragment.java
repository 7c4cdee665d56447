/*
 * Collects a user id and a registration code and posts them to the server. onCreateView builds the
 * request queue and onViewCreated attaches RegisterClickListener to the submit button; register
 * then shows a progress dialog and queues a RegisterRequest whose listeners work on that dialog.
 * validateInputs lets a caller reject empty fields before registering.
 */
package com.lorlatia.globalexcell.screens;

import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.lorlatia.globalexcell.R;
import com.lorlatia.globalexcell.util.AppUtils;

public class RegisterFragment extends Fragment {


    private String paramOne;
    private String paramTwo;
    EditText userNameInput;
    EditText regCodeInput;
    private Button submitButton;
    ProgressDialog progressDialog;
    private Context context;
    private ImageView logoView;
    private RequestQueue requestQueue;

    public RegisterFragment() {
        // Required empty public constructor
    }

    /**
     * Checks the user id field first and returns on the first empty field, so when both are empty
     * only the user id field gets an error.
     */
    final boolean validateInputs() {
        if (userNameInput.getText().toString().length() == 0) {
            userNameInput.setError("Please enter User Id");
            return false;
        } else if (regCodeInput.getText().toString().length() == 0) {
            regCodeInput.setError("Please enter Registration Code");
            return false;
        }
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The queue is made here, so register only works after onCreateView has run.
        context = getContext();
        requestQueue = AppUtils.newRequestQueue(context);
        return inflater.inflate(R.layout.fragment_registration, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        logoView = (ImageView) view.findViewById(R.id.imgLogo);
        logoView.setImageResource(R.drawable.img_logo);
        userNameInput = (EditText) view.findViewById(R.id.etUsername);
        regCodeInput = (EditText) view.findViewById(R.id.etRegCo);
        submitButton = (Button) view.findViewById(R.id.btnSubmit);
        submitButton.setOnClickListener(new RegisterClickListener(this));
    }

    /**
     * The dialog field is replaced on each call, and the listeners dismiss whichever dialog the
     * field holds when they run.
     */
    public void register(final String userId, final String regCode) {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Please Wait...");
        progressDialog.show();
        RegisterRequest postRequest = new RegisterRequest(this, Request.Method.POST,
                "https://api.example/register",
                new RegisterResponseListener(this),
                new RegisterErrorListener(this), userId, regCode);


        requestQueue.add(postRequest);


    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the optional "param1" and "param2" arguments; both stay null when no arguments
        // were set.
        if (getArguments() != null) {
            paramOne = getArguments().getString("param1");
            paramTwo = getArguments().getString("param2");
        }
    }
}
