package us.zoom.zmsg.util

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import us.zoom.libtools.utils.FileUtils
import us.zoom.zmsg.view.mm.MessageItem

/**
 * Plays audio messages of one session over a MediaPlayer, one at a time. A message whose file is not on disk yet
 * is handed to the downloader first and played once the download succeeds. Voice messages (2, 3) and audio file
 * messages (56, 57) need separate players.
 */
class MMAudioMessagePlayer(
    private val context: Context,
    lifecycleOwner: LifecycleOwner,
    val sessionId: String?,
    private val downloader: (item: MessageItem, callback: ItemCallback) -> Unit
) {

    interface PlayerListener {
        fun onPlayerCreated(item: MessageItem, playerId: String)
        fun onPlayStart(item: MessageItem)
        fun onPlayPaused(item: MessageItem)
        fun onPlayerDataReady(item: MessageItem)
        fun onPlayCompleted(item: MessageItem)
        fun onPlayError(item: MessageItem, what: Int, extra: Int)
        fun onPlayStopped(item: MessageItem)
    }

    private var listener: PlayerListener? = null
    private var mediaPlayer: MediaPlayer? = null
    private var current: MessageItem? = null
    private var playType: Int = 0

    init {
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                stop(true)
            }
        })
    }

    fun setListener(listener: PlayerListener?) {
        this.listener = listener
    }

    /** True when this player can play a message of the given type after what it played before. */
    fun canPlayType(msgType: Int): Boolean {
        if (playType == 0) {
            return isAudioType(msgType)
        }
        return typeGroup(playType) == typeGroup(msgType)
    }

    /** Stops what is playing and plays the item, downloading its file first when it is not on disk. */
    fun play(item: MessageItem) {
        stopCurrent()
        current = item
        if (playType == 0) {
            playType = item.msgType
        }
        if (item.isFileDownloaded && FileUtils.fileExists(item.filePath)) {
            startPlayer(item)
            return
        }
        downloader(item, object : ItemCallback {
            override fun onItemSucceeded(item: MessageItem) {
                if (current === item) {
                    startPlayer(item)
                }
            }

            override fun onItemFailed(result: Int, reason: String, item: MessageItem) {
                if (current === item) {
                    current = null
                    listener?.onPlayError(item, result, 0)
                }
            }
        })
    }

    /** Pauses the item that is playing. */
    fun pause() {
        val item = current ?: return
        val player = mediaPlayer ?: return
        if (player.isPlaying) {
            player.pause()
            listener?.onPlayPaused(item)
        }
    }

    /** Stops playback; with release the MediaPlayer is released as well. */
    fun stop(release: Boolean) {
        stopCurrent()
        if (release) {
            mediaPlayer?.release()
            mediaPlayer = null
            playType = 0
        }
    }

    private fun stopCurrent() {
        val item = current ?: return
        current = null
        mediaPlayer?.let {
            try {
                it.stop()
            } catch (e: IllegalStateException) {
            }
            it.reset()
        }
        listener?.onPlayStopped(item)
    }

    private fun obtainPlayer(item: MessageItem): MediaPlayer {
        mediaPlayer?.let { return it }
        val player = MediaPlayer()
        player.setAudioAttributes(
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build()
        )
        mediaPlayer = player
        listener?.onPlayerCreated(item, player.audioSessionId.toString())
        return player
    }

    private fun startPlayer(item: MessageItem) {
        val player = obtainPlayer(item)
        player.reset()
        player.setOnPreparedListener {
            if (current === item) {
                listener?.onPlayerDataReady(item)
                it.start()
                listener?.onPlayStart(item)
            }
        }
        player.setOnCompletionListener {
            if (current === item) {
                current = null
                listener?.onPlayCompleted(item)
            }
        }
        player.setOnErrorListener { _, what, extra ->
            if (current === item) {
                current = null
                listener?.onPlayError(item, what, extra)
            }
            true
        }
        try {
            player.setDataSource(context, android.net.Uri.fromFile(java.io.File(item.filePath)))
            player.prepareAsync()
        } catch (e: Exception) {
            current = null
            listener?.onPlayError(item, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0)
        }
    }

    companion object {
        @JvmStatic
        fun isAudioType(msgType: Int): Boolean = typeGroup(msgType) != 0

        private fun typeGroup(msgType: Int): Int = when (msgType) {
            2, 3 -> 1
            56, 57 -> 2
            else -> 0
        }
    }
}
