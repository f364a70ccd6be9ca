package com.belrozo.videobox.thirdparty;

import androidx.annotation.Nullable;

/**
 * Stand-in for the sign-in service's third-party result: the action a web sign-in returned with,
 * its address, its code, and whether the address goes to the engine instead of the code.
 */
public class ThirdPartyAction {

    private final int action;
    @Nullable
    private final String url;
    @Nullable
    private final String code;
    private final boolean notifyUrl;

    public ThirdPartyAction(int action, @Nullable String url, @Nullable String code, boolean notifyUrl) {
        this.action = action;
        this.url = url;
        this.code = code;
        this.notifyUrl = notifyUrl;
    }

    public int getAction() {
        return action;
    }

    @Nullable
    public String getUrl() {
        return url;
    }

    @Nullable
    public String getCode() {
        return code;
    }

    public boolean shouldNotifyUrl() {
        return notifyUrl;
    }
}
