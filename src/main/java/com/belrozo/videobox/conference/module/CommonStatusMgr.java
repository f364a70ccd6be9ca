/*
 * Gathers device-level signals for the conference into one singleton: network state changes, Wi-Fi
 * link quality, display and orientation changes, and a set of user ids. Network changes go to
 * ConfHelper and then to each registered BoStatusCallback. Display and sensor orientation changes
 * fan out to OrientationChangedListener instances, and the system listeners stay on only while at
 * least one such listener is registered. Wi-Fi polling runs on mHandler and samples every 10
 * seconds until stopWifiPolling or releaseConfResource removes its callback.
 */
package com.belrozo.videobox.conference.module;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.hardware.SensorManager;
import android.hardware.display.DisplayManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.view.OrientationEventListener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.utils.MeetingCommonUtils;

import java.util.HashSet;
import java.util.Iterator;

import us.zoom.business.common.ZmCommonListenerMgr;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.ZmBaseApplication;
import us.zoom.libtools.utils.ActivityUtils2;
import us.zoom.libtools.utils.BrandTransactions;

/**
 * 业务层会议事件处理类，该类主要是处理共性会议状态事件
 */
public class CommonStatusMgr implements ConfResourceReleasable {

    private static final String LOG_TAG = "ZmCommonStatusMgr";

    /**
     * Used both as the delay before the first Wi-Fi sample and as the gap between samples; a start
     * at t=0 samples at 10 s, 20 s, 30 s and so on.
     */
    private static final long WIFI_POLL_INTERVAL_MS = 10000L;

    @NonNull
    private static CommonStatusMgr sInstance = new CommonStatusMgr();

    @NonNull
    private HashSet<BoStatusCallback> mBoListeners = new HashSet<>();

    /**
     * getUserIds returns this set directly, so callers see and can change the live contents.
     */
    @NonNull
    private final HashSet<Long> mUserIds = new HashSet<>();

    @NonNull
    private Handler mHandler = new Handler();

    /**
     * Non-null while a poll is scheduled; startWifiPolling checks it so that only one loop runs at
     * a time.
     */
    @Nullable
    private Runnable mWifiPollRunnable = null;

    @NonNull
    private HashSet<OrientationChangedListener> mOrientationListeners = new HashSet<>();

    @NonNull
    private ZmCommonListenerMgr.NetworkStateListener mNetworkListener = new ZmCommonListenerMgr.NetworkStateListener() {
        @Override
        public void onNetworkState() {
            ConfHelper.handleNetworkStateChanged();
            if (!mBoListeners.isEmpty()) {
                Iterator<BoStatusCallback> iter = mBoListeners.iterator();
                while (iter.hasNext()) {
                    BoStatusCallback callback = iter.next();
                    if (callback != null) {
                        callback.onNetworkStateChanged();
                    }
                }
            }
        }
    };

    @NonNull
    private DisplayManager.DisplayListener mDisplayListener = new DisplayManager.DisplayListener() {
        @Override
        public void onDisplayAdded(int i) {

        }

        @Override
        public void onDisplayChanged(int i) {
            LogHelper.e(LOG_TAG, "onDisplayChanged i=" + i);
            for (OrientationChangedListener listener : mOrientationListeners) {
                listener.onDisplayChanged();
            }
        }

        @Override
        public void onDisplayRemoved(int i) {

        }
    };

    @NonNull
    private OrientationEventListener mOrientationEventListener =
            new OrientationEventListener(ZmBaseApplication.getInstance(), SensorManager.SENSOR_DELAY_NORMAL) {
                // Last screen orientation delivered to listeners; it starts at -1 so the first
                // valid reading is always forwarded.
                private int lastOrientation = -1;

                @Override
                public void onOrientationChanged(int orientation) {
                    int orientationValue = BrandTransactions.toScreenOrientation(orientation);
                    // Raw sensor degrees are mapped to a screen orientation. Readings that map to
                    // -1, and repeats of the last value, are dropped, so listeners only hear about
                    // actual changes.
                    if (orientationValue != lastOrientation && orientationValue != -1) {
                        lastOrientation = orientationValue;
                        for (OrientationChangedListener listener : mOrientationListeners) {
                            listener.onOrientationChanged(orientationValue);
                        }
                    }
                }
            };

    private CommonStatusMgr() {
        // 注册会议事件监听
        ConfInstMgr.getInstance().addListener(this);
    }

    @NonNull
    public static CommonStatusMgr getInstance() {
        return sInstance;
    }

    @SuppressLint("MissingPermission")
    private void notifyWifiSignal() {
        Context context = ZmBaseApplication.getInstance();
        if (context == null) {
            return;
        }
        try {
            WifiManager wifiManager = (WifiManager) (context.getApplicationContext()).getSystemService(Context.WIFI_SERVICE);
            if (wifiManager != null) {
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                if (wifiInfo != null) {
                    int rssi = wifiInfo.getRssi();
                    // With 101 levels the RSSI maps to 0..100: the strongest signal gives 100 and
                    // the weakest gives 0.
                    int hasrssi = WifiManager.calculateSignalLevel(rssi, 101);
                    ConfInstMgr.getInstance().getDefaultConfInst().setWifiSignalQuality(hasrssi);
                    int state = 0;
                    // state is 0 only when Wi-Fi is both enabled and connected; Wi-Fi that is
                    // disabled, or enabled but not connected, gives 1.
                    if (((wifiManager.getWifiState() == WifiManager.WIFI_STATE_ENABLED && !ActivityUtils2.isWifiConnected(context))
                            || (wifiManager.getWifiState() != WifiManager.WIFI_STATE_ENABLED))) {
                        state = 1;
                    }
                    int sdkInt = Build.VERSION.SDK_INT;
                    int channelNumber = 0;
                    // Fields that older API levels cannot supply stay 0: the channel needs Android
                    // 12 (S), the transmit speed Android 10 (Q) and the Wi-Fi standard Android 11
                    // (R).
                    if (sdkInt >= Build.VERSION_CODES.S) {
                        channelNumber =
                                ScanResult.convertFrequencyMhzToChannelIfSupported(wifiInfo.getFrequency());
                    }
                    int txRate = 0;
                    if (sdkInt >= Build.VERSION_CODES.Q) {
                        txRate = wifiInfo.getTxLinkSpeedMbps();
                    }
                    int stander = 0;
                    if (sdkInt >= Build.VERSION_CODES.R) {
                        stander = wifiInfo.getWifiStandard();
                    }
                    ConfAppProtos.WifiParameterInfo wifiParameterInfo =
                            ConfAppProtos.WifiParameterInfo.newBuilder()
                                    .setActivePhymode(ActivityUtils2.toActivePhymode(stander))
                                    .setChannelNumber(channelNumber)
                                    .setState(state)
                                    .setNoiseMeasurement(0L)
                                    .setRssiValue(String.valueOf(wifiInfo.getRssi()))
                                    .setSampleTime(System.currentTimeMillis())
                                    .setTransmitRate(txRate)
                                    .build();
                    ConfInstMgr.getInstance().getDefaultConfInst().setWifiParameterInfo(wifiParameterInfo.toByteArray());
                }
            }
        } catch (Throwable e) {
            LogHelper.e(LOG_TAG, e, "notifyWifiSignal failure");
        }

    }

    public void startListenNetworkState(@NonNull Context context) {
        LogHelper.e(LOG_TAG, "startListenNetworkState");
        // Registers under the Conf listener type; stopListenNetworkState removes by that same
        // type.
        ZmCommonListenerMgr.getInstance().addListener(ZmCommonListenerMgr.ListenerType.Conf, mNetworkListener);
        ZmCommonListenerMgr.getInstance().startListening();
    }

    public void startWifiPolling() {
        // A second call while polling is already running does nothing.
        if (mWifiPollRunnable != null) {
            return;
        }
        mWifiPollRunnable = new Runnable() {
            @Override
            public void run() {
                notifyWifiSignal();
                // The runnable re-posts itself, so the loop keeps going until its callback is
                // removed from mHandler.
                mHandler.postDelayed(this, WIFI_POLL_INTERVAL_MS);
            }
        };
        mHandler.postDelayed(mWifiPollRunnable, WIFI_POLL_INTERVAL_MS);
    }

    public void stopListenNetworkState(@NonNull Context context) {
        ZmCommonListenerMgr.getInstance().removeListener(ZmCommonListenerMgr.ListenerType.Conf);
    }

    public void stopWifiPolling() {
        if (mWifiPollRunnable != null) {
            mHandler.removeCallbacks(mWifiPollRunnable);
            // Clearing the field lets a later startWifiPolling begin a new loop.
            mWifiPollRunnable = null;
        }
    }

    @Override
    public void releaseConfResource() {
        // Removes every pending callback on mHandler, which in this class is only the Wi-Fi poll,
        // and clears the field so polling can be started again.
        mHandler.removeCallbacksAndMessages(null);
        mWifiPollRunnable = null;
    }

    public void removeUserId(long userId) {
        mUserIds.remove(userId);
    }

    public void addUserId(long userId) {
        mUserIds.add(userId);
    }

    public void removeBoListener(@NonNull BoStatusCallback mBoStatusCallback) {
        mBoListeners.remove(mBoStatusCallback);
    }

    @NonNull
    public HashSet<Long> getUserIds() {
        return mUserIds;
    }

    public void stopOrientationListener(@NonNull OrientationChangedListener orientationChangedListener) {
        LogHelper.e(LOG_TAG, "stopListenerOrientationChange  start orientationChangedListener=" + orientationChangedListener);
        mOrientationListeners.remove(orientationChangedListener);
        // The display and sensor listeners are turned off only when the last orientation listener
        // leaves; while others remain, a removal only shrinks the set.
        if (mOrientationListeners.isEmpty()) {
            LogHelper.e(LOG_TAG, "stopListenerOrientationChange  mOrientationChangedListeners is null");
            Context context = ZmBaseApplication.getInstance();
            if (context == null) {
                return;
            }
            DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
            if (displayManager != null) {
                displayManager.unregisterDisplayListener(mDisplayListener);
            }
            if (mOrientationEventListener.canDetectOrientation()) {
                mOrientationEventListener.disable();
            }
        }
        LogHelper.e(LOG_TAG, "stopListenerOrientationChange  end orientationChangedListener=" + orientationChangedListener);
    }

    @NonNull
    public HashSet<Long> getUserIdsByFlag(int flag) {
        HashSet<Long> selectedUserIds = new HashSet<>();
        Iterator<Long> iter = mUserIds.iterator();
        while (iter.hasNext()) {
            Long id = iter.next();
            if (MeetingCommonUtils.canHideUserInGallery(flag, id)) {
                selectedUserIds.add(id);
            }
        }
        return selectedUserIds;
    }


    public void addBoListener(@NonNull BoStatusCallback mBoStatusCallback) {
        mBoListeners.add(mBoStatusCallback);
    }

    public void startOrientationListener(@NonNull OrientationChangedListener orientationChangedListener) {
        LogHelper.e(LOG_TAG, "startListenerOrientationChange  start orientationChangedListener=" + orientationChangedListener);

        Context context = ZmBaseApplication.getInstance();
        // Without an application context nothing is registered and the listener is not added.
        if (context == null) {
            return;
        }
        DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        if (displayManager != null) {
            // Registered on every call; passing a null Handler delivers display events on the
            // calling thread's looper.
            displayManager.registerDisplayListener(mDisplayListener, null);
        }
        if (mOrientationEventListener.canDetectOrientation()) {
            mOrientationEventListener.enable();
        }

        // The listener is added after the system listeners are on, so the first display or
        // orientation event can already reach it.
        mOrientationListeners.add(orientationChangedListener);
        LogHelper.e(LOG_TAG, "startListenerOrientationChange  end orientationChangedListener=" + orientationChangedListener);
    }

    public boolean isOrientationUnspecified(@NonNull Activity baseConfActivity) {
        // Defaults to true, so a failed ActivityInfo lookup reports the orientation as
        // unspecified.
        boolean isOrientationUnspecified = true;
        try {
            ActivityInfo ai = baseConfActivity.getPackageManager().getActivityInfo(baseConfActivity.getComponentName(), PackageManager.GET_META_DATA);
            isOrientationUnspecified = (ai.screenOrientation == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } catch (Exception ignored) {
        }
        return isOrientationUnspecified;
    }

    /**
     * Receives display changes from DisplayManager and sensor-derived orientation values, both
     * fanned out by this manager to every registered listener.
     */
    public interface OrientationChangedListener {

        void onDisplayChanged();

        void onOrientationChanged(int orientationValue);
    }

    public interface BoStatusCallback {

        /**
         * 当网络状态改变的时候
         */
        void onNetworkStateChanged();
    }

}
