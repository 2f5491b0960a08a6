/*
 * Base for server replies, reading the "issuccessed" field; it defaults to -1, so only an explicit
 * 1 counts as success.
 */
package com.example.windowcall.model;

import com.google.gson.annotations.SerializedName;

public class BaseModel {

    @SerializedName("issuccessed")
    public int isSucceed = -1;

    public boolean isSucceed() {
        return isSucceed == 1;
    }
}
