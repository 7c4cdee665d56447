/*
 * Turns a plain array of menu labels into list rows, each a menu_item layout whose single text
 * view shows the label at that position.
 */
package com.lorlatia.globalexcell.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorlatia.globalexcell.R;

public class MenuAdapter extends BaseAdapter {
    String[] menuItems;
    Activity activity;
    private LayoutInflater inflater;
    public MenuAdapter(Activity activity, String[] menuItems) {
        this.menuItems = menuItems;
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }
    @Override
    public int getCount() {
        // The array's length fixes the row count; changed elements show on the next bind, but the
        // number of rows cannot change.
        return menuItems.length;
    }

    @Override
    public String getItem(int i) {
        // An index outside the array throws ArrayIndexOutOfBoundsException.
        return menuItems[i];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View vi = view;
        if (view == null) {
            vi = inflater.inflate(R.layout.menu_item, viewGroup, false);
        }
        TextView tvMenuItem = (TextView) vi.findViewById(R.id.tvMenuItem);
        tvMenuItem.setText(getItem(i));
        return vi;
    }
}
