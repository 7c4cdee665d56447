/*
 * Shows the contact email and mobile number for the stored user, along with a form for sending a
 * support query. onViewCreated fills the contact text from ContactDao and locks the user id field
 * to the stored "user_id"; SupportSendClickListener calls validateForm and, on success,
 * submitQuery. submitQuery posts a SubmitQueryRequest that reads the title and query fields, and
 * its listeners close the progress dialog it opened.
 */
package com.lorlatia.globalexcell.screens;

import android.app.Fragment;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.lorlatia.globalexcell.R;
import com.lorlatia.globalexcell.database.ContactDao;
import com.lorlatia.globalexcell.util.AppUtils;
import com.lorlatia.globalexcell.util.PreferenceHelper;
import com.lorlatia.globalexcell.util.StatusCodes;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link SupportFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class SupportFragment extends Fragment {

    EditText titleInput;
    EditText userIdInput;
    EditText queryInput;
     TextView emailText;
     TextView mobileText;
    /**
     * Set by submitQuery and dismissed by SubmitSuccessListener or SubmitErrorListener.
     */
    ProgressDialog progressDialog;
    Button submitButton;

    LinearLayout mailLayout;
    public SupportFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_support, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mailLayout = (LinearLayout) view.findViewById(R.id.llSendMail);
        // The send-mail section starts hidden, and nothing in this class shows it.
        mailLayout.setVisibility(View.GONE);
        ContactDao contactdao=new ContactDao();
        emailText = (TextView) view.findViewById(R.id.tvSupportEmail);

        // The contact is looked up separately for the email line and the mobile line, in two calls
        // with the same user id.
        emailText.setText("Email : "+"\n"+ contactdao.findByUserId(PreferenceHelper.getInstance(getActivity()).getString("user_id")).getEmail());
        mobileText = (TextView) view.findViewById(R.id.tvSupportMobile);
        mobileText.setText("Mobile : "+"\n"+contactdao.findByUserId(PreferenceHelper.getInstance(getActivity()).getString("user_id")).getMobile());
        userIdInput = (EditText) view.findViewById(R.id.etUserId);
        userIdInput.setText(PreferenceHelper.getInstance(getActivity()).getString("user_id"));
        // Disabled so that the shown id matches the one SubmitQueryRequest sends, which comes from
        // preferences rather than from this field.
        userIdInput.setEnabled(false);
        titleInput = (EditText) view.findViewById(R.id.etTitle);
        queryInput = (EditText) view.findViewById(R.id.etQuery);
        submitButton = (Button) view.findViewById(R.id.btnSubmit);
        submitButton.setOnClickListener(new SupportSendClickListener(this));

    }

    public static SupportFragment newInstance(Bundle bundle) {
        SupportFragment fragment = new SupportFragment();

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }

    /**
     * Checks in order: network connection, a title longer than 10 characters, then a query longer
     * than 50. It stops at the first failure, so a 10-character title sets only the title error
     * even if the query is also short; only a title of 11 or more characters and a query of 51 or
     * more return true.
     */
    public boolean validateForm() {
        boolean result = false;

        if (!AppUtils.isNetworkConnected(getActivity())) {
            AppUtils.showResultDialog(getActivity(), StatusCodes.FAILURE_CODE, "Please connect to the internet");
        } else if (titleInput.getText().length() > 10) {
            if (queryInput.getText().length() > 50) {
                result = true;
            } else {
                queryInput.setError("Please Enter Valid Query");
            }
        } else {
            titleInput.setError("Please Enter Valid Title");
        }

        return result;

    }

    public void submitQuery() {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Please Wait...");
        progressDialog.show();
        Request<String> postRequest = new SubmitQueryRequest(this, Request.Method.POST,
                "https://api.example/fetch_faq_tb",
                new SubmitSuccessListener(this),

                new SubmitErrorListener(this));
        // A 10 second timeout with no retries.
        postRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppUtils.newRequestQueue(getActivity()).add(postRequest);
    }

}
