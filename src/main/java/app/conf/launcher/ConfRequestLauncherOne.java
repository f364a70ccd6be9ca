/*
 * Adapts a static call to the a_2.a_3.b callback: each call() runs c_2.H7(), and the class keeps
 * no state.
 */
package app.conf.launcher;

import us.zoom.aicplus.conf.dialog.request.c_2;
import us.zoom.aicplus.conf.mgr.a_2;

public final /* synthetic */ class ConfRequestLauncherOne implements a_2.a_3.b {
    public ConfRequestLauncherOne() {}

    @Override
    public final void call() {
        c_2.H7();
    }

    public ConfRequestLauncherOne(int i) {}
}
