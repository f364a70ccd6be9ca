package us.zoom.zapp.view;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import us.zoom.zapp.data.ZappAppInst;

/**
 * The UI of a zapp page hosted in a fragment: it keeps the fragment and the app instance (conf or
 * PT) the page runs in, and is told when the page closes or fails to load in time.
 * The page's parts live here for its subclasses: the logic loading apps into web views, the manager
 * of those web views, the view models of the page, the container its title bar goes into, and the
 * load timeout (timeoutRunnable, posted on timeoutHandler, reports showTimeoutError).
 */
public abstract class ZappFragmentView<F extends Fragment> {

    @NonNull
    protected final F fragment;

    @NonNull
    protected final ZappAppInst appInst;

    @Nullable
    protected ZappViewLogic viewLogic;

    @Nullable
    protected ZappViewManager viewManager;

    @Nullable
    protected ViewModelProvider viewModelProvider;

    @Nullable
    protected ViewGroup titleBar;

    @NonNull
    protected final Handler timeoutHandler = new Handler(Looper.getMainLooper());

    @NonNull
    protected final Runnable timeoutRunnable = this::showTimeoutError;

    public ZappFragmentView(@NonNull F fragment, @NonNull ZappAppInst appInst) {
        this.fragment = fragment;
        this.appInst = appInst;
    }

    /** The page asked to be closed. */
    public abstract void onClose();

    /** The page did not finish loading in time. */
    public abstract void showTimeoutError();
}
