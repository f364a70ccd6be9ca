/*
 * Three visibility states a fragment can be given: default, hidden, shown.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.utils

enum class ZmBOFragmentHideEnum {
    DEFAULT,  //默认
    HIDE,    //隐藏
    SHOW    //显示
}
