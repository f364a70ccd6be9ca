/*
 * Orders brands by the supplied primary comparator, and only when it returns zero falls back to
 * nonProprietaryName, where a null name sorts first.
 */
package app.json

import com.velmeria.engage.framework.core.data.model.Brand

class BrandThenByWComparator(private val primary:Comparator<Brand>) : Comparator<Brand> {
    override fun compare(first: Brand, second: Brand): Int {
        val cmp: Int = primary.compare(first, second)
        return if (cmp != 0) {
            cmp
        } else compareValues(first.nonProprietaryName, second.nonProprietaryName)
    }

}
