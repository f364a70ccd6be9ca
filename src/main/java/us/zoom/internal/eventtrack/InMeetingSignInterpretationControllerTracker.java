/*
 * Wraps the sign interpretation controller so that each public call is also logged for usage
 * tracking. Each override first obtains the real result, either from the superclass or from the
 * sign interpretation helper singleton, then reports the call, then returns the result unchanged.
 * Calls that return a MobileRTCSDKError go through trackApiCall with that error's ordinal.
 * Boolean, list, string, status and void calls go through EventTrackHelper.reportEvent, which
 * carries only the controller and method names. Because reporting happens after the real work, a
 * call that throws reports nothing.
 */
package us.zoom.internal.eventtrack;

import java.util.List;

import us.zoom.internal.impl.SignInterpretationControllerImpl;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKSignInterpretationHelper;
import us.zoom.sdk.ISignInterpretationLanguageInfo;
import us.zoom.sdk.ISignInterpreter;
import us.zoom.sdk.InMeetingSignInterpretationController;
import us.zoom.sdk.InMeetingSignInterpretationControllerEvent;
import us.zoom.sdk.MobileRTCSDKError;

public class InMeetingSignInterpretationControllerTracker extends SignInterpretationControllerImpl {

    /**
     * Controller label sent with every report from this class. Each report pairs it with a literal
     * method name string, so renaming a method here does not change what is logged unless that
     * string is edited too.
     */
    private static final String CONTROLLER_NAME = "InMeetingSignInterpretationController";

    @Override
    public MobileRTCSDKError addSignInterpreter(long userId, String signLanguageId) {
        // The result comes from super and is reported only after super returns. trackApiCall
        // receives its ordinal(), the constant's position in the MobileRTCSDKError declaration, so
        // reordering that enum would change the logged codes. Super must return a non-null value,
        // since ordinal() is called on it.
        MobileRTCSDKError addSignInterpreter = super.addSignInterpreter(userId, signLanguageId);

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(CONTROLLER_NAME, "addSignInterpreter", addSignInterpreter.ordinal());

        return addSignInterpreter;
    }

    @Override
    public boolean canSignLanguageInterpreterTalk(long userId) {
        // Unlike most overrides here, the value is read straight from the sign interpretation
        // helper singleton rather than through super, so whatever the superclass version does is
        // not run for this call.
        boolean canTalk = ZoomMeetingSDKSignInterpretationHelper.getInstance().canSignLanguageInterpreterTalk(userId);

        // The boolean result itself is not sent; reportEvent records only that the method was
        // called.
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), CONTROLLER_NAME, "canSignLanguageInterpreterTalk");
        
        return canTalk;
    }

    @Override
    public boolean canStartSignInterpretation() {
        boolean canStartSignInterpretation = super.canStartSignInterpretation();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), CONTROLLER_NAME, "canStartSignInterpretation");

        return canStartSignInterpretation;
    }

    @Override
    public List<ISignInterpretationLanguageInfo> getAllSupportedSignLanguageInfoList() {
        List<ISignInterpretationLanguageInfo> allSupportedSignLanguageInfoList = super.getAllSupportedSignLanguageInfoList();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), CONTROLLER_NAME, "getAllSupportedSignLanguageInfoList");

        return allSupportedSignLanguageInfoList;
    }

    @Override
    public List<ISignInterpretationLanguageInfo> getAvailableSignLanguageInfoList() {
        List<ISignInterpretationLanguageInfo> availableSignLanguageInfoList = super.getAvailableSignLanguageInfoList();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), CONTROLLER_NAME, "getAvailableSignLanguageInfoList");

        return availableSignLanguageInfoList;
    }

    @Override
    public ISignInterpretationLanguageInfo getSignInterpretationLanguageInfoByID(String signLanguageId) {
        ISignInterpretationLanguageInfo signInterpretationLanguageInfoByID = super.getSignInterpretationLanguageInfoByID(signLanguageId);

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), CONTROLLER_NAME, "getSignInterpretationLanguageInfoByID");

        return signInterpretationLanguageInfoByID;
    }

    @Override
    public InMeetingSignInterpretationController.SignInterpretationStatus getSignInterpretationStatus() {
        InMeetingSignInterpretationController.SignInterpretationStatus signInterpretationStatus = super.getSignInterpretationStatus();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), CONTROLLER_NAME, "getSignInterpretationStatus");

        return signInterpretationStatus;
    }

    @Override
    public String getSignInterpreterAssignedLanID() {
        // This also bypasses super and asks the helper singleton for the interpreter's assigned
        // language id. Whatever string it yields, including null, is passed back unchanged.
        String assignedLanguageId = ZoomMeetingSDKSignInterpretationHelper.getInstance().getSignInterpreterAssignedLanID();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), CONTROLLER_NAME, "getSignInterpreterAssignedLanID");

        return assignedLanguageId;
    }

    @Override
    public List<ISignInterpreter> getSignInterpreterList() {
        List<ISignInterpreter> signInterpreterList = super.getSignInterpreterList();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), CONTROLLER_NAME, "getSignInterpreterList");

        return signInterpreterList;
    }

    @Override
    public boolean isSignInterpretationEnabled() {
        // Read from the helper singleton, not super, in the same way as
        // canSignLanguageInterpreterTalk and isSignInterpreter.
        boolean enabled = ZoomMeetingSDKSignInterpretationHelper.getInstance().isSignInterpretationEnabled();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), CONTROLLER_NAME, "isSignInterpretationEnabled");

        return enabled;
    }

    @Override
    public boolean isSignInterpreter() {
        boolean isInterpreter = ZoomMeetingSDKSignInterpretationHelper.getInstance().isSignInterpreter();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), CONTROLLER_NAME, "isSignInterpreter");

        return isInterpreter;
    }

    @Override
    public MobileRTCSDKError joinSignLanguageChannel(String signLanguageId) {
        // Same pattern as addSignInterpreter: the join result is logged by ordinal and returned as
        // is, so a failed join is logged as well as a successful one.
        MobileRTCSDKError joinSignLanguageChannel = super.joinSignLanguageChannel(signLanguageId);

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(CONTROLLER_NAME, "joinSignLanguageChannel", joinSignLanguageChannel.ordinal());

        return joinSignLanguageChannel;
    }

    @Override
    public MobileRTCSDKError leaveSignLanguageChannel() {
        MobileRTCSDKError leaveSignLanguageChannel = super.leaveSignLanguageChannel();

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(CONTROLLER_NAME, "leaveSignLanguageChannel", leaveSignLanguageChannel.ordinal());

        return leaveSignLanguageChannel;
    }

    @Override
    public MobileRTCSDKError modifySignInterpreterLanguage(long userId, String signLanguageId) {
        MobileRTCSDKError modifySignInterpreterLanguage = super.modifySignInterpreterLanguage(userId, signLanguageId);

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(CONTROLLER_NAME, "modifySignInterpreterLanguage", modifySignInterpreterLanguage.ordinal());

        return modifySignInterpreterLanguage;
    }

    @Override
    public MobileRTCSDKError removeSignInterpreter(long userId) {
        MobileRTCSDKError removeSignInterpreter = super.removeSignInterpreter(userId);

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(CONTROLLER_NAME, "removeSignInterpreter", removeSignInterpreter.ordinal());

        return removeSignInterpreter;
    }

    @Override
    public MobileRTCSDKError requestSignLanguageInterpreterToTalk(long userId, boolean allowToTalk) {
        MobileRTCSDKError requestSignLanguageInterpreterToTalk = super.requestSignLanguageInterpreterToTalk(userId, allowToTalk);

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(CONTROLLER_NAME, "requestSignLanguageInterpreterToTalk", requestSignLanguageInterpreterToTalk.ordinal());

        return requestSignLanguageInterpreterToTalk;
    }

    @Override
    public void setEvent(InMeetingSignInterpretationControllerEvent inMeetingSignInterpretationControllerEvent) {
        // The listener is handed to super before the report, so the event is logged only after
        // registration has returned. There is no result code to carry, hence reportEvent rather
        // than trackApiCall.
        super.setEvent(inMeetingSignInterpretationControllerEvent);

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), CONTROLLER_NAME, "setEvent");
    }

    @Override
    public MobileRTCSDKError startSignInterpretation() {
        // Start and stop are tracked as separate method names, each with the result code of that
        // call alone.
        MobileRTCSDKError startSignInterpretation = super.startSignInterpretation();

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(CONTROLLER_NAME, "startSignInterpretation", startSignInterpretation.ordinal());

        return startSignInterpretation;
    }

    @Override
    public MobileRTCSDKError stopSignInterpretation() {
        MobileRTCSDKError stopSignInterpretation = super.stopSignInterpretation();

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(CONTROLLER_NAME, "stopSignInterpretation", stopSignInterpretation.ordinal());

        return stopSignInterpretation;
    }
}
