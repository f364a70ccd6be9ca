/*
 * Exposes the native face makeup catalog through one eagerly created singleton. Each public method
 * forwards to a private native method of the same name ending in Impl. The two item lookups return
 * the native Object only when it is a ConfFaceMakeupItem and return null otherwise. Only the
 * lookup by category writes that category onto the returned item.
 */
package us.zoom.feature.videoeffects;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FaceMakeupDataMgr {
    @NonNull
    private static FaceMakeupDataMgr sInstance = new FaceMakeupDataMgr();

    private native boolean DownloadDataImpl(int type, int index);

    @Nullable
    private native Object getItemByIndexImpl(int category, int index);

    @Nullable
    private native Object getItemImpl(int type, int index);

    private native int getItemsCountOfImpl(int category);

    private native boolean isCustomFilterImpl(int type);

    private native boolean isDownloadingDataImpl(int type, int index);

    private native boolean isItemDataReadyImpl(int type, int index);

    private native boolean refreshDataImpl();

    public boolean DownloadData(int type, int index) {
        return DownloadDataImpl(type, index);
    }

    @Nullable
    public ConfFaceMakeupItem getItem(int type, int index) {
        // The category is not set here, so an item fetched by type and index keeps whatever
        // category it already had.
        Object itemImpl = getItemImpl(type, index);
        if (itemImpl instanceof ConfFaceMakeupItem) {
            return (ConfFaceMakeupItem) itemImpl;
        }
        return null;
    }

    @Nullable
    public ConfFaceMakeupItem getItemByIndex(int category, int index) {
        Object itemByIndexImpl = getItemByIndexImpl(category, index);
        if (itemByIndexImpl instanceof ConfFaceMakeupItem) {
            ConfFaceMakeupItem confFaceMakeupItem = (ConfFaceMakeupItem) itemByIndexImpl;
            // Writing the requested category onto the item is what lets
            // ConfFaceMakeupItem.isEnabled recognise category 1 entries.
            confFaceMakeupItem.setCategory(category);
            return confFaceMakeupItem;
        }
        return null;
    }

    public int getItemsCountOf(int category) {
        return getItemsCountOfImpl(category);
    }

    @NonNull
    public static FaceMakeupDataMgr getInstance() {
        return sInstance;
    }

    public boolean isCustomFilter(int type) {
        return isCustomFilterImpl(type);
    }

    public boolean isDownloadingData(int type, int index) {
        return isDownloadingDataImpl(type, index);
    }

    public boolean isItemDataReady(int type, int index) {
        return isItemDataReadyImpl(type, index);
    }

    public boolean refreshData() {
        return refreshDataImpl();
    }

    private FaceMakeupDataMgr() {
    }
}
