/*
 * Wraps DossierParser.parseDocument as a Kotlin Function1; invoke casts its argument to
 * JSONObject, so other types throw ClassCastException.
 */
package app.json;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class DocumentJsonMapper implements Function1 {
    public DocumentJsonMapper() {
    }

    @Override
    public final Object invoke(Object obj) {
        return DossierParser.parseDocument((JSONObject) obj);
    }

    public DocumentJsonMapper(int i) {
    }
}
