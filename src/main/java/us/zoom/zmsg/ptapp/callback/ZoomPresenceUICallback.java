/*
 * Fans out presence events from public entry points to registered IZoomPresenceUIListener
 * instances. The events are online buddy lists, mobile-online buddies from the database, changes
 * to the user's own presence and out-of-office calendar status. There is exactly one instance,
 * created eagerly and reached through getInstance(). initialize() and unInitialize() pair a native
 * init and release with the CommonBridge state, both guarded by isInitialized(). Each public entry
 * point wraps its Impl in a try/catch that discards exceptions, and the out-of-office entry point
 * first parses protobuf bytes into OOOCalendarStatus.
 */
package us.zoom.zmsg.ptapp.callback;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.PTAppProtos;

import java.util.List;

import us.zoom.business.common.CommonBridge;
import us.zoom.core.data.ListenerRegistry;
import us.zoom.core.helper.LogHelper;
import us.zoom.core.interfaces.FeatureMarker;

@Keep
public class ZoomPresenceUICallback extends CommonBridge {
    private static final String TAG = "ZoomPresenceUICallback";
    /**
     * The private constructor makes this the only instance, so sInstance.nativeInit() in
     * initialize() acts on this same object.
     */
    @NonNull
    private static final ZoomPresenceUICallback sInstance = new ZoomPresenceUICallback();
    /**
     * Set in initialize() and reset to 0 in unInitialize().
     */
    private long mNativeHandle = 0;

    @NonNull
    private final ListenerRegistry mListenerList = new ListenerRegistry();

    private ZoomPresenceUICallback() {
    }

    @NonNull
    public static ZoomPresenceUICallback getInstance() {
        return sInstance;
    }

    public void indicate_OnlineBuddies(@Nullable List<String> buddies) {
        // Exceptions are caught and dropped here, so listeners after a throwing one are not called
        // for this event.
        try {
            indicate_OnlineBuddiesImpl(buddies);
        } catch (Exception e) {
        }
    }

    private native long nativeInit();

    private native void nativeRelease();

    private void indicate_MobileOnlineBuddiesFromDBImpl(@Nullable List<String> buddies) {
        LogHelper.info(TAG, "indicate_MobileOnlineBuddiesFromDBImpl begin");
        FeatureMarker[] listeners = mListenerList.getAll();
        for (FeatureMarker l : listeners) {
            ((IZoomPresenceUIListener) l).indicate_MobileOnlineBuddiesFromDB(buddies);
        }
        LogHelper.info(TAG, "indicate_MobileOnlineBuddiesFromDBImpl end");
    }

    private void indicate_OnlineBuddiesImpl(@Nullable List<String> buddies) {
        LogHelper.info(TAG, "indicate_OnlineBuddiesImpl begin");
        FeatureMarker[] listeners = mListenerList.getAll();
        for (FeatureMarker l : listeners) {
            ((IZoomPresenceUIListener) l).indicate_OnlineBuddies(buddies);
        }
        LogHelper.info(TAG, "indicate_OnlineBuddiesImpl end");
    }

    private void on_MyPresenceChangedImpl(int notifyType, int subStatus) {
        LogHelper.info(TAG, "on_MyPresenceChangedImpl begin");
        FeatureMarker[] listeners = mListenerList.getAll();
        for (FeatureMarker l : listeners) {
            // Unlike the other dispatchers, each listener call is caught and logged separately, so
            // one failing listener does not stop the rest.
            try {
                ((IZoomPresenceUIListener) l).on_MyPresenceChanged(notifyType, subStatus);
            } catch (Exception e) {
                LogHelper.info(TAG, "on_MyPresenceChangedImpl listener failed: " + e);
            }
        }
        LogHelper.info(TAG, "on_MyPresenceChangedImpl end");
    }

    private void on_OOOTimeChangedImpl(@NonNull PTAppProtos.OOOCalendarStatus info) {
        LogHelper.info(TAG, "on_OOOTimeChangedImpl begin");
        FeatureMarker[] listeners = mListenerList.getAll();
        for (FeatureMarker l : listeners) {
            ((IZoomPresenceUIListener) l).on_OOOTimeChanged(info);
        }
        LogHelper.info(TAG, "on_OOOTimeChangedImpl end");
    }

    public void addListener(@Nullable IZoomPresenceUIListener listener) {
        if (listener == null) {
            return;
        }

        FeatureMarker[] listeners = mListenerList.getAll();
        for (FeatureMarker fm : listeners) {
            // Reference-identical entries are removed before the add, so the same object is not
            // added next to itself.
            if (fm == listener) {
                removeListener((IZoomPresenceUIListener) fm);
            }
        }

        mListenerList.add(listener);
    }

    public long getNativeHandle() {
        return mNativeHandle;
    }

    @Override
    public String getTag() {
        return TAG;
    }

    public void indicate_MobileOnlineBuddiesFromDB(@Nullable List<String> buddies) {
        try {
            indicate_MobileOnlineBuddiesFromDBImpl(buddies);
        } catch (Exception e) {
        }
    }

    @Override
    public void initialize() {
        // The guard makes repeated initialize calls create the native side only once until
        // unInitialize runs.
        if (isInitialized()) {
            return;
        }

        mNativeHandle = sInstance.nativeInit();

        super.initialize();
    }

    public void on_MyPresenceChanged(int notifyType, int subStatus) {
        try {
            on_MyPresenceChangedImpl(notifyType, subStatus);
        } catch (Exception e) {
        }
    }

    public void on_OOOTimeChanged(byte[] data) {
        try {
            // If the bytes cannot be parsed, the exception is dropped and no listener is told.
            on_OOOTimeChangedImpl(PTAppProtos.OOOCalendarStatus.parseFrom(data));
        } catch (Exception e) {
        }
    }

    public void removeListener(@NonNull IZoomPresenceUIListener listener) {
        mListenerList.remove(listener);
    }

    @Override
    public void unInitialize() {
        // Returns early when isInitialized() is false, so nativeRelease only runs in the
        // initialized state.
        if (!isInitialized()) {
            return;
        }

        sInstance.nativeRelease();

        mNativeHandle = 0;

        super.unInitialize();
    }

    /**
     * on_OOOTimeChanged receives the already parsed status, never raw bytes.
     */
    public interface IZoomPresenceUIListener extends FeatureMarker {
        void indicate_MobileOnlineBuddiesFromDB(@Nullable List<String> buddies);

        void indicate_OnlineBuddies(@Nullable List<String> buddies);

        void on_MyPresenceChanged(int notifyType, int subStatus);

        void on_OOOTimeChanged(@NonNull PTAppProtos.OOOCalendarStatus infoData);
    }
}
