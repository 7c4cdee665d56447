/*
 * Puts the shared static playback speed back to 1.0, applies it to the activity's media player and
 * updates the label, which then reads "1.0x".
 */
package com.lorlatia.globalexcell;

import android.media.PlaybackParams;
import android.view.View;

class SpeedResetListener implements View.OnClickListener {
    final AVideoActivity activity;

    SpeedResetListener(AVideoActivity aVideoActivity) {
        this.activity = aVideoActivity;
    }

    @Override
    public void onClick(View view) {
        AVideoActivity.playbackSpeed = 1.0f;
        this.activity.mediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(AVideoActivity.playbackSpeed));
        this.activity.speedView.setText(Math.round(AVideoActivity.playbackSpeed * 100.0d) / 100.0d + "x");
    }
}
