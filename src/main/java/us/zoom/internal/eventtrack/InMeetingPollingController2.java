/*
 * Instruments the in-meeting polling controller so that each overridden operation is reported for
 * usage tracking after it executes. Results come from one of two sources. Many methods query the
 * ZoomMeetingSDKPollingHelper singleton directly, while addPolling, downLoadResult, editPolling,
 * enableGetRightAnswerList, the answer setters and a few getters go through the
 * InMeetingPollingControllerImpl superclass; that choice decides whether any base-class logic
 * runs. Operations returning MobileRTCSDKError are reported with trackApiCall and the code's
 * ordinal, and the queries with EventTrackHelper.reportEvent and only their name. setEvent is the
 * one override that reports nothing.
 */
package us.zoom.internal.eventtrack;

import java.util.List;

import us.zoom.internal.impl.InMeetingPollingControllerImpl;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKPollingHelper;
import us.zoom.sdk.IMeetingPollingCtrlEvent;
import us.zoom.sdk.IPollingAnswerItem;
import us.zoom.sdk.IPollingAnswerResultItem;
import us.zoom.sdk.IPollingItem;
import us.zoom.sdk.IPollingQuestionItem;
import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.sdk.SDKQuestionCharactersLength;

public class InMeetingPollingController2 extends InMeetingPollingControllerImpl {

    /**
     * Shared tag for all polling reports; like the other wrappers here it drops the trailing 2 of
     * the class name.
     */
    private static final String pollingLogTag = "InMeetingPollingController";

    @Override
    public MobileRTCSDKError addPolling() {
        // addPolling goes through the superclass, so whatever the base implementation does runs
        // before the result is reported.
        MobileRTCSDKError retValue = super.addPolling();

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(pollingLogTag, "addPolling", retValue.ordinal());

        return retValue;
    }

    @Override
    public boolean canAddPolling() {
        // canAddPolling bypasses the superclass and asks the polling helper singleton directly, so
        // a base-class canAddPolling is never consulted here.
        boolean retValue = ZoomMeetingSDKPollingHelper.getInstance().canAddPolling();

        // Boolean queries report only their name; whether the answer was true or false is not
        // tracked.
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), pollingLogTag, "canAddPolling");

        return retValue;
    }

    @Override
    public boolean canDeletePolling(String pollingID) {
        // The polling ID goes to the helper unchanged, so how a null or unknown ID is handled is
        // left entirely to the helper.
        boolean retValue = ZoomMeetingSDKPollingHelper.getInstance().canDeletePolling(pollingID);

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), pollingLogTag, "canDeletePolling");

        return retValue;
    }

    @Override
    public boolean canDoPolling() {
        boolean retValue = ZoomMeetingSDKPollingHelper.getInstance().canDoPolling();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), pollingLogTag, "canDoPolling");

        return retValue;
    }

    @Override
    public boolean canDownloadResult() {
        // This check comes from the helper, whereas the matching downLoadResult action below runs
        // through the superclass.
        boolean retValue = ZoomMeetingSDKPollingHelper.getInstance().canDownloadResult();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), pollingLogTag, "canDownloadResult");

        return retValue;
    }

    @Override
    public boolean canDuplicatePolling(String pollingID) {
        // Both canDuplicatePolling and duplicatePolling go straight to the helper, so the check
        // and the action share one source.
        boolean retValue = ZoomMeetingSDKPollingHelper.getInstance().canDuplicatePolling(pollingID);

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), pollingLogTag, "canDuplicatePolling");

        return retValue;
    }

    @Override
    public boolean canEditPolling(String pollingID) {
        // The edit check uses the helper, but editPolling itself goes through the superclass; a
        // change to one path does not affect the other.
        boolean retValue = ZoomMeetingSDKPollingHelper.getInstance().canEditPolling(pollingID);

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), pollingLogTag, "canEditPolling");

        return retValue;
    }

    @Override
    public boolean canGetRightAnswerItemList(String pollingID) {
        // The guard takes a polling ID, while getPollingRightAnswerItemList below takes a question
        // ID.
        boolean retValue = ZoomMeetingSDKPollingHelper.getInstance().canGetRightAnswerItemList(pollingID);

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), pollingLogTag, "canGetRightAnswerItemList");

        return retValue;
    }

    @Override
    public boolean canRestartPolling(String pollingID) {
        // Check and action for restarting both use the helper; only the action is reported with a
        // result code.
        boolean retValue = ZoomMeetingSDKPollingHelper.getInstance().canRestartPolling(pollingID);

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), pollingLogTag, "canRestartPolling");

        return retValue;
    }

    @Override
    public boolean canSharePollingResult(String pollingID) {
        boolean retValue = ZoomMeetingSDKPollingHelper.getInstance().canSharePollingResult(pollingID);

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), pollingLogTag, "canSharePollingResult");

        return retValue;
    }

    @Override
    public boolean canShowAnswerResultList(String pollingID) {
        boolean retValue = ZoomMeetingSDKPollingHelper.getInstance().canShowAnswerResultList(pollingID);

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), pollingLogTag, "canShowAnswerResultList");

        return retValue;
    }

    @Override
    public boolean canStartPolling(String pollingID) {
        // canStartPolling and startPolling both query the helper, so the check reflects the same
        // source the start call uses.
        boolean retValue = ZoomMeetingSDKPollingHelper.getInstance().canStartPolling(pollingID);

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), pollingLogTag, "canStartPolling");

        return retValue;
    }

    @Override
    public boolean canSubmitPolling(String pollingID) {

        boolean retValue = ZoomMeetingSDKPollingHelper.getInstance().canSubmitPolling(pollingID);

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), pollingLogTag, "canSubmitPolling");

        return retValue;
    }

    @Override
    public boolean canViewPollingResultFromBrowser(String pollingID) {

        // The check goes through the helper, while viewPollingResultFromBrowser goes through the
        // superclass.
        boolean retValue = ZoomMeetingSDKPollingHelper.getInstance().canViewPollingResultFromBrowser(pollingID);

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), pollingLogTag, "canViewPollingResultFromBrowser");

        return retValue;
    }

    @Override
    public MobileRTCSDKError deletePolling(String pollingID) {

        // Mutating calls that go straight to the helper return the helper's MobileRTCSDKError, and
        // that exact value is both tracked and returned.
        MobileRTCSDKError retValue = ZoomMeetingSDKPollingHelper.getInstance().deletePolling(pollingID);

        // The ordinal depends on enum order: a code declared fifth in MobileRTCSDKError reports 4.
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(pollingLogTag, "deletePolling", retValue.ordinal());

        return retValue;
    }

    @Override
    public MobileRTCSDKError downLoadResult() {
        // Unlike the other polling actions, downLoadResult takes no polling ID and is resolved by
        // the superclass.
        MobileRTCSDKError retValue = super.downLoadResult();

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(pollingLogTag, "downLoadResult", retValue.ordinal());

        return retValue;
    }

    @Override
    public MobileRTCSDKError duplicatePolling(String pollingID) {
        MobileRTCSDKError retValue = ZoomMeetingSDKPollingHelper.getInstance().duplicatePolling(pollingID);

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(pollingLogTag, "duplicatePolling", retValue.ordinal());

        return retValue;
    }

    @Override
    public MobileRTCSDKError editPolling(String pollingID) {
        // editPolling is routed through the superclass even though its guard canEditPolling uses
        // the helper.
        MobileRTCSDKError retValue = super.editPolling(pollingID);

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(pollingLogTag, "editPolling", retValue.ordinal());

        return retValue;
    }

    @Override
    public MobileRTCSDKError enableGetRightAnswerList(boolean bEnable) {
        // Only the resulting code is tracked; the bEnable value itself is not part of the report.
        MobileRTCSDKError retValue = super.enableGetRightAnswerList(bEnable);

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(pollingLogTag, "enableGetRightAnswerList", retValue.ordinal());

        return retValue;
    }

    @Override
    public String getActivePollingID() {
        // The active ID comes from the superclass and is reported by name only; a null or empty ID
        // is returned as received.
        String retValue = super.getActivePollingID();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), pollingLogTag, "getActivePollingID");

        return retValue;
    }

    @Override
    public List<IPollingAnswerResultItem> getPollingAnswerResultItemList(String pollingID) {
        // The helper's list object is returned without this wrapper copying it, and the report
        // carries no item count.
        List<IPollingAnswerResultItem> retValue = ZoomMeetingSDKPollingHelper.getInstance().getPollingAnswerResultItemList(pollingID);

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), pollingLogTag, "getPollingAnswerResultItemList");

        return retValue;
    }

    @Override
    public IPollingItem getPollingItemByID(String pollingID) {
        IPollingItem retValue = ZoomMeetingSDKPollingHelper.getInstance().getPollingItemByID(pollingID);

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), pollingLogTag, "getPollingItemByID");

        return retValue;
    }

    @Override
    public List<IPollingItem> getPollingItemList() {
        List<IPollingItem> retValue = ZoomMeetingSDKPollingHelper.getInstance().getPollingItemList();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), pollingLogTag, "getPollingItemList");

        return retValue;
    }

    @Override
    public String getPollingQuestionImagePath(String questionID, String pollingID) {
        // Arguments are passed as questionID then pollingID, the reverse of
        // isQuestionCaseSensitive and getQuestionCharactersLengthRange; keep this order when
        // editing.
        String retValue = ZoomMeetingSDKPollingHelper.getInstance().getPollingQuestionImagePath(questionID, pollingID);

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), pollingLogTag, "getPollingQuestionImagePath");

        return retValue;
    }

    @Override
    public List<IPollingQuestionItem> getPollingQuestionItemList(String pollingID) {
        List<IPollingQuestionItem> retValue = ZoomMeetingSDKPollingHelper.getInstance().getPollingQuestionItemList(pollingID);

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), pollingLogTag, "getPollingQuestionItemList");

        return retValue;
    }

    @Override
    public List<IPollingAnswerItem> getPollingRightAnswerItemList(String questionID) {
        // Right answers are looked up by question ID; canGetRightAnswerItemList is the
        // polling-level check for whether this list may be read.
        List<IPollingAnswerItem> retValue = ZoomMeetingSDKPollingHelper.getInstance().getPollingRightAnswerItemList(questionID);

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), pollingLogTag, "getPollingRightAnswerItemList");

        return retValue;
    }

    @Override
    public SDKQuestionCharactersLength getQuestionCharactersLengthRange(String pollingID, String questionID) {
        // The length range comes from the superclass, not the helper, and is returned unchanged
        // after the name-only report.
        SDKQuestionCharactersLength retValue = super.getQuestionCharactersLengthRange(pollingID, questionID);

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), pollingLogTag, "getQuestionCharactersLengthRange");

        return retValue;
    }

    @Override
    public boolean isQuestionCaseSensitive(String pollingID, String questionID) {
        // Here pollingID comes first, matching the method's own parameter order.
        boolean retValue = ZoomMeetingSDKPollingHelper.getInstance().isQuestionCaseSensitive(pollingID, questionID);

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), pollingLogTag, "isQuestionCaseSensitive");

        return retValue;
    }

    @Override
    public MobileRTCSDKError restartPolling(String pollingID) {
        MobileRTCSDKError retValue = ZoomMeetingSDKPollingHelper.getInstance().restartPolling(pollingID);

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(pollingLogTag, "restartPolling", retValue.ordinal());

        return retValue;
    }

    @Override
    public MobileRTCSDKError setAnswerCheck(IPollingAnswerItem pollingAnswer, boolean bCheck) {
        // setAnswerCheck runs through the superclass; the report carries the result code but not
        // the bCheck value or the answer item.
        MobileRTCSDKError retValue = super.setAnswerCheck(pollingAnswer, bCheck);

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(pollingLogTag, "setAnswerCheck", retValue.ordinal());

        return retValue;
    }

    @Override
    public MobileRTCSDKError setAnswerContent(IPollingAnswerItem pollingAnswer, String content) {
        MobileRTCSDKError retValue = super.setAnswerContent(pollingAnswer, content);

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(pollingLogTag, "setAnswerContent", retValue.ordinal());

        return retValue;
    }

    @Override
    public MobileRTCSDKError setEvent(IMeetingPollingCtrlEvent event) {
        // Registering the event listener is only delegated and never tracked, unlike addListener
        // in the production studio wrapper.
        return super.setEvent(event);
    }

    @Override
    public MobileRTCSDKError startPolling(String pollingID) {
        // startPolling takes its result from the helper, the same source as canStartPolling.
        MobileRTCSDKError retValue = ZoomMeetingSDKPollingHelper.getInstance().startPolling(pollingID);

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(pollingLogTag, "startPolling", retValue.ordinal());

        return retValue;
    }

    @Override
    public MobileRTCSDKError startSharePollingResult(String pollingID) {
        // Starting and stopping result sharing are reported under separate names, so each
        // direction has its own tracked codes.
        MobileRTCSDKError retValue = ZoomMeetingSDKPollingHelper.getInstance().startSharePollingResult(pollingID);

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(pollingLogTag, "startSharePollingResult", retValue.ordinal());

        return retValue;
    }

    @Override
    public MobileRTCSDKError stopPolling(String pollingID) {
        MobileRTCSDKError retValue = ZoomMeetingSDKPollingHelper.getInstance().stopPolling(pollingID);

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(pollingLogTag, "stopPolling", retValue.ordinal());

        return retValue;
    }

    @Override
    public MobileRTCSDKError stopSharePollingResult(String pollingID) {
        MobileRTCSDKError retValue = ZoomMeetingSDKPollingHelper.getInstance().stopSharePollingResult(pollingID);

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(pollingLogTag, "stopSharePollingResult", retValue.ordinal());

        return retValue;
    }

    @Override
    public MobileRTCSDKError submitPolling(String pollingID) {
        // Submission goes straight to the helper; its code is tracked under submitPolling.
        MobileRTCSDKError retValue = ZoomMeetingSDKPollingHelper.getInstance().submitPolling(pollingID);

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(pollingLogTag, "submitPolling", retValue.ordinal());

        return retValue;
    }

    @Override
    public MobileRTCSDKError viewPollingResultFromBrowser(String pollingID) {
        // Browser viewing goes through the superclass, so its code may differ from what the
        // helper-based check predicted.
        MobileRTCSDKError retValue = super.viewPollingResultFromBrowser(pollingID);

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(pollingLogTag, "viewPollingResultFromBrowser", retValue.ordinal());

        return retValue;
    }
}
