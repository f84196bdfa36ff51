/*
 * Holds a chapter's id and name as strings; the name can be set, the id only read.
 */
package com.renrera.academy.Models;

public class Chapters {
    private String id;
    private String chapter;


    public String getid() {
        return id;
    }

    public String getchapter() {
        return chapter;
    }

    public void setchapter(String chapter) {
        this.chapter = chapter;
    }


}
