/*
 * RxJava Consumer that casts each object to Throwable and passes it to StompClient.i.
 */
package ua.naiksoftware.stomp;

import io.reactivex.rxjava3.functions.Consumer;

public final class s implements Consumer {
    public s() {
    }

    @Override
    public final void accept(Object throwable) {
        StompClient.i((Throwable) throwable);
    }

    public s(int i) {
    }
}
