/*
 * Lists Faq entries in the menu_item_faq layout, one row per entry, with the question and the
 * answer as two labelled lines. The list passed in is used directly, so getCount follows its
 * current size.
 */
package com.lorlatia.globalexcell.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorlatia.globalexcell.R;
import com.lorlatia.globalexcell.model.Faq;

import java.util.ArrayList;

public class FaqAdapter extends BaseAdapter {
    ArrayList<Faq> faqs;
    Activity activity;
    private LayoutInflater inflater;

    public FaqAdapter(Activity activity, ArrayList<Faq> list) {
        this.faqs = list;
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        return faqs.size();
    }

    @Override
    public Faq getItem(int i) {
        return faqs.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View vi = view;
        if (view == null) {
            vi = inflater.inflate(R.layout.menu_item_faq, viewGroup, false);
        }
        TextView tvQuestion = (TextView) vi.findViewById(R.id.tvQuestion);
        // The labels are added here, so the question "How to log in?" is shown as "Ques : How to
        // log in?", and a null question is shown as "Ques : null".
        tvQuestion.setText("Ques : " + getItem(i).getQuestion());
        TextView tvAnswer = (TextView) vi.findViewById(R.id.tvAnswer);
        tvAnswer.setText("Ans : " + getItem(i).getAnswer());
        return vi;
    }

}
