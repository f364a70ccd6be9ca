package us.zoom.switchscene.ui.intent;

import androidx.annotation.NonNull;


/**
 * The user picked a page on the view pager indicator.
 */
public class ViewPagerIndicatorChangedIntent implements ISwitchSceneIntent {
    public final int index;

    public ViewPagerIndicatorChangedIntent(int index) {
        this.index = index;
    }

    @NonNull
    @Override
    public String toString() {
        return "ViewPagerIndicatorChangedIntent{" + "index=" + index + "}";
    }
}
