package us.zoom.hybrid

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope
import us.zoom.core.helper.LogHelper

/**
 * Writes the external's data to the picked document uri; yields null when there is nothing to write to.
 */
internal class SaverExternalSaveExternalWithUriClosure2(
    private val uri: Uri?,
    private val activity: FragmentActivity,
    private val external: SaverExternal,
) : suspend (CoroutineScope) -> Unit? {

    /**
     * A null return means no uri was given or the resolver gave no stream; Unit means the bytes
     * were written.
     */
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        val uri = uri ?: return null
        val stream = activity.contentResolver.openOutputStream(uri) ?: return null
        // use closes the stream even if write throws, and the write failure still propagates.
        stream.use {
            it.write(external.info.data)
            stream.flush()
            LogHelper.debug("SaverFactory", "savePdfToUri success fileName=${external.info.realFileName}" + " uri=$uri")
        }
        return Unit
    }
}
