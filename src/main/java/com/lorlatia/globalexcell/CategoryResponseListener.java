/*
 * Parses the category list response and, on the success code, swaps all stored categories for the
 * server's list. It then hands the same admin id and refresh flag to the main screen's lecture
 * fetch. Otherwise, or when parsing or storing throws, the dialog is closed and a network failure
 * message is shown.
 */
package com.lorlatia.globalexcell;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorlatia.globalexcell.database.CategoryStore;
import com.lorlatia.globalexcell.model.CategoryListResponse;
import com.lorlatia.globalexcell.util.AppUtils;
import com.lorlatia.globalexcell.util.StatusCodes;

class CategoryResponseListener implements Response.Listener<String> {
    final ActivityMain main;
    final String adminId;
    final boolean refresh;

    CategoryResponseListener(ActivityMain activityMain, String adminId, boolean refresh) {
        this.main = activityMain;
        this.adminId = adminId;
        this.refresh = refresh;
    }

    @Override
    public void onResponse(String response) {
        try {
            CategoryListResponse categoryListResponse = new Gson().fromJson(response, CategoryListResponse.class);
            if (categoryListResponse.getStatus() == StatusCodes.SUCCESS_CODE) {
                CategoryStore categoryStore = new CategoryStore();
                // Cleared before inserting, so after success the store mirrors the response; a
                // null data list throws at size() after the clear and ends in the catch.
                categoryStore.deleteAll();
                for (int i = 0; i < categoryListResponse.getData().size(); i++) {
                    categoryStore.insert(categoryListResponse.getData().get(i));
                }
                categoryStore.findAll();
                this.main.fetchLectures(this.adminId, this.refresh);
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
