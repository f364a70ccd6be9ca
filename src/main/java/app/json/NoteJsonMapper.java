/*
 * Wraps DossierParser.parseNote as a Kotlin Function1; invoke casts its argument to JSONObject, so
 * other types throw ClassCastException.
 */
package app.json;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class NoteJsonMapper implements Function1 {
    public NoteJsonMapper() {
    }

    @Override
    public final Object invoke(Object obj) {
        return DossierParser.parseNote((JSONObject) obj);
    }

    public NoteJsonMapper(int i) {
    }
}
