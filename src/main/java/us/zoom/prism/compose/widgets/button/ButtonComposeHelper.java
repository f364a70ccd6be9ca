/*
 * Runs a Compose content lambda with the composer wrapped as a SkippableUpdater, then opens a
 * replaceable group under the given key; the content runs before the group starts.
 */
package us.zoom.prism.compose.widgets.button;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;

import kotlin.jvm.functions.Function3;

public final class ButtonComposeHelper {

    public static void invokeWithUpdater(Composer composer, Function3 content, Composer contentComposer, Integer changed, int key) {
        content.invoke(SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), contentComposer, changed);
        composer.startReplaceableGroup(key);
    }
}
