/*
 * An immutable ISwitchSceneIntent that carries only the reason the indicator should be refreshed,
 * with no page index; the reason is public, final and printed by toString.
 */
package us.zoom.switchscene.ui.intent;

import androidx.annotation.NonNull;

import us.zoom.switchscene.data.RefreshViewPagerIndicatorReason;

/**
 * Asks for the view pager indicator to be checked again.
 */
public class RefreshViewPagerIndicatorIntent implements ISwitchSceneIntent {
    @NonNull public final RefreshViewPagerIndicatorReason reason;

    public RefreshViewPagerIndicatorIntent(@NonNull RefreshViewPagerIndicatorReason reason) {
        this.reason = reason;
    }

    @NonNull
    @Override
    public String toString() {
        return "RefreshViewPagerIndicatorIntent{" + "reason=" + reason + "}";
    }
}
