/*
 * An immutable ISwitchSceneIntent that carries only the reason for the refresh and no scene; the
 * reason is public, final and printed by toString.
 */
package us.zoom.switchscene.ui.intent;

import androidx.annotation.NonNull;

import us.zoom.switchscene.data.RefreshSceneReason;

/**
 * Asks for the current scenes to be checked again.
 */
public class RefreshSceneIntent implements ISwitchSceneIntent {
    @NonNull public final RefreshSceneReason reason;

    public RefreshSceneIntent(@NonNull RefreshSceneReason reason) {
        this.reason = reason;
    }

    @NonNull
    @Override
    public String toString() {
        return "RefreshSceneIntent{" + "reason=" + reason + "}";
    }
}
