/*
 * Adapts MeetingActions.onClmItemAction to Kotlin's Function1 by casting the argument to
 * AgendaRow; the int constructor ignores its argument.
 */
package app.meetings.injection;

import app.meeting.item.AgendaItem;
import kotlin.jvm.functions.Function1;

public final class ClmItemActionFunction implements Function1 {
    public ClmItemActionFunction() {
    }

    @Override
    public final Object invoke(Object p0) {
        return MeetingActions.onClmItemAction((AgendaItem.AgendaRow) p0);
    }

    public ClmItemActionFunction(int i) {
    }
}
