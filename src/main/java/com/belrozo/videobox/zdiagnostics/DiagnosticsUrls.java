package com.belrozo.videobox.zdiagnostics;

import java.io.File;

public class DiagnosticsUrls {
    private static final String assetBase;
    private static final String distDir;
    public static final String indexUrl;
    public static final String upgradeUrl;

    static {
        assetBase = "file://" + File.separator + "android_asset";
        distDir = "diagnostic" + File.separator + "package" + File.separator + "dist";

        indexUrl = assetBase +  File.separator + distDir + File.separator + "index.html";
        upgradeUrl = assetBase + File.separator + distDir + File.separator + "upgrade.html";
    }

    public static String getDistDir() {
        return distDir;
    }
}
