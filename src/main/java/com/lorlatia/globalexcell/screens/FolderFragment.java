/*
 * Shows content folders in a grid, keeping only folders whose ID has a non-"0" permission entry in
 * the locally stored course-access list. onCreate reads the user ID from the arguments that
 * newInstance attached. onViewCreated binds the grid and empty-state text, posts a VideoLoader
 * about 100 ms later and wires item clicks to VideoClickListener. onResume posts a VideoReloader
 * with the same delay. filterFolders is package-visible, so other classes in this package can
 * apply the same filter.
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
import com.lorlatia.globalexcell.adapter.VideoAdapter;
import com.lorlatia.globalexcell.database.PendingUploads;
import com.lorlatia.globalexcell.model.ContentItem;
import com.lorlatia.globalexcell.model.CourseAccess;

import java.util.ArrayList;

public class FolderFragment extends Fragment {
    String userId;

    GridView gridView;
    VideoAdapter folderAdapter;
    TextView emptyView;

    public FolderFragment() {
        // Required empty public constructor
    }

    /**
     * Returns a new list in the input order and leaves the input untouched. The access list is
     * read once per call and every folder is checked against it, so the cost grows as folders
     * times access entries. An empty folder list or an empty access list gives an empty result.
     */
    ArrayList<ContentItem> filterFolders(ArrayList<ContentItem> folders) {
        ArrayList<ContentItem> filteredFolder = new ArrayList<>();
        boolean isMatch;
        PendingUploads pendingUploads = new PendingUploads();
        ArrayList<CourseAccess> filterAccesses = pendingUploads.getAll();

        for (int j = 0; j < folders.size(); j++) {
            isMatch = isAllowed(filterAccesses, folders.get(j).getFolderId());
            if (isMatch) {
                filteredFolder.add(folders.get(j));
            }
        }

        return filteredFolder;
    }

    /**
     * Only the first access entry whose folder ID matches decides; later duplicates are ignored.
     * Example: entries (A,"0") then (A,"1") hide folder A.
     */
    private boolean isAllowed(ArrayList<CourseAccess> courseAccesses, String folderId) {

        for (CourseAccess courseAccess : courseAccesses) {
            if ((courseAccess.getFolderId()).equals(folderId)) {
                // Permission "0" denies, and any other value allows.
                if ((courseAccess.getPermission()).equals("0")) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        // A folder with no access entry at all is hidden.
        return false;
    }

    public static FolderFragment newInstance(Bundle arguments) {

        FolderFragment fragment = new FolderFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The handler uses the current thread's looper, so the reload runs on the main thread
        // about 100 ms after the resume pass has finished.
        new Handler().postDelayed(new VideoReloader(this), 100);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_folder, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        gridView = view.findViewById(R.id.gvLecture);
        emptyView = view.findViewById(R.id.tvNoitem);
        emptyView.setVisibility(View.GONE);

        // On first display both this loader and the onResume reloader are posted, each about 100
        // ms later. Item clicks are wired at once, before either has run.
        new Handler().postDelayed(new VideoLoader(this), 100);
        gridView.setOnItemClickListener(new VideoClickListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // userId stays null when no arguments bundle was given.
            userId = getArguments().getString("id");
        }
    }
}
