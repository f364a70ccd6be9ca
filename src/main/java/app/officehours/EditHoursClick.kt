/*
 * Click handler that opens one day for editing and passes a rebuilt day list to onChange.
 */
package app.officehours

import app.display.OfficeHoursDisplayDay
import app.display.OfficeHoursDisplayTime

class EditHoursClick(val days:List<OfficeHoursDisplayDay>,val onChange:(List<OfficeHoursDisplayDay>)->Unit,val index:Int):()->Unit {
    override fun invoke() {
        // An empty target day gets 9:00 to 17:00; other days stay editing only while errors is
        // set.
        return onChange(days.mapIndexed { i,d ->
            d.copy(
                times = if (i==index&&d.times.isEmpty()) listOf(OfficeHoursDisplayTime("9:00","17:00")) else d.times,
                editing = (i==index)||(d.errors)
            )
        })
    }
}
