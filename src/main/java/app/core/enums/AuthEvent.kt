package app.core.enums

import app.datetime.KeepAnnotation

/**
 * An enum used to keep track of user auth state.
 */
@KeepAnnotation
enum class AuthEvent {
    /**
     * Kept by KeepAnnotation so the constant names are not stripped or renamed.
     */
    SIGNED_IN,
    SIGNED_UP,
    SWAPPED_ENV
}
