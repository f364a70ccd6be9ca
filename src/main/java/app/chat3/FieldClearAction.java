/*
 * RxJava Action whose run() sets pendingRefresh on the TokenRefresher it was built with back to
 * null; it keeps no other state.
 */
package app.chat3;

import io.reactivex.rxjava3.functions.Action;

public final class FieldClearAction implements Action {
    public final TokenRefresher handler;

    public FieldClearAction(TokenRefresher handler) {
        this.handler = handler;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        this.handler.pendingRefresh = null;
    }
}
