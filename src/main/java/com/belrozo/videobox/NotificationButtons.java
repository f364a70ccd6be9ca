package com.belrozo.videobox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.view.tips.TipType;

import us.zoom.uicommon.utils.TipDialogUtils;

/**
 * The tips over the toolbar's buttons, brought up to date when what they tell changed.
 */
public class NotificationButtons {

    /**
     * The tip under tag is rebuilt with the current state when it is in the manager; the tip of
     * coveredType gives way to it (dismissed). tipTag names the tip the refresh is for.
     */
    public static void refreshTip(@NonNull TipType coveredType, @NonNull String tag,
                                  @Nullable FragmentManager fragmentManager, @NonNull String tipTag) {
        if (fragmentManager == null || fragmentManager.isStateSaved()) {
            return;
        }
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment == null) {
            return;
        }
        TipDialogUtils.dismissTip(fragmentManager, coveredType.name());
        fragmentManager.beginTransaction().detach(fragment).attach(fragment).commitNowAllowingStateLoss();
    }
}
