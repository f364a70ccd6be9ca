package us.zoom.module.api;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A module's request to the main UI (IMainService.sinkNavigateFragmentPage) to show, hide or remove a
 * fragment page: the page's class and tag, its arguments, and whether the change is animated.
 */
public class NavigationRequest {

    @NonNull
    private final PageAction action;
    @NonNull
    private final Class<?> fragmentClass;
    @NonNull
    private final String tag;
    @Nullable
    private Bundle arguments;
    private boolean animated = true;

    public NavigationRequest(@NonNull PageAction action, @NonNull Class<?> fragmentClass, @NonNull String tag) {
        this.action = action;
        this.fragmentClass = fragmentClass;
        this.tag = tag;
    }

    @NonNull
    public PageAction getAction() {
        return action;
    }

    @NonNull
    public Class<?> getFragmentClass() {
        return fragmentClass;
    }

    @NonNull
    public String getTag() {
        return tag;
    }

    @Nullable
    public Bundle getArguments() {
        return arguments;
    }

    public void setArguments(@Nullable Bundle arguments) {
        this.arguments = arguments;
    }

    public boolean isAnimated() {
        return animated;
    }

    public void setAnimated(boolean animated) {
        this.animated = animated;
    }
}
