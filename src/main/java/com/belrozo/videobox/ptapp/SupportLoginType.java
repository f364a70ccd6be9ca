/*
 * Integer codes for sign-in methods, from email at zero up to third-party providers at five to
 * eight.
 */
package com.belrozo.videobox.ptapp;

/**
 * login type
 */
public interface SupportLoginType {
    int EMAIL = 0;
    int PHONE = 1;
    int PHONE_SMS = 2;
    int SMS_PHONE = 3;
    int SSO = 4;
    int GOOGLE = 5;
    int FACEBOOK = 6;
    int APPLE = 7;
    int MICROSOFT = 8;
}
