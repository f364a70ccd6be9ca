/*
 * Keeps one shared video filter manager that passes filter selections for a render handle to
 * native code. Enabling a custom filter type first decodes the item's image data into a pixel
 * array and reads its size. Other filter types send a width and height of zero and an empty array,
 * so the native side always receives a non-null array. Saved selection, type and index are read
 * and written only through the native methods.
 */
package us.zoom.feature.videoeffects.videofilter;

import androidx.annotation.NonNull;

import us.zoom.core.helper.ZMLog;
import us.zoom.feature.videoeffects.ConfFaceMakeupItem;
import us.zoom.feature.videoeffects.FaceMakeupDataMgr;
import us.zoom.feature.videoeffects.VideoEffectManager;
import us.zoom.proguard.VideoEffectMgrBase;

public class ZmVideoFilterMgr extends VideoEffectMgrBase {

    @NonNull
    private static final String logTag = "ZmVideoFilterMgr";

    private final static int typeId = 1;

    private final static ZmVideoFilterMgr instance = new ZmVideoFilterMgr();

    @NonNull
    public static ZmVideoFilterMgr getInstance() {
        return instance;
    }

    /**
     * The private constructor makes the static instance the only object of this class.
     */
    private ZmVideoFilterMgr() {
    }

    @Override
    public int getMgrType() {
        return typeId;
    }

    @Override
    public boolean enableOnRender(long renderHandle, @NonNull ConfFaceMakeupItem item) {
        ZMLog.d(logTag, "enableFaceMakeupOnRender() called with: renderHandle = [" + renderHandle + "], item = [" + item + "]");
        // Defaults used for non-custom filters: 0 by 0 with no pixels, for example a built-in
        // filter at index 3 sends width 0, height 0, length 0.
        int width = 0;
        int height = 0;
        int[] colorGrade = {};
        if (FaceMakeupDataMgr.getInstance().isCustomFilter(item.getType())) {
            // receives the image width and height
            int[] imageWH = new int[2];
            colorGrade = VideoEffectManager.getInstance().decodeImagePixels(item.getData(), imageWH);
            width = imageWH[0];
            height = imageWH[1];
            ZMLog.i(logTag, "enableVFOnRender, custom filter, width="+ width +", height=" + height);
        }

        // Type and index are passed for every filter; the size and pixel arguments matter only
        // when the custom branch above ran.
        boolean ret = enableVFOnRenderImpl(renderHandle, item.getType(), item.getIndex(), width, height, colorGrade);
        ZMLog.d(logTag, "enableFaceMakeupOnRender() ret = [" + ret + "]");
        return ret;
    }

    @Override
    public boolean disableOnRender(long renderHandle) {
        ZMLog.d(logTag, "disableFaceMakeupOnRender() called with: renderHandle = [" + renderHandle + "]");
        boolean ret =disableVFOnRenderImpl(renderHandle);
        ZMLog.d(logTag, "disableFaceMakeupOnRender() ret = [" + ret + "]");
        return ret;
    }

    public boolean applyOnRender(long renderHandle) {
        ZMLog.i(logTag, "applyVFOnRender");
        // Unlike the 3D avatar manager, this returns the base class's apply result directly.
        return applyPrevSelectedItemOnRender(renderHandle);
    }

    @Override
    public boolean saveSelectedItem(@NonNull ConfFaceMakeupItem item){
        ZMLog.d(logTag, "saveSelectedItem() called with: item = [" + item + "]");
        boolean ret = saveSelectedVFImpl(item.getType(), item.getIndex());
        ZMLog.d(logTag, "saveSelectedItem() ret = [" + ret + "]");
        return ret;
    }

    @Override
    public int getPrevSelectedItemIndex() {
        return getPrevSelectedItemIndexImpl();
    }

    @Override
    public int getPrevSelectedItemType() {
        return getPrevSelectedItemTypeImpl();
    }

    @NonNull
    @Override
    public String getMgrName() {
        return logTag;
    }

    private native boolean disableVFOnRenderImpl(long renderHandle);
    private native boolean enableVFOnRenderImpl(long renderHandle, int type, int index, int width, int height, @NonNull int[] data);
    private native boolean saveSelectedVFImpl(int type, int index);
    private native int getPrevSelectedItemIndexImpl();
    private native int getPrevSelectedItemTypeImpl();
}
