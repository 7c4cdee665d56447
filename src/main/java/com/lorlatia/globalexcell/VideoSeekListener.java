/*
 * Moves the video by a fixed offset from its current position.
 */
package com.lorlatia.globalexcell;

import android.view.View;

class VideoSeekListener implements View.OnClickListener {
    final AVideoActivity activity;
    final int offset;

    /** offset in milliseconds: -10000 for the backward button, 10000 for the forward one. */
    VideoSeekListener(AVideoActivity aVideoActivity, int offset) {
        this.activity = aVideoActivity;
        this.offset = offset;
    }

    @Override
    public void onClick(View view) {
        // Clamped at zero: at 4000 ms a -10000 seek goes to 0. A forward seek past the end is left
        // to VideoView.
        this.activity.videoView.seekTo(Math.max(0, this.activity.videoView.getCurrentPosition() + this.offset));
    }
}
