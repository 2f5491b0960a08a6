/*
 * Holds the login reply fields mapped by Gson from their snake_case keys, together with local
 * settings such as server URL, address ID, password, speed, four margin-like integers and an
 * automatic flag. The local settings carry built-in defaults that apply until something assigns
 * them, either code or a JSON key matching the field name.
 */
package com.example.windowcall.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LoginModel implements Serializable {

    @SerializedName("bg_img")
    public String bg_img;
    @SerializedName("mem_img")
    public String mem_img;
    @SerializedName("issuccessed")
    public String issuccessed;
    @SerializedName("login_id")
    public String login_id;
    @SerializedName("user_name")
    public String user_name;
    @SerializedName("flags")
    public String flag;
    @SerializedName("flag_img")
    public String flag_img;
    @SerializedName("voice_info")
    public String voice_info;
    @SerializedName("broadcast")
    public String broadcast;
    @SerializedName("buss_name")
    public List<BussNameModel> bussName;
    public String url = "http://203.0.113.10:9090/shkj/adb";
    public String inputAddressID = "1";
    public String pass = "";
    /**
     * Defaults to 0.5; the settings screen has a matching speed input field.
     */
    public float speed = 0.5f;
    public int top=122;
    public int botton=65;
    public int left=320;
    public int right=10;
    /**
     * Stored as the string "0" rather than a boolean.
     */
    public String automatic = "0";

    /**
     * Leaves out issuccessed, voice_info, broadcast, speed, the four integer offsets and
     * automatic.
     */
    @Override
    public String toString() {
        return "LoginModel{" +
                "bg_img='" + bg_img + '\'' +
                ", mem_img='" + mem_img + '\'' +
                ", login_id='" + login_id + '\'' +
                ", user_name='" + user_name + '\'' +
                ", flag='" + flag + '\'' +
                ", flag_img='" + flag_img + '\'' +
                ", bussName=" + bussName +
                ", url='" + url + '\'' +
                ", inputAddressID='" + inputAddressID + '\'' +
                ", pass='" + pass + '\'' +
                '}';
    }
}
