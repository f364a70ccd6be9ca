package us.zoom.thirdparty.login;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Stand-in for the sign-in service's third-party login: no third-party sign-in is available here,
 * so login starts nothing and answers false.
 */
public class ThirdPartyLogin {

    @NonNull
    private final LoginType type;
    @NonNull
    private final Bundle params;

    ThirdPartyLogin(@NonNull LoginType type, @NonNull Bundle params) {
        this.type = type;
        this.params = params;
    }

    @NonNull
    public LoginType getType() {
        return type;
    }

    @NonNull
    public Bundle getParams() {
        return params;
    }

    /** Starts the sign-in in the given browser; false: not available. */
    public boolean login(@Nullable Activity activity, @Nullable String browserPkgName) {
        return false;
    }
}
