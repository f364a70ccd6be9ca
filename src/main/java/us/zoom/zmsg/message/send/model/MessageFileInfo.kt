package us.zoom.zmsg.message.send.model

import android.content.Context
import android.net.Uri
import java.io.File
import us.zoom.libtools.utils.FileUtils
import us.zoom.libtools.utils.ZmMimeTypeUtils

/**
 * Equality, hashing and the generated copy use only these primary constructor parameters, so the
 * alias properties below take no part in them.
 */
data class MessageFileInfo @JvmOverloads constructor(
    val filePath: String?,
    var mimeType: Int,
    val id: String? = null,
    val state: Int = 0,
    var fileSize: Long = 0,
    var fileName: String? = null,
    var videoPreview: FilePreviewInfo? = null,
    var enableCompression: Boolean = true,
    var isFromPhotoPicker: Boolean = false,
    var ext: String? = null,
    var zmMimeType: String? = null,

    ) {
    /** A file of the send chain: its path, display name, kind (a STATE_ value) and whether it may be compressed. */
    constructor(path: String?, fileName: String?, fileType: Int, shouldCompress: Boolean = true) :
        this(path, fileType, fileName = fileName, enableCompression = shouldCompress)

    /** The file's path (the send chain's name for filePath). */
    val path: String?
        get() = filePath

    /**
     * Returns the same videoPreview object, not a copy of it.
     */
    val videoPreviewInfo: FilePreviewInfo?
        get() = videoPreview

    /** The kind of file, a STATE_ value (the send chain's name for mimeType). */
    var mimeTypeCode: Int
        get() = mimeType
        set(value) {
            mimeType = value
        }

    /** The kind of file, a STATE_ value, as it is passed on to a copy. */
    val fileType: Int
        get() = mimeType

    /** Whether the file may be compressed before sending (the send chain's name for enableCompression). */
    val shouldCompress: Boolean
        get() = enableCompression

    /**
     * Function form of the shouldCompress property; both read enableCompression.
     */
    fun shouldCompress(): Boolean = enableCompression

    // Shallow copy: every field, including videoPreview, is taken over unchanged.
    fun copy(): MessageFileInfo {
        // Naming one argument makes Kotlin pick the generated data-class copy instead of calling
        // this no-argument overload again.
        return copy(filePath = filePath)
    }

    /**
     * Changes this object and returns it so calls can be chained; no copy is made.
     */
    fun setEnableCompression(enableCompression: Boolean): MessageFileInfo {
        this.enableCompression = enableCompression
        return this
    }

    /**
     * Does nothing when filePath is null. It overwrites ext, fileSize, zmMimeType, mimeType and
     * fileName, so call it before reading them.
     */
    fun loadMetadata(context: Context) {
        filePath?.let { path ->
            if (path.startsWith("content://")) {
                // If the resolver gives no info, the method returns here and every field keeps its
                // old value.
                val fileInfo = ZmMimeTypeUtils.getMimeTypeInfo(context, Uri.parse(path)) ?: return

                ext = fileInfo.getExtension()
                fileSize = fileInfo.getSize()
                zmMimeType = fileInfo.getMimeType()

                // 3 is the image category returned by ZmMimeTypeUtils.getMimeTypeByExtension
                mimeType = if (fileInfo.getMimeType()?.startsWith("video/") == true) {
                    STATE_VIDEO
                } else if (ZmMimeTypeUtils.getMimeTypeByExtension(ext) == 3) {
                    // Non-giphy images get STATE_LOCAL_FILE; this method never assigns
                    // STATE_IMAGE.
                    if (isGiphyPath(path)) STATE_GIPHY else STATE_LOCAL_FILE
                } else {
                    STATE_OTHER

                }
                fileName = fileInfo.getDisplayName()
            } else {
                // For a plain path, the kind comes from the file helpers, not from a resolver MIME
                // string; zmMimeType may be null.
                ext = FileUtils.getFileExtension(path)
                fileSize = FileUtils.getFileSize(path)
                val zmMimeTypeBean = ZmMimeTypeUtils.getFileMimeType(path)
                this.zmMimeType = zmMimeTypeBean?.mimeType
                mimeType = if (ZmMimeTypeUtils.isVideoFile(path, context)) {
                    STATE_VIDEO
                } else if (ZmMimeTypeUtils.isImageFile(path)) {
                    if (isGiphyPath(path)) STATE_GIPHY else STATE_LOCAL_FILE
                } else {
                    STATE_OTHER

                }
                fileName = FileUtils.getFileName(path)
            }
        }
    }

    /**
     * Uses the stored fileName if it is set. Otherwise it uses the on-disk name, e.g. "b.jpg" for
     * an existing /a/b.jpg, or null if there is no such file.
     */
    val displayFileName: String?
        get() {
        if (!fileName.isNullOrEmpty()) {
            return fileName
        }
        this.filePath?.let { filePath ->
            val file = File(filePath)
            if (file.exists()) {
                return file.name
            }
        }
        return null
    }

    val fileLength: Long
        get() {
        // A stored size of 0 counts as unknown, so the file's length on disk is read instead; a
        // missing file gives 0.
        if (fileSize != 0L) {
            return fileSize
        }
        this.filePath?.let { filePath ->
            val file = File(filePath)
            if (file.exists()) {
                return file.length()
            }
        }
        return 0
    }

    override fun toString(): String {
        return "MMFileInfo(filePath=$filePath, mimeType=$mimeType, id=$id, state=$state, fileSize=$fileSize, " +
            "fileName=$fileName, videoPreview=$videoPreview, enableCompression=$enableCompression, " +
            "isFromPhotoPicker=$isFromPhotoPicker, ext=$ext, zmMimeType=$zmMimeType)"
    }


    companion object {
        // Values for mimeType
        const val STATE_LOCAL_FILE: Int = 1
        const val STATE_GIPHY: Int = 2
        const val STATE_IMAGE: Int = 3
        const val STATE_VIDEO: Int = 4
        const val STATE_OTHER: Int = 5
        const val STATE_SIX: Int = 6
        const val STATE_SEVEN: Int = 7

        @JvmStatic
        fun isGiphyPath(path: String): Boolean {
            // This is a plain substring match anywhere in the path, e.g. "/cache/giphy/x.gif"
            // gives true.
            return path.contains("/giphy/")
        }

        @JvmStatic
        fun resolveFileType(filePath: String, context: Context): Int {
            // This uses isVideo, where loadMetadata's path branch uses isVideoFile; the image and
            // giphy steps are the same as there.
            val isVideo = ZmMimeTypeUtils.isVideo(filePath, context)
            return if (isVideo) {
                STATE_VIDEO
            } else if (ZmMimeTypeUtils.isImageFile(filePath)) {
                if (isGiphyPath(filePath)) STATE_GIPHY else STATE_LOCAL_FILE
            } else {
                STATE_OTHER
            }
        }

    }
}
