/*
 * Function fitting the finisher slot of Collector.of: it casts its argument to
 * StringUtil.StringJoiner and returns what complete() gives back.
 */
package org.jsoup.internal;

import java.util.function.Function;

public final class StringJoinerFinisher implements Function<Object, Object> {
    public StringJoinerFinisher() {
    }

    @Override
    public final Object apply(Object joiner) {
        return ((StringUtil.StringJoiner) joiner).complete();
    }

    public StringJoinerFinisher(int i) {
    }
}
