package us.zoom.module.api.zapp;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.annotation.Nullable;

import us.zoom.bridge.template.IZmService;

/**
 * Module service of Zapps (apps run inside the client); the PT and conf processes each register one.
 */
public interface IZmZappService extends IZmService {

    /** Called once the user has signed in. */
    default void onLoginSuccess() {
    }

    /** Called once the user has signed out. */
    default void onLogout() {
    }

    /** Shows the invitation of the app (its id, a search keyword and its display name, each optional). */
    void showAppInvitation(@NonNull Activity activity, @Nullable String appId, @Nullable String keyword,
            @Nullable String displayName);

    /** The arguments the app launcher page opens with. */
    @Nullable
    android.os.Bundle getZappOpenLauncherArguments();
}
