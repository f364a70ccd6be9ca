/*
 * Contract a panel reads for its grouped user lists and each label's visibility and expansion
 * flags.
 */
package us.zoom.component.features.plist.api

interface PListDataSource {

    fun getPListData(): List<Map<String, List<PListUser>>>
    fun isLabelExpanded(label: String): Boolean
    fun isLabelVisible(label: String): Boolean
    fun beginLabel(label: String): Boolean

}
