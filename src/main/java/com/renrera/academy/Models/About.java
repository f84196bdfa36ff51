/*
 * Holds an about-us text, which has a getter and setter, and a vno string, which has only a
 * getter.
 */
package com.renrera.academy.Models;

public class About {

    private String aboutus;
    private String vno;


    public String getaboutus() {
        return aboutus;
    }

    public void setaboutus(String aboutus) {
        this.aboutus = aboutus;
    }

    public String getvno() {
        return vno;
    }
}
