/*
 * Final class with no fields or methods, so it holds no state.
 */
package app.placeholder;

public final class UnusedPlaceholder {
}
