/*
 * Background loop that posts a progress update to the UI thread about once a second. It stops once
 * activity.paused is false or playback reaches the stored duration.
 */
package com.lorlatia.globalexcell;

class VideoProgressThread implements Runnable {
    final int duration;
    final VideoPreparedListener owner;

    VideoProgressThread(VideoPreparedListener videoPreparedListener, int duration) {
        this.owner = videoPreparedListener;
        this.duration = duration;
    }

    @Override
    public void run() {
        while (true) {
            // Posted before the first check, so at least one update runs; an interrupt only cuts a
            // sleep short.
            this.owner.activity.watermarkView.post(new VideoProgressUpdater(this));
            try {
                Thread.sleep(1000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (!this.owner.activity.paused || this.owner.activity.videoView.getCurrentPosition() >= this.duration) {
                return;
            }
        }
    }
}
