/*
 * Replaces the day at index with the received day and sends the new list to onChange; other days
 * are copied unchanged.
 */
package app.officehours

import app.display.OfficeHoursDisplayDay

class ToggleRowConstraint(val days:List<OfficeHoursDisplayDay>,val onChange:(List<OfficeHoursDisplayDay>)->Unit,val index:Int):(OfficeHoursDisplayDay)->Unit {
    override fun invoke(day:OfficeHoursDisplayDay) {
        return onChange(days.mapIndexed { i,d -> if (i==index) day else d.copy() })
    }
}
