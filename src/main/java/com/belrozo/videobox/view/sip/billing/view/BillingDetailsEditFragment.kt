/*
 * Lets the user edit the billing details of one call: billable time, client code, notes and the
 * contact being billed. onCreateView reads the call id from the arguments and loads its
 * BillingDetails from BillableHoursManager. It then sets up the views and listeners and restores
 * the stored values. targetName holds a raw phone number until a contact is resolved. The
 * messenger and contacts-integration listeners watch for a contact whose number matches it, then
 * replace the name and jid and save at once. isEditingHours switches the screen between the
 * details form and the hours picker, and Save and Cancel behave differently in each mode.
 */
package com.belrozo.videobox.view.sip.billing.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.ptapp.IMProtos
import com.belrozo.videobox.sip.ZMPhoneSearchHelper
import com.belrozo.videobox.utils.ContactMenuUtils
import com.belrozo.videobox.utils.ContactsIntegrationUtils
import com.belrozo.videobox.utils.pbx.PbxUtils
import com.belrozo.videobox.view.sip.billing.BillableContactHelper
import com.belrozo.videobox.view.sip.billing.BillableHoursManager
import com.belrozo.videobox.view.sip.billing.BillingDetails
import us.zoom.business.model.SelectContactsParamter
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.KeyboardUtils
import us.zoom.libtools.utils.StringUtils
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.BaseDialogFragment
import us.zoom.uicommon.fragment.FragmentResultUtils
import us.zoom.uicommon.widget.ToastUtils
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.FragmentBillingDetailsEditBinding
import us.zoom.zcontacts.ptapp.ContactsIntegrationServiceHelperUI
import us.zoom.zimmsg.module.ZmMessengerModule
import us.zoom.zmsg.chat.ChatUIHelper
import us.zoom.zmsg.model.ZmBuddyMetaInfo
import com.belrozo.videobox.ptapp.SimpleZoomMessengerUIListener

/**
 * The fragment is its own click and touch listener, so one onClick dispatches on the view id for
 * every control bound in bindClickListeners.
 */
class BillingDetailsEditFragment : BaseDialogFragment(), View.OnClickListener, View.OnTouchListener {

    /**
     * Reacts to personal-contact results by matching the still-unresolved number in targetName
     * against the contact's numbers.
     */
    private val messengerListener = object : SimpleZoomMessengerUIListener() {

        override fun Indicate_PersonalContactResponse(
            personalContactResponse: IMProtos.PersonalContactResponse
        ) {
            // Failed responses are ignored and leave the bill-to target as it was.
            if (!personalContactResponse.boolResult) return
            val pc: IMProtos.PersonalContactResult = personalContactResponse.personalContact
            val numbers: List<String?> = listOf(
                pc.phoneNumber, pc.homePhoneNumber, pc.officePhoneNumber, pc.mobile, pc.fax
            )
            // Exact comparison against five number fields, null entries included. For example, if
            // targetName equals pc.mobile, the raw number is replaced by pc.name.
            if (numbers.contains(targetName)) {
                targetName = pc.name
                buddyJid = ContactMenuUtils.appendXmppDomain(pc.personalContactId)
                onContactResolved()
            }
        }

        override fun Indicate_SetPersonalContactResult(
            success: Boolean,
            resType: Int,
            buddyJid: String?
        ) {
            // After a successful set, the buddy is looked up by the number still held in
            // targetName. It counts only when both its display name and jid are non-empty.
            super.Indicate_SetPersonalContactResult(success, resType, buddyJid)
            if (!success) return
            val buddy = ZMPhoneSearchHelper.getInstance().getBuddyByNumber(targetName)
            if (buddy == null || buddy.displayName.isNullOrEmpty() || buddy.jid.isNullOrEmpty()) return
            targetName = buddy.displayName
            // The parameter named buddyJid shadows the field, so the qualified form is needed to
            // write the fragment's property.
            this@BillingDetailsEditFragment.buddyJid = buddy.jid
            onContactResolved()
        }
    }

    /**
     * Created and updated feeds are handled the same way. A match resolves the bill-to target from
     * an integrated contact.
     */
    private val contactsListener = object : ContactsIntegrationServiceHelperUI.ContactsIntegrationListener {

        override fun onContactsCreated(resType: Int, reqID: String?, info: IMProtos.CmmIntegrationContactFeedList?) {
            // Only the first contact in the feed is examined. A null feed or an empty list returns
            // with no change.
            val contact = info?.infosList?.firstOrNull() ?: return
            val phoneNumbers = contact.phoneNumbersList
            if (phoneNumbers.isNullOrEmpty()) return
            for (phoneNumber in phoneNumbers) {
                // The first matching number wins, and the return stops the loop, so
                // onContactResolved runs at most once per callback.
                if (StringUtils.isSameString(phoneNumber.number, targetName)) {
                    // The display name is first name, a space, then last name; for example "Ann"
                    // and "Lee" give "Ann Lee".
                    targetName = contact.firstName + " " + contact.lastName
                    buddyJid = ContactMenuUtils.appendXmppDomain(contact.buddyJID)
                    onContactResolved()
                    return
                }
            }
        }

        // Same matching as onContactsCreated, applied to updated contacts.
        override fun onContactsUpdated(resType: Int, reqID: String?, info: IMProtos.CmmIntegrationContactFeedList?) {
            val contact = info?.infosList?.firstOrNull() ?: return
            val phoneNumbers = contact.phoneNumbersList
            if (phoneNumbers.isNullOrEmpty()) return
            for (phoneNumber in phoneNumbers) {
                if (StringUtils.isSameString(phoneNumber.number, targetName)) {
                    targetName = contact.firstName + " " + contact.lastName
                    buddyJid = ContactMenuUtils.appendXmppDomain(contact.buddyJID)
                    onContactResolved()
                    return
                }
            }
        }
    }

    /**
     * With showIcon true, a warning drawable is put at the end and the warning text is added to
     * the content description. With false, all drawables are cleared and only the name is
     * announced.
     */
    private fun showBillToTarget(displayName: String, showIcon: Boolean) {
        txtBillToTarget.apply {
            text = displayName
            if (showIcon) {
                contentDescription =
                    displayName + ", " + getString(R.string.zm_pbx_billing_to_warning_ax_desc_874735)
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null, null,
                    resources.getDrawable(R.drawable.zm_ic_history_billing_alert),
                    null
                )
            } else {
                contentDescription = displayName
                setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            }
        }
    }

    /**
     * Loaded once in onCreateView; restoreState returns early while it is null.
     */
    private var billingInfo: BillingDetails? = null
    /**
     * Copied from isCreate(); restoreState uses it to pick which duration the chronometer shows.
     */
    private var useBillableHours: Boolean? = null
    /**
     * While empty, the bill-to target counts as an unresolved number.
     */
    private var buddyJid: String? = null
    /**
     * Either the raw number, compared by the listeners, or the resolved contact name.
     */
    private var targetName: String? = null
    /**
     * True while the hours picker replaces the details form; it changes what Cancel and Save do.
     */
    private var isEditingHours = false

    private lateinit var titleView: TextView
    private lateinit var btnCancel: Button
    private lateinit var btnSave: Button
    private lateinit var layoutContactBanner: ConstraintLayout
    private lateinit var btnCreateContact: Button
    private lateinit var btnAddToContact: Button
    private lateinit var layoutBillingDetails: LinearLayout
    private lateinit var layoutBillableHours: RelativeLayout
    private lateinit var billableHoursChronometer: Chronometer
    private lateinit var etClientCode: EditText
    private lateinit var etBillingNotes: EditText
    private lateinit var billingHoursTimePicker: BillingHoursTimePicker
    private lateinit var layoutBillTo: ConstraintLayout
    private lateinit var txtBillToTarget: TextView
    private lateinit var imgBillToArrow: ImageView

    companion object {
        const val TAG = "BillingDetailsEditFragment"
        const val ARG_CALL_ID = "call_id"

        /**
         * Puts the call id into the arguments and opens this fragment hosted in SimpleActivity.
         */
        fun show(activity: ZMActivity, callId: String?) {
            LogHelper.e(TAG, "show billing details edit fragment")
            val bundle = Bundle().apply {
                putString(ARG_CALL_ID, callId)
            }
            SimpleActivity.show(activity, BillingDetailsEditFragment::class.java.name, bundle, 0)
        }
    }

    private var callId: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The steps below run in order. The views must be bound before anything touches them.
        // billingInfo and buddyJid must be set before initContactState reads them. restoreState
        // runs last, so its setText fires the watcher that initContactState installs.
        val binding = FragmentBillingDetailsEditBinding.inflate(inflater, container, false)
        titleView = binding.tvTitle
        btnCancel = binding.btCancel
        btnSave = binding.btSave
        layoutContactBanner = binding.layoutContactBanner
        btnCreateContact = binding.btCreateContact
        btnAddToContact = binding.btAddToContact
        layoutBillingDetails = binding.layoutBillingDetails
        layoutBillableHours = binding.layoutBillableHours
        billableHoursChronometer = binding.billableHours
        etClientCode = binding.etClientCode
        etBillingNotes = binding.etBillingNotes
        billingHoursTimePicker = binding.billingHoursTimePicker
        layoutBillTo = binding.layoutBillTo
        txtBillToTarget = binding.txtBillToTarget
        imgBillToArrow = binding.imgBillToArrow
        callId = arguments?.getString(ARG_CALL_ID)
        billingInfo = BillableHoursManager.getBillableCallInfo(callId)
        useBillableHours = billingInfo?.isCreate()
        buddyJid = billingInfo?.getContactId()
        initContactState()
        bindClickListeners()
        registerAccessibilityDelegates()
        restoreState()
        return binding.root
    }

    /**
     * Removes the two listeners that bindClickListeners registers.
     */
    override fun onDestroy() {
        super.onDestroy()
        ZmMessengerModule.getInstance().messengerUIListenerMgr
            .removeListener(messengerListener)
        ContactsIntegrationServiceHelperUI.getInstance().removeListener(contactsListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same fragmentResultTargetId is passed to showSelectContacts in openContactPicker, so
        // the picker's result comes back to this fragment.
        FragmentResultUtils.registerResultTarget(this, fragmentResultTargetId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 137 is the request code that openContactPicker passes to the contact picker.
        if (requestCode == 137
            && resultCode == Activity.RESULT_OK && data != null
        ) {
            val selectedItems: ArrayList<ZmBuddyMetaInfo>? =
                data.getSerializableExtra("selectedItems")
                        as ArrayList<ZmBuddyMetaInfo>?
            if (selectedItems != null && selectedItems.size == 1) {
                val buddy = selectedItems[0]
                // If screenName is null, the target stays unchanged, yet the banner below is still
                // hidden.
                buddy.screenName?.let {
                    targetName = it
                    buddyJid = buddy.jid
                    // Unlike onContactResolved, a picked contact is not saved here; it is written
                    // only when Save succeeds.
                    showBillToTarget(it, false)
                }
                layoutContactBanner.visibility = View.GONE
            }
        }
    }

    override fun onClick(v: View?) {
        v ?: return
        when (v.id) {
            R.id.bt_cancel -> {
                // In hours mode, Cancel returns to the form and discards the picker value.
                // Otherwise it closes without saving.
                if (isEditingHours) {
                    titleView.text = getString(R.string.zm_pbx_billing_details_title_827443)
                    layoutBillingDetails.visibility = View.VISIBLE
                    billingHoursTimePicker.visibility = View.GONE
                    isEditingHours = false
                } else {
                    hideKeyboardAndClose()
                }
            }

            R.id.bt_save -> {
                // In hours mode saveBillingDetails returns false. So the first Save only applies
                // the hours and returns to the form, and a second Save stores everything and
                // closes.
                if (saveBillingDetails()) {
                    hideKeyboardAndClose()
                }
            }

            R.id.bt_create_contact -> {
                LogHelper.e(TAG, "show create contact dialog")
                // Both contact actions pass the raw number in targetName. Any resulting contact
                // arrives later through the two listeners.
                BillableContactHelper.showBillingDialogInCall(context, targetName)
            }

            R.id.bt_add_to_contact -> {
                LogHelper.e(TAG, "show add to contact dialog")
                BillableContactHelper.showBillingDialog(context, targetName)
            }

            R.id.layout_billable_hours -> {
                titleView.text = getString(R.string.zm_pbx_billable_hours_827443)
                layoutBillingDetails.visibility = View.GONE
                billingHoursTimePicker.visibility = View.VISIBLE
                isEditingHours = true
                // Seeds the picker from the chronometer's current text, for example "01:05:30".
                billingHoursTimePicker.setTimeFromString(billableHoursChronometer.text.toString())
            }

            R.id.layout_bill_to -> {
                openContactPicker()
            }
        }
    }

    private fun openContactPicker() {
        // Single choice with self and robots excluded and presence hidden. The chosen contact is
        // delivered to onActivityResult.
        val paramter = SelectContactsParamter().apply {
            btnOkText = context?.getString(R.string.ok)
            isAnimBottomTop = true
            isOnlySameOrganization = false
            includeRobot = false
            isSingleChoice = true
            includeMe = false
            title = getString(R.string.zm_pbx_billing_to_874735)
            editHint = getString(R.string.zm_pbx_billing_to_search_hint_874735)
            showPresence = false
        }
        ChatUIHelper.showSelectContacts(
            this, paramter, null,
            fragmentResultTargetId, 137
        )
    }

    /**
     * Shared by all four listener paths. It shows the name without the warning icon, hides the
     * banner and saves straight away. The result is ignored, so the screen stays open. If the
     * hours picker is open at that moment, the save takes the hours branch instead.
     */
    private fun onContactResolved() {
        // A null targetName leaves the screen unchanged.
        val name = targetName ?: return
        showBillToTarget(name, false)
        layoutContactBanner.visibility = View.GONE
        saveBillingDetails()
    }

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard for whichever view holds focus when the screen pauses.
        activity?.currentFocus?.let { KeyboardUtils.hideSoftKeyboard(activity, it, 0) }
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        v ?: return false
        event ?: return false
        // While a gesture is in progress on the notes field, the parent is asked not to intercept,
        // so the field receives the drag. ACTION_UP releases the request. Every other action,
        // ACTION_CANCEL included, keeps it in place.
        if (v.id == R.id.et_billing_notes) {
            if (event.action == MotionEvent.ACTION_UP) {
                v.parent.requestDisallowInterceptTouchEvent(false)
            } else {
                v.parent.requestDisallowInterceptTouchEvent(true)
            }
        }
        // Returning false lets the EditText go on handling the event as usual.
        return false
    }

    private fun hideKeyboardAndClose() {
        // The keyboard is closed with the notes field as anchor, then the fragment finishes.
        KeyboardUtils.closeSoftKeyboard(context, etBillingNotes, 0)
        finishFragment(true)
    }

    private fun bindClickListeners() {
        btnCancel.setOnClickListener(this)
        btnSave.setOnClickListener(this)
        btnCreateContact.setOnClickListener(this)
        btnAddToContact.setOnClickListener(this)
        layoutBillableHours.setOnClickListener(this)
        etBillingNotes.setOnTouchListener(this)
        layoutBillTo.setOnClickListener(this)
        ZmMessengerModule.getInstance().messengerUIListenerMgr
            .addListener(messengerListener)
        ContactsIntegrationServiceHelperUI.getInstance().addListener(contactsListener)
    }

    private fun initContactState() {
        titleView.text = getString(R.string.zm_pbx_billing_details_title_827443)
        layoutBillingDetails.visibility = View.VISIBLE
        // The chronometer is stopped, so it shows a fixed value set by restoreState instead of
        // ticking.
        billableHoursChronometer.stop()
        billingHoursTimePicker.visibility = View.GONE
        // Every edit of the client code re-checks whether Save may be used.
        etClientCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateSaveButtonState()
            }
        })
        // Without a messenger the method returns before the bill-to target is filled, though the
        // watcher above is already attached.
        val messenger = ZmMessengerModule.getInstance().zoomMessenger ?: return
        // Adding a contact is offered if contacts integration is enabled, or if the
        // personal-contacts option is 1 and creating personal contacts is allowed.
        val showAddContacts = ContactsIntegrationUtils.isContactsIntegrationEnabled() ||
                (messenger.personalContactsGetOption() == 1 && messenger.enableCreatePersonalContacts())
        targetName = billingInfo?.getBillTo()
        val name = targetName
        if (name.isNullOrEmpty()) return
        // With no jid the name is treated as a phone number and shown formatted. targetName keeps
        // the unformatted value that the listeners compare against.
        if (buddyJid.isNullOrEmpty()) {
            showBillToTarget(PbxUtils.formatPhoneNumber(name), showAddContacts)
            if (showAddContacts) layoutContactBanner.visibility = View.VISIBLE
        } else {
            showBillToTarget(name, false)
            layoutContactBanner.visibility = View.GONE
        }
    }

    private fun registerAccessibilityDelegates() {
        ViewCompat.setAccessibilityDelegate(layoutBillableHours, accessibilityDelegate)
        ViewCompat.setAccessibilityDelegate(etClientCode, accessibilityDelegate)
        ViewCompat.setAccessibilityDelegate(etBillingNotes, accessibilityDelegate)
        ViewCompat.setAccessibilityDelegate(layoutBillTo, accessibilityDelegate)
    }

    /**
     * Node info is built when requested, so each announcement reflects the current text of the
     * chronometer and the fields.
     */
    private val accessibilityDelegate = object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(
            host: View,
            info: AccessibilityNodeInfoCompat
        ) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            when (host.id) {
                R.id.layout_billable_hours -> {
                    val title = getString(R.string.zm_pbx_billable_hours_827443)
                    val value = billableHoursChronometer.text
                    val button = getString(R.string.zm_msg_button_292937)
                    // Reads, for example, the title, then "00:10:00", then the button label.
                    info.text = "$title, $value,$button"
                }

                R.id.et_client_code -> {
                    val text = etClientCode.text?.toString()
                    // When empty, the label and hint are announced as the text. When filled, they
                    // move to hintText so the typed code is read as the content.
                    if (text.isNullOrEmpty()) {
                        val label = getString(R.string.zm_billing_client_code_827443)
                        val hint = getString(R.string.zm_billing_client_code_edit_hint_827443)
                        info.text = "$label,$hint"
                    } else {
                        val hint = getString(
                            R.string.zm_billing_client_code_827443
                        ) + "," + getString(R.string.zm_billing_client_code_edit_hint_827443)
                        info.hintText = hint
                    }
                }

                R.id.et_billing_notes -> {
                    val text = etBillingNotes.text?.toString()
                    // Same pattern as the client code: the label is the text when empty and the
                    // hint when filled.
                    if (text.isNullOrEmpty()) {
                        info.text = getString(R.string.zm_pbx_billing_details_billing_notes_827443)
                    } else {
                        val hint = getString(
                            R.string.zm_pbx_billing_details_billing_notes_827443
                        )
                        info.hintText = hint
                    }
                }

                R.id.layout_bill_to -> {
                    val label = getString(
                        R.string.zm_pbx_billing_to_874735
                    ) + ", " + txtBillToTarget.contentDescription
                    // The button role is added only while the arrow is visible; otherwise just the
                    // label and target description are read.
                    val desc = if (imgBillToArrow.visibility == View.VISIBLE) {
                        getString(R.string.zm_accessibility_button_99142, label)
                    } else {
                        label
                    }
                    info.text = desc
                }
            }
        }
    }

    // The client code may be empty; otherwise it has to be 3 to 16 characters long.
    private fun updateSaveButtonState() {
        val length = etClientCode.text.length
        // For example, a length of 0 or 3 enables Save, while 2 or 17 disables it.
        val enabled = length == 0 || (length > 0 && etClientCode.text.length in 3..16)
        if (enabled) {
            btnSave.setTextColor(
                etClientCode.resources.getColor(R.color.zm_v2_btn_blue_text_color)
            )
            btnSave.isClickable = true
            btnSave.contentDescription = getString(R.string.zm_btn_save)
        } else {
            btnSave.setTextColor(
                etClientCode.resources.getColor(R.color.state_state_disable)
            )
            // Only colour, clickability and description change, so a disabled Save simply ignores
            // taps.
            btnSave.isClickable = false
            btnSave.contentDescription = getString(
                R.string.zm_accessibility_disabled_507595,
                getString(R.string.zm_btn_save)
            )
        }
    }

    // Returns true only when the full details were saved and the screen may close.
    private fun saveBillingDetails(): Boolean {
        // Hours-mode branch: it returns to the form and stores only the picked milliseconds,
        // passing null for code and notes. It then shows the picked time as HH:MM:SS, so a triple
        // of 1, 5 and 30 becomes "01:05:30".
        if (isEditingHours) {
            titleView.text = getString(R.string.zm_pbx_billing_details_title_827443)
            layoutBillingDetails.visibility = View.VISIBLE
            billingHoursTimePicker.visibility = View.GONE
            isEditingHours = false
            val mills = billingHoursTimePicker.getSelectedTimeMill()
            BillableHoursManager.updateBillingDetails(
                callId, mills,
                null, null, targetName
            )
            val time = billingHoursTimePicker.getSelectedTimeHMS()
            val formatted = String.format(
                "%02d:%02d:%02d", time.first, time.second, time.third
            )
            billableHoursChronometer.text = formatted
            return false
        } else {
            // Form-mode branch: the picked time must not exceed the call duration. With a duration
            // of 600000 ms and a pick of 900000 ms, a toast is shown and the screen stays open. A
            // null duration skips the check.
            val mills = billingHoursTimePicker.getSelectedTimeMill()
            val duration = billingInfo?.getCallDuration()
            if (duration != null && mills > duration) {
                ToastUtils.show(
                    getString(R.string.zm_pbx_billing_details_billable_hours_tip_859197),
                    1, Gravity.CENTER
                )
                return false
            } else {
                // Code, notes and contact are written, and billing is ended, in that order, before
                // the screen may close.
                val code = etClientCode.text.toString()
                val notes = etBillingNotes.text.toString()
                BillableHoursManager.updateBillingDetails(callId, null, code, notes, targetName)
                BillableHoursManager.updateBillingContact(callId, buddyJid, targetName)
                BillableHoursManager.endBilling(callId)
                return true
            }
        }
    }

    private fun restoreState() {
        val info = billingInfo ?: return
        // The chronometer is stopped, so its base only sets the elapsed value it displays. For
        // example, a billedTime of 90000 ms shows ninety seconds.
        val billedTime = info.getBilledTime()
        // A missing call duration counts as zero.
        val callDuration = info.getCallDuration() ?: 0L
        if (useBillableHours == true) {
            billableHoursChronometer.base = SystemClock.elapsedRealtime() - callDuration
        } else {
            billableHoursChronometer.base = SystemClock.elapsedRealtime() - billedTime
        }
        info.getClientCode()?.let {
            // setText already fires the watcher; the explicit call after it applies the same rule
            // to the restored code.
            etClientCode.setText(it)
            updateSaveButtonState()
        }
        info.getBillingNotes()?.let {
            etBillingNotes.setText(it)
        }
    }
}
