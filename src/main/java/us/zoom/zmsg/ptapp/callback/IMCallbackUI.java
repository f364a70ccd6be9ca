package us.zoom.zmsg.ptapp.callback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.IMProtos;

import java.util.ArrayList;
import java.util.List;

import us.zoom.core.data.ListenerRegistry;
import us.zoom.core.helper.LogHelper;
import us.zoom.core.interfaces.FeatureMarker;
import us.zoom.zmsg.msgapp.MessengerInstance;

/**
 * Per-messenger bridge for the IM engine's search replies: the native side calls the JNI functions
 * below, which hand the reply to every registered listener.
 */
public class IMCallbackUI {
    private static final String TAG = "IMCallbackUI";

    @NonNull
    private final MessengerInstance messenger;
    private long mNativeHandle;

    @NonNull
    private final ListenerRegistry mListenerList = new ListenerRegistry();

    public interface IIMCallbackUIListener extends FeatureMarker {
        /** Reply to a local contact search: the request id and the matching buddy jids. */
        void Indicate_LocalSearchContactResponse(String requestId, List<String> jids);

        /** Reply to a file search: the request id, the result code (0: success) and the page of results. */
        void Indicate_SearchFileResponse(String reqID, int result, @Nullable IMProtos.FileFilterSearchResults response);
    }

    public static abstract class SimpleIMCallbackUIListener implements IIMCallbackUIListener {
        @Override
        public void Indicate_LocalSearchContactResponse(String requestId, List<String> jids) {
        }

        @Override
        public void Indicate_SearchFileResponse(String reqID, int result, @Nullable IMProtos.FileFilterSearchResults response) {
        }
    }

    public IMCallbackUI(@NonNull MessengerInstance messenger) {
        this.messenger = messenger;
        // A failed init leaves the handle at 0; callers check initialized() and init again.
        init();
    }

    @NonNull
    public MessengerInstance getMessengerInst() {
        return messenger;
    }

    public void init() {
        try {
            mNativeHandle = nativeInit();
        } catch (Throwable e) {
            LogHelper.error(TAG, e, "init IMCallbackUI failed");
        }
    }

    public boolean initialized() {
        return mNativeHandle != 0;
    }

    public long getNativeHandle() {
        return mNativeHandle;
    }

    public void release() {
        if (mNativeHandle != 0) {
            nativeUninit(mNativeHandle);
            mNativeHandle = 0;
        }
    }

    public void addListener(@Nullable IIMCallbackUIListener listener) {
        if (listener == null) {
            return;
        }
        // Registering the same listener twice keeps one registration.
        mListenerList.remove(listener);
        mListenerList.add(listener);
    }

    public void removeListener(@Nullable IIMCallbackUIListener listener) {
        mListenerList.remove(listener);
    }

    private native long nativeInit();

    private native void nativeUninit(long nativeHandle);

    /**
     * JNI called function: the reply to a local contact search.
     */
    protected void Indicate_LocalSearchContactResponse(String requestId, @Nullable List<String> jids) {
        try {
            List<String> result = jids == null ? new ArrayList<>() : jids;
            // A listener may remove itself while handling the reply, so the array is a snapshot.
            for (FeatureMarker listener : mListenerList.getAll()) {
                ((IIMCallbackUIListener) listener).Indicate_LocalSearchContactResponse(requestId, result);
            }
        } catch (Throwable ex) {
            LogHelper.error(TAG, ex, "Indicate_LocalSearchContactResponse failed");
        }
    }

    /**
     * JNI called function: the reply to a file search; data that does not parse is passed on as null.
     */
    protected void Indicate_SearchFileResponse(String reqID, int result, @Nullable byte[] data) {
        try {
            IMProtos.FileFilterSearchResults response = null;
            if (data != null) {
                try {
                    response = IMProtos.FileFilterSearchResults.parseFrom(data);
                } catch (Exception e) {
                    LogHelper.error(TAG, e, "Indicate_SearchFileResponse parse failed");
                }
            }
            for (FeatureMarker listener : mListenerList.getAll()) {
                ((IIMCallbackUIListener) listener).Indicate_SearchFileResponse(reqID, result, response);
            }
        } catch (Throwable ex) {
            LogHelper.error(TAG, ex, "Indicate_SearchFileResponse failed");
        }
    }

    @Nullable
    private static IMCallbackUI instance;

    /** The team chat messenger's callbacks. */
    @NonNull
    public static synchronized IMCallbackUI getInstance() {
        if (instance == null) {
            instance = new IMCallbackUI(us.zoom.zimmsg.module.ZmMessengerModule.getInstance());
        }
        return instance;
    }

    /** Sets the native sink up again when it is not. */
    public void registerCallback() {
        if (!initialized()) {
            init();
        }
    }
}
