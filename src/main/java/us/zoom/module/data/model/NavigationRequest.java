package us.zoom.module.data.model;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A request to open a page by its route path: the context it starts from, the page's arguments and
 * whether the page is shown full screen.
 */
public class NavigationRequest {

    @NonNull
    private final Context context;
    private final boolean fullScreen;
    @Nullable
    private Bundle arguments;
    private int requestCode;
    private int moduleType;
    private int launchMode;

    public NavigationRequest(@NonNull Context context) {
        this(context, false);
    }

    public NavigationRequest(@NonNull Context context, boolean fullScreen) {
        this.context = context;
        this.fullScreen = fullScreen;
    }

    @NonNull
    public Context getContext() {
        return context;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    @Nullable
    public Bundle getArguments() {
        return arguments;
    }

    public void setArguments(@Nullable Bundle arguments) {
        this.arguments = arguments;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    /** Sets the page's arguments; returns this request. */
    @NonNull
    public NavigationRequest withArguments(@Nullable Bundle arguments) {
        this.arguments = arguments;
        return this;
    }

    public int getModuleType() {
        return moduleType;
    }

    /** The module the page belongs to, as the page's module reads it. */
    public void setModuleType(int moduleType) {
        this.moduleType = moduleType;
    }

    public int getLaunchMode() {
        return launchMode;
    }

    /** How the page is to be launched, as its module reads it; returns this request. */
    @NonNull
    public NavigationRequest withLaunchMode(int launchMode) {
        this.launchMode = launchMode;
        return this;
    }
}
