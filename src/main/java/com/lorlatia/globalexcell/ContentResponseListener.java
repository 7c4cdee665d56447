/*
 * Volley listener for the content list, one step in a chain where each successful response is
 * stored locally and starts the main screen's next fetch. A failure at this step, whether a
 * non-success status, a malformed body or a store error, ends the chain with the dialog dismissed
 * and a failure dialog shown.
 */
package com.lorlatia.globalexcell;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorlatia.globalexcell.database.ContentStore;
import com.lorlatia.globalexcell.model.ContentListResponse;
import com.lorlatia.globalexcell.util.AppUtils;
import com.lorlatia.globalexcell.util.StatusCodes;

class ContentResponseListener implements Response.Listener<String> {
    final ActivityMain main;
    final String adminId;
    final boolean refresh;

    ContentResponseListener(ActivityMain activityMain, String adminId, boolean refresh) {
        this.main = activityMain;
        this.adminId = adminId;
        this.refresh = refresh;
    }

    /**
     * On status 200, replaces all stored content with the server list, then moves on to
     * fetchCategories with the dialog still showing.
     */
    @Override
    public void onResponse(String response) {
        try {
            // Gson returns null for a null or empty body, so getStatus() then throws and control
            // goes to the catch.
            ContentListResponse contentListResponse = new Gson().fromJson(response, ContentListResponse.class);
            if (contentListResponse.getStatus() == StatusCodes.SUCCESS_CODE) {
                ContentStore contentStore = new ContentStore();
                contentStore.deleteAll();
                // Inserts run one at a time after the delete; if one throws, the rows already
                // written stay and the catch reports failure.
                for (int i = 0; i < contentListResponse.getData().size(); i++) {
                    contentStore.insert(contentListResponse.getData().get(i));
                }
                contentStore.findAll();
                this.main.fetchCategories(this.adminId, this.refresh);
                return;
            }
            this.main.progressDialog.dismiss();
            AppUtils.showResultDialog(this.main, StatusCodes.FAILURE_CODE, "Network Error Try Later");
        } catch (Exception e) {
            e.printStackTrace();
            this.main.progressDialog.dismiss();
            AppUtils.showResultDialog(this.main, StatusCodes.FAILURE_CODE, "Network Error Try Later");
        }
    }
}
