/*
 * Wraps one AppContext per preference name and forwards transactions, erasing, key lookup and key
 * writes to it. Each of these methods except queryWithKey logs its name and arguments first. The
 * wrapper keeps no state beyond the name and the AppContext, so pairing beginTransaction with
 * endTransaction is up to the caller. Each method falls back to false, or to an empty string for
 * queryWithKey, when the AppContext field is null.
 */
package us.zoom.reflection.utils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.cmmlib.AppContext;

import us.zoom.core.helper.LogHelper;

@Keep
public class PropertiesReflection {
    private static final String TAG = "PropertiesReflection";
    @Nullable
    private final AppContext appContext;
    private String mPreferenceName;

    public PropertiesReflection(@Nullable String preferenceName) {
        // The name fills the single %s, and the instance appears through the this= text appended
        // to the format string.
        LogHelper.info(TAG, "[init] is called preferenceName=%s this=" + this, preferenceName, toString());
        mPreferenceName = preferenceName;
        // The AppContext is created here and never replaced, because the field is final.
        appContext = new AppContext(preferenceName);
    }

    public boolean beginTransaction() {
        LogHelper.info(TAG, "[beginTransaction] is called, mPreferenceName=%s", mPreferenceName);
        if (appContext == null) {
            return false;
        } else
            return appContext.beginTransaction();
    }

    public boolean endTransaction() {
        LogHelper.info(TAG, "[endTransaction] is called, mPreferenceName=%s", mPreferenceName);
        if (appContext == null) {
            return false;
        } else
            return appContext.endTransaction();
    }

    public boolean eraseAll() {
        LogHelper.info(TAG, "[eraseAll] is called, mPreferenceName=%s", mPreferenceName);

        // A second log line follows the first for the same call.
        LogHelper.info(TAG, "eraseAll");
        if (appContext == null) {
            return false;
        } else
            return appContext.eraseAll();
    }

    @NonNull
    public String queryWithKey(@Nullable String returnString, String key) {
        // Does not log, unlike the other methods; returnString is passed to AppContext unchanged.
        if (appContext == null) {
            return "";
        } else
            return appContext.queryWithKey(returnString, key);
    }

    public boolean setKeyValue(@Nullable String key, @Nullable String value, String keyType) {
        // keyType is logged under the label appName.
        LogHelper.info(TAG, "[setKeyValue] is called key=%s, value=%s, appName=%s, mPreferenceName=%s this=" + this, key, value, keyType, mPreferenceName);
        if (appContext == null) {
            return false;
        } else
            return appContext.setKeyValue(key, value, keyType);
    }

    public boolean setKeyValueDelayCommit(@Nullable String key, String value, String keyType, long delay) {
        // The delay is passed through as given and is logged as minDelayMs.
        LogHelper.info(TAG, "[setKeyValueDelayCommit] is called key=%s, value=%s, appName=%s, minDelayMs=%d, mPreferenceName=%s this=" + this, key, value, keyType, delay, mPreferenceName);
        if (appContext == null) {
            return false;
        } else
            return appContext.setKeyValueDelayCommit(key, value, keyType, delay);
    }
}
