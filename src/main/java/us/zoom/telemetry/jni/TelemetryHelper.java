/*
 * Sends telemetry from Java to a native library through JNI, behind two gates that every public
 * sender checks first: a stored boolean preference that defaults to off, and a probe native call
 * that fails when the library is not linked. Scenario tracking keeps state: the start call asks
 * native code for a session id and stores it, and later step and end calls send that id with a
 * serialized protobuf event. Interaction senders instead translate an event name through a fixed
 * per-method table into location, type, source and feature codes. They drop unknown names and pass
 * the codes, plus any flattened metadata fields, as plain JNI arguments. Log-trace steps go out
 * directly, or are queued in a static list and retried on flush.
 */
package us.zoom.telemetry.jni;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.PTAppProtos;

import java.util.concurrent.CopyOnWriteArrayList;

import us.zoom.bridge.BridgeHolder;
import com.belrozo.videobox.ServiceLocator;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.module.api.IMainService;
import us.zoom.telemetry.jni.entities.ConfigState;
import us.zoom.telemetry.jni.entities.ConnectionState;
import us.zoom.telemetry.jni.entities.DeviceStatus;
import us.zoom.telemetry.jni.entities.ItemRecord;

/**
 * Process-wide singleton; the session id is its only per-instance state, so every caller of
 * getInstance shares one scenario session.
 */
public class TelemetryHelper {

  private static final String TYPE_SCENARIO_END = "type_scenario_end";
  private static final String TYPE_SCENARIO_STEP_START = "type_scenario_step_start";
  private static final String TYPE_SCENARIO_EVENT_START = "type_scenario_event_start";

  private static final String TAG = "TelemetryHelper";
  /**
   * Created on the first getInstance call and never replaced.
   */
  private static TelemetryHelper sInstance;
  /**
   * Static queue of log-trace steps waiting to be sent. It is a copy-on-write list, so
   * flushPendingLogTraceEvents can remove entries while it iterates over a snapshot, and add calls
   * land in a new copy that a running loop does not see.
   */
  private static CopyOnWriteArrayList<TelemetryRecord> pendingLogTraceEvents = new CopyOnWriteArrayList<>();
  /**
   * Session id returned by the most recent scenario start. It is null until the first start and is
   * sent as is, even when null, by step and end calls, so a start must come first for those calls
   * to carry a real id. Because the field is public, it can also be written without going through
   * setSessionId.
   */
  public String sessionId = null;

  private TelemetryHelper() {
  }

  /**
   * Lazily creates the single instance with a plain null check and no locking.
   */
  public static TelemetryHelper getInstance() {
    if (sInstance == null) {
      sInstance = new TelemetryHelper();
    }
    return sInstance;
  }

  @Nullable
  public String getSessionId() {
    return sessionId;
  }

  /**
   * Stores whatever native start returned, including null or empty, replacing any earlier session
   * id.
   */
  public void setSessionId(String sessionId) {
    LogHelper.error(TAG, "setSessionId: sessionId == " + sessionId);
    this.sessionId = sessionId;
  }

  /**
   * Opens a scenario: builds a start proto (step type 1, sub-step 1), hands its bytes to native
   * start, and keeps the returned session id for later step and end calls. For scenario 1 the id
   * is also passed to the main service, when one is registered and the id is non-empty.
   */
  public void sendScenarioStartEvent(int scenarioName, int scenarioLocation, int stepName) {
    if (!isTelemetryEnabled() || !isLibLoaded()) {
      return;
    }
    PTAppProtos.MetricsScenaroEventProto.Builder metricsbuilder = PTAppProtos.MetricsScenaroEventProto.newBuilder();
    metricsbuilder.setScenarioName(scenarioName);
    metricsbuilder.setScenarioLocation(scenarioLocation);
    // Only scenario names 1 and 2 get service, module, category and in-meeting values; any other
    // name is sent with those fields left at their proto defaults. The same two-case table is
    // repeated in all four scenario senders, so a change to one case must be made in each of them.
    switch (scenarioName) {
      case 1:
        metricsbuilder.setServiceName(6);
        metricsbuilder.setModuleName(8);
        metricsbuilder.setLogCategoryType(4);
        metricsbuilder.setMInMeeting(true);
        break;
      case 2:
        metricsbuilder.setServiceName(1);
        metricsbuilder.setModuleName(2);
        metricsbuilder.setLogCategoryType(3);
        metricsbuilder.setMInMeeting(false);
        break;
    }

    metricsbuilder.setStepType(1);
    metricsbuilder.setStepName(stepName);
    metricsbuilder.setSubStep(1);

    PTAppProtos.MetricsScenaroEventProto proto = metricsbuilder.build();
    byte[] protoBytes = proto.toByteArray();

    // Native start yields the id that later intermediate and end events carry for this scenario.
    String sessionID = triggerScenaroTrackingEventStartImpl(protoBytes);

    // Stored unconditionally, so later step and end calls use this id whether or not it is null.
    setSessionId(sessionID);

    // Only scenario 1 forwards its id to the main service; every other scenario just keeps it
    // here.
    if (scenarioName == 1) {
      LogHelper.info(TAG, "send a start-event data success: sessionID:" + getSessionId());
      BridgeHolder.getInstance();
      IMainService iMainService = ServiceLocator.getService(IMainService.class);
      // With no main service registered, the id stays stored here but is not forwarded; the early
      // return only skips that hand-off.
      if (iMainService == null) {
        LogHelper.error(TAG, "setJoinMeetingSessionId: IMainService == null");
        return;
      }
      // A null or empty id is not forwarded.
      if (!StringUtils.isEmptyOrNull(getSessionId())) {
        iMainService.setJoinMeetingSessionId(sessionID);
      }
    }

  }

  /**
   * Marks the start of a step within the open scenario. It uses the same step type 1 and sub-step
   * 1 as the scenario start, but is sent as an intermediate event tagged with the stored session
   * id instead of creating a new session.
   */
  public void sendScenarioStepStart(int scenarioName, int stepName) {
    if (!isTelemetryEnabled() || !isLibLoaded()) {
      return;
    }

    PTAppProtos.MetricsScenaroEventProto.Builder metricsbuilder = PTAppProtos.MetricsScenaroEventProto.newBuilder();

    metricsbuilder.setScenarioName(scenarioName);
    switch (scenarioName) {
      case 1:
        metricsbuilder.setServiceName(6);
        metricsbuilder.setModuleName(8);
        metricsbuilder.setLogCategoryType(4);
        metricsbuilder.setMInMeeting(true);
        break;
      case 2:
        metricsbuilder.setServiceName(1);
        metricsbuilder.setModuleName(2);
        // Scenario 2 is the only case given a location here, fixed at 55; scenario 1 step starts
        // carry no location.
        metricsbuilder.setScenarioLocation(55);
        metricsbuilder.setLogCategoryType(3);
        metricsbuilder.setMInMeeting(false);
        break;
    }

    metricsbuilder.setStepType(1);
    metricsbuilder.setStepName(stepName);
    metricsbuilder.setSubStep(1);

    PTAppProtos.MetricsScenaroEventProto proto = metricsbuilder.build();
    byte[] protoBytes = proto.toByteArray();

    LogHelper.info(TAG, "start send  a start-step data: " + proto + "<<<sessionID:" + getSessionId());

    // Goes through the shared intermediate sender, which checks both gates again before the native
    // call.
    sendScenarioIntermediateEvent(protoBytes);
  }

  /**
   * Convenience overload: a cost of 0 means no time cost is attached.
   */
  public void sendScenarioStepEnd(int scenarioName, int stepName) {
    sendScenarioStepEndWithCost(scenarioName, stepName, 0);
  }

  /**
   * Marks the end of a step. It differs from sendScenarioStepStart only in using sub-step 2, in
   * the optional time cost, and in setting no location for scenario 2.
   */
  public void sendScenarioStepEndWithCost(int scenarioName, int stepName, long cost) {
    if (!isTelemetryEnabled() || !isLibLoaded()) {
      return;
    }

    PTAppProtos.MetricsScenaroEventProto.Builder metricsbuilder = PTAppProtos.MetricsScenaroEventProto.newBuilder();

    metricsbuilder.setScenarioName(scenarioName);
    switch (scenarioName) {
      case 1:
        metricsbuilder.setServiceName(6);
        metricsbuilder.setModuleName(8);
        metricsbuilder.setLogCategoryType(4);
        metricsbuilder.setMInMeeting(true);
        break;
      case 2:
        metricsbuilder.setServiceName(1);
        metricsbuilder.setModuleName(2);
        metricsbuilder.setLogCategoryType(3);
        metricsbuilder.setMInMeeting(false);
        break;
    }

    metricsbuilder.setStepType(1);
    metricsbuilder.setStepName(stepName);
    metricsbuilder.setSubStep(2);

    // Zero is treated as absent and leaves the field unset; any other value, negative included, is
    // sent. For example, cost 120 sets step time cost 120, while cost 0 leaves it out.
    if (cost != 0) {
      metricsbuilder.setStepTimeCost(cost);
    }

    PTAppProtos.MetricsScenaroEventProto proto = metricsbuilder.build();
    byte[] protoBytes = proto.toByteArray();

    LogHelper.info(TAG, "start send  a end-step data: " + proto + "<<<sessionID:" + getSessionId());

    sendScenarioIntermediateEvent(protoBytes);
  }

  /**
   * Closes the scenario with step type 2 and sub-step 2, passing the stored session id to native
   * end.
   */
  public void sendScenarioEndEvent(int scenarioName, int scenarioLocation, int stepName) {
    if (!isTelemetryEnabled() || !isLibLoaded()) {
      return;
    }

    PTAppProtos.MetricsScenaroEventProto.Builder metricsbuilder = PTAppProtos.MetricsScenaroEventProto.newBuilder();
    metricsbuilder.setScenarioName(scenarioName);
    metricsbuilder.setScenarioLocation(scenarioLocation);

    switch (scenarioName) {
      case 1:
        metricsbuilder.setServiceName(6);
        metricsbuilder.setModuleName(8);
        metricsbuilder.setLogCategoryType(4);
        metricsbuilder.setMInMeeting(true);
        break;
      case 2:
        metricsbuilder.setServiceName(1);
        metricsbuilder.setModuleName(2);
        metricsbuilder.setLogCategoryType(3);
        metricsbuilder.setMInMeeting(false);
        break;
    }

    metricsbuilder.setStepType(2);
    metricsbuilder.setStepName(stepName);
    metricsbuilder.setSubStep(2);

    PTAppProtos.MetricsScenaroEventProto proto = metricsbuilder.build();
    byte[] protoBytes = proto.toByteArray();

    // The stored id is not cleared afterwards, so step calls made after the end still carry it
    // until the next start replaces it.
    triggerScenaroTrackingEventEndImpl(getSessionId(), protoBytes);
  }

  /**
   * Shared path for step start and end events. It re-reads the preference and re-probes the
   * library, so each step runs the enabled check, and its log line, twice.
   */
  private void sendScenarioIntermediateEvent(@NonNull byte[] protoBytes) {
    if (!isTelemetryEnabled() || !isLibLoaded()) {
      return;
    }

    triggerScenarioIntermediateEventImpl(getSessionId(), protoBytes);
    LogHelper.info(TAG,"send success: sessionID:" + getSessionId());
  }

  /**
   * Sends one self-contained log-trace step (enum ordinal 3) with its cost; latency is fixed at 0
   * and reason at null. Returns false when either gate is closed, otherwise whatever native
   * tracking returns. The pending-queue flush also uses it and removes a record only on true.
   */
  public boolean trackAloneLogTraceStep(@NonNull String stepName, boolean isFinalStep, long costlatency) {
    if (!isTelemetryEnabled()) {
      return false;
    }
    if (!isLibLoaded()) {
      return false;
    }
    boolean ret = trackingLogTraceEventsImpl(LogTraceEventStepType.kLogTraceStepAlone.ordinal(), isFinalStep, stepName, 0, null,costlatency);
    LogHelper.info(TAG,"result:" + ret + " aloneLogTraceEventStep:" + stepName + ",isFinalStep:" + isFinalStep + ",stepCostTime:" + costlatency);
    return ret;
  }

  /**
   * Starts a log-trace step (ordinal 1) with zero latency, null reason and zero cost.
   */
  public boolean trackStartLogTraceStep(@NonNull String stepName, boolean isFinalStep) {
    if (!isTelemetryEnabled()) {
      return false;
    }
    if (!isLibLoaded()) {
      return false;
    }
    boolean ret = trackingLogTraceEventsImpl(LogTraceEventStepType.kLogTraceStepStart.ordinal(), isFinalStep, stepName, 0, null,0L);
    LogHelper.info(TAG,"result:" + ret + " startLogTraceEventStep:" + stepName + ",isFinalStep:" + isFinalStep);
    return ret;
  }

  /**
   * Ends a log-trace step (ordinal 2), forwarding the given latency and optional reason while cost
   * is fixed at 0. This is the reverse of the alone variant, which sends a cost and no latency.
   */
  public boolean trackEndLogTraceStep(@NonNull String stepName, boolean isSuccess,long lantency,@Nullable String reason,boolean isFinalStep) {
    if (!isTelemetryEnabled()) {
      return false;
    }
    if (!isLibLoaded()) {
      return false;
    }
    boolean ret = trackingLogTraceEventsImpl(LogTraceEventStepType.kLogTraceStepEnd.ordinal(), isFinalStep, stepName, lantency, reason,0L);
    LogHelper.info(TAG,"result:" + ret + " endLogTraceEventStep:" + stepName + ",isFinalStep:" + isFinalStep);
    return ret;
  }

  /**
   * Looks up eventName in a fixed table of location, type, source and feature codes and, for known
   * names, calls native client-interact with all five values. The native result is only logged,
   * not returned.
   */
  public void sendClientInteractEvent(int eventName) {
    if (!isTelemetryEnabled() || !isLibLoaded()) {
      return;
    }

    int eventLocation = 0;
    int eventType = 0;
    int eventSource = 0;
    int featureName = 0;

    // Several names map to one identical tuple. A name not listed keeps all four codes at 0, so a
    // new name must be added here or the check below drops it.
    switch (eventName) {
      case 440:
        eventType = 2;
        eventLocation = 133;
        eventSource = 98;
        featureName = 125;
        break;
      case 455:
        eventType = 2;
        eventLocation = 133;
        eventSource = 98;
        featureName = 125;
        break;
      case 444:
        eventType = 2;
        eventLocation = 133;
        eventSource = 98;
        featureName = 125;
        break;
      case 459:
        eventType = 2;
        eventLocation = 133;
        eventSource = 98;
        featureName = 125;
        break;
      case 460:
        eventType = 2;
        eventLocation = 133;
        eventSource = 98;
        featureName = 125;
        break;
      case 461:
        eventType = 2;
        eventLocation = 133;
        eventSource = 98;
        featureName = 125;
        break;
      case 463:
        eventType = 2;
        eventLocation = 133;
        eventSource = 98;
        featureName = 125;
        break;
      case 464:
        eventType = 2;
        eventLocation = 133;
        eventSource = 98;
        featureName = 125;
        break;
      case 465:
        eventType = 2;
        eventLocation = 133;
        eventSource = 98;
        featureName = 125;
        break;
      case 466:
        eventType = 2;
        eventLocation = 133;
        eventSource = 98;
        featureName = 125;
        break;
      case 467:
        eventType = 2;
        eventLocation = 133;
        eventSource = 98;
        featureName = 125;
        break;
      case 468:
        eventType = 2;
        eventLocation = 133;
        eventSource = 98;
        featureName = 125;
        break;
      case 470:
        eventType = 2;
        eventLocation = 133;
        eventSource = 98;
        featureName = 125;
        break;
      case 472:
        eventType = 2;
        eventLocation = 133;
        eventSource = 98;
        featureName = 125;
        break;
      case 474:
        eventType = 2;
        eventLocation = 133;
        eventSource = 98;
        featureName = 125;
        break;
      case 475:
        eventType = 2;
        eventLocation = 133;
        eventSource = 98;
        featureName = 125;
        break;
      case 486:
        eventType = 2;
        eventLocation = 170;
        eventSource = 107;
        featureName = 132;
        break;
      case 487:
        eventType = 2;
        eventLocation = 169;
        eventSource = 107;
        featureName = 132;
        break;
      case 488:
        eventType = 2;
        eventLocation = 171;
        eventSource = 107;
        featureName = 132;
        break;
      case 489:
        eventType = 2;
        eventLocation = 172;
        eventSource = 28;
        featureName = 60;
        break;
      case 490:
        eventType = 2;
        eventLocation = 172;
        eventSource = 28;
        featureName = 60;
        break;
      case 491:
        eventType = 2;
        eventLocation = 173;
        eventSource = 108;
        featureName = 67;
        break;
      case 492:
        eventType = 2;
        eventLocation = 173;
        eventSource = 108;
        featureName = 67;
        break;
      case 493:
        eventType = 2;
        eventLocation = 176;
        eventSource = 109;
        featureName = 133;
        break;
      case 494:
        eventType = 2;
        eventLocation = 175;
        eventSource = 109;
        featureName = 133;
        break;
      case 495:
        eventType = 2;
        eventLocation = 174;
        eventSource = 109;
        featureName = 133;
        break;
      case 496:
        eventType = 2;
        eventLocation = 174;
        eventSource = 109;
        featureName = 133;
        break;
      case 497:
        eventType = 2;
        eventLocation = 178;
        eventSource = 111;
        featureName = 134;
        break;
      case 498:
        eventType = 2;
        eventLocation = 177;
        eventSource = 111;
        featureName = 134;
        break;
      case 499:
        eventType = 2;
        eventLocation = 179;
        eventSource = 40;
        featureName = 8;
        break;
      case 501:
        eventType = 2;
        eventLocation = 133;
        eventSource = 98;
        featureName = 125;
        break;
    }

    // Location is left out of this check because 0 is a valid location in some tables, such as
    // names 184 and 185 in the V2 sender. Example: 486 gives type 2, location 170, source 107 and
    // feature 132, so clientInteractImpl(486, 170, 2, 107, 132) is called. An unlisted name such
    // as 450 keeps zeros and returns here without a native call.
    if (eventType == 0 || eventSource == 0 || featureName == 0) {
      LogHelper.info(TAG,"send a client interact event failed:invalid eventName");
      return;
    }

    LogHelper.info(TAG,"send a client interact event:eventName=" + eventName + ", eventLocation=" + eventLocation + ",eventType=" + eventType + ",eventSource=" + eventSource + ",featureName=" + featureName);
    boolean ret = clientInteractImpl(eventName, eventLocation, eventType, eventSource, featureName);
    LogHelper.info(TAG, "send a client interact event result:" + ret);
  }

  /**
   * Same lookup-and-send pattern as sendClientInteractEvent, but with its own table and native
   * entry point. Tables are separate per method, so the same number can resolve to different codes
   * in different senders.
   */
  public void sendClientInteractV2Event(int eventName) {
    if (!isTelemetryEnabled() || !isLibLoaded()) {
      return;
    }
    int eventLocation = 0;
    int eventType = 0;
    int eventSource = 0;
    int featureName = 0;

    switch (eventName) {
      case 163:
        eventType = 1;
        eventLocation = 105;
        eventSource = 70;
        featureName = 30;
        break;
      case 164:
        eventType = 1;
        eventLocation = 106;
        eventSource = 71;
        featureName = 30;
        break;
      case 165:
        eventType = 1;
        eventLocation = 107;
        eventSource = 72;
        featureName = 30;
        break;
      case 166:
        eventType = 1;
        eventLocation = 107;
        eventSource = 72;
        featureName = 30;
        break;
      // Location stays 0 for this name and the next; that still passes the check, which tests only
      // type, source and feature.
      case 185:
        eventType = 2;
        eventLocation = 0;
        eventSource = 72;
        featureName = 30;
        break;
      case 184:
        eventType = 2;
        eventLocation = 0;
        eventSource = 71;
        featureName = 30;
        break;
    }

    if (eventType == 0 || eventSource == 0 || featureName == 0) {
      LogHelper.info(TAG,"send a client interact V2 event failed:invalid eventName");
      return;
    }

    LogHelper.info(TAG,"send a client interact V2 event:eventName=" + eventName + ", eventLocation=" + eventLocation + ",eventType=" + eventType + ",eventSource=" + eventSource + ",featureName=" + featureName);
    boolean ret = clientInteractV2Impl(eventName, eventLocation, eventType, eventSource, featureName);
    LogHelper.info(TAG,"send a client interact V2 event result:" + ret);
  }

  /**
   * Table-driven sender for meeting interact V2. Unlike the client senders, it does not log the
   * resolved codes before the native call, only the result.
   */
  public void sendMeetingInteractV2Event(int eventName) {
    if (!isTelemetryEnabled() || !isLibLoaded()) {
      return;
    }

    int eventLocation = 0;
    int eventType = 0;
    int eventSource = 0;
    int featureName = 0;

    switch (eventName) {
      case 242:
        eventType = 23;
        eventLocation = 146;
        eventSource = 102;
        featureName = 48;
        break;
      case 243:
        eventType = 23;
        eventLocation = 163;
        eventSource = 103;
        featureName = 48;
        break;
      case 244:
        eventType = 23;
        eventLocation = 164;
        eventSource = 104;
        featureName = 48;
        break;
      case 245:
        eventType = 23;
        eventLocation = 165;
        eventSource = 104;
        featureName = 48;
        break;
      case 246:
        eventType = 23;
        eventLocation = 166;
        eventSource = 105;
        featureName = 48;
        break;
      case 247:
        eventType = 23;
        eventLocation = 166;
        eventSource = 106;
        featureName = 48;
        break;
      case 248:
        eventType = 23;
        eventLocation = 166;
        eventSource = 107;
        featureName = 48;
        break;
      // Name 249 is the only entry with type 33 and 253 the only one with type 24; the rest use
      // 23.
      case 249:
        eventType = 33;
        eventLocation = 167;
        eventSource = 108;
        featureName = 48;
        break;
      case 250:
        eventType = 23;
        eventLocation = 168;
        eventSource = 102;
        featureName = 48;
        break;
      case 251:
        eventType = 23;
        eventLocation = 169;
        eventSource = 108;
        featureName = 48;
        break;
      case 252:
        eventType = 23;
        eventLocation = 170;
        eventSource = 109;
        featureName = 48;
        break;
      case 253:
        eventType = 24;
        eventLocation = 170;
        eventSource = 109;
        featureName = 48;
        break;
    }

    if (eventType == 0 || eventSource == 0 || featureName == 0) {
      LogHelper.info(TAG,"send a meeting interact V2 event failed:invalid eventName");
      return;
    }

    boolean ret = meetingInteractV2Impl(eventName, eventLocation, eventType, eventSource, featureName);
    LogHelper.info(TAG,"send a meeting interact V2 event result:" + ret);
  }

  /**
   * Two-entry table. Name 493 here resolves to location 233, source 106 and feature 75, unlike the
   * 493 entry in sendClientInteractEvent.
   */
  public void sendMeetingInteractEvent(int eventName) {
    if (!isTelemetryEnabled() || !isLibLoaded()) {
      return;
    }

    int eventLocation = 0;
    int eventType = 0;
    int eventSource = 0;
    int featureName = 0;

    switch (eventName) {
      case 493:
        eventType = 2;
        eventLocation = 233;
        eventSource = 106;
        featureName = 75;
        break;
      case 334:
        eventType = 2;
        eventLocation = 236;
        eventSource = 1;
        featureName = 74;
        break;
    }

    if (eventType == 0 || eventSource == 0 || featureName == 0) {
      LogHelper.info(TAG,"send a meeting interact event failed:invalid eventName");
      return;
    }

    boolean ret = meetingInteractImpl(eventName, eventLocation, eventType, eventSource, featureName);
    LogHelper.info(TAG,"send a meeting interact event result:" + ret);
  }

  /**
   * Passes the gates and the null check, then returns after logging without making a native call.
   */
  public void sendMeetingInteractWithMeetingWallpaper(int eventName, @NonNull ItemRecord metaInfoProto) {
    if (!isTelemetryEnabled() || !isLibLoaded()) {
      return;
    }

    // @NonNull is only an annotation and is not enforced at runtime, so a null can still reach
    // this point, where it is ignored without logging.
    if (metaInfoProto == null) {
      return;
    }

    // No wallpaper event names are mapped, so every event is rejected.
    LogHelper.info(TAG,"send a meeting interact event failed:invalid eventName");
  }

  /**
   * Sends the preference event with eventParam 0.
   */
  public void sendMeetingInteractWithMeetingPreference(int eventName, @NonNull ConnectionState preferenceMetaInfo) {
    sendMeetingInteractWithMeetingPreferenceAndLocation(eventName, 0, preferenceMetaInfo);
  }

  /**
   * Resolves eventName through its table, then calls native with eventParam and the
   * ConnectionState fields flattened into separate arguments.
   */
  public void sendMeetingInteractWithMeetingPreferenceAndLocation(int eventName, int eventParam, @NonNull ConnectionState preferenceMetaInfo) {
    if (!isTelemetryEnabled() || !isLibLoaded()) {
      return;
    }

    if (preferenceMetaInfo == null) {
      return;
    }

    int eventLocation = 0;
    int eventType = 0;
    int eventSource = 0;
    int featureName = 0;

    // Example: 644 is the only entry with type 10 (location 263, source 124, feature 82); every
    // other entry uses type 2.
    switch (eventName) {
      case 125:
        eventType = 2;
        eventLocation = 263;
        eventSource = 128;
        featureName = 82;
        break;
      case 118:
        eventType = 2;
        eventLocation = 266;
        eventSource = 128;
        featureName = 82;
        break;
      case 139:
        eventType = 2;
        eventLocation = 271;
        eventSource = 122;
        featureName = 82;
        break;
      case 638:
        eventType = 2;
        eventLocation = 263;
        eventSource = 128;
        featureName = 82;
        break;
      case 644:
        eventType = 10;
        eventLocation = 263;
        eventSource = 124;
        featureName = 82;
        break;
      case 645:
        eventType = 2;
        eventLocation = 263;
        eventSource = 128;
        featureName = 82;
        break;
      case 637:
        eventType = 2;
        eventLocation = 263;
        eventSource = 128;
        featureName = 82;
        break;
      case 634:
        eventType = 2;
        eventLocation = 266;
        eventSource = 128;
        featureName = 82;
        break;
      case 308:
        eventType = 2;
        eventLocation = 263;
        eventSource = 128;
        featureName = 82;
        break;
      case 640:
        eventType = 2;
        eventLocation = 272;
        eventSource = 122;
        featureName = 82;
        break;
    }

    if (eventType == 0 || eventSource == 0 || featureName == 0) {
      LogHelper.info(TAG,"send a meeting interact event failed:invalid eventName");
      return;
    }

    LogHelper.info(TAG,"send a meeting interact event:eventName=" + eventName + ", eventLocation=" + eventLocation + ",eventType=" + eventType + ",eventSource=" + eventSource + ",featureName=" + featureName);
    // Arguments are positional and must stay in the native signature's order: title, width, height
    // and summary, then the flags, level, index, priority and rank as listed. Swapping two
    // arguments of the same type would still compile but would send the wrong data.
    boolean ret = meetingInteractWithMeetingPreferenceImpl(eventName, eventParam, eventLocation, eventType, eventSource, featureName,
            preferenceMetaInfo.getTitle(), preferenceMetaInfo.getWidth(), preferenceMetaInfo.getHeight(), preferenceMetaInfo.getSummary(), preferenceMetaInfo.isVisible(), preferenceMetaInfo.isEnabled(),
            preferenceMetaInfo.isActive(), preferenceMetaInfo.isLocked(), preferenceMetaInfo.getLevel(), preferenceMetaInfo.isMuted(), preferenceMetaInfo.isSelected(), preferenceMetaInfo.isExpanded(),
            preferenceMetaInfo.isChecked(), preferenceMetaInfo.getIndex(), preferenceMetaInfo.isReady(), preferenceMetaInfo.getPriority(), preferenceMetaInfo.getRank());
    LogHelper.info(TAG,"send a meeting interact event result:" + ret);

  }

  /**
   * Same table-driven flow with a DeviceStatus. Names 514 and 515 resolve to identical codes, so
   * only the name and the status fields tell those events apart.
   */
  public void sendMeetingInteractWithShareCmd(int eventName, @NonNull DeviceStatus cmdProto) {
    if (!isTelemetryEnabled() || !isLibLoaded()) {
      return;
    }

    // A null status is ignored without logging, as in the other metadata senders.
    if (cmdProto == null) {
      return;
    }

    int eventLocation = 0;
    int eventType = 0;
    int eventSource = 0;
    int featureName = 0;

    switch (eventName) {
      case 514:
        eventType = 2;
        eventLocation = 239;
        eventSource = 49;
        featureName = 74;
        break;
      case 515:
        eventType = 2;
        eventLocation = 239;
        eventSource = 49;
        featureName = 74;
        break;
    }

    if (eventType == 0 || eventSource == 0 || featureName == 0) {
      LogHelper.info(TAG,"send a meeting interact event failed:invalid eventName");
      return;
    }

    LogHelper.info(TAG,"send a meeting interact event:eventName=" + eventName + ", eventLocation=" + eventLocation + ",eventType=" + eventType + ",eventSource=" + eventSource + ",featureName=" + featureName);
    // Status fields are flattened in the order of meetingInteractWithShareCmdImpl's parameters;
    // getRetries fills the parameter named ratries.
    boolean ret = meetingInteractWithShareCmdImpl(eventName, eventLocation, eventType, eventSource, featureName,
            cmdProto.isReady(), cmdProto.getSpeed(), cmdProto.isRunning(), cmdProto.isPaused(), cmdProto.getDepth(), cmdProto.isLoaded(), cmdProto.getOffset(), cmdProto.isHidden(), cmdProto.isDirty(), cmdProto.isFrozen(), cmdProto.isPinned(),
            cmdProto.isLocked(), cmdProto.isQueued(), cmdProto.getRetries(), cmdProto.isClosed(), cmdProto.isFlagged(), cmdProto.isAuthorized(), cmdProto.isAborted(), cmdProto.getTotal(), cmdProto.isTrusted(), cmdProto.getCapacity());
    LogHelper.info(TAG,"send a meeting interact event result:" + ret);

  }

  /**
   * Sends share-data events with ConfigState fields; 429 is sent as type 1 and 513 as type 2.
   */
  public void sendMeetingInteractWithShareData(int eventName, @NonNull ConfigState cbMetaInfo) {
    if (!isTelemetryEnabled() || !isLibLoaded()) {
      return;
    }

    if (cbMetaInfo == null) {
      return;
    }

    int eventLocation = 0;
    int eventType = 0;
    int eventSource = 0;
    int featureName = 0;

    switch (eventName) {
      case 429:
        eventType = 1;
        eventLocation = 168;
        eventSource = 114;
        featureName = 74;
        break;
      case 513:
        eventType = 2;
        eventLocation = 216;
        eventSource = 107;
        featureName = 74;
        break;
    }

    if (eventType == 0 || eventSource == 0 || featureName == 0) {
      LogHelper.info(TAG,"send a meeting interact event failed:invalid eventName");
      return;
    }

    LogHelper.info(TAG, "send a meeting interact event:eventName=" + eventName + ", eventLocation=" + eventLocation + ",eventType=" + eventType + ",eventSource=" + eventSource + ",featureName=" + featureName);
    // Positional again, matching meetingInteractWithShareDataImpl: enabled, level, visible, delay,
    // timeout, mode, retries, ready, dirty, locked.
    boolean ret = meetingInteractWithShareDataImpl(eventName, eventLocation, eventType, eventSource, featureName,
            cbMetaInfo.isEnabled(), cbMetaInfo.getLevel(), cbMetaInfo.isVisible(), cbMetaInfo.getDelay(), cbMetaInfo.getTimeout(), cbMetaInfo.getMode(), cbMetaInfo.getRetries(),
            cbMetaInfo.isReady(), cbMetaInfo.isDirty(), cbMetaInfo.isLocked());
    LogHelper.info(TAG,"send a meeting interact event result:" + ret);
  }

  /**
   * Forwards the name unchanged after both gates, with no null check or table lookup.
   */
  public void trackConsistentEvent(String name) {
    if (!isTelemetryEnabled()) {
      return;
    }

    if (!isLibLoaded()) {
      return;
    }

    trackConsistentTelemetryEventImpl(name);
  }

  /**
   * Read from stored preferences on every call rather than cached, so a change to the preference
   * takes effect on the next event; a missing key means disabled. Each call also writes an info
   * log.
   */
  public boolean isTelemetryEnabled() {
    boolean enabled = PreferenceUtil.readBooleanValue("CONFIG_ANDROID_TELEMETRY", false);
    LogHelper.info(TAG, "isTelemetryAndroidEnabled: " + enabled);
    return enabled;
  }

  /**
   * Probes linkage by calling testLibLoadedImpl. If the native side is not linked, the JVM throws
   * UnsatisfiedLinkError on that call, which is caught here and turned into false instead of
   * propagating to the sender.
   */
  private boolean isLibLoaded() {
    try {
      testLibLoadedImpl();
      LogHelper.info(TAG,"lib loaded");
    } catch (UnsatisfiedLinkError error) {
      LogHelper.info(TAG,"lib unloaded");
      return false;
    }
    return true;
  }

  /**
   * Called only by isLibLoaded, to find out whether the native side is linked.
   */
  private native void testLibLoadedImpl();

  /**
   * Returns the session id that sendScenarioStartEvent stores in sessionId.
   */
  private native String triggerScenaroTrackingEventStartImpl(byte[] data);

  /**
   * Receives the stored session id, possibly null, and a serialized MetricsScenaroEventProto.
   */
  private native void triggerScenarioIntermediateEventImpl(String sessionID, byte[] data);

  private native void triggerScenaroTrackingEventEndImpl(String sessionID, byte[] data);

  private native boolean clientInteractImpl(int eventName, int eventLocation, int eventType, int eventSource, int featureName);

  private native boolean clientInteractV2Impl(int eventName, int eventLocation, int eventType, int eventSource, int featureName);

  private native boolean meetingInteractV2Impl(int eventName, int eventLocation, int eventType, int eventSource, int featureName);

  private native boolean meetingInteractImpl(int eventName, int eventLocation, int eventType, int eventSource, int featureName);

  private native boolean meetingInteractWithMeetingPreferenceImpl(int eventName, int eventParam, int eventLocation, int eventType, int eventSource, int featureName, String title, int width, int height,
                                                                  String summary, boolean isVisible, boolean isEnabled, boolean isActive, boolean isLocked, int level, boolean isMuted, boolean isSelected,
                                                                  boolean isExpanded, boolean isChecked, int index, boolean isReady, int priority, int rank);

  private native boolean meetingInteractWithMeetingWallpaperImpl(int eventName, int eventLocation, int eventType, int eventSource, int featureName, String name, int width, int height, boolean isSystemDefault);

  private native boolean meetingInteractWithShareCmdImpl(int eventName, int eventLocation, int eventType, int eventSource, int featureName, boolean isReady, int speed, boolean isRunning, boolean isPaused, int depth,
                                                         boolean isLoaded, int offset, boolean isHidden, boolean isDirty, boolean isFrozen, boolean isPinned, boolean isLocked, boolean isQueued, int ratries, boolean isClosed,
                                                         boolean isFlagged, boolean isAuthorized, boolean isAborted, int total, boolean isTrusted, int capacity);

  private native boolean meetingInteractWithShareDataImpl(int eventName, int eventLocation, int eventType, int eventSource, int featureName, boolean isEnabled, int level, boolean isVisible, int delay, int timeout,
                                                          int mode, int retries, boolean isReady, boolean isDirty, boolean isLocked);

  private native void trackConsistentTelemetryEventImpl(String name);

  /**
   * stepType receives a LogTraceEventStepType ordinal, so reordering that enum changes the values
   * sent.
   */
  private native boolean trackingLogTraceEventsImpl(int stepType, boolean isFinalStep, String stepName, long lantency, String reason, long costlatency);


  /**
   * Queues a step for later sending without checking either gate, so it works even while telemetry
   * is off or the library is missing. Nothing here caps the queue, and entries leave it only
   * through a successful flush.
   */
  public void addPendingLogTraceEvent(@NonNull String stepName, boolean isFinalStep, long costlatency) {
    pendingLogTraceEvents.add(new TelemetryRecord(stepName, isFinalStep, costlatency));
  }

  /**
   * Returns at once if either gate is closed, leaving the queue untouched. Otherwise it tries each
   * record through trackAloneLogTraceStep, which checks the gates again for every record.
   */
  public void flushPendingLogTraceEvents() {
    if (!isTelemetryEnabled() || !isLibLoaded()) {
      return;
    }
    // The for-each iterates a snapshot of the copy-on-write list, so the remove below does not
    // disturb the loop.
    for (TelemetryRecord logTrace : pendingLogTraceEvents) {
      if (logTrace != null) {
        // The record's label, active flag and timestamp fill the step name, final-step flag and
        // cost positions.
        if (trackAloneLogTraceStep(logTrace.getLabel(), logTrace.isActive(), logTrace.getTimestamp())) {
          // Only records that were sent are removed; records added during the loop or whose send
          // failed stay queued for a later flush.
          pendingLogTraceEvents.remove(logTrace);
        }
      }
    }
  }
}
