package us.zoom.uicommon.fragment;

import androidx.fragment.app.Fragment;

/**
 * A fragment told when it really shows and stops showing: resumed and not hidden (onRealResume),
 * or paused or hidden (onRealPause). Each is called once per change.
 */
public class ZmBaseLifecycleFragment extends Fragment {

    private boolean realResumed = false;

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            dispatchRealResume();
        }
    }

    @Override
    public void onPause() {
        dispatchRealPause();
        super.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            dispatchRealPause();
        } else if (isResumed()) {
            dispatchRealResume();
        }
    }

    /** Whether the fragment is showing now (between onRealResume and onRealPause). */
    public boolean isRealResumed() {
        return realResumed;
    }

    protected void dispatchRealResume() {
        if (!realResumed) {
            realResumed = true;
            onRealResume();
        }
    }

    protected void dispatchRealPause() {
        if (realResumed) {
            realResumed = false;
            onRealPause();
        }
    }

    /** The fragment started showing. */
    public void onRealResume() {
    }

    /** The fragment stopped showing. */
    public void onRealPause() {
    }
}
