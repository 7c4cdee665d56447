/*
 * Supplies a list view with one row per AdminItem, showing the item's subject as the title and the
 * fixed label "Branch" beneath it. The constructor keeps the caller's list itself, so getCount and
 * getItem read whatever the list holds at the moment they are called.
 */
package com.lorlatia.globalexcell.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorlatia.globalexcell.R;
import com.lorlatia.globalexcell.model.AdminItem;

import java.util.ArrayList;

public class BranchAdapter extends BaseAdapter {
    ArrayList<AdminItem> subjects;
    Activity activity;
    private LayoutInflater inflater;

    public BranchAdapter(Activity activity, ArrayList<AdminItem> list) {
        this.subjects = list;
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        return subjects.size();
    }

    @Override
    public AdminItem getItem(int i) {
        return subjects.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the row id, so ids shift whenever an item is added or removed
        // earlier in the list.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View vi = view;
        // Rows passed back by the list are reused, so inflation only happens when none is
        // available; false leaves attaching the new row to the list itself.
        if (view == null) {
            vi = inflater.inflate(R.layout.menu_item_lecture, viewGroup, false);
        }
        TextView tvTitle = (TextView) vi.findViewById(R.id.tvTitle);
        tvTitle.setText(getItem(i).getSubject());
        TextView tvBase = (TextView) vi.findViewById(R.id.tvBase);
        tvBase.setText("Branch");
        return vi;
    }

}
