/*
 * Suspend closure for the legacy save path that writes the info's whole byte array into one file.
 */
package us.zoom.hybrid

import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope

/**
 * Writes the info's data to the given file.
 */
internal class SaverExternalSaveToExternalBelowQClosure2(
    private val file: File,
    private val info: SaverExternal.Info,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // FileOutputStream truncates an existing file, and use closes the stream even when the
        // write throws.
        FileOutputStream(file).use {
            it.write(info.data)
            it.flush()
        }
    }
}
