package us.zoom.hybrid.safeweb.data;

import androidx.annotation.Nullable;

/**
 * A reply to page script: a script to evaluate and/or a body to post, with a status code.
 */
public class JsResponse {
    @Nullable
    private final String script;
    @Nullable
    private final String body;
    private final int status;

    private JsResponse(@Nullable String script, @Nullable String body, int status) {
        this.script = script;
        this.body = body;
        this.status = status;
    }

    @Nullable
    public String getScript() {
        return script;
    }

    @Nullable
    public String getBody() {
        return body;
    }

    public int getStatus() {
        return status;
    }

    public static class JsResponseBuilder {
        @Nullable
        private String script;
        @Nullable
        private String body;
        private int status;

        public JsResponseBuilder setScript(@Nullable String script) {
            this.script = script;
            return this;
        }

        public JsResponseBuilder setBody(@Nullable String body) {
            this.body = body;
            return this;
        }

        public JsResponseBuilder setStatus(int status) {
            this.status = status;
            return this;
        }

        public JsResponse build() {
            return new JsResponse(script, body, status);
        }
    }
}
