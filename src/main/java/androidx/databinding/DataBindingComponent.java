package androidx.databinding;

/**
 * The component the bindings pass to their adapters. Every binding adapter of the app is static
 * (app/binding/ViewBindingAdapters.kt), so it holds no adapter instances.
 */
public interface DataBindingComponent {
}
