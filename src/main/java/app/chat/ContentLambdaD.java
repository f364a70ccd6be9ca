/*
 * Adapts ComposeScreensKt.previewD to Kotlin's two-argument function type, casting the untyped
 * arguments to Composer and Integer before calling it.
 */
package app.chat;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that renders {@link ComposeScreensKt#previewD}.
 */
public final class ContentLambdaD implements Function2 {
    public ContentLambdaD() {
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return ComposeScreensKt.previewD((Composer) composer, (Integer) changed);
    }

    public ContentLambdaD(int i) {
    }
}
