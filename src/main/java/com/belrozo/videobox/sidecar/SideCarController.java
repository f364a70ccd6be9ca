package com.belrozo.videobox.sidecar;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.view.tips.TipsManager;

import us.zoom.libtools.eventbus.EventBusManager;
import us.zoom.uicommon.utils.TipDialogUtils;

/**
 * The meeting toolbar's side car entry: its tip at the anchor (the More button) and the events
 * forwarded to the side car, which listens on the EventBusManager.
 */
public class SideCarController {
    public static final String TAG = "SideCarTip";

    private boolean showing = false;

    /** Whether the meeting supports the side car. */
    public boolean isAvailable() {
        return ConfHelper.isSideCarSupported();
    }

    public boolean isEnabled() {
        return isAvailable();
    }

    public boolean isActive() {
        return isAvailable();
    }

    /** Whether the side car entry was last shown (removing only its tip keeps this). */
    public boolean isShowing() {
        return showing;
    }

    /** Clears a tip left in the manager from an earlier screen before the entry is updated. */
    public void prepare(@Nullable FragmentManager fragmentManager) {
        removeTip(fragmentManager);
    }

    /** Shows the entry's tip at the anchor when visible, else removes it. */
    public void show(@Nullable FragmentManager fragmentManager, boolean visible, int anchorId) {
        showing = visible;
        if (visible) {
            if (!TipsManager.isTipShown(fragmentManager, TAG)) {
                TipsManager.showTip(fragmentManager, anchorId, TAG);
            }
        } else {
            removeTip(fragmentManager);
        }
    }

    public void updateVisibility(@Nullable FragmentManager fragmentManager, boolean visible, int anchorId) {
        show(fragmentManager, visible, anchorId);
    }

    public void showTip(@Nullable FragmentManager fragmentManager, boolean visible, int anchorId) {
        show(fragmentManager, visible, anchorId);
    }

    /** Shows the entry again after a role change (host or co-host), anchored anew. */
    public void refresh(@Nullable FragmentManager fragmentManager, boolean visible, int anchorId, boolean isHostOrCoHost) {
        removeTip(fragmentManager);
        show(fragmentManager, visible, anchorId);
    }

    /** Removes the entry's tip only. */
    public void removeTip(@Nullable FragmentManager fragmentManager) {
        TipDialogUtils.dismissTip(fragmentManager, TAG);
    }

    /** Hides the entry. */
    public void dismiss(@Nullable FragmentManager fragmentManager) {
        showing = false;
        removeTip(fragmentManager);
    }

    /** Forwards a meeting event (e.g. a requested URL's result) to the side car. */
    public void send(@Nullable Object event) {
        if (event != null) {
            EventBusManager.getInstance().post(event);
        }
    }

    public void sendEvent(@Nullable Object event) {
        send(event);
    }
}
