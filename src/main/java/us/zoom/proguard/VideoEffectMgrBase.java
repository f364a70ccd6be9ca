package us.zoom.proguard;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.feature.videoeffects.ConfFaceMakeupItem;
import us.zoom.feature.videoeffects.FaceMakeupDataMgr;

/**
 * A video effect (3D avatar, filter ...) that is switched on a render with one item: the engine
 * keeps the item selected last (by type and index), which can be applied again to a new render.
 */
public abstract class VideoEffectMgrBase {

    public abstract int getMgrType();

    public abstract boolean enableOnRender(long renderHandle, @NonNull ConfFaceMakeupItem item);

    public abstract boolean disableOnRender(long renderHandle);

    public abstract boolean saveSelectedItem(@NonNull ConfFaceMakeupItem item);

    public abstract int getPrevSelectedItemIndex();

    public abstract int getPrevSelectedItemType();

    @NonNull
    public abstract String getMgrName();

    /** Enables the item selected last on the render; false when there is no such item. */
    public boolean applyPrevSelectedItemOnRender(long renderHandle) {
        ConfFaceMakeupItem item = FaceMakeupDataMgr.getInstance()
                .getItem(getPrevSelectedItemType(), getPrevSelectedItemIndex());
        if (item == null) {
            return false;
        }
        return enableOnRender(renderHandle, item);
    }
}
