package us.zoom.business.tab;

import androidx.annotation.NonNull;

/**
 * Tab action data that carries a JSON parameter for the page.
 */
public class JsonParamTabActionData extends TabActionData {
    @NonNull
    private final String jsonParam;

    public JsonParamTabActionData(@NonNull String jsonParam) {
        this.jsonParam = jsonParam;
    }

    @NonNull
    public String getJsonParam() {
        return jsonParam;
    }
}
