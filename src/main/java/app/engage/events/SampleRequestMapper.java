/*
 * Kotlin Function1 that casts its argument to Content.SampleRequest and returns the value
 * MessageScreenKt.formatSampleBullet produces for it. Passing any other content type throws
 * ClassCastException.
 */
package app.engage.events;

import com.velmeria.engage.framework.core.data.model.Content;

import kotlin.jvm.functions.Function1;

public final class SampleRequestMapper implements Function1 {
    public SampleRequestMapper() {
    }

    @Override
    public final Object invoke(Object content) {
        return MessageScreenKt.formatSampleBullet((Content.SampleRequest) content);
    }

    public SampleRequestMapper(int ignored) {
    }
}
