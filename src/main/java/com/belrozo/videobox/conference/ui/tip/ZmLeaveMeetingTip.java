package com.belrozo.videobox.conference.ui.tip;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.view.tips.NormalMessageTip;
import com.belrozo.videobox.view.tips.TipsManager;

/**
 * The leave-meeting tip over the toolbar's leave button, kept in the manager under its class name.
 */
public class ZmLeaveMeetingTip extends NormalMessageTip {
    public static final String TAG = ZmLeaveMeetingTip.class.getName();

    public static boolean isShown(@Nullable FragmentManager fragmentManager) {
        return TipsManager.isTipShown(fragmentManager, TAG);
    }

    /** Dismisses the tip; whether there was one. */
    public static boolean dismiss(@Nullable FragmentManager fragmentManager) {
        if (fragmentManager == null) {
            return false;
        }
        Fragment fragment = fragmentManager.findFragmentByTag(TAG);
        if (fragment instanceof ZmLeaveMeetingTip) {
            ((ZmLeaveMeetingTip) fragment).dismissAllowingStateLoss();
            return true;
        }
        return false;
    }
}
