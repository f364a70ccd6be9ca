/*
 * Maps a person to their unreadNotifications count, unchanged.
 */
package com.velmeria.myveeva.shared.viewmodels

import com.velmeria.engage.framework.core.data.model.Person

object PersonCountMapper : (Person) -> Int {
    override fun invoke(it: Person): Int {
        return it.unreadNotifications
    }
}
