package com.belrozo.videobox.config;

/**
 * The version-code dependent configuration a main board loads its resources with.
 */
public class ConfigForVCode {

    private final int versionCode;

    public ConfigForVCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public int getVersionCode() {
        return versionCode;
    }
}
