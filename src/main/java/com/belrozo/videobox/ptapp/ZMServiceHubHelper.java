/*
 * Wraps one native entry point that runs named actions of the ZR service. Each public method
 * builds a ServiceHubActionInput protobuf from ZR_SERVICE_ID, one action id from ZmServiceHubEnum
 * and a JSON parameter string, then passes its bytes through executeServiceHubAction and reads
 * fields out of the JSON carried in the result's event. Query methods turn that JSON into strings,
 * booleans or fields set on an object the caller supplies, while command methods mostly just log
 * the reply's success flag. One lazily created instance is shared and no state is kept between
 * calls, so each method is an independent round trip and the methods may be called in any order.
 */
package com.belrozo.videobox.ptapp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.belrozo.videobox.ptapp.PTAppProtos.ServiceHubActionInput;
import com.belrozo.videobox.ptapp.PTAppProtos.ServiceHubActionResult;
import com.belrozo.videobox.view.PairedZRConfHolder;
import com.belrozo.videobox.view.ScheduledMeetingItem;
import com.belrozo.videobox.zr.ZRController;
import com.belrozo.videobox.zr.model.ZRMeetingActionDialog;

import java.util.HashMap;
import java.util.Map;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.StringUtils;

public class ZMServiceHubHelper {
    private static final String TAG = "ZMServiceHubHelper";

    /**
     * Assigned only inside getInstance on the first call and never cleared afterwards.
     */
    @Nullable
    private static ZMServiceHubHelper instance;

    /**
     * The body is supplied by native code through JNI. It takes the serialized action input and
     * returns the serialized result, and executeServiceHubAction treats a null or zero-length
     * array as no result.
     */
    private native byte[] executeServiceHubActionImpl(@NonNull byte[] actionInput);

    /**
     * Private, so getInstance is the only way to obtain an object.
     */
    private ZMServiceHubHelper() {
    }

    /**
     * Creates the shared instance lazily under the class lock, so concurrent first calls still end
     * with exactly one object, and every later call returns that same object.
     */
    @NonNull
    public static synchronized ZMServiceHubHelper getInstance() {
        ZMServiceHubHelper zMServiceHubHelper;
        synchronized (ZMServiceHubHelper.class) {
            if (instance == null) {
                instance = new ZMServiceHubHelper();
            }
            zMServiceHubHelper = instance;
        }
        return zMServiceHubHelper;
    }

    /**
     * The argument holds the protobuf bytes of a ServiceHubActionInput, as every caller here
     * builds it. The method returns the parsed result, or null when the native call returns null
     * or zero bytes, or when the native call or protobuf parsing throws. The Throwable catch also
     * covers errors such as a native method that cannot be linked, so callers see only null on
     * failure.
     */
    @Nullable
    public ServiceHubActionResult executeServiceHubAction(@NonNull byte[] jSONString) {
        // Only the byte count is logged, never the contents, which carry the meeting password for
        // the join methods.
        LogHelper.info(TAG, "onServiceHubEvent, actionInput length:" + jSONString.length);
        try {
            byte[] actionResult = executeServiceHubActionImpl(jSONString);
            if (actionResult != null && actionResult.length > 0) {
                return ServiceHubActionResult.parseFrom(actionResult);
            }
            return null;
        } catch (Throwable th) {
            LogHelper.error(TAG, th, "executeServiceHubAction ZMServiceHubHelper failed");
            return null;
        }
    }

    /**
     * Sets capability flags on the given listener from the conf action and returns that same
     * listener. A flag is set only when its key appears in the reply, so absent keys, a null
     * result or an empty event leave the listener's existing values. For example, a reply holding
     * only isSupportSwitchComputer true changes that one flag and leaves the other two as they
     * were.
     */
    public PairedZRConfHolder.PairedZRConfListener getPairedZRConfAction(@NonNull PairedZRConfHolder.PairedZRConfListener listener) {
        byte[] actionData = ServiceHubActionInput.newBuilder().setServiceId(ZmServiceHubEnum.ZR_SERVICE_ID).setActionId(ZmServiceHubEnum.GET_PAIRED_ZR_CONF_ACTION).setJsonParam("").build().toByteArray();
        ServiceHubActionResult actionResult = executeServiceHubAction(actionData);
        if (actionResult != null && actionResult.getEvent() != null) {
            String resultString = actionResult.getEvent();
            // Guards against an empty payload, which JsonParser would turn into a JSON null and
            // getAsJsonObject would reject.
            if (!StringUtils.isEmptyOrNull(resultString)) {
                // The event must be a JSON object. This parsing runs outside
                // executeServiceHubAction's try block, so a parse failure propagates to the caller
                // instead of becoming null.
                JsonObject ret = JsonParser.parseString(resultString).getAsJsonObject();
                if (ret.has("isSupportSWitchComputerOnly")) {
                    listener.setSupportSwitchComputerOnly(ret.get("isSupportSWitchComputerOnly").getAsBoolean());
                }
                if (ret.has("isSupportConnectCompanionMode")) {
                    listener.setSupportConnectCompanionMode(ret.get("isSupportConnectCompanionMode").getAsBoolean());
                }
                if (ret.has("isSupportSwitchComputer")) {
                    listener.setSupportSwitchComputer(ret.get("isSupportSwitchComputer").getAsBoolean());
                }
            }
        }
        return listener;
    }

    /**
     * Reads deviceID from the paired-room info action. It returns an empty string when no result
     * or an empty event comes back, so an empty return looks the same as a failed call.
     */
    @NonNull
    public String getRoomDeviceId() {
        byte[] actionData = ServiceHubActionInput.newBuilder().setServiceId(ZmServiceHubEnum.ZR_SERVICE_ID).setActionId(ZmServiceHubEnum.GET_PAIRED_ZR_INFO_ACTION).setJsonParam("").build().toByteArray();
        ServiceHubActionResult actionResult = executeServiceHubAction(actionData);
        if (actionResult == null || StringUtils.isEmptyOrNull(actionResult.getEvent())) {
            return "";
        }
        JsonObject ret = JsonParser.parseString(actionResult.getEvent()).getAsJsonObject();
        return ret.get("deviceID").getAsString();
    }

    /**
     * Same round trip as getRoomDeviceId, reading the name key instead. Each of these getters
     * costs its own native call, whereas getTransferZRMeetingItem reads three info fields from a
     * single reply.
     */
    @NonNull
    public String getRoomName() {
        byte[] actionData = ServiceHubActionInput.newBuilder().setServiceId(ZmServiceHubEnum.ZR_SERVICE_ID).setActionId(ZmServiceHubEnum.GET_PAIRED_ZR_INFO_ACTION).setJsonParam("").build().toByteArray();
        ServiceHubActionResult actionResult = executeServiceHubAction(actionData);
        if (actionResult == null || StringUtils.isEmptyOrNull(actionResult.getEvent())) {
            return "";
        }
        JsonObject ret = JsonParser.parseString(actionResult.getEvent()).getAsJsonObject();
        return ret.get("name").getAsString();
    }

    /**
     * Reads sharingKey from the same info action, with the same empty-string result when nothing
     * comes back.
     */
    @NonNull
    public String getSharingKey() {
        byte[] actionData = ServiceHubActionInput.newBuilder().setServiceId(ZmServiceHubEnum.ZR_SERVICE_ID).setActionId(ZmServiceHubEnum.GET_PAIRED_ZR_INFO_ACTION).setJsonParam("").build().toByteArray();
        ServiceHubActionResult actionResult = executeServiceHubAction(actionData);
        if (actionResult == null || StringUtils.isEmptyOrNull(actionResult.getEvent())) {
            return "";
        }
        JsonObject ret = JsonParser.parseString(actionResult.getEvent()).getAsJsonObject();
        return ret.get("sharingKey").getAsString();
    }

    /**
     * Fills the given item in two steps and returns it: first deviceID, name and resource from the
     * info action, then title and meetingNumber from the conf action, the latter stored as the
     * meeting id. The conf call runs only if the info call produced an event. If the info call
     * returns nothing, the item comes back untouched; if only the conf call returns nothing, it
     * comes back with just the three info fields set.
     */
    public ZRMeetingActionDialog getTransferZRMeetingItem(@NonNull ZRMeetingActionDialog item) {
        byte[] actionData = ServiceHubActionInput.newBuilder().setServiceId(ZmServiceHubEnum.ZR_SERVICE_ID).setActionId(ZmServiceHubEnum.GET_PAIRED_ZR_INFO_ACTION).setJsonParam("").build().toByteArray();
        ServiceHubActionResult actionResult = executeServiceHubAction(actionData);
        if (actionResult != null && !StringUtils.isEmptyOrNull(actionResult.getEvent())) {
            JsonObject ret = JsonParser.parseString(actionResult.getEvent()).getAsJsonObject();
            item.setDeviceId(ret.get("deviceID").getAsString());
            item.setName(ret.get("name").getAsString());
            item.setResource(ret.get("resource").getAsString());
            byte[] data = ServiceHubActionInput.newBuilder().setServiceId(ZmServiceHubEnum.ZR_SERVICE_ID).setActionId(ZmServiceHubEnum.GET_PAIRED_ZR_CONF_ACTION).setJsonParam("").build().toByteArray();
            ServiceHubActionResult result = executeServiceHubAction(data);
            if (result == null || StringUtils.isEmptyOrNull(result.getEvent())) {
                return item;
            }
            JsonObject object = JsonParser.parseString(result.getEvent()).getAsJsonObject();
            item.setTitle(object.get("title").getAsString());
            item.setMeetingId(object.get("meetingNumber").getAsString());
            return item;
        }
        return item;
    }

    /**
     * Reads isPZR from the info action. A false return covers both a reply saying false and no
     * reply at all.
     */
    public boolean isPZR() {
        byte[] actionData = ServiceHubActionInput.newBuilder().setServiceId(ZmServiceHubEnum.ZR_SERVICE_ID).setActionId(ZmServiceHubEnum.GET_PAIRED_ZR_INFO_ACTION).setJsonParam("").build().toByteArray();
        ServiceHubActionResult actionResult = executeServiceHubAction(actionData);
        if (actionResult == null || StringUtils.isEmptyOrNull(actionResult.getEvent())) {
            return false;
        }
        JsonObject ret = JsonParser.parseString(actionResult.getEvent()).getAsJsonObject();
        return ret.get("isPZR").getAsBoolean();
    }

    /**
     * Reads the enable key of its own action and returns false when no reply comes back.
     */
    public boolean isPairEnabledOnWeb() {
        byte[] actionData = ServiceHubActionInput.newBuilder().setServiceId(ZmServiceHubEnum.ZR_SERVICE_ID).setActionId(ZmServiceHubEnum.IS_PAIR_ENABLED_ON_WEB_ACTION).setJsonParam("").build().toByteArray();
        ServiceHubActionResult actionResult = executeServiceHubAction(actionData);
        if (actionResult == null || StringUtils.isEmptyOrNull(actionResult.getEvent())) {
            return false;
        }
        JsonObject ret = JsonParser.parseString(actionResult.getEvent()).getAsJsonObject();
        return ret.get("enable").getAsBoolean();
    }

    /**
     * Reads isPaired. As with the other boolean queries, a missing reply counts as false.
     */
    public boolean isPaired() {
        byte[] actionData = ServiceHubActionInput.newBuilder().setServiceId(ZmServiceHubEnum.ZR_SERVICE_ID).setActionId(ZmServiceHubEnum.IS_PAIRED_ACTION).setJsonParam("").build().toByteArray();
        ServiceHubActionResult actionResult = executeServiceHubAction(actionData);
        if (actionResult == null || StringUtils.isEmptyOrNull(actionResult.getEvent())) {
            return false;
        }
        JsonObject ret = JsonParser.parseString(actionResult.getEvent()).getAsJsonObject();
        return ret.get("isPaired").getAsBoolean();
    }

    /**
     * Uses the conf action, the same one getPairedZRConfAction reads, and returns its inMeeting
     * key, or false when there is no reply.
     */
    public boolean isZrInMeeting() {
        byte[] actionData = ServiceHubActionInput.newBuilder().setServiceId(ZmServiceHubEnum.ZR_SERVICE_ID).setActionId(ZmServiceHubEnum.GET_PAIRED_ZR_CONF_ACTION).setJsonParam("").build().toByteArray();
        ServiceHubActionResult actionResult = executeServiceHubAction(actionData);
        if (actionResult == null || StringUtils.isEmptyOrNull(actionResult.getEvent())) {
            return false;
        }
        JsonObject ret = JsonParser.parseString(actionResult.getEvent()).getAsJsonObject();
        return ret.get("inMeeting").getAsBoolean();
    }

    /**
     * Sends the scheduled meeting's join data to the companion join action. Each string field is
     * added only when non-empty, so the JSON may lack meetingNumber, meetingPassword,
     * vanityMeetingID, joinMeetingDomain or eventDirectMeetingJoinUrl. isEventDirectMeeting and
     * isHost are always present as JSON booleans. The reply's success flag is only logged, and
     * nothing is returned.
     */
    public void joinMeetingFromZRAndAsCompanion(@NonNull ScheduledMeetingItem item) {
        Map<String, Object> jsonMap = new HashMap<>();
        String meetingNumber = String.valueOf(item.getMeetingNo());
        if (!StringUtils.isEmptyOrNull(meetingNumber)) {
            jsonMap.put("meetingNumber", meetingNumber);
        }
        String password = item.getPassword();
        if (!StringUtils.isEmptyOrNull(password)) {
            jsonMap.put("meetingPassword", password);
        }
        String pmiId = item.getPersonalLink();
        if (!StringUtils.isEmptyOrNull(pmiId)) {
            jsonMap.put("vanityMeetingID", pmiId);
        }
        String joinMeetingDomain = item.getmJoinUrlDomain();
        if (!StringUtils.isEmptyOrNull(joinMeetingDomain)) {
            jsonMap.put("joinMeetingDomain", joinMeetingDomain);
        }
        String eventDirectMeetingUrl = item.getJoinMeetingUrl();
        if (!StringUtils.isEmptyOrNull(eventDirectMeetingUrl)) {
            jsonMap.put("eventDirectMeetingJoinUrl", eventDirectMeetingUrl);
        }
        jsonMap.put("isEventDirectMeeting", Boolean.valueOf(item.ismIsEventDirectMeeting()));
        jsonMap.put("isHost", Boolean.valueOf(item.isHostByLabel()));
        // A HashMap keeps no key order, so the field order in this JSON is not fixed.
        String jsonString = new Gson().toJson(jsonMap);
        // Only the keys are logged, the data holds the meeting password
        StringBuilder append = new StringBuilder().append(" json data: ");
        LogHelper.info(TAG, append.append(jsonMap.keySet()).toString());
        byte[] actionData = ServiceHubActionInput.newBuilder().setServiceId(ZmServiceHubEnum.ZR_SERVICE_ID).setActionId(ZmServiceHubEnum.JOIN_MEETING_FROM_ZR_AND_AS_COMPANION_ACTION).setJsonParam(jsonString).build().toByteArray();
        ServiceHubActionResult actionResult = executeServiceHubAction(actionData);
        if (actionResult != null && !StringUtils.isEmptyOrNull(actionResult.getEvent())) {
            JsonObject ret = JsonParser.parseString(actionResult.getEvent()).getAsJsonObject();
            LogHelper.info(TAG, " joinMeetingOnZROnly success:" + ret.get("success").getAsBoolean());
        }
    }

    /**
     * Sends only meetingNumber to the connect-as-companion action, passing the number through
     * StringUtils.safeString before encoding. The whole JSON is logged because it holds no
     * password.
     */
    public void joinMeetingOnZMCAndAsCompanion(@Nullable String meetingNumber) {
        Map<String, Object> jsonMap = mapOf("meetingNumber", StringUtils.safeString(meetingNumber));
        String jsonString = new Gson().toJson(jsonMap);
        StringBuilder append = new StringBuilder().append(" json data:");
        LogHelper.info(TAG, append.append(jsonString).toString());
        byte[] actionData = ServiceHubActionInput.newBuilder().setServiceId(ZmServiceHubEnum.ZR_SERVICE_ID).setActionId(ZmServiceHubEnum.CONNECT_AS_COMPANION_ACTION).setJsonParam(jsonString).build().toByteArray();
        ServiceHubActionResult actionResult = executeServiceHubAction(actionData);
        if (actionResult != null && !StringUtils.isEmptyOrNull(actionResult.getEvent())) {
            JsonObject object = JsonParser.parseString(actionResult.getEvent()).getAsJsonObject();
            LogHelper.info(TAG, " joinMeetingFromZRAndAsCompanion success:" + object.get("success").getAsBoolean());
        }
    }

    /**
     * Builds the ZR-only join request from separate arguments. meetingNumber, meetingPassword and
     * vanityMeetingID are included only when non-empty, isHost is always sent, and fromJoinButton
     * is always true. For example, a number with isHost false and no password or vanity id gives
     * JSON with exactly meetingNumber, isHost and fromJoinButton.
     */
    public void joinMeetingOnZROnly(@Nullable String meetingNumber, @Nullable String password, @Nullable String vanityMeetingId, boolean isHost) {
        Map<String, Object> jsonMap = new HashMap<>();
        if (!StringUtils.isEmptyOrNull(meetingNumber)) {
            jsonMap.put("meetingNumber", meetingNumber);
        }
        if (!StringUtils.isEmptyOrNull(password)) {
            jsonMap.put("meetingPassword", password);
        }
        if (!StringUtils.isEmptyOrNull(vanityMeetingId)) {
            jsonMap.put("vanityMeetingID", vanityMeetingId);
        }
        jsonMap.put("isHost", Boolean.valueOf(isHost));
        jsonMap.put("fromJoinButton", true);
        String jsonString = new Gson().toJson(jsonMap);
        // Only the keys are logged, the data holds the meeting password
        StringBuilder append = new StringBuilder().append(" json data: ");
        LogHelper.info(TAG, append.append(jsonMap.keySet()).toString());
        byte[] actionData = ServiceHubActionInput.newBuilder().setServiceId(ZmServiceHubEnum.ZR_SERVICE_ID).setActionId(ZmServiceHubEnum.JOIN_MEETING_FROM_ZR_ONLY_ACTION).setJsonParam(jsonString).build().toByteArray();
        ServiceHubActionResult actionResult = executeServiceHubAction(actionData);
        if (actionResult != null && !StringUtils.isEmptyOrNull(actionResult.getEvent())) {
            JsonObject ret = JsonParser.parseString(actionResult.getEvent()).getAsJsonObject();
            LogHelper.info(TAG, " joinMeetingOnZROnly success:" + ret.get("success").getAsBoolean());
        }
    }

    /**
     * Asks the room to open the document, then opens it locally through ZRController. The local
     * open runs whenever a non-empty reply event arrives, whatever its success value, and is
     * skipped when no reply comes back.
     */
    public void openWhiteboardOnZR(@NonNull String docId) {
        Map<String, Object> jsonMap = mapOf("docId", docId);
        String jsonString = new Gson().toJson(jsonMap);
        StringBuilder append = new StringBuilder().append(" json data:");
        LogHelper.info(TAG, append.append(jsonString).toString());
        byte[] actionData = ServiceHubActionInput.newBuilder().setServiceId(ZmServiceHubEnum.ZR_SERVICE_ID).setActionId(ZmServiceHubEnum.OPEN_WB_ON_ZR_ACTION).setJsonParam(jsonString).build().toByteArray();
        // getInstance() returns this same object, because the private constructor leaves
        // getInstance as the only place an instance is created.
        ServiceHubActionResult actionResult = getInstance().executeServiceHubAction(actionData);
        if (actionResult != null && !StringUtils.isEmptyOrNull(actionResult.getEvent())) {
            JsonObject ret = JsonParser.parseString(actionResult.getEvent()).getAsJsonObject();
            LogHelper.info(TAG, "openWhiteboardOnZR success:" + ret.get("success").getAsBoolean());
            ZRController.getInstance().openWhiteboard(docId, null, true);
        }
    }

    /**
     * Sends the app request and returns the reply's success flag, or false when nothing comes
     * back. fromConf is true only for status 1, so statuses 0 and 2 both send false. A null
     * outsidelink is sent as an empty targetUrl.
     */
    public boolean openZoomAppOnZR(@NonNull String appId, @NonNull String appName, int status, @Nullable String outsidelink, boolean autoTransfer) {
        Map<String, Object> jsonMap = mapOf("appId", appId, "appName", appName, "targetUrl", outsidelink == null ? "" : outsidelink, "fromConf", Boolean.valueOf(status == 1), "isTransfer", Boolean.valueOf(autoTransfer));
        String jsonString = new Gson().toJson(jsonMap);
        StringBuilder append = new StringBuilder().append(" json data:");
        LogHelper.info(TAG, append.append(jsonString).toString());
        byte[] actionData = ServiceHubActionInput.newBuilder().setServiceId(ZmServiceHubEnum.ZR_SERVICE_ID).setActionId(ZmServiceHubEnum.OPEN_APPS_ON_ZR_ACTION).setJsonParam(jsonString).build().toByteArray();
        ServiceHubActionResult actionResult = getInstance().executeServiceHubAction(actionData);
        if (actionResult == null || StringUtils.isEmptyOrNull(actionResult.getEvent())) {
            return false;
        }
        JsonObject ret = JsonParser.parseString(actionResult.getEvent()).getAsJsonObject();
        boolean success = ret.get("success").getAsBoolean();
        LogHelper.info(TAG, "openZoomAppOnZR success:" + success);
        return success;
    }

    /**
     * Sends docId and the save flag, then discards the result, so the caller learns nothing about
     * whether the room acted on it.
     */
    public void saveWbOnZrAction(@NonNull String docId, boolean save) {
        Map<String, Object> jsonMap = mapOf("docId", docId, "save", Boolean.valueOf(save));
        String jsonString = new Gson().toJson(jsonMap);
        StringBuilder append = new StringBuilder().append(" json data:");
        LogHelper.info(TAG, append.append(jsonString).toString());
        byte[] actionData = ServiceHubActionInput.newBuilder().setServiceId(ZmServiceHubEnum.ZR_SERVICE_ID).setActionId(ZmServiceHubEnum.SAVE_WB_ON_ZR_ACTION).setJsonParam(jsonString).build().toByteArray();
        getInstance().executeServiceHubAction(actionData);
    }

    /**
     * Sends the skip action with an empty parameter string and ignores the result.
     */
    public void skipPromptPairedZR() {
        byte[] actionData = ServiceHubActionInput.newBuilder().setServiceId(ZmServiceHubEnum.ZR_SERVICE_ID).setActionId(ZmServiceHubEnum.SKIP_PROMPT_PAIRED_ZR_ACTION).setJsonParam("").build().toByteArray();
        executeServiceHubAction(actionData);
    }

    /**
     * Sends the meeting number to the switch-to-ZR action. The outcome is only logged.
     */
    public void switchMeetingC2ZR(@Nullable String meetingNumber) {
        Map<String, Object> jsonMap = mapOf("meetingNumber", StringUtils.safeString(meetingNumber));
        String jsonString = new Gson().toJson(jsonMap);
        StringBuilder append = new StringBuilder().append(" json data:");
        LogHelper.info(TAG, append.append(jsonString).toString());
        byte[] actionData = ServiceHubActionInput.newBuilder().setServiceId(ZmServiceHubEnum.ZR_SERVICE_ID).setActionId(ZmServiceHubEnum.SWITCH_MEETING_TO_ZR_ACTION).setJsonParam(jsonString).build().toByteArray();
        ServiceHubActionResult actionResult = executeServiceHubAction(actionData);
        if (actionResult != null && !StringUtils.isEmptyOrNull(actionResult.getEvent())) {
            JsonObject ret = JsonParser.parseString(actionResult.getEvent()).getAsJsonObject();
            LogHelper.info(TAG, " switchMeetingC2ZR success:" + ret.get("success").getAsBoolean());
        }
    }

    /**
     * Mirrors switchMeetingC2ZR with the switch-to-my-device action: the payload has the same
     * shape and the outcome is only logged.
     */
    public void switchMeetingZR2C(@Nullable String meetingNumber) {
        Map<String, Object> jsonMap = mapOf("meetingNumber", StringUtils.safeString(meetingNumber));
        String jsonString = new Gson().toJson(jsonMap);
        StringBuilder append = new StringBuilder().append(" json data:");
        LogHelper.info(TAG, append.append(jsonString).toString());
        byte[] actionData = ServiceHubActionInput.newBuilder().setServiceId(ZmServiceHubEnum.ZR_SERVICE_ID).setActionId(ZmServiceHubEnum.SWITCH_MEETING_TO_MY_DEVICE_ACTION).setJsonParam(jsonString).build().toByteArray();
        ServiceHubActionResult actionResult = executeServiceHubAction(actionData);
        if (actionResult != null && !StringUtils.isEmptyOrNull(actionResult.getEvent())) {
            JsonObject ret = JsonParser.parseString(actionResult.getEvent()).getAsJsonObject();
            LogHelper.info(TAG, " switchMeetingZR2C success:" + ret.get("success").getAsBoolean());
        }
    }

    /** The JSON parameters of an action, from alternating keys and values. */
    @NonNull
    private static Map<String, Object> mapOf(@NonNull Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        // Reads the arguments as pairs. With an odd count, the condition i + 1 < length drops the
        // trailing key; for example, three arguments add one entry and the loop stops at i = 2.
        // Each key slot must hold a String or the cast throws ClassCastException, and a repeated
        // key keeps its last value.
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }
}
