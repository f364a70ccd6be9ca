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
    public static final String CONTENT_FILE_DIR_NAME = "contentFile";
    private static final String TAG = "ZmImHelper";
    @Nullable
    private static Set<String> hiddenSessionIds;
    @NonNull
    private Map<String, CharSequence> textCache = new HashMap<>();
    @NonNull
    private Map<String, Map<String, Set<String>>> nestedSetMap = new HashMap<>();
    @NonNull
    private final HashMap<String, Boolean> booleanFlags = new HashMap<>();

    private ImHelper() {
    }

    /**
     * Builds "<dataPath>/contentFile/<str>-<str2>". Returns null only when the contentFile
     * directory is missing and cannot be created; the file itself is never created here.
     */
    @Nullable
    public static String buildContentFilePath(@Nullable String str, @Nullable String str2) {
        String dataPath = AppUtil.getDataPath();
        File file = new File(dataPath, "contentFile");
        if (!file.exists() && !file.mkdirs()) {
            return null;
        }
        StringBuilder newStringBuilder = StringBuilderFactory.newStringBuilder(dataPath);
        newStringBuilder.append(File.separator).append("contentFile").append(File.separator).append(str);
        return BtBuilderAppend.appendToBuilder(newStringBuilder, "-", str2);
    }

    @NonNull
    public static final ImHelper getInstance() {
        return ImHelperHolder.getInstance();
    }

    public static boolean tryOpenZraLink(@Nullable String str) {
        if (StringUtils.isEmpty(str) || BusinessAppManager.getInstance().isBlocked()) {
            return false;
        }
        IZRAService iZRAService = ServiceLocator.getService(IZRAService.class);
        if (iZRAService == null || !iZRAService.isZRAUrlLink(str)) {
            return false;
        }
        ZMActivity frontActivity = ZMActivity.getFrontActivity();
        if (frontActivity == null || !frontActivity.isActive()) {
            return false;
        }
        iZRAService.jumpToZRAFragmentWithUrl(str);
        return true;
    }

    public static void showNewVersionDialog() {
        IMainService iMainService = ServiceLocator.getService(IMainService.class);
        if (iMainService != null) {
            iMainService.showNewVersionDialog();
        }
    }

    public void cacheText(@NonNull String str, @NonNull CharSequence charSequence) {
        this.textCache.put(str, charSequence);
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
     * Decodes a Base64 string and reads one object through SafeObjectInputStream; a non-empty str2
     * picks the stream's second constructor. Null input or bad Base64 gives null, and any read
     * failure also gives null because readObject is only set once the read succeeds.
     */
    @Nullable
    public static <T> T loadObjectFromString(@Nullable String str, @Nullable String str2) {
        if (str == null) {
            return null;
        }
        byte[] decode;
        try {
            decode = Base64.decode(str, Base64.DEFAULT);
        } catch (Exception e) {
            return null;
        }
        Object readObject = null;
        try (ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(decode);
             SafeObjectInputStream safeObjectInputStream = StringUtils.isEmpty(str2)
                     ? new SafeObjectInputStream(byteArrayInputStream)
                     : new SafeObjectInputStream(byteArrayInputStream, str2)) {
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
     * Merges into an existing inner set, or copies the input into a new HashSet so later changes
     * to the caller's set do not reach the cache. An empty input leaves the map unchanged and does
     * not create a key.
     */
    public void addSessionMembers(@NonNull String str, @NonNull String str2, @NonNull Set<String> set) {
        if (CollectionUtils.isEmpty(set)) {
            return;
        }
        Map<String, Set<String>> map = this.nestedSetMap.get(str);
        if (map != null) {
            Set<String> set2 = map.get(str2);
            if (set2 != null) {
                set2.addAll(set);
                return;
            } else {
                map.put(str2, new HashSet(set));
                return;
            }
        }
        HashMap hashMap = new HashMap();
        hashMap.put(str2, new HashSet(set));
        this.nestedSetMap.put(str, hashMap);
    }

    public static boolean tryOpenZoomTasksLink(@Nullable String str) {
        if (StringUtils.isEmpty(str) || BusinessAppManager.getInstance().isBlocked()) {
            return false;
        }
        IZoomTasksService iZoomTasksService = ServiceLocator.getService(IZoomTasksService.class);
        if (iZoomTasksService == null || !iZoomTasksService.isZoomTaskLink(str)) {
            return false;
        }
        iZoomTasksService.directShowZoomTasksFromLink(str);
        return true;
    }

    public static int getDocsLinkStatus(@Nullable String str) {
        return checkDocsLinkStatus(str, 0);
    }

    @Nullable
    private static String getLoginUserId() {
        return PreferenceUtil.readStringValue("login_user_id", "");
    }

    /**
     * Maps the network type from ActivityUtils2 to a local code: 1 gives 3, 2 and 3 give 4, 4
     * gives 1, and 0 or any other value gives 0. A missing app context also gives 0.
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
     * When z2 is true the flag is only updated if the key is already present, so it never adds a
     * new key. When z2 is false the flag is always written. Empty keys are ignored.
     */
    public void setFlag(@Nullable String str, boolean z, boolean z2) {
        if (StringUtils.isEmpty(str)) {
            return;
        }
        if (!z2 || this.booleanFlags.containsKey(str)) {
            this.booleanFlags.put(str, Boolean.valueOf(z));
        }
    }

    public static boolean tryOpenNotesLink(@Nullable String str) {
        if (StringUtils.isEmpty(str) || BusinessAppManager.getInstance().isBlocked()) {
            return false;
        }
        IPtZoomNotesService iPtZoomNotesService = ServiceLocator.getService(IPtZoomNotesService.class);
        if (iPtZoomNotesService == null || !iPtZoomNotesService.isNotesAppLink(str)) {
            return false;
        }
        ZMActivity frontActivity = ZMActivity.getFrontActivity();
        if (frontActivity == null || !frontActivity.isActive()) {
            return false;
        }
        iPtZoomNotesService.directShowZoomNotesPageWithUrl(str);
        return true;
    }

    /**
     * True when hyperlinks are enabled or when the link is internal. Because areHyperlinksEnabled
     * returns true for a null instance, a null instance always counts as ignored.
     */
    public static boolean isIgnoredLink(@Nullable MessengerInstance messengerInstance, @Nullable String str) {
        return areHyperlinksEnabled(messengerInstance) || isZoomInternalLink(messengerInstance, str);
    }

    /**
     * The contentFile directory must exist before localImg is made, yet localImg sits directly
     * under the data path, not inside contentFile. Either mkdirs failing gives null.
     */
    @Nullable
    public static String getLocalImageDir() {
        String dataPath = AppUtil.getDataPath();
        File file = new File(dataPath, "contentFile");
        if (!file.exists() && !file.mkdirs()) {
            return null;
        }
        File file2 = new File(dataPath, "localImg");
        if (!file2.exists() && !file2.mkdirs()) {
            return null;
        }
        return file2.getAbsolutePath();
    }

    /**
     * Keys are prefixed with the logged-in user id so each account keeps its own values. With no
     * user id stored, nothing is written.
     */
    public static void saveUserPreference(@NonNull String str, @NonNull String str2) {
        String readStringValue = PreferenceUtil.readStringValue("login_user_id", "");
        if (StringUtils.isEmpty(readStringValue)) {
            return;
        }
        PreferenceUtil.saveStringValue(readStringValue + str, str2);
    }

    /**
     * Loaded only once and then cached in a static field for the process. A later
     * MessengerInstance, or a change to the stored preference, is not reread. If the person_info
     * key is null, an empty set is cached.
     */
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
     * Checks run from cheapest to most specific. The meeting, navigate, internal and notes checks
     * do not need a messenger, so they run before the null check on messengerInstance.
     */
    public static boolean isZoomInternalLink(@Nullable MessengerInstance messengerInstance, @Nullable String str) {
        LogHelper.logDebug(TAG, "isZoomInternalLink");
        if (StringUtils.isEmpty(str)) {
            return false;
        }
        if (BusinessAppManager.getInstance().getLinkChecker().isValidJoinMeetingLink(str) || BusinessAppManager.getInstance().getLinkChecker().isValidZoomInternalNavigateLink(str) || ErrorMessages.isInternalLink(str)) {
            return true;
        }
        IPtZoomNotesService iPtZoomNotesService = ServiceLocator.getService(IPtZoomNotesService.class);
        if (iPtZoomNotesService != null && iPtZoomNotesService.isNotesAppLink(str)) {
            return true;
        }
        if (messengerInstance == null) {
            return false;
        }
        if (messengerInstance.isDeepLink(str)) {
            return true;
        }
        ZoomMessenger zoomMessenger2 = messengerInstance.getZoomMessenger();
        if (zoomMessenger2 == null) {
            return false;
        }
        if (zoomMessenger2.isWhiteboardURL(str)) {
            return true;
        }
        return zoomMessenger2.getDeepLinkManager() != null && zoomMessenger2.getDeepLinkManager().isExternalInviteLink(str);
    }

    /**
     * Returns 0 for empty input or no instance, -1 for blocked, disabled or non-whiteboard links,
     * and 1 for a whiteboard URL. checkDocsLinkStatus and getNotesLinkStatus use the same codes.
     */
    public static int checkWhiteboardLinkStatus(@Nullable MessengerInstance messengerInstance, @Nullable String str) {
        if (StringUtils.isEmpty(str) || messengerInstance == null) {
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
        if (!zoomMessenger.isWhiteboardURL(str)) {
            LogHelper.logDebug(TAG, "[checkWhiteBoardLink] isWhiteboardURL(): link is not whiteboard url ");
            return -1;
        }
        return 1;
    }

    public static boolean isSessionClosedByUser(@Nullable String str, @NonNull MessengerInstance messengerInstance) {
        ZoomMessenger zoomMessenger = messengerInstance.getZoomMessenger();
        if (zoomMessenger == null) {
            return false;
        }
        ZoomChatSession sessionById = zoomMessenger.getSessionById(str);
        if (sessionById == null) {
            return false;
        }
        return sessionById.isClosedByUser();
    }

    public static boolean isRobotBuddy(@Nullable MessengerInstance messengerInstance, @Nullable String str) {
        if (StringUtils.isEmpty(str) || messengerInstance == null) {
            return false;
        }
        ZoomMessenger zoomMessenger = messengerInstance.getZoomMessenger();
        if (zoomMessenger == null) {
            return false;
        }
        ZoomBuddy buddyWithJID = zoomMessenger.getBuddyWithJID(str);
        return buddyWithJID != null && buddyWithJID.isRobot();
    }

    /**
     * When z is true, unread marks and counts are cleared before the session is recorded. The
     * second argument of lastOpenedSessionSet is the inverse of z.
     */
    public static boolean setLastOpenedSession(@NonNull MessengerInstance messengerInstance, @Nullable String str, boolean z) {
        if (StringUtils.isBlank(str)) {
            return false;
        }
        ZoomMessenger zoomMessenger = messengerInstance.getZoomMessenger();
        if (zoomMessenger == null) {
            return false;
        }
        if (z) {
            ZoomChatSession sessionById = zoomMessenger.getSessionById(str);
            if (sessionById != null) {
                sessionById.clearAllMarkedUnreadMessage();
                sessionById.cleanUnreadMessageCount(true);
            }
        }
        return zoomMessenger.lastOpenedSessionSet(str, !z);
    }

    public static boolean tryOpenMailLink(@Nullable String str) {
        if (StringUtils.isEmpty(str) || BusinessAppManager.getInstance().isBlocked()) {
            return false;
        }
        IZMailService iZMailService = ServiceLocator.getService(IZMailService.class);
        if (iZMailService == null || !iZMailService.isLinkCanJumpToMailClient(str)) {
            return false;
        }
        iZMailService.jumpToMailClient(str);
        return true;
    }

    /**
     * Adds a random UUID so that each call gives a new, unused name inside the local image
     * directory, for example "url-<uuid>".
     */
    @Nullable
    public static String createUrlFilePath() {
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
    public static void openMeetingLink(@Nullable Context context, @Nullable String str) {
        if (context == null || StringUtils.isEmpty(str)) {
            return;
        }
        if (BusinessAppManager.getInstance().getLinkChecker().isValidJoinMeetingLink(str) || BusinessAppManager.getInstance().getLinkChecker().isCheckIfZoomInternalNavigateURLAction(2, str)) {
            IMainService iMainService = ServiceLocator.getService(IMainService.class);
            if (iMainService != null) {
                iMainService.joinByURL(context, str);
                return;
            }
        }
        if (BusinessAppManager.getInstance().getMeetingHelper().joinMeetingByURL(str, true)) {
            return;
        }
        FileShareUtils.openLink(context, str, false);
    }

    /**
     * The int argument is not read, so the result depends only on str.
     */
    public static int checkDocsLinkStatus(@Nullable String str, int i) {
        if (StringUtils.isEmpty(str)) {
            return 0;
        }
        if (BusinessAppManager.getInstance().isBlocked()) {
            return -1;
        }
        IPtZoomDocsService iPtZoomDocsService = ServiceLocator.getService(IPtZoomDocsService.class);
        if (iPtZoomDocsService == null || !iPtZoomDocsService.isDocsLink(str)) {
            return -1;
        }
        return 1;
    }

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

    public static boolean tryOpenWhiteboardLink(@Nullable MessengerInstance messengerInstance, @Nullable String str) {
        return openWhiteboardPreview(messengerInstance, str, 0);
    }

    /**
     * Fails, without showing anything, unless the whiteboard feature is enabled, the URL is a
     * whiteboard URL, and an active front activity exists to host the preview.
     */
    public static boolean openWhiteboardPreview(@Nullable MessengerInstance messengerInstance, @Nullable String str, int i) {
        if (StringUtils.isEmpty(str) || messengerInstance == null || BusinessAppManager.getInstance().isBlocked()) {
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
        if (!zoomMessenger.isWhiteboardURL(str)) {
            LogHelper.logDebug(TAG, "isWhiteboardURL(): link is not whiteboard url ");
            return false;
        }
        ZMActivity frontActivity = ZMActivity.getFrontActivity();
        if (frontActivity == null || !frontActivity.isActive()) {
            return false;
        }
        IWhiteboardService iWhiteboardService = ServiceLocator.getService(IWhiteboardService.class);
        if (iWhiteboardService != null) {
            iWhiteboardService.startWhiteboardPreviewWithSafeWebview(frontActivity, str, "Link", i);
            return true;
        }
        ErrorReporter.logNullPointer("whiteboardService is null");
        return false;
    }

    public static boolean checkAndOpenVersionPreview(@Nullable String str, @Nullable String str2, @Nullable String str3, @Nullable String str4) {
        if (StringUtils.isEmpty(str4)) {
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
        return iMainService.checkAndOpenVersionContentPreview(str, str2, str3, str4);
    }

    public static boolean tryOpenDocsLink(@Nullable String str) {
        return openDocsLink(str, 0);
    }

    public static boolean openDocsLink(@Nullable String str, int i) {
        if (StringUtils.isEmpty(str) || BusinessAppManager.getInstance().isBlocked()) {
            return false;
        }
        IPtZoomDocsService iPtZoomDocsService = ServiceLocator.getService(IPtZoomDocsService.class);
        if (iPtZoomDocsService == null || !iPtZoomDocsService.isDocsLink(str)) {
            return false;
        }
        ZMActivity frontActivity = ZMActivity.getFrontActivity();
        if (frontActivity == null || !frontActivity.isActive()) {
            return false;
        }
        iPtZoomDocsService.directShowZoomDocsPageWithUrl(str, i);
        return true;
    }

    @NonNull
    public static SpannableString createClickableLink(@NonNull final String str, @NonNull final String str2) {
        SpannableString spannableString = new SpannableString(str);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                UiUtils.openUrl(view.getContext(), str2);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint textPaint) {
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
            }
        }, 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static boolean isExternalLabelEnabled(ZoomMessenger zoomMessenger) {
        if (zoomMessenger != null) {
            return !zoomMessenger.isExternalLableDisabled();
        }
        return true;
    }

    public static int getNotesLinkStatus(@Nullable String str) {
        if (StringUtils.isEmpty(str)) {
            return 0;
        }
        if (BusinessAppManager.getInstance().isBlocked()) {
            return -1;
        }
        IPtZoomNotesService iPtZoomNotesService = ServiceLocator.getService(IPtZoomNotesService.class);
        if (iPtZoomNotesService == null || !iPtZoomNotesService.isNotesAppLink(str)) {
            return -1;
        }
        return 1;
    }

    @Nullable
    public static <T> T loadObject(@Nullable String str) {
        return (T) loadObjectFromString(str, null);
    }

    /**
     * Tries the in-app mail window first, only when the mail feature is enabled. Otherwise it
     * opens the first resolved email app, and returns false if there is none.
     */
    public static boolean tryShowMailSendWindow(@Nullable String str) {
        if (StringUtils.isEmpty(str)) {
            return false;
        }
        IMainService iMainService = ServiceLocator.getService(IMainService.class);
        IZMailService iZMailService = null;
        boolean z = iMainService != null && iMainService.isEnableMailFeature();
        if (z) {
            iZMailService = ServiceLocator.getService(IZMailService.class);
        }
        if (iZMailService != null && iZMailService.showMailSendWindow(str)) {
            return true;
        }
        Context context = ZmBaseApplication.getAppContext();
        if (context == null) {
            return false;
        }
        // Fall back to the first installed mail app
        ArrayList arrayList = (ArrayList) ZmMimeTypeUtils.getEmailResolveInfos(context);
        if (arrayList.size() <= 0) {
            return false;
        }
        ZmMimeTypeUtils.startEmailApp((ResolveInfo) arrayList.get(0), context, new String[]{str}, null, null, null);
        return true;
    }

    /**
     * With no logged-in user id this returns null, the same as a missing value.
     */
    @Nullable
    public static String getUserPreference(@NonNull String str) {
        String readStringValue = PreferenceUtil.readStringValue("login_user_id", "");
        if (StringUtils.isEmpty(readStringValue)) {
            return null;
        }
        return PreferenceUtil.readStringValue(readStringValue + str, null);
    }

    public static void removeUserPreference(@NonNull String str) {
        String readStringValue = PreferenceUtil.readStringValue("login_user_id", "");
        if (StringUtils.isEmpty(readStringValue)) {
            return;
        }
        PreferenceUtil.removeValue(readStringValue + str);
    }

    /**
     * Unknown keys and empty keys both read as false, so a key that was never set looks the same
     * as a key set to false.
     */
    public boolean getFlag(@Nullable String str) {
        if (StringUtils.isEmpty(str)) {
            return false;
        }
        Boolean bool = this.booleanFlags.get(str);
        if (bool != null) {
            return bool.booleanValue();
        }
        return false;
    }

    @Nullable
    public CharSequence removeTextCache(@NonNull String str) {
        return this.textCache.remove(str);
    }

    /**
     * Holder idiom: INSTANCE is created on the first getInstance call, and the JVM's class
     * initialisation makes that thread-safe.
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
