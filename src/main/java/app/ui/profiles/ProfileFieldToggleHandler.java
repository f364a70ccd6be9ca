package app.ui.profiles;

import app.message.ChatMessage;

import com.velmeria.myveeva.shared.ui.profiles.ProfileFieldActions;

import kotlin.jvm.functions.Function3;

/**
 * Three-argument callback; order is Boolean, String, message, unlike the update handler.
 */
public final class ProfileFieldToggleHandler implements Function3 {
    public ProfileFieldToggleHandler() {
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        return ProfileFieldActions.toggleFieldState((Boolean) p1, (String) p2, (ChatMessage) p3);
    }

    public ProfileFieldToggleHandler(int i) {
    }
}
