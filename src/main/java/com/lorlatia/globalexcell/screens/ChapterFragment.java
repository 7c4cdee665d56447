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

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ChapterFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ChapterFragment extends Fragment {

    /**
     * Read from the "id" argument in onCreate. It stays null when no arguments were set.
     */
    String chapterId;
    TextView emptyView;
    GridView gridView;

    public ChapterFragment() {
        // Required empty public constructor
    }

    /**
     * The bundle should carry "id". It becomes the fragment's arguments.
     */
    public static ChapterFragment newInstance(Bundle bundle) {
        ChapterFragment fragment = new ChapterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_folder, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        gridView = (GridView) view.findViewById(R.id.gvLecture);
        emptyView = (TextView) view.findViewById(R.id.tvNoitem);

        emptyView.setVisibility(View.GONE);
        // For 100 ms after this post, the grid stays empty and emptyView stays hidden, until
        // ChapterLoader runs.
        new Handler().postDelayed(new ChapterLoader(this), 100);

        gridView.setOnItemClickListener(new ChapterClickListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {

            chapterId = getArguments().getString("id");
        }
    }
}
