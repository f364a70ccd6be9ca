/*
 * Casts its single argument to Office and returns what
 * MeetingDetailComponents.ignoreOfficeSelection gives back for it, as a Kotlin one-argument
 * function.
 */
package app.meetings.injection;

import com.velmeria.engage.framework.core.data.model.Office;

import kotlin.jvm.functions.Function1;

public final class OfficeItemMapper implements Function1 {
    public OfficeItemMapper() {}

    @Override
    public final Object invoke(Object office) {
        return MeetingDetailComponents.ignoreOfficeSelection((Office) office);
    }

    public OfficeItemMapper(int i) {}
}
