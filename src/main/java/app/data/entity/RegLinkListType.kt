/*
 * Captures the generic List<RegLink> type that Gson needs to read stored reg links.
 */
package app.data.entity

import com.google.gson.reflect.TypeToken
import com.velmeria.engage.framework.core.data.model.RegLink

class RegLinkListType : TypeToken<List<RegLink>>()
