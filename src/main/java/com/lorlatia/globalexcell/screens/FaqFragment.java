package com.lorlatia.globalexcell.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.gson.Gson;
import com.lorlatia.globalexcell.R;
import com.lorlatia.globalexcell.adapter.FaqAdapter;
import com.lorlatia.globalexcell.model.FaqList;
import com.lorlatia.globalexcell.util.PreferenceHelper;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link FaqFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class FaqFragment extends android.support.v4.app.l {
    ListView listView;


    public FaqFragment() {
        // Required empty public constructor
    }


    public static FaqFragment newInstance(Bundle bundle) {
        FaqFragment fragment = new FaqFragment();

        fragment.m(bundle);
        return fragment;
    }


    /**
     * The request sends no form fields. FaqParseListener fills listView from the response.
     */
    public void loadFaqs() {

        b.a.a.p<String> postRequest = new b.a.a.a.k(1,
                "https://api.example/fetch_faq_tb",
                new FaqParseListener(this),

                new FaqErrorListener(this));
        postRequest.a(new b.a.a.e(10000, 0, 1f));
        b.a.a.a.l.a(b()).a(postRequest);

    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_faqs, container, false);
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        listView = (ListView) view.findViewById(R.id.lvFaqs);
        // A cached "faqs_string" preference takes priority, and the network is used only when it
        // is null. FaqParseListener does not write this cache.
        if (PreferenceHelper.getInstance(b()).getString("faqs_string") != null) {
            Gson gson = new Gson();
            FaqList faqList = gson
                    .fromJson(PreferenceHelper.getInstance(b()).getString("faqs_string"), FaqList.class);
            listView.setAdapter(new FaqAdapter(b(), faqList.getFaqs()));

        } else {
            loadFaqs();
        }

    }


    @Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);
    }
}
