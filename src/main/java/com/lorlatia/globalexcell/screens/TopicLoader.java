/*
 * Binds all LectureStore rows to the topic grid through an ExamAdapter, first making the empty
 * view visible when the table has no rows; the table is queried twice.
 */
package com.lorlatia.globalexcell.screens;

import android.view.View;

import com.lorlatia.globalexcell.adapter.ExamAdapter;
import com.lorlatia.globalexcell.database.LectureStore;

class TopicLoader implements Runnable {
    final TopicFragment fragment;

    TopicLoader(TopicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        LectureStore helper = new LectureStore();
        if (helper.findAll().size() == 0) {
            fragment.emptyView.setVisibility(View.VISIBLE);
        }

        fragment.gridView.setAdapter(new ExamAdapter(fragment.getActivity(),
                helper.findAll()));
    }
}
