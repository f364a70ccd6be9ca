/*
 * RxJava Consumer that casts each received object to Throwable and passes it to StompClient.d.
 */
package ua.naiksoftware.stomp;

import io.reactivex.rxjava3.functions.Consumer;

public final class n_2 implements Consumer {
    public n_2() {
    }

    @Override
    public final void accept(Object throwable) {
        StompClient.d((Throwable) throwable);
    }

    public n_2(int i) {
    }
}
