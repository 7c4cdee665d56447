/*
 * Fills the chapter grid with CategoryStore rows that match the fragment's chapterId, showing the
 * empty view first when there are none; it runs on the main thread from the fragment's delayed
 * post.
 */
package com.lorlatia.globalexcell.screens;

import android.view.View;

import com.lorlatia.globalexcell.adapter.SubjectAdapter;
import com.lorlatia.globalexcell.database.CategoryStore;

class ChapterLoader implements Runnable {
    final ChapterFragment fragment;

    ChapterLoader(ChapterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        CategoryStore helper = new CategoryStore();

        // The query runs twice, once for this count and once for the adapter.
        if (helper.findByCourseId(fragment.chapterId).size() == 0) {
            fragment.emptyView.setVisibility(View.VISIBLE);
        }
        fragment.gridView.setAdapter(new SubjectAdapter(fragment.getActivity(), helper.findByCourseId(fragment.chapterId)));
    }


}
