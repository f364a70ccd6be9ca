/*
 * Implements WebBridgeHandler so that produce passes a JSON message through
 * DocsPostBackToJsPage.INSTANCE.transferToJsonStr and returns the converted string.
 */
package us.zoom.docs.bridge.tojava;

import androidx.annotation.NonNull;

import us.zoom.hybrid.safeweb.core.WebBridgeHandler;
import us.zoom.notes.bridge.tojava.DocsPostBackToJsPage;

public class AbsZoomDocsSink implements WebBridgeHandler {

    @Override
    @NonNull
    public String produce(@NonNull String jsonMsg) {
        @NonNull
        String result = DocsPostBackToJsPage.INSTANCE.transferToJsonStr(jsonMsg);
        return result;
    }

}
