/*
 * Connects the SDK's in-meeting virtual background interface to the item repository, item
 * controller and settings of the video-effects manager. Each public method first checks that the
 * meeting supports virtual backgrounds, then validates its argument and maps each failure to an
 * SDK error code. Incoming bitmaps are written to a temporary JPEG, registered as custom items,
 * and the temp file is then deleted. getBGImageList seeds preset images at most once per instance
 * and records each added item's path under that preset's preference key. It then builds a list of
 * none, blur and image entries and marks the one that was previously selected. Removing or
 * selecting an image means finding the repository item whose path matches exactly.
 */
package us.zoom.internal.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.Pair;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.belrozo.cmmlib.AppUtil;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import us.zoom.core.helper.LogHelper;
import us.zoom.feature.videoeffects.VideoEffectsManager;
import us.zoom.feature.videoeffects.api.data.VirtualBackgroundItem;
import us.zoom.internal.VBPresetImageConfig;
import us.zoom.internal.jni.bean.VirtualBGImageInfo;
import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.libtools.utils.FileUtils;
import us.zoom.libtools.utils.ImageUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.sdk.IVirtualBGImageInfo;
import us.zoom.sdk.InMeetingVirtualBackgroundController;
import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.sdk.VBType;

public class VirtualBackgroundControllerImpl implements InMeetingVirtualBackgroundController {
    private final String TAG = "InMeetingVirtualBackgroundControllerImpl";

    /**
     * Set after a full preset-seeding pass in getBGImageList, so later calls on this instance skip
     * seeding. It stays false if that pass returns early because the application is null.
     */
    private boolean imagesLoaded = false;

    /**
     * Fallback size used for each axis whose intrinsic size is zero or negative, so such a
     * drawable is rendered at 1280x720.
     */
    private static final int DEFAULT_WIDTH = 1280;
    private static final int DEFAULT_HEIGHT = 720;

    /**
     * Rasterizes a drawable resource into a new ARGB_8888 bitmap and stretches the drawable to
     * fill the whole canvas. Returns null when the resource resolves to null. Any exception is
     * logged, and the method then returns whatever bitmap had already been created, or null if
     * none had.
     */
    @Nullable
    private Bitmap drawableToBitmap(@DrawableRes int drawable, @NonNull Context context) {
        Bitmap bitmap = null;
        try {
            Drawable drawableImg = ContextCompat.getDrawable(context, drawable);
            if (drawableImg == null) {
                return null;
            }

            bitmap = Bitmap.createBitmap(
                    drawableImg.getIntrinsicWidth() > 0 ? drawableImg.getIntrinsicWidth() : DEFAULT_WIDTH,
                    drawableImg.getIntrinsicHeight() > 0 ? drawableImg.getIntrinsicHeight() : DEFAULT_HEIGHT,
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // A drawable's bounds start empty, so they must be set before draw or nothing is
            // painted.
            drawableImg.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawableImg.draw(canvas);
        } catch (Exception e) {
            LogHelper.error(TAG, "getBitmapFromDrawable fail", e);
        }
        return bitmap;
    }

    /**
     * Saves the bitmap as a quality-100 JPEG in a temp file under the app data path and registers
     * that file as a custom image. The temp file is deleted right after addCustomImage returns.
     * Returns null only when the JPEG save fails; otherwise it returns whatever the repository
     * returned.
     */
    private VirtualBackgroundItem addBGImageItem(Bitmap bitmap) {
        final String saveFileName = AppUtil.createTempFile(
                "sdk_vb",
                StringUtils.safeString(FileUtils.getDataPath(VideoBoxApplication.getNonNullInstance(), false, true)),
                "jpeg");
        if (!ImageUtils.saveBitmapAsJpeg(bitmap, saveFileName, 100)) {
            return null;
        }

        VirtualBackgroundItem vbItem = VideoEffectsManager.INSTANCE.getDiContainer().getVBItemRepository().addCustomImage(saveFileName);
        LogHelper.info(TAG, "addBGImage: added item = " + vbItem);
        FileUtils.deleteFile(saveFileName);
        return vbItem;
    }

    /**
     * Uses the first repository item whose path equals path exactly, and returns
     * SDKERR_OTHER_ERROR if there is none. When checkPermission is true, a refusal from
     * canRemoveItem gives SDKERR_NO_PERMISSION. The preset cleanup passes false to skip that
     * check.
     */
    private MobileRTCSDKError removeBGImageByPath(@NonNull String path, boolean checkPermission) {
        List<VirtualBackgroundItem> vbList = VideoEffectsManager.INSTANCE.getDiContainer().getVBItemRepository().getItems();
        VirtualBackgroundItem item = null;
        for (VirtualBackgroundItem i : vbList) {
            if (i.getPath().equals(path)) {
                item = i;
                break;
            }
        }

        if (item == null) {
            LogHelper.error(TAG, "removeBGImage fail for null item");
            return MobileRTCSDKError.SDKERR_OTHER_ERROR;
        }

        if (checkPermission) {
            VirtualBackgroundItem finalItem = item;
            if (!VideoEffectsManager.INSTANCE.getDiContainer().getVBItemController().canRemoveItem(finalItem)) {
                return MobileRTCSDKError.SDKERR_NO_PERMISSION;
            }
        }

        VirtualBackgroundItem newVBItem = null;
        // The replacement is chosen before removal, while indexOf still finds the item. Example
        // with four items: if the selected one is at index 2, index 1 is reselected. If it is at
        // index 0, index 0 is the item itself, so the equals check below skips selecting it.
        if (item.isSelected() && vbList.size() > 1) {
            int index = Math.max(vbList.indexOf(item) - 1, 0);
            newVBItem = vbList.get(index);
            LogHelper.info(TAG, "removeBGImage, newVBItem = " + newVBItem);
        }

        VideoEffectsManager.INSTANCE.getDiContainer().getVBItemController().removeItem(item);
        if (newVBItem != null && !newVBItem.equals(item)) {
            VideoEffectsManager.INSTANCE.getDiContainer().getVBItemController().selectItem(newVBItem);
        }

        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    // region InMeetingVirtualBackgroundController
    @Override
    public boolean isSupportVirtualBG() {
        return us.zoom.internal.helper.MeetingStateHelper.isVirtualBGSupported();
    }

    /**
     * Checks run in this order: support (WRONG_USAGE), null bitmap (INVALID_PARAMETER), missing
     * conference context (OTHER_ERROR), then both the add-image and allow-user-add flags
     * (NO_PERMISSION). A JPEG save failure also reports WRONG_USAGE. On success the new item is
     * selected at once.
     */
    @Override
    public MobileRTCSDKError addBGImage(Bitmap bitmap) {
        if (!isSupportVirtualBG()) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }

        if (bitmap == null) {
            return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        }

        IDefaultConfContext confContext = ConfInstMgr.getInstance().getDefaultConfContext();
        if (confContext == null) {
            return MobileRTCSDKError.SDKERR_OTHER_ERROR;
        }

        if (!confContext.canAddVBImageVideo() || !confContext.isAllowUserAddVBItems()) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }

        VirtualBackgroundItem virtualBackgroundItem = addBGImageItem(bitmap);
        if (virtualBackgroundItem == null) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }

        VideoEffectsManager.INSTANCE.getDiContainer().getVBItemController().selectItem(virtualBackgroundItem);

        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    /**
     * Returns null when virtual backgrounds are unsupported, or when presets still need seeding
     * but the application instance is null. Otherwise it returns a new list in which none comes
     * first (if allowed), then blur, then the image items in repository order.
     */
    @Override
    @Nullable
    public List<IVirtualBGImageInfo> getBGImageList() {
        if (!isSupportVirtualBG()) {
            return null;
        }

        // Runs on every call, before the repository is read.
        VideoEffectsManager.INSTANCE.initialize();

        // Seeding runs only when preset entries exist and this instance has not seeded yet. Each
        // preset maps a preference key to a drawable id and a removal flag. The key stores the
        // path of the item created for that preset, so a non-empty value means the preset was
        // already added.
        if (!VBPresetImageConfig.getPresetImageMap().isEmpty() && !imagesLoaded) {
            final Context application = VideoBoxApplication.getInstance();
            if (application == null) {
                LogHelper.error(TAG, "getBGImageList fail for null application");
                return null;
            }
            for (Map.Entry<String, Pair<Integer, Boolean>> item : VBPresetImageConfig.getPresetImageMap().entrySet()) {
                // first delete marked virtual background image
                if (item.getValue().second) {
                    // A flagged preset's earlier item is removed without the permission check. Its
                    // stored path is then cleared so it is not removed again, and flagged presets
                    // are never re-added.
                    String vbPath = PreferenceUtil.readStringValue(item.getKey(), "");
                    if (!StringUtils.isEmptyOrNull(vbPath)) {
                        removeBGImageByPath(vbPath, false);
                        PreferenceUtil.saveStringValue(item.getKey(), "");
                    }
                    continue;
                }

                String vbPath = PreferenceUtil.readStringValue(item.getKey(), "");
                // Only presets with no stored path are rasterized and added. If the bitmap, the
                // item or its path comes back null or empty, the key stays empty, and the next
                // instance's seeding pass tries again.
                if (StringUtils.isEmptyOrNull(vbPath)) {
                    Bitmap bitmap = drawableToBitmap(item.getValue().first, application);
                    if (bitmap != null) {
                        VirtualBackgroundItem vbItem = addBGImageItem(bitmap);
                        if (vbItem != null) {
                            String path = vbItem.getPath();
                            if (!StringUtils.isEmptyOrNull(path)) {
                                PreferenceUtil.saveStringValue(item.getKey(), path);
                            }
                        }
                    }
                }
            }

            imagesLoaded = true;
        }

        final List<VirtualBackgroundItem> vbList = VideoEffectsManager.INSTANCE.getDiContainer().getVBItemRepository().getItems();
        List<IVirtualBGImageInfo> infoList = new ArrayList<>();
        // The settings repository supplies the previous selection as a type code and a path.
        // Below, type 0 marks the none entry and type 2 marks the blur entry as selected.
        final kotlin.Pair<Integer, String> prevSelectedVBPair = VideoEffectsManager.INSTANCE.getDiContainer().getVBSettingsRepository().getPrevSelectedVB();
        final int prevType = prevSelectedVBPair.getFirst();
        final String prevPath = prevSelectedVBPair.getSecond();
        LogHelper.info(TAG, "getBGImageList: prevSelectedVBType = " + prevType + ", prevSelectedVB path = " + prevPath);

        // First add VB None item
        if (!VideoEffectsManager.INSTANCE.getDiContainer().getVBConfig().isForceEnableVB()) {
            // The none entry is left out when virtual backgrounds are forced on, which matches
            // useNoneImage refusing in that mode.
            VirtualBGImageInfo noneVB = new VirtualBGImageInfo();
            noneVB.vbType = VBType.VB_TYPE_NONE;
            noneVB.imagePath = "";
            noneVB.isSelect = prevType == 0;
            infoList.add(noneVB);
        }

        // Second add VB Blur item
        VirtualBGImageInfo blurVB = new VirtualBGImageInfo();
        blurVB.vbType = VBType.VB_TYPE_BLUR;
        blurVB.imagePath = "";
        blurVB.isSelect = prevType == 2;
        infoList.add(blurVB);

        // Last add VB image items (types 0 and 1)
        for (VirtualBackgroundItem item : vbList) {
            VirtualBGImageInfo bgImageInfo = new VirtualBGImageInfo();
            int type = item.getType();
            // Items of any other type are skipped; the info object made for them is simply
            // dropped.
            if (type == 0 || type == 1) {
                bgImageInfo.vbType = VBType.VB_TYPE_IMAGE;
                bgImageInfo.imagePath = item.getPath();
                // Writes the selection back onto the repository item, so after this loop an image
                // item is marked selected only when its path matches prevPath. removeBGImageByPath
                // later relies on that flag.
                item.setSelected(StringUtils.isSameString(item.getPath(), prevPath));
                bgImageInfo.isSelect = item.isSelected();
                infoList.add(bgImageInfo);
            }
        }

        return infoList;
    }

    /**
     * Only image entries with a non-empty path can be removed; none and blur entries give
     * WRONG_USAGE. The permission-checked path is used, so a controller refusal gives
     * NO_PERMISSION and an unknown path gives OTHER_ERROR.
     */
    @Override
    public MobileRTCSDKError removeBGImage(IVirtualBGImageInfo imageInfo) {
        if (!isSupportVirtualBG()) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }

        if (imageInfo == null) {
            return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        }

        if (imageInfo.getVbType() == VBType.VB_TYPE_BLUR
                || imageInfo.getVbType() == VBType.VB_TYPE_NONE) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }

        String path = imageInfo.getImagePath();
        if (StringUtils.isEmptyOrNull(path)) {
            return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        }

        return removeBGImageByPath(path, true);
    }

    /**
     * A blur entry selects the blur effect directly, and a none entry is refused, since
     * useNoneImage handles that case. For an image entry the repository is searched for an exact
     * path match. No match, a null path or any other type leaves itemTemp null and gives
     * OTHER_ERROR.
     */
    @Override
    public MobileRTCSDKError useBGImage(IVirtualBGImageInfo imageInfo) {
        if (!isSupportVirtualBG()) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }

        if (imageInfo == null) {
            return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        }

        if (imageInfo.getVbType() == VBType.VB_TYPE_NONE) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }

        if (imageInfo.getVbType() == VBType.VB_TYPE_BLUR) {
            VideoEffectsManager.INSTANCE.getDiContainer().getVBItemController().selectBlur();
            return MobileRTCSDKError.SDKERR_SUCCESS;
        }

        VirtualBackgroundItem itemTemp = null;

        if (imageInfo.getVbType() == VBType.VB_TYPE_IMAGE) {
            List<VirtualBackgroundItem> vbList = VideoEffectsManager.INSTANCE.getDiContainer().getVBItemRepository().getItems();
            for (VirtualBackgroundItem item : vbList) {
                if (item.getPath().equals(imageInfo.getImagePath())) {
                    itemTemp = item;
                    break;
                }
            }
        }

        if (itemTemp == null) {
            return MobileRTCSDKError.SDKERR_OTHER_ERROR;
        }

        VideoEffectsManager.INSTANCE.getDiContainer().getVBItemController().selectItem(itemTemp);

        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    /**
     * Returns OTHER_ERROR when virtual backgrounds are forced on, consistent with getBGImageList
     * leaving out the none entry in that mode. Otherwise it tells the controller to select none.
     */
    @Override
    public MobileRTCSDKError useNoneImage() {
        if (!isSupportVirtualBG()) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }

        if (VideoEffectsManager.INSTANCE.getDiContainer().getVBConfig().isForceEnableVB()) {
            return MobileRTCSDKError.SDKERR_OTHER_ERROR;
        }

        VideoEffectsManager.INSTANCE.getDiContainer().getVBItemController().selectNone();

        return MobileRTCSDKError.SDKERR_SUCCESS;
    }
    // endregion
}
