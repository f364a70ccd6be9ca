/*
 * Keeps the list of virtual background choices for a conference and links it to native code, which
 * stores the chosen background and applies it to video renderers. reloadData builds the list in a
 * fixed order: an optional none entry, an optional add entry, the blur entry, then the images
 * reported by the native image manager. getPrevSelectedItem maps the natively saved type and path
 * back onto one of those entries. Selecting, adding or removing an entry goes through
 * saveSelectedVBImpl, so the saved choice and the selected flag stay in step. The apply methods
 * read the saved choice again on each call, decode image pixels where needed, call the native
 * enable or disable method, and then report the session's replace-background state.
 */
package us.zoom.feature.videoeffects.virtualbackground;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.VideoSessionMgr;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;

import java.util.ArrayList;
import java.util.List;

import us.zoom.core.helper.ZMLog;
import us.zoom.feature.videoeffects.VideoEffectManager;
import us.zoom.proguard.ConfContextManager;
import us.zoom.libtools.utils.ResourceUtils;
import us.zoom.proguard.ImageCopyHelper;
import us.zoom.libtools.utils.StringUtils;
import com.belrozo.videobox.conference.multiinst.video.ZmVideoMultiInstHelper;
import us.zoom.proguard.LifecycleHelper;
import us.zoom.libtools.utils.FileUtils;
import com.belrozo.videobox.conference.module.ConfResourceReleasable;
import us.zoom.videomeetings.R;

/**
 * A single process-wide instance, so its list and selection are shared by every caller; cleanUp or
 * releaseConfResource resets them.
 */
public class ZmVirtualBackgroundMgr implements ConfResourceReleasable {
    private static final String TAG = "ZmVirtualBackgroundMgr";

    public static final String TEMP_IMAGE_PREFIX = "zmvb";
    /**
     * 2 * 1024 * 1024 = 2,097,152 bytes, passed to the temp-file copy in onAddItem.
     */
    private static final int VB_IMAGE_COMPRESS_THRESHOLD = 2 * 1024 * 1024; //2M

    /**
     * Created eagerly when the class loads, so the constructor registers the listener once.
     */
    private static final ZmVirtualBackgroundMgr ourInstance = new ZmVirtualBackgroundMgr();

    /**
     * Lets checkDisableVBAccordingToLifecycle run its check only once; releaseConfResource clears
     * it so the next conference checks again.
     */
    private boolean  mIsVBLifecycleChecked    = false;

    /**
     * While true, both apply methods return false without touching the renderer.
     */
    private boolean mIsInterceptVB      = false;


    /**
     * The entry whose selected flag is set; only onSelectItem changes it, and only after the
     * native save succeeds.
     */
    @Nullable
    private ConfVideoBackgroundItem mSelectedItem;

    /**
     * Order matters: onRemoveItem refuses index 0 and selects the entry just before the removed
     * one.
     */
    @NonNull
    private List<ConfVideoBackgroundItem> mData = new ArrayList<>();

    public static ZmVirtualBackgroundMgr getInstance() {
        return ourInstance;
    }

    private ZmVirtualBackgroundMgr() {
        // Registers the singleton with the conference context manager as a resource-releasable
        // listener.
        ConfContextManager.getInstance().addListener(this);
    }

    /**
     * Builds the list before choosing the selection, because initDefaultItem looks entries up in
     * mData.
     */
    public void init() {
        reloadData();
        initDefaultItem();
    }

    /**
     * Drops only the Java-side state; the natively saved choice stays as it is.
     */
    public void cleanUp() {
        mData.clear();
        mSelectedItem = null;
    }

    /**
     * 设置是否拦截VB
     */
    public void interceptVB(boolean isInterceptVB) {
        mIsInterceptVB = isInterceptVB;
    }

    /**
     * 重置数据
     */
    public void reloadData() {
        // Starts from an empty list so repeated reloads don't duplicate entries; this also clears
        // mSelectedItem, so no entry is marked selected until initDefaultItem or onSelectItem
        // runs.
        cleanUp();

        IDefaultConfContext context = ConfContextManager.getInstance().getDefaultConfContext();
        // The none entry is left out when a background is forced, so the user cannot turn the
        // effect off; it is also left out when there is no context.
        if (context != null && !context.isForceEnableVideoVirtualBkgnd()) {
            ConfVideoBackgroundItem item = new ConfVideoBackgroundItem();
            item.setNoneBtn(true);
            item.setDrawableRes(R.drawable.zm_ve_item_default_bg);
            item.setName(ResourceUtils.getString(R.string.zm_lbl_virtual_background_none_item_262452));
            mData.add(item);
        }

        checkLoadAddBtn();

        ConfVideoBackgroundItem blurItem = new ConfVideoBackgroundItem();
        blurItem.setBlurBtn(true);
        blurItem.setDrawableRes(R.drawable.zm_ic_vb_blur);
        blurItem.setName(ResourceUtils.getString(R.string.zm_lbl_virtual_background_blur_item_262452));
        mData.add(blurItem);

        // Image entries come last, after the fixed entries.
        checkLoadItems();
    }

    /**
     * 检测添加'添加'item
     */
    private void checkLoadAddBtn() {
        IDefaultConfContext context = ConfContextManager.getInstance().getDefaultConfContext();
        if (context == null) {
            return;
        }

        // Both the add capability and the user-add permission must hold; with no context, nothing
        // is added.
        if (context.canAddVBImageVideo() && context.isAllowUserAddVBItems()) {
            //检测是否可以添加
            ConfVideoBackgroundItem item = new ConfVideoBackgroundItem();
            item.setAddBtn(true);
            item.setDrawableRes(R.drawable.zm_ve_item_default_bg);
            item.setName(ResourceUtils.getString(R.string.zm_btn_add_33300));
            mData.add(item);
        }
    }

    /**
     * 添加普通Item
     */
    private void checkLoadItems() {
        // Without a native manager, only the fixed entries remain.
        VideoBackgroundImageMgr imageMgr = getVBImageMgr();
        if (imageMgr == null) {
            return;
        }

        // Refreshes the native data before reading the count and items, so the indexes match.
        imageMgr.refreshData();

        int count = imageMgr.getItemCount();
        for (int i = 0; i < count; i++) {
            ConfVideoBackgroundItem item = imageMgr.getItemByIndex(i);
            // Null items are skipped, so the list never holds null.
            if (item == null) {
                continue;
            }
            mData.add(item);
        }
    }

    @Nullable
    public VideoBackgroundImageMgr getVBImageMgr() {
        // Returns null when there is no video session or the native handle is 0; each call wraps
        // the handle in a new manager object.
        VideoSessionMgr pZmVideoMultiInstHelper = ZmVideoMultiInstHelper.getVideoSessionMgr();
        if (pZmVideoMultiInstHelper == null) {
            return null;
        }

        long nativeHandle = pZmVideoMultiInstHelper.getVideoBgImageMgrHandle();
        if (nativeHandle == 0) {
            return null;
        }
        return new VideoBackgroundImageMgr(nativeHandle);
    }

    @NonNull
    public List<ConfVideoBackgroundItem> getItemData() {
        // Returns the live list, so callers see later reloads, adds and removes.
        return mData;
    }

    /**
     * 初始化选中
     */
    private void initDefaultItem() {
        // Marks the entry that matches the saved choice; when nothing matches, no entry is
        // selected.
        ConfVideoBackgroundItem item = getPrevSelectedItem();
        if (item != null) {
            onSelectItem(item);
        }
    }

    /**
     * 选中虚拟背景
     */
    public boolean onSelectItem(@NonNull ConfVideoBackgroundItem item) {
        ZMLog.i(TAG, "onSelectItem");

        // Selecting the current entry again returns false and saves nothing.
        if (item.equals(mSelectedItem)) {
            return false;
        }

        // The flags move only when the native save succeeds, but the method still returns true
        // when the save fails.
        if (saveSelectedItem(item)) {
            if (mSelectedItem != null) {
                mSelectedItem.setSelected(false);
            }
            mSelectedItem = item;
            mSelectedItem.setSelected(true);
        }
        return true;
    }


    public boolean onAddItem(@NonNull ArrayList<String> paths) {
        ZMLog.i(TAG, "onAddItem");

        VideoBackgroundImageMgr imageMgr = getVBImageMgr();
        if (imageMgr == null) {
            return false;
        }

        // An empty list means init has not run or cleanUp cleared it; only the first path is used,
        // and any others are ignored.
        if (mData.size() <= 0 || paths.isEmpty()) {
            return false;
        }

        if (paths.get(0) == null) {
            return false;
        }

        ZMLog.i(TAG, "onAddItem, before copy");
        // Copies the first picked image to a temp file with the zmvb prefix, passing the
        // 2,097,152-byte threshold and 1280 × 960 = 1,228,800 as limits.
        String targetTempPath = ImageCopyHelper.copyToTempFile(paths.get(0), ZmVirtualBackgroundMgr.TEMP_IMAGE_PREFIX, VB_IMAGE_COMPRESS_THRESHOLD, 1280 * 960);
        ZMLog.i(TAG, "onAddItem, java copy finished");

        ConfVideoBackgroundItem item = imageMgr.addCustomImage(targetTempPath);
        ZMLog.i(TAG, "onAddItem, cpp copy finished");

        // The temp file is deleted whether or not the native add returned an item, so the native
        // manager must keep its own copy.
        FileUtils.deleteFile(targetTempPath);
        ZMLog.i(TAG, "onAddItem, temp file deleted");

        if (item == null) {
            return false;
        }

        // The new image is appended at the end and selected at once, so this method returns
        // onSelectItem's result.
        mData.add(item);
        return onSelectItem(item);
    }

    public boolean onRemoveItem(@NonNull ConfVideoBackgroundItem item) {
        ZMLog.i(TAG, "onRemoveItem");

        VideoBackgroundImageMgr imageMgr = getVBImageMgr();
        if (imageMgr == null) {
            return false;
        }

        int index = mData.indexOf(item);
        // indexOf gives -1 for an absent entry and 0 for the first entry; both are refused.
        if (index <= 0) {
            return false;
        }

        mData.remove(index);
        // The entry is removed from the list first, then from the native manager by its path.
        imageMgr.removeItem(item.getPath());
        if (item.equals(mSelectedItem)) {
            // The selection moves to the entry before the removed one: for [None, Add, Blur, A,
            // B], removing the selected B at index 4 selects A at index 3.
            ConfVideoBackgroundItem nexeItem = mData.get(index - 1);
            if (nexeItem == null) {
                return false;
            }
            return onSelectItem(nexeItem);
        }
        return true;
    }

    /**
     * 获取之前选择的VB ITEM
     */
    @Nullable
    private ConfVideoBackgroundItem getPrevSelectedItem() {
        // Rebuilds the list if it is empty, so the saved choice can be matched.
        if (mData.isEmpty()) {
            reloadData();
        }

        // A null path is treated as empty, and an empty path never matches an image entry.
        String path = getPrevSelectedImageImpl();

        if (path == null) {
            path = "";
        }

        ConfVideoBackgroundItem item = null;
        ConfVideoBackgroundItem blurItem = null;
        ConfVideoBackgroundItem nextItem = null;
        ConfVideoBackgroundItem defaultItem = null;
        // One pass records the blur entry, the none entry, the entry whose path equals the saved
        // path, and a forced entry; if several entries match, the last one wins.
        for (ConfVideoBackgroundItem confItem : mData) {
            if (confItem.isBlurBtn()) {
                blurItem = confItem;
            }

            if (confItem.isNoneBtn()) {
                nextItem = confItem;
            }

            if ((!path.isEmpty() && path.equals(confItem.getPath()))) {
                item = confItem;
            }
            if (confItem.isForceSelectedVB()) {
                defaultItem = confItem;
            }
            if (confItem.isOnZoomSummitVB()) {
            }
            if (confItem.isBrandingVB()) {
            }
        }
        // The saved type follows saveSelectedItem: 0 for none, 1 for an image path, 2 for blur.
        int saveType = getPrevSelectedVBTypeImpl();

        // Type 2 returns the blur entry; type 1 keeps the path match, which is null when no entry
        // has the saved path.
        if (saveType == 2) {
            item = blurItem;
        } else if (saveType == 1) {
            //custom image - there is already image existed, not to set default one
        } else {
            // For any other type: if a background is forced, the forced entry is used, or blur
            // when there is none; otherwise the none entry is used, which is null when reloadData
            // left it out.
            IDefaultConfContext pContext = ConfContextManager.getInstance().getDefaultConfContext();;
            if (pContext != null && pContext.isForceEnableVideoVirtualBkgnd()) {
                if (defaultItem != null) {
                    item = defaultItem;
                } else {
                    item = blurItem;
                }
            } else {
                item = nextItem;
            }
        }

        return item;
    }

    public boolean canRemoveItem(@Nullable ConfVideoBackgroundItem item) {
        // Removal is allowed only in edit mode.
        if (!VideoEffectManager.getInstance().isEditMode()) {
            return false;
        }

        if (item == null) {
            return false;
        }

        // The fixed entries and any entry carrying one of the four marker flags checked below
        // cannot be removed.
        if (item.isNoneBtn()) {
            return false;
        }

        if (item.isAddBtn()) {
            return false;
        }

        if (item.isBlurBtn()) {
            return false;
        }
        if (item.isAdminAddedVB()) {
            return false;
        }
        if (item.isForceSelectedVB()) {
            return false;
        }

        if (item.isOnZoomSummitVB()) {
            return false;
        }

        if (item.isBrandingVB()) {
            return false;
        }

        IDefaultConfContext confContext = ConfContextManager.getInstance().getDefaultConfContext();
        if (confContext == null) {
            return false;
        }

        if (!confContext.canRemoveVBImageVideo()) {
            return false;
        }

        // While the background setting is locked, items of type 0 or 2 stay; items of other types
        // can still be removed.
        if (confContext.isVideoVirtualBkgndLocked()) {
            int nType = item.getType();
            if (nType == 0
                || nType == 2) {
                return false;
            }
        }

        return true;
    }

    /**
     * 保存已选中的item
     *
     * @return 保存结果
     */
    private boolean saveSelectedItem(@NonNull ConfVideoBackgroundItem item) {
        ZMLog.d(TAG, "saveSelectedItem() called with: item = [" + item + "]");
        boolean ret = false;
        // None saves type 0 and blur saves type 2, both with an empty path; any other entry saves
        // its own path with type 1.
        if (item.isNoneBtn()) {
            ret = saveSelectedVBImpl("", 0);
        } else if (item.isBlurBtn()) {
            ret = saveSelectedVBImpl("", 2);
        } else {
            ret = saveSelectedVBImpl(item.getPath(), 1);
        }
        ZMLog.d(TAG, "saveSelectedItem() ret = [" + ret + "]");
        return ret;
    }

    @Override
    public void releaseConfResource() {
        // ourInstance is this object, so this clears the same fields as cleanUp plus the lifecycle
        // flag; mIsInterceptVB keeps its value.
        if (ourInstance != null) {
            ourInstance.mData.clear();
            ourInstance.mSelectedItem = null;
            ourInstance.mIsVBLifecycleChecked = false;
        }
    }

    /**
     *
     * @param renderHandle  render handle
     * @return 是否应用成功
     */
    public boolean applyVBOnRender(long renderHandle) {
        // An empty default means the saved choice is applied unchanged.
        return applyVBOnRenderWithDefault(renderHandle, "");
    }

    /**
     * 应用当前选定的VB
     *
     * @param renderHandle  render handle
     * @param defaultPath   默认的路径 - 选定的为无或模糊时，将使用该VB
     */
    public boolean applyVBOnRenderWithDefault(long renderHandle, @NonNull String defaultPath) {
        if (mIsInterceptVB) {
            return false;
        }

        ZMLog.d(TAG, "applyVBOnRenderWithDefault() called with: renderInfo = [" + renderHandle + "], defaultVB = [" + defaultPath + "]");
        // Reads the saved choice fresh on every call instead of using mSelectedItem.
        ConfVideoBackgroundItem item = getPrevSelectedItem();

        if (item != null) {
            // When the saved choice is none or blur and a non-empty default path is given, the
            // default image is enabled instead.
            if ((item.isNoneBtn() || item.isBlurBtn()) && !defaultPath.isEmpty()) {
                enableImageVBOnRender(renderHandle, defaultPath);
            } else {
                applyItem(item, renderHandle);
            }
        }
        // Returns the session's replace-background state, not the result of the native call.
        return isVBApplied();
    }

    public boolean isWebEnableVB() {
        IDefaultConfContext pCnf = ConfContextManager.getInstance().getDefaultConfContext();
        if (pCnf == null) {
            return false;
        }
        // Reports the context's enabled flag; no context counts as disabled.
        return pCnf.isVideoVirtualBkgndEnabled();
    }

    public void checkDisableVBAccordingToLifecycle() {

        if (mIsVBLifecycleChecked) {
            return;
        }

        int lifecycle = LifecycleHelper.getVBLifecycle();

        // Only lifecycle value 2 can reset the choice, and launch reasons 5–8 and 10–12 keep it.
        if (lifecycle == 2) {
            ZMLog.i(TAG, "checkDisableVBAccordingToLifecycle, lifecycle=" + lifecycle);
            IDefaultConfContext pCnf = ConfContextManager.getInstance().getDefaultConfContext();
            if (pCnf != null) {
                int launchReason = pCnf.getLaunchReason();
                ZMLog.i(TAG, "checkDisableVBAccordingToLifecycle, launchReason=" + launchReason);
                if(launchReason != 6 && 
                        launchReason != 5 && 
                        launchReason != 7 && 
                        launchReason != 8 && 
                        launchReason != 10 && 
                        launchReason != 11 && 
                        launchReason != 12) {
                    // Saves the none choice natively without changing mData or mSelectedItem, so a
                    // later getPrevSelectedItem returns the none entry when it exists.
                    saveSelectedVBImpl("", 0);
                }
            }
        }
        // Set even when nothing was reset, so the check runs once until releaseConfResource clears
        // the flag.
        mIsVBLifecycleChecked = true;
    }

    /**
     * 应用指定的VB
     *
     * @param renderHandle  render handle
     * @param path          VB的Path地址
     */
    public boolean applySpecificVBOnRender(long renderHandle, @NonNull String path) {

        if (mIsInterceptVB) {
            return false;
        }

        ZMLog.d(TAG, "applySpecificVBOnRender() called with: renderInfo = [" + renderHandle + "], path = [" + path + "]");
        // Ignores the saved choice and enables the given image; an empty path enables nothing.
        enableImageVBOnRender(renderHandle, path);
        return isVBApplied();
    }

    private void applyItem(@NonNull ConfVideoBackgroundItem item, long renderHandle) {
        // Uses the same dispatch as saveSelectedItem: none disables, blur blurs, and anything else
        // enables its image path.
        if (item.isNoneBtn()) {
            disableVBOnRender(renderHandle);
        } else if (item.isBlurBtn()) {
            enableBlurVBOnRender(renderHandle);
        } else {
            enableImageVBOnRender(renderHandle, item.getPath());
        }
    }

    private boolean isVBApplied() {
        VideoSessionMgr pZmVideoMultiInstHelper = ZmVideoMultiInstHelper.getVideoSessionMgr();
        if(pZmVideoMultiInstHelper == null){
            return false;
        }
        return pZmVideoMultiInstHelper.isSmartVideoReplaceBackgroundOpened();
    }

    public void disableVBOnRender(long renderHandle) {
        ZMLog.d(TAG, "disableVBOnRender() called with: renderHandle = [" + renderHandle + "]");
        boolean ret = disableVBImpl(renderHandle);
        ZMLog.d(TAG, "disableVBOnRender() ret = [" + ret + "]");
    }

    private void enableBlurVBOnRender(long renderHandle) {
        ZMLog.d(TAG, "enableBlurVBOnRender() called with: renderHandle = [" + renderHandle + "]");
        boolean ret = enableBlurVBImpl(renderHandle);
        ZMLog.d(TAG, "enableBlurVBOnRender() ret = [" + ret + "]");
    }

    private void enableImageVBOnRender(long renderHandle, @Nullable String imagePath) {
        // A null or empty path returns before decoding, so nothing is enabled.
        if (StringUtils.isEmptyOrNull(imagePath)) {
            return;
        }
        // receives width and height of the decoded image
        int[] outWidth = new int[2];
        // decodeImagePixels fills outWidth[0] with the width and outWidth[1] with the height;
        // these and the pixel array go to the native call.
        int[] imageRGB = VideoEffectManager.getInstance().decodeImagePixels(imagePath, outWidth);
        ZMLog.d(TAG, "enableImageVBOnRender() called with: renderHandle = [" + renderHandle + "], imagePath = [" + imagePath + "]");
        boolean ret = enableImageVBImpl(renderHandle, imageRGB, outWidth[0], outWidth[1], imagePath);
        ZMLog.d(TAG, "enableImageVBOnRender() ret = [" + ret + "]");
    }

    private native boolean enableBlurVBImpl(long renderHandle);

    private native boolean enableImageVBImpl(long renderHandle, @NonNull int[] imageRGB, int width, int height, @NonNull String path);

    private native boolean disableVBImpl(long renderHandle);

    private native int getPrevSelectedVBTypeImpl();

    @Nullable
    private native String getPrevSelectedImageImpl();

    /**
     * Stores the choice natively; getPrevSelectedVBTypeImpl and getPrevSelectedImageImpl read it
     * back.
     */
    private native boolean saveSelectedVBImpl(@NonNull String path, int type);
}
