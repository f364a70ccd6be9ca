/*
 * Wraps DossierParser.parseLink as a Kotlin Function1; invoke casts its argument to JSONObject, so
 * other types throw ClassCastException.
 */
package app.json;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class LinkJsonMapper implements Function1 {
    public LinkJsonMapper() {
    }

    @Override
    public final Object invoke(Object obj) {
        return DossierParser.parseLink((JSONObject) obj);
    }

    public LinkJsonMapper(int i) {
    }
}
