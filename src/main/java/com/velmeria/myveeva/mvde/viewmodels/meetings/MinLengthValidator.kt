package com.velmeria.myveeva.mvde.viewmodels.meetings

/** Accepts input with at least 8 characters. */
object MinLengthValidator : (String) -> Boolean {
    /**
     * Length counts UTF-16 chars, so a character outside the basic plane counts as two.
     */
    override fun invoke(input: String): Boolean {
        return input.length >= 8
    }
}
