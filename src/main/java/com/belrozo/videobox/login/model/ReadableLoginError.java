package com.belrozo.videobox.login.model;

/**
 * A login failure as the engine words it: the text to show and the result code behind it.
 */
public class ReadableLoginError {
    public String desc;
    public int result;

    public ReadableLoginError(String desc, int result) {
        this.desc = desc;
        this.result = result;
    }

    /** A positive result is a server error code worth showing next to the text. */
    public boolean hasErrorCode() {
        return result > 0;
    }
}
