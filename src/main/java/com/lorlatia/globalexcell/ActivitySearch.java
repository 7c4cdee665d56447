/*
 * Searches the locally stored videos by title. performSearch loads every content row, keeps those
 * whose title contains the query regardless of case, and replaces the list adapter with the
 * matches. The search button reaches performSearch only after rejecting empty input.
 */
package com.lorlatia.globalexcell;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;

import com.lorlatia.globalexcell.adapter.VideoAdapter;
import com.lorlatia.globalexcell.database.ContentStore;
import com.lorlatia.globalexcell.model.ContentItem;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Lists the stored videos whose title holds the query; a tapped one plays behind
 * SearchItemClickListener's checks.
 */
public class ActivitySearch extends Activity {
    EditText searchInput;
    VideoAdapter lectureAdapter;
    private ListView resultList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        searchInput = findViewById(R.id.etSearch);
        searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));
        findViewById(R.id.btnSearch).setOnClickListener(new SearchClickListener(this));
        resultList = findViewById(R.id.lvSearch);
        resultList.setOnItemClickListener(new SearchItemClickListener(this));
    }

    void performSearch(String query) {
        ArrayList<ContentItem> found = new ArrayList<>();
        // Both sides are lowercased with Locale.ROOT, so matching doesn't depend on the device
        // language; the query "Intro" matches the title "Basic INTRO".
        String wanted = query.toLowerCase(Locale.ROOT);
        for (ContentItem video : new ContentStore().findAll()) {
            // A row with a null title is skipped rather than matched.
            if (video.getTitle() != null && video.getTitle().toLowerCase(Locale.ROOT).contains(wanted)) {
                found.add(video);
            }
        }
        // A new adapter on each search; no matches shows an empty list.
        lectureAdapter = new VideoAdapter(this, found);
        resultList.setAdapter(lectureAdapter);
    }
}
