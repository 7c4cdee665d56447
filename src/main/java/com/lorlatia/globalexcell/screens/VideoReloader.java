/*
 * Rebuilds the video grid the same way VideoLoader does: the rows for userId are filtered, wrapped
 * in a new VideoAdapter and stored in folderAdapter before being bound.
 */
package com.lorlatia.globalexcell.screens;

import android.view.View;

import com.lorlatia.globalexcell.adapter.VideoAdapter;
import com.lorlatia.globalexcell.database.ContentStore;

class VideoReloader implements Runnable {
    final FolderFragment videoFragment;

    VideoReloader(FolderFragment videoFragment) {
        this.videoFragment = videoFragment;
    }

    @Override
    public void run() {
        ContentStore helper = new ContentStore();
        // This only ever shows the empty view, so if it was shown before and rows now exist, it
        // stays visible.
        if (helper.findByUserId(videoFragment.userId).size() == 0) {
            videoFragment.emptyView.setVisibility(View.VISIBLE);
        }
        videoFragment.folderAdapter = new VideoAdapter(videoFragment.getActivity(),
                videoFragment.filterFolders(helper.findByUserId(videoFragment.userId)));
        videoFragment.gridView.setAdapter(videoFragment.folderAdapter);

    }


}
