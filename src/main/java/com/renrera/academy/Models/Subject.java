/*
 * Holds one subject's id and name as Gson reads them from the portal's JSON.
 */
package com.renrera.academy.Models;

public class Subject {
    private String id;
    private String subject;

    public String getid() {
        return id;
    }

    public String getsubject() {
        return subject;
    }

    public void setsubject(String subject) {
        this.subject = subject;
    }
}
