/*
 * Static checks that decide which features (app integrations, calendar, mail, docs, notes, tasks,
 * workspace tabs, emoji handling, whiteboard) are offered to the current user and device. Most
 * checks read flags from the PT app's common app, from the default conference instance or context,
 * or from a module service found through ServiceLocator. Several checks ask BusinessAppManager
 * whether this is the PT process or the conference process and then pick the matching source. The
 * first-page checks for calendar, mail and docs also write a flag into ZMDB group
 * "zmdb_section_sp". getProxyCredentials uses the same PT-or-conference split to look up proxy
 * login details.
 */
package com.belrozo.videobox.utils;

import android.content.res.Resources;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.annotate.MessageFormatHelper;
import com.belrozo.videobox.CurrentUserProfiles;
import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.common.user.PTUserProfile;
import com.belrozo.videobox.confapp.meeting.immersive.ConfContextProvider;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.helper.ConfFeatureHelper;
import com.belrozo.videobox.confapp.meeting.ConfMeetingUtil;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfInst;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.config.ConfigOptionUtils;
import com.belrozo.videobox.login.model.LoginHelper;
import com.belrozo.videobox.ptapp.ZmPTApp;
import com.belrozo.videobox.util.ZmdbPreferenceStore;

import java.net.Proxy;

import us.zoom.business.utils.ZappStateUtils;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.glide.GlideUtil;
import us.zoom.libtools.helper.proxy.ProxyInfo;
import us.zoom.libtools.helper.proxy.ProxySelectorHelper;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.libtools.utils.ZmOsUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.RegionUtils;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.ThreadUtils;
import us.zoom.module.api.IMainService;
import us.zoom.module.api.sign.IZmSignService;
import us.zoom.module.api.sign.LoginAppInfo;
import us.zoom.module.api.zoomdocs.IPtZoomDocsService;
import us.zoom.module.api.zoomdocs.IZoomDocsService;
import us.zoom.module.api.zoomnotes.IPtZoomNotesService;
import us.zoom.module.api.zoomnotes.IZoomNotesService;
import us.zoom.module.api.zoomtasks.IZoomTasksService;
import us.zoom.videomeetings.R;
import us.zoom.zmdb.ZMDB;

public class BusinessFeatureUtils {
    private static final String TAG = "ZmBusinessUtils";

    /**
     * Guards run in order: OS level, host lock, ended meeting, breakout room. Any one of them
     * returns false before the conference instance is read. Past the guards, the entry flag must
     * be on, and the instance's enable state is then judged by ZappStateUtils.isConfZappEnabled.
     */
    private static boolean isZappEnabledInConf() {
        if (!ZmOsUtils.isAtLeastP()) {
            return false;
        }

        if (ConfHelper.isLockedByHost()) {
            return false;
        }

        if (ConfMeetingUtil.isMeetingEnded()) {
            return false;
        }

        if (ConfFeatureHelper.isInBreakoutMeeting()) {
            return false;
        }
        IDefaultConfInst confInst = ConfInstMgr.getInstance().getDefaultConfInst();

        if (confInst.isEanbleZappEntry()) {
            return ZappStateUtils.isConfZappEnabled(confInst.getZappEnableState());
        }

        return false;
    }

    /**
     * true routes to the in-meeting guards and the conference state; false routes to
     * isZappEnabled, which reads the PT common app's state instead.
     */
    public static boolean isZappEnabledForMode(boolean inConf) {
        return inConf ? isZappEnabledInConf() : isZappEnabled();
    }

    @Nullable
    public static String[] getProxyCredentials() {
        ProxyInfo[] proxyList = ProxySelectorHelper.getProxies(VideoBoxApplication.getInstance());
        ProxyInfo proxy = null;
        // Use the first proxy that is not a direct connection
        if (proxyList != null) {
            for (int i = 0; i < proxyList.length; i++) {
                if (proxyList[i].getType() != Proxy.Type.DIRECT) {
                    proxy = proxyList[i];
                    break;
                }
            }
        }

        // A null list, an empty list or one holding only DIRECT entries leaves proxy null, so no
        // credential lookup is made.
        if (proxy == null) {
            return null;
        }
        // One-element arrays serve as out-parameters; getAuthInfo fills slot 0 with the user name
        // and password.
        final String[] unames = new String[1];
        final String[] psws = new String[1];
        // 1 for an HTTP proxy, 0 otherwise
        int proxyType = proxy.getType() == Proxy.Type.HTTP ? 1 : 0;
        // In the PT process the PT common app answers; in any other process the default conference
        // instance is asked, with the same arguments.
        if (us.zoom.business.common.BusinessAppManager.getInstance().isPTApp()) {
            int res = ZmPTApp.getInstance().getCommonApp().getAuthInfo(
                    proxyType,
                    proxy.getHost(),
                    proxy.getPort(),
                    unames,
                    psws);
            // The log shows the user name but masks the password, reporting only whether it is
            // null.
            LogHelper.info(GlideUtil.class.getName(), "getAuthenticator, res=%d, host=%s, port=%d, uname=%s, psw=%s", res,
                    proxy.getHost(),
                    proxy.getPort(),
                    unames[0] == null ? "<null>" : unames[0],
                    psws[0] == null ? "<null>" : "******");
            // A pair {user, password} comes back only when res is 1 and both strings are
            // non-empty; for example, res 1 with an empty password falls through to null.
            if (res == 1 && !TextUtils.isEmpty(unames[0]) && !TextUtils.isEmpty(psws[0])) {
                return new String[]{unames[0], psws[0]};
            }
        } else {
            int res = ConfInstMgr.getInstance().getDefaultConfInst().getAuthInfo(
                    proxyType,
                    proxy.getHost(),
                    proxy.getPort(),
                    unames,
                    psws);
            LogHelper.info(GlideUtil.class.getName(), "getAuthenticator, res=%d, host=%s, port=%d, uname=%s, psw=%s", res,
                    proxy.getHost(),
                    proxy.getPort(),
                    unames[0] == null ? "<null>" : unames[0],
                    psws[0] == null ? "<null>" : "******");
            if (res == 1 && !TextUtils.isEmpty(unames[0]) && !TextUtils.isEmpty(psws[0])) {
                return new String[]{unames[0], psws[0]};
            }
        }

        return null;
    }

    /**
     * A null application gives false at once. Otherwise a positive connect count from
     * ZappStateUtils gives true without asking the application whether its conference service is
     * alive.
     */
    public static boolean isConfConnectAvailable() {
        if (VideoBoxApplication.getInstance() == null) {
            return false;
        }

        // A call off the main thread is reported through ErrorReporter but not refused; the check
        // still runs and returns a result.
        if (!ThreadUtils.isMainThread()) {
            ErrorReporter.logIllegalThreadState("hasConfConnect");
        }

        if (ZappStateUtils.getConfConnectCount() > 0) {
            return true;
        }

        VideoBoxApplication app = VideoBoxApplication.getNonNullSelfInstance();
        return app.isConfServiceAlive();
    }

    /**
     * Reads the PT common app in the PT process and the conference context in the conference
     * process. A null context, or a process that is neither, gives false.
     */
    public static boolean isTwEmojiLibEnabled() {
        if (us.zoom.business.common.BusinessAppManager.getInstance().isPTApp()) {
            LogHelper.info(TAG, "isTwEmojidLibEnable in PT");
            return ZmPTApp.getInstance().getCommonApp().isTwEmojidLibEnable();
        } else if (us.zoom.business.common.BusinessAppManager.getInstance().isConfApp()) {
            IDefaultConfContext defaultConfContext = ConfContextProvider.getConfContext(
                    TAG, "isTwEmojidLibEnable in isConfApp", new Object[0]);
            if (defaultConfContext != null) {
                return defaultConfContext.isTWEmojiLibraryEnabled();
            }
            return false;
        }
        return false;
    }

    /**
     * Runs the same four guards as isZappEnabledInConf; only the final test differs, using
     * isConfZappEntryEnabled on the enable state.
     */
    public static boolean isZappEntryEnabled() {
        if (!ZmOsUtils.isAtLeastP()) {
            return false;
        }

        if (ConfHelper.isLockedByHost()) {
            return false;
        }

        if (ConfMeetingUtil.isMeetingEnded()) {
            return false;
        }

        if (ConfFeatureHelper.isInBreakoutMeeting()) {
            return false;
        }

        IDefaultConfInst confInst = ConfInstMgr.getInstance().getDefaultConfInst();

        return confInst.isEanbleZappEntry()
                && ZappStateUtils.isConfZappEntryEnabled(confInst.getZappEnableState());
    }

    public static boolean isZSpacesEnabled() {
        return ZmPTApp.getInstance().getCommonApp().isZSpacesEnabled();
    }

    public static boolean isCciEnabled() {
        return ZmPTApp.getInstance().getCommonApp().isEnableCCI();
    }

    public static boolean isWorkspacesModuleEnabled() {
        return ZmPTApp.getInstance().getCommonApp().isWorkspacesModuleEnabled();
    }

    /**
     * True only when both the workspace V2 flag and the workspace tab flag are on.
     * isWorkspaceTabEnabled, by contrast, treats V2 as a switch between two rules.
     */
    public static boolean isWorkspaceV2TabEnabled() {
        return ZmPTApp.getInstance().getCommonApp().getEnableWorkspaceV2()
                && ZmPTApp.getInstance().getCommonApp().getEnableWorkspaceTab();

    }

    public static boolean isCalendarFeatureEnabled() {
        return ZmPTApp.getInstance().getCommonApp().isEnableCalendarFeature();
    }

    /**
     * Tablets always get false. When the stored flag reads false, the calendar is added only if
     * the tab bar may show it and the calendar feature is on; in that case 1 is written under the
     * same key and true is returned. Once the stored flag reads true, those checks are skipped.
     */
    public static boolean isCalendarOnFirstPage() {
        if (ZmDeviceUtils.isTabletNew()) {
            return false;
        }
        if (!ZmdbPreferenceStore.getBoolean("add_calendar_to_first_page", false)) {
            if (canShowCalendarAndMailOnTabBar()
                    && ZmPTApp.getInstance().getCommonApp().isEnableCalendarFeature()) {
                ZMDB.getInstance().putIntInGroup("add_calendar_to_first_page", "zmdb_section_sp", 1);
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Makes the same common-app query as isCalendarFeatureEnabled.
     */
    public static boolean isCalendarFeatureAvailable() {
        return ZmPTApp.getInstance().getCommonApp().isEnableCalendarFeature();
    }

    /**
     * A missing profile counts as not on the free plan, so the result is false. All three
     * conditions must hold: free plan, not a tablet, and a webview that supports the web app.
     */
    public static boolean isWebAppAvailableForUser() {
        PTUserProfile userProfile = CurrentUserProfiles.getCurrentProfile();
        boolean isFreePlan = false;
        if (userProfile != null) {
            isFreePlan = userProfile.isFreePlan();
        }
        boolean isTablet = ZmDeviceUtils.isTabletNew();
        return isFreePlan && !isTablet && ZmDeviceUtils.isDeviceWebviewSupportWebApp();
    }

    public static boolean isZClipsEnabled() {
        return ZmPTApp.getInstance().getZClipsApp().isZClipsEnabled();
    }

    /**
     * The profile is asked about its own user ID; with no current profile the answer is false.
     */
    public static boolean isCurrentUserAllowed() {
        PTUserProfile userProfile = CurrentUserProfiles.getCurrentProfile();
        if (userProfile == null) {
            return false;
        }
        String userId = userProfile.getUserID();
        return userProfile.isUserAllowed(userId);
    }

    /**
     * Starts from the stored flag. When the web sign-on is active, the docs service's availability
     * overrides that flag (a missing service counts as unavailable), and a differing value is
     * written back as 1 or 0. Example: stored false, service reports available, so 1 is written
     * and true is returned. Without sign-on the stored value is returned unchanged.
     */
    public static boolean shouldAddZoomDocsToFirstPage() {
        boolean shouldAdd = ZmdbPreferenceStore.getBoolean("add_zoom_docs_to_first_page", false);
        LogHelper.info(TAG, MessageFormatHelper.join("shouldAdd: ", shouldAdd));
        LoginAppInfo appInfo = getSignLoginApp();
        if (appInfo != null && appInfo.isWebSignedOn()) {
            boolean serverShouldAdd = false;

            IZoomDocsService zoomDocsService = ServiceLocator.getService(IPtZoomDocsService.class);
            if (zoomDocsService != null) {
                serverShouldAdd = zoomDocsService.isZoomDocsAvailable();
            }

            LogHelper.info(TAG, MessageFormatHelper.join("serverShouldAdd: ", serverShouldAdd));

            if (shouldAdd != serverShouldAdd) {
                ZMDB.getInstance().putIntInGroup("add_zoom_docs_to_first_page", "zmdb_section_sp", serverShouldAdd ? 1 : 0);
                shouldAdd = serverShouldAdd;
            }
        }
        return shouldAdd;
    }

    /**
     * A missing notes service gives false.
     */
    public static boolean isZoomNotesEnabled() {
        boolean result = false;
        IZoomNotesService zoomNotesService = ServiceLocator.getService(IPtZoomNotesService.class);
        if (zoomNotesService != null) {
            result = zoomNotesService.isZoomNotesAvailable();
        }
        return result;
    }

    /**
     * A missing tasks service gives false.
     */
    public static boolean isZoomTasksEnabled() {
        boolean result = false;
        IZoomTasksService zoomTasksService = ServiceLocator.getService(IZoomTasksService.class);
        if (zoomTasksService != null) {
            result = zoomTasksService.isZoomTaskEnabled();
        }
        return result;
    }

    public static boolean isMailFeatureEnabled() {
        return ZmPTApp.getInstance().getCommonApp().isEnableMailFeature();
    }

    /**
     * The region gate comes first: outside an emoji-filter region the answer is false whatever the
     * PT or conference flags say. Inside it, the process type picks the source, as in
     * isTwEmojiLibEnabled.
     */
    public static boolean isFilterEmojiEnabled() {
        if (!RegionUtils.isEmojiFilterRegion()) {
            return false;
        }

        if (us.zoom.business.common.BusinessAppManager.getInstance().isPTApp()) {
            LogHelper.info(TAG, "isFilterIllegalEmojiEnabled in PT");
            return ZmPTApp.getInstance().getCommonApp().isFilterTwEmojidEnable();
        } else if (us.zoom.business.common.BusinessAppManager.getInstance().isConfApp()) {
            IDefaultConfContext defaultConfContext = ConfContextProvider.getConfContext(
                    TAG, "isFilterIllegalEmojiEnabled in isConfApp", new Object[0]);
            if (defaultConfContext != null) {
                return defaultConfContext.isFilterTWEmojiEnabled();
            }
            return false;
        }
        return false;
    }

    private static boolean isPolicyFlagEnabled() {
        return ConfigOptionUtils.isPolicyFlagEnabled();
    }

    /**
     * Returns null when no sign service is registered, so every caller checks for null before
     * using the result.
     */
    private static LoginAppInfo getSignLoginApp() {
        IZmSignService service = ServiceLocator.getService(IZmSignService.class);
        if (service != null) {
            return service.getLoginApp();
        }
        return null;
    }

    /**
     * Any process other than PT always reports switching as disabled. In PT, a federated user or a
     * restricted account also means disabled; otherwise the common app's flag decides.
     */
    public static boolean isMultipleAccountsSwitchDisabled2() {
        if (us.zoom.business.common.BusinessAppManager.getInstance().isPTApp()) {

            if ((getSignLoginApp() != null && getSignLoginApp().isFederatedUser())
                    || getSignLoginApp() != null && getSignLoginApp().isSwitchAccountRestricted()) {
                return true;
            }

            LogHelper.info(TAG, "isMultipleAccountsSwitchDisabled in PT");
            return ZmPTApp.getInstance().getCommonApp().isMultipleAccountsSwitchDisabled();
        } else {
            return true;
        }
    }

    /**
     * Checked in order: an OS too old gives its message whether or not a meeting is running; a
     * missing main service gives "". Outside a meeting, not logged in gives the login message, and
     * logged in with the feature off gives the disabled message. Because that branch needs
     * isInMeeting false, isZappEnabledForMode always takes the PT path here. Inside a meeting only
     * the OS message is possible.
     */
    @NonNull
    public static String getZappDisabledMessage(@NonNull Resources resources, boolean isInMeeting) {
        if (!ZmOsUtils.isAtLeastP()) {
            return resources.getString(R.string.zm_zapp_action_chat_OS_low_366203);
        }

        IMainService mainService = ServiceLocator.getService(IMainService.class);
        if (mainService == null) {
            return "";
        }

        if (!isInMeeting && !mainService.isUserLogin()) {
            return resources.getString(R.string.zm_zapp_action_chat_not_login_366203);
        }

        if (!isInMeeting && mainService.isUserLogin() && !isZappEnabledForMode(isInMeeting)) {
            return resources.getString(R.string.zm_zapp_action_chat_feature_disabled_366203);
        }
        return "";
    }

    /**
     * Requires the PT-side feature to be on and a non-empty workspace portal app ID from
     * LoginHelper; a disabled feature is logged as an error.
     */
    public static boolean isZappMobilePortalEnabled() {
        if (!isZappEnabled()) {
            LogHelper.error(TAG, "isEnableZapp is false");
            return false;
        }
        String workspaceMobilePortalAppid = LoginHelper.getWorkspacePortalAppid();
        LogHelper.info(TAG, "workspaceMobilePortalAppid = " + workspaceMobilePortalAppid);
        return !StringUtils.isEmptyOrNull(workspaceMobilePortalAppid);
    }

    /**
     * With workspace V2 on, the tab flag alone decides; with V2 off, the mobile portal check
     * decides instead.
     */
    public static boolean isWorkspaceTabEnabled() {
        if (ZmPTApp.getInstance().getCommonApp().getEnableWorkspaceV2()) {
            return ZmPTApp.getInstance().getCommonApp().getEnableWorkspaceTab();
        }
        return isZappMobilePortalEnabled();
    }

    /**
     * Needs both the server-side flag and device support for the web whiteboard.
     */
    public static boolean isCloudWhiteboardAvailable() {
        return ZmPTApp.getInstance().getCommonApp().isCloudWhiteboardEnabled()
                && ZmDeviceUtils.isDeviceSupportWebWB();
    }

    /**
     * Below the OS level the answer is false; otherwise the PT common app's enable state is judged
     * by ZappStateUtils.isPtZappEnabled.
     */
    public static boolean isZappEnabled() {
        if (!ZmOsUtils.isAtLeastP()) {
            return false;
        }

        return ZappStateUtils.isPtZappEnabled(ZmPTApp.getInstance().getCommonApp().getZappEnableState());
    }

    /**
     * Tablets and federated users are excluded first. Then the local config option can allow the
     * tab bar outright; failing that, the common app's option decides.
     */
    public static boolean canShowCalendarAndMailOnTabBar() {

        if (ZmDeviceUtils.isTabletNew()) {
            return false;
        }

        if (getSignLoginApp() != null && getSignLoginApp().isFederatedUser()) {
            return false;
        }

        if (ConfigOptionUtils.isCalendarAndMailTabEnabled()) {
            return true;
        }

        return ZmPTApp.getInstance().getCommonApp().isOpAllowCalendarAndMailOnMobileTabBar();
    }

    /**
     * On a tablet only the front-line flag decides. On a phone the same chain as
     * canShowCalendarAndMailOnTabBar applies.
     */
    public static boolean isFrontLineOrTabBarAllowed() {
        if (ZmDeviceUtils.isTabletNew()) {
            if (ZmPTApp.getInstance().getCommonApp().isFrontLineEnabled()) {
                return true;
            }
            return false;
        }

        if (getSignLoginApp() != null && getSignLoginApp().isFederatedUser()) {
            return false;
        }

        if (ConfigOptionUtils.isCalendarAndMailTabEnabled()) {
            return true;
        }

        return ZmPTApp.getInstance().getCommonApp().isOpAllowCalendarAndMailOnMobileTabBar();
    }

    /**
     * Follows the same chain as canShowCalendarAndMailOnTabBar.
     */
    public static boolean canShowMailOnTabBar() {
        if (ZmDeviceUtils.isTabletNew()) {
            return false;
        }

        if (getSignLoginApp() != null && getSignLoginApp().isFederatedUser()) {
            return false;
        }

        if (ConfigOptionUtils.isCalendarAndMailTabEnabled()) {
            return true;
        }

        return ZmPTApp.getInstance().getCommonApp().isOpAllowCalendarAndMailOnMobileTabBar();
    }

    /**
     * Mirrors isCalendarOnFirstPage, using the mail key, canShowMailOnTabBar and the mail feature
     * flag.
     */
    public static boolean isMailOnFirstPage() {
        if (ZmDeviceUtils.isTabletNew()) {
            return false;
        }

        if (!ZmdbPreferenceStore.getBoolean("add_mail_to_first_page", false)) {
            if (canShowMailOnTabBar()
                    && ZmPTApp.getInstance().getCommonApp().isEnableMailFeature()) {
                ZMDB.getInstance().putIntInGroup("add_mail_to_first_page", "zmdb_section_sp", 1);
            } else {
                return false;
            }
        }
        return true;
    }
}
