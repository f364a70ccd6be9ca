package app.webview;

import ui.webview.WebviewDialogProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the WebviewDialogProvider binding; it holds no state, so one shared instance
 * serves every caller.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProvidedValueFactory implements Factory {
    public ProvidedValueFactory() {
    }

    /**
     * Returns the lazily created shared instance from InstanceHolder rather than a new factory.
     */
    public static ProvidedValueFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Builds a new WebviewDialogProvider on every call, so the binding is unscoped unless a
     * component caches it.
     */
    public static WebviewDialogProvider provideValue() {
        // The module's provider body is inlined here; only its instance is touched.
        WebviewDialogModule.INSTANCE.getClass();
        // Throws if the provided value is null, enforcing that the binding never yields null.
        return Preconditions.checkNotNullFromProvides(new app.webview.WebviewDialogProvider());
    }

    @Override
    public WebviewDialogProvider get() {
        return provideValue();
    }

    public ProvidedValueFactory(int i) {
    }

    /**
     * Holder idiom: the JVM creates INSTANCE on first access to this class, thread-safely, without
     * explicit locking.
     */
    public static final class InstanceHolder {
        public static final ProvidedValueFactory INSTANCE = new ProvidedValueFactory(0);
    }
}
