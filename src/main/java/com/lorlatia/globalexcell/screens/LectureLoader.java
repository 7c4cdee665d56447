/*
 * Fills the folder grid with SubjectDao rows for the fragment's folderId through a BranchAdapter,
 * after revealing the empty view when the query returns nothing; it runs on the main thread.
 */
package com.lorlatia.globalexcell.screens;

import android.view.View;

import com.lorlatia.globalexcell.adapter.BranchAdapter;
import com.lorlatia.globalexcell.database.SubjectDao;

class LectureLoader implements Runnable {
    final LectureFolderFragment fragment;

    LectureLoader(LectureFolderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        SubjectDao helper = new SubjectDao();
        if (helper.findByCourseId(fragment.folderId).size() == 0) {
            fragment.emptyView.setVisibility(View.VISIBLE);
        }
        fragment.gridView.setAdapter(new BranchAdapter(fragment.getActivity(), helper.findByCourseId(fragment.folderId)));
    }


}
