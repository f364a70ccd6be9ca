/*
 * Looks up the OnZoom logic through the platform module's base app, returning null unless that
 * base app is a PtZappApp, so callers must handle a missing logic.
 */
package us.zoom.zapp.onzoom;

import androidx.annotation.Nullable;

import us.zoom.zapp.internal.ZappModules;
import us.zoom.zapp.internal.app.base.FeatureListener;
import us.zoom.zapp.internal.app.pt.PtZappApp;

public final class OnZoomLocator {

    @Nullable
    public static OnZoomLogic getActiveLogic() {
        FeatureListener appBase = ZappModules.getPtBaseZapp();
        if (appBase instanceof PtZappApp) {
            return ((PtZappApp) appBase).getOnZoomApp().getLogic();
        }
        return null;
    }
}
