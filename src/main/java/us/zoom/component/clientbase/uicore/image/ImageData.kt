/*
 * Bundles one image source that may come as a path, file, drawable, bitmap or resource ID, and
 * picks the first one set in that fixed order.
 */
package us.zoom.component.clientbase.uicore.image

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import java.io.File

public data class ImageData(
    public val path: String? = null,
    public val file: File? = null,
    public val drawable: Drawable? = null,
    public val bitmap: Bitmap? = null,
    @DrawableRes
    public val resID: Int? = null
) {

    companion object {
        private const val TAG = "ImageData"
    }

    /**
     * Returns the path whenever it is set, even if other sources are too, and returns null when
     * all five are null; for example, with only file and resID set it yields the file.
     */
    public val firstNonNull: Any?
        get() = this.path ?:
            this.file ?:
            this.drawable ?:
            this.bitmap ?:
            this.resID

}
