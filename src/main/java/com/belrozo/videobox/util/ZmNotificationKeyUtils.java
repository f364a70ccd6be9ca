package com.belrozo.videobox.util;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.libtools.utils.StringUtils;

/**
 * The push notification keys stored on this device, per account: a JSON object that maps each
 * account's jid to the array of its keys (each with its "KEY_ID").
 */
public final class ZmNotificationKeyUtils {

    private static final String STORED_PSN_KEY = "zm_notification_stored_psn";

    private ZmNotificationKeyUtils() {
    }

    /** The stored keys by jid; empty when none are stored or the stored value cannot be read. */
    @NonNull
    public static JSONObject getStoredPSN() {
        String stored = PreferenceUtil.readStringValue(STORED_PSN_KEY, "");
        if (StringUtils.isEmptyOrNull(stored)) {
            return new JSONObject();
        }
        try {
            return new JSONObject(stored);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
