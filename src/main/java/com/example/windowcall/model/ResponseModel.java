/*
 * Generic server reply wrapper adding rsp_code, rsp_data, rsp_dsc and flag to the success flag
 * inherited from BaseModel. isSuccess() turns any non-zero code into one of three checked
 * exceptions, so callers either get true or catch an exception.
 */
package com.example.windowcall.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class ResponseModel<T> extends BaseModel {

    @SerializedName("rsp_code")
    public int code = -1;

    public String flag;

    @SerializedName("rsp_data")
    public T data;

    public String rsp_dsc;

    /**
     * Never returns false. The description is matched before the code, so that fixed message
     * yields TokenException even when the code is -10000, and any other non-zero code becomes
     * RspException carrying rsp_dsc, which may be null.
     */
    public boolean isSuccess() throws Exception {
        if (code == 0) {
            return true;
        } else if (TextUtils.equals("未认证授权！！！", rsp_dsc)) {
            throw new TokenException("超时，请重新登陆");
        } else if (code == -10000) {
            throw new ReplicatedLoginException(rsp_dsc);
        } else {
            throw new RspException(rsp_dsc);
        }
    }

    public static class TokenException extends Exception {

        public TokenException(String detailMessage) {
            super(detailMessage);
        }
    }
    public static class RspException extends Exception {
        public RspException(String detailMessage) {
            super(detailMessage);
        }
    }


    static public class ReplicatedLoginException extends Exception {

        public ReplicatedLoginException(String detailMessage) {
            super(detailMessage);
        }
    }
}
