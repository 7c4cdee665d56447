package com.lorlatia.globalexcell;

class VideoProgressUpdater implements Runnable {
    final VideoProgressThread poller;

    VideoProgressUpdater(VideoProgressThread videoProgressThread) {
        this.poller = videoProgressThread;
    }

    @Override
    public void run() {
        // Milliseconds become whole seconds by integer division, e.g. 60999 ms gives 60.
        this.poller.owner.activity.lastPosition = this.poller.owner.activity.videoView.getCurrentPosition() / 1000;
        // History is saved only on a tick whose whole-second position is exactly 60.
        if (this.poller.owner.activity.lastPosition == 60) {
            this.poller.owner.activity.savePlayHistory(this.poller.owner.activity.lastPosition + "", true);
        }
    }
}
