/*
 * Keeps process-wide flags that decide which audio router to use, and offers static checks of the
 * platform AudioManager. The flags are set through setState or setConnectionServiceDisabled.
 * canUseConnectionService2 combines three of them, and the factory reads it once, when it is
 * created, to choose its router. The static checks read the application Context and return fixed
 * answers when that Context or the AudioManager is missing, or when a call throws.
 */
package audioroute.helper;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.ZmBaseApplication;

public class NewAudioRouteHelper {

    private static @Nullable
    NewAudioRouteHelper instance;

    @NonNull
    private String tag = "ZmNewAudioRouteHelper";

    private boolean usingNewRouteManager = false;
    private boolean connectionServiceDisabled = false;
    private boolean bluetoothOutputReady = false;
    boolean scoAvailable = false;

    public void setState(boolean usingNewRouteManager, boolean connectionServiceDisabled, boolean bluetoothOutputReady, boolean scoAvailable) {
        this.usingNewRouteManager = usingNewRouteManager;
        this.connectionServiceDisabled = connectionServiceDisabled;
        this.bluetoothOutputReady = bluetoothOutputReady;
        this.scoAvailable = scoAvailable;
    }

    /**
     * Stores the inverse of the argument, so true gives connectionServiceDisabled false. Each call
     * also sets usingNewRouteManager, which only setState can clear again.
     */
    public void setConnectionServiceDisabled(boolean userSetting) {
        connectionServiceDisabled = !userSetting;
        usingNewRouteManager = true;
    }

    public boolean canUseConnectionService2() {
        // All three flags must be true. For example, scoAvailable and bluetoothOutputReady both
        // true with connectionServiceDisabled false gives false.
        return scoAvailable && connectionServiceDisabled && bluetoothOutputReady;
    }

    private NewAudioRouteHelper() {

    }

    public synchronized static @NonNull
    NewAudioRouteHelper getInstance() {
        if (instance == null) {
            instance = new NewAudioRouteHelper();
        }
        return instance;
    }

    /**
     * Returns true unless it can confirm that no wired or USB output is present: a missing
     * Context, a missing AudioManager or any exception all give true.
     */
    public static boolean hasBluetoothOutputDevice() {
        Context context = ZmBaseApplication.getContext();
        if(context == null) {
            return true;
        }
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) return true;
        try {
            // Input devices are only logged and do not affect the result.
            for (AudioDeviceInfo info :  audioManager.getDevices(AudioManager.GET_DEVICES_INPUTS)) {
                LogHelper.e("ZmNewAudioRouteHelper","----CS---- input info = " + info.toString() + ", deviceName = " + info.getProductName() + ", device id= " + info.getId() + ", deviceType = " + info.getType());
            }
            LogHelper.e("TAG","----------------------CS-------------");
            boolean result = false;
            // 输出设备中存在有线耳机或USB设备
            for (AudioDeviceInfo info :   audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)) {
                // Null entries are skipped. The loop keeps running after a match, which does not
                // change the outcome.
                if (info != null && (info.getType() == AudioDeviceInfo.TYPE_WIRED_HEADSET
                        || info.getType() == AudioDeviceInfo.TYPE_WIRED_HEADPHONES
                        || info.getType() == AudioDeviceInfo.TYPE_USB_DEVICE
                        || info.getType() == AudioDeviceInfo.TYPE_USB_HEADSET)) {
                    result = true;
                }
            }
            return result;
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * Falls back to false, the opposite of hasBluetoothOutputDevice, when the Context or
     * AudioManager is missing or the query throws.
     */
    public static boolean isBluetoothScoAvailable() {
        Context context = ZmBaseApplication.getContext();
        if(context == null) {
            return false;
        }
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) return false;
        try {
           return audioManager.isBluetoothScoAvailableOffCall();
        } catch (Exception e) {
            return false;
        }
    }

    public boolean isUsingNewAudioRouteManager() {
        LogHelper.e(tag,"isUsingNewAudioRouteManager = %b, canUseConnectionService() = %b", usingNewRouteManager, canUseConnectionService2());
        // True if a call to setConnectionServiceDisabled or setState marked the new manager as in
        // use, or if the connection-service conditions hold.
        return usingNewRouteManager || canUseConnectionService2();
    }
}
