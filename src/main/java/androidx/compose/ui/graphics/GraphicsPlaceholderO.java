package androidx.compose.ui.graphics;

/**
 * Empty final class with no members, so it defines no state or behavior.
 */
public final class GraphicsPlaceholderO {
}
