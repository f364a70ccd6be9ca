/*
 * Registers and unregisters the ShareSourceChangedListener instances that receive share-source
 * events.
 */
package us.zoom.meeting.sharesource.helper

interface ShareSourceListenerRegistry {
    /**
     * 注销共享源监听
     */
    fun unregisterListener(listener: ShareSourceChangedListener)

    /**
     * 监听共享源
     */
    fun registerListener(listener: ShareSourceChangedListener)
}
