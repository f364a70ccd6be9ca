/*
 * Adapts ComposeScreensKt.previewC to Kotlin's two-argument function type, casting the untyped
 * arguments to Composer and Integer before calling it.
 */
package app.chat;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that renders {@link ComposeScreensKt#previewC}.
 */
public final class ContentLambdaC implements Function2 {
    public ContentLambdaC() {
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return ComposeScreensKt.previewC((Composer) composer, (Integer) changed);
    }

    public ContentLambdaC(int i) {
    }
}
