/*
 * BroadcastReceiver whose onReceive body is empty, so any intent it receives triggers no action.
 */
package us.zoom.hybrid.misc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class SystemConfigBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
