/*
 * Declares a single callback, onAction, with no arguments and no result.
 */
package app.brarelix

interface BrandResourceViewModel  {
    fun onAction()
}
