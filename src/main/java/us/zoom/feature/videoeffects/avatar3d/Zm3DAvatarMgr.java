/*
 * Keeps one shared 3D avatar effect manager that turns the effect on or off for a render handle
 * through native methods and remembers the background path of the item it last enabled. The enable
 * path stores the item's background before the native call and the disable path resets it to an
 * empty string first, so getBgPath reflects the last request whether or not the native call
 * succeeded. Saved selection, type and index go straight to native code. The apply path reapplies
 * the previous selection through the base class and then reports the session's own open state.
 */
package us.zoom.feature.videoeffects.avatar3d;

import androidx.annotation.NonNull;

import com.belrozo.videobox.confapp.VideoSessionMgr;

import us.zoom.core.helper.ZMLog;
import us.zoom.feature.videoeffects.ConfFaceMakeupItem;
import com.belrozo.videobox.conference.multiinst.video.ZmVideoMultiInstHelper;
import us.zoom.proguard.VideoEffectMgrBase;

/**
 * Handles only the current instance's session through ZmVideoMultiInstHelper, so the answer can
 * change as that session changes.
 */
public class Zm3DAvatarMgr extends VideoEffectMgrBase {

    @NonNull
    private static final String logTag = "Zm3DAvatarMgr";

    /**
     * Manager type code returned by getMgrType; the value 5 is compared elsewhere, so changing it
     * changes which manager is picked.
     */
    private final static int typeId = 5;

    /**
     * Created once when the class loads; getInstance always returns this object.
     */
    private final static Zm3DAvatarMgr instance = new Zm3DAvatarMgr();

    @NonNull
    public static Zm3DAvatarMgr getInstance() {
        return instance;
    }

    /**
     * Updated before the native enable or disable call runs, so it can hold a path even when
     * enabling failed.
     */
    @NonNull
    private String bgPath = "";

    @NonNull
    public String getBgPath() {
        return bgPath;
    }

    @Override
    public int getMgrType() {
        return typeId;
    }

    public boolean isEffectOpened() {
        VideoSessionMgr sessionMgr = ZmVideoMultiInstHelper.getVideoSessionMgr();
        // Without a video session manager the effect counts as closed rather than raising an
        // error.
        if (sessionMgr == null) {
            return false;
        }
        return sessionMgr.is3DAvatarEffectOpened();
    }

    @Override
    public boolean enableOnRender(long renderHandle, @NonNull ConfFaceMakeupItem item) {
        ZMLog.d(logTag, "enable3DAvatarOnRender() called with: renderHandle = [" + renderHandle + "], item = [" + item + "]");
        bgPath = item.getBg();
        boolean ret = enable3DAvatarOnRenderImpl(renderHandle, item.getType(), item.getIndex());
        ZMLog.d(logTag, "enableFaceMakeupOnRender() ret = [" + ret + "]");
        return ret;
    }

    @Override
    public boolean disableOnRender(long renderHandle) {
        ZMLog.d(logTag, "disableFaceMakeupOnRender() called with: renderHandle = [" + renderHandle + "]");
        bgPath = "";
        boolean ret = disable3DAvatarOnRenderImpl(renderHandle);
        ZMLog.d(logTag, "disableFaceMakeupOnRender() ret = [" + ret + "]");
        return ret;
    }

    public boolean applyOnRender(long renderHandle) {
        ZMLog.i(logTag, "apply3DAvatarOnRender");
        // The base call's result is discarded; the return value comes only from the session state.
        applyPrevSelectedItemOnRender(renderHandle);
        return isEffectOpened();
    }

    @Override
    public boolean saveSelectedItem(@NonNull ConfFaceMakeupItem item){
        ZMLog.d(logTag, "saveSelectedItem() called with: item = [" + item + "]");
        boolean ret = saveSelected3DAvatarImpl(item.getType(), item.getIndex());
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

    private native boolean disable3DAvatarOnRenderImpl(long renderHandle);
    private native boolean enable3DAvatarOnRenderImpl(long renderHandle, int type, int index);
    private native boolean saveSelected3DAvatarImpl(int type, int index);
    private native int getPrevSelectedItemIndexImpl();
    private native int getPrevSelectedItemTypeImpl();
}
