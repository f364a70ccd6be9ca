/*
 * Queries the shared external MediaStore for images (and optionally videos and GIFs) on a
 * background coroutine, groups the rows into albums by bucket, and hands the album list to a
 * LoadCallback. start launches the work on Dispatchers.IO. loadPhoto builds a selection whose
 * placeholders line up with the arguments from buildMimeTypes, runs the query and walks the
 * cursor. The returned list puts a catch-all album first, followed by the per-bucket albums sorted
 * by coverTakenTime in descending order.
 */
package us.zoom.zmsg.util.photopicker

import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.ContentResolverCompat
import androidx.core.os.CancellationSignal
import us.zoom.core.helper.LogHelper
import java.io.Closeable
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import us.zoom.libtools.ZmBaseApplication
import us.zoom.libtools.utils.FileUtils
import us.zoom.videomeetings.R
import us.zoom.zmsg.photopicker.entity.MediaAlbum
import us.zoom.zmsg.photopicker.entity.MediaItem

object MediaLoader {
    private const val TAG = "MediaLoader"
    const val DEFAULT_FLAGS: Int = 0

    /**
     * Matches MediaStore's image (1) and video (3) media type codes. The mime type clause built in
     * loadPhoto narrows the results further.
     */
    private const val MEDIA_TYPE_SELECTION = "media_type=1 OR media_type=3"

    /**
     * MediaStore contract defines "external" volume as the shared storage that all media files
     * go into.
     */
    private val EXTERNAL_URI: Uri = MediaStore.Files.getContentUri("external")

    /**
     * The loop looks each column up by name with getColumnIndexOrThrow. A column missing from the
     * cursor throws, and start reports that through onError.
     */
    private val PROJECTION = arrayOf(
        MediaStore.Images.Media._ID,
        MediaStore.Images.Media.DATA,
        MediaStore.Images.Media.BUCKET_ID,
        MediaStore.Images.Media.DATE_MODIFIED,
        MediaStore.Images.Media.MIME_TYPE,
        MediaStore.Video.Media.DURATION,
        MediaStore.Files.FileColumns.SIZE
    )

    @JvmStatic
    fun start(
        resultCallback: LoadCallback,
        showGif: Boolean,
        isShowVideo: Boolean
    ) {

        CoroutineScope(Dispatchers.IO).launch {

            try {
                val mediaAlbums = loadPhoto(showGif, isShowVideo)
                // A null list means the query returned no cursor. An empty list, returned when
                // there is no app context, still goes to onLoaded.
                mediaAlbums?.let {
                    withContext(Dispatchers.Main) {
                        resultCallback.onLoaded(it)
                    }
                } ?: resultCallback.onError("media query returned no cursor")
            } catch (e: Throwable) {
                // Any failure here, such as a query exception or a missing column, is logged and
                // passed to onError as its string form.
                LogHelper.e(TAG, e.toString())
                resultCallback.onError(e.toString())
            }
        }
    }

    private fun fetchDirectories(showGif: Boolean, isShowVideo: Boolean): List<MediaAlbum>? {
        return loadPhoto(showGif, isShowVideo)
    }

    private fun loadPhoto(showGif: Boolean, showVideo: Boolean): List<MediaAlbum>? {
        // With no context there is nothing to query, so an empty list is returned instead of null,
        // and start treats that as a successful load.
        if (ZmBaseApplication.getAppContext() == null) {
            return arrayListOf()
        }

        // The media type condition is grouped so the mime type filter applies to images as well as videos
        var selection = "($MEDIA_TYPE_SELECTION) AND (mime_type=? or mime_type=? or mime_type=? "
        // Placeholders are appended in the same order buildMimeTypes adds its values, with the
        // video pattern before gif, so each ? binds to the matching argument. For example, with
        // showVideo true and showGif false the arguments are jpeg, png, jpg and video/%.
        if (showVideo) {
            selection += "or mime_type like ? "
        }
        if (showGif) {
            selection += "or mime_type=?"
        }
        selection += ")"

        val signal = CancellationSignal()
        LogHelper.e(TAG, "photo query start")
        // Rows come back ordered by DATE_ADDED descending, so each album receives its items
        // newest-added first.
        val musicCursor = ContentResolverCompat.query(
            ZmBaseApplication.getAppContext()!!.contentResolver,
            EXTERNAL_URI,
            PROJECTION,
            selection,
            buildMimeTypes(showGif, showVideo),
            MediaStore.Files.FileColumns.DATE_ADDED + " DESC", signal
        ) ?: return null
        LogHelper.i(TAG, "photo query end")
        val mapDirectories: MutableMap<String, MediaAlbum> = HashMap()

        val resources = ZmBaseApplication.getAppContext()
        val label = resources?.getString(R.string.zm_picker_all_image) ?: "All Images"
        val albumAll = MediaAlbum(label)
        val directories: MutableList<MediaAlbum> = ArrayList()
        LogHelper.e(TAG, "photo process start")
        try {
            val idColumn = musicCursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            val bucketIdColumn = musicCursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID)
            val dataColumn = musicCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            val sizeColum = musicCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)
            val dateTakenColumn = musicCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED)
            val mimeTypeColumn = musicCursor.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE)
            val durationColumn = musicCursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)
            while (musicCursor.moveToNext()) {
                val id = musicCursor.getInt(idColumn)
                val bucketId = musicCursor.getString(bucketIdColumn)
                val path = musicCursor.getString(dataColumn)
                val size = musicCursor.getLong(sizeColum)
                val dateTaken = musicCursor.getLong(dateTakenColumn)
                val mimeType = musicCursor.getString(mimeTypeColumn)
                val duration = musicCursor.getLong(durationColumn)
                // Rows with a size below 1 or no path are skipped before any album lookup. A
                // bucket whose rows are all skipped therefore gets no album.
                if (size < 1 || path.isNullOrEmpty()) {
                    continue
                }
                val data = MediaItem(
                    id,
                    bucketId,
                    path,
                    size,
                    dateTaken,
                    mimeType,
                    duration
                )

                // The map finds an existing album by bucket id, and the list keeps albums in
                // first-seen order until the sort. A new album is named from the parent path of
                // its first item.
                var directory = mapDirectories[bucketId]
                if (directory == null) {
                    directory = MediaAlbum()
                    directory.bucketId = data.bucketId
                    directory.bucketName = FileUtils.getFileName(FileUtils.getParentPath(path))
                    mapDirectories[data.bucketId] = directory
                    directories.add(directory)
                }
                directory.addItem(data)
                albumAll.addItem(data)
            }
        } finally {
            // Closing in finally releases the cursor even when a column lookup or read throws, and
            // the exception still propagates to start.
            closeQuietly(musicCursor)
        }

        // The sort runs before albumAll is inserted, so the catch-all album stays at index 0.
        directories.sortWith { lhs: MediaAlbum, rhs: MediaAlbum -> rhs.coverTakenTime.compareTo(lhs.coverTakenTime) }
        directories.add(0, albumAll)
        LogHelper.e(TAG, "photo process end")
        return directories
    }

    /**
     * In video/% the % is a LIKE wildcard, so it matches every video subtype. With both flags true
     * the array is jpeg, png, jpg, video/%, gif.
     */
    private fun buildMimeTypes(showGif: Boolean, isShowVideo: Boolean): Array<String?> {
        val mimeTypes: MutableList<String?> = ArrayList()
        mimeTypes.add("image/jpeg")
        mimeTypes.add("image/png")
        mimeTypes.add("image/jpg")
        if (isShowVideo) mimeTypes.add("video/%")
        if (showGif) {
            mimeTypes.add("image/gif")
        }
        val typesString = arrayOfNulls<String>(mimeTypes.size)
        mimeTypes.toTypedArray().copyInto(typesString)
        return typesString
    }

    /**
     * Close failures are logged rather than thrown, so they cannot replace an exception already
     * leaving loadPhoto's finally block.
     */
    private fun closeQuietly(closeable: Closeable?) {
        if (closeable == null) {
            return
        }
        try {
            closeable.close()
        } catch (e: Exception) {
            LogHelper.e(TAG, e.toString())
        }
    }

    /**
     * onLoaded runs on the main dispatcher. onError is called from the IO coroutine.
     */
    interface LoadCallback {
        fun onLoaded(directories: List<MediaAlbum>?)
        fun onError(error: String?)
    }
}
