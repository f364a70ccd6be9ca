/*
 * An immutable report, sent as an ISwitchSceneIntent, pairing the scene inside the sign language
 * scene that is now shown with the reason for the switch; toString prints both fields.
 */
package us.zoom.switchscene.ui.intent;

import androidx.annotation.NonNull;

import us.zoom.switchscene.data.SignLanguageInsideSceneSwitchedReason;
import us.zoom.switchscene.ui.data.SignLanguageInsideScene;

/**
 * A scene inside the sign language scene reports that it was switched to.
 */
public class SignLanguageInsideSceneSwitchedIntent implements ISwitchSceneIntent {
    /**
     * Marked non-null, unlike the optional target of MainSceneConfigChangedIntent, so a switch
     * report always names its scene.
     */
    @NonNull public final SignLanguageInsideScene scene;
    @NonNull public final SignLanguageInsideSceneSwitchedReason reason;

    public SignLanguageInsideSceneSwitchedIntent(@NonNull SignLanguageInsideScene scene, @NonNull SignLanguageInsideSceneSwitchedReason reason) {
        this.scene = scene;
        this.reason = reason;
    }

    @NonNull
    @Override
    public String toString() {
        return "SignLanguageInsideSceneSwitchedIntent{" + "scene=" + scene + ", reason=" + reason + "}";
    }
}
