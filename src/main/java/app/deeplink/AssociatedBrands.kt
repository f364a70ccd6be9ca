/*
 * Holds a reassignable, nullable dossier plus two lists of brand ids, mapped from ownBrandIds and
 * otherBrandIds.
 */
package app.deeplink

import com.google.gson.annotations.SerializedName
import com.velmeria.engage.framework.core.data.model.Dossier

data class AssociatedBrands(var dossier: Dossier?, @SerializedName("ownBrandIds") val ownBrandIds: List<String>, @SerializedName("otherBrandIds") val otherBrandIds: List<String>)
