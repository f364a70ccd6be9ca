/*
 * Function0 that shows the TimePickerDialog given at construction each time it is invoked, and
 * then returns Unit.INSTANCE.
 */
package app.officehours;

import android.app.TimePickerDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TimePickerShower implements Function0 {
    public final TimePickerDialog dialog;

    public TimePickerShower(TimePickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        dialog.show();
        return Unit.INSTANCE;
    }
}
