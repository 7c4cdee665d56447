/*
 * Shows CourseAccess records as menu_permission rows: the title of the linked content, the start
 * and end dates, and the play count. The record does not hold the title, so each bind looks it up
 * by the record's content id through a ContentStore. A row therefore runs that lookup every time
 * it is drawn, including when it scrolls back into view.
 */
package com.lorlatia.globalexcell.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorlatia.globalexcell.R;
import com.lorlatia.globalexcell.database.ContentStore;
import com.lorlatia.globalexcell.model.CourseAccess;

import java.util.ArrayList;

public class PermissionAdapter extends BaseAdapter {
    ArrayList<CourseAccess> permissions;
    Activity activity;
    private LayoutInflater inflater;

    public PermissionAdapter(Activity activity, ArrayList<CourseAccess> list) {
        this.permissions = list;
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        return permissions.size();
    }

    @Override
    public CourseAccess getItem(int i) {
        return permissions.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View vi = view;
        if (view == null) {
            vi = inflater.inflate(R.layout.menu_permission, viewGroup, false);
        }
        TextView tvContentName = (TextView) vi.findViewById(R.id.tvLectureName);
        // A new ContentStore is created for each bind, and the result of findById is used at once
        // for its title.
        tvContentName.setText(new ContentStore().findById(getItem(i).getContentId()).getTitle());

        TextView tvStartDate = (TextView) vi.findViewById(R.id.tvStartDate);
        // Each value is appended to its label as text, so the date is shown in whatever string
        // form its getter returns.
        tvStartDate.setText("Start Date : " + getItem(i).getStartDate());
        TextView tvEndDate = (TextView) vi.findViewById(R.id.tvEndDate);
        tvEndDate.setText("End Date : " + getItem(i).getEndDate());
        TextView tvNoOfPlay = (TextView) vi.findViewById(R.id.tvNoOfPlay);
        // The count is appended the same way, so a count of 3 is shown as "No Of Play : 3".
        tvNoOfPlay.setText("No Of Play : " + getItem(i).getNoOfPlay());
        return vi;
    }

}
