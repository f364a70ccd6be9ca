package us.zoom.module.data.model;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import us.zoom.bridge.core.interfaces.NavigationCallback;

/**
 * How the router opens a page as a new screen: the activity it starts from (or the fragment that
 * receives the result), the intent flags, the request code, the navigation mode, the page's
 * arguments and who hears how the navigation went.
 */
public class UiRouterV2NavParam {
    @Nullable
    private final FragmentActivity activity;
    @Nullable
    private Fragment fragment;
    private int flags;
    private int requestCode;
    private int navigationMode;
    @Nullable
    private Bundle arguments;
    @Nullable
    private NavigationCallback navigationCallback;

    public UiRouterV2NavParam(@Nullable FragmentActivity activity) {
        this.activity = activity;
    }

    @Nullable
    public FragmentActivity getActivity() {
        return activity;
    }

    /** Adds the intent flags to those set before. */
    public void addFlags(int flags) {
        this.flags |= flags;
    }

    public int getFlags() {
        return flags;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public void setNavigationMode(int navigationMode) {
        this.navigationMode = navigationMode;
    }

    public int getNavigationMode() {
        return navigationMode;
    }

    /** The fragment the page's result goes back to. */
    public void setFragment(@Nullable Fragment fragment) {
        this.fragment = fragment;
    }

    @Nullable
    public Fragment getFragment() {
        return fragment;
    }

    public void setArguments(@Nullable Bundle arguments) {
        this.arguments = arguments;
    }

    @Nullable
    public Bundle getArguments() {
        return arguments;
    }

    public void setNavigationCallback(@Nullable NavigationCallback navigationCallback) {
        this.navigationCallback = navigationCallback;
    }

    @Nullable
    public NavigationCallback getNavigationCallback() {
        return navigationCallback;
    }
}
