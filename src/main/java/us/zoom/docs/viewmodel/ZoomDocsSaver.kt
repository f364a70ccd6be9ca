/*
 * Keeps one saver at a time. supportLauncher registers a PDF document picker whose chosen uri goes
 * to SaverFactory, and prepare builds the saver from the bytes and mime type. execute attaches the
 * result callback to that saver, permission results are forwarded to it, and clear drops it.
 */
package us.zoom.docs.viewmodel

import androidx.fragment.app.Fragment
import us.zoom.hybrid.ActivityResultLauncher
import us.zoom.hybrid.SaverExternal
import us.zoom.hybrid.SaverFactory

object ZoomDocsSaver {

    /**
     * Every caller of this object shares this field, and each prepare replaces the previous saver.
     */
    private var externalSaver: SaverExternal? = null

    fun supportLauncher(fragment: Fragment) {
        // 注册PDF类型的launcher，选中的uri交给SaverFactory处理
        val contractsConfig = ActivityResultLauncher.ContractsConfig(
            document = ActivityResultLauncher.DocumentConfig(
                mimeTypes = arrayListOf(SaverExternal.MIME.PDF.format)
            ) { uri ->
                with(SaverFactory) { onUriPicked(fragment, uri) }
            }
        )
        SaverFactory.support(fragment, contractsConfig)
    }

    fun prepare(fragment: Fragment, data: ByteArray, mimeType: String): ZoomDocsSaver {
        externalSaver = SaverFactory.create(
            fragment,
            data,
            null,
            mimeType
        )
        return this
    }

    fun execute(callback: (Boolean) -> Unit) {
        // If prepare was not called or clear ran, nothing happens here and the callback never
        // fires.
        externalSaver?.setCallback { _, _, result ->
            callback(result)
        }
    }

    /**
     * Returns false when no saver is prepared.
     */
    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ): Boolean = externalSaver?.onRequestPermissionsResult(
        requestCode,
        @Suppress("UNCHECKED_CAST") (permissions as Array<String>),
        grantResults
    ) ?: false

    fun clear() {
        externalSaver = null
    }
}
