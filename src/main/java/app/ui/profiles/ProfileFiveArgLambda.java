/*
 * Five-argument function object that casts its arguments to Brand, RegLink, Brand.ActionCategory,
 * Boolean and ChatMessage, in that order, and returns the result of the static
 * ShareDbcModal.onBrandLinkAction for them.
 */
package app.ui.profiles;

import com.velmeria.engage.framework.core.data.model.Brand;
import com.velmeria.engage.framework.core.data.model.RegLink;
import com.velmeria.myveeva.shared.ui.profiles.ShareDbcModal;

import app.message.ChatMessage;

import kotlin.jvm.functions.Function5;

public final class ProfileFiveArgLambda implements Function5 {
    public ProfileFiveArgLambda() {}

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        // Argument order matters, because an argument of the wrong type throws ClassCastException
        // at its cast here.
        return ShareDbcModal.onBrandLinkAction((Brand) p1, (RegLink) p2, (Brand.ActionCategory) p3,
                (Boolean) p4, (ChatMessage) p5);
    }

    public ProfileFiveArgLambda(int i) {}
}
