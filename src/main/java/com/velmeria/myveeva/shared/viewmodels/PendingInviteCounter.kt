/*
 * Counts pending invites, treating a null list as 0; an empty list also gives 0.
 */
package com.velmeria.myveeva.shared.viewmodels

import com.velmeria.engage.framework.core.data.model.PendingInvite

object PendingInviteCounter : (List<PendingInvite>?) -> Int {
    override fun invoke(list: List<PendingInvite>?): Int {
        return list?.size ?: 0
    }
}
