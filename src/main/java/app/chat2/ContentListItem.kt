/*
 * Closed set of list entries, either a heading carrying a brand or a sample request, so a when
 * expression over it can be exhaustive.
 */
package app.chat2

import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.Content

sealed class ContentListItem {
    data class Heading(val brand: Brand): ContentListItem()
    data class SampleRequest(val sampleRequest: Content.SampleRequest): ContentListItem()
}
