/*
 * One-argument callback that casts its input to Content.ApprovedContent and passes it to
 * ChatThreadKt.ignoreApprovedContent$lambda$7, returning that result; any other type throws
 * ClassCastException.
 */
package app.chat.messages;

import com.velmeria.engage.framework.core.data.model.Content;

import kotlin.jvm.functions.Function1;

public final class ApprovedContentMapper implements Function1 {
    public ApprovedContentMapper() {}

    @Override
    public final Object invoke(Object p0) {
        Content.ApprovedContent it = (Content.ApprovedContent) p0;
        return ChatThreadKt.ignoreApprovedContent$lambda$7(it);
    }

    public ApprovedContentMapper(int i) {}
}
