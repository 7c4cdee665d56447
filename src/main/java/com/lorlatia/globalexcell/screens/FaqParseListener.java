/*
 * Turns the FAQ response body into a FaqList with Gson and binds its entries to the fragment's
 * listView when the status code equals SUCCESS_CODE; any other status, or a parse failure, shows a
 * failure dialog instead.
 */
package com.lorlatia.globalexcell.screens;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorlatia.globalexcell.adapter.FaqAdapter;
import com.lorlatia.globalexcell.model.FaqList;
import com.lorlatia.globalexcell.util.AppUtils;
import com.lorlatia.globalexcell.util.StatusCodes;

class FaqParseListener implements Response.Listener<String> {

    final FaqFragment faqFragment;


    FaqParseListener(FaqFragment faqFragment) {
        this.faqFragment = faqFragment;

    }

    @Override
    public void onResponse(String response) {
        // A fragment that has left its activity shows nothing.
        if (faqFragment.getActivity() == null) {
            return;
        }
        try {
            Gson gson = new Gson();
            FaqList faqList = gson
                    .fromJson(response, FaqList.class);
            // Only an exact match with SUCCESS_CODE fills the list, and the new adapter replaces
            // whatever the list held.
            if (faqList.getStatusCode() == StatusCodes.SUCCESS_CODE) {
                faqFragment.listView.setAdapter(new FaqAdapter(faqFragment.getActivity(), faqList.getFaqs()));

            } else {
                AppUtils
                        .showResultDialog(faqFragment.getActivity(), StatusCodes.FAILURE_CODE, "FAQs not found");

            }
        } catch (Exception e) {
            // A malformed body or a null parse result ends here, with the same message.
            e.printStackTrace();
            // The activity was checked as non-null on entry, so the dialog has a context here.
            AppUtils.showResultDialog(faqFragment.getActivity(), StatusCodes.FAILURE_CODE, "FAQs not found");
        }
    }
}
