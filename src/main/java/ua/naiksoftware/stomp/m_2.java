/*
 * RxJava Predicate that returns the Boolean item unboxed; a null item throws NullPointerException.
 */
package ua.naiksoftware.stomp;

import io.reactivex.rxjava3.functions.Predicate;

public final class m_2 implements Predicate {
    public m_2() {
    }

    @Override
    public final boolean test(Object result) {
        return (Boolean) result;
    }

    public m_2(int i) {
    }
}
