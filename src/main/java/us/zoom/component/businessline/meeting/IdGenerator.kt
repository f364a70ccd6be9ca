/*
 * Returns 101, 102, 103 and so on, one per nextId call.
 */
package us.zoom.component.businessline.meeting

internal object IdGenerator {

    private var counter = 101

    fun nextId(): Int {
        return counter++
    }
}
