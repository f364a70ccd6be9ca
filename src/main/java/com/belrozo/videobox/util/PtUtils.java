/*
 * Static helpers that hold shared flags and pending values, route deeplinks, build launch Bundles,
 * assemble the list of upcoming meetings and format user-facing text. The flags and pending values
 * (conference number, source and pending URL, pending page, task id, refresh time) live in static
 * fields behind setters and getters, with no locking. checkBlockDeeplink routes clips, docs,
 * workflows, mail and tasks links itself, sends some to a web fallback, or returns false for all
 * other pages. getUpcomingMeetings turns meeting info into ScheduledMeetingItems and fills a map
 * keyed by meeting number, which convertCalendarEvents then reads to merge calendar events; it
 * keeps only items that start within ten minutes of now and uses getNextRepeatStartTime for
 * recurring ones. The remaining helpers pick call-in countries and cameras, migrate stored device
 * settings, and start an activity or a notification depending on whether the app is in front.
 */
package com.belrozo.videobox.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.method.LinkMovementMethod;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;
import androidx.fragment.app.Fragment;

import audioroute.device.bluetooth.StringConcat;
import com.belrozo.nydus.camera.ZMCameraCharacteristic;
import com.belrozo.nydus.camera.ZMCameraMgr;
import com.belrozo.videobox.BoolBundleFactory;
import com.belrozo.videobox.BundleFactory;
import com.belrozo.videobox.auto.BundleUtils;
import com.belrozo.videobox.CountryCodeItem;
import com.belrozo.videobox.CurrentUserProfiles;
import com.belrozo.videobox.MeetingHelperHolder;
import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.ZMFirebaseMessagingService;
import com.belrozo.videobox.billing.enums.EventFromLocation;
import com.belrozo.videobox.common.ZMRingtoneMgr;
import com.belrozo.videobox.common.jni.ZmContactApp;
import com.belrozo.videobox.common.RingtoneHolder;
import com.belrozo.videobox.common.user.PTUserProfile;
import com.belrozo.videobox.fragment.DialogFragmentHelper;
import com.belrozo.videobox.fragment.settings.ringtone.ZmNosRingtonePreference;
import com.belrozo.videobox.login.model.LoginHelper;
import com.belrozo.videobox.mainboard.Mainboard;
import com.belrozo.videobox.mainboard.ZmMainBoardMgr;
import com.belrozo.videobox.ptapp.MeetingHelper;
import com.belrozo.videobox.ptapp.MeetingInfoProtos;
import com.belrozo.videobox.ptapp.PTAppProtos;
import com.belrozo.videobox.ptapp.ZMServiceHubEventCallback;
import com.belrozo.videobox.ptapp.ZmPTApp;
import com.belrozo.videobox.ptapp.ABContactsHelper;
import com.belrozo.videobox.ptuitoolkit.ZMPTUIToolKitNative;
import com.belrozo.videobox.sip.server.IPBXMediaClient;
import com.belrozo.videobox.utils.BrowserUtils;
import com.belrozo.videobox.utils.BusinessFeatureUtils;
import com.belrozo.videobox.utils.meeting.MeetingUtils;
import com.belrozo.videobox.view.ScheduledMeetingItem;
import com.belrozo.videobox.widget.MeetingListCache;
import com.belrozo.videobox.confapp.meeting.MeetingLogBuilder;
import com.belrozo.annotate.MessageFormatHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;

import app.core.enums.SummaryAppender;
import us.zoom.business.buddy.BuddyManager;
import us.zoom.business.buddy.BuddyNameHelper;
import us.zoom.business.buddy.model.ZmContact;
import us.zoom.business.common.BusinessAppManager;
import us.zoom.bridge.BridgeHolder;
import us.zoom.component.blbase.blcore.messenger.messages.meeting.ActionDialogInfoParam;
import us.zoom.component.blbase.blcore.messenger.messages.meeting.ActionEventResultParam;
import us.zoom.component.blbase.blcore.messenger.messages.meeting.IZmMeetingAwareMessage;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.libtools.utils.AccessibilityUtils;
import us.zoom.libtools.utils.ActivityUtils;
import us.zoom.libtools.utils.ActivityUtils2;
import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.LocaleUtils;
import us.zoom.libtools.utils.PhoneCountryUtils;
import us.zoom.libtools.utils.PhoneNumberHelper;
import us.zoom.libtools.utils.RegionUtils;
import us.zoom.libtools.utils.SerializationUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.ThreadUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.libtools.utils.ZmOsUtils;
import us.zoom.module.api.navigation.ExportablePageEnum;
import us.zoom.module.api.sign.IZmSignService;
import us.zoom.module.api.sign.LoginAppInfo;
import us.zoom.module.api.zmail.IZMailService;
import us.zoom.module.api.zoomdocs.IPtZoomDocsService;
import us.zoom.module.api.zoomdocs.IZoomDocsService;
import us.zoom.module.api.zoomtasks.IZoomTasksService;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.utils.DateTimeFormatter2;
import us.zoom.uicommon.widget.span.SpanTextBuilder;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zimmsg.navigation.NavigationImpl;
import us.zoom.zmsg.msgapp.ErrorMessages;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.view.mm.ChatChannelItem;
import us.zoom.zmsg.view.mm.MMZoomGroup;

/**
 * Every member is static, so the fields below act as process-wide variables shared by all callers.
 * None is volatile or guarded by a lock, so the Java memory model gives no visibility guarantee
 * between threads beyond what callers arrange.
 */
@SuppressLint({"StartActivity"})
public class PtUtils {
    private static final String TAG = "ZmPtUtils";

    // Starts true; in this class only setEnabled and isEnabled touch it.
    private static boolean enabled = true;

    // -1 means no task id has been recorded; movePTTaskToFront checks for this value and only logs
    // while it holds.
    private static int sLatestPTTaskID = -1;

    // sourceUrl and confNumber are plain holders: the matching setter writes them and the getter
    // reads them, and nothing else in this class uses them.
    private static String sourceUrl;
    private static String confNumber;

    // Reading pendingUrl or pendingPage does not clear them; only their setters, which accept
    // null, reset them.
    private static String pendingUrl;

    @Nullable
    private static String pendingPage;
    // These booleans start false and lastRefreshTime starts 0 until their setters run.
    private static boolean showJoinConfDialog;
    private static boolean shouldShowInvite;
    private static long lastRefreshTime;
    private static boolean showDeeplink;

    // Returns the saved country choice when the profile's call-in list contains its ISO id, and
    // otherwise the first list entry. It returns null when there is no profile, no usable country,
    // a null list proto or an empty list.
    @Nullable
    public static CountryCodeItem getCallinCountryCode(@Nullable Context context) {
        PTUserProfile userProfile = CurrentUserProfiles.getCurrentProfile();
        if (userProfile == null) {
            return null;
        }
        CountryCodeItem countryCodeItem = CountryCodeItem.readFromPreference("callme.select_country");
        if (countryCodeItem == null || StringUtils.isEmptyOrNull(countryCodeItem.isoCountryCode)) {
            // Reached when nothing is saved under "callme.select_country" or the saved item has an
            // empty ISO code. A null device country ends the method with null, even if the
            // profile's list has entries.
            String isoDeviceCountryCode = PhoneCountryUtils.getDeviceCountry(context);
            if (isoDeviceCountryCode == null) {
                return null;
            }
            String code = PhoneCountryUtils.getCallingCode(isoDeviceCountryCode);
            // Locale normalises the country argument and getDisplayCountry names it in the default
            // locale, so "GB" yields "United Kingdom" under an English locale.
            Locale locale = new Locale("", isoDeviceCountryCode.toLowerCase(Locale.US));
            String name = locale.getDisplayCountry();
            // An item built here carries only the calling code, ISO code and name, not the number,
            // display number or call type that list entries provide.
            countryCodeItem = new CountryCodeItem(code, isoDeviceCountryCode, name);
        }
        PTAppProtos.CountryCodelistProto proto = userProfile.getCountryCodeList();
        if (proto == null) {
            return null;
        }
        List<PTAppProtos.CountryCodePT> callinCountryCodeList = proto.getCallinCountryCodesList();
        if (CollectionUtils.isEmpty(callinCountryCodeList)) {
            return null;
        }
        // The ISO code is compared with getId ignoring case, so "gb" matches "GB". On a match the
        // chosen item itself is returned, not the list entry.
        for (PTAppProtos.CountryCodePT countryCodePt : callinCountryCodeList) {
            if (countryCodeItem.isoCountryCode != null
                    && countryCodeItem.isoCountryCode.equalsIgnoreCase(countryCodePt.getId())) {
                return countryCodeItem;
            }
        }
        // Fallback when the chosen country is not a call-in country: the first entry, with a
        // leading "+" removed, so "+44" becomes "44".
        PTAppProtos.CountryCodePT countryCodePt = callinCountryCodeList.get(0);
        String code = countryCodePt.getCode();
        if (code.startsWith("+")) {
            code = code.substring(1);
        }
        return new CountryCodeItem(code, countryCodePt.getId(), countryCodePt.getName(),
                countryCodePt.getNumber(), countryCodePt.getDisplaynumber(), countryCodePt.getCalltype());
    }

    // Null input gives null. With no profile or an empty web domain the URL comes back unchanged.
    // Otherwise String.replace swaps every occurrence of the default domain literal for the
    // profile's web domain, including occurrences inside a longer host or path.
    @Nullable
    public static String replaceZoomDomain(@Nullable String url) {
        if (url == null) {
            return null;
        }
        PTUserProfile userProfile = CurrentUserProfiles.getCurrentProfile();
        if (userProfile == null) {
            return url;
        }
        String domain = userProfile.getWebDomain();
        if (StringUtils.isEmptyOrNull(domain)) {
            return url;
        }
        return url.replace("zoom.us", domain);
    }

    public static void setConfNumber(@Nullable String param) {
        LogHelper.info("ZmPtUtils", StringConcat.concat("setConfNumber  setConfNumber == ", param));
        confNumber = param;
    }

    public static void setShouldShowJoinConfDlg(boolean param) {
        LogHelper.info("ZmPtUtils", MessageFormatHelper.concat("setShouldShowJoinConfDlg  showJoinConfDlg == ", param));
        showJoinConfDialog = param;
    }

    // Null when no profile is current; otherwise the profile's user id.
    @Nullable
    public static String getMyUserId() {
        PTUserProfile userProfile = CurrentUserProfiles.getCurrentProfile();
        if (userProfile == null) {
            return null;
        }
        return userProfile.getUserID();
    }

    public static void setPendingUrl(@Nullable String url) {
        pendingUrl = url;
    }

    @Nullable
    public static String getPendingPage() {
        return pendingPage;
    }

    public static void setSourceUrl(@Nullable String url) {
        sourceUrl = url;
    }

    // Returns false only when the raw URL is empty. Every other case reports the link as handled:
    // the tasks module opened it, the front activity opened it as an app link, or there was no
    // front activity and nothing was shown.
    private static boolean routeTaskDeeplink(@NonNull PTAppProtos.DeeplinkRoutePageParam param) {
        String rawUrl = param.getRawUrl();
        if (StringUtils.isEmptyOrNull(rawUrl)) {
            return false;
        }

        IZoomTasksService zoomTasksService = ServiceLocator.getService(IZoomTasksService.class);
        // The tasks module is used only when the service is registered and reports itself enabled;
        // otherwise the raw URL is opened as an app link.
        if (zoomTasksService != null && zoomTasksService.isZoomTaskEnabled()) {
            zoomTasksService.directShowZoomTasksFromLink(rawUrl);
        } else {
            ZMActivity frontActivity = ZMActivity.getFrontActivity();
            if (frontActivity != null) {
                Uri deeplink = Uri.parse(rawUrl);
                UiUtils.openAppLink(frontActivity, deeplink);
            }
        }
        return true;
    }

    private static void openWebFallback(@NonNull PTAppProtos.DeeplinkRoutePageParam param) {
        String rawUrl = param.getRawUrl();
        ZMActivity frontActivity = ZMActivity.getFrontActivity();
        if (frontActivity != null && rawUrl != null) {
            Uri deeplink = Uri.parse(rawUrl.replace("/app", ""));
            UiUtils.openAppLink(frontActivity, deeplink);
        }
    }

    // Follows the same contract as routeTaskDeeplink: false only for an empty raw URL. Here the
    // gate is a registered mail service together with the common app's mail feature flag.
    private static boolean routeMailDeeplink(@NonNull PTAppProtos.DeeplinkRoutePageParam param) {
        String rawUrl = param.getRawUrl();
        if (StringUtils.isEmptyOrNull(rawUrl)) {
            return false;
        }

        IZMailService zMailService = ServiceLocator.getService(IZMailService.class);
        if (zMailService != null && ZmPTApp.getInstance().getCommonApp().isEnableMailFeature()) {
            zMailService.jumpToMailClient(rawUrl);
        } else {
            ZMActivity frontActivity = ZMActivity.getFrontActivity();
            if (frontActivity != null) {
                Uri deeplink = Uri.parse(rawUrl);
                UiUtils.openAppLink(frontActivity, deeplink);
            }

        }
        return true;
    }

    @Nullable
    public static String getConfNumber() {
        return confNumber;
    }

    public static void setPendingPage(@Nullable String page) {
        pendingPage = page;
    }

    // Returns null when the entry-point domain is empty. Otherwise it returns a Bundle with that
    // domain under "url", plus the "zak" value from the business app service, the app's
    // versionName, the device class, the default time zone ID and the language.
    @Nullable
    public static Bundle getZoomEventBundle(@NonNull Context context) {
        String entryUrl = ZmPTApp.getInstance().getCommonApp().getZEStaticEntryPointDomain();
        if (StringUtils.isEmptyOrNull(entryUrl)) {
            LogHelper.error(TAG, "zoom event entry domain url is null");
            return null;
        }
        String version = "";
        // If the package lookup throws NameNotFoundException, version stays "" and the failure
        // goes to ErrorReporter; the bundle is still built.
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            ErrorReporter.logIllegalThreadState(e.toString());
        }

        Bundle bundle = BundleFactory.create("url", entryUrl);
        bundle.putString("zak", BusinessAppManager.getInstance().getService().getDigitalSignageZak());
        bundle.putString("version", version);
        // The value is "tablet" or "phone" according to ZmDeviceUtils.isTabletNew;
        // getZClipsViewerArguments sets the same four trailing keys the same way.
        bundle.putString("device", ZmDeviceUtils.isTabletNew() ? "tablet" : "phone");
        bundle.putString("time_zone", TimeZone.getDefault().getID());
        bundle.putString("lang", LocaleUtils.getLanguage());
        return bundle;
    }

    // Passing a null url makes getZClipsViewerArguments build the default clips URL from the
    // common app's domain.
    @NonNull
    public static Bundle getZClipsLaunchArguments(@NonNull Context context) {
        return getZClipsViewerArguments(context, null);
    }

    // With the workspaces module enabled, the bundle gets only module_type 19. Otherwise it gets
    // PROCESS "PT", the portal app id and the home URL, the same keys getWorkspacesBundle builds.
    @NonNull
    public static Bundle getWorkspacesArguments(
            @NonNull Map<String, String> customArguments
    ) {
        Bundle result = new Bundle();
        if (BusinessFeatureUtils.isWorkspacesModuleEnabled()) {
            result.putInt("module_type", 19);
        } else {
            result.putString("PROCESS", "PT");
            result.putString("appId", LoginHelper.getWorkspacePortalAppid());
            result.putString("mobile.homeUrl", ZmPTApp.getInstance().getCommonApp().getWorkspacesMobileHomeUrl());
        }
        // Copied in both branches. A key that maps to null copies null, because containsKey is
        // checked rather than the value.
        if (customArguments.containsKey("jump_check_in")) {
            result.putString("workspace.jump.code", customArguments.get("jump_check_in"));
        }
        return result;
    }

    // Does nothing when the context or intent is null. Android 10 and later limit starting
    // activities from the background, so when the app is not in front the intent, type and event
    // data go to NotificationMgr and no activity is started; otherwise the activity starts
    // directly.
    public static void startActivityOrNotify(@Nullable Context context, @Nullable Intent intent, @Nullable String notificationType, @Nullable Object eventData) {
        if (intent == null || context == null) {
            return;
        }
        LogHelper.info(TAG, context + " startActivity==" + intent.getClass());
        if (ZmOsUtils.isAtLeastQ() && !VideoBoxApplication.getNonNullSelfInstance().isAppInFront()) {
            LogHelper.info(TAG, "startActivity==startNotification notificationType==" + notificationType);
            NotificationMgr.startNotification(context, intent, notificationType, eventData);
            return;
        }
        ActivityUtils.safeStartActivityFromContext(context, intent);
    }

    public static void setShouldShowInvite(boolean value) {
        shouldShowInvite = value;
    }

    // Unlike startActivityOrNotify, the background path never uses the intent. It makes sure the
    // mainboard is up and signed in, then passes second and first to nos_NotificationReceived in
    // the same swapped order as notifyConfNotification, where first plays pushID and second plays
    // pushMsg.
    public static void startActivityOrInviteNotify(@Nullable Context context, @Nullable Intent intent, @Nullable final String first, @Nullable final String second) {
        if (intent != null && context != null) {
            LogHelper.info(TAG, context + " startActivity==" + intent.getClass());
            if (ZmOsUtils.isAtLeastQ() && !VideoBoxApplication.getNonNullSelfInstance().isAppInFront()) {
                LogHelper.info(TAG, "inviteCallNotify ZmAppUtils.isMainThread()==" + ThreadUtils.isMainThread());
                // Both steps run together on the main thread: posted to the main looper when
                // called from another thread, run inline when already on it. In both paths the
                // init runs before the notify call, the same order notifyConfNotification uses.
                if (!ThreadUtils.isMainThread()) {
                    Handler mHandler = new Handler(Looper.getMainLooper());
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            PtUtils.checkInitMainboardAndAutoSignin();
                            ZmPTApp.getInstance().getConfApp().nos_NotificationReceived(second, first);
                        }
                    });
                } else {
                    checkInitMainboardAndAutoSignin();
                    ZmPTApp.getInstance().getConfApp().nos_NotificationReceived(second, first);
                }
            } else {
                ActivityUtils.safeStartActivityFromContext(context, intent);
            }
        }
    }

    public static void setShowDeeplink(boolean value) {
        showDeeplink = value;
    }

    // Migrates stored settings by the "android.settings_version" property, read with default
    // "2.0", so an absent key counts as 2.0. Versions 2.0 and 2.1 are moved to 2.5, a stored 2.5
    // only gets the non-customized name reset, and any other value skips the name step. The
    // verified phone clean-up runs for every version; nothing runs when the property store is
    // null.
    public static void upgradeDeviceSettings() {
        BusinessAppManager.AppPropData appPropData = BusinessAppManager.getInstance().getAppPropData();
        if (appPropData != null) {
            String key = "android.settings_version";
            String defValue = "2.0";
            String version = appPropData.queryWithKey(key, defValue);
            if ("2.0".equals(version)) {
                key = "android.settings_version";
                String newVersion = "2.5";
                // The 2.0 step writes the new version first. It then fills a device name only when
                // none is set, taking the saved "screen_name" if present and the default device
                // name otherwise; an existing name is kept.
                appPropData.setKeyValue(key, newVersion);
                String name = PreferenceUtil.readStringValue("screen_name", "");
                if (StringUtils.isEmptyOrNull(ZmPTApp.getInstance().getConfApp().getDeviceUserName())) {
                    if (!StringUtils.isEmptyOrNull(name)) {
                        ZmPTApp.getInstance().getConfApp().setDeviceUserName(name);
                    } else {
                        name = ZmDeviceUtils.getDeviceDefaultName();
                        ZmPTApp.getInstance().getConfApp().setDeviceUserName(name);
                    }
                }
            } else if ("2.1".equals(version)) {
                CharSequence deviceUserName = ZmPTApp.getInstance().getConfApp().getDeviceUserName();
                String defDeviceUserNameV2_1 = ZmDeviceUtils.getDeviceDefaultNameV2_1();
                // In the 2.1 step, a name equal to the older default is replaced by the current
                // default. Any other name counts as chosen by the user and sets
                // is_device_name_customized, which resetDeviceNameIfNotCustomized later checks.
                if (defDeviceUserNameV2_1.equals(deviceUserName)) {
                    String defaultName = ZmDeviceUtils.getDeviceDefaultName();
                    ZmPTApp.getInstance().getConfApp().setDeviceUserName(defaultName);
                } else {
                    PreferenceUtil.saveBooleanValue("is_device_name_customized", true);
                }
                appPropData.setKeyValue("android.settings_version", "2.5");
            } else if ("2.5".equals(version)) {
                // After migration every call lands here, so a name not marked customized is reset
                // to the current default on each call.
                resetDeviceNameIfNotCustomized();
            }

            ABContactsHelper addrBookHelper = ZmContactApp.getInstance().getABContactsHelper();
            if (addrBookHelper != null && addrBookHelper.hasVerifiedPhoneNumber()) {
                String phoneNumber = addrBookHelper.getVerifiedPhoneNumber();
                if (!StringUtils.isEmptyOrNull(phoneNumber)) {
                    // The substring skips the country code plus one character, which assumes the
                    // number starts with "+". For "+4407700900123" the code is "44" and the rest
                    // is "07700900123", which the trunk-zero rule turns into "+447700900123".
                    String countryCode = PhoneNumberHelper.getCountryCode(phoneNumber);
                    if (!StringUtils.isEmptyOrNull(countryCode)) {
                        String contactNumber = phoneNumber.substring(countryCode.length() + 1);
                        // drop the national trunk prefix after the country code
                        if (contactNumber.startsWith("0")) {
                            phoneNumber = "+" + countryCode + contactNumber.substring(1);
                        }
                    }
                }
                // The number is written back even when unchanged; a null number is stored as "".
                addrBookHelper.setVerifiedPhoneNumber(phoneNumber != null ? phoneNumber : "");
            }
        }
    }

    public static void setLastRefreshTime(long value) {
        lastRefreshTime = value;
    }

    // Sends the title and message to the meeting side as a display-dialog action. The parameter is
    // serialized and broadcast with the enum constant's ordinal as the action id, so that id
    // follows the declaration order of IZmMeetingAwareMessage.
    public static void onCallRestrict(@Nullable final String title, @Nullable final String message) {
        LogHelper.info(TAG, "onCallRestrict");
        final ActionDialogInfoParam dialogInfoParam = new ActionDialogInfoParam(null, title, message);
        ConfIPCHelper.getInstance().broadcastAction(IZmMeetingAwareMessage.ACTION_SINK_DISPLAY_DIALOG_EVENT.ordinal(), SerializationUtils.serialize(dialogInfoParam));
    }

    // Null group gives null; otherwise a group chat item whose session id is the group id.
    @Nullable
    public static ChatChannelItem createGroupTab(@Nullable MMZoomGroup group) {
        if (group == null) {
            return null;
        }
        ChatChannelItem item = new ChatChannelItem(ZmMessengerModule.getInstance(), NavigationImpl.getInstance());
        item.setSessionId(group.getGroupId());
        item.setIsGroup(true);
        return item;
    }

    // Only logs when the mainboard exists and is initialized. Otherwise it creates the application
    // instance if missing, initializes the mainboard, and then asks the sign-in service's login
    // app for a default auto sign-in. A missing service or login app skips sign-in silently. The
    // first log line records with %b whether init was needed.
    public static void checkInitMainboardAndAutoSignin() {
        Mainboard mainboard = ZmMainBoardMgr.getMainboard();
        ZMFirebaseMessagingService.PushLogger.logInfo(TAG, String.format("checkInitPTMainboardAndautoSignin start,%b", mainboard == null || !mainboard.isInitialized()));
        if (mainboard == null || !mainboard.isInitialized()) {
            // Creates the instance before getNonNullSelfInstance is called on the mainboard step
            // below.
            if (VideoBoxApplication.getInstance() == null) {
                VideoBoxApplication.initialize(VideoBoxApplication.getGlobalContext(), false, 0);
            }

            VideoBoxApplication.getNonNullSelfInstance().initPTMainboard();
            BridgeHolder.getInstance().getClass();
            IZmSignService zmSignService = ServiceLocator.getService(IZmSignService.class);
            if (zmSignService != null) {
                LoginAppInfo loginApp = zmSignService.getLoginApp();
                if (loginApp != null) {
                    loginApp.autoSigninDefault();
                }
            }
        }
        ZMFirebaseMessagingService.PushLogger.logInfo(TAG, "checkInitPTMainboardAndautoSignin end");
    }

    public static void setEnabled(boolean mEnabled) {
        enabled = mEnabled;
    }

    // Stores the task id that movePTTaskToFront moves to the front; passing -1 turns that move
    // back into a no-op.
    public static void setLatestPTTaskId(int id) {
        sLatestPTTaskID = id;
    }

    // Returns true when the link is refused or already dealt with here, false otherwise. Without
    // login it is always refused. Clips and docs links fall back to the web URL when their feature
    // is off or a clips URL fails validation. Workflows always returns true. Mail and tasks return
    // true unless their raw URL is empty. Any other page, including null, returns false.
    public static boolean checkBlockDeeplink(@NonNull PTAppProtos.DeeplinkRoutePageParam param) {
        if (!param.getHasLogin()) {
            LogHelper.info(TAG, "checkBlockDeeplink return true, !param.getHasLogin()");
            return true;
        }

        String targetPage = param.getPage();
        // The enum value calls equals, so a null targetPage simply fails each check. Only the
        // workflows check compares ignoring case.
        if (ExportablePageEnum.CLIPS.getUiVal().equals(targetPage)) {
            if (!ZmPTApp.getInstance().getZClipsApp().isZClipsEnabled()) {
                LogHelper.info(TAG, "checkBlockDeeplink return true, target page is Clips but it is disabled");
                openWebFallback(param);
                return true;
            }
            // An enabled clips feature still needs a raw URL that the clips app accepts as valid;
            // otherwise the link takes the web fallback and is reported as refused.
            String rawUrl = param.getRawUrl();
            if (!ZmPTApp.getInstance().getZClipsApp().isValidClipsUrl(rawUrl)) {
                LogHelper.info(TAG, StringConcat.concat(
                        "checkBlockDeeplink return true, target page is Clips, invalid rawUrl, rawUrl=",
                        rawUrl));
                openWebFallback(param);
                return true;
            }
        } else if (ExportablePageEnum.DOCS.getUiVal().equals(targetPage)) {
            // A missing service and an unavailable one are treated the same: web fallback and
            // true.
            IZoomDocsService iZoomDocsService = ServiceLocator.getService(IPtZoomDocsService.class);
            if (iZoomDocsService == null || !iZoomDocsService.isZoomDocsAvailable()) {
                LogHelper.info(TAG, "checkBlockDeeplink return true, target page is docs but it is disabled");
                openWebFallback(param);
                return true;
            }
        } else if (targetPage != null && ExportablePageEnum.WORKFLOWS.getUiVal().equalsIgnoreCase(targetPage)) {
            // Opens the raw URL in the front activity, or shows a close-only alert when the URL is
            // empty. With no front activity nothing is shown, but the method still returns true.
            ZMActivity activity = ZMActivity.getFrontActivity();
            if (activity != null) {
                String url = param.getRawUrl();
                if (!StringUtils.isEmptyOrNull(url)) {
                    UiUtils.openUrl(activity, param.getRawUrl());
                } else {
                    new ZMAlertDialog
                            .Builder(activity)
                            .setTitleResource(R.string.zm_workflows_not_available_title_680197)
                            .setMessageResource(R.string.zm_workflows_not_available_content_680197)
                            .setInteractable(true)
                            .setNegativeButton(R.string.zm_btn_close, null)
                            .create().show();
                }
            }
            return true;
        } else if (ExportablePageEnum.MAIL.getUiVal().equals(targetPage)) {
            return routeMailDeeplink(param);
        } else if (ExportablePageEnum.TASKS.getUiVal().equals(targetPage)) {
            return routeTaskDeeplink(param);
        }
        return false;
    }

    // Only a "source" of "marketing_notice" produces a bundle, holding the marketing-notice event
    // source under FROM_LOCATION_KEY. A missing key or any other value gives null.
    @Nullable
    public static Bundle getMarketingNoticeArguments(@NonNull Map<String, String> customArguments) {
        if (!customArguments.containsKey("source")) {
            return null;
        }
        String source = customArguments.get("source");
        if (StringUtils.isSameString(source, "marketing_notice")) {
            Bundle bundle = new Bundle();
            bundle.putInt("FROM_LOCATION_KEY", EventFromLocation.MARKETING_NOTICE.getEventSource());
            return bundle;
        }
        return null;
    }

    // A null or empty url is replaced by the common app's domain followed by "/clips/app". If that
    // domain is null, an empty Bundle is returned, never null. Otherwise PROCESS "PT" and the url
    // are set, followed by the same version, device, time zone and language keys as
    // getZoomEventBundle.
    @NonNull
    public static Bundle getZClipsViewerArguments(@NonNull Context context, @Nullable String url) {
        if (StringUtils.isEmptyOrNull(url)) {
            String domain = ZmPTApp.getInstance().getCommonApp().getZoomDomain(true);
            if (domain == null) {
                LogHelper.error(TAG, "getZClipsViewerLaunchArguments returned, domain==null");
                return new Bundle();
            }
            url = domain.concat("/clips/app");
        }
        String version = "";
        // If the package lookup fails, version falls back to "" the same way as in
        // getZoomEventBundle.
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            ErrorReporter.logIllegalThreadState(e.toString());
        }

        Bundle bundle = BundleUtils.createBundle("PROCESS", "PT", "url", url);
        bundle.putString("version", version);
        bundle.putString("device", ZmDeviceUtils.isTabletNew() ? "tablet" : "phone");
        bundle.putString("time_zone", TimeZone.getDefault().getID());
        bundle.putString("lang", LocaleUtils.getLanguage());

        return bundle;
    }

    // Has three outcomes. Null input, or a meeting event missing its start or end time, gives
    // null. An event with meeting number 0 and no personal link gives a non-meeting item. Anything
    // else gives a meeting item whose canStart flag depends on the host checks below.
    @Nullable
    public static ScheduledMeetingItem toScheduledMeetingItem(@Nullable PTAppProtos.GoogCalendarEvent calendarEvent) {
        if (calendarEvent == null) {
            return null;
        } else if (calendarEvent.getMeetNo() == 0 && StringUtils.isEmptyOrNull(calendarEvent.getPersonalLink())) {
            // Events in this branch have no meeting number and no personal link, so the start and
            // end time check below does not apply to them.
            return ScheduledMeetingItem.fromGoogCalendarEventForNotZoomMeeting(calendarEvent);
        } else if (!StringUtils.isEmptyOrNull(calendarEvent.getStartTime()) && !StringUtils.isEmptyOrNull(calendarEvent.getEndTime())) {
            // A null MeetingHelper leaves meetingInfoProto null, which makes isMeetingHost false
            // below.
            MeetingHelper meetingHelper = MeetingHelperHolder.getMeetingHelper();
            MeetingInfoProtos.MeetingInfoProto meetingInfoProto = null;
            if (meetingHelper != null) {
                meetingInfoProto = meetingHelper.getMeetingItemDataByNumber(calendarEvent.getMeetNo(), 0L, "");
            }

            // This branch is reached only when the meeting number is non-zero or a personal link
            // is set, so calendarType is always 1 here and canStart reduces to isMeetingHost.
            int calendarType = (calendarEvent.getMeetNo() != 0 || !StringUtils.isEmptyOrNull(calendarEvent.getPersonalLink())) ? 1 : 0;
            // Either a direct join URL or a direct view URL makes the event direct, and a direct
            // event never counts as hosted.
            boolean isDirectMeeting = !StringUtils.isEmptyOrNull(calendarEvent.getStrEventDirectMeetingJoinUrl()) || !StringUtils.isEmptyOrNull(calendarEvent.getStrEventDirectMeetingViewUrl());
            String myself = MeetingUtils.getMyselfUserId();
            boolean isMeetingHost = false;
            // Being host needs the looked-up meeting info, the current user's id equal to its host
            // id, a meeting that is not a simulive webinar, and an event that is not direct.
            if (meetingInfoProto != null
                    && StringUtils.areEqual(myself, meetingInfoProto.getMeetingHostID())
                    && !meetingInfoProto.getIsSimuliveWebinarMeeting()
                    && !isDirectMeeting) {
                isMeetingHost = true;
            }

            boolean canStart = calendarType == 0 && !isDirectMeeting || isMeetingHost;
            // This builder and the log line below only record the decision; they do not change the
            // returned item.
            StringBuilder builder = MeetingLogBuilder.startLog(" getScheduleItemFromCalEvent isDirectMeeting==", isDirectMeeting, " (meetingInfoProto != null && !meetingInfoProto.getIsInvitedMeeting())==");
            LogHelper.info(TAG, SummaryAppender.appendSummary(builder, meetingInfoProto != null && !meetingInfoProto.getIsInvitedMeeting(), " isMeetingHost==", isMeetingHost, " isCanStart==").append(canStart).append(" event.getMeetNo()==").append(calendarEvent.getMeetNo()).append(" myselfUserId==").append(myself).append(" meetingInfoProto.getMeetingHostID()==").append(meetingInfoProto != null ? meetingInfoProto.getMeetingHostID() : "").append(" meetingInfoProto.getIsSimuliveWebinarMeeting()==").append(meetingInfoProto != null ? meetingInfoProto.getIsSimuliveWebinarMeeting() : "false").toString());
            return ScheduledMeetingItem.fromGoogCalendarEvent(calendarEvent, canStart);
        } else {
            return null;
        }
    }

    // Returns null for a null or empty event list, no profile, or no calendar account. Otherwise
    // it returns a list of converted events in list order, which may be empty because events that
    // toScheduledMeetingItem rejects are skipped. allItems is only read.
    @Nullable
    public static List<ScheduledMeetingItem> convertCalendarEvents(
            @Nullable PTAppProtos.GoogCalendarEventList calendarEventList,
            @NonNull LongSparseArray<ScheduledMeetingItem> allItems) {
        if (calendarEventList != null && calendarEventList.getGoogCalendarEventCount() != 0) {
            PTUserProfile userProfile = CurrentUserProfiles.getCurrentProfile();
            if (userProfile == null) {
                return null;
            }
            if (StringUtils.isEmptyOrNull(userProfile.getCalendarAccount())) {
                return null;
            } else {
                List<ScheduledMeetingItem> allItems1 = new ArrayList<>();

                int size = calendarEventList.getGoogCalendarEventCount();
                for (int i = 0; i < size; i++) {
                    PTAppProtos.GoogCalendarEvent event = calendarEventList.getGoogCalendarEvent(i);
                    ScheduledMeetingItem item = toScheduledMeetingItem(event);
                    if (item != null) {
                        // allItems is keyed by meeting number; a calendar event with meeting
                        // number 0 only matches an entry stored under 0.
                        ScheduledMeetingItem temp = allItems.get(item.getMeetingNo());
                        // When the matching meeting is normal recurring with extend type 2, a copy
                        // of that meeting replaces the event item. The copy is marked as a
                        // recurrence copy starting at the event's start time.
                        if (temp != null && temp.isNormalRecurring() && temp.getExtendMeetingType() == 2) {
                            ScheduledMeetingItem itemCopy = ScheduledMeetingItem.fromMeetingItem(temp);
                            itemCopy.setmIsRecCopy(true);
                            itemCopy.setmRecCopyStartTime(item.getStartTime());
                            allItems1.add(itemCopy);
                        } else {
                            allItems1.add(item);
                        }
                    }
                }
                return allItems1;
            }
        } else {
            return null;
        }
    }

    // Returns millisecond offsets from the moment the method reads the clock, so they go stale as
    // time passes. A null or empty list gives an empty list. A meeting starting in 5 minutes gives
    // 300000 and 900000. One that started 4 minutes ago gives 360000 only, and one that started 12
    // minutes ago gives nothing.
    @NonNull
    public static List<Long> getReminderOffsets(@Nullable List<ScheduledMeetingItem> items) {
        List<Long> reminderOffsets = new ArrayList<>();
        if (items != null && items.size() != 0) {
            long currentTimeMillis = System.currentTimeMillis();
            for (ScheduledMeetingItem item : items) {
                long startTimeMillis = item.getRealStartTime();
                long offset = startTimeMillis - currentTimeMillis;
                // A start already in the past is moved to ten minutes after it and kept only if
                // that point is still ahead: -240000 + 600000 = 360000 is kept, -720000 + 600000 =
                // -120000 is dropped.
                if (offset < 0L) {
                    offset = offset + 600000L;
                    if (offset >= 0L && !reminderOffsets.contains(offset)) {
                        reminderOffsets.add(offset);
                    }
                } else if (!reminderOffsets.contains(offset)) {
                    // The duplicate check covers only the start offset; the offset 600000 later is
                    // added without a check.
                    reminderOffsets.add(offset);
                    reminderOffsets.add(offset + 600000L);
                }
            }
        }
        return reminderOffsets;
    }

    // Returns startTime unchanged when it is at or after mTime. Otherwise it moves the start
    // forward by days, by multiples of 7 or 14 days, by months or by years, chosen by repeatType
    // 1, 2, 3, 4 or any other value. Day counts come from daysBetween(mTime, startTime); month and
    // year counts from monthsBetween and yearsBetween with the arguments the other way round.
    public static long getNextRepeatStartTime(long mTime, @NonNull ScheduledMeetingItem item) {
        LogHelper.info(TAG, "getRepeatEndTime=" + item.getRepeatEndTime());
        long startTime = item.getStartTime();
        if (startTime >= mTime) {
            return startTime;
        } else {
            int repeatType = item.getRepeatType();
            Calendar calendar;
            if (repeatType == 1) {
                int delta = DateTimeFormatter2.daysBetween(mTime, startTime);
                // delta is an int but 86400000L is a long, so the product is computed in long and
                // cannot overflow int.
                startTime += delta * 86400000L;
            } else if (repeatType == 2) {
                int delta = DateTimeFormatter2.daysBetween(mTime, startTime);
                // A delta that is not a multiple of 7 is rounded up to the next one: delta 10
                // gives 7 * (1 + 1) = 14 days, while delta 14 stays 14.
                int times = delta % 7 == 0 ? delta : 7 * (1 + delta / 7);
                startTime += times * 86400000L;
            } else if (repeatType == 3) {
                int delta = DateTimeFormatter2.daysBetween(mTime, startTime);
                // Same rounding with 14: delta 20 gives 14 * (1 + 1) = 28 days, and delta 28 stays
                // 28.
                int times = delta % 14 == 0 ? delta : 14 * (1 + delta / 14);
                startTime += times * 86400000L;
            } else if (repeatType == 4) {
                int offset = DateTimeFormatter2.monthsBetween(startTime, mTime);
                calendar = Calendar.getInstance();
                calendar.setTimeInMillis(startTime);
                // Going through Calendar lets it handle months of different lengths, which fixed
                // millisecond steps cannot.
                calendar.add(Calendar.MONTH, offset);
                startTime = calendar.getTimeInMillis();
            } else {
                // Any repeatType outside 1 to 4, including 0, takes this yearly branch.
                int offset = DateTimeFormatter2.yearsBetween(startTime, mTime);
                calendar = Calendar.getInstance();
                calendar.setTimeInMillis(startTime);
                // Leap years are handled by Calendar rather than by a fixed day count.
                calendar.add(Calendar.YEAR, offset);
                startTime = calendar.getTimeInMillis();
            }

            return startTime;
        }
    }

    // Broadcasts a custom event that carries result code 1 and the meeting number, serialized and
    // keyed by the enum ordinal as in onCallRestrict.
    public static void onCallError(final long meetNo) {
        LogHelper.info(TAG, "onCallError meetingNo=" + meetNo);
        final ActionEventResultParam eventResultParam = new ActionEventResultParam(1, meetNo);
        ConfIPCHelper.getInstance().broadcastAction(IZmMeetingAwareMessage.ACTION_SINK_PTAPP_CUSTOM_EVENT.ordinal(), SerializationUtils.serialize(eventResultParam));
    }

    // Maps an error code to a localized message; any code not listed returns "". countDown is used
    // only by code 1. Code 24 inserts the display domain from getDisplayUserName and a support URL
    // string.
    @NonNull
    public static String getCallFailureMessage(@NonNull Resources resources, int errorCode, int countDown) {
        switch (errorCode) {
            case 1:
                return resources.getString(R.string.zm_msg_conffail_neterror_confirm, countDown);
            case 3:
                return resources.getString(R.string.zm_msg_conffail_retry_confirm);
            case 6:
                return resources.getString(R.string.zm_msg_conffail_callover_confirm);
            case 8:
                return resources.getString(R.string.zm_msg_conffail_callnotthere_confirm_167974);
            case 9:
                return resources.getString(R.string.zm_msg_conffail_unknownerror_confirm, errorCode);
            case 10:
                return resources.getString(R.string.zm_msg_conffail_needupdate_confirm);
            case 11:
                return resources.getString(R.string.zm_msg_conffail_no_mmr_confirm);
            case 12:
                return resources.getString(R.string.zm_msg_conffail_locked_confirm);
            case 13:
                return resources.getString(R.string.zm_msg_conffail_single_meeting_restricted_confirm);
            case 14:
                return resources.getString(R.string.zm_msg_conffail_single_meeting_restricted_jbh_confirm);
            case 19:
                return resources.getString(R.string.zm_msg_conffail_webinar_register_full);
            case 20:
                return resources.getString(R.string.zm_msg_conffail_webinar_register_with_host_email);
            case 21:
                return resources.getString(R.string.zm_msg_conffail_webinar_register_with_panelist_email);
            case 22:
                return resources.getString(R.string.zm_msg_conffail_webinar_register_denied_241555);
            case 23:
                return resources.getString(R.string.zm_msg_conffail_webinar_register_enforce_login);
            case 24:
                return resources.getString(R.string.zm_msg_conffail_certificate_changed, getDisplayUserName(), resources.getString(R.string.zm_firewall_support_url));
            case 27:
                return resources.getString(R.string.zm_msg_conffail_meeting_name_unvalid);
            case 28:
                return resources.getString(R.string.zm_msg_conffail_join_webinar_withsameemail);
            case 61:
                return resources.getString(R.string.zm_msg_conffail_cannot_rejoin_by_removed_44379);
            case 66:
                return resources.getString(R.string.zm_unable_to_join_meeting_msg_93170);
            case 67:
                return resources.getString(R.string.zm_unable_to_join_meeting_msg_multiple_devices_155685);
            case 3105:
                return resources.getString(R.string.zm_alert_pmi_disabled_153610);
            case 5003:
            case 5004:
            case 10107000:
            case 100006000:
            case 1006007000:
                // These codes, like code 9, put the error code itself into the message text.
                return resources.getString(R.string.zm_msg_unable_to_connect_50129, errorCode);
            default:
                return "";
        }
    }

    // Fills in the sender's screen name only when the invitation lacks one; an item that already
    // has a name is returned as is. The lookup tries a messenger buddy first, then the caller's
    // phone number, which a matching contact's display name replaces. Protobuf messages are
    // immutable, so a found name yields a new item built from the old one; if nothing is found the
    // input comes back.
    public static PTAppProtos.InvitationItem resolveInvitationSender(@NonNull PTAppProtos.InvitationItem invitationItem) {
        if (StringUtils.isEmptyOrNull(invitationItem.getFromUserScreenName())) {
            String sender_JID = invitationItem.getSenderJID();
            String callerPhoneNumber = invitationItem.getCallerPhoneNumber();
            String screenName = null;
            ZoomMessenger zoomMessenger = ZmMessengerModule.getInstance().getZoomMessenger();
            if (zoomMessenger != null) {
                ZoomBuddy fromBuddy = null;
                // An '@' after the first character means the value is looked up as a JID.
                // Otherwise, including an '@' at index 0, the same value is looked up as a phone
                // number.
                if (sender_JID.indexOf('@') > 0) {
                    fromBuddy = zoomMessenger.getBuddyWithJID(sender_JID);
                } else {
                    fromBuddy = zoomMessenger.getBuddyWithPhoneNumber(sender_JID);
                }

                if (fromBuddy != null) {
                    screenName = BuddyNameHelper.getBuddyDisplayName(fromBuddy, null, false);
                }
            }
            // The phone number fallback runs only when no buddy name was found and a caller number
            // exists.
            if (StringUtils.isEmptyOrNull(screenName) && !StringUtils.isEmptyOrNull(callerPhoneNumber)) {
                // fall back to the caller's number when no contact name is found
                screenName = callerPhoneNumber;
                ZmContact zmContact = BuddyManager.getInstance().getContactByPhoneNumber(callerPhoneNumber);
                // A contact whose display name is empty overwrites the phone number fallback, and
                // the check below then leaves the item unchanged.
                if (zmContact != null) {
                    screenName = zmContact.displayName;
                }
            }

            if (!StringUtils.isEmptyOrNull(screenName)) {
                invitationItem = PTAppProtos.InvitationItem.newBuilder(invitationItem).setFromUserScreenName(screenName).build();
            }
        }
        return invitationItem;
    }

    // Initializes first, then passes the arguments to nos_NotificationReceived as (pushMsg,
    // pushID).
    public static void notifyConfNotification(String pushID, String pushMsg) {
        checkInitMainboardAndAutoSignin();
        ZmPTApp.getInstance().getConfApp().nos_NotificationReceived(pushMsg, pushID);
    }

    // Without a network it shows an alert through the owner's fragment manager and returns false;
    // otherwise it returns true with no dialog.
    public static boolean checkNetworkConnected(@NonNull Fragment owner) {
        if (!ActivityUtils2.isNetworkAvailable(VideoBoxApplication.getInstance())) {
            DialogFragmentHelper.newInstance(R.string.zm_alert_network_disconnected).show(owner.getFragmentManager(), DialogFragmentHelper.class.getName());
            return false;
        } else {
            return true;
        }
    }

    // Fills textView with a localized sentence that embeds the privacy policy and terms labels,
    // each styled bold and blue and made clickable. Each span is attached to its label text inside
    // the full sentence. A click on either span opens the matching URL in the in-app browser and
    // does nothing when the URL is empty.
    public static void setPrivacyPolicyText(@NonNull final ZMActivity activity, @NonNull TextView textView) {
        final String privacyText = activity.getString(R.string.zm_title_privacy_policy);
        final String termsServiceText = activity.getString(R.string.zm_msg_terms_service_137212);
        String fullText = activity.getString(R.string.zm_lbl_cn_login_privacy_137212, new Object[]{privacyText, termsServiceText});
        SpanTextBuilder builder = new SpanTextBuilder(fullText);
        // StyleSpan(1) is Typeface.BOLD; the same three styles are applied to the terms label
        // below.
        builder.setSpans(privacyText, new CharacterStyle[]{new StyleSpan(1), new ForegroundColorSpan(activity.getResources().getColor(R.color.zm_ui_kit_color_blue_0E71EB)), new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                String privacyURLStr = UrlUtils.getPrivacyPolicyUrl();
                if (!StringUtils.isEmptyOrNull(privacyURLStr)) {
                    BrowserUtils.openUrlInActivity(activity, privacyURLStr, privacyText);
                }
            }
        }});
        builder.setSpans(termsServiceText, new CharacterStyle[]{new StyleSpan(1), new ForegroundColorSpan(activity.getResources().getColor(R.color.zm_ui_kit_color_blue_0E71EB)), new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The terms span asks for URL type 34 under a Chinese locale and 35 otherwise. The
                // accessibility dialog's terms button asks for type 10.
                int urlTypeTermsService = LocaleUtils.isChineseLocale() ? 34 : 35;
                String termsUrl = ZmPTApp.getInstance().getCommonApp().getURLByType(urlTypeTermsService);
                if (!StringUtils.isEmptyOrNull(termsUrl)) {
                    BrowserUtils.openUrlInActivity(activity, termsUrl, termsServiceText);
                }
            }
        }});
        textView.setText(builder);
        // ClickableSpans only receive taps when the TextView has a link movement method, which is
        // why it is set after the text.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // With an accessibility service on, a tap anywhere on the view also opens a dialog that
        // offers both links as buttons.
        if (AccessibilityUtils.isAccessibilityServiceEnabled(activity)) {
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ZMAlertDialog s = (new ZMAlertDialog.Builder(activity))
                            .setMessageResource(R.string.zm_context_menu_title_130965).setInteractable(true).setShowDivider(true)
                            .setPositiveButton(R.string.zm_context_menu_privacy_policy_289221,
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            String privacyURLStr = UrlUtils.getPrivacyPolicyUrl();
                                            if (!StringUtils.isEmptyOrNull(privacyURLStr)) {
                                                BrowserUtils.openUrlInActivity(activity, privacyURLStr,
                                                        activity.getString(R.string.zm_context_menu_privacy_policy_289221));
                                            }

                                        }
                                    }).setNegativeButton(R.string.zm_msg_terms_service_137212,
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            String termsUrl = ZmPTApp.getInstance().getCommonApp().getURLByType(10);
                                            if (!StringUtils.isEmptyOrNull(termsUrl)) {
                                                BrowserUtils.openUrlInActivity(activity, termsUrl,
                                                        activity.getString(R.string.zm_msg_terms_service_137212));
                                            }

                                        }
                                    }).create();
                    // The dialog closes only through its buttons, not by touching outside it.
                    s.setCanceledOnTouchOutside(false);
                    s.show();
                }
            });
        }
    }

    // True only when a media client exists and reports more than one video device; a null client
    // or a null list gives false.
    public static boolean hasMultipleVideoDevices() {
        IPBXMediaClient mediaClient = ZmPTApp.getInstance().getSipApp().getMediaClient();
        if (mediaClient == null) {
            return false;
        } else {
            PTAppProtos.VideoDeviceDescriptionListProto listProto = mediaClient.getVideoDeviceDescriptions();
            return listProto != null && listProto.getListCount() > 1;
        }
    }

    @NonNull
    public static String resolveMessageLinks(@NonNull String body) {
        return ErrorMessages.formatMessage(body, ZmMessengerModule.getInstance());
    }

    // Chooses one of eight strings depending on whether each count is 0, 1 or any other value;
    // both counts zero gives null. The counts are cast to int, so values above Integer.MAX_VALUE
    // wrap. For example, attenddees 3 with invites 0 uses the pars_no_attendee string with 3.
    @Nullable
    public static String getWebinarInviteText(@NonNull Context context, long attenddees, long invites) {
        String msg;
        if (attenddees == 1L) {
            if (invites == 1L) {
                msg = context.getString(R.string.zm_msg_invite_to_webinar_par_attendee_769317, (int) attenddees, (int) invites);
            } else if (invites == 0L) {
                msg = context.getString(R.string.zm_msg_invite_to_webinar_par_no_attendee_769317, (int) attenddees);
            } else {
                msg = context.getString(R.string.zm_msg_invite_to_webinar_par_attendees_769317, (int) attenddees, (int) invites);
            }
        } else if (attenddees == 0L) {
            if (invites == 0L) {
                return null;
            } else if (invites == 1L) {
                msg = context.getString(R.string.zm_msg_invite_to_webinar_no_par_attendee_769317, (int) invites);
            } else {
                msg = context.getString(R.string.zm_msg_invite_to_webinar_no_par_attendees_769317, (int) invites);
            }
        } else if (invites == 0L) {
            msg = context.getString(R.string.zm_msg_invite_to_webinar_pars_no_attendee_769317, (int) attenddees);
        } else if (invites == 1L) {
            msg = context.getString(R.string.zm_msg_invite_to_webinar_pars_attendee_769317, (int) attenddees, (int) invites);
        } else {
            msg = context.getString(R.string.zm_msg_invite_to_webinar_pars_attendees_769317, (int) attenddees, (int) invites);
        }

        return msg;
    }

    // Resets the name to the current default unless is_device_name_customized is true;
    // upgradeDeviceSettings sets that flag in its 2.1 step.
    private static void resetDeviceNameIfNotCustomized() {
        boolean isDeviceNameCustomized = PreferenceUtil.readBooleanValue("is_device_name_customized", false);
        if (!isDeviceNameCustomized) {
            String defDeviceUserNameV2_2 = ZmDeviceUtils.getDeviceDefaultName();
            ZmPTApp.getInstance().getConfApp().setDeviceUserName(defDeviceUserNameV2_2);
        }
    }

    // Does nothing while the id is still -1; otherwise it moves the recorded task to the front
    // using the application context.
    public static void movePTTaskToFront() {
        LogHelper.info(TAG, "movePTTaskToFront called");
        if (sLatestPTTaskID == -1) {
            LogHelper.info(TAG, "movePTTaskToFront return, sLatestPTTaskID == -1");
        } else {
            Context context = VideoBoxApplication.getNonNullInstance();
            ThreadUtils.moveTaskToFront(context, sLatestPTTaskID, 1);
        }
    }

    // Pairs with uninitPTUIToolKit; both forward to the same native toolkit singleton, and
    // initServiceHub and uninitServiceHub follow the same pattern.
    public static void initPTUIToolKit() {
        ZMPTUIToolKitNative.getInstance().initialize();
    }

    public static boolean isDlpNewEnabled() {
        return ZmPTApp.getInstance().getCommonApp().isDlpAppNewEnabled();
    }

    public static void uninitServiceHub() {
        ZMServiceHubEventCallback.getInstance().unInitialize();
    }

    // Releases the RingtoneHolder manager if one exists, then clears the ringtone preference
    // singleton. clearRingtoneState refreshes that preference instead.
    public static void stopRingtones() {
        ZMRingtoneMgr ringtoneMgr = RingtoneHolder.getRingtoneMgr();
        if (ringtoneMgr != null) {
            ringtoneMgr.release();
        }
        ZmNosRingtonePreference.getInstance().clear();
    }

    public static void uninitPTUIToolKit() {
        ZMPTUIToolKitNative.getInstance().unInitialize();
    }

    // Returns null without a media client or without devices. It starts from the first device's id
    // and lets each front-facing device overwrite it, so with several front cameras the last one
    // listed wins, and with none the first device is returned.
    @Nullable
    public static String getFrontCameraId() {
        String retId;
        IPBXMediaClient mediaClient = ZmPTApp.getInstance().getSipApp().getMediaClient();
        if (mediaClient == null) {
            return null;
        } else {
            PTAppProtos.VideoDeviceDescriptionListProto listProto = mediaClient.getVideoDeviceDescriptions();
            if (listProto != null && listProto.getListCount() != 0) {
                retId = listProto.getList(0).getId();

                for (PTAppProtos.VideoDeviceDescriptionProto proto : listProto.getListList()) {
                    if (ZMCameraMgr.getCameraFacing(proto.getId()) == ZMCameraCharacteristic.FACING_FRONT) {
                        retId = proto.getId();
                    }
                }

                return retId;
            } else {
                return null;
            }
        }
    }

    // Returns the profile's web domain, or the default web domain when there is no profile or the
    // domain is empty. The code 24 failure message uses it.
    @NonNull
    private static String getDisplayUserName() {
        PTUserProfile userProfile = CurrentUserProfiles.getCurrentProfile();
        String displayUserName = "";
        if (userProfile != null) {
            displayUserName = userProfile.getWebDomain();
        }

        if (StringUtils.isEmptyOrNull(displayUserName)) {
            displayUserName = UrlUtils.getDefaultWebDomain();
        }
        return displayUserName;
    }

    // Maps the current locale's language to a fixed index: 0 when the language is empty and 1 for
    // any language not listed.
    public static int getLanguageIndex() {
        Locale locale = RegionUtils.getCurrentLocale();
        String language = locale.getLanguage();
        if (StringUtils.isEmptyOrNull(language)) {
            return 0;
        }
        int languageIndex;
        // The language is trimmed and lowercased before matching, so the cases need only lowercase
        // codes.
        switch (language.trim().toLowerCase()) {
            case "de":
                languageIndex = 7;
                break;
            case "es":
                languageIndex = 5;
                break;
            case "fr":
                languageIndex = 6;
                break;
            case "in":
                languageIndex = 15;
                break;
            case "it":
                languageIndex = 11;
                break;
            case "ja":
                languageIndex = 4;
                break;
            case "ko":
                languageIndex = 10;
                break;
            case "nl":
                languageIndex = 16;
                break;
            case "pl":
                languageIndex = 14;
                break;
            case "pt":
                languageIndex = 8;
                break;
            case "ru":
                languageIndex = 9;
                break;
            case "sv":
                languageIndex = 17;
                break;
            case "tr":
                languageIndex = 13;
                break;
            case "vi":
                languageIndex = 12;
                break;
            case "zh":
                // zh splits by country: zh-CN gives 2, and any other zh such as zh-TW gives 3.
                if ("cn".equals(locale.getCountry().toLowerCase())) {
                    languageIndex = 2;
                } else {
                    languageIndex = 3;
                }
                break;
            default:
                languageIndex = 1;
        }

        return languageIndex;
    }

    public static int getLatestPTTaskId() {
        return sLatestPTTaskID;
    }

    // Returns null without a MeetingHelper. Otherwise it returns meetings and calendar items that
    // fall on today, are not all-day events, and start within ten minutes before or after now. As
    // a side effect, every item that passes the first filters is added to MeetingListCache, which
    // is saved once at the end.
    @Nullable
    public static List<ScheduledMeetingItem> getUpcomingMeetings() {
        MeetingHelper meetingHelper = MeetingHelperHolder.getMeetingHelper();
        if (meetingHelper == null) {
            return null;
        } else {
            // now is read once, so every time comparison below uses the same moment.
            int count = meetingHelper.getFilteredMeetingCount();
            long currentTimeMillis = System.currentTimeMillis();
            LongSparseArray<ScheduledMeetingItem> allItems = new LongSparseArray<>();
            // items starting within ten minutes of now, ordered by their distance from now
            Map<Long, List<ScheduledMeetingItem>> validItemsMap = new TreeMap<>();
            if (count > 0) {
                for (int i = 0; i < count; ++i) {
                    MeetingInfoProtos.MeetingInfoProto info = meetingHelper.getFilteredMeetingItemByIndex(i);
                    if (info != null) {
                        ScheduledMeetingItem item = ScheduledMeetingItem.fromMeetingInfo(info);
                        // PMI-disabled items and extend type 1 items are skipped entirely: they
                        // are not cached and not put into allItems.
                        if (!item.isDisablePMIMeeting() && item.getExtendMeetingType() != 1) {
                            MeetingListCache.addItem(item);
                            // allItems is filled here, before convertCalendarEvents reads it
                            // below, so calendar events can reuse recurring meeting data.
                            allItems.put(item.getMeetingNo(), item);
                            LogHelper.info(TAG, "topic=%s starttime=%s meetingId=%s", item.getTopic(), DateTimeFormatter2.formatDateTime(VideoBoxApplication.getInstance(), item.getStartTime()), String.valueOf(item.getMeetingNo()));
                            // By && precedence, a non-recurring item always passes. A recurring
                            // one needs repeatType not 0 and either no end time (0 or less) or an
                            // end no more than ten minutes in the past: an end 5 minutes ago
                            // (-300000) passes, 15 minutes ago fails.
                            if (!item.isRecurring() || item.getRepeatType() != 0 && (item.getRepeatEndTime() <= 0L || item.getRepeatEndTime() - currentTimeMillis >= -600000L)) {
                                long startTime = item.getStartTime();
                                if (item.isRecurring()) {
                                    // A recurring item uses its next occurrence, and is marked as
                                    // a recurrence copy only when that occurrence falls today.
                                    startTime = getNextRepeatStartTime(currentTimeMillis, item);
                                    if (DateTimeFormatter2.isSameDay(startTime, currentTimeMillis)) {
                                        item.setmIsRecCopy(true);
                                        item.setmRecCopyStartTime(startTime);
                                    }
                                }

                                if (DateTimeFormatter2.isSameDay(startTime, currentTimeMillis) && !item.ismIsAllDayEvent()) {
                                    long timeDiffMillis = startTime - currentTimeMillis;
                                    // The window is ten minutes on either side, so a start 9
                                    // minutes ago (-540000) is kept and one 11 minutes ahead
                                    // (660000) is not.
                                    if (Math.abs(timeDiffMillis) <= 600000L) {
                                        // Items with an identical offset share one list, so none
                                        // overwrites another.
                                        List<ScheduledMeetingItem> itemsWithSameDiff = validItemsMap.get(timeDiffMillis);
                                        if (itemsWithSameDiff == null) {
                                            itemsWithSameDiff = new ArrayList<>();
                                            validItemsMap.put(timeDiffMillis, itemsWithSameDiff);
                                        }

                                        itemsWithSameDiff.add(item);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Calendar events are merged only when integration is both available and enabled. They
            // are timed by getRealStartTime rather than getStartTime, with the same same-day,
            // all-day and ten-minute rules.
            if (isCalendarSyncEnabled()) {
                PTAppProtos.GoogCalendarEventList eventList = meetingHelper.getCalendarEvents();
                List<ScheduledMeetingItem> calendarEventList = convertCalendarEvents(eventList, allItems);
                if (!CollectionUtils.isEmpty(calendarEventList)) {
                    for (ScheduledMeetingItem item : calendarEventList) {
                        if (item != null) {
                            MeetingListCache.addItem(item);
                            long startTime = item.getRealStartTime();
                            if (DateTimeFormatter2.isSameDay(startTime, currentTimeMillis) && !item.ismIsAllDayEvent()) {
                                long timeDiffMillis = startTime - currentTimeMillis;
                                if (Math.abs(timeDiffMillis) <= 600000L) {
                                    List<ScheduledMeetingItem> itemsWithSameDiff = validItemsMap.get(timeDiffMillis);
                                    if (itemsWithSameDiff == null) {
                                        itemsWithSameDiff = new ArrayList<>();
                                        validItemsMap.put(timeDiffMillis, itemsWithSameDiff);
                                    }

                                    itemsWithSameDiff.add(item);
                                }
                            }
                        }
                    }
                }
            }

            // Saves the cache after both loops, including items that fell outside the ten-minute
            // window.
            MeetingListCache.save();
            List<ScheduledMeetingItem> items = new ArrayList<>();
            // TreeMap iterates keys in ascending order, so -300000 (started 5 minutes ago) comes
            // before 60000 (starts in 1 minute). Within one key, meetings come before calendar
            // items.
            for (Map.Entry<Long, List<ScheduledMeetingItem>> entry : validItemsMap.entrySet()) {
                items.addAll(entry.getValue());
            }

            return items;
        }
    }

    @NonNull
    public static Bundle getDeeplinkArguments() {
        return BoolBundleFactory.create("IS_FROM_DEEPLINK", true);
    }

    public static long getLastRefreshTime() {
        return lastRefreshTime;
    }

    @Nullable
    public static String getSourceUrl() {
        return sourceUrl;
    }

    @Nullable
    public static String getPendingUrl() {
        return pendingUrl;
    }

    // Holds the same keys as the non-module branch of getWorkspacesArguments, without module_type
    // or the jump code.
    @NonNull
    public static Bundle getWorkspacesBundle() {
        Bundle bundle = BundleFactory.create("PROCESS", "PT");
        bundle.putString("appId", LoginHelper.getWorkspacePortalAppid());
        bundle.putString("mobile.homeUrl", ZmPTApp.getInstance().getCommonApp().getWorkspacesMobileHomeUrl());
        return bundle;
    }

    public static void initServiceHub() {
        ZMServiceHubEventCallback.getInstance().initialize();
    }

    // Requires a profile whose calendar integration is both available and enabled;
    // getUpcomingMeetings checks this before merging calendar events.
    public static boolean isCalendarSyncEnabled() {
        PTUserProfile userProfile = CurrentUserProfiles.getCurrentProfile();
        return userProfile != null && userProfile.isCalendarIntegrationAvailable() && userProfile.isCalendarIntegrationEnabled();
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static boolean isDlpEnabled() {
        return ZmPTApp.getInstance().getCommonApp().isDlpAppEnabled();
    }

    public static boolean isShowDeeplink() {
        return showDeeplink;
    }

    public static boolean shouldShowInviteFlag() {
        return shouldShowInvite;
    }

    // False with no profile. Otherwise it is true when integration is unavailable or enabled, and
    // false only when it is available but disabled.
    public static boolean shouldHideCalendarMeetings() {
        PTUserProfile userProfile = CurrentUserProfiles.getCurrentProfile();
        return userProfile != null && (!userProfile.isCalendarIntegrationAvailable() || userProfile.isCalendarIntegrationEnabled());
    }

    public static boolean isShowJoinConfDialog() {
        return showJoinConfDialog;
    }

    // Runs releaseRingtoneMgr on the holder's manager first, then refreshes the manager fetched
    // from the common app rather than from RingtoneHolder. The ringtone preference is refreshed
    // only when a non-empty "login_user_id" is saved.
    public static void clearRingtoneState() {
        releaseRingtoneMgr();
        ZMRingtoneMgr ringtoneMgr = ZmPTApp.getInstance().getCommonApp().getZMRingtoneMgr();
        if (ringtoneMgr != null) {
            ringtoneMgr.refreshRingtones();
        }
        if (!StringUtils.isEmptyOrNull(PreferenceUtil.readStringValue("login_user_id", ""))) {
            ZmNosRingtonePreference.getInstance().refresh();
        }
    }

    // Calls prepare on the RingtoneHolder manager when one exists and does nothing otherwise; the
    // release call is in stopRingtones.
    public static void releaseRingtoneMgr() {
        ZMRingtoneMgr ringtoneMgr = RingtoneHolder.getRingtoneMgr();
        if (ringtoneMgr != null) {
            ringtoneMgr.prepare();
        }

    }
}
