/*
 * Loads ContentStore rows for the fragment's userId, passes them through the fragment's
 * filterFolders, and stores the resulting VideoAdapter in folderAdapter, which VideoClickListener
 * reads when a cell is tapped.
 */
package com.lorlatia.globalexcell.screens;

import android.view.View;

import com.lorlatia.globalexcell.adapter.VideoAdapter;
import com.lorlatia.globalexcell.database.ContentStore;

class VideoLoader implements Runnable {
    final FolderFragment videoFragment;

    VideoLoader(FolderFragment videoFragment) {
        this.videoFragment = videoFragment;
    }

    @Override
    public void run() {
        ContentStore helper = new ContentStore();
        // The empty check counts rows before filtering.
        if (helper.findByUserId(videoFragment.userId).size() == 0) {
            videoFragment.emptyView.setVisibility(View.VISIBLE);
        }
        videoFragment.folderAdapter = new VideoAdapter(videoFragment.getActivity(),
                videoFragment.filterFolders(helper.findByUserId(videoFragment.userId)));
        videoFragment.gridView.setAdapter(videoFragment.folderAdapter);


    }


}
