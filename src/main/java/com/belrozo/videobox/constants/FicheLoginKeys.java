/*
 * Key strings naming a path, a bundle and a request code that are passed through login.
 */
package com.belrozo.videobox.constants;

public class FicheLoginKeys {
    public static final String fichePathKey = "fichePathInLogin";
    public static final String ficheBundleKey = "ficheBundleInLogin";
    public static final String ficheRequestCodeKey = "ficheRequestCodeInLogin";

}
