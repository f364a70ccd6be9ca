/*
 * Every JsResponse is made through JsResponseBuilder, whose setters store a value and return the
 * same builder so calls can be chained. build() settles the script and then fixes script, body and
 * status in an immutable JsResponse. When no script was set but both a handler and a message were,
 * build() asks the handler's produce() for the script, so an explicit setScript always takes
 * precedence. Status is 0 unless setStatus or setResultCode was called.
 */
package us.zoom.hybrid.safeweb.data;

import androidx.annotation.Nullable;

import us.zoom.hybrid.safeweb.core.WebBridgeHandler;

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
        @Nullable
        private WebBridgeHandler handler;
        @Nullable
        private String message;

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

        /**
         * Another name for setStatus; whichever of the two is called last decides the status.
         */
        public JsResponseBuilder setResultCode(int resultCode) {
            return setStatus(resultCode);
        }

        /** The handler turns the message set by setMessage into the script, when no script is set. */
        public JsResponseBuilder setHandler(@Nullable WebBridgeHandler handler) {
            this.handler = handler;
            return this;
        }

        public JsResponseBuilder setMessage(@Nullable String message) {
            this.message = message;
            return this;
        }

        /**
         * The produced script is written back into the builder's own field, so a second build() on
         * the same builder reuses it without calling the handler again.
         */
        public JsResponse build() {
            if (script == null && handler != null && message != null) {
                script = handler.produce(message);
            }
            return new JsResponse(script, body, status);
        }
    }
}
