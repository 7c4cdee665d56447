/*
 * Lists ContentItem entries in the menu_item_video layout, with each row showing the item's title
 * and the fixed prompt "Play Video". The data comes straight from the list given to the
 * constructor, and each row is reused once it has been inflated.
 */
package com.lorlatia.globalexcell.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorlatia.globalexcell.R;
import com.lorlatia.globalexcell.model.ContentItem;

import java.util.ArrayList;

public class VideoAdapter extends BaseAdapter {
    ArrayList<ContentItem> videos;
    Activity activity;
    private LayoutInflater inflater;

    public VideoAdapter(Activity activity, ArrayList<ContentItem> list) {
        this.videos = list;
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        return videos.size();
    }

    @Override
    public ContentItem getItem(int i) {
        return videos.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position is used as the row id, so the ids follow list order rather than the items.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View vi = view;
        if (view == null) {
            vi = inflater.inflate(R.layout.menu_item_video, viewGroup, false);
        }
        // The text is reset on every bind because a recycled row still carries the title of its
        // earlier item.
        TextView tvTitle = (TextView) vi.findViewById(R.id.tvTitle);
        tvTitle.setText(getItem(i).getTitle());
        TextView tvBase = (TextView) vi.findViewById(R.id.tvBase);
        tvBase.setText("Play Video");
        return vi;
    }
}
