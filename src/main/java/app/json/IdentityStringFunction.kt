/*
 * Returns its String argument unchanged; mapObjectValues uses it so JSON keys stay as they are.
 */
package app.json

class IdentityStringFunction : (String) -> String {
    override fun invoke(value: String): String {
        return value
    }

}
