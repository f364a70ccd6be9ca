/*
 * Lets an implementer expose one read-only count of items.
 */
package app.config2

interface ItemCounter {
    val count: Int
}
