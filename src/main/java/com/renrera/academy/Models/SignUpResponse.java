/*
 * Holds a sign-up reply: success and message strings, a numeric user id, the user's profile fields
 * such as name, phone numbers, parents, study, academy, mail, vno and device id, and a map of
 * extra named values. The profile fields are public and also have getters; only success, message
 * and userid have setters.
 */
package com.renrera.academy.Models;

import java.util.HashMap;
import java.util.Map;

public class SignUpResponse {

    private String success;
    private String message;
    /**
     * A boxed Integer, so getUserid returns null when no id is set, and unboxing that null into an
     * int throws NullPointerException.
     */
    private Integer userid;
    public String name;
    public String mobn;

    public String mobn2;

    public String location;

    public String father;
    public String mother;
    public String cstudy;

    public String academy;

    public String mail;

    public String vno;
    public String deviceid;


    /**
     * getAdditionalProperties hands out this live map, and setAdditionalProperty replaces any
     * value already stored under the same name.
     */
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    public String getdeviceid() {
        return deviceid;
    }
    public String getvno() {
        return vno;
    }

    public String getname() {
        return name;
    }

    public String getmobn() {
        return mobn;
    }

    public String getmobn2() {
        return mobn2;
    }

    public String getlocation() {
        return location;
    }

    public String getfather() {
        return father;
    }

    public String getmother() {
        return mother;
    }

    public String getcstudy() {
        return cstudy;
    }
    public String getacademy() {
        return academy;
    }
    public String getmail() {
        return mail;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Integer getUserid() {
        return userid;
    }

    public void setUserid(Integer userid) {
        this.userid = userid;
    }

    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }



}
