/*
 * Feeds a grid of video thumbnails: one ImageView for each imageModelVideo, with each image loaded
 * by Picasso from the model's address.
 */
package com.renrera.academy.Adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Shows each video's thumbnail, loaded from its address, in a grid cell.
 */
public class imageAdapterVideo extends ArrayAdapter<imageModelVideo> {

    public imageAdapterVideo(Context context, ArrayList<imageModelVideo> list) {
        // The resource id 0 is never inflated, because getView builds its own views and does not
        // call super.getView.
        super(context, 0, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView image = (ImageView) convertView;
        if (image == null) {
            image = new ImageView(getContext());
            // Each new cell fills the column's width and is 240 pixels tall; the image is cropped
            // to fit.
            image.setLayoutParams(new GridView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 240));
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        Picasso.with(getContext()).load(getItem(position).getmThumbIds()).into(image);
        return image;
    }
}
