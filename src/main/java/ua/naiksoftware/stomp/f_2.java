/*
 * RxJava Predicate that casts each item to StompMessage and returns StompClient.p's result; a
 * non-StompMessage item throws ClassCastException.
 */
package ua.naiksoftware.stomp;

import io.reactivex.rxjava3.functions.Predicate;

import ua.naiksoftware.stomp.dto.StompMessage;

public final class f_2 implements Predicate {
    public f_2() {
    }

    @Override
    public final boolean test(Object message) {
        return StompClient.p((StompMessage) message);
    }

    public f_2(int i) {
    }
}
