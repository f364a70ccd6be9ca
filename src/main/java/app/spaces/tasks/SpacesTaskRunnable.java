/*
 * A Runnable whose run only calls ZMSpacesZRMgr.startScanQRCodeUI with no arguments.
 */
package app.spaces.tasks;

import us.zoom.zspaces.jni.ZMSpacesZRMgr;

public final class SpacesTaskRunnable implements Runnable {
    @Override
    public final void run() {
        ZMSpacesZRMgr.startScanQRCodeUI();
    }
}
