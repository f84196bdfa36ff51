/*
 * Holds a test paper's id, name, link and marks as strings; only the name has a setter, so id,
 * link and marks are read-only here.
 */
package com.renrera.academy.Models;

public class Testpaper {
    private String id;
    private String testname;
    private String testlink;

    private String marks;

    public String getid() {
        return id;
    }

    public String gettestname() {
        return testname;
    }

    public String gettestlink() {
        return testlink;
    }

    public String getmarks() {
        return marks;
    }
    public void settestname(String testname) {
        this.testname = testname;
    }
}
