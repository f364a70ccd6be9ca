/*
 * Empty final class with no members, so it holds no state and defines no behavior.
 */
package androidx.compose.foundation.text.input.internal;

public final class ImeSessionHolder {
}
