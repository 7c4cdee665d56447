/*
 * Shows or hides the backward, play and forward buttons together on each click.
 */
package com.lorlatia.globalexcell;

import android.view.View;

class VideoControlsToggleListener implements View.OnClickListener {
    final AVideoActivity activity;

    VideoControlsToggleListener(AVideoActivity aVideoActivity) {
        this.activity = aVideoActivity;
    }

    @Override
    public void onClick(View view) {
        int visibility;
        // Only the backward button's state decides: VISIBLE turns all three GONE, while GONE or
        // INVISIBLE turns all three VISIBLE.
        if (this.activity.backwardButton.getVisibility() == View.VISIBLE) {
            visibility = View.GONE;
        } else {
            visibility = View.VISIBLE;
        }
        this.activity.backwardButton.setVisibility(visibility);
        this.activity.playButton.setVisibility(visibility);
        this.activity.forwardButton.setVisibility(visibility);
    }
}
