/*
 * RxJava Function that parses each String item with StompMessage.from; a non-String item throws
 * ClassCastException.
 */
package ua.naiksoftware.stomp;

import io.reactivex.rxjava3.functions.Function;

import ua.naiksoftware.stomp.dto.StompMessage;

public final class w implements Function {
    public w() {
    }

    @Override
    public final Object apply(Object payload) {
        return StompMessage.from((String) payload);
    }

    public w(int i) {
    }
}
