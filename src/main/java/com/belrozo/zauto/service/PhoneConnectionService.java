/*
 * Telecom ConnectionService for Android 14 (API level 34) and later that handles incoming and
 * outgoing connection requests the same way: it logs the requested address when a request is
 * given, then returns the Connection built by the shared AutoManager obtained with this service as
 * context.
 */
package com.belrozo.zauto.service;

import android.os.Build;
import android.telecom.Connection;
import android.telecom.ConnectionRequest;
import android.telecom.ConnectionService;
import android.telecom.PhoneAccountHandle;

import androidx.annotation.RequiresApi;

import com.belrozo.zauto.AutoManager;

import us.zoom.core.helper.LogHelper;

@RequiresApi(api = Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
public class PhoneConnectionService extends ConnectionService {

    private static final String TAG = "PhoneConnectionService";

    @Override
    public Connection onCreateIncomingConnection(PhoneAccountHandle connectionManagerPhoneAccount,
            ConnectionRequest request) {
        // A null request only skips the log line; a connection is still created and returned.
        if (request != null) {
            LogHelper.e(TAG, "createCall() " + request.getAddress());
        }
        // Passing the service as context lets AutoManager be reached even before other parts of
        // the app have set it up.
        AutoManager autoManager = AutoManager.getInstance(this);
        return autoManager.createConnection();
    }

    @Override
    public Connection onCreateOutgoingConnection(PhoneAccountHandle connectionManagerPhoneAccount,
            ConnectionRequest request) {
        if (request != null) {
            LogHelper.e(TAG, "createCall() " + request.getAddress());
        }
        AutoManager autoManager = AutoManager.getInstance(this);
        return autoManager.createConnection();
    }

}
