/*
 * RxJava Action whose run forwards straight to a static HcpProfileViewModel routine; it holds no
 * state.
 */
package app.contacts3;

import io.reactivex.rxjava3.functions.Action;

public final class ActionRunner implements Action {
    public ActionRunner() {
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        HcpProfileViewModel.runAction();
    }

    public ActionRunner(int i) {
    }
}
