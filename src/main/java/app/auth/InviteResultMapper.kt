/*
 * Maps an invite response object to EmailInviteInfo by handing it whole to
 * DossierParser.parseInvites; one shared instance serves every caller.
 */
package app.auth

import app.core.enums.EmailInviteInfo
import app.json.DossierParser
import io.reactivex.rxjava3.functions.Function
import org.json.JSONObject

class InviteResultMapper : Function<JSONObject, EmailInviteInfo> {

    companion object {
        val instance: InviteResultMapper = InviteResultMapper()
    }

    override fun apply(t: JSONObject): EmailInviteInfo = DossierParser.parseInvites(t)
}
