/*
 * Lists four states: full screen, half screen, hidden and none.
 */
package us.zoom.uicommon.model

enum class ZmMultitaskingContainerStateEnum {
    FULL_SCREEN, HALF_SCREEN, HIDDEN, NONE
}
