package com.renrera.academy.Adapters;

/**
 * A video's thumbnail address, as the grid shows it.
 */
public class imageModelVideo {
    private String mThumbIds;

    public String getmThumbIds() {
        return mThumbIds;
    }

    public void setmThumbIds(String mThumbIds) {
        this.mThumbIds = mThumbIds;
    }
}
