/*
 * Turns a rep target into a no-argument callback that passes its rep to onSelect; any other target
 * throws ClassCastException.
 */
package app.search

import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.data.model.ShareTarget

class PersonSelectAction(
    private val onSelect: (Person) -> Unit,
    private val target: ShareTarget
) : () -> Unit {
    override fun invoke() = (target as ShareTarget.RepTarget).let { onSelect(target.rep) }
}
