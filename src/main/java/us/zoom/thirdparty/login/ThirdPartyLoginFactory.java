package us.zoom.thirdparty.login;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Stand-in for the sign-in service's factory: builds the third-party login of a type from its
 * parameters (the sign-in address, and for Facebook the request code of the result).
 */
public final class ThirdPartyLoginFactory {

    public static final String KEY_URL = "url";
    public static final String KEY_REQUEST_CODE = "request_code";

    private ThirdPartyLoginFactory() {
    }

    @NonNull
    public static ThirdPartyLogin build(@NonNull LoginType type, @NonNull Bundle params) {
        return new ThirdPartyLogin(type, params);
    }

    @NonNull
    public static Bundle buildFacebookBundle(@Nullable String url, int requestCode) {
        Bundle bundle = buildUrlBundle(url);
        bundle.putInt(KEY_REQUEST_CODE, requestCode);
        return bundle;
    }

    @NonNull
    public static Bundle buildGoogleBundle(@Nullable String url) {
        return buildUrlBundle(url);
    }

    @NonNull
    public static Bundle buildAppleBundle(@Nullable String url) {
        return buildUrlBundle(url);
    }

    @NonNull
    public static Bundle buildMicrosoftBundle(@Nullable String url) {
        return buildUrlBundle(url);
    }

    @NonNull
    private static Bundle buildUrlBundle(@Nullable String url) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_URL, url);
        return bundle;
    }
}
