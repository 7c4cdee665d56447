/*
 * Binds CategoryItem objects to menu_item_lecture rows, showing the item's title above the fixed
 * label "Subject". The list given to the constructor is read live for both the count and the
 * items.
 */
package com.lorlatia.globalexcell.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorlatia.globalexcell.R;
import com.lorlatia.globalexcell.model.CategoryItem;

import java.util.ArrayList;

public class SubjectAdapter extends BaseAdapter {
    ArrayList<CategoryItem> lectures;
    Activity activity;
    private LayoutInflater inflater;

    public SubjectAdapter(Activity activity, ArrayList<CategoryItem> list) {
        this.lectures = list;
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        return lectures.size();
    }

    @Override
    public CategoryItem getItem(int i) {
        // Positions map straight onto the list, so getItem(i) with i of at least getCount() throws
        // IndexOutOfBoundsException.
        return lectures.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position is also the id, so ids are not stable when the list is reordered.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View vi = view;
        if (view == null) {
            vi = inflater.inflate(R.layout.menu_item_lecture, viewGroup, false);
        }
        // The title and the label are set again on every bind because recycled rows still show the
        // item they held before.
        TextView tvTitle = (TextView) vi.findViewById(R.id.tvTitle);
        tvTitle.setText(getItem(i).getTitle());
        TextView tvBase = (TextView) vi.findViewById(R.id.tvBase);
        tvBase.setText("Subject");
        return vi;
    }

}
