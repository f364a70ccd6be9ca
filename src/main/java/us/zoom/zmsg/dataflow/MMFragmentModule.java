package us.zoom.zmsg.dataflow;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * A piece of a chat screen's behaviour that a fragment attaches with its view's lifecycle; modules reach the host
 * fragment, its activity and its fragment manager through it.
 */
public class MMFragmentModule {
    @Nullable
    protected Fragment fragment;
    @Nullable
    protected MMViewOwner viewOwner;

    public final void attach(@NonNull Fragment fragment, @NonNull MMViewOwner owner) {
        this.fragment = fragment;
        this.viewOwner = owner;
        onAttach(fragment, owner);
    }

    public final void detach() {
        onDetach();
        this.fragment = null;
        this.viewOwner = null;
    }

    public void onAttach(@NonNull Fragment fragment, @NonNull MMViewOwner owner) {
    }

    public void onDetach() {
    }

    public void onHidden() {
    }

    /** Moves the input focus to the module's input, when it has one. */
    public void focusInput() {
    }

    public void onConfigurationChanged(@NonNull android.content.res.Configuration newConfig) {
    }

    @Nullable
    public Fragment getFragment() {
        return fragment;
    }

    @Nullable
    public MMViewOwner getViewOwner() {
        return viewOwner;
    }

    @Nullable
    public FragmentActivity getActivity() {
        return fragment != null ? fragment.getActivity() : null;
    }

    @Nullable
    public Context getContext() {
        return fragment != null ? fragment.getContext() : null;
    }

    @Nullable
    public FragmentManager getFragmentManager() {
        return fragment != null && fragment.isAdded() ? fragment.getParentFragmentManager() : null;
    }

    /** The activity the module's fragment is shown in (the one dialogs attach to), or null when detached. */
    @Nullable
    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    /** The arguments of the module's fragment, or null when detached. */
    @Nullable
    public android.os.Bundle getArguments() {
        return fragment != null ? fragment.getArguments() : null;
    }

    /** The module's activity when it is a ZMActivity, else null. */
    @Nullable
    public us.zoom.uicommon.activity.ZMActivity getZmActivity() {
        FragmentActivity activity = getActivity();
        return activity instanceof us.zoom.uicommon.activity.ZMActivity ? (us.zoom.uicommon.activity.ZMActivity) activity : null;
    }
}
