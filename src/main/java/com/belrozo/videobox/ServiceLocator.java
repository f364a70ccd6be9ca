package com.belrozo.videobox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.bridge.core.autowired.InjectParserFactoryProvider;
import us.zoom.libtools.services.ServiceRegistry;

/**
 * Finds the SDK's module services (IMainService ...) by their interface, in the process-wide
 * ServiceRegistry; null when no module registered one.
 */
public class ServiceLocator {

    @NonNull
    private static final InjectParserFactoryProvider INJECT_PARSER_FACTORY_PROVIDER = new InjectParserFactoryProvider();

    private ServiceLocator() {
    }

    /**
     * Where the generated field injectors get the parsers for their launch extras.
     */
    @NonNull
    public static InjectParserFactoryProvider getInjectParserFactoryProvider() {
        return INJECT_PARSER_FACTORY_PROVIDER;
    }

    @Nullable
    public static <T> T getService(@NonNull Class<T> clazz) {
        return ServiceRegistry.getInstance().get(clazz);
    }

    @Nullable
    public static <T> T get(@NonNull Class<T> clazz) {
        return getService(clazz);
    }

    @Nullable
    public static <T> T service(@NonNull Class<T> clazz) {
        return getService(clazz);
    }
}
