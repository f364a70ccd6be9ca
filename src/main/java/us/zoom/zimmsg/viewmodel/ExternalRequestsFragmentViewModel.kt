/*
 * Builds the ordered tab list for an external requests screen from two messenger feature flags and
 * publishes it on tabs. Tab titles are read from the given context's string resources.
 */
package us.zoom.zimmsg.viewmodel

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import us.zoom.libtools.lifecycle.EventLiveData
import us.zoom.videomeetings.R
import us.zoom.zimmsg.module.ZmMessengerModule

@StabilityInferred(parameters = 0)
class ExternalRequestsFragmentViewModel : ViewModel() {
    data class TabInfo(val title: String, val tabType: TabType)

    val tabs = EventLiveData<List<TabInfo>>()

    companion object {
        const val STABILITY_BITS = 8
    }

    enum class TabType {
        CONTACT_REQUEST,
        SENT_CHAT_INVITES,
        EXTERNAL_CONTACTS
    }

    /**
     * Returns null when no messenger instance is available; loadTabs treats null the same as
     * false.
     */
    fun isSidebarNewTabStyleEnabled(): Boolean? {
        val zoomMessenger = ZmMessengerModule.getInstance().zoomMessenger
        return zoomMessenger?.isEnableSidebarNewTabStyle()
    }

    fun isExternalApproveEnabled(): Boolean? {
        val zoomMessenger = ZmMessengerModule.getInstance().zoomMessenger
        return zoomMessenger?.isEnableExternalApprove()
    }

    /**
     * Tabs are added in this order: external contacts if the new sidebar tab style is on, contact
     * requests always, and sent chat invites if external approval is on. For example, both flags
     * true gives three tabs, and no messenger gives only contact requests.
     */
    fun loadTabs(context: Context) {
        val infos = mutableListOf<TabInfo>()
        if (isSidebarNewTabStyleEnabled() == true) {
            infos.add(
                TabInfo(
                    title = context.getString(R.string.zm_mm_lbl_external_contacts_68451),
                    tabType = TabType.EXTERNAL_CONTACTS
                )
            )
        }

        infos.add(
            TabInfo(
                title = context.getString(R.string.zm_lbl_contact_requests_14291),
                tabType = TabType.CONTACT_REQUEST
            )
        )

        if (isExternalApproveEnabled() == true) {
            infos.add(
                TabInfo(
                    title = context.getString(R.string.zm_external_requests_tab_sent_860337),
                    tabType = TabType.SENT_CHAT_INVITES
                )
            )
        }

        this.tabs.value = infos
    }
}
