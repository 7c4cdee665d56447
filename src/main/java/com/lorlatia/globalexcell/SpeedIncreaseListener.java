/*
 * Raises the shared static playback speed by 0.1 per click, applies it to the activity's media
 * player and shows it rounded to two places.
 */
package com.lorlatia.globalexcell;

import android.media.PlaybackParams;
import android.view.View;

class SpeedIncreaseListener implements View.OnClickListener {
    final AVideoActivity activity;

    SpeedIncreaseListener(AVideoActivity aVideoActivity) {
        this.activity = aVideoActivity;
    }

    @Override
    public void onClick(View view) {
        AVideoActivity.playbackSpeed = AVideoActivity.playbackSpeed + 0.1f;
        this.activity.mediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(AVideoActivity.playbackSpeed));
        // Rounding hides float drift: 1.0f plus 0.1f is slightly above 1.1, yet the label reads
        // "1.1x".
        this.activity.speedView.setText(Math.round(AVideoActivity.playbackSpeed * 100.0d) / 100.0d + "x");
    }
}
