/*
 * Turns a brand target into a no-argument callback that passes its brand to onSelect; any other
 * target throws ClassCastException.
 */
package app.search

import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.ShareTarget

class BrandSelectAction(
    private val onSelect: (Brand) -> Unit,
    private val target: ShareTarget
) : () -> Unit {
    override fun invoke() = (target as ShareTarget.BrandTarget).let { onSelect(target.brand) }
}
