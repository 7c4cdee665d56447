/*
 * Success callback for one play-history upload; it holds the record and its index so it can delete
 * that record and chain the next upload.
 */
package com.lorlatia.globalexcell;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorlatia.globalexcell.database.UploadEntryDao;
import com.lorlatia.globalexcell.model.ApiResponse;
import com.lorlatia.globalexcell.model.LectureRecord;
import com.lorlatia.globalexcell.util.StatusCodes;

class HistoryUploadListener implements Response.Listener<String> {
    final ActivityMain main;
    final LectureRecord record;
    /**
     * Position of record in main.playHistories.
     */
    final int index;

    HistoryUploadListener(ActivityMain activityMain, LectureRecord lectureRecord, int index) {
        this.main = activityMain;
        this.record = lectureRecord;
        this.index = index;
    }

    /**
     * Removes the stored record once the server took it; after any answer, taken or not, the next
     * record in playHistories follows.
     */
    @Override
    public void onResponse(String response) {
        try {
            if (new Gson().fromJson(response, ApiResponse.class).getStatus() == StatusCodes.SUCCESS_CODE) {
                // Deletes by the record's local row id.
                new UploadEntryDao().deleteById(this.record.getId());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Chaining runs even when parsing failed. With three records, index 2 gives 3 < 3, which
        // is false, so the run ends.
        if (this.index + 1 < this.main.playHistories.size()) {
            this.main.uploadPlayHistory(this.main.playHistories.get(this.index + 1), this.index + 1);
        }
    }
}
