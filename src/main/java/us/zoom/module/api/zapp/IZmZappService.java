package us.zoom.module.api.zapp;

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

    /** The arguments the app launcher page opens with. */
    @Nullable
    android.os.Bundle getZappOpenLauncherArguments();
}
