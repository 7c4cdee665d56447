/*
 * Shows the FAQ list, preferring a JSON copy stored in preferences under "faqs_string" over the
 * network. When that key is set, onViewCreated parses it with Gson into a FaqList and binds it
 * directly; otherwise loadFaqs posts a request whose success goes to FaqParseListener and whose
 * failure goes to FaqErrorListener, and both of them work on listView.
 */
package com.lorlatia.globalexcell.screens;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.lorlatia.globalexcell.R;
import com.lorlatia.globalexcell.adapter.FaqAdapter;
import com.lorlatia.globalexcell.model.FaqList;
import com.lorlatia.globalexcell.util.AppUtils;
import com.lorlatia.globalexcell.util.PreferenceHelper;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link FaqFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class FaqFragment extends Fragment {
    ListView listView;


    public FaqFragment() {
        // Required empty public constructor
    }


    public static FaqFragment newInstance(Bundle bundle) {
        FaqFragment fragment = new FaqFragment();

        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Needs the fragment to be attached, because the request queue is built from getActivity; each
     * call creates a new queue.
     */
    public void loadFaqs() {

        Request<String> postRequest = new StringRequest(Request.Method.POST,
                "https://api.example/fetch_faq_tb",
                new FaqParseListener(this),

                new FaqErrorListener(this));
        // A 10 second timeout with zero retries, so one slow reply ends in FaqErrorListener.
        postRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppUtils.newRequestQueue(getActivity()).add(postRequest);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_faqs, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listView = (ListView) view.findViewById(R.id.lvFaqs);
        // The stored string is read twice, once for the null check and once for parsing; a stored
        // value that is not valid FaqList JSON makes Gson throw here.
        if (PreferenceHelper.getInstance(getActivity()).getString("faqs_string") != null) {
            Gson gson = new Gson();
            FaqList faqList = gson
                    .fromJson(PreferenceHelper.getInstance(getActivity()).getString("faqs_string"), FaqList.class);
            listView.setAdapter(new FaqAdapter(getActivity(), faqList.getFaqs()));

        } else {
            loadFaqs();
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
