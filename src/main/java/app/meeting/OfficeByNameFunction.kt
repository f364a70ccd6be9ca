/*
 * Picks the first office whose name equals officeName exactly, and first throws
 * NoSuchElementException when nothing matches or the collection is empty.
 */
package app.meeting

import com.velmeria.engage.framework.core.data.model.Office
import io.reactivex.rxjava3.functions.Function

class OfficeByNameFunction(private val officeName: String) : Function<Collection<Office>, Office>
{
    override fun apply(offices: Collection<Office>): Office
    {
        return offices.first { office -> office.name == officeName }
    }
}
