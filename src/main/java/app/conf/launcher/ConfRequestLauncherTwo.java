/*
 * Adapts a static call to the a_2.a_3.b callback: each call() runs d.H7(), and the class keeps no
 * state.
 */
package app.conf.launcher;

import us.zoom.aicplus.conf.dialog.request.d;
import us.zoom.aicplus.conf.mgr.a_2;

public final /* synthetic */ class ConfRequestLauncherTwo implements a_2.a_3.b {
    public ConfRequestLauncherTwo() {}

    @Override
    public final void call() {
        d.H7();
    }

    public ConfRequestLauncherTwo(int i) {}
}
