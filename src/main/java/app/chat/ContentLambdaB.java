/*
 * Adapts ComposeScreensKt.previewA to Kotlin's two-argument function type, casting the untyped
 * arguments to Composer and Integer before calling it.
 */
package app.chat;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that renders {@link ComposeScreensKt#previewA}.
 */
public final class ContentLambdaB implements Function2 {
    public ContentLambdaB() {
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return ComposeScreensKt.previewA((Composer) composer, (Integer) changed);
    }

    public ContentLambdaB(int i) {
    }
}
