/*
 * Holds one attendance entry as three strings, id, afile and descr; only descr has a setter, so id
 * and afile are read-only here.
 */
package com.renrera.academy.Models;

public class Attendance {

    private String id;
    private String afile;
    private String descr;


    public String getid() {
        return id;
    }

    public String getdescr() {
        return descr;
    }

    public void setdescr(String descr) {
        this.descr = descr;
    }
    public String getafile() {
        return afile;
    }

}
