package com.belrozo.videobox.conference.ui.tip;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.view.tips.NormalMessageTip;
import com.belrozo.videobox.view.tips.TipType;

/**
 * The video tip over the toolbar's video button.
 */
public class ZmNewVideoTip extends NormalMessageTip {

    /** Rebuilds the tip's view from the current state when this tip is in the manager. */
    public static void updateIfExists(@Nullable FragmentManager fragmentManager) {
        if (fragmentManager == null || fragmentManager.isStateSaved()) {
            return;
        }
        Fragment fragment = fragmentManager.findFragmentByTag(TipType.TIP_NEW_VIDEO.name());
        if (fragment instanceof ZmNewVideoTip) {
            fragmentManager.beginTransaction().detach(fragment).attach(fragment).commitNowAllowingStateLoss();
        }
    }
}
