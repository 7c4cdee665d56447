/*
 * Runs on the UI thread for each poll: shows the watermark and records the current position, in
 * whole seconds, in activity.lastPosition.
 */
package com.lorlatia.globalexcell;

import android.view.View;

class VideoProgressUpdater implements Runnable {
    final VideoProgressThread poller;

    VideoProgressUpdater(VideoProgressThread videoProgressThread) {
        this.poller = videoProgressThread;
    }

    @Override
    public void run() {
        this.poller.owner.activity.watermarkView.setVisibility(View.VISIBLE);
        int previous = this.poller.owner.activity.lastPosition;
        // Integer division truncates, e.g. 59,900 ms gives 59 and 60,200 ms gives 60; seeking back
        // below 60 and crossing again saves a second time.
        this.poller.owner.activity.lastPosition = this.poller.owner.activity.videoView.getCurrentPosition() / 1000;
        // History is saved once, on the first tick that reaches 60 seconds.
        if (previous < 60 && this.poller.owner.activity.lastPosition >= 60) {
            this.poller.owner.activity.savePlayHistory(this.poller.owner.activity.lastPosition + "", true);
        }
    }
}
