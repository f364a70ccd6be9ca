package com.belrozo.videobox.login.model;

import androidx.annotation.Nullable;

import java.io.Serializable;

/**
 * Why the user was logged off, handed to the login screen so it can say so and resume: type 3 an
 * error (errorCode), type 4 a login started from the web (ssoVanityURL, snsType); userName
 * pre-fills the sign-in name.
 */
public class AutoLogoffInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    public int type;
    public int errorCode;
    @Nullable
    public String userName;
    @Nullable
    public String ssoVanityURL;
    public int snsType;
}
