/*
 * Wraps DossierParser.parseField as a Kotlin Function1; invoke casts its argument to JSONObject,
 * so other types throw ClassCastException.
 */
package app.json;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class FieldJsonMapper implements Function1 {
    public FieldJsonMapper() {
    }

    @Override
    public final Object invoke(Object obj) {
        return DossierParser.parseField((JSONObject) obj);
    }

    public FieldJsonMapper(int i) {
    }
}
