/*
 * Opens the next screen for a tapped lecture folder cell: the AdminItem id is put in a Bundle
 * under "id" and passed to the hosting ActivityMain's showFragment with the code 333.
 */
package com.lorlatia.globalexcell.screens;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.lorlatia.globalexcell.ActivityMain;
import com.lorlatia.globalexcell.model.AdminItem;

class LectureClickListener implements AdapterView.OnItemClickListener {
    final LectureFolderFragment fragment;

    LectureClickListener(LectureFolderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
        // The cast requires the grid's adapter to hold AdminItem objects.
        AdminItem item = (AdminItem) fragment.gridView.getAdapter().getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("id", item.getId());
        ((ActivityMain) fragment.getActivity()).showFragment(333, bundle);
    }


}
