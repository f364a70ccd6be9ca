/*
 * Wraps DossierParser.resolveHcpIds in an RxJava Function, so a JSON reply can be mapped straight
 * to an HCP list.
 */
package app.auth

import com.velmeria.engage.framework.core.data.model.Person
import io.reactivex.rxjava3.functions.Function
import app.json.DossierParser
import org.json.JSONObject

object HcpListMapper : Function<JSONObject, List<Person.HCP>> {
    override fun apply(jsonObject: JSONObject): List<Person.HCP> {
        return DossierParser.resolveHcpIds(jsonObject)
    }
}
