package us.zoom.bridge.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ServiceLocator;

import java.util.ArrayList;
import java.util.List;

import us.zoom.libtools.services.ServiceRegistry;

/**
 * Finds the services registered with the bridge: the one registered for a class, or every
 * registered service that implements it.
 */
public final class BridgeRouter {

    private BridgeRouter() {
    }

    @Nullable
    public static <T> T getService(@NonNull Class<T> clazz) {
        return ServiceLocator.getService(clazz);
    }

    @NonNull
    public static <T> List<T> getServices(@NonNull Class<T> clazz) {
        List<T> services = new ArrayList<>();
        for (Object service : ServiceRegistry.getInstance().getAll()) {
            if (clazz.isInstance(service)) {
                services.add(clazz.cast(service));
            }
        }
        return services;
    }
}
