/*
 * RxJava Predicate that returns the Boolean item unboxed; a null item throws NullPointerException.
 */
package ua.naiksoftware.stomp;

import io.reactivex.rxjava3.functions.Predicate;

public final class u_2 implements Predicate {
    public u_2() {
    }

    @Override
    public final boolean test(Object result) {
        return (Boolean) result;
    }

    public u_2(int i) {
    }
}
