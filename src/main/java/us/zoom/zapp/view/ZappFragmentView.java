package us.zoom.zapp.view;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import us.zoom.zapp.data.ZappAppInst;

/**
 * The UI of a zapp page hosted in a fragment: it keeps the fragment and the app instance (conf or
 * PT) the page runs in, and is told when the page closes or fails to load in time.
 */
public abstract class ZappFragmentView<F extends Fragment> {

    @NonNull
    protected final F fragment;

    @NonNull
    protected final ZappAppInst appInst;

    public ZappFragmentView(@NonNull F fragment, @NonNull ZappAppInst appInst) {
        this.fragment = fragment;
        this.appInst = appInst;
    }

    /** The page asked to be closed. */
    public abstract void onClose();

    /** The page did not finish loading in time. */
    public abstract void showTimeoutError();
}
