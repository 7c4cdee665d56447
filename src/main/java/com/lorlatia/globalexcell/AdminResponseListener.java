/*
 * Parses the admin list response with Gson and, on the success code, replaces every stored subject
 * with the server's list. It then asks the main screen to fetch contents with the same admin id
 * and refresh flag, leaving the progress dialog open. A non-success status or any exception closes
 * the dialog and shows the network failure dialog.
 */
package com.lorlatia.globalexcell;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorlatia.globalexcell.database.SubjectDao;
import com.lorlatia.globalexcell.model.AdminListResponse;
import com.lorlatia.globalexcell.util.AppUtils;
import com.lorlatia.globalexcell.util.StatusCodes;

class AdminResponseListener implements Response.Listener<String> {
    final ActivityMain main;
    final String adminId;
    final boolean refresh;

    AdminResponseListener(ActivityMain activityMain, String adminId, boolean refresh) {
        this.main = activityMain;
        this.adminId = adminId;
        this.refresh = refresh;
    }

    @Override
    public void onResponse(String response) {
        try {
            AdminListResponse adminListResponse = new Gson().fromJson(response, AdminListResponse.class);
            if (adminListResponse.getStatus() == StatusCodes.SUCCESS_CODE) {
                SubjectDao subjectDao = new SubjectDao();
                // The table is emptied before inserting, so it ends up holding just the server's
                // list; an empty list leaves it empty and the chain still goes on.
                subjectDao.deleteAll();
                for (int i = 0; i < adminListResponse.getData().size(); i++) {
                    subjectDao.insertSubject(adminListResponse.getData().get(i));
                }
                subjectDao.findAll();
                this.main.fetchContents(this.adminId, this.refresh);
                return;
            }
            this.main.progressDialog.dismiss();
            AppUtils.showResultDialog(this.main, StatusCodes.FAILURE_CODE, "Network Error Try Later");
        } catch (Exception e) {
            // A null body or null status also lands here; the dialog is closed with the message.
            e.printStackTrace();
            this.main.progressDialog.dismiss();
            AppUtils.showResultDialog(this.main, StatusCodes.FAILURE_CODE, "Network Error Try Later");
        }
    }
}
