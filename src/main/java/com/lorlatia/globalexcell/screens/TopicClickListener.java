/*
 * Opens the next screen for a tapped topic cell by putting the Exam's id in a Bundle under "id"
 * and passing it to ActivityMain's showFragment with the code 222.
 */
package com.lorlatia.globalexcell.screens;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.lorlatia.globalexcell.ActivityMain;
import com.lorlatia.globalexcell.model.Exam;

class TopicClickListener implements AdapterView.OnItemClickListener {
    final TopicFragment fragment;

    TopicClickListener(TopicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
        // The cast requires the grid's adapter to hold Exam objects.
        Exam item = (Exam) fragment.gridView.getAdapter().getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("id", item.getId());
        ((ActivityMain) fragment.getActivity()).showFragment(222, bundle);
    }


}
