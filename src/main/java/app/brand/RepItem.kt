/*
 * Row types for a rep list: a role heading or one rep's card.
 */
package app.brand

import app.core.enums.JobFunction
import com.velmeria.engage.framework.core.data.model.Person

sealed class RepItem {
    class RoleItem(val roleCategory: JobFunction) : RepItem()
    class RepCardItem(val rep: Person.Rep) : RepItem()
}
