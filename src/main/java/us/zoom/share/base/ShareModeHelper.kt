package us.zoom.share.base

/**
 * Checks run in order, so a user who is both host and co-host gets 4. Returns 1 when no check
 * matches.
 */
fun getCurrentShareType(): Int {
    if (ShareComponent.getNormalInfoUtil().isHostUser) {
        return 4
    } else if (ShareComponent.getNormalInfoUtil().isCoHostUser) {
        return 5
    } else if (ShareComponent.getNormalInfoUtil().isInMeetingRoom) {
        return 8
    } else {
        return 1
    }
}

/**
 * Reads the role at call time and does not track later role changes.
 */
fun setCurrentShareType() {
    ShareComponent.confInstanceType = getCurrentShareType()
}
