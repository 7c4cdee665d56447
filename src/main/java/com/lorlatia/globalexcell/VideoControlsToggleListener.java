package com.lorlatia.globalexcell;

import android.view.View;

class VideoControlsToggleListener implements View.OnClickListener {
    final AVideoActivity activity;

    VideoControlsToggleListener(AVideoActivity aVideoActivity) {
        this.activity = aVideoActivity;
    }

    @Override
    public void onClick(View view) {
        int i;
        // The backward button's visibility stands for all three buttons, which always change
        // together.
        if (this.activity.backwardButton.getVisibility() == View.VISIBLE) {
            // GONE rather than INVISIBLE, so the hidden buttons take no layout space.
            i = View.GONE;
        } else {
            i = View.VISIBLE;
        }
        this.activity.backwardButton.setVisibility(i);
        this.activity.playButton.setVisibility(i);
        this.activity.forwardButton.setVisibility(i);
    }
}
