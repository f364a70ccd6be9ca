/*
 * Wraps DossierParser.parseAttachment as a Kotlin Function1: invoke casts its argument to
 * JSONObject, so any other type throws ClassCastException.
 */
package app.json;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class AttachmentJsonMapper implements Function1 {
    public AttachmentJsonMapper() {
    }

    @Override
    public final Object invoke(Object obj) {
        return DossierParser.parseAttachment((JSONObject) obj);
    }

    public AttachmentJsonMapper(int i) {
    }
}
