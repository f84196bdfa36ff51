package com.renrera.academy.Models;

public class Video {
    private String image;
    private String ylink;

    /**
     * The thumbnail's address.
     */
    public String getimage() {
        return image;
    }

    /**
     * The video's id, which the player cues.
     */
    public String getylink() {
        return ylink;
    }
}
