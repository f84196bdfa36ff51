/*
 * Holds one test result as strings: id, test name, marks and test date, with a setter only for the
 * test name.
 */
package com.renrera.academy.Models;

public class Marks {
    private String id;
    private String testname;
    private String marks;
    private String tdate;


    public String getid() {
        return id;
    }

    public String getmarks() {
        return marks;
    }

    public void settestname(String testname) {
        this.testname = testname;
    }

    public String gettestname() {
        return testname;
    }

    public String gettdate() {
        return tdate;
    }
}
