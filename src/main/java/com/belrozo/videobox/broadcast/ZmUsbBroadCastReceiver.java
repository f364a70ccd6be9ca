package com.belrozo.videobox.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.nydus.UVCDevice;

import us.zoom.core.helper.LogHelper;

/**
 * Hears USB devices being plugged in or pulled out and tells the camera side (UVCDevice), so an
 * external camera shows up or goes away. Registered by the meeting (isConf) or by the app.
 */
public class ZmUsbBroadCastReceiver extends BroadcastReceiver {

    private static final String TAG = "ZmUsbBroadCastReceiver";

    private final boolean isConf;

    public ZmUsbBroadCastReceiver(boolean isConf) {
        this.isConf = isConf;
    }

    public void register(@NonNull Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        context.registerReceiver(this, filter);
    }

    @Override
    public void onReceive(Context context, @Nullable Intent intent) {
        if (intent == null) {
            return;
        }
        UsbDevice device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
        if (device == null) {
            return;
        }
        boolean attached = UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(intent.getAction());
        LogHelper.info(TAG, "onReceive isConf=" + isConf + " attached=" + attached + " device=" + device.getDeviceName());
        UVCDevice.getInstance().notifyDeviceAttach(device.getDeviceName(), attached);
    }
}
