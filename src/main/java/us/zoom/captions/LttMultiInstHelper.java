/*
 * Static helpers that route caption, transcription and translation requests to the caption manager
 * of the current conference instance. Most calls go through getLttMgr, which picks instance type 5
 * in a breakout meeting, else 8 in a PBO meeting, else 1. Most methods then return false, 0, an
 * empty string or an empty array when that instance has no manager. Caption display state is also
 * kept in the shared storage's show-caption type: -1 after a reset, 0 after captions stop or
 * subscription is turned off, and 1 after it is turned on. isCaptionTypeReset and
 * isCaptionTypeTranslated read that value back.
 */
package us.zoom.captions;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.nydus.camera.CameraStrings;
import com.belrozo.videobox.confapp.CmmConfLTTMgr;
import com.belrozo.videobox.conference.jni.confinst.IConfStatus;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.ConfStringFormatter;
import com.belrozo.videobox.confapp.InterpretationMgr;
import com.belrozo.videobox.confapp.meeting.datahelper.ConfMultiInstStorageManagerForJava;
import com.belrozo.videobox.conference.helper.ConfFeatureHelper;
import com.belrozo.videobox.conference.helper.PboHelper;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.ConfEventSender;
import com.belrozo.videobox.utils.MeetingEventTracker;

import java.util.ArrayList;
import java.util.List;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.ZmBaseApplication;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.videomeetings.R;

public class LttMultiInstHelper {

    private static final String TAG = "ZmLTTMultiInstHelper";

    /**
     * Display-name resources for the custom interpretation languages; index i here, in
     * languageIconContents and in languageIds describes one language, so the three arrays must
     * keep the same order.
     */
    @NonNull
    private static final int[] languageNameResIds = {
            R.string.zm_language_english_88102,
            R.string.zm_language_chinese_88102,
            R.string.zm_language_japanese_88102,
            R.string.zm_language_german_88102,
            R.string.zm_language_french_88102,
            R.string.zm_language_russian_88102,
            R.string.zm_language_portuguese_88102,
            R.string.zm_language_spanish_88102,
            R.string.zm_language_korean_88102
    };
    /**
     * Short label shown for each language, matched by index to languageNameResIds.
     */
    @NonNull
    private static final String[] languageIconContents = {
            "EN",
            "中",
            "あ",
            "DE",
            "FR",
            "RU",
            "PT",
            "ES",
            "한"
    };
    /**
     * Language id strings, one per entry; this array's length sets how many entries
     * setCustomInterpreteLanguageList builds, so the other two arrays must be at least as long or
     * that loop throws ArrayIndexOutOfBoundsException.
     */
    @NonNull
    private static final String[] languageIds = {
            "US",
            "CN",
            "JP",
            "DE",
            "FR",
            "RU",
            "PT",
            "ES",
            "KR"
    };

    public static void setLanguageLabel(@Nullable TextView textView, @Nullable String label) {
        if (textView == null) {
            return;
        }
        // The background is applied even when the label is empty, so the view keeps the badge
        // style either way.
        textView.setBackgroundResource(R.drawable.zm_lan_bg);
        if (!StringUtils.isEmptyOrNull(label)) {
            textView.setText(label);
        } else {
            // A null or empty label clears any earlier text instead of leaving it in place.
            textView.setText("");
        }
    }

    public static void enableManualCaption(boolean enable) {
        CmmConfLTTMgr lttMgr = getLttMgr();
        if (lttMgr != null) {
            lttMgr.enableMeetingManualCaption(enable);
        }
    }

    public static int getClosedCaptionMessageCount2() {
        // Reads from the default conference instance, not the breakout or PBO one that getLttMgr
        // selects, and skips the transcript checks that hasClosedCaptionMessages applies.
        return ConfInstMgr.getInstance()
                .getDefaultConfInst()
                .getClosedCaptionMessageCount();
    }

    // Picks the conference instance type that is currently active.
    @Nullable
    private static CmmConfLTTMgr getLttMgr() {
        // Breakout is tested before PBO, so when both report true the breakout instance (type 5)
        // wins. getLiveTranscriptionStatus repeats this same choice, so the two must change
        // together.
        int confType = 1;
        if (ConfFeatureHelper.isInBreakoutMeeting()) {
            confType = 5;
        } else if (PboHelper.isInPboMeeting()) {
            confType = 8;
        }
        return ConfInstMgr
                .getInstance()
                .getConfInst(confType)
                .getConfLTTMgr();
    }

    public static void setShowOriginalAndTranslated(boolean showOriginalAndTranslated) {
        CmmConfLTTMgr lttMgr = getLttMgr();
        if (lttMgr != null) {
            lttMgr.showOriginalAndTranslated(showOriginalAndTranslated);
        }
    }

    public static void setTextSubscription(boolean bOn) {
        LogHelper.e(TAG, ConfStringFormatter.format("textSubscriptionOn() called with: bOn = [", bOn, "]"));
        CmmConfLTTMgr lttMgr = getLttMgr();
        if (lttMgr != null) {
            // The order is subscription first, then shared storage (1 for on, 0 for off), then
            // conf option 1. Without a manager none of these run and storage keeps its previous
            // value.
            lttMgr.textSubscriptionOn(bOn);
            ConfMultiInstStorageManagerForJava
                    .getSharedStorage()
                    .setShowCaptionType(bOn ? 1 : 0);
            lttMgr.setConfOption(1, true);
        }
    }

    public static boolean needSetSpeakingLanguageForSubscription(boolean bEnableTranslation) {
        LogHelper.e(TAG, ConfStringFormatter.format("neededSetSpeakingLanguageForSubscription() called with: bEnableTranslation = [", bEnableTranslation, "]"));
        CmmConfLTTMgr lttMgr = getLttMgr();
        if (lttMgr == null) {
            return false;
        }
        // enableMultiLanguageTranscription calls this with false to decide whether the speaking
        // language must be reapplied for everyone.
        return lttMgr.neededSetSpeakingLanguageForSubscription(bEnableTranslation);
    }

    public static boolean setMeetingSpeakingLanguage2(int lang) {
        LogHelper.e(TAG, CameraStrings.format("setMeetingSpeakingLanguage() called with: lang = [", lang, "]"));
        // A false result can mean either that no manager exists or that the manager returned
        // false.
        CmmConfLTTMgr lttMgr = getLttMgr();
        if (lttMgr != null) {
            return lttMgr.setMeetingSpeakingLanguage(lang);
        }
        return false;
    }

    public static void setRsgwSpeakingLanguage(int lanId) {
        CmmConfLTTMgr lttMgr = getLttMgr();
        if (lttMgr != null) {
            lttMgr.setRSGWSpeakingLanguage(lanId);
        }
    }

    public static boolean setShowSetSpeakingLanguagePrompted(boolean isOn) {
        LogHelper.e(TAG, ConfStringFormatter.format("setShowSetSpeakingLangePrompted() called with: isOn = [", isOn, "]"));
        CmmConfLTTMgr lttMgr = getLttMgr();
        if (lttMgr == null) {
            return false;
        }
        return lttMgr.setShowSetSpeakingLangePrompted(isOn);
    }

    public static boolean setCustomInterpreteLanguageList(@NonNull InterpretationMgr interpretationMgr) {
        // Without an application context no resources can be read, so this returns false and the
        // interpretation manager is never called.
        Context context = ZmBaseApplication.getContext();
        if (context == null) {
            return false;
        }
        int maxIndex = languageIds.length;
        List<ConfAppProtos.CustomInterpreteLanInfo> customInterpreteLanInfoList = new ArrayList<>();
        // One entry per index; for example, index 1 pairs the Chinese name resource with icon
        // content 中 and id CN.
        for (int i = 0; i < maxIndex; i++) {
            customInterpreteLanInfoList.add(ConfAppProtos.CustomInterpreteLanInfo.newBuilder()
                    .setDisplayName(context.getResources().getString(languageNameResIds[i]))
                    .setIconContent(languageIconContents[i])
                    .setLanguageId(languageIds[i])
                    .build());
        }
        ConfAppProtos.CustomInterpreteLanInfoList.Builder info = ConfAppProtos.CustomInterpreteLanInfoList.newBuilder();
        info.addAllCustomInterpreteLanInfos(customInterpreteLanInfoList);
        // The list goes over as serialized protobuf bytes, and the manager's boolean result is
        // passed back unchanged.
        return interpretationMgr.setCustomInterpreteLanList(info.build().toByteArray());
    }

    public static int getLiveTranscriptionStatus() {
        // Same instance choice as getLttMgr, but this reads the status object instead of the
        // caption manager.
        int confType = 1;
        if (ConfFeatureHelper.isInBreakoutMeeting()) {
            confType = 5;
        } else if (PboHelper.isInPboMeeting()) {
            confType = 8;
        }
        IConfStatus confStatusObj = ConfInstMgr
                .getInstance()
                .getConfInst(confType)
                .getConfStatusObj();
        if (confStatusObj == null) {
            // -1 marks a missing status object, distinct from any status the object itself
            // reports.
            return -1;
        }
        return confStatusObj.getLiveTranscriptionStatus();
    }

    public static boolean setMeetingSpeakingLanguageForAll2(int lang) {
        LogHelper.e(TAG, CameraStrings.format("setMeetingSpeakingLanguageForAll() called with: language = [", lang, "]"));
        CmmConfLTTMgr lttMgr = getLttMgr();
        if (lttMgr != null) {
            return lttMgr.setMeetingSpeakingLanguageForAll(lang);
        }
        return false;
    }

    @Nullable
    public static int[] getAvailableMeetingTranslationLanguages() {
        CmmConfLTTMgr lttMgr = getLttMgr();
        if (lttMgr == null) {
            // Without a manager this gives an empty array rather than null, but the manager's own
            // result is returned as is and may be null, which getMeetingSpeakingLanguageName
            // allows for.
            return new int[0];
        }
        return lttMgr.getAvailableMeetingTranslationLanguages();
    }

    /**
     * Falls back to index 0 when the current language is not in the available list, so an unknown
     * id shows the first available language. With no or an empty available array, the stored id
     * is shown as is.
     */
    @NonNull
    public static String getMeetingSpeakingLanguageName() {
        CmmConfLTTMgr lttMgr = getLttMgr();
        if (lttMgr == null) {
            return "";
        }
        int meetingSpeakingLanguage = lttMgr.getMeetingSpeakingLanguageId();
        int[] availableMeetingSpeakingLanguages = lttMgr.getAvailableMeetingSpeakingLanguages();
        if (availableMeetingSpeakingLanguages == null || availableMeetingSpeakingLanguages.length == 0) {
            return getLanguageText(meetingSpeakingLanguage);
        }
        // Example: available [3, 7, 9] and current 7 gives index 1 and the text for 7; current 5
        // matches nothing and shows the text for 3.
        int index = 0;
        // The loop does not stop at a match, so if an id appears twice the last position is used.
        for (int i = 0; i < availableMeetingSpeakingLanguages.length; i++) {
            if (meetingSpeakingLanguage == availableMeetingSpeakingLanguages[i]) {
                index = i;
            }
        }
        // getLanguageText fetches the manager again and returns an empty string if it is null at
        // that point.
        return getLanguageText(availableMeetingSpeakingLanguages[index]);
    }

    public static boolean setMeetingTranslationLanguage(int language) {
        CmmConfLTTMgr lttMgr = getLttMgr();
        if (lttMgr != null) {
            return lttMgr.setMeetingTranslationLanguage(language);
        }
        return false;
    }

    public static int getWritingDirection(long lanId) {
        CmmConfLTTMgr lttMgr = getLttMgr();
        if (lttMgr == null) {
            // 0 is the direction reported when no manager exists.
            return 0;
        }
        return lttMgr.getWritingDirection(lanId);
    }

    public static boolean disableCaptions2(boolean bDisable) {
        LogHelper.e(TAG, ConfStringFormatter.format("disableCaptions() called with: bDisable = [", bDisable, "]"));
        CmmConfLTTMgr lttMgr = getLttMgr();
        // False covers both the no-manager case and the manager's own false result.
        if (lttMgr == null) {
            return false;
        }
        return lttMgr.disableCaptions(bDisable);
    }

    @NonNull
    public static String getLanguageText(int lanId) {
        LogHelper.e(TAG, CameraStrings.format("getLanguageTextFromLangId() called with: lanId = [", lanId, "]"));
        CmmConfLTTMgr lttMgr = getLttMgr();
        // The language names built by getMeetingSpeakingLanguageName and
        // getMeetingTranslationLanguageName also pass through here, so without a manager all of
        // them come back empty.
        if (lttMgr == null) {
            return "";
        }
        return StringUtils.safeString(lttMgr.getLanguageTextById(lanId));
    }

    @Nullable
    public static int[] getAvailableMeetingSpeakingLanguages() {
        CmmConfLTTMgr lttMgr = getLttMgr();
        if (lttMgr == null) {
            // Same empty-array fallback as getAvailableMeetingTranslationLanguages; the manager's
            // own array may still be null.
            return new int[0];
        }
        return lttMgr.getAvailableMeetingSpeakingLanguages();
    }

    public static void stopCaptions() {
        // Storage is set to 0 before the manager check, so captions read as stopped even when no
        // manager exists; only the tracking event depends on the manager.
        ConfMultiInstStorageManagerForJava
                .getSharedStorage()
                .setShowCaptionType(0);
        CmmConfLTTMgr lttMgr = getLttMgr();
        if (lttMgr != null) {
            MeetingEventTracker.trackEvent141(lttMgr.getMeetingTranslationLanguageId());
        }
        // Sent in every case, including when no manager was found.
        ConfEventSender.sendEvent(133, 76);
    }

    public static void enableMultiLanguageTranscription() {
        LogHelper.e(TAG, "onActionEnableMutliLanguageTranscription: neededApplyForAllWhenChangingSpeakingLanguage:" + isNeededApplyForAllWhenChangingSpeakingLanguage());
        CmmConfLTTMgr lttMgr = getLttMgr();
        // Without a manager nothing changes, not even shared storage, so isCaptionTypeReset keeps
        // its previous answer.
        if (lttMgr == null) {
            return;
        }
        // When the manager asks for it, the current speaking language is reapplied through
        // setMeetingSpeakingLanguageForAll2, and the translation language is set to -1, the value
        // isMeetingTranslationLanguageSet treats as unset.
        if (needSetSpeakingLanguageForSubscription(false)) {
            int speakingLanguageId = getMeetingSpeakingLanguageId();
            setMeetingSpeakingLanguageForAll2(speakingLanguageId);
            setMeetingTranslationLanguage(-1);
        }
        // Subscription is turned on only from the reset state (-1); when the type is already 0 or
        // 1 the subscription setting is left as it is.
        if (ConfMultiInstStorageManagerForJava.getSharedStorage().getShowCaptionType() == -1) {
            setTextSubscription(true);
        }
        ConfMultiInstStorageManagerForJava.getSharedStorage()
                .setCloseCaptionStartedByMySelf(true);
        // Written after the subscription step so the type ends as 1 even on the path that skipped
        // setTextSubscription.
        ConfMultiInstStorageManagerForJava.getSharedStorage()
                .setShowCaptionType(1);
        // Read after the possible reset above, so the tracked id can be -1.
        int translationLanguageId = lttMgr.getMeetingTranslationLanguageId();
        MeetingEventTracker.trackEvent138(translationLanguageId);
        ConfEventSender.sendEvent(292, 76);
    }

    public static void resetCaptionType() {
        // -1 is the value tested by isCaptionTypeReset and by enableMultiLanguageTranscription
        // before it turns subscription on.
        ConfMultiInstStorageManagerForJava
                .getSharedStorage()
                .setShowCaptionType(-1);
    }

    public static int getMeetingSpeakingLanguageId() {
        CmmConfLTTMgr lttMgr = getLttMgr();
        if (lttMgr == null) {
            // 0, not -1, is the fallback, so callers cannot tell a missing manager from a language
            // id of 0.
            return 0;
        }
        return lttMgr.getMeetingSpeakingLanguageId();
    }

    @NonNull
    public static String getMeetingTranslationLanguageName() {
        CmmConfLTTMgr lttMgr = getLttMgr();
        if (lttMgr == null) {
            return "";
        }
        return getLanguageText(lttMgr.getMeetingTranslationLanguageId());
    }

    public static int getMeetingTranslationLanguageId() {
        CmmConfLTTMgr lttMgr = getLttMgr();
        if (lttMgr != null) {
            return lttMgr.getMeetingTranslationLanguageId();
        }
        return 0;
    }

    public static int getRsgwSpeakingLanguage() {
        CmmConfLTTMgr lttMgr = getLttMgr();
        if (lttMgr != null) {
            return lttMgr.getRSGWSpeakingLanguage();
        }
        return 0;
    }

    public static boolean isViewFullTranscriptAllowed() {
        // Reads the default conference context, not the instance getLttMgr chooses; false when
        // that context is missing.
        IDefaultConfContext defaultConfContext = ConfInstMgr.getInstance().getDefaultConfContext();
        if (defaultConfContext == null) {
            return false;
        }
        return defaultConfContext.isAllowViewFullTranscriptEnabled();
    }

    public static boolean isCaptionsDisabled() {
        CmmConfLTTMgr lttMgr = getLttMgr();
        if (lttMgr == null) {
            return false;
        }
        return lttMgr.isCaptionsDisabled();
    }

    public static boolean isCaptionStarted() {
        CmmConfLTTMgr lttMgr = getLttMgr();
        if (lttMgr != null) {
            return lttMgr.isCaptionStarted();
        }
        return false;
    }

    public static boolean isCaptionTypeReset() {
        return ConfMultiInstStorageManagerForJava
                .getSharedStorage()
                .getShowCaptionType() == -1;
    }

    public static boolean isLttTextLiveTranslationEnabled() {
        // Like isViewFullTranscriptAllowed, this asks the default context, not the breakout or PBO
        // instance.
        IDefaultConfContext defaultConfContext = ConfInstMgr.getInstance().getDefaultConfContext();
        if (defaultConfContext == null) {
            return false;
        }
        return defaultConfContext.isLTTTextLiveTranslationEnabled();
    }

    public static boolean isMeetingSpeakingLanguageSet() {
        // Because getMeetingSpeakingLanguageId gives 0 without a manager, this returns true in
        // that case; only a manager id of -1 makes it false.
        return getMeetingSpeakingLanguageId() != -1;
    }

    public static boolean isMeetingManualCaptionEnabled() {
        CmmConfLTTMgr lttMgr = getLttMgr();
        if (lttMgr != null) {
            return lttMgr.isMeetingManualCaptionEnabled();
        }
        return false;
    }

    public static boolean isMultiLanguageTranscriptionEnabled() {
        IDefaultConfContext defaultConfContext = ConfInstMgr.getInstance().getDefaultConfContext();
        if (defaultConfContext == null) {
            return false;
        }
        return defaultConfContext.isMultiLanguageTranscriptionEnabled();
    }

    public static boolean isSetSpeakingLanguagePrompted() {
        CmmConfLTTMgr lttMgr = getLttMgr();
        if (lttMgr == null) {
            return false;
        }
        return lttMgr.isSetSpeakingLangePrompted();
    }

    public static boolean isCaptionTypeTranslated() {
        CmmConfLTTMgr lttMgr = getLttMgr();
        // Requires a manager even though the answer comes from shared storage: false without one,
        // otherwise true only when the stored type is 1.
        if (lttMgr == null) {
            return false;
        }
        return ConfMultiInstStorageManagerForJava
                .getSharedStorage()
                .getShowCaptionType() == 1;
    }

    public static boolean isShowOriginalAndTranslated() {
        CmmConfLTTMgr lttMgr = getLttMgr();
        if (lttMgr != null) {
            return lttMgr.isShowOriginalAndTranslated();
        }
        return false;
    }

    public static boolean hasClosedCaptionMessages() {
        // The checks short-circuit in order, so the message count is read only when the full
        // transcript may be viewed and multi-language transcription is off; the count comes from
        // the default instance.
        return isViewFullTranscriptAllowed()
                && !isMultiLanguageTranscriptionEnabled()
                && ConfInstMgr.getInstance()
                .getDefaultConfInst()
                .getClosedCaptionMessageCount() > 0;
    }

    public static boolean isTextSubscriptionOn() {
        CmmConfLTTMgr lttMgr = getLttMgr();
        if (lttMgr != null) {
            return lttMgr.isTextSubscriptionOn();
        }
        return false;
    }

    public static boolean isTextTranslationStarted() {
        CmmConfLTTMgr lttMgr = getLttMgr();
        if (lttMgr != null) {
            return lttMgr.isTextTranslationStarted();
        }
        return false;
    }

    public static boolean isMeetingTranslationLanguageSet() {
        // As with the speaking language, the fallback of 0 without a manager makes this return
        // true; only an id of -1 gives false.
        return getMeetingTranslationLanguageId() != -1;
    }

    public static boolean isNeededApplyForAllWhenChangingSpeakingLanguage() {
        // Also evaluated in enableMultiLanguageTranscription's log line, before that method's own
        // manager check.
        CmmConfLTTMgr lttMgr = getLttMgr();
        if (lttMgr == null) {
            return false;
        }
        return lttMgr.neededApplyForAllWhenChangingSpeakingLanguage();
    }
}
