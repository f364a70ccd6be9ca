/*
 * Turns an invites response into a PendingInvite list by delegating to
 * DossierParser.parsePendingInvites; InviteService.fetchInvites uses the shared instance.
 */
package app.auth

import com.velmeria.engage.framework.core.data.model.PendingInvite
import app.json.DossierParser
import io.reactivex.rxjava3.functions.Function
import org.json.JSONObject

class PendingInviteListMapper : Function<JSONObject, List<PendingInvite>> {

    companion object {
        val instance: PendingInviteListMapper = PendingInviteListMapper()
    }

    override fun apply(t: JSONObject): List<PendingInvite> = DossierParser.parsePendingInvites(t)
}
