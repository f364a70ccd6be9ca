/*
 * Is true for any non-null list, including an empty one, and false only for null.
 */
package com.velmeria.myveeva.shared.viewmodels

import com.velmeria.engage.framework.core.data.model.PendingInvite

object NonNullInviteListCheck : (List<PendingInvite>?) -> Boolean {
    override fun invoke(list: List<PendingInvite>?): Boolean {
        return list != null
    }
}
