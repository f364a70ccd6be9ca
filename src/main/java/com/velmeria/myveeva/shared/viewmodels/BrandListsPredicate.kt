/*
 * Is false only when both lists are non-null and empty, because a null list is not equal to an
 * empty one.
 */
package com.velmeria.myveeva.shared.viewmodels

import com.velmeria.engage.framework.core.data.model.Brand

object BrandListsPredicate : (List<Brand>?, List<Brand>?) -> Boolean {
    override fun invoke(list: List<Brand>?, list1: List<Brand>?): Boolean {
        return list != emptyList<Brand>() || list1 != emptyList<Brand>()
    }
}
