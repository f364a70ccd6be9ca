/*
 * Exposes static helpers that send live transcription and caption translation calls to the caption
 * manager of the current conference instance, looked up through getConfLTTMgr on every call. Most
 * methods fetch the manager, return a fixed fallback when it is absent (an empty string, an empty
 * array, 0, -1 or false), and otherwise delegate to it. Language ids from the manager become
 * localized names through getLanguageTextFromLangId. A show-caption flag kept in ConfDataHelper,
 * with the values -1, 0 and 1, is shared by onCaptionsDisabled, the enable and disable actions,
 * and isShowCaptionEnabled.
 */
package com.belrozo.videobox.conference.jni.ltt.multiHelper;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.CmmConfLTTMgr;
import com.belrozo.videobox.conference.jni.confinst.IConfStatus;
import com.belrozo.videobox.conference.helper.ConfFeatureHelper;
import com.belrozo.videobox.monitorlog.MonitorLog;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.InterpretationMgr;
import com.belrozo.videobox.confapp.meeting.confhelper.ConfDataHelper;

import java.util.ArrayList;
import java.util.List;

import us.zoom.libtools.ZmBaseApplication;
import us.zoom.proguard.ConfContextManager;
import us.zoom.proguard.CaptionLanguageHelper;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.videomeetings.R;

/**
 * 多实例支持LTT的功能代理类
 */
public class ZmLTTMultiInstHelper {

    private static final String TAG = "ZmLTTMultiInstHelper";

    /**
     * Display-name resources for the custom interpreter languages. Entry i pairs with
     * LAN_ICON_TEXTS[i] and LAN_IDS[i], so all three arrays must keep the same length and order,
     * or setCustomIntrpreteLanList indexes past the end of a shorter one.
     */
    private static int[] LAN_NAME_IDS = new int[]{
            R.string.zm_language_english_88102,
            R.string.zm_language_chinese_88102,
            R.string.zm_language_japanese_88102,
            R.string.zm_language_german_88102,
            R.string.zm_language_french_88102,
            R.string.zm_language_russian_88102,
            R.string.zm_language_portuguese_88102,
            R.string.zm_language_spanish_88102,
            R.string.zm_language_korean_88102};
    /**
     * Short label used as the icon for each interpreter language, index-aligned with LAN_NAME_IDS.
     */
    private static String[] LAN_ICON_TEXTS = new String[]{"EN", "中", "あ", "DE", "FR", "RU", "PT", "ES", "한"};
    /**
     * Language id strings sent with each interpreter entry; the length of this array drives the
     * loop in setCustomIntrpreteLanList.
     */
    private static String[] LAN_IDS = new String[]{"US", "CN", "JP", "DE", "FR", "RU", "PT", "ES", "KR"};

    /**
     * Needed only for the instance method isMeetingManualCaptionEnabled; every other member is
     * static.
     */
    public ZmLTTMultiInstHelper() {

    }

    /**
     * Returns an empty array instead of null when no caption manager exists; otherwise returns the
     * manager's array as given.
     */
    @Nullable
    public static int[] getAvailableMeetingSpeakingLanguages() {
        CmmConfLTTMgr lttMgr = getConfLTTMgr();
        if (lttMgr == null) {
            return new int[0];
        }
        return lttMgr.getAvailableMeetingSpeakingLanguages();
    }

    /**
     * Uses the same empty-array fallback as the speaking list, here for translation targets.
     */
    @Nullable
    public static int[] getAvailableMeetingTranslationLanguages() {
        CmmConfLTTMgr lttMgr = getConfLTTMgr();
        if (lttMgr == null) {
            return new int[0];
        }
        return lttMgr.getAvailableMeetingTranslationLanguages();
    }

    /**
     * Looked up fresh on every call rather than cached, so the next call picks up a move into or
     * out of a new breakout meeting. A null result means this context has no caption manager.
     */
    @Nullable
    private static CmmConfLTTMgr getConfLTTMgr() {
        // multi-instance conferences use conf instance type 5, otherwise 1
        int confInstType = ConfFeatureHelper.isInNewBOMeeting() ? 5 : 1;
        return ConfContextManager.getInstance().getConfContext(confInstType).getConfLTTMgr();
    }

    /**
     * Ids 0 to 8 follow the same order as LAN_NAME_IDS. Id 10, negative ids and ids above 33 have
     * no case and give an empty string, as does a missing app context.
     */
    @NonNull
    public static String getLanguageTextFromLangId(int langId) {
        Context context = ZmBaseApplication.getAppContext();
        if (context == null) {
            return "";
        }
        switch (langId) {
            case 0:
                return context.getString(R.string.zm_language_english_88102);
            case 1:
                return context.getString(R.string.zm_language_chinese_88102);
            case 2:
                return context.getString(R.string.zm_language_japanese_88102);
            case 3:
                return context.getString(R.string.zm_language_german_88102);
            case 4:
                return context.getString(R.string.zm_language_french_88102);
            case 5:
                return context.getString(R.string.zm_language_russian_88102);
            case 6:
                return context.getString(R.string.zm_language_portuguese_88102);
            case 7:
                return context.getString(R.string.zm_language_spanish_88102);
            case 8:
                return context.getString(R.string.zm_language_korean_88102);
            case 9:
                return context.getString(R.string.zm_language_italian_358948);
            case 11:
                return context.getString(R.string.zm_language_vietnamese_358948);
            case 12:
                return context.getString(R.string.zm_language_dutch_358948);
            case 13:
                return context.getString(R.string.zm_language_ukrainian_358948);
            case 14:
                return context.getString(R.string.zm_language_arabic_367869);
            case 15:
                return context.getString(R.string.zm_language_bengali_367869);
            case 16:
                return context.getString(R.string.zm_language_chinese_traditional_367869);
            case 17:
                return context.getString(R.string.zm_language_czech_367869);
            case 18:
                return context.getString(R.string.zm_language_estonian_367869);
            case 19:
                return context.getString(R.string.zm_language_finnish_367869);
            case 20:
                return context.getString(R.string.zm_language_greek_367869);
            case 21:
                return context.getString(R.string.zm_language_hebrew_367869);
            case 22:
                return context.getString(R.string.zm_language_hindi_367869);
            case 23:
                return context.getString(R.string.zm_language_hungarian_367869);
            case 24:
                return context.getString(R.string.zm_language_indonesian_367869);
            case 25:
                return context.getString(R.string.zm_language_malay_367869);
            case 26:
                return context.getString(R.string.zm_language_persian_367869);
            case 27:
                return context.getString(R.string.zm_language_polish_367869);
            case 28:
                return context.getString(R.string.zm_language_romanian_367869);
            case 29:
                return context.getString(R.string.zm_language_swedish_367869);
            case 30:
                return context.getString(R.string.zm_language_tamil_367869);
            case 31:
                return context.getString(R.string.zm_language_telugu_367869);
            case 32:
                return context.getString(R.string.zm_language_tagalog_367869);
            case 33:
                return context.getString(R.string.zm_language_turkish_367869);
            default:
                return "";
        }
    }

    /**
     * Chooses the instance type the same way getConfLTTMgr does but reads the conference status
     * object instead; -1 means no status object is available.
     */
    public static int getLiveTranscriptionStatus() {
        int confInstType = ConfFeatureHelper.isInNewBOMeeting() ? 5 : 1;
        IConfStatus confStatusObj = ConfContextManager.getInstance().getConfContext(confInstType).getConfStatusObj();
        if (confStatusObj == null) {
            return -1;
        }
        return confStatusObj.getLiveTranscriptionStatus();
    }

    /**
     * Forwards the flag only while manual caption is off in the manager. With no manager, or with
     * manual caption already on, the call does nothing.
     */
    public static void enableMeetingManualCaption(boolean enabled) {
        CmmConfLTTMgr lttMgr = getConfLTTMgr();
        if (lttMgr == null || lttMgr.isMeetingManualCaptionEnabled()) {
            return;
        }
        lttMgr.enableMeetingManualCaption(enabled);
    }


    /**
     * Checks the stored speaking id against the available list before naming it. Example: stored
     * id 3 with the list [0, 3, 5] selects index 1 and gives the German name; stored id 9 with the
     * list [0, 1] matches nothing, falls back to index 0 and gives the English name.
     */
    @NonNull
    public static String getMeetingSpeakingLanguage() {
        CmmConfLTTMgr lttMgr = getConfLTTMgr();
        if (lttMgr == null) {
            return "";
        }
        int langId = lttMgr.getMeetingSpeakingLanguageId();
        int[] languageIds = lttMgr.getAvailableMeetingSpeakingLanguages();
        // With no available list, or an empty one, the stored id is shown as is, with no fallback.
        if (languageIds == null || languageIds.length == 0) {
            return getLanguageTextFromLangId(langId);
        }
        int selectIndex = 0;
        // The loop never breaks, so if the id appears more than once, the last matching index
        // wins.
        for (int i = 0; i < languageIds.length; i++) {
            if (langId == languageIds[i]) {
                selectIndex = i;
            }
        }
        // Falls back to index 0 when the current id is not in the available list, so an unknown id
        // shows the first available language instead. The list is never empty here.
        langId = languageIds[selectIndex];
        return getLanguageTextFromLangId(langId);
    }

    /**
     * Returns 0 when no manager exists; getLanguageTextFromLangId turns id 0 into the English
     * name.
     */
    public static int getMeetingSpeakingLanguageId() {
        CmmConfLTTMgr lttMgr = getConfLTTMgr();
        if (lttMgr == null) {
            return 0;
        }
        return lttMgr.getMeetingSpeakingLanguageId();
    }

    /**
     * Unlike the speaking language, the translation id is named directly without a check against
     * the available list, so an id with no case in the switch shows as an empty string.
     */
    @NonNull
    public static String getMeetingTranslationLanguage() {
        CmmConfLTTMgr lttMgr = getConfLTTMgr();
        if (lttMgr == null) {
            return "";
        }
        int langId = lttMgr.getMeetingTranslationLanguageId();
        return getLanguageTextFromLangId(langId);
    }

    public static int getMeetingTranslationLanguageId() {
        CmmConfLTTMgr lttMgr = getConfLTTMgr();
        if (lttMgr != null) {
            return lttMgr.getMeetingTranslationLanguageId();
        }
        return 0;
    }

    /**
     * Returns 0 as the fallback direction when no manager exists; the manager's values are passed
     * through without interpretation.
     */
    public static int getWritingDirection(long senderId) {
        CmmConfLTTMgr lttMgr = getConfLTTMgr();
        if (lttMgr == null) {
            return 0;
        }
        return lttMgr.getWritingDirection(senderId);
    }

    /**
     * Returns false, read as captions not disabled, when no manager exists.
     */
    public static boolean isCaptionsDisabled() {
        CmmConfLTTMgr lttMgr = getConfLTTMgr();
        if (lttMgr == null) {
            return false;
        }
        return lttMgr.isCaptionsDisabled();
    }

    /**
     * True only when a manager exists and the shared flag is exactly 1; the values -1 and 0 both
     * count as not shown.
     */
    public static boolean isShowCaptionEnabled() {
        CmmConfLTTMgr lttMgr = getConfLTTMgr();
        return lttMgr != null && ConfDataHelper.getInstance().getShowCaption() == 1;
    }

    public static boolean isShowOriginalAndTranslated() {
        CmmConfLTTMgr lttMgr = getConfLTTMgr();
        if (lttMgr != null) {
            return lttMgr.isShowOriginalAndTranslated();
        }
        return false;
    }

    /**
     * Resets the flag to 0 and logs the event even when no manager exists; only the unsubscribe
     * from the translation language needs a manager.
     */
    public static void onActionDisableMutliLanguageTranscription() {
        ConfDataHelper.getInstance().setShowCaption(0);
        CmmConfLTTMgr lttMgr = getConfLTTMgr();
        if (lttMgr != null) {
            CaptionLanguageHelper.unsubscribeLanguage(lttMgr.getMeetingTranslationLanguageId());
        }
        MonitorLog.reportEvent(224, 76);
    }

    /**
     * Unlike the disable action, this changes no flag and logs nothing when no manager exists.
     */
    public static void onActionEnableMutliLanguageTranscription() {
        CmmConfLTTMgr lttMgr = getConfLTTMgr();
        if (lttMgr == null) {
            return;
        }
        // The value -1 comes from onCaptionsDisabled. In that state text subscription is turned on
        // first, calling the manager directly, so the manual-caption check in this class's
        // textSubscriptionOn does not apply.
        if (ConfDataHelper.getInstance().getShowCaption() == -1) {
            lttMgr.textSubscriptionOn(true);
        }
        // Because the flag becomes 1 here, the subscription step above runs only when leaving -1.
        // It does not run again after a plain disable that left the flag at 0.
        ConfDataHelper.getInstance().setShowCaption(1);
        CaptionLanguageHelper.subscribeLanguage(lttMgr.getMeetingTranslationLanguageId());
        MonitorLog.reportEvent(469, 76);
    }

    /**
     * Builds one protobuf entry per index of the three static arrays, serializes the whole list to
     * bytes and passes it to the interpretation manager, returning that manager's result. Returns
     * false without calling the manager when no app context exists.
     */
    public static boolean setCustomIntrpreteLanList(@NonNull InterpretationMgr interpretationMgr) {
        Context context = ZmBaseApplication.getAppContext();
        if (context == null) {
            return false;
        }
        int length = LAN_IDS.length;
        List<ConfAppProtos.CustomInterpreteLanInfo> infos = new ArrayList<>();
        for (int i = 0; i < length; i++) {
            ConfAppProtos.CustomInterpreteLanInfo customInterpreteLanInfo = ConfAppProtos.CustomInterpreteLanInfo.newBuilder()
                    .setDisplayName(context.getResources().getString(LAN_NAME_IDS[i]))
                    .setIconContent(LAN_ICON_TEXTS[i])
                    .setLanguageId(LAN_IDS[i])
                    .build();
            infos.add(customInterpreteLanInfo);
        }
        ConfAppProtos.CustomInterpreteLanInfoList.Builder builder = ConfAppProtos.CustomInterpreteLanInfoList.newBuilder();
        builder.addAllCustomInterpreteLanInfos(infos);
        byte[] byteArray = builder.build().toByteArray();
        return interpretationMgr.setCustomInterpreteLanList(byteArray);
    }

    /**
     * Always applies the language background. A null or empty id sets empty text, so the view does
     * not keep an earlier label.
     */
    public static void setLanguageIcon(@Nullable TextView view, @Nullable String lanId) {
        if (view == null) {
            return;
        }
        view.setBackgroundResource(R.drawable.zm_lan_bg);
        if (!StringUtils.isEmptyOrNull(lanId)) {
            view.setText(lanId);
        } else {
            view.setText("");
        }
    }


    /**
     * Returns false when no manager exists; otherwise returns the manager's own result.
     */
    public static boolean setMeetingSpeakingLanguage(int langId) {
        CmmConfLTTMgr lttMgr = getConfLTTMgr();
        if(lttMgr!=null){
            return lttMgr.setMeetingSpeakingLanguage(langId);
        }
        return false;
    }

    /**
     * Same fallback as above; the id is not checked against the available translation list here.
     */
    public static boolean setMeetingTranslationLanguage(int langId) {
        CmmConfLTTMgr lttMgr=getConfLTTMgr();
        if(lttMgr!=null){
            return lttMgr.setMeetingTranslationLanguage(langId);
        }
        return false;
    }

    /**
     * Ignored when no manager exists.
     */
    public static void showOriginalAndTranslated(boolean showOriginalAndTranslated) {
        CmmConfLTTMgr lttMgr = getConfLTTMgr();
        if(lttMgr!=null){
            lttMgr.showOriginalAndTranslated(showOriginalAndTranslated);
        }
    }

    /**
     * Skipped while manual caption is enabled in the manager, so text subscription stays unchanged
     * during manual captions.
     */
    public static void textSubscriptionOn(boolean cc) {
        CmmConfLTTMgr lttMgr = getConfLTTMgr();
        if(lttMgr==null||lttMgr.isMeetingManualCaptionEnabled()){
            return;
        }
        lttMgr.textSubscriptionOn(cc);
    }

    /**
     * An instance method, unlike the others, so callers need an object made with the public
     * constructor.
     */
    public boolean isMeetingManualCaptionEnabled(){
        CmmConfLTTMgr lttMgr = getConfLTTMgr();
        if(lttMgr!=null){
            return lttMgr.isMeetingManualCaptionEnabled();
        }
        return false;
    }

    /**
     * Marks captions as disabled with -1; the enable action detects this value and turns text
     * subscription back on.
     */
    public static void onCaptionsDisabled() {
        ConfDataHelper.getInstance().setShowCaption(-1);
    }
}
