/*
 * Toggles the activity's VideoView with a single button, based on whether it is playing at the
 * moment of the tap.
 */
package com.lorlatia.globalexcell;

import android.view.View;

class PlayPauseListener implements View.OnClickListener {
    final AVideoActivity activity;

    PlayPauseListener(AVideoActivity aVideoActivity) {
        this.activity = aVideoActivity;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.videoView.isPlaying()) {
            this.activity.videoView.pause();
        } else {
            this.activity.videoView.start();
        }
    }
}
