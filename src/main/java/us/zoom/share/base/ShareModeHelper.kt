/*
 * Maps the current user's role to a share type code and stores it in
 * ShareComponent.confInstanceType.
 */
package us.zoom.share.base

object ShareModeHelper {
/**
 * Checks roles in priority order, so a host gets 4 even if also co-host; otherwise co-host gives
 * 5, meeting room 8, else 1.
 */
fun currentShareType(): Int {
    if (ShareComponent.normalInfoUtil.isHostUser()) {
        return 4
    } else if (ShareComponent.normalInfoUtil.isCoHostUser()) {
        return 5
    } else if (ShareComponent.normalInfoUtil.isInMeetingRoom()) {
        return 8
    } else {
        return 1
    }
}

fun applyShareType() {
    ShareComponent.confInstanceType = currentShareType()
}
}
