/*
 * Runnable that works only when the network is connected: it reloads all stored upload entries
 * into the main screen's playHistories list and starts uploading from entry 0.
 */
package com.lorlatia.globalexcell;

import com.lorlatia.globalexcell.database.UploadEntryDao;
import com.lorlatia.globalexcell.model.LectureRecord;
import com.lorlatia.globalexcell.util.AppUtils;

class PermissionLoader implements Runnable {
    final ActivityMain main;

    PermissionLoader(ActivityMain activityMain) {
        this.main = activityMain;
    }

    @Override
    public void run() {
        if (AppUtils.isNetworkConnected(this.main)) {
            this.main.playHistories = new UploadEntryDao().findAll();
            // With no stored entries, nothing is sent and the list stays empty.
            if (this.main.playHistories.size() > 0) {
                this.main.uploadPlayHistory((LectureRecord) this.main.playHistories.get(0), 0);
            }
        }
    }
}
