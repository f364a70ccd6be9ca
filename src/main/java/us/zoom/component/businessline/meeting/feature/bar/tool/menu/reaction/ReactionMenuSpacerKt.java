package us.zoom.component.businessline.meeting.feature.bar.tool.menu.reaction;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Forwards straight to ReactionSpacerKt.spacer, passing the float, modifier, composer and int through without change.
 */
public final class ReactionMenuSpacerKt {
    public static void spacer(float f, Modifier.Companion modifier, Composer composer, int i) {
        ReactionSpacerKt.spacer(f, modifier, composer, i);
    }
}
