/*
 * Wraps a Testpaper list in an ArrayAdapter whose cells show each paper's test name.
 */
package com.renrera.academy.Adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.renrera.academy.Models.Testpaper;

import java.util.ArrayList;

/**
 * Shows each test paper's name in a grid cell.
 */
public class TestpaperAdapter extends ArrayAdapter<Testpaper> {

    public TestpaperAdapter(Context context, ArrayList<Testpaper> list) {
        super(context, android.R.layout.simple_list_item_1, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // super reuses or inflates the simple_list_item_1 TextView and fills it with the toString
        // text, which the next line replaces.
        TextView cell = (TextView) super.getView(position, convertView, parent);
        cell.setText(getItem(position).gettestname());
        return cell;
    }
}
