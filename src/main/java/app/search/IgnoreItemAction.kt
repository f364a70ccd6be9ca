package app.search

import com.velmeria.engage.framework.core.data.model.ShareTarget

// Gives every list entry the same (null) content type
object IgnoreItemAction : (ShareTarget) -> Any?
{
    /**
     * Returning null for every entry puts all rows in a single content type.
     */
    override fun invoke(entry: ShareTarget): Any? = null
}
