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
 * Use the {@link LectureFolderFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class LectureFolderFragment extends Fragment {


    /**
     * Read from the "id" argument in onCreate. It stays null when no arguments were set.
     */
    String folderId;

    GridView gridView;
    TextView emptyView;

    public LectureFolderFragment() {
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
        gridView = (GridView) view.findViewById(R.id.gvLecture);
        emptyView = (TextView) view.findViewById(R.id.tvNoitem);
        // Starts hidden. LectureLoader shows it only when the query finds no rows.
        emptyView.setVisibility(View.GONE);
        // The 100 ms delay means the grid stays empty until LectureLoader runs, after this method
        // has returned.
        new Handler().postDelayed(new LectureLoader(this), 100);

        gridView.setOnItemClickListener(new LectureClickListener(this));
    }

    /**
     * The bundle should carry "id", because that is the folder whose subjects the grid lists.
     */
    public static LectureFolderFragment newInstance(Bundle bundle) {
        LectureFolderFragment fragment = new LectureFolderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            folderId = getArguments().getString("id");
        }
    }

}
