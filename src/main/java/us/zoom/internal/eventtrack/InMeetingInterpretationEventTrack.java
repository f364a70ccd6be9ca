/*
 * Adds usage tracking to the meeting interpretation controller. Most overrides call the parent,
 * record the method name under a shared tag, and return the parent's value untouched. Those
 * returning MobileRTCSDKError record through trackApiCall with the error's ordinal, while the rest
 * use EventTrackHelper.reportEvent. Two members differ: isMajorAudioTurnOff reads from the
 * interpretation JNI helper singleton instead of the parent, and setEvent forwards its callback
 * without recording anything. Interpreter edits return booleans, so they log only their name and
 * not an outcome code.
 */
package us.zoom.internal.eventtrack;

import java.util.List;

import us.zoom.internal.impl.MeetingInterpretationControllerImpl;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKInterpretationHelper;
import us.zoom.sdk.IInterpretationLanguage;
import us.zoom.sdk.IInterpreter;
import us.zoom.sdk.IMeetingInterpretationControllerEvent;
import us.zoom.sdk.MobileRTCSDKError;

public class InMeetingInterpretationEventTrack extends MeetingInterpretationControllerImpl {
    /**
     * Tag shared by every event this controller records.
     */
    private static final String INTERPRETATION_CONTROLLER_TAG = "InMeetingInterpretationController";

    /**
     * The user id and both language ids pass to the parent as given. The report carries none of
     * them and is sent whether the parent returns true or false.
     */
    @Override
    public boolean addInterpreter(long userID, int listenLan, int speakLan) {
        boolean ret = super.addInterpreter(userID, listenLan, speakLan);
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), INTERPRETATION_CONTROLLER_TAG, "addInterpreter");
        return ret;
    }

    /**
     * The parent's list is returned by the same reference. The report does not look at it, so an
     * empty list is logged the same way as a full one.
     */
    @Override
    public List<IInterpretationLanguage> getAllLanguageList() {
        List<IInterpretationLanguage> ret = super.getAllLanguageList();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), INTERPRETATION_CONTROLLER_TAG, "getAllLanguageList");
        return ret;
    }

    @Override
    public List<IInterpretationLanguage> getAvailableLanguageList() {
        List<IInterpretationLanguage> ret = super.getAvailableLanguageList();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), INTERPRETATION_CONTROLLER_TAG, "getAvailableLanguageList");
        return ret;
    }

    /**
     * A lookup for any id is reported, even one for which the parent finds nothing, because the
     * result is never inspected here.
     */
    @Override
    public IInterpretationLanguage getInterpretationLanguageByID(int languageId) {
        IInterpretationLanguage ret = super.getInterpretationLanguageByID(languageId);
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), INTERPRETATION_CONTROLLER_TAG, "getInterpretationLanguageByID");
        return ret;
    }

    /**
     * The parent's language id is returned as is; the report does not include the id.
     */
    @Override
    public int getInterpreterActiveLan() {
        int ret = super.getInterpreterActiveLan();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), INTERPRETATION_CONTROLLER_TAG, "getInterpreterActiveLan");
        return ret;
    }

    @Override
    public List<IInterpretationLanguage> getInterpreterAvailableLanguages() {
        List<IInterpretationLanguage> ret = super.getInterpreterAvailableLanguages();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), INTERPRETATION_CONTROLLER_TAG, "getInterpreterAvailableLanguages");
        return ret;
    }

    /**
     * The boxed language ids come from the parent unchanged, and only the method name is reported.
     */
    @Override
    public List<Integer> getInterpreterLans() {
        List<Integer> ret = super.getInterpreterLans();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), INTERPRETATION_CONTROLLER_TAG, "getInterpreterLans");
        return ret;
    }

    /**
     * The interpreter list from the parent is handed back by reference after the report.
     */
    @Override
    public List<IInterpreter> getInterpreterList() {
        List<IInterpreter> ret = super.getInterpreterList();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), INTERPRETATION_CONTROLLER_TAG, "getInterpreterList");
        return ret;
    }

    @Override
    public int getInterpreterListenLan() {
        int ret = super.getInterpreterListenLan();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), INTERPRETATION_CONTROLLER_TAG, "getInterpreterListenLan");
        return ret;
    }

    @Override
    public int getJoinedLanguageID() {
        int ret = super.getJoinedLanguageID();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), INTERPRETATION_CONTROLLER_TAG, "getJoinedLanguageID");
        return ret;
    }

    @Override
    public boolean isInterpretationEnabled() {
        boolean ret = super.isInterpretationEnabled();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), INTERPRETATION_CONTROLLER_TAG, "isInterpretationEnabled");
        return ret;
    }

    @Override
    public boolean isInterpretationStarted() {
        boolean ret = super.isInterpretationStarted();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), INTERPRETATION_CONTROLLER_TAG, "isInterpretationStarted");
        return ret;
    }

    @Override
    public boolean isInterpreter() {
        boolean ret = super.isInterpreter();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), INTERPRETATION_CONTROLLER_TAG, "isInterpreter");
        return ret;
    }

    /**
     * The value comes from ZoomMeetingSDKInterpretationHelper.getInstance() rather than super, so
     * nothing the parent adds around this query applies. The event is still recorded after the
     * read.
     */
    @Override
    public boolean isMajorAudioTurnOff() {
        boolean ret = ZoomMeetingSDKInterpretationHelper.getInstance().isMajorAudioTurnOff();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), INTERPRETATION_CONTROLLER_TAG, "isMajorAudioTurnOff");
        return ret;
    }

    /**
     * Because trackApiCall receives ret.ordinal(), the parent must return a non-null error. For
     * example, the first MobileRTCSDKError constant is logged as code 0.
     */
    @Override
    public MobileRTCSDKError joinLanguageChannel(int languageId) {
        MobileRTCSDKError ret = super.joinLanguageChannel(languageId);
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(INTERPRETATION_CONTROLLER_TAG, "joinLanguageChannel", ret.ordinal());
        return ret;
    }

    /**
     * The new listen and speak languages reach only the parent. A failed modification (false)
     * produces the same report as a successful one.
     */
    @Override
    public boolean modifyInterpreter(long userId, int listenLan, int speakLan) {
        boolean ret = super.modifyInterpreter(userId, listenLan, speakLan);
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), INTERPRETATION_CONTROLLER_TAG, "modifyInterpreter");
        return ret;
    }

    /**
     * Only the user id reaches the parent, and the boolean outcome is not part of the report.
     */
    @Override
    public boolean removeInterpreter(long userID) {
        boolean ret = super.removeInterpreter(userID);
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), INTERPRETATION_CONTROLLER_TAG, "removeInterpreter");
        return ret;
    }

    /**
     * Unlike the other members, registering the callback records no event; it is a direct
     * pass-through to the parent.
     */
    @Override
    public void setEvent(IMeetingInterpretationControllerEvent callback) {
        super.setEvent(callback);
    }

    /**
     * The language id is given to the parent, and only the resulting error ordinal is tracked, not
     * the id itself.
     */
    @Override
    public MobileRTCSDKError setInterpreterActiveLan(int languageId) {
        MobileRTCSDKError ret = super.setInterpreterActiveLan(languageId);
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(INTERPRETATION_CONTROLLER_TAG, "setInterpreterActiveLan", ret.ordinal());
        return ret;
    }

    @Override
    public MobileRTCSDKError setInterpreterListenLan(int languageId) {
        MobileRTCSDKError ret = super.setInterpreterListenLan(languageId);
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(INTERPRETATION_CONTROLLER_TAG, "setInterpreterListenLan", ret.ordinal());
        return ret;
    }

    @Override
    public MobileRTCSDKError startInterpretation() {
        MobileRTCSDKError ret = super.startInterpretation();
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(INTERPRETATION_CONTROLLER_TAG, "startInterpretation", ret.ordinal());
        return ret;
    }

    @Override
    public MobileRTCSDKError stopInterpretation() {
        MobileRTCSDKError ret = super.stopInterpretation();
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(INTERPRETATION_CONTROLLER_TAG, "stopInterpretation", ret.ordinal());
        return ret;
    }

    /**
     * Turning major audio off or on goes through super, while isMajorAudioTurnOff above reads from
     * the JNI helper, so the query and the changes use different sources.
     */
    @Override
    public MobileRTCSDKError turnOffMajorAudio() {
        MobileRTCSDKError ret = super.turnOffMajorAudio();
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(INTERPRETATION_CONTROLLER_TAG, "turnOffMajorAudio", ret.ordinal());
        return ret;
    }

    @Override
    public MobileRTCSDKError turnOnMajorAudio() {
        MobileRTCSDKError ret = super.turnOnMajorAudio();
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(INTERPRETATION_CONTROLLER_TAG, "turnOnMajorAudio", ret.ordinal());
        return ret;
    }
}
