/*
 * Holds one quiz question, which Gson fills from the JSON keys q1, o1 to o4, and ans; the class
 * has no setters.
 */
package com.renrera.academy.Models;

public class Questions {
    private String q1;
    private String o1;
    private String o2;
    private String o3;
    private String o4;
    private String ans;

    public String getq1() {
        return q1;
    }

    public String geto1() {
        return o1;
    }

    public String geto2() {
        return o2;
    }

    public String geto3() {
        return o3;
    }

    public String geto4() {
        return o4;
    }

    /**
     * The number(s) of the right option, such as "2".
     */
    public String getans() {
        // QuizTest checks that an ans of "13" scores a tap on option 1 or option 3 but not on
        // option 2.
        return ans;
    }
}
