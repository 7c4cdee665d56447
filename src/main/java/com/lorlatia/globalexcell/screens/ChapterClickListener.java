/*
 * Opens the next screen for a tapped grid cell: the cell's CategoryItem id goes into a Bundle
 * under "id", which the hosting ActivityMain receives through showFragment with the code 444.
 */
package com.lorlatia.globalexcell.screens;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.lorlatia.globalexcell.ActivityMain;
import com.lorlatia.globalexcell.model.CategoryItem;

class ChapterClickListener implements AdapterView.OnItemClickListener {
    final ChapterFragment fragment;

    ChapterClickListener(ChapterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
        // The cast requires the grid's adapter to hold CategoryItem objects.
        CategoryItem item = (CategoryItem) fragment.gridView.getAdapter().getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("id", item.getId());
        ((ActivityMain) fragment.getActivity()).showFragment(444, bundle);


    }


}
