package us.zoom.biz_interface_protocol

/**
 * Conference lifecycle events relayed to business modules, keyed by confInstType. The two status
 * callbacks return true when the event was handled.
 */
interface BizLifecycle {
    fun onConfCreated(confInstType: Int)
    fun onConfDestroying(confInstType: Int)
    fun onConfBeginJoin(confInstType: Int)
    fun onConfEndJoin(confInstType: Int)
    fun onConfBeginLeave(confInstType: Int)
    fun onConfEndLeave(confInstType: Int)
    fun onConfStatusChanged(confInstType: Int, state: Int): Boolean
    fun onConfStatusChanged2(confInstType: Int, state: Int, reason: Long): Boolean
    fun onConfUserInfoUpdate(confInstType: Int, userId: Long, cmd: Int)
    fun onConfUserJoin(confInstType: Int, userIds: LongArray?)
    fun onConfUserLeave(confInstType: Int, userIds: LongArray?)
    fun onConfAutoStartVideoNotification(confInstType: Int)
    fun onConfTosPrivacyNotification(confInstType: Int, title: String?, describe: String?)
    fun onShowSpeakerVolumeReminder(confInstType: Int, show: Boolean?)
}
