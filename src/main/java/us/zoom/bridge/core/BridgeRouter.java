package us.zoom.bridge.core;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belrozo.videobox.IntegrationActivity;
import com.belrozo.videobox.LauncherActivity;
import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.constants.VideoBoxRoutes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import us.zoom.bridge.core.interfaces.InterceptorCallback;
import us.zoom.bridge.core.interfaces.PathReplaceInterceptor;
import us.zoom.bridge.core.interfaces.service.PathReplaceInterceptorRegisterService;
import us.zoom.bridge.routes.ZmServiceRoutes;
import us.zoom.bridge.template.IZmInterceptor;
import us.zoom.libtools.services.ServiceRegistry;
import us.zoom.model.ZmInterceptorInfo;

/**
 * Finds the services registered with the bridge: the one registered for a class, or every
 * registered service that implements it.
 */
public final class BridgeRouter {

    /** The activities the route paths name. */
    @NonNull
    private static final Map<String, Class<? extends Activity>> ACTIVITIES = new HashMap<>();

    static {
        ACTIVITIES.put(VideoBoxRoutes.launcherPath, LauncherActivity.class);
        ACTIVITIES.put(VideoBoxRoutes.integrationPath, IntegrationActivity.class);
    }

    /** The route interceptors in the order a navigation passes them; made on the first navigation. */
    @Nullable
    private static List<ZmInterceptorInfo<IZmInterceptor>> interceptors;

    /** The route pages of the route table, keyed by their path; made on the first lookup. */
    @Nullable
    private static Map<String, Class<?>> pages;

    /** Set while an interceptor runs: a navigation it starts itself (a redirect) goes straight to its page. */
    private static boolean intercepting;

    private BridgeRouter() {
    }

    /**
     * Passes the fiche through the interceptors in their priority order; the callback hears the fiche the last one
     * lets go on, or the first failure. An interceptor that neither goes on nor fails ends the navigation there.
     */
    static void intercept(@NonNull Fiche fiche, @NonNull InterceptorCallback callback) {
        if (interceptors == null) {
            interceptors = ZmServiceRoutes.interceptors();
        }
        proceed(intercepting ? interceptors.size() : 0, fiche, callback);
    }

    private static void proceed(int index, @NonNull Fiche fiche, @NonNull InterceptorCallback callback) {
        if (index >= interceptors.size()) {
            callback.onContinued(fiche);
            return;
        }
        boolean outer = intercepting;
        intercepting = true;
        try {
            interceptors.get(index).getInterceptor().proceed(fiche, new InterceptorCallback() {
                @Override
                public void onContinued(Fiche next) {
                    intercepting = outer;
                    proceed(index + 1, next, callback);
                }

                @Override
                public void onFailed(Throwable throwable) {
                    intercepting = outer;
                    callback.onFailed(throwable);
                }
            });
        } finally {
            intercepting = outer;
        }
    }

    /** A navigation to the route path, to be filled in and started with Fiche.navigation. */
    @NonNull
    public static Fiche build(@NonNull String path) {
        return new Fiche(null, path, null);
    }

    /** The path mappers the registered services register, keyed by the path they map. */
    @NonNull
    public static Map<String, PathReplaceInterceptor> getPathMappers() {
        Map<String, PathReplaceInterceptor> mappers = new HashMap<>();
        for (PathReplaceInterceptorRegisterService service : getServices(PathReplaceInterceptorRegisterService.class)) {
            service.registerPathReplaceInterceptor(mappers);
        }
        return mappers;
    }

    /** The path the path mapper registered under this path sends it to; the path itself when none watches it. */
    @NonNull
    public static String replacePath(@NonNull String path) {
        PathReplaceInterceptor mapper = getPathMappers().get(path);
        return mapper != null && mapper.watch(path) ? mapper.replace(path) : path;
    }

    /** The route page the path, or the path its mapper sends it to, names in the route table. */
    @Nullable
    private static Class<?> findRoute(@NonNull String path) {
        if (pages == null) {
            pages = ZmServiceRoutes.pages();
        }
        return pages.get(replacePath(path));
    }

    @Nullable
    static Class<? extends Activity> findActivity(@Nullable String path) {
        if (path == null) {
            return null;
        }
        if (ACTIVITIES.containsKey(path)) {
            return ACTIVITIES.get(path);
        }
        Class<?> route = findRoute(path);
        return route != null && Activity.class.isAssignableFrom(route) ? route.asSubclass(Activity.class) : null;
    }

    /** The fragment page the route path names (after its path mapper), null when it names none. */
    @Nullable
    public static Class<? extends Fragment> findPage(@Nullable String path) {
        Class<?> route = path == null ? null : findRoute(path);
        return route != null && Fragment.class.isAssignableFrom(route) ? route.asSubclass(Fragment.class) : null;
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
