/*
 * Turns a per-target mapper into a lookup by list index; an index outside items throws.
 */
package app.search

import com.velmeria.engage.framework.core.data.model.ShareTarget

class ItemMapper(
    private val mapper: (ShareTarget) -> Any,
    private val items: List<ShareTarget>
) : (Int) -> Any
{
    override fun invoke(i: Int) = mapper(items[i])
}
