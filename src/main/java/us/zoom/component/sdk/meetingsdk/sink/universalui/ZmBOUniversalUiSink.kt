/*
 * Singleton that turns BO room callbacks into calls on registered UniversalUiRoomSink observers,
 * all through one SinkDispatcher. Each On* method wraps its arguments, unchanged, in a
 * dispatchToObservers block. The observer callback each method calls is not always the one its
 * name suggests, so check the block before renaming either side.
 */
package us.zoom.component.sdk.meetingsdk.sink.universalui

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.component.sdk.meetingsdk.api.sink.ObservableSink
import us.zoom.component.sdk.meetingsdk.api.sink.universalui.UniversalUiRoomSink
import us.zoom.component.sdk.meetingsdk.sink.SinkDispatcher

@Keep
@StabilityInferred(parameters = 0)
object ZmBOUniversalUiSink : ObservableSink<UniversalUiRoomSink> {

    private const val TAG = "ZmBOControlSink"

    private val dispatcher = SinkDispatcher<UniversalUiRoomSink>("BOUniversalUiSink")

    override fun observe(observer: UniversalUiRoomSink) {
        dispatcher.observe(observer)
    }

    override fun unobserve(observer: UniversalUiRoomSink) {
        dispatcher.unobserve(observer)
    }

    // bo events
    fun OnBORoomAdded(addList: ByteArray) {
        // The array reference is handed to onUsersAdded without copying or parsing, so every
        // observer sees the same instance.
        dispatchToObservers {
            onUsersAdded(addList)
        }
    }

    fun OnBORoomCountChanged(roomCount: Long) {
        dispatchToObservers {
            onRoomCountChanged(roomCount)
        }
    }

    fun OnBORoomModified(modified: ByteArray) {
        dispatchToObservers {
            onUsersModified(modified)
        }
    }

    /**
     * The room ids go to onRoomIdsChanged, not to a removal callback.
     */
    fun OnBORoomRemoved(roomIds: IntArray) {
        dispatchToObservers {
            onRoomIdsChanged(roomIds)
        }
    }

    /**
     * Observers receive this as onRoomRemoved(roomId).
     */
    fun OnBORoomUserAdded(roomId: Long) {
        dispatchToObservers {
            onRoomRemoved(roomId)
        }
    }

    /**
     * The IntArray is forwarded as onRoomIdsRemoved(roomIds).
     */
    fun OnBORoomUserCountChanged(roomIds: IntArray) {
        dispatchToObservers {
            onRoomIdsRemoved(roomIds)
        }
    }

    fun OnBORoomUserModified(roomId: Long, modifyUsers: ByteArray) {
        dispatchToObservers {
            onRoomUserModified(roomId, modifyUsers)
        }
    }

    /**
     * Observers see this as onRoomClosed(roomId), and only the room id is passed on.
     */
    fun OnBORoomUserRemoved(roomId: Long) {
        dispatchToObservers {
            onRoomClosed(roomId)
        }
    }

    /**
     * No payload is carried, so onRoomListChanged is a bare signal.
     */
    fun OnBOUnassignedUserChanged() {
        dispatchToObservers {
            onRoomListChanged()
        }
    }

    override fun dispatchToObservers(block: UniversalUiRoomSink.() -> Unit) {
        dispatcher.dispatchToObservers(block)
    }
}
