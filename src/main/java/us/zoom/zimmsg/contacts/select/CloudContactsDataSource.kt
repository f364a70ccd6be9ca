/*
 * Supplies cloud-integration contacts to the contact picker. With no search keyword, loadData only
 * asks the integration helper to request contacts and adds nothing itself; addCloudContacts is the
 * path that takes a feed list and appends its entries. With a keyword, loadData runs two
 * synchronous queries, converts each feed entry into a list item and publishes the combined set. A
 * filter change just reposts a load, which the base class runs on the main thread after clearing
 * the data set.
 */
package us.zoom.zimmsg.contacts.select

import com.belrozo.videobox.ServiceLocator
import com.belrozo.videobox.ptapp.IMProtos
import us.zoom.module.api.contacts.IContactsService
import com.belrozo.videobox.common.jni.ZmContactApp
import us.zoom.zcontacts.ptapp.ContactsIntegrationServiceHelper
import us.zoom.zimmsg.contacts.MMSelectContactsListItem
import us.zoom.zimmsg.module.ZmMessengerModule
import us.zoom.zmsg.model.ZmBuddyMetaInfo
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger

class CloudContactsDataSource : MMSelectContactsBaseDataSource {

    constructor(listener: ContactsSelectListener) : super(listener)

    override fun loadData() {
        val helper: ContactsIntegrationServiceHelper? = ZmContactApp.getInstance().integrationHelper
        // Without an integration helper or contacts service the load ends here, leaving the data
        // set empty because the base class cleared it before calling loadData.
        if (helper == null) return

        val cmmIMContactsIntegrationService: IContactsService = ServiceLocator.getService(IContactsService::class.java) ?: return

        // A null or empty keyword only triggers a request; no items are added and
        // updateAdapterList is not called on this path.
        if (searchKeyword.isNullOrEmpty()) {
            helper.requestContacts(cmmIMContactsIntegrationService.cloudContactType)
            return
        }

        // Shared by both queries below: a null feed or null infos list adds nothing, and entries
        // that fromCloudContactInfo turns into null are skipped.
        val addIntegratedContactsToDataSet: (IMProtos.CmmIntegrationContactFeedList?) -> Unit = { contactFeedList: IMProtos.CmmIntegrationContactFeedList? ->
            val infosList = contactFeedList?.infosList
            if (infosList != null) {
                for (contactInfo in infosList) {
                    val buddyMetaInfo: ZmBuddyMetaInfo? = ZmBuddyMetaInfo.fromCloudContactInfo(contactInfo, ZmMessengerModule.getInstance())
                    if (buddyMetaInfo != null) {
                        dataSet.addItem(MMSelectContactsListItem(buddyMetaInfo))
                    }
                }
            }
        }

        // Both query results go into the same data set without deduplication here;
        // updateAdapterList later keeps only the first item per buddy jid.
        addIntegratedContactsToDataSet(helper.queryContacts(searchKeyword!!))
        addIntegratedContactsToDataSet(helper.queryContacts(searchKeyword!!, false))
        updateAdapterList()
    }

    /**
     * A null list returns without touching the adapter; otherwise entries are appended to whatever
     * the data set already holds, then published.
     */
    fun addCloudContacts(contactList: IMProtos.CmmIntegrationContactFeedList?) {
        if (contactList == null) return

        for (contactInfo in contactList.infosList) {
            val buddyMetaInfo: ZmBuddyMetaInfo? = ZmBuddyMetaInfo.fromCloudContactInfo(contactInfo, ZmMessengerModule.getInstance())
            if (buddyMetaInfo != null) {
                dataSet.addItem(MMSelectContactsListItem(buddyMetaInfo))
            }
        }

        updateAdapterList()
    }

    /**
     * No cloud contact is ever excluded by the subclass hook.
     */
    override fun isExcluded(zoomMessenger: ZoomMessenger, jid: String?, buddy: ZoomBuddy, buddyInfo: ZmBuddyMetaInfo, checkPhone: Boolean): Boolean {
        return false
    }

    override fun onBuddyInfoUpdated(jid: String) {
        // No-op
    }

    /**
     * Both filter values are ignored; the reload reads searchKeyword, which applyFilter has
     * already stored.
     */
    public override fun onFilterChanged(filter: String?, oldFilter: String?) {
        postLoadData()
    }
}
