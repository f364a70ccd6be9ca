/*
 * Forwards an untyped scope and value to SaversKt.u after casting them to SaverScope and
 * TextUnitType, returning its result unchanged.
 */
package androidx.compose.ui.text;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.unit.TextUnitType;

import kotlin.jvm.functions.Function2;

public final class TextUnitTypeSaveFunction implements Function2 {
    public TextUnitTypeSaveFunction() {}

    public TextUnitTypeSaveFunction(int i) {}

    @Override
    public final Object invoke(Object scope, Object value) {
        // A null value passes the cast and reaches SaversKt.u as null.
        return SaversKt.u((SaverScope) scope, (TextUnitType) value);
    }
}
