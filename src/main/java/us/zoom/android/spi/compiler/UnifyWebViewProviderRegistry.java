/*
 * Registers one InitTask entry with the service lookup. Each getServiceMap call builds a fresh map
 * keyed by InitTask.class. The map holds a single ClassData that pairs UnifyWebViewInitializer
 * with the provider created once in the constructor.
 */
package us.zoom.android.spi.compiler;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import us.zoom.android.initializaition.InitTask;
import us.zoom.android.spi.core.annotation.ObjectProviderRegister;
import us.zoom.android.spi.core.ClassData;
import us.zoom.android.spi.core.SpiModule;
import us.zoom.unifywebview.spi.UnifyWebViewInitializer;

@ObjectProviderRegister public final class UnifyWebViewProviderRegistry implements SpiModule {

    @NonNull
    private final UnifyWebViewProvider unifyWebViewProvider;

    public UnifyWebViewProviderRegistry() {
        this.unifyWebViewProvider = new UnifyWebViewProvider();
    }

    @Override
    @NonNull
    public final Map<Class<?>, List<ClassData<?>>> getServiceMap() {
        Map<Class<?>, List<ClassData<?>>> map = new HashMap<>();
        List<ClassData<?>> list = new ArrayList<>();
        // The two strings equal InitTaskNames.AppInitNames.applicationInit and
        // ModuleInitNames.unifyWebView; the numeric arguments go to ClassData unchanged.
        list.add(new ClassData<>(InitTask.class, UnifyWebViewInitializer.class, unifyWebViewProvider, "applicationInit", "UnifyWebView", 10, 1));
        map.put(InitTask.class, list);
        return map;
    }
}
