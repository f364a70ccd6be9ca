package us.zoom.business.tab;

import androidx.annotation.Nullable;

/**
 * Tab action data that carries a JSON parameter for the page.
 */
public class JsonParamTabActionData extends TabActionData {
    @Nullable
    private final String jsonParam;

    public JsonParamTabActionData(@Nullable String jsonParam) {
        this.jsonParam = jsonParam;
    }

    @Nullable
    public String getJsonParam() {
        return jsonParam;
    }
}
