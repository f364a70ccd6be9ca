package com.belrozo.videobox.conference.viewmodel.model;

import android.bluetooth.BluetoothAdapter;

import androidx.lifecycle.ViewModel;

/**
 * Turns bluetooth on once the user agreed to it (e.g. for a bluetooth camera control device).
 */
public class BluetoothPermissionModel extends ViewModel {

    /** Asks the adapter to turn on; false without an adapter or when it refuses. */
    public boolean turnOnBluetooth() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            return false;
        }
        try {
            return adapter.isEnabled() || adapter.enable();
        } catch (SecurityException e) {
            return false;
        }
    }
}
