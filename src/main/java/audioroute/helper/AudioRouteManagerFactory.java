/*
 * Picks and holds the single active audio router: getAudioRouter returns the connection-service
 * router when the type is COMMUNICATION and the normal router otherwise. The starting type is read
 * from NewAudioRouteHelper's flags when getInstance first runs, so those flags must be set before
 * that call. initNormalRouter or initCsRouter must run first to store the Context, because
 * switchAudioRouter does nothing without one. A switch starts the target router first, then
 * notifies and releases the previous one.
 */
package audioroute.helper;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresPermission;

import audioroute.device.NewHeadsetUtil;
import audioroute.device.bluetooth.BluetoothDeviceManager;
import audioroute.device.bluetooth.BluetoothRouteManager;
import audioroute.router.AudioRouteManager;
import audioroute.router.CsAudioRouteManager;
import audioroute.router.NormalAudioRouteManager;

import us.zoom.core.helper.LogHelper;

public class AudioRouteManagerFactory {
    @SuppressLint("StaticFieldLeak")
    private static @Nullable
    AudioRouteManagerFactory instance;
    private final String tag = "ZmAudioRouteManagerFactory";
    private @Nullable
    Context context;
    /**
     * Holds an AudioRouteType value; the constructor and both init methods only set NORMAL or
     * COMMUNICATION, while switchAudioRouter stores whatever target it is given.
     */
    private int audioRouteType = AudioRouteType.INVALID;

    public synchronized static @NonNull
    AudioRouteManagerFactory getInstance() {
        if (instance == null) {
            instance = new AudioRouteManagerFactory();
        }
        return instance;
    }

    private AudioRouteManagerFactory() {
        // Read only once, so later changes to the helper's flags change the type only through
        // switchAudioRouter or an init call.
        audioRouteType = NewAudioRouteHelper.getInstance().canUseConnectionService2() ? AudioRouteType.COMMUNICATION : AudioRouteType.NORMAL;
    }

    @RequiresPermission(android.Manifest.permission.BLUETOOTH)
    public synchronized @NonNull AudioRouteManager getAudioRouter() {
        if (audioRouteType == AudioRouteType.COMMUNICATION) {
            return CsAudioRouteManager.getInstance();
        } else {
            return NormalAudioRouteManager.getInstance();
        }
    }

    /**
     * The argument goes to the helper unchanged, and the helper stores its inverse, so enable=true
     * makes canUseConnectionService2 false. The switch to NORMAL happens for either argument and
     * does nothing if the type is already NORMAL.
     */
    public void setNewRouteEnabled(boolean enable) {
        NewAudioRouteHelper.getInstance().setConnectionServiceDisabled(enable);
        switchAudioRouter(AudioRouteType.NORMAL);
    }

    @RequiresPermission(android.Manifest.permission.BLUETOOTH)
    public void initNormalRouter(@NonNull Context ctx) {
        LogHelper.e(tag, "ZmAudioRouteManagerFactory::initialize = ZmNormalAudioRouteManager");
        context = ctx;
        audioRouteType = AudioRouteType.NORMAL;

        BluetoothRouteManager.getInstance().start(context);

        NormalAudioRouteManager.getInstance().init(context);

        // Register bluetooth route callback.
        BluetoothDeviceManager.getInstance().setListener(BluetoothRouteManager.getInstance());
        BluetoothDeviceManager.getInstance().init(ctx, NewAudioRouteHelper.isBluetoothScoAvailable());

        NewHeadsetUtil.getInstance().initialize(ctx, BluetoothDeviceManager.getInstance(), BluetoothRouteManager.getInstance(),
                NewAudioRouteHelper.isBluetoothScoAvailable());

    }

    /**
     * 切换到目标路由类型，并释放之前的路由
     *
     * @param targetAudioRouteType 目标路由类型
     */
    public synchronized void switchAudioRouter(int targetAudioRouteType) {
        LogHelper.e(tag, "switchAudioRouter, mCurAudioRouteType = %d, targetAudioRouteType = %d", audioRouteType, targetAudioRouteType);
        if (audioRouteType == targetAudioRouteType) {
            return;
        }
        if (context == null) {
            return;
        }

        // The previous type is kept so its router can be torn down after the new one is started.
        // For example, NORMAL to COMMUNICATION starts the CS router, then notifies and releases
        // the normal router and destroys NewHeadsetUtil.
        int curRouteType = audioRouteType;
        audioRouteType = targetAudioRouteType;

        // A target other than NORMAL or COMMUNICATION starts no router, but the type is still
        // recorded and the previous router is still released.
        if (targetAudioRouteType == AudioRouteType.COMMUNICATION) {
            initCsRouter(context);
        } else if (targetAudioRouteType == AudioRouteType.NORMAL) {
            initNormalRouter(context);
        }

        // No router was active, so there is nothing to notify or release.
        if (curRouteType == AudioRouteType.INVALID) {
            return;
        }
        if (curRouteType == AudioRouteType.NORMAL) {
            NormalAudioRouteManager.getInstance().notifyCommunicationStateChanged();
            NormalAudioRouteManager.getInstance().release();
            NewHeadsetUtil.getInstance().destroy();
        } else if (curRouteType == AudioRouteType.COMMUNICATION) {
            CsAudioRouteManager.getInstance().notifyCommunicationStateChanged();
            CsAudioRouteManager.getInstance().release();
        }
    }

    /**
     * Unlike initNormalRouter, this method is not synchronized and starts no Bluetooth or headset
     * components.
     */
    public void initCsRouter(@NonNull Context ctx) {
        LogHelper.e(tag, "ZmAudioRouteManagerFactory::initialize = ZmCSAudioRouteManager");
        context = ctx;
        audioRouteType = AudioRouteType.COMMUNICATION;
        CsAudioRouteManager.getInstance().init(ctx);
    }
}
