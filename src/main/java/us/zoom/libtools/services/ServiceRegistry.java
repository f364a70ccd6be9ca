package us.zoom.libtools.services;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A lightweight, type-safe registry for application "services".
 * <p>
 * Thread-safety:
 * - This implementation is NOT thread-safe.
 * - Callers must provide their own synchronization or access from a single thread.
 */
public class ServiceRegistry {
    /**
     * One shared registry per process; it is not thread-safe.
     */
    @NonNull
    private static final ServiceRegistry INSTANCE = new ServiceRegistry();

    /**
     * Returns the process-wide singleton instance.
     */
    @NonNull
    public static ServiceRegistry getInstance() {
        return INSTANCE;
    }

    @NonNull
    private final Map<Class<?>, Object> services = new HashMap<>();

    /**
     * Registers a service instance for the given interface type.
     * <p>
     * Type safety: the {@code key} is the exact interface class used for lookup.
     * The {@code service} must be an instance of {@code key}.
     *
     * @param key     Exact interface Class the service implements.
     * @param service Concrete instance to register.
     * @param <T>     Interface type.
     */
    public <T> void register(@NonNull Class<T> key, @NonNull T service) {
        // A second register for the same key replaces the first service.
        services.put(key, service);
    }

    /**
     * Retrieves a registered service by its interface type.
     *
     * @param key Exact interface Class used during {@link #register(Class, Object)}.
     * @param <T> Interface type.
     * @return The service instance if present and assignable to {@code T};
     *         {@code null} otherwise.
     */
    @Nullable
    public <T> T get(@NonNull Class<T> key) {
        Object obj = services.get(key);
        if (obj == null) return null;
        // The map is only filled through register, whose generic signature ties a value to its
        // key, so this branch guards against values put there by unchecked calls.
        if (!key.isInstance(obj)) {
            // Type mismatch: treat as absent to avoid ClassCastException in callers.
            services.remove(key);
            return null;
        }
        @SuppressWarnings("unchecked")
        T t = (T) obj;
        return t;
    }

    /**
     * Removes a previously registered service for the given type.
     *
     * @param key Exact interface Class used during registration.
     */
    public void unregister(@NonNull Class<?> key) {
        services.remove(key);
    }

    /**
     * A snapshot of every registered service, each once, though it may be registered under several types.
     */
    @NonNull
    public List<Object> getAll() {
        Set<Object> all = Collections.newSetFromMap(new IdentityHashMap<>());
        all.addAll(services.values());
        return new ArrayList<>(all);
    }
}
