/*
 * Lists the message action kinds, each with a name that toString returns and an ordered list of
 * keys belonging to it. parseType maps an incoming string back to a constant by prefix match.
 */
package com.belrozo.videobox.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum MessageActionType {
    SENDMSG("sendMsg", "type", "message"),
    COPYMSG("copyMsg", "type", "message"),
    SENDHTTPMSG("sendHttpMsg", "method", "url");

    @NonNull
    private String dec;
    @NonNull
    private List<String> keys = new ArrayList<>();

    /**
     * The keys are copied into this constant's own list, and getKeys hands out that same list
     * rather than a copy.
     */
    MessageActionType(@NonNull String name, String... keys) {
        this.dec = name;
        if (keys.length > 0) {
            this.keys.addAll(Arrays.asList(keys));
        }
    }

    /**
     * Empty input gives null. Otherwise it is a case-sensitive prefix test, so "sendMsg:abc" gives
     * SENDMSG. "sendHttpMsg" doesn't start with "sendMsg", so the check order never picks the
     * wrong constant.
     */
    @Nullable
    public static MessageActionType parseType(@NonNull String type) {
        if (TextUtils.isEmpty(type)) {
            return null;
        }

        if (type.startsWith(SENDMSG.toString())) {
            return SENDMSG;
        }

        if (type.startsWith(COPYMSG.toString())) {
            return COPYMSG;
        }

        if (type.startsWith(SENDHTTPMSG.toString())) {
            return SENDHTTPMSG;
        }

        return null;
    }

    @NonNull
    public List<String> getKeys() {
        return keys;
    }

    @NonNull
    @Override
    public String toString() {
        return dec;
    }
}
