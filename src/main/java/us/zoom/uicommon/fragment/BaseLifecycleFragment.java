package us.zoom.uicommon.fragment;

import android.app.Activity;
import android.os.Build;

import androidx.annotation.NonNull;

/**
 * A lifecycle fragment that can also be told from outside that it shows or stops showing (a page of
 * a pager whose visibility changes), and that knows whether its activity is in multi-window mode.
 */
public abstract class BaseLifecycleFragment extends ZmBaseLifecycleFragment {

    /** The tag this fragment logs and is found by. */
    @NonNull
    public String getTAG() {
        return getClass().getSimpleName();
    }

    public boolean isInMultWindowMode() {
        Activity activity = getActivity();
        return activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity.isInMultiWindowMode();
    }

    /** The fragment became visible: it really resumes when it is resumed and not hidden. */
    public void triggerResume() {
        if (isResumed() && !isHidden()) {
            dispatchRealResume();
        }
    }

    /** The fragment stopped being visible. */
    public void triggerStop() {
        dispatchRealPause();
    }
}
