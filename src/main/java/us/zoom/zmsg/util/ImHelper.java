/*
 * Gathers static helpers for the messaging module, plus one shared instance that holds small
 * in-memory caches. Most static methods take a link or id and return early on missing input, a
 * blocked BusinessAppManager or a service that ServiceLocator cannot supply; only after those
 * checks do they hand the link to that service. The tryOpen methods return true when a handler
 * took the link, so false tells the caller to treat it another way. The status methods use the
 * same checks but return 0 for missing input, -1 when the link is refused and 1 when it is
 * accepted. Other helpers build paths under AppUtil's data path, keep preferences keyed by the
 * logged-in user id and decode Base64 serialized objects, while the instance from getInstance
 * keeps unsynchronized text, member-set and flag caches.
 */
package us.zoom.zmsg.util;

import android.content.Context;
import android.content.pm.ResolveInfo;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.cmmlib.AppUtil;
import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.util.safe.SafeObjectInputStream;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import audioroute.device.bluetooth.BtBuilderAppend;
import audioroute.device.bluetooth.StringBuilderFactory;
import us.zoom.business.common.BusinessAppManager;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.ZmBaseApplication;
import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.libtools.utils.ActivityUtils2;
import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.FileShareUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.libtools.utils.ZmMimeTypeUtils;
import us.zoom.module.api.IMainService;
import us.zoom.module.api.whiteboard.IWhiteboardService;
import us.zoom.module.api.zmail.IZMailService;
import us.zoom.module.api.zoomdocs.IPtZoomDocsService;
import us.zoom.module.api.zoomnotes.IPtZoomNotesService;
import us.zoom.module.api.zoomtasks.IZoomTasksService;
import us.zoom.module.api.zra.IZRAService;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.zmsg.msgapp.ErrorMessages;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

public class ImHelper {
    /**
     * The path methods below use the literal "contentFile" rather than this constant, so changing
     * the constant alone does not move any files.
     */
    public static final String CONTENT_FILE_DIR_NAME = "contentFile";
    private static final String TAG = "ZmImHelper";
    /**
     * Static, so it is shared across the whole process; only getHiddenSessionIds assigns it,
     * filling it on first use.
     */
    @Nullable
    private static Set<String> hiddenSessionIds;
    /**
     * A plain HashMap: an entry stays until removeTextCache takes it out, and a second cacheText
     * with the same key replaces the first text.
     */
    @NonNull
    private Map<String, CharSequence> textCache = new HashMap<>();
    /**
     * Outer key, then inner key, then a set of strings; addSessionMembers fills it and
     * removeMemberSet takes inner sets out.
     */
    @NonNull
    private Map<String, Map<String, Set<String>>> nestedSetMap = new HashMap<>();
    /**
     * A key that is absent reads as false through getFlag, so a missing flag and a stored false
     * look the same to callers.
     */
    @NonNull
    private final HashMap<String, Boolean> booleanFlags = new HashMap<>();

    /**
     * Private, so the only instance is the one ImHelperHolder creates.
     */
    private ImHelper() {
    }

    /**
     * Builds "<dataPath>/contentFile/<fileId>-<fileName>". Returns null only when the contentFile
     * directory is missing and cannot be created; the file itself is never created here.
     */
    @Nullable
    public static String buildContentFilePath(@Nullable String fileId, @Nullable String fileName) {
        String dataPath = AppUtil.getDataPath();
        File file = new File(dataPath, "contentFile");
        if (!file.exists() && !file.mkdirs()) {
            return null;
        }
        // The path is built from dataPath again rather than from the File object, so it names the
        // directory that was just checked. For example, fileId "a1" and fileName "b.png" give
        // dataPath/contentFile/a1-b.png; a null fileId is appended by StringBuilder as the text
        // "null".
        StringBuilder newStringBuilder = StringBuilderFactory.newStringBuilder(dataPath);
        newStringBuilder.append(File.separator).append("contentFile").append(File.separator).append(fileId);
        return BtBuilderAppend.appendToBuilder(newStringBuilder, "-", fileName);
    }

    @NonNull
    public static final ImHelper getInstance() {
        // The holder class is initialised on first call, and JVM class initialisation creates
        // INSTANCE once without explicit locking.
        return ImHelperHolder.getInstance();
    }

    /**
     * Checks run in order: empty url, blocked app, missing service or url not recognised, then no
     * active front activity; any of these gives false without navigating, so a link tapped while
     * no activity is active is not consumed.
     */
    public static boolean tryOpenZraLink(@Nullable String url) {
        if (StringUtils.isEmpty(url) || BusinessAppManager.getInstance().isBlocked()) {
            return false;
        }
        IZRAService iZRAService = ServiceLocator.getService(IZRAService.class);
        if (iZRAService == null || !iZRAService.isZRAUrlLink(url)) {
            return false;
        }
        ZMActivity frontActivity = ZMActivity.getFrontActivity();
        if (frontActivity == null || !frontActivity.isActive()) {
            return false;
        }
        iZRAService.jumpToZRAFragmentWithUrl(url);
        return true;
    }

    /**
     * Does nothing when no IMainService is registered, so callers get no signal that the dialog
     * did not show.
     */
    public static void showNewVersionDialog() {
        IMainService iMainService = ServiceLocator.getService(IMainService.class);
        if (iMainService != null) {
            iMainService.showNewVersionDialog();
        }
    }

    public void cacheText(@NonNull String key, @NonNull CharSequence text) {
        this.textCache.put(key, text);
    }

    @Nullable
    public Set<String> removeMemberSet(@NonNull String str, @NonNull String str2) {
        Map<String, Set<String>> map = this.nestedSetMap.get(str);
        if (map != null) {
            return map.remove(str2);
        }
        return null;
    }

    /**
     * Decodes a Base64 string and reads one object through SafeObjectInputStream; a non-empty
     * servicePath picks the stream's second constructor. Null input or bad Base64 gives null, and
     * any read failure also gives null because readObject is only set once the read succeeds.
     */
    @Nullable
    public static <T> T loadObjectFromString(@Nullable String text, @Nullable String servicePath) {
        if (text == null) {
            return null;
        }
        byte[] decode;
        try {
            // Malformed Base64 makes decode throw, and that is turned into a null result instead
            // of reaching the caller.
            decode = Base64.decode(text, Base64.DEFAULT);
        } catch (Exception e) {
            return null;
        }
        Object readObject = null;
        // Both streams are closed by try-with-resources on every path; an empty servicePath, null
        // included, selects the single-argument constructor.
        try (ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(decode);
             SafeObjectInputStream safeObjectInputStream = StringUtils.isEmpty(servicePath)
                     ? new SafeObjectInputStream(byteArrayInputStream)
                     : new SafeObjectInputStream(byteArrayInputStream, servicePath)) {
            readObject = safeObjectInputStream.readObject();
        } catch (EOFException e) {
            return (T) readObject;
        } catch (Exception e) {
            // Only the exception is written into the error log.
            LogHelper.logError(TAG, e, "loadFromString exception");
            return (T) readObject;
        }
        return (T) readObject;
    }

    /**
     * An empty set returns at once, so no inner entry is created for it. The first set stored
     * under a pair is a new HashSet copy, so later changes to the caller's set do not leak in;
     * later calls merge with addAll.
     */
    public void addSessionMembers(@NonNull String str, @NonNull String str2, @NonNull Set<String> set) {
        if (CollectionUtils.isEmpty(set)) {
            return;
        }
        Map<String, Set<String>> map = this.nestedSetMap.get(str);
        if (map != null) {
            Set<String> existingMembers = map.get(str2);
            if (existingMembers != null) {
                existingMembers.addAll(set);
                return;
            } else {
                map.put(str2, new HashSet(set));
                return;
            }
        }
        // Neither level exists yet, so both maps are created together.
        HashMap hashMap = new HashMap();
        hashMap.put(str2, new HashSet(set));
        this.nestedSetMap.put(str, hashMap);
    }

    public static boolean tryOpenZoomTasksLink(@Nullable String url) {
        if (StringUtils.isEmpty(url) || BusinessAppManager.getInstance().isBlocked()) {
            return false;
        }
        IZoomTasksService iZoomTasksService = ServiceLocator.getService(IZoomTasksService.class);
        if (iZoomTasksService == null || !iZoomTasksService.isZoomTaskLink(url)) {
            return false;
        }
        iZoomTasksService.directShowZoomTasksFromLink(url);
        return true;
    }

    /**
     * Delegates with 0 as the second argument, which checkDocsLinkStatus does not read.
     */
    public static int getDocsLinkStatus(@Nullable String url) {
        return checkDocsLinkStatus(url, 0);
    }

    @Nullable
    private static String getLoginUserId() {
        // An empty string, not null, means no user is logged in; the preference methods below read
        // the same key themselves.
        return PreferenceUtil.readStringValue("login_user_id", "");
    }

    /**
     * Maps the value from ActivityUtils2: 0 gives 0, 1 gives 3, 2 and 3 both give 4, 4 gives 1,
     * and any other value gives 0. A null application context also gives 0.
     */
    public static int getNetworkTypeCode() {
        Context context = ZmBaseApplication.getAppContext();
        if (context == null) {
            return 0;
        }
        int networkType = ActivityUtils2.getNetworkType(context);
        if (networkType != 0) {
            if (networkType == 1) {
                return 3;
            }
            if (networkType != 2) {
                if (networkType != 3) {
                    return networkType != 4 ? 0 : 1;
                }
            }
            return 4;
        }
        return 0;
    }

    /**
     * When onlyIfPresent is true the flag is only updated if the key is already present, so it
     * never adds a new key. When onlyIfPresent is false the flag is always written. Empty keys are
     * ignored.
     */
    public void setFlag(@Nullable String key, boolean value, boolean onlyIfPresent) {
        if (StringUtils.isEmpty(key)) {
            return;
        }
        if (!onlyIfPresent || this.booleanFlags.containsKey(key)) {
            this.booleanFlags.put(key, Boolean.valueOf(value));
        }
    }

    /**
     * Same gate as tryOpenZraLink, but the url is checked by the notes service's isNotesAppLink.
     */
    public static boolean tryOpenNotesLink(@Nullable String url) {
        if (StringUtils.isEmpty(url) || BusinessAppManager.getInstance().isBlocked()) {
            return false;
        }
        IPtZoomNotesService iPtZoomNotesService = ServiceLocator.getService(IPtZoomNotesService.class);
        if (iPtZoomNotesService == null || !iPtZoomNotesService.isNotesAppLink(url)) {
            return false;
        }
        ZMActivity frontActivity = ZMActivity.getFrontActivity();
        if (frontActivity == null || !frontActivity.isActive()) {
            return false;
        }
        iPtZoomNotesService.directShowZoomNotesPageWithUrl(url);
        return true;
    }

    /**
     * True whenever hyperlinks are enabled, whatever the link. The internal-link check only
     * decides when hyperlinks are disabled; for example, disabled hyperlinks and an external link
     * give false.
     */
    public static boolean isIgnoredLink(@Nullable MessengerInstance messengerInstance, @Nullable String link) {
        return areHyperlinksEnabled(messengerInstance) || isZoomInternalLink(messengerInstance, link);
    }

    @Nullable
    public static String getLocalImageDir() {
        // The contentFile directory is created as well, though only the sibling localImg path is
        // returned; if either directory cannot be made, the result is null.
        String dataPath = AppUtil.getDataPath();
        File file = new File(dataPath, "contentFile");
        if (!file.exists() && !file.mkdirs()) {
            return null;
        }
        File localImageDir = new File(dataPath, "localImg");
        if (!localImageDir.exists() && !localImageDir.mkdirs()) {
            return null;
        }
        return localImageDir.getAbsolutePath();
    }

    /**
     * The user id and key are joined with no separator, so id "42" and key "draft" store under
     * "42draft". With no logged-in user, nothing is saved.
     */
    public static void saveUserPreference(@NonNull String key, @NonNull String value) {
        String loginUserId = PreferenceUtil.readStringValue("login_user_id", "");
        if (StringUtils.isEmpty(loginUserId)) {
            return;
        }
        PreferenceUtil.saveStringValue(loginUserId + key, value);
    }

    @NonNull
    private static Set<String> getHiddenSessionIds(@NonNull MessengerInstance messengerInstance) {
        if (hiddenSessionIds == null) {
            hiddenSessionIds = new HashSet();
            String stringByKey = ErrorMessages.getStringByKey("person_info", messengerInstance);
            if (stringByKey != null) {
                Set<String> readSetValues = PreferenceUtil.readSetValues(stringByKey, "IM_HIDE_SESSION", null);
                if (readSetValues != null && !readSetValues.isEmpty()) {
                    hiddenSessionIds.addAll(readSetValues);
                }
            }
        }
        return hiddenSessionIds;
    }

    /**
     * The link checker, ErrorMessages and the notes service are checked before messengerInstance,
     * so a null instance can still give true. After that, deep links, whiteboard URLs and external
     * invite links are checked in turn.
     */
    public static boolean isZoomInternalLink(@Nullable MessengerInstance messengerInstance, @Nullable String link) {
        LogHelper.logDebug(TAG, "isZoomInternalLink");
        if (StringUtils.isEmpty(link)) {
            return false;
        }
        if (BusinessAppManager.getInstance().getLinkChecker().isValidJoinMeetingLink(link) || BusinessAppManager.getInstance().getLinkChecker().isValidZoomInternalNavigateLink(link) || ErrorMessages.isInternalLink(link)) {
            return true;
        }
        IPtZoomNotesService iPtZoomNotesService = ServiceLocator.getService(IPtZoomNotesService.class);
        if (iPtZoomNotesService != null && iPtZoomNotesService.isNotesAppLink(link)) {
            return true;
        }
        if (messengerInstance == null) {
            return false;
        }
        if (messengerInstance.isDeepLink(link)) {
            return true;
        }
        ZoomMessenger zoomMessenger = messengerInstance.getZoomMessenger();
        if (zoomMessenger == null) {
            return false;
        }
        if (zoomMessenger.isWhiteboardURL(link)) {
            return true;
        }
        return zoomMessenger.getDeepLinkManager() != null && zoomMessenger.getDeepLinkManager().isExternalInviteLink(link);
    }

    /**
     * Returns 0 for an empty link or null instance, -1 when the app is blocked, cloud whiteboard
     * is off, there is no messenger or the link is not a whiteboard URL, and 1 otherwise.
     */
    public static int checkWhiteboardLinkStatus(@Nullable MessengerInstance messengerInstance, @Nullable String link) {
        if (StringUtils.isEmpty(link) || messengerInstance == null) {
            return 0;
        }
        if (BusinessAppManager.getInstance().isBlocked()) {
            return -1;
        }
        IMainService iMainService = ServiceLocator.getService(IMainService.class);
        if (iMainService == null || !iMainService.isCloudWhiteboardEnabled()) {
            return -1;
        }
        ZoomMessenger zoomMessenger = messengerInstance.getZoomMessenger();
        if (zoomMessenger == null) {
            return -1;
        }
        if (!zoomMessenger.isWhiteboardURL(link)) {
            LogHelper.logDebug(TAG, "[checkWhiteBoardLink] isWhiteboardURL(): link is not whiteboard url ");
            return -1;
        }
        return 1;
    }

    /**
     * A null sessionId is passed straight to getSessionById; a missing messenger or session gives
     * false.
     */
    public static boolean isSessionClosedByUser(@Nullable String sessionId, @NonNull MessengerInstance messengerInstance) {
        ZoomMessenger zoomMessenger = messengerInstance.getZoomMessenger();
        if (zoomMessenger == null) {
            return false;
        }
        ZoomChatSession sessionById = zoomMessenger.getSessionById(sessionId);
        if (sessionById == null) {
            return false;
        }
        return sessionById.isClosedByUser();
    }

    /**
     * An empty jid, a null instance, a missing messenger or an unknown buddy all give false.
     */
    public static boolean isRobotBuddy(@Nullable MessengerInstance messengerInstance, @Nullable String jid) {
        if (StringUtils.isEmpty(jid) || messengerInstance == null) {
            return false;
        }
        ZoomMessenger zoomMessenger = messengerInstance.getZoomMessenger();
        if (zoomMessenger == null) {
            return false;
        }
        ZoomBuddy buddyWithJID = zoomMessenger.getBuddyWithJID(jid);
        return buddyWithJID != null && buddyWithJID.isRobot();
    }

    /**
     * When clearUnread is true, unread marks and counts are cleared before the session is
     * recorded. The second argument of lastOpenedSessionSet is the inverse of clearUnread.
     */
    public static boolean setLastOpenedSession(@NonNull MessengerInstance messengerInstance, @Nullable String sessionId, boolean clearUnread) {
        // isBlank also rejects whitespace-only ids, not just empty ones.
        if (StringUtils.isBlank(sessionId)) {
            return false;
        }
        ZoomMessenger zoomMessenger = messengerInstance.getZoomMessenger();
        if (zoomMessenger == null) {
            return false;
        }
        if (clearUnread) {
            // If the session cannot be found, clearing is skipped but the id is still recorded
            // below.
            ZoomChatSession sessionById = zoomMessenger.getSessionById(sessionId);
            if (sessionById != null) {
                sessionById.clearAllMarkedUnreadMessage();
                sessionById.cleanUnreadMessageCount(true);
            }
        }
        return zoomMessenger.lastOpenedSessionSet(sessionId, !clearUnread);
    }

    /**
     * Unlike the notes, docs and whiteboard openers, this one does not require an active front
     * activity.
     */
    public static boolean tryOpenMailLink(@Nullable String link) {
        if (StringUtils.isEmpty(link) || BusinessAppManager.getInstance().isBlocked()) {
            return false;
        }
        IZMailService iZMailService = ServiceLocator.getService(IZMailService.class);
        if (iZMailService == null || !iZMailService.isLinkCanJumpToMailClient(link)) {
            return false;
        }
        iZMailService.jumpToMailClient(link);
        return true;
    }

    @Nullable
    public static String createUrlFilePath() {
        // Reuses getLocalImageDir, so this call can create directories. Only a path is returned,
        // such as localImg/url-<random UUID>; no file is created.
        String localImageDir = getLocalImageDir();
        if (StringUtils.isEmpty(localImageDir)) {
            return null;
        }
        return new File(localImageDir, "url-" + UUID.randomUUID().toString()).getAbsolutePath();
    }

    /**
     * A join link is passed to joinByURL when the main service is available, and the method
     * returns afterwards. Otherwise it tries joinMeetingByURL, and if that fails it opens the
     * link as a plain link.
     */
    public static void openMeetingLink(@Nullable Context context, @Nullable String url) {
        if (context == null || StringUtils.isEmpty(url)) {
            return;
        }
        // When IMainService is missing, control falls through to joinMeetingByURL instead of
        // returning.
        if (BusinessAppManager.getInstance().getLinkChecker().isValidJoinMeetingLink(url) || BusinessAppManager.getInstance().getLinkChecker().isCheckIfZoomInternalNavigateURLAction(2, url)) {
            IMainService iMainService = ServiceLocator.getService(IMainService.class);
            if (iMainService != null) {
                iMainService.joinByURL(context, url);
                return;
            }
        }
        if (BusinessAppManager.getInstance().getMeetingHelper().joinMeetingByURL(url, true)) {
            return;
        }
        FileShareUtils.openLink(context, url, false);
    }

    /**
     * The int argument is not read, so the result depends only on url.
     */
    public static int checkDocsLinkStatus(@Nullable String url, int i) {
        if (StringUtils.isEmpty(url)) {
            return 0;
        }
        if (BusinessAppManager.getInstance().isBlocked()) {
            return -1;
        }
        IPtZoomDocsService iPtZoomDocsService = ServiceLocator.getService(IPtZoomDocsService.class);
        if (iPtZoomDocsService == null || !iPtZoomDocsService.isDocsLink(url)) {
            return -1;
        }
        return 1;
    }

    /**
     * A null instance or missing messenger counts as enabled; only the messenger's
     * isDisableHyperlinks can turn hyperlinks off.
     */
    public static boolean areHyperlinksEnabled(@Nullable MessengerInstance messengerInstance) {
        LogHelper.logDebug(TAG, "isDisableHyperlinks");
        if (messengerInstance == null) {
            return true;
        }
        ZoomMessenger zoomMessenger = messengerInstance.getZoomMessenger();
        if (zoomMessenger != null) {
            return !zoomMessenger.isDisableHyperlinks();
        }
        return true;
    }

    public static boolean tryOpenWhiteboardLink(@Nullable MessengerInstance messengerInstance, @Nullable String url) {
        return openWhiteboardPreview(messengerInstance, url, 0);
    }

    /**
     * The checks match checkWhiteboardLinkStatus, plus an active front activity is required. The
     * type value is passed unchanged to the preview; a missing whiteboard service is reported
     * through ErrorReporter and gives false.
     */
    public static boolean openWhiteboardPreview(@Nullable MessengerInstance messengerInstance, @Nullable String url, int type) {
        if (StringUtils.isEmpty(url) || messengerInstance == null || BusinessAppManager.getInstance().isBlocked()) {
            return false;
        }
        IMainService iMainService = ServiceLocator.getService(IMainService.class);
        if (iMainService == null || !iMainService.isCloudWhiteboardEnabled()) {
            return false;
        }
        ZoomMessenger zoomMessenger = messengerInstance.getZoomMessenger();
        if (zoomMessenger == null) {
            return false;
        }
        if (!zoomMessenger.isWhiteboardURL(url)) {
            LogHelper.logDebug(TAG, "isWhiteboardURL(): link is not whiteboard url ");
            return false;
        }
        ZMActivity frontActivity = ZMActivity.getFrontActivity();
        if (frontActivity == null || !frontActivity.isActive()) {
            return false;
        }
        IWhiteboardService iWhiteboardService = ServiceLocator.getService(IWhiteboardService.class);
        if (iWhiteboardService != null) {
            iWhiteboardService.startWhiteboardPreviewWithSafeWebview(frontActivity, url, "Link", type);
            return true;
        }
        ErrorReporter.logNullPointer("whiteboardService is null");
        return false;
    }

    /**
     * Only versionId must be non-empty; sessionId, messageId and fileId are passed on even when
     * null.
     */
    public static boolean checkAndOpenVersionPreview(@Nullable String sessionId, @Nullable String messageId, @Nullable String fileId, @Nullable String versionId) {
        if (StringUtils.isEmpty(versionId)) {
            return false;
        }
        IMainService iMainService = ServiceLocator.getService(IMainService.class);
        if (iMainService == null) {
            return false;
        }
        ZMActivity frontActivity = ZMActivity.getFrontActivity();
        if (frontActivity == null || !frontActivity.isActive()) {
            return false;
        }
        return iMainService.checkAndOpenVersionContentPreview(sessionId, messageId, fileId, versionId);
    }

    public static boolean tryOpenDocsLink(@Nullable String url) {
        return openDocsLink(url, 0);
    }

    /**
     * from is passed unchanged to directShowZoomDocsPageWithUrl; tryOpenDocsLink uses 0.
     */
    public static boolean openDocsLink(@Nullable String url, int from) {
        if (StringUtils.isEmpty(url) || BusinessAppManager.getInstance().isBlocked()) {
            return false;
        }
        IPtZoomDocsService iPtZoomDocsService = ServiceLocator.getService(IPtZoomDocsService.class);
        if (iPtZoomDocsService == null || !iPtZoomDocsService.isDocsLink(url)) {
            return false;
        }
        ZMActivity frontActivity = ZMActivity.getFrontActivity();
        if (frontActivity == null || !frontActivity.isActive()) {
            return false;
        }
        iPtZoomDocsService.directShowZoomDocsPageWithUrl(url, from);
        return true;
    }

    @NonNull
    public static SpannableString createClickableLink(@NonNull final String text, @NonNull final String url) {
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                UiUtils.openUrl(view.getContext(), url);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint textPaint) {
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
            }
        }, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * A null messenger counts as enabled; otherwise the result is the inverse of
     * isExternalLableDisabled.
     */
    public static boolean isExternalLabelEnabled(ZoomMessenger zoomMessenger) {
        if (zoomMessenger != null) {
            return !zoomMessenger.isExternalLableDisabled();
        }
        return true;
    }

    /**
     * Same status rules as checkDocsLinkStatus, with the notes service's isNotesAppLink deciding.
     */
    public static int getNotesLinkStatus(@Nullable String url) {
        if (StringUtils.isEmpty(url)) {
            return 0;
        }
        if (BusinessAppManager.getInstance().isBlocked()) {
            return -1;
        }
        IPtZoomNotesService iPtZoomNotesService = ServiceLocator.getService(IPtZoomNotesService.class);
        if (iPtZoomNotesService == null || !iPtZoomNotesService.isNotesAppLink(url)) {
            return -1;
        }
        return 1;
    }

    @Nullable
    public static <T> T loadObject(@Nullable String text) {
        return (T) loadObjectFromString(text, null);
    }

    public static boolean tryShowMailSendWindow(@Nullable String address) {
        if (StringUtils.isEmpty(address)) {
            return false;
        }
        IMainService iMainService = ServiceLocator.getService(IMainService.class);
        IZMailService iZMailService = null;
        // The mail service is looked up only when IMainService exists and reports the mail feature
        // on; otherwise, or if showMailSendWindow returns false, the method falls back to a system
        // email app.
        boolean mailFeatureEnabled = iMainService != null && iMainService.isEnableMailFeature();
        if (mailFeatureEnabled) {
            iZMailService = ServiceLocator.getService(IZMailService.class);
        }
        if (iZMailService != null && iZMailService.showMailSendWindow(address)) {
            return true;
        }
        Context context = ZmBaseApplication.getAppContext();
        if (context == null) {
            return false;
        }
        // Fall back to the first installed mail app
        ArrayList arrayList = (ArrayList) ZmMimeTypeUtils.getEmailResolveInfos(context);
        // With no app that handles email, there is nothing to start, so the result is false.
        if (arrayList.size() <= 0) {
            return false;
        }
        ZmMimeTypeUtils.startEmailApp((ResolveInfo) arrayList.get(0), context, new String[]{address}, null, null, null);
        return true;
    }

    @Nullable
    public static String getUserPreference(@NonNull String key) {
        String loginUserId = PreferenceUtil.readStringValue("login_user_id", "");
        if (StringUtils.isEmpty(loginUserId)) {
            return null;
        }
        return PreferenceUtil.readStringValue(loginUserId + key, null);
    }

    /**
     * Removes the same user-prefixed key that saveUserPreference writes; with no logged-in user,
     * nothing is removed.
     */
    public static void removeUserPreference(@NonNull String key) {
        String loginUserId = PreferenceUtil.readStringValue("login_user_id", "");
        if (StringUtils.isEmpty(loginUserId)) {
            return;
        }
        PreferenceUtil.removeValue(loginUserId + key);
    }

    public boolean getFlag(@Nullable String key) {
        if (StringUtils.isEmpty(key)) {
            return false;
        }
        Boolean bool = this.booleanFlags.get(key);
        if (bool != null) {
            return bool.booleanValue();
        }
        return false;
    }

    @Nullable
    public CharSequence removeTextCache(@NonNull String key) {
        return this.textCache.remove(key);
    }

    /**
     * Holder idiom: INSTANCE is built on first use of getInstance, not when ImHelper itself loads.
     */
    public static class ImHelperHolder {
        private static final ImHelper INSTANCE = new ImHelper();

        private ImHelperHolder() {
        }

        public static ImHelper getInstance() {
            return INSTANCE;
        }
    }

    /** Whether the user closed the session, so the chat list leaves it out. */
    public static boolean shouldHideSession(@androidx.annotation.Nullable String sessionId,
            @androidx.annotation.NonNull us.zoom.zmsg.msgapp.MessengerInstance instance) {
        // An empty id returns before the messenger is touched; otherwise this matches
        // isSessionClosedByUser.
        if (android.text.TextUtils.isEmpty(sessionId)) {
            return false;
        }
        us.zoom.zmsg.ptapp.trigger.ZoomMessenger messenger = instance.getZoomMessenger();
        if (messenger == null) {
            return false;
        }
        us.zoom.zmsg.ptapp.jnibean.ZoomChatSession session = messenger.getSessionById(sessionId);
        return session != null && session.isClosedByUser();
    }
}
