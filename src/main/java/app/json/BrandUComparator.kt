/*
 * Orders brands by name alone; compareValues puts a null name before any non-null one.
 */
package app.json

import com.velmeria.engage.framework.core.data.model.Brand

class BrandUComparator : Comparator<Brand> {
    override fun compare(first: Brand, second: Brand): Int {
        return compareValues(first.name, second.name)
    }

}
