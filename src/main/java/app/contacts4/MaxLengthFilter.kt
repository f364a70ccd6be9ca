/*
 * Wraps a setter so that any string passed to it is first cut to at most maxLength characters.
 */
package app.contacts4

fun maxLengthSetter(maxLength: Int, setter: (String) -> Unit): (String) -> Unit {
    return { text: String -> truncate(maxLength, setter, text) }
}

private fun truncate(maxLength: Int, setter: (String) -> Unit, text: String) {
    setter(
        if (text.length > maxLength) {
            text.substring(0, maxLength)
        } else {
            text
        }
    )
}
