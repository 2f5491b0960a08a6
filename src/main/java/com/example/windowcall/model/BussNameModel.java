/*
 * Gson-mapped item holding one "name" value; it appears as the element type of LoginModel's
 * buss_name list.
 */
package com.example.windowcall.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BussNameModel implements Serializable {

    @SerializedName("name")
    public String name;

    @Override
    public String toString() {
        return "BussNameModel{" +
                "name='" + name + '\'' +
                '}';
    }
}
