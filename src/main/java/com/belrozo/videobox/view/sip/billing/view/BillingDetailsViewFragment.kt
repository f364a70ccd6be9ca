/*
 * Shows and edits the billing details of one call, identified by the call id passed in the
 * arguments: a billable-hours timer that can be paused and resumed, a client code, billing notes
 * and a bill-to target. onCreateView binds the views and reads the call id. It then fills the
 * fields from BillableHoursManager and CmmSIPCallManager, attaches listeners and restores the
 * timer state, in that order. displayName and contactId are shared state: the bill-to menu, the
 * personal-contact listener and the contact-creation listener all rewrite them, and Save writes
 * them back to BillableHoursManager.
 */
package com.belrozo.videobox.view.sip.billing.view

import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Chronometer
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.ptapp.IMProtos
import com.belrozo.videobox.sip.ZMPhoneSearchHelper
import com.belrozo.videobox.sip.server.CmmSIPCallManager
import com.belrozo.videobox.sip.server.ICallServiceListenerUI
import com.belrozo.videobox.utils.ContactMenuUtils
import com.belrozo.videobox.utils.ContactsIntegrationUtils
import com.belrozo.videobox.utils.pbx.PbxUtils
import com.belrozo.videobox.view.CallLogItem
import com.belrozo.videobox.view.sip.billing.BillableContactHelper
import com.belrozo.videobox.view.sip.billing.BillableHoursManager
import com.belrozo.videobox.view.sip.billing.BillableState

import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.KeyboardUtils
import us.zoom.libtools.utils.StringUtils
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.BaseDialogFragment
import us.zoom.uicommon.fragment.FragmentResultUtils
import us.zoom.uicommon.model.MenuItemModel
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.BillingDetailsBinding
import us.zoom.zcontacts.ptapp.ContactsIntegrationServiceHelperUI
import us.zoom.zimmsg.module.ZmMessengerModule
import com.belrozo.videobox.ptapp.SimpleZoomMessengerUIListener
import us.zoom.zmsg.view.SimpleReactionContextMenuDialog
import us.zoom.zmsg.view.mm.message.ReactionListAdapter

/**
 * Dialog fragment that handles its own clicks through onClick. It also handles touches on the
 * notes field through onTouch, so it is registered as the listener for several views.
 */
@StabilityInferred(parameters = 0)
class BillingDetailsViewFragment : BaseDialogFragment(), View.OnClickListener, View.OnTouchListener {

    /**
     * Entry point for opening the screen; the only input it passes is the call id.
     */
    companion object Launcher {
        const val TAG = "BillingDetailsViewFragment"
        const val CALL_ID_KEY = "call_id"

        /**
         * Opens the fragment inside SimpleActivity by class name, with the call id in the
         * arguments bundle under CALL_ID_KEY. A null callId is stored as is, so every later lookup
         * uses a null id.
         */
        fun show(context: ZMActivity, callId: String?) {
            val bundle = Bundle().apply {
                putString(CALL_ID_KEY, callId)
            }
            SimpleActivity.show(context, BillingDetailsViewFragment::class.java.name, bundle, 0)
            LogHelper.e(TAG, "show billing details view fragment")
        }
    }


    private lateinit var titleText: TextView
    private lateinit var cancelButton: Button
    private lateinit var saveButton: Button
    private lateinit var billingDetailsLayout: LinearLayout
    private lateinit var billableHoursBannerLayout: RelativeLayout
    private lateinit var chronometer: Chronometer
    private lateinit var pausedText: TextView
    private lateinit var billingStatusButton: Button
    private lateinit var contactBannerLayout: ConstraintLayout
    private lateinit var createContactButton: Button
    private lateinit var addToContactButton: Button
    private lateinit var billableHoursLayout: RelativeLayout
    private lateinit var billableHoursChronometer: Chronometer
    private lateinit var billableHoursPromptText: TextView
    private lateinit var arrowEditImage: ImageView
    private lateinit var clientCodeEdit: EditText
    private lateinit var billingNotesEdit: EditText
    private lateinit var billToLayout: ConstraintLayout
    private lateinit var billToTargetText: TextView
    private lateinit var billToArrowImage: ImageView

    /**
     * Read from the arguments in onCreateView before any setup step, because every manager lookup
     * in this class is keyed by it.
     */
    private var callId: String? = null
    /**
     * Current bill-to target: either a resolved contact name or a raw phone number. The two
     * contact listeners compare against it to detect that the raw number just became a contact.
     */
    private var displayName: String? = null
    /**
     * Contact behind displayName. Null or empty means the target is an unresolved number, which
     * drives the alert icon and the contact banner.
     */
    private var contactId: String? = null

    /**
     * Reacts to a personal-contact response. If any of the contact's five number fields equals
     * displayName exactly, the bill-to target switches from that raw number to the contact, and
     * the contact banner is hidden.
     */
    private val personalContactListener = object : SimpleZoomMessengerUIListener() {
        override fun Indicate_PersonalContactResponse(response: IMProtos.PersonalContactResponse) {
            if (response.boolResult) {
                val phoneNumbers = listOf(
                    response.personalContact.phoneNumber,
                    response.personalContact.homePhoneNumber,
                    response.personalContact.officePhoneNumber,
                    response.personalContact.mobile,
                    response.personalContact.fax
                )
                // contains uses plain equality, so a number stored in a different format than
                // displayName does not match, and nothing changes.
                if (phoneNumbers.contains(displayName)) {
                    displayName = response.personalContact.getName()
                    contactId = ContactMenuUtils.appendXmppDomain(response.personalContact.personalContactId)
                    updateBillToRow(response.personalContact.getName(), false)
                    contactBannerLayout.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Shows the target as a formatted phone number. When isAlert is set, it adds a trailing alert
     * icon and appends a warning to the spoken description. The accessibility delegate reads that
     * description back for the bill-to row.
     */
    private fun updateBillToRow(displayName: String, isAlert: Boolean) {
        billToTargetText.apply {
            text = PbxUtils.formatPhoneNumber(displayName, true)
            if (isAlert) {
                contentDescription = "$displayName, ${getString(R.string.zm_pbx_billing_to_warning_ax_desc_874735)}"
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null, null, resources.getDrawable(R.drawable.zm_ic_history_billing_alert), null
                )
            } else {
                contentDescription = displayName
                setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            }
        }

        // The row is tappable, and shows its arrow, only for conference calls or call-history
        // entries, since only those give showBillToMenu candidates. Other calls, and a missing
        // call, get a static row.
        val call = CmmSIPCallManager.getInstance().getSipCall(callId)
        if (call?.isInConference == true || call?.isCallHistory == true) {
            billToLayout.isClickable = true
            billToArrowImage.visibility = View.VISIBLE
        } else {
            billToLayout.isClickable = false
            billToArrowImage.visibility = View.GONE
        }
    }

    /**
     * One candidate in the bill-to menu; contactId is null when the number did not resolve to a
     * contact.
     */
    data class ConferenceCallBillingItem(val displayName: String, val number: String, val contactId: String?)

    /**
     * Builds a menu of bill-to candidates and applies the picked one. Candidates are conference
     * participants other than the local user, or the call-log items of a history entry. The call
     * id must resolve to a call and the fragment must be attached, or nothing is shown.
     */
    private fun showBillToMenu() {
        val call = CmmSIPCallManager.getInstance().getSipCall(callId)
        call?.let {
            activity?.let { activity ->
                val adapter = ReactionListAdapter(requireContext(), ZmMessengerModule.getInstance())
                val dialogBuilder = SimpleReactionContextMenuDialog.createBuilder(activity)

                // billingItems and the adapter are filled in the same loop, one entry each. This
                // keeps a menu position an index into billingItems; adding to only one of them
                // would pick the wrong candidate.
                val billingItems = mutableListOf<ConferenceCallBillingItem>()
                if (it.isInConference) {
                    val conferenceParticipants = it.conferenceNode?.participantList?.filterNot { participantProto -> participantProto.ismyself }
                    conferenceParticipants?.forEach { proto ->
                        val number = PbxUtils.formatPhoneNumberAsE164(proto.number)
                        val contact = ZMPhoneSearchHelper.getInstance().search(number, false)
                        val isContactResolved = contact?.isFound == true
                        var displayName: String? = PbxUtils.formatPhoneNumber(number, false)
                        if (isContactResolved) {
                            displayName = contact?.getDisplayName()
                        }
                        // If a found contact has no display name, the stored name becomes an empty
                        // string while the menu label is null.
                        billingItems.add(
                            ConferenceCallBillingItem(displayName ?: "", number, contact?.contactId)
                        )
                        adapter.add(MenuItemModel(displayName, null))
                    }
                } else if (it.isCallHistory) {
                    val callLogItems = CallLogItem.getItems(activity, it)
                    callLogItems?.forEach { item ->
                        val number = PbxUtils.formatPhoneNumberAsE164(item.phoneNumber ?: "")
                        val contact = ZMPhoneSearchHelper.getInstance().search(number, false)
                        val isContactResolved = contact?.isFound == true
                        var displayName: String? = PbxUtils.formatPhoneNumber(number, false)
                        if (isContactResolved) {
                            displayName = contact?.getDisplayName()
                        }
                        billingItems.add(
                            ConferenceCallBillingItem(displayName ?: "", number, contact?.contactId)
                        )
                        adapter.add(MenuItemModel(displayName, null))
                    }
                }

                // Picking an unresolved number bills that number, marks the row with the alert
                // icon and shows the contact banner. Picking a contact bills its name and hides
                // the banner. Here the banner is shown regardless of the add-to-contact option
                // checked in setupBillingDetails.
                dialogBuilder.setAdapter(adapter) { _, position ->
                    val billingItem = billingItems[position]
                    if (billingItem.contactId.isNullOrEmpty()) {
                        displayName = billingItem.number
                        contactId = null
                        updateBillToRow(billingItem.number, true)
                        contactBannerLayout.visibility = View.VISIBLE
                    } else {
                        displayName = billingItem.displayName
                        contactId = billingItem.contactId
                        updateBillToRow(billingItem.displayName, false)
                        contactBannerLayout.visibility = View.GONE
                    }
                }.build().show(getFragmentManagerByType(1), "BaseReactionContextMenuDialog")
            }
        }
    }

    /**
     * Handles contacts created through the integration service. Only the first created contact is
     * checked. When one of its numbers equals the current raw-number target, the target becomes
     * that contact's first and last name and its id.
     */
    private val contactsFeedListener = object : ContactsIntegrationServiceHelperUI.ContactsIntegrationListener {
        override fun onContactsCreated(
            result: Int,
            reqID: String?,
            createdContactList: IMProtos.CmmIntegrationContactFeedList?
        ) {
            // With an empty or null list, addedFeed is null and the callback does nothing.
            val addedFeed = createdContactList?.infosList?.firstOrNull()
            addedFeed?.phoneNumbersList?.forEach { it ->
                if (StringUtils.isEqual(it.number, displayName)) {
                    displayName = "${addedFeed.firstName} ${addedFeed.lastName}"
                    contactId = ContactMenuUtils.appendXmppDomain(addedFeed.buddyJID)
                    updateBillToRow(
                        "${addedFeed.firstName} ${addedFeed.lastName}",
                        false
                    )
                    contactBannerLayout.visibility = View.GONE
                    // forEach is inline, so this return leaves onContactsCreated itself. It stops
                    // at the first matching number instead of reapplying the same contact.
                    return
                }
            }
        }
    }

    /**
     * One delegate shared by five views, told apart by view id; it builds the spoken text from the
     * live state of other views. Edit fields get label plus hint as their text only when empty;
     * otherwise the label goes to hintText, so the typed value stays what is read.
     */
    private val accessibilityDelegate = object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(
            host: View,
            nodeInfo: AccessibilityNodeInfoCompat,
        ) {
            super.onInitializeAccessibilityNodeInfo(host, nodeInfo)

            when (host.id) {
                R.id.layout_billable_hours_banner -> {
                    nodeInfo.text = buildString {
                        append(getString(R.string.zm_pbx_billable_hours_827443))
                        append(", ")
                        // Reads the banner chronometer's current text, so the spoken time matches
                        // what is displayed. A visible paused label adds the paused word.
                        append(chronometer.text)
                        append(if (pausedText.visibility == View.VISIBLE) {
                            ",${getString(R.string.zm_msg_file_state_paused_97194)}"
                        } else "")
                    }
                }

                // This row reuses the banner chronometer's text and is always announced as a
                // disabled button.
                R.id.layout_billable_hours -> {
                    nodeInfo.text = buildString {
                        append(getString(R.string.zm_pbx_billable_hours_827443))
                        append(", ")
                        append(chronometer.text)
                        append(", ")
                        append(getString(R.string.zm_msg_button_292937))
                        append(",")
                        append(getString(R.string.zm_accessbility_btn_disabled_453189))
                    }
                }

                R.id.et_client_code -> {
                    if (clientCodeEdit.text.isNullOrEmpty()) {
                        nodeInfo.text = buildString {
                            append(getString(R.string.zm_billing_client_code_827443))
                            append(",")
                            append(getString(R.string.zm_billing_client_code_edit_hint_827443))
                        }
                    } else {
                        nodeInfo.hintText = buildString {
                            append(getString(R.string.zm_billing_client_code_827443))
                            append(",")
                            append(getString(R.string.zm_billing_client_code_edit_hint_827443))
                        }
                    }
                }

                R.id.et_billing_notes -> {
                    if (billingNotesEdit.text.isNullOrEmpty()) {
                        nodeInfo.text = getString(R.string.zm_pbx_billing_details_billing_notes_827443)
                    } else {
                        nodeInfo.hintText = getString(R.string.zm_pbx_billing_details_billing_notes_827443)
                    }
                }

                // The target is read from the text view's contentDescription, so it includes the
                // warning added by updateBillToRow. It is announced as a button only when the
                // arrow is visible, i.e. when the row is tappable.
                R.id.layout_bill_to -> {
                    var text = buildString {
                        append(getString(R.string.zm_pbx_billing_to_874735))
                        append(", ")
                        append(billToTargetText.contentDescription)
                    }

                    if (billToArrowImage.visibility == View.VISIBLE) {
                        text = getString(R.string.zm_accessibility_button_99142, text)
                    }

                    nodeInfo.text = text
                }
            }
        }
    }

    /**
     * Closes this screen when any call terminates; the callId parameter is not compared with this
     * fragment's call.
     */
    private val callServiceListener = object : ICallServiceListenerUI.ICallServiceListenerAdapter() {

        override fun OnCallTerminate(callId: String, reason: Int) {
            LogHelper.e(TAG, "call terminate, finish billing details fragment")
            finishFragment(true)
        }

    }

    /**
     * Save is enabled when the client code is empty or 3 to 16 characters long. For example,
     * lengths 0, 3 and 16 enable it; lengths 2 and 17 grey it out and make it unclickable, and its
     * description says disabled.
     */
    private fun updateSaveButton() {
        val clientCodeLength = (clientCodeEdit.text?.length ?: 0)
        if (clientCodeLength == 0 || (clientCodeLength in 3..16)) {
            saveButton.setTextColor(clientCodeEdit.resources.getColor(R.color.zm_v2_btn_blue_text_color))
            saveButton.isClickable = true
            saveButton.contentDescription = getString(R.string.zm_btn_save)
        } else {
            saveButton.setTextColor(clientCodeEdit.resources.getColor(R.color.state_state_disable))
            saveButton.isClickable = false
            saveButton.contentDescription = getString(R.string.zm_accessibility_disabled_507595, getString(R.string.zm_btn_save))
        }
    }

    override fun onClick(v: View?) {
        // Clicks from a null view are ignored.
        v ?: return

        when (v.id) {
            R.id.bt_cancel -> {
                finishFragment(true)
            }

            R.id.bt_save -> {
                // Saves client code, notes and bill-to name, then the contact pairing, so an
                // unresolved number is saved with a null contactId. The keyboard is hidden before
                // the fragment closes.
                BillableHoursManager.updateBillingDetails(callId, null, clientCodeEdit.text.toString(), billingNotesEdit.text.toString(), displayName)
                BillableHoursManager.updateBillingContact(callId, contactId, displayName)
                KeyboardUtils.hideSoftInput(context, billingNotesEdit, 0)
                finishFragment(true)
            }

            // Toggles billing. In START or RESUME it switches the button to resume, stops both
            // chronometers and pauses billing. In PAUSE it switches back to pause, rebuilds the
            // chronometer base and restarts both. Any other state, or a call with no billing info,
            // does nothing.
            R.id.bt_billing_status -> {
                val call = BillableHoursManager.getBillableCallInfo(callId)
                call?.let {
                    if (BillableState.START == it.getBillableState() || BillableState.RESUME == it.getBillableState()) {
                        pausedText.visibility = View.VISIBLE
                        billingStatusButton.text = getString(R.string.zm_pbx_billing_details_resume_827443)
                        billingStatusButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.inverse_inverse_global_default))
                        billingStatusButton.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_billing_details_resume_btn)
                        chronometer.stop()
                        billableHoursChronometer.stop()
                        BillableHoursManager.pauseBilling(callId)
                    } else if (BillableState.PAUSE == it.getBillableState()) {
                        pausedText.visibility = View.GONE
                        billingStatusButton.text = getString(R.string.zm_pbx_billing_details_pause_827443)
                        billingStatusButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.zm_pbx_billable_hours_button_color))
                        billingStatusButton.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_billing_details_pause_btn)
                        // A Chronometer shows elapsedRealtime minus base, so this base makes both
                        // clocks show the value from getBillableHours. For example, with
                        // elapsedRealtime 500000 and a returned 90000, the base is 410000 and the
                        // clocks read 01:30. If it returns null, the old base is kept.
                        val billableHoursSart: Long? = BillableHoursManager.getBillableHours(callId)
                        billableHoursSart?.let {
                            val duration = SystemClock.elapsedRealtime() - it
                            chronometer.base = duration
                            billableHoursChronometer.base = duration
                        }
                        chronometer.start()
                        billableHoursChronometer.start()
                        BillableHoursManager.resumeBilling(callId)
                    }
                }
            }

            R.id.bt_create_contact -> {
                LogHelper.e("BillingDetailsEditFragment", "show create contact dialog")
                // Both contact actions pass the current target, which is a raw number while the
                // banner that holds these buttons is shown.
                BillableContactHelper.showBillingDialogInCall(context, displayName)
            }

            R.id.bt_add_to_contact -> {
                LogHelper.e("BillingDetailsEditFragment", "show add to contact dialog")
                BillableContactHelper.showBillingDialog(context, displayName)
            }

            R.id.layout_bill_to -> {
                showBillToMenu()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this fragment for fragment results under its target id before any view exists.
        FragmentResultUtils.registerFragmentResult(this, fragmentResultTargetId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BillingDetailsBinding.inflate(inflater, container, false)

        binding.apply {
            titleText = tvTitle
            cancelButton = btCancel
            saveButton = btSave
            billingDetailsLayout = layoutBillingDetails
            billableHoursBannerLayout = layoutBillableHoursBanner
            this@BillingDetailsViewFragment.chronometer = chronometer
            pausedText = tvPaused
            billingStatusButton = btBillingStatus
            contactBannerLayout = layoutContactBanner
            createContactButton = btCreateContact
            addToContactButton = btAddToContact
            billableHoursLayout = layoutBillableHours
            billableHoursChronometer = this.billableHours
            billableHoursPromptText = tvBillableHoursPrompt
            arrowEditImage = this.arrowEdit
            clientCodeEdit = etClientCode
            billingNotesEdit = etBillingNotes
            billToLayout = layoutBillTo
            billToTargetText = txtBillToTarget
            billToArrowImage = imgBillToArrow
        }
        // Read after binding but before the setup calls, since they all look up the call by this
        // id.
        callId = arguments?.getString(CALL_ID_KEY)

        // Order matters. setupBillingDetails stops the chronometers and sets the bill-to state.
        // setupListeners then attaches click listeners, which makes the views clickable.
        // restoreBillingState runs last, so its updateSaveButton can still leave Save unclickable,
        // and it restarts the chronometers only for a running state.
        setupBillingDetails()
        setupListeners()
        registerAccessibilityDelegates()
        restoreBillingState()

        return binding.root
    }

    /**
     * Only these five views get the shared delegate; its view-id cases must match this list.
     */
    private fun registerAccessibilityDelegates() {
        ViewCompat.setAccessibilityDelegate(billableHoursBannerLayout, accessibilityDelegate)
        ViewCompat.setAccessibilityDelegate(billableHoursLayout, accessibilityDelegate)
        ViewCompat.setAccessibilityDelegate(clientCodeEdit, accessibilityDelegate)
        ViewCompat.setAccessibilityDelegate(billingNotesEdit, accessibilityDelegate)
        ViewCompat.setAccessibilityDelegate(billToLayout, accessibilityDelegate)
    }

    /**
     * The bill-to row gets a click listener only if the call is a conference or history entry at
     * this moment. Without a listener, the clickable flag set by updateBillToRow has no effect.
     */
    private fun setupListeners() {
        cancelButton.setOnClickListener(this)
        saveButton.setOnClickListener(this)
        billingStatusButton.setOnClickListener(this)
        createContactButton.setOnClickListener(this)
        addToContactButton.setOnClickListener(this)
        arrowEditImage.setOnClickListener(this)
        billingNotesEdit.setOnTouchListener(this)

        val call = CmmSIPCallManager.getInstance().getSipCall(callId)
        if (call?.isCallHistory == true || call?.isInConference == true) {
            billToLayout.setOnClickListener(this)
        }

        // The messenger and contacts listeners are added with the view here and removed only in
        // onDestroy.
        ZmMessengerModule.getInstance().getMessengerUIListenerMgr()
            .addListener(personalContactListener)

        ContactsIntegrationServiceHelperUI.getInstance()
            .addListener(contactsFeedListener)
    }

    /**
     * Sets fixed visibility, disables the edit arrow and stops both chronometers so
     * restoreBillingState decides whether they run. It then loads bill-to name and contact id from
     * the billing info. All of this loading is skipped when the messenger is unavailable, leaving
     * displayName and contactId null.
     */
    private fun setupBillingDetails() {
        titleText.text = getString(R.string.zm_pbx_billing_details_title_827443)
        billingDetailsLayout.visibility = View.VISIBLE
        billableHoursBannerLayout.visibility = View.VISIBLE
        billingStatusButton.visibility = View.VISIBLE
        arrowEditImage.isEnabled = false

        chronometer.stop()
        billableHoursChronometer.stop()

        clientCodeEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // do nothing
            }

            // Every change to the client code, including the setText in restoreBillingState,
            // re-evaluates the Save button.
            override fun afterTextChanged(s: Editable?) {
                updateSaveButton()
            }
        })

        val messenger = ZmMessengerModule.getInstance().zoomMessenger
        messenger?.let {
            // Offering to add a contact needs contacts integration, or a personal-contacts option
            // of 1 with contact creation enabled.
            val showAddToContact = ContactsIntegrationUtils.isContactsIntegrationEnabled() || (it.personalContactsGetOption() == 1 && it.enableCreatePersonalContacts())
            val billingCallInfo = BillableHoursManager.getBillableCallInfo(callId)
            val call = CmmSIPCallManager.getInstance().getSipCall(callId)

            displayName = billingCallInfo?.getBillTo()
            contactId = billingCallInfo?.getContactId()

            // The bill-to row is only filled when the call exists. An unresolved target gets the
            // alert icon and shows the contact banner only when adding a contact is offered. A
            // resolved target has the banner hidden.
            call?.let {
                if (contactId.isNullOrEmpty()) {
                    updateBillToRow(displayName ?: "", showAddToContact)
                    if  (showAddToContact) {
                        contactBannerLayout.visibility = View.VISIBLE
                    }
                } else {
                    updateBillToRow(displayName ?: "", false)
                    contactBannerLayout.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Does nothing when the call has no billing info. It sets the chronometer base as in the
     * resume branch of onClick. It starts both clocks for START or RESUME; for PAUSE they stay
     * stopped from setupBillingDetails and the paused label shows. A null client code or null
     * notes leaves that field empty.
     */
    private fun restoreBillingState() {
        val billingCallInfo = BillableHoursManager.getBillableCallInfo(callId)
        billingCallInfo?.let {
            val billableHoursSart: Long? = BillableHoursManager.getBillableHours(callId)
            billableHoursSart?.let { start->
                val duration = SystemClock.elapsedRealtime() - start
                chronometer.base = duration
                billableHoursChronometer.base = duration
            }

            val billableState = it.getBillableState()
            if (BillableState.START == billableState || BillableState.RESUME == billableState) {
                pausedText.visibility = View.GONE
                billingStatusButton.text = getString(R.string.zm_pbx_billing_details_pause_827443)
                billingStatusButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.zm_pbx_billable_hours_button_color))
                billingStatusButton.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_billing_details_pause_btn)
                chronometer.start()
                billableHoursChronometer.start()
            } else if (BillableState.PAUSE == billableState) {
                pausedText.visibility = View.VISIBLE
                billingStatusButton.text = getString(R.string.zm_pbx_billing_details_resume_827443)
                billingStatusButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.inverse_inverse_global_default))
                billingStatusButton.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_billing_details_resume_btn)
            }

            it.getClientCode()?.let { clientCode ->
                clientCodeEdit.setText(clientCode)
                updateSaveButton()
            }

            it.getBillingNotes()?.let { billingNotes ->
                billingNotesEdit.setText(billingNotes)
            }
        }
    }

    /**
     * Removes the two listeners added in setupListeners so they stop updating a destroyed
     * fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        ZmMessengerModule.getInstance().getMessengerUIListenerMgr()
            .removeListener(personalContactListener)
        ContactsIntegrationServiceHelperUI.getInstance()
            .removeListener(contactsFeedListener)
    }

    override fun onResume() {
        super.onResume()

        // The call listener is attached only while resumed, so a call ending while this screen is
        // paused does not close it here.
        ICallServiceListenerUI.instance.addListener(callServiceListener)
    }

    override fun onPause() {
        super.onPause()

        ICallServiceListenerUI.instance.removeListener(callServiceListener)
    }

    /**
     * While the notes field is touched, the parent is told not to intercept, so the field can
     * scroll its own text. ACTION_UP hands scrolling back. Returning false lets the field still
     * handle the touch normally.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        v?.run {
            event?.run {
                if (v.id == R.id.et_billing_notes) {
                    if (action == MotionEvent.ACTION_UP) {
                        v.parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        v.parent.requestDisallowInterceptTouchEvent(true)
                    }
                }
            }
        }

        return false
    }
}
