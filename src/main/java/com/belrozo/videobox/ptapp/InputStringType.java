package com.belrozo.videobox.ptapp;

/**
 * Type of an input string.
 */
public interface InputStringType {
    /**
     * Codes classifying an input string as email, phone or unknown.
     */
    int UNKNOWN = 0;
    int EMAIL = 1;
    int PHONE = 2;
}
