/*
 * Gson-mapped payload carrying login ID, window type, URL and voice info; voice_info starts as an
 * empty string rather than null, so it is never null unless explicitly assigned.
 */
package com.example.windowcall.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HeartbeatModel implements Serializable {
    @SerializedName("login_id")
    public String login_id;
    @SerializedName("win_type")
    public String win_type;
    @SerializedName("url")
    public String url;
    @SerializedName("voice_info")
    public String voice_info="";

    @Override
    public String toString() {
        return "HeartbeatModel{" +
                "login_id='" + login_id + '\'' +
                ", win_type='" + win_type + '\'' +
                ", url='" + url + '\'' +
                ", voice_info='" + voice_info + '\'' +
                '}';
    }
}
