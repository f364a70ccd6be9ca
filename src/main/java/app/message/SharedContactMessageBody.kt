/*
 * Body that shows a shared contact and always reports itself valid.
 */
package app.message

import com.velmeria.engage.framework.core.data.model.Person

data class SharedContactMessageBody(val sharedContact: Person): MessageBody2 {
    override fun isValid(): Boolean = true;
}
