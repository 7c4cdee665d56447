/*
 * Lowers the shared static playback speed by 0.1, applies it to the media player and labels it to
 * two decimals, e.g. 1.0 becomes "0.9x".
 */
package com.lorlatia.globalexcell;

import android.media.PlaybackParams;
import android.view.View;

class SpeedDecreaseListener implements View.OnClickListener {
    final AVideoActivity activity;

    SpeedDecreaseListener(AVideoActivity aVideoActivity) {
        this.activity = aVideoActivity;
    }

    @Override
    public void onClick(View view) {
        // The floor holds the speed at 0.1: at 0.1 a click yields 0.0, which max raises back.
        AVideoActivity.playbackSpeed = Math.max(0.1f, AVideoActivity.playbackSpeed - 0.1f);
        this.activity.mediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(AVideoActivity.playbackSpeed));
        this.activity.speedView.setText(Math.round(AVideoActivity.playbackSpeed * 100.0d) / 100.0d + "x");
    }
}
