/*
 * Holds a company's contact details as strings, plus an open map of extra named values. Name,
 * mobile number, cname, mail and location have getters and setters, and url has only a getter.
 */
package com.renrera.academy.Models;

import java.util.HashMap;
import java.util.Map;

public class Company {

    private String name;
    private String mobilenum;
    private String cname;
    private String url;
    private String mail;
    private String location;
    private String success;


    /**
     * Created empty for each instance, so every Company has its own map.
     */
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    public String getname() {
        return name;
    }

    public void setname(String name) {
        this.name = name;
    }

    public String getmobilenum() {
        return mobilenum;
    }

    public void setmobilenum(String mobilenum) {
        this.mobilenum = mobilenum;
    }

    public String getcname() {
        return cname;
    }

    public void setcname(String cname) {
        this.cname = cname;
    }

    public String getUrl() {
        return url;
    }

    public String getmail() {
        return mail;
    }

    public void setmail(String mail) {
        this.mail = mail;
    }

    public String getlocation() {
        return location;
    }

    public void setlocation(String location) {
        this.location = location;
    }

    /**
     * Returns the map itself, not a copy, so a caller's changes alter this object.
     */
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    /**
     * Putting a name that is already present replaces its earlier value, as HashMap.put does.
     */
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }
}
