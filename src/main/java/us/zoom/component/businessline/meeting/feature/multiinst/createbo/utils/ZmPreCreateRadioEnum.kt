/*
 * Three radio choices, named only by their position in order.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.utils

//预创建模式RadioEnum
enum class ZmPreCreateRadioEnum {
    FIRST,
    SECOND,
    THIRD
}
