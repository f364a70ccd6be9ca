/*
 * RxJava Action whose run does nothing; both constructors build identical objects.
 */
package app.brarelix;

import io.reactivex.rxjava3.functions.Action;

public final class NoOpAction implements Action {
    public NoOpAction() {
    }

    @Override
    public final void run() {
    }

    public NoOpAction(int i) {
    }
}
