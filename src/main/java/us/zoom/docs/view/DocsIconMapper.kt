/*
 * Maps docs action icon names to bundled drawable resources. It exposes the raw name-to-resource
 * map and a lookup that loads the drawable for a given name.
 */
package us.zoom.docs.view

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import us.zoom.videomeetings.R

object DocsIconMapper {

    private val ICON_RES_MAP = mapOf(
        "comment" to R.drawable.zm_ic_doc_comment,
        "copyFile" to R.drawable.zm_ic_doc_copy_file,
        "copyLink" to R.drawable.zm_ic_doc_copy_link,
        "flag" to R.drawable.zm_ic_doc_flag,
        "global" to R.drawable.zm_ic_doc_global,
        "moveTo" to R.drawable.zm_ic_doc_move_to,
        "newDatabase" to R.drawable.zm_ic_doc_new_database,
        "newPage" to R.drawable.zm_ic_doc_new_page,
        "saveTemplates" to R.drawable.zm_ic_doc_save_templates,
        "share" to R.drawable.zm_ic_doc_share,
        "star" to R.drawable.zm_ic_doc_star,
        "trash" to R.drawable.zm_ic_doc_trash,
        "write" to R.drawable.zm_ic_doc_write,
    )

    /**
     * Returns the same read-only map every time. No copy is made.
     */
    fun getIconResMap(): Map<String, Int> = ICON_RES_MAP

    fun getIconDrawable(context: Context, iconName: String): Drawable? {
        // Lookup is by exact key, so "Trash" or an unknown name returns null without touching
        // resources.
        return ICON_RES_MAP[iconName]?.let { resId ->
            ContextCompat.getDrawable(context, resId)
        }
    }
}
