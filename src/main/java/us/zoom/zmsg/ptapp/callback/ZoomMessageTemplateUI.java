/*
 * Receives message template events from the native engine for one messenger and fans each one out
 * to registered Java listeners. The constructor registers with the messenger's lifecycle and then
 * creates the native peer. Release frees the peer and zeroes its handle. Every native callback
 * builds a typed listener array and runs its loop inside dispatch, so no throwable travels back to
 * the native caller. Most callbacks forward their arguments unchanged.
 * Notify_SelectCommandResponse is the only one that receives bytes, which it parses before
 * notifying.
 */
package us.zoom.zmsg.ptapp.callback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.IMProtos;

import us.zoom.core.data.ListenerRegistry;
import us.zoom.core.helper.LogHelper;
import us.zoom.core.interfaces.FeatureMarker;
import us.zoom.libtools.interfaces.LifecycleListener;
import us.zoom.zmsg.msgapp.MessengerInstance;

/**
 * Message template callbacks of one messenger. Per-messenger native sink: it registers with the messenger's lifecycle, and the native
 * side lives until release.
 */
public class ZoomMessageTemplateUI implements LifecycleListener {
    private static final String TAG = "ZoomMessageTemplateUI";

    @NonNull
    private final MessengerInstance messenger;
    /**
     * Zero means no native peer: before init succeeds, after nativeInit threw, or after release.
     */
    private long mNativeHandle = 0;
    @NonNull
    private final ListenerRegistry mListenerList = new ListenerRegistry();

    public ZoomMessageTemplateUI(@NonNull MessengerInstance messenger) {
        this.messenger = messenger;
        // Registering before init lets the messenger's lifecycle reach release even if nativeInit
        // fails. Release then sees a zero handle and skips nativeUninit.
        messenger.addLifecycleListener(this);
        init();
    }

    @NonNull
    public MessengerInstance getMessengerInst() {
        return messenger;
    }

    public void init() {
        try {
            // Any throwable is logged and the handle keeps its previous value, so a fresh object
            // reports initialized() as false.
            mNativeHandle = nativeInit();
        } catch (Throwable e) {
            LogHelper.error(TAG, e, "init ZoomMessageTemplateUI failed");
        }
    }

    public boolean initialized() {
        return mNativeHandle != 0;
    }

    public long getNativeHandle() {
        return mNativeHandle;
    }

    @Override
    public void release() {
        // Zeroing the handle after nativeUninit makes a later release, from the lifecycle or a
        // direct call, do nothing.
        if (mNativeHandle != 0) {
            nativeUninit(mNativeHandle);
            mNativeHandle = 0;
        }
    }

    private native long nativeInit();

    private native void nativeUninit(long nativeHandle);

    /** Adding a listener that is already registered moves it to the end; null is ignored. */
    public void addListener(@Nullable IZoomMessageTemplateUIListener listener) {
        if (listener == null) {
            return;
        }
        // The removal has to come before the add; in the other order the listener just added would
        // be dropped again.
        mListenerList.remove(listener);
        mListenerList.add(listener);
    }

    public void removeListener(@Nullable IZoomMessageTemplateUIListener listener) {
        mListenerList.remove(listener);
    }

    /**
     * Copies the registry's current contents into a typed array; the cast holds because
     * addListener only admits IZoomMessageTemplateUIListener. Each notify method calls this once
     * per event.
     */
    @NonNull
    private IZoomMessageTemplateUIListener[] listeners() {
        FeatureMarker[] all = mListenerList.getAll();
        IZoomMessageTemplateUIListener[] result = new IZoomMessageTemplateUIListener[all.length];
        for (int i = 0; i < all.length; i++) {
            result[i] = (IZoomMessageTemplateUIListener) all[i];
        }
        return result;
    }

    // Called from native code; a throwable goes to the default handler instead of back to native.
    private void dispatch(@NonNull Runnable call) {
        try {
            call.run();
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

    /**
     * Same shape as the four control responses below: the session id, message id, action id,
     * request id and success flag reach each listener exactly as the engine passed them.
     */
    protected void notifyCheckBoxsCommandResponse(@Nullable String sessionID, @Nullable String messageID,
            @Nullable String actionId, @Nullable String reqId, boolean isSuccess) {
        dispatch(() -> {
            for (IZoomMessageTemplateUIListener l : listeners()) {
                l.notifyCheckBoxsCommandResponse(sessionID, messageID, actionId, reqId, isSuccess);
            }
        });
    }

    protected void notifyDatepickerCommandResponse(@Nullable String sessionID, @Nullable String messageID,
            @Nullable String actionId, @Nullable String reqId, boolean isSuccess) {
        dispatch(() -> {
            for (IZoomMessageTemplateUIListener l : listeners()) {
                l.notifyDatepickerCommandResponse(sessionID, messageID, actionId, reqId, isSuccess);
            }
        });
    }

    protected void notifyRadioButtonCommandResponse(@Nullable String sessionID, @Nullable String messageID,
            @Nullable String actionId, @Nullable String reqId, boolean isSuccess) {
        dispatch(() -> {
            for (IZoomMessageTemplateUIListener l : listeners()) {
                l.notifyRadioButtonCommandResponse(sessionID, messageID, actionId, reqId, isSuccess);
            }
        });
    }

    protected void notifyTextAreaCommandResponse(@Nullable String sessionID, @Nullable String messageID,
            @Nullable String actionId, @Nullable String reqId, boolean isSuccess) {
        dispatch(() -> {
            for (IZoomMessageTemplateUIListener l : listeners()) {
                l.notifyTextAreaCommandResponse(sessionID, messageID, actionId, reqId, isSuccess);
            }
        });
    }

    protected void notifyTimepickerCommandResponse(@Nullable String sessionID, @Nullable String messageID,
            @Nullable String actionId, @Nullable String reqId, boolean isSuccess) {
        dispatch(() -> {
            for (IZoomMessageTemplateUIListener l : listeners()) {
                l.notifyTimepickerCommandResponse(sessionID, messageID, actionId, reqId, isSuccess);
            }
        });
    }

    /**
     * Forwards only the session and message ids, as notify_RevokeLinkUnfuringMessage and
     * Notify_EditRobotMessage below do.
     */
    protected void notify_EditLinkUnfuringMessage(@Nullable String sessionID, @Nullable String messageID) {
        dispatch(() -> {
            for (IZoomMessageTemplateUIListener l : listeners()) {
                l.notify_EditLinkUnfuringMessage(sessionID, messageID);
            }
        });
    }

    protected void notify_RevokeLinkUnfuringMessage(@Nullable String sessionID, @Nullable String messageID) {
        dispatch(() -> {
            for (IZoomMessageTemplateUIListener l : listeners()) {
                l.notify_RevokeLinkUnfuringMessage(sessionID, messageID);
            }
        });
    }

    /**
     * The thread id and insertMsgID travel along with the session and message ids, all unchanged.
     */
    protected void Notify_RevokeRobotMessage(@Nullable String sessionID, @Nullable String messageID,
            @Nullable String threadID, @Nullable String insertMsgID) {
        dispatch(() -> {
            for (IZoomMessageTemplateUIListener l : listeners()) {
                l.Notify_RevokeRobotMessage(sessionID, messageID, threadID, insertMsgID);
            }
        });
    }

    protected void Notify_EditRobotMessage(@Nullable String sessionID, @Nullable String messageID) {
        dispatch(() -> {
            for (IZoomMessageTemplateUIListener l : listeners()) {
                l.Notify_EditRobotMessage(sessionID, messageID);
            }
        });
    }

    /** The select parameters come serialized; data that does not parse is passed on as null. */
    protected void Notify_SelectCommandResponse(boolean isSuccess, @Nullable byte[] paramData) {
        // Parsing runs inside dispatch, so a throwable that the catch below does not cover, such
        // as an Error, still goes to the default handler.
        dispatch(() -> {
            IMProtos.SelectParam param = null;
            // Only null skips parsing. An empty array parses as a SelectParam with no fields set,
            // so listeners then receive a non-null default object rather than null.
            if (paramData != null) {
                try {
                    param = IMProtos.SelectParam.parseFrom(paramData);
                } catch (Exception e) {
                    LogHelper.error(TAG, e, "Notify_SelectCommandResponse parse failed");
                }
            }
            for (IZoomMessageTemplateUIListener l : listeners()) {
                l.Notify_SelectCommandResponse(isSuccess, param);
            }
        });
    }

    /**
     * One method per native callback above, with the same argument list. The select response is
     * the exception: it receives the parsed SelectParam, or null.
     */
    public interface IZoomMessageTemplateUIListener extends FeatureMarker {
        void notifyCheckBoxsCommandResponse(@Nullable String sessionID, @Nullable String messageID,
                @Nullable String actionId, @Nullable String reqId, boolean isSuccess);

        void notifyDatepickerCommandResponse(@Nullable String sessionID, @Nullable String messageID,
                @Nullable String actionId, @Nullable String reqId, boolean isSuccess);

        void notifyRadioButtonCommandResponse(@Nullable String sessionID, @Nullable String messageID,
                @Nullable String actionId, @Nullable String reqId, boolean isSuccess);

        void notifyTextAreaCommandResponse(@Nullable String sessionID, @Nullable String messageID,
                @Nullable String actionId, @Nullable String reqId, boolean isSuccess);

        void notifyTimepickerCommandResponse(@Nullable String sessionID, @Nullable String messageID,
                @Nullable String actionId, @Nullable String reqId, boolean isSuccess);

        void notify_EditLinkUnfuringMessage(@Nullable String sessionID, @Nullable String messageID);

        void notify_RevokeLinkUnfuringMessage(@Nullable String sessionID, @Nullable String messageID);

        void Notify_RevokeRobotMessage(@Nullable String sessionID, @Nullable String messageID,
                @Nullable String threadID, @Nullable String insertMsgID);

        void Notify_EditRobotMessage(@Nullable String sessionID, @Nullable String messageID);

        void Notify_SelectCommandResponse(boolean isSuccess, @Nullable IMProtos.SelectParam param);
    }

    /**
     * Every method has an empty body, so a subclass overrides only the callbacks it needs. Being
     * abstract, it cannot be instantiated directly even though it declares no abstract method.
     */
    public abstract static class SimpleZoomMessageTemplateUIListener implements IZoomMessageTemplateUIListener {
        @Override
        public void notifyCheckBoxsCommandResponse(@Nullable String sessionID, @Nullable String messageID,
                @Nullable String actionId, @Nullable String reqId, boolean isSuccess) {
        }

        @Override
        public void notifyDatepickerCommandResponse(@Nullable String sessionID, @Nullable String messageID,
                @Nullable String actionId, @Nullable String reqId, boolean isSuccess) {
        }

        @Override
        public void notifyRadioButtonCommandResponse(@Nullable String sessionID, @Nullable String messageID,
                @Nullable String actionId, @Nullable String reqId, boolean isSuccess) {
        }

        @Override
        public void notifyTextAreaCommandResponse(@Nullable String sessionID, @Nullable String messageID,
                @Nullable String actionId, @Nullable String reqId, boolean isSuccess) {
        }

        @Override
        public void notifyTimepickerCommandResponse(@Nullable String sessionID, @Nullable String messageID,
                @Nullable String actionId, @Nullable String reqId, boolean isSuccess) {
        }

        @Override
        public void notify_EditLinkUnfuringMessage(@Nullable String sessionID, @Nullable String messageID) {
        }

        @Override
        public void notify_RevokeLinkUnfuringMessage(@Nullable String sessionID, @Nullable String messageID) {
        }

        @Override
        public void Notify_RevokeRobotMessage(@Nullable String sessionID, @Nullable String messageID,
                @Nullable String threadID, @Nullable String insertMsgID) {
        }

        @Override
        public void Notify_EditRobotMessage(@Nullable String sessionID, @Nullable String messageID) {
        }

        @Override
        public void Notify_SelectCommandResponse(boolean isSuccess, @Nullable IMProtos.SelectParam param) {
        }
    }
}
