/*
 * Receives the phone engine's line-manager callbacks on one lazily created instance and passes
 * each callback on to the listeners in the inherited listener list. Plain line events (users,
 * registration needs, settings, line updates and status) go to every listener through a
 * LineMgrListener cast. The register result and switchable line-call events reach only
 * ISIPLineMgrEventSinkUIListener implementations, and conference member lists reach only
 * SimpleSinkListener subclasses. The two byte-array callbacks parse their protocol-buffer payloads
 * before they dispatch. nativeInit binds the engine side, and nativeUninit releases it and clears
 * the stored handle.
 */
package com.belrozo.videobox.sip.server;

import androidx.annotation.Nullable;

import java.util.List;

import us.zoom.core.interfaces.IListener;

/**
 * Singleton that fans the SIP line manager's native events (line users, registration, settings and
 * line status) out to every registered LineMgrListener.
 */
public class ISIPLineMgrEventSinkUI extends CallServiceBase {
    /**
     * Created on the first getInstance call and never cleared here, so every caller shares one
     * sink.
     */
    @Nullable
    private static ISIPLineMgrEventSinkUI instance;

    private ISIPLineMgrEventSinkUI() {
    }

    /**
     * Synchronized so that two threads making the first call at the same time cannot each build a
     * sink with its own listener list.
     */
    public static synchronized ISIPLineMgrEventSinkUI getInstance() {
        if (instance == null) {
            instance = new ISIPLineMgrEventSinkUI();
        }
        return instance;
    }

    @Override
    public long nativeInit() {
        return nativeInitImpl();
    }

    /**
     * The initialized() guard means a second release, or a release before init, makes no native
     * call. Zeroing the handle afterwards makes initialized() false again.
     */
    @Override
    public void nativeUninit() {
        if (initialized()) {
            nativeUninitImpl(getMNativeHandler());
            setMNativeHandler(0L);
        }
    }

    private native long nativeInitImpl();

    private native void nativeUninitImpl(long nativeHandle);

    public interface LineMgrListener extends IListener {
        void onUsersUpdated(List<String> addUsers, List<String> removedUser, List<String> updatedUsers);

        void onRegisterRequired(boolean needRegister, int delayTime);

        void onLineRegisterRequired(String lineId, boolean needRegister, int delayTime);

        void onSettingsChanged(long settings);

        void onLineUpdated(String lineId);

        void onLineStatusChanged(String lineId);
    }

    /** No-op implementation, so a subclass overrides only the events it needs. */
    public static class SimpleLineMgrListener implements LineMgrListener {
        @Override
        public void onUsersUpdated(List<String> addUsers, List<String> removedUser, List<String> updatedUsers) {
        }

        @Override
        public void onRegisterRequired(boolean needRegister, int delayTime) {
        }

        @Override
        public void onLineRegisterRequired(String lineId, boolean needRegister, int delayTime) {
        }

        @Override
        public void onSettingsChanged(long settings) {
        }

        @Override
        public void onLineUpdated(String lineId) {
        }

        @Override
        public void onLineStatusChanged(String lineId) {
        }
    }

    /**
     * A line listener that also hears when a line call that can be switched to this device changes; every event
     * is a no-op unless overridden.
     */
    public interface ISIPLineMgrEventSinkUIListener extends LineMgrListener {
        @Override
        default void onUsersUpdated(List<String> addUsers, List<String> removedUser, List<String> updatedUsers) {
        }

        @Override
        default void onRegisterRequired(boolean needRegister, int delayTime) {
        }

        @Override
        default void onLineRegisterRequired(String lineId, boolean needRegister, int delayTime) {
        }

        @Override
        default void onSettingsChanged(long settings) {
        }

        @Override
        default void onLineUpdated(String lineId) {
        }

        @Override
        default void onLineStatusChanged(String lineId) {
        }

        /**
         * Only implementations of this interface hear this event; SimpleLineMgrListener subclasses
         * never receive it.
         */
        default void OnSwitchLineCallUpdated(@Nullable String lineCallId, int event) {
        }

        /** A line's registration finished; the result says whether it went through. */
        default void OnRegisterResult(String lineId, @Nullable com.belrozo.videobox.sip.RegisterResult result) {
        }
    }

    /** From the engine: a line's registration result (a CmmSIPCallRegResultProto as bytes). */
    public void OnRegisterResult(String lineId, @Nullable byte[] regResult) {
        // Stays null when the payload is null, empty or cannot be parsed, and a RegisterResult is
        // still built and dispatched in each of those cases.
        com.belrozo.videobox.ptapp.PhoneProtos.CmmSIPCallRegResultProto proto = null;
        if (regResult != null && regResult.length > 0) {
            try {
                proto = com.belrozo.videobox.ptapp.PhoneProtos.CmmSIPCallRegResultProto.parseFrom(regResult);
            } catch (Exception e) {
                // A parse failure is only logged, and delivery goes on with a null proto;
                // OnQueryConferenceMemberList instead drops the event on a parse failure.
                us.zoom.core.helper.LogHelper.error("ISIPLineMgrEventSinkUI", e, "[OnRegisterResult]exception");
            }
        }
        com.belrozo.videobox.sip.RegisterResult result = new com.belrozo.videobox.sip.RegisterResult(proto);
        // The instanceof test skips listeners that implement only LineMgrListener.
        for (Object l : mListenerList.getAll()) {
            if (l instanceof ISIPLineMgrEventSinkUIListener) {
                ((ISIPLineMgrEventSinkUIListener) l).OnRegisterResult(lineId, result);
            }
        }
    }

    /**
     * Passes the line-call id and event code unchanged to ISIPLineMgrEventSinkUIListener
     * implementations and skips all other listeners.
     */
    public void OnSwitchLineCallUpdated(@Nullable String lineCallId, int event) {
        for (Object l : mListenerList.getAll()) {
            if (l instanceof ISIPLineMgrEventSinkUIListener) {
                ((ISIPLineMgrEventSinkUIListener) l).OnSwitchLineCallUpdated(lineCallId, event);
            }
        }
    }

    /**
     * Casts every registered listener without a check, so each one must implement LineMgrListener.
     * Otherwise the loop throws ClassCastException and later listeners miss the event, and the
     * same holds for the four relays below.
     */
    public void OnUsersUpdated(List<String> addUsers, List<String> removedUser, List<String> updatedUsers) {
        for (Object l : mListenerList.getAll()) {
            ((LineMgrListener) l).onUsersUpdated(addUsers, removedUser, updatedUsers);
        }
    }

    public void OnRegisterRequired(boolean needRegister, int delayTime) {
        for (Object l : mListenerList.getAll()) {
            ((LineMgrListener) l).onRegisterRequired(needRegister, delayTime);
        }
    }

    public void OnLineRegisterRequired(String lineId, boolean needRegister, int delayTime) {
        for (Object l : mListenerList.getAll()) {
            ((LineMgrListener) l).onLineRegisterRequired(lineId, needRegister, delayTime);
        }
    }

    public void OnSettingsChanged(long settings) {
        for (Object l : mListenerList.getAll()) {
            ((LineMgrListener) l).onSettingsChanged(settings);
        }
    }

    public void OnLineUpdated(String lineId) {
        for (Object l : mListenerList.getAll()) {
            ((LineMgrListener) l).onLineUpdated(lineId);
        }
    }

    public void OnLineStatusChanged(String lineId) {
        for (Object l : mListenerList.getAll()) {
            ((LineMgrListener) l).onLineStatusChanged(lineId);
        }
    }

    /** A line listener that also hears the results of conference member-list queries; every event is a no-op unless overridden. */
    public static class SimpleSinkListener extends SimpleLineMgrListener {
        /**
         * Receives null when the engine sent no payload, and is called only on SimpleSinkListener
         * subclasses.
         */
        public void OnQueryConferenceMemberList(@Nullable List<com.belrozo.videobox.ptapp.PhoneProtos.PBXQueryConferenceMemberListResultProto> list) {
        }
    }

    /** From the engine: the results of a conference member-list query (a PBXQueryConferenceMemberListResultListProto as bytes). */
    public void OnQueryConferenceMemberList(@Nullable byte[] data) {
        // A null or empty payload dispatches a null list, not an empty one.
        List<com.belrozo.videobox.ptapp.PhoneProtos.PBXQueryConferenceMemberListResultProto> list = null;
        if (data != null && data.length > 0) {
            try {
                list = com.belrozo.videobox.ptapp.PhoneProtos.PBXQueryConferenceMemberListResultListProto.parseFrom(data).getResultsList();
            } catch (us.google.protobuf.InvalidProtocolBufferException e) {
                // A payload that cannot be parsed is dropped and no listener hears of it, whereas
                // a null or empty payload is still dispatched.
                return;
            }
        }
        for (Object l : mListenerList.getAll()) {
            // A listener that implements ISIPLineMgrEventSinkUIListener but does not extend
            // SimpleSinkListener does not receive conference lists.
            if (l instanceof SimpleSinkListener) {
                ((SimpleSinkListener) l).OnQueryConferenceMemberList(list);
            }
        }
    }
}
