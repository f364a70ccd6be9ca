/*
 * Wraps DossierParser.parseSection as a Kotlin Function1; invoke casts its argument to JSONObject,
 * so other types throw ClassCastException.
 */
package app.json;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class SectionJsonMapper implements Function1 {
    public SectionJsonMapper() {
    }

    @Override
    public final Object invoke(Object obj) {
        return DossierParser.parseSection((JSONObject) obj);
    }

    public SectionJsonMapper(int i) {
    }
}
