/*
 * Holds one notes entry as six strings (id, class, description, notes, image and date); only the
 * description has a setter.
 */
package com.renrera.academy.Models;

public class Notes {
    private String id;
    private String classs;
    private String descr;
    private String notes;
    private String image;
    private String ndate;

    public String getid() {
        return id;
    }

    public String getdescr() {
        return descr;
    }

    public void setdescr(String descr) {
        this.descr = descr;
    }

    public String getnotes() {
        return notes;
    }

    public String getimage() {
        return image;
    }

    public String getndate() {
        return ndate;
    }

    /**
     * The lowercase name keeps this apart from Object.getClass; it returns the classs field.
     */
    public String getclass() {
        return classs;
    }
}
