/*
 * Runs the three-argument block with the updater, the composer and i, which is boxed to Integer.
 * Only after the block returns does it start a replaceable group keyed by i2.
 */
package androidx.compose.runtime;

import kotlin.jvm.functions.Function3;

public final class SkippableGroupHelper {
    public static void invokeSkippableBlock(int i, Function3 function3, SkippableUpdater skippableUpdater, Composer composer, int i2) {
        function3.invoke(skippableUpdater, composer, i);
        composer.startReplaceableGroup(i2);
    }
}
