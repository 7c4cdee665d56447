/*
 * Runnable that finishes the video activity when it runs.
 */
package com.lorlatia.globalexcell;

class VideoFinisher implements Runnable {
    final AVideoActivity activity;

    VideoFinisher(AVideoActivity aVideoActivity) {
        this.activity = aVideoActivity;
    }

    @Override
    public void run() {
        this.activity.finish();
    }
}
