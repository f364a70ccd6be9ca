/*
 * BinaryOperator fitting the combiner slot of Collector.of: it casts both arguments to
 * StringUtil.StringJoiner, passes them to StringUtil.a, and returns the left joiner itself rather
 * than a new one.
 */
package org.jsoup.internal;

import java.util.function.BinaryOperator;

public final class StringJoinerCombiner implements BinaryOperator<Object> {
    public StringJoinerCombiner() {
    }

    @Override
    public final Object apply(Object left, Object right) {
        StringUtil.StringJoiner joinerLeft = (StringUtil.StringJoiner) left;
        StringUtil.StringJoiner joinerRight = (StringUtil.StringJoiner) right;
        StringUtil.a(joinerLeft, joinerRight);
        return joinerLeft;
    }

    public StringJoinerCombiner(int i) {
    }
}
