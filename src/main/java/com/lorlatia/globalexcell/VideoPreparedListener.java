/*
 * Once the video is prepared, keeps the player for the speed controls, shows the info button and
 * starts a background poller bounded by the video's duration.
 */
package com.lorlatia.globalexcell;

import android.media.MediaPlayer;
import android.view.View;

class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    final AVideoActivity activity;

    VideoPreparedListener(AVideoActivity aVideoActivity) {
        this.activity = aVideoActivity;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        this.activity.mediaPlayer = mediaPlayer;
        this.activity.infoButton.setVisibility(View.VISIBLE);

        // Set before the thread starts, because the poller stops as soon as it reads paused as
        // false.
        this.activity.paused = true;
        new Thread(new VideoProgressThread(this, this.activity.videoView.getDuration())).start();
    }
}
