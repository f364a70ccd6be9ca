/*
 * Wraps DossierParser.parseContact as a Kotlin Function1; invoke casts its argument to JSONObject,
 * so other types throw ClassCastException.
 */
package app.json;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class ContactJsonMapper implements Function1 {
    public ContactJsonMapper() {
    }

    @Override
    public final Object invoke(Object obj) {
        return DossierParser.parseContact((JSONObject) obj);
    }

    public ContactJsonMapper(int i) {
    }
}
