/*
 * Answers app-wide on/off switches. Most are boolean preferences read once and then served from a
 * static map until refreshConfig clears it, so a preference changed after its first read goes
 * unseen until then. Some switches return a fixed false. The toolbar and multitask answers come
 * from static fields that initToolbar sets from the device type and preferences. Before
 * initToolbar runs, isUseMultiTaskLayout is false, and isNewToolbarEnabled is false unless the
 * useNewToolbar preference forces it.
 */
package com.belrozo.videobox.config;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.confapp.ConfStringFormatter;
import com.belrozo.videobox.utils.VendorUtils;

import java.util.HashMap;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.libtools.utils.ThreadUtils;
import us.zoom.libtools.utils.ZmDeviceUtils;

public class ConfigOptionUtils {

    private static final String TAG = "ZmConfigOptionUtils";

    /**
     * Keyed by preference name and shared by every switch below; an entry stays until
     * refreshConfig, whatever the preferences hold later.
     */
    @NonNull
    private final static HashMap<String, Boolean> cache = new HashMap<>();

    /**
     * Set by initToolbar to true on devices that are neither tablet nor TV; this is the fallback
     * answer of isNewToolbarEnabled.
     */
    private static boolean usingNewToolbar = false;
    /**
     * Only initToolbar assigns this; isUseMultiTaskLayout returns it.
     */
    private static boolean useMultiTaskLayout = false;


    /**
     * On a miss, reads the preference with default false and stores it, so the first call fixes
     * the value until refreshConfig. Entries stored on this path are never null, though callers
     * still check.
     */
    @Nullable
    private static Boolean getCachedBoolean(@NonNull String key) {
        if (!cache.containsKey(key)) {
            cache.put(key, PreferenceUtil.readBooleanValue(key, false));
        }
        return cache.get(key);
    }

    /** Drops the cached switches, so each is read from preferences again on its next use. */
    public static void refreshConfig() {
        cache.clear();
    }

    public static boolean isPipDisabled() {
        return false;
    }

    public static boolean isPictureInPictureSupported(@NonNull Context context) {
        return ZmDeviceUtils.isSupportPicutureInPicture(context);
    }

    /**
     * Only logs its argument; no switch changes.
     */
    public static void initNewMeetingUI2(boolean useNewMeetingUI) {
        LogHelper.e(TAG, ConfStringFormatter.format("initNewMeetingUI() called with: useNewMeetingUI = [", useNewMeetingUI, "]"));
    }

    /**
     * usingNewToolbar is assigned first because isNewToolbarEnabled falls back to it. The
     * multitask layout is used only when the new toolbar is on, the showMultiTask preference is
     * true and newMeetingUi is false. Example: a phone with no toolbar preferences and
     * showMultiTask true gives true for newMeetingUi false and false for newMeetingUi true; a
     * tablet without the useNewToolbar preference gives false.
     */
    public static void initToolbar(Context context, boolean newMeetingUi) {
        usingNewToolbar = !ZmDeviceUtils.isTabletOrTV(context);
        LogHelper.e(TAG, "isUsingNewToolbar = " + usingNewToolbar);
        if (!isNewToolbarEnabled(context)) {
            useMultiTaskLayout = false;
        } else if (isShowMultiTask()) {
            useMultiTaskLayout = !newMeetingUi;
        } else {
            useMultiTaskLayout = false;
        }
    }

    /**
     * useOldToolbar is checked before useNewToolbar, so with both true the answer is false; with
     * neither set, the device answer from initToolbar decides.
     */
    public static boolean isNewToolbarEnabled(@Nullable Context context) {
        Boolean useOldToolbar = getCachedBoolean("useOldToolbar");
        if (useOldToolbar != null && useOldToolbar) {
            return false;
        }
        Boolean useNewToolbar = getCachedBoolean("useNewToolbar");
        if (useNewToolbar != null && useNewToolbar) {
            return true;
        }
        return usingNewToolbar;
    }

    /**
     * Same read-once, cache-until-refresh rule as getCachedBoolean, written out in place; the
     * switch methods below repeat it with their own keys.
     */
    public static boolean isFoldableMockEventEnabled() {
        String key = "enable.foldable.mock_event";
        Boolean isFoldMockEnabled;
        if (cache.containsKey(key)) {
            isFoldMockEnabled = cache.get(key);
            return isFoldMockEnabled != null ? isFoldMockEnabled : false;
        }

        isFoldMockEnabled = PreferenceUtil.readBooleanValue(key, false);
        cache.put(key, isFoldMockEnabled);
        return isFoldMockEnabled;
    }
    public static boolean isCreateNewBoUIEnabled() {
        String key = "createNewBoUI";
        Boolean isEnabled;
        if (cache.containsKey(key)) {
            isEnabled = cache.get(key);
            return isEnabled != null ? isEnabled : false;
        }
        isEnabled = Boolean.valueOf(PreferenceUtil.readBooleanValue(key, false));
        cache.put(key, isEnabled);
        return isEnabled;
    }

    public static boolean isPolicyFlagEnabled() {
        Boolean enabled = getCachedBoolean("enablePolicyFlag");
        return enabled != null && enabled;
    }

    /** Calendar and mail forced onto the tab bar. */
    public static boolean isCalendarAndMailTabEnabled() {
        Boolean enabled = getCachedBoolean("enableCalendarAndMailTab");
        return enabled != null && enabled;
    }

    public static boolean isDomainCheckDisabled() {
        String key = "disable_domain_check";
        Boolean isDomainCheckDisabled;
        if (cache.containsKey(key)) {
            isDomainCheckDisabled = cache.get(key);
            return isDomainCheckDisabled != null ? isDomainCheckDisabled : false;
        }

        isDomainCheckDisabled = PreferenceUtil.readBooleanValue(key, false);
        cache.put(key, isDomainCheckDisabled);
        return isDomainCheckDisabled;
    }

    public static boolean isDevPushEnabled() {
        String key = "enableDevPush";
        Boolean isEnabled;
        if (cache.containsKey(key)) {
            Boolean cached = cache.get(key);
            return cached != null ? cached : false;
        }
        // Only on a first, uncached read: if the key was never saved and
        // ThreadUtils.isDevEnvironment returns false, true is saved before the read. The switch
        // then defaults on and stays saved; when the dev check is true, an absent key reads false.
        if (!PreferenceUtil.containsKey(key) && !ThreadUtils.isDevEnvironment(VideoBoxApplication.getNonNullAppContext())) {
            PreferenceUtil.saveBooleanValue(key, true);
        }
        isEnabled = Boolean.valueOf(PreferenceUtil.readBooleanValue(key, false));
        cache.put(key, isEnabled);
        return isEnabled;
    }

    public static boolean isFaceToFaceMeetingEnabled() {
        String key = "enableFaceToFaceMeeting";
        Boolean isF2FEnabled;
        if (cache.containsKey(key)) {
            isF2FEnabled = cache.get(key);
            return isF2FEnabled != null ? isF2FEnabled : false;
        }
        isF2FEnabled = PreferenceUtil.readBooleanValue(key, false);
        cache.put(key, isF2FEnabled);
        return isF2FEnabled;
    }

    public static boolean isVideoEffectsForced() {
        String key = "forceVideoEffects";
        Boolean forceVideoEffects;
        if (cache.containsKey(key)) {
            forceVideoEffects = cache.get(key);
            return forceVideoEffects != null ? forceVideoEffects : false;
        }
        forceVideoEffects = PreferenceUtil.readBooleanValue(key, false);
        cache.put(key, forceVideoEffects);
        return forceVideoEffects;

    }


    public static boolean isLegacyBoUI() {
        return false;
    }

    public static boolean isLegacyMeetingUI() {
        return false;
    }

    public static boolean isLegacyJoinFlow() {
        return false;
    }

    public static boolean isNewMeetingJoinFlowEnabled() {
        String key = "newMeetingJoinFlow";
        Boolean isEnabled;

        if (cache.containsKey(key)) {
            isEnabled = cache.get(key);
            return isEnabled != null ? isEnabled : false;
        }

        isEnabled = PreferenceUtil.readBooleanValue(key, false);
        cache.put(key, isEnabled);
        return isEnabled;
    }

    public static boolean isNewMeetingStructureEnabled() {
        String key = "useNewMeetingStructure";
        // The vendor check comes before the cache, so for vendor "meta" the answer is true
        // whatever the preference or cache holds, and nothing is cached in that case.
        if (VendorUtils.isVendorName("meta")) {
            return true;
        }

        Boolean isEnabled;

        if (cache.containsKey(key)) {
            isEnabled = cache.get(key);
            return isEnabled != null ? isEnabled : false;
        }

        isEnabled = PreferenceUtil.readBooleanValue(key, false);
        cache.put(key, isEnabled);
        return isEnabled;
    }

    public static boolean isLegacyShareUI() {
        return false;
    }

    public static boolean isLegacyListUI() {
        return false;
    }

    public static boolean isNewMeetingListExpandEnabled() {
        String key = "newMeetingListExpand";
        Boolean isEnabled;

        if (cache.containsKey(key)) {
            isEnabled = cache.get(key);
            return isEnabled != null ? isEnabled : false;
        }

        isEnabled = PreferenceUtil.readBooleanValue(key, false);
        cache.put(key, isEnabled);
        return isEnabled;
    }

    /**
     * False until initToolbar has run.
     */
    public static boolean isUseMultiTaskLayout() {
        return useMultiTaskLayout;
    }

    public static boolean isShowMailCalendarInFirstPage() {
        String key = "showMailCalendarInFirstPage";
        Boolean isShow;
        if (cache.containsKey(key)) {
            isShow = cache.get(key);
            return isShow != null ? isShow : false;
        }
        isShow = PreferenceUtil.readBooleanValue(key, false);
        cache.put(key, isShow);
        return isShow;
    }

    public static boolean isShowMultiTask() {
        String key = "showMultiTask";
        Boolean isShow;
        if (cache.containsKey(key)) {
            isShow = cache.get(key);
            return isShow != null ? isShow : false;
        }
        isShow = PreferenceUtil.readBooleanValue(key, false);
        cache.put(key, isShow);
        return isShow;
    }


    public static boolean isShowOldShareContent() {
        String key = "showOldShareContent";
        Boolean isShow;
        if (cache.containsKey(key)) {
            isShow = cache.get(key);
            return isShow != null ? isShow : false;
        }
        isShow = PreferenceUtil.readBooleanValue(key, false);
        cache.put(key, isShow);
        return isShow;
    }


    public static boolean isShowStatisticPanel() {
        String key = "showStatisticPanel";
        Boolean isShow;
        if (cache.containsKey(key)) {
            isShow = cache.get(key);
            return isShow != null ? isShow : false;
        }
        isShow = PreferenceUtil.readBooleanValue(key, false);
        cache.put(key, isShow);
        return isShow;
    }

    /** The new tip style (chat and toolbar tips) comes with the new toolbar. */
    public static boolean isNewTipStyleEnabled(@Nullable Context context) {
        return isNewToolbarEnabled(context);
    }
}
