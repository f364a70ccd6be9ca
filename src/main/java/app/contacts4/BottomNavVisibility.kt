/*
 * Contract for objects that can hide and show a bottom navigation.
 */
package app.contacts4

interface BottomNavVisibility {
    fun hide()
    fun show()
}
