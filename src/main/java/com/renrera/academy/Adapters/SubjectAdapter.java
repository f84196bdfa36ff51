/*
 * Wraps a Subject list in an ArrayAdapter whose cells show each subject's name in place of the
 * object's toString text.
 */
package com.renrera.academy.Adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.renrera.academy.Models.Subject;

import java.util.ArrayList;

/**
 * Shows each subject's name in a grid cell.
 */
public class SubjectAdapter extends ArrayAdapter<Subject> {

    public SubjectAdapter(Context context, ArrayList<Subject> list) {
        super(context, android.R.layout.simple_list_item_1, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast holds because simple_list_item_1's root is a TextView. super inflates or reuses
        // the cell and sets the toString text, which the next line replaces.
        TextView cell = (TextView) super.getView(position, convertView, parent);
        cell.setText(getItem(position).getsubject());
        return cell;
    }
}
