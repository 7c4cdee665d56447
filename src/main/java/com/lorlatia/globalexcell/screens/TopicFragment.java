/*
 * Shows every LectureStore row in a grid, reusing the folder layout: onViewCreated hides the empty
 * view, posts TopicLoader to run 100 ms later on the main thread, and attaches TopicClickListener
 * for taps.
 */
package com.lorlatia.globalexcell.screens;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.lorlatia.globalexcell.R;

public class TopicFragment extends Fragment {

    GridView gridView;
    TextView emptyView;
    private String paramOne;
    private String paramTwo;

    public TopicFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_folder, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The grid and the empty view must be set before the delayed loader runs, because it
        // writes to both.
        gridView = (GridView) view.findViewById(R.id.gvLecture);
        emptyView = (TextView) view.findViewById(R.id.tvNoitem);
        // Hidden first so that TopicLoader can reveal it only when the table is empty.
        emptyView.setVisibility(View.GONE);
        new Handler().postDelayed(new TopicLoader(this), 100);

        gridView.setOnItemClickListener(new TopicClickListener(this));


    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stores the optional "param1" and "param2" arguments; the listing itself does not depend
        // on them.
        if (getArguments() != null) {
            paramOne = getArguments().getString("param1");
            paramTwo = getArguments().getString("param2");
        }
    }
}
