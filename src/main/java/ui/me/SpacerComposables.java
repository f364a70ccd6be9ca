/*
 * Draws a Compose Spacer whose modifier is the given one passed through SpacerModifiers.heightDp
 * with the height, forwarding the composer and change flags unchanged.
 */
package ui.me;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class SpacerComposables {
    public static void Spacer(float height, Modifier.Companion modifier, Composer composer, int changed) {
        SpacerKt.Spacer(SpacerModifiers.heightDp(modifier, height), composer, changed);
    }
}
