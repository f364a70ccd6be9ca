/*
 * Overrides three FrontLineLogic hooks with fixed values for the Shifts screen: app index 39,
 * unite name "FLW-Shifts" and its log tag.
 */
package us.zoom.frontline.fragment.shifts

import us.zoom.frontline.fragment.FrontLineLogic

class ShiftsFragmentLogic(fragment: ZmFrontLineShiftsFragment, id: Int) :
    FrontLineLogic(fragment, id) {
    override fun getAppIndex(): Int = 39

    override fun getUniteName(): String = "FLW-Shifts"

    override fun getTag(): String = "ZmFrontLineShiftsLogic"
}
