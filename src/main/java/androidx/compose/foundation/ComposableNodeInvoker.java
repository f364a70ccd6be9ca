/*
 * Runs the composable content with the composer and the int boxed as its second argument, then
 * ends the current node, and only afterwards reports whether composition tracing is active.
 */
package androidx.compose.foundation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

public final class ComposableNodeInvoker {
    public static boolean invokeAndEndNode(int i, Function2 function2, Composer composer) {
        function2.invoke(composer, Integer.valueOf(i));
        composer.endNode();
        return ComposerKt.isTraceInProgress();
    }
}
