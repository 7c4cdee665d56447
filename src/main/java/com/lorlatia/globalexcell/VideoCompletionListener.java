/*
 * When playback reaches the end, runs VideoFinisher on the UI thread so it can touch views
 * whatever thread the callback arrived on.
 */
package com.lorlatia.globalexcell;

import android.media.MediaPlayer;

class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    final AVideoActivity activity;

    VideoCompletionListener(AVideoActivity aVideoActivity) {
        this.activity = aVideoActivity;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        this.activity.runOnUiThread(new VideoFinisher(this.activity));
    }
}
