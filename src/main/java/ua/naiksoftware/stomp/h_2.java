/*
 * RxJava Consumer that casts each received object to Throwable and passes it to StompClient.a.
 */
package ua.naiksoftware.stomp;

import io.reactivex.rxjava3.functions.Consumer;

public final class h_2 implements Consumer {
    public h_2() {
    }

    @Override
    public final void accept(Object throwable) {
        StompClient.a((Throwable) throwable);
    }

    public h_2(int i) {
    }
}
