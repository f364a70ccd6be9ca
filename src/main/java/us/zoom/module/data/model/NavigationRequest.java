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
}
