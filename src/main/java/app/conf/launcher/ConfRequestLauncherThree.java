/*
 * Adapts a static call to the a_2.a_3.b callback: each call() runs e_2.H7(), and the class keeps
 * no state.
 */
package app.conf.launcher;

import us.zoom.aicplus.conf.dialog.request.e_2;
import us.zoom.aicplus.conf.mgr.a_2;

public final /* synthetic */ class ConfRequestLauncherThree implements a_2.a_3.b {
    public ConfRequestLauncherThree() {}

    @Override
    public final void call() {
        e_2.H7();
    }

    public ConfRequestLauncherThree(int i) {}
}
