/*
 * An RxJava Action whose run() does nothing, for use where a callback needs no work.
 */
package app.chat2;

import io.reactivex.rxjava3.functions.Action;

public final class NoOpAction
implements Action {
    @Override
    public final void run() {
    }
}
