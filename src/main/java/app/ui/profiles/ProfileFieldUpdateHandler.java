package app.ui.profiles;

import app.message.ChatMessage;

import com.velmeria.myveeva.shared.ui.profiles.ProfileFieldActions;

import kotlin.jvm.functions.Function3;

/**
 * Three-argument callback; arguments must arrive as message, String, Boolean in that order.
 */
public final class ProfileFieldUpdateHandler implements Function3 {
    public ProfileFieldUpdateHandler() {
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        return ProfileFieldActions.handleFieldUpdate((ChatMessage) p1, (String) p2, (Boolean) p3);
    }

    public ProfileFieldUpdateHandler(int i) {
    }
}
