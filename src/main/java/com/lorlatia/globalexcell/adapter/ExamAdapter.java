/*
 * Backs a list view with Exam objects, showing each exam's title above the fixed label "Exam" in
 * the menu_item_lecture row layout. The count and the items come straight from the list given to
 * the constructor.
 */
package com.lorlatia.globalexcell.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorlatia.globalexcell.R;
import com.lorlatia.globalexcell.model.Exam;

import java.util.ArrayList;

public class ExamAdapter extends BaseAdapter {
    ArrayList<Exam> exams;
    Activity activity;
    private LayoutInflater inflater;

    public ExamAdapter(Activity activity, ArrayList<Exam> list) {
        this.exams = list;
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        return exams.size();
    }

    @Override
    public Exam getItem(int i) {
        return exams.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Row ids are positions, so the third row always has id 2, whichever exam sits there.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View vi = view;
        if (view == null) {
            vi = inflater.inflate(R.layout.menu_item_lecture, viewGroup, false);
        }
        // Both text views are set on every call because a reused row still shows the text of the
        // item it held before.
        TextView tvTitle = (TextView) vi.findViewById(R.id.tvTitle);
        tvTitle.setText(getItem(i).getTitle());
        TextView tvBase = (TextView) vi.findViewById(R.id.tvBase);
        tvBase.setText("Exam");
        return vi;
    }

}
