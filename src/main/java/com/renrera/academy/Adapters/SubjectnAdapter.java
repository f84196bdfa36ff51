/*
 * Gives the same name cells as SubjectAdapter, under its own type for the second subject list.
 */
package com.renrera.academy.Adapters;

import android.content.Context;

import com.renrera.academy.Models.Subject;

import java.util.ArrayList;

public class SubjectnAdapter extends SubjectAdapter {

    public SubjectnAdapter(Context context, ArrayList<Subject> list) {
        super(context, list);
    }
}
