package com.belrozo.videobox.mainboard.module;

import androidx.annotation.Nullable;

/**
 * What a main board is initialized with: the module name, its config document and the arguments.
 */
public class ZmLoadParam {

    @Nullable
    private final String moduleName;
    @Nullable
    private final byte[] configData;
    @Nullable
    private final String[] args;

    public ZmLoadParam(@Nullable String moduleName, @Nullable byte[] configData, @Nullable String[] args) {
        this.moduleName = moduleName;
        this.configData = configData;
        this.args = args;
    }

    @Nullable
    public String getModuleName() {
        return moduleName;
    }

    @Nullable
    public byte[] getConfigData() {
        return configData;
    }

    @Nullable
    public String[] getArgs() {
        return args;
    }
}
