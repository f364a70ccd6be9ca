/*
 * BiConsumer fitting the accumulator slot of Collector.of: it casts the container to
 * StringUtil.StringJoiner and the element to CharSequence, then adds the element.
 */
package org.jsoup.internal;

import java.util.function.BiConsumer;

public final class StringJoinerAccumulator implements BiConsumer<Object, Object> {
    public StringJoinerAccumulator() {
    }

    @Override
    public final void accept(Object accumulator, Object s) {
        StringUtil.StringJoiner joiner = (StringUtil.StringJoiner) accumulator;
        joiner.add((CharSequence) s);
    }

    public StringJoinerAccumulator(int i) {
    }
}
