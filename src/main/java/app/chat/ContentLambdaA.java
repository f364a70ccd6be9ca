/*
 * Adapts ComposeScreensKt.previewB to Kotlin's two-argument function type, casting the untyped
 * arguments to Composer and Integer before calling it.
 */
package app.chat;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that renders {@link ComposeScreensKt#previewB}.
 */
public final class ContentLambdaA implements Function2 {
    public ContentLambdaA() {
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return ComposeScreensKt.previewB((Composer) composer, (Integer) changed);
    }

    public ContentLambdaA(int i) {
    }
}
