/*
 * Registers a provider class together with a class path by forwarding both to NavProviderMeta. It
 * supplies the messenger instance from ZmMessengerModule for navigation built on this request.
 */
package us.zoom.zimmsg.navigation2.model;

import androidx.annotation.NonNull;

import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation2.base.core.NavProviderMeta;

public class ClassNavigationRequest extends NavProviderMeta {

    public ClassNavigationRequest(@NonNull Class<?> providerClass, @NonNull String classPath) {
        super(providerClass, classPath);
    }

    @Override
    public MessengerInstance getMessengerInst() {
        return ZmMessengerModule.getMessenger();
    }
}
