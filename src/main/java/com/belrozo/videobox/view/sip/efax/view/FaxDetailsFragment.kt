/*
 * Shows the details of one fax record, picked by an id passed in the fragment arguments: the peer
 * and own party, the time, the page count, a preview image and a row of action buttons.
 * onCreateView binds the views, loads the record from PBXFaxManager and caches its status flags.
 * onViewCreated then fills the views from those flags, wires click handling and sets the
 * accessibility delegates. Taps go through onClick to small action methods; most send a request to
 * PBXFaxManager tagged with a fresh random UUID string and then close the screen. A missing
 * preview file is requested for download, and previewListener shows it when the fax event sink
 * reports the result.
 */
package com.belrozo.videobox.view.sip.efax.view

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.fragment.app.Fragment
import com.belrozo.annotate.AnnotateFileUtils
import com.belrozo.videobox.BundleFactory
import com.belrozo.videobox.PBXSMSActivity
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.dialog.ConfirmDialog
import com.belrozo.videobox.sip.efax.IPBXFaxEventSinkUI
import com.belrozo.videobox.sip.efax.PBXFaxManager
import com.belrozo.videobox.sip.server.CmmSIPCallManager
import com.belrozo.videobox.utils.pbx.PbxUtils
import com.belrozo.videobox.view.AvatarView
import com.belrozo.videobox.view.sip.FaxActionMenuAdapter
import com.belrozo.videobox.view.sip.efax.FaxRecordItem
import com.belrozo.videobox.view.sip.efax.PBXFaxUtils
import com.belrozo.videobox.view.sip.efax.PbxFaxMoreDialogItem
import com.belrozo.videobox.view.sip.efax.listener.PBXFaxEventAdapter
import com.belrozo.videobox.view.sip.sms.ContactSelectionListener
import com.belrozo.videobox.view.sip.sms.PBXMessageContact
import com.belrozo.videobox.view.sip.sms.util.PhoneSmsUtils
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.StringUtils
import us.zoom.libtools.utils.ZmMimeTypeUtils
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.BaseDialogFragment
import us.zoom.uicommon.interfaces.DialogButtonAdapter
import us.zoom.uicommon.utils.DateTimeFormatter2
import us.zoom.uicommon.utils.ZmPermissionUIUtils
import us.zoom.uicommon.widget.ToastUtils
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.FaxDetailsFragmentBinding
import us.zoom.zimmsg.view.IMPresenceStateView
import us.zoom.zmsg.AvatarUtils
import us.zoom.zmsg.view.SimpleReactionContextMenuDialog
import java.io.File
import java.lang.ref.WeakReference
import java.util.UUID

/**
 * Acts as the click listener for all of its buttons and as the contact selection listener, so
 * every tap and contact pick comes back through this one instance.
 */
class FaxDetailsFragment : BaseDialogFragment(), View.OnClickListener, ContactSelectionListener {

    companion object {
        const val TAG = "FaxDetailsFragment"
        const val ARG_FAX_ID = "arg_fax_id"

        /**
         * Returns without doing anything when fragment is null; otherwise opens this class in a
         * SimpleActivity with the id stored under ARG_FAX_ID and request code 0.
         */
        fun launch(fragment: Fragment?, faxID: String?) {
            val args = BundleFactory.create(ARG_FAX_ID, faxID)
            SimpleActivity.show(fragment ?: return, FaxDetailsFragment::class.java.name, args, 0)
        }
    }

    /**
     * Stays null when there are no arguments or the id lookup finds nothing; updateViews then
     * falls back to empty text and a default avatar.
     */
    private var faxInfo: FaxRecordItem? = null
	
    /**
     * These flags are copied from faxInfo once in onCreateView and stay false when faxInfo is
     * null; only isFollowUp changes later, when toggleFollowUp flips it locally.
     */
    private var isIncoming: Boolean = false
    private var isToYou: Boolean = false
    private var isFollowUp: Boolean = false
    private var isDeleted: Boolean = false
    private var isLocked: Boolean = false
    private var canDelete: Boolean = false
    private var canView: Boolean = false
    private var isHidden: Boolean = false
    private var isReadOnly: Boolean = false

	private lateinit var btBack: Button
	private lateinit var avatarView: AvatarView
	private lateinit var imgPresence: IMPresenceStateView
	private lateinit var tvName: TextView
    private lateinit var icBlock: ImageView
	private lateinit var btAddress: Button
	private lateinit var btPhone: ImageButton
	private lateinit var btSms: ImageButton
	private lateinit var btMore: ImageButton
	private lateinit var addressBanner: LinearLayout
	private lateinit var tvPeerDirection: TextView
	private lateinit var tvPeerName: TextView
	private lateinit var tvPeerNumber: TextView
	private lateinit var btCopy: ImageButton
	private lateinit var tvMyDirection: TextView
	private lateinit var tvMyName: TextView
	private lateinit var tvMyNumber: TextView
	private lateinit var tvTime: TextView
	private lateinit var tvFaxPeerNumber: TextView
	private lateinit var tvPageNumber: TextView
	private lateinit var btView: Button
	private lateinit var imgPreview: ImageView
	private lateinit var btMark: Button
	private lateinit var btFollowUp: Button
	private lateinit var btDelete: Button
	private lateinit var btRecover: Button

    /**
     * Held weakly so this fragment does not keep a dismissed dialog alive; dismissMenu uses it to
     * close the previous menu before a new one opens.
     */
    private var menuDialogRef: WeakReference<SimpleReactionContextMenuDialog>? = null

	/**
	 * Set only when the argument holds an id; the preview download, viewFax and recoverFax all
	 * read it.
	 */
	private var faxId: String? = null
	
    /**
     * Returns silently on an empty number, a detached fragment or a restricted number. When
     * permissions are still missing it requests them with code 11, and no call is placed on that
     * path.
     */
    private fun makeCall(phoneNumber: String?, displayName: String?, peerLocation: String?) {
        if (phoneNumber.isNullOrEmpty()) return
        val activity = activity ?: return
        if (CmmSIPCallManager.getInstance().isCallRestricted(activity, phoneNumber)) return

        val neededPermissions = ZmPermissionUIUtils.checkPermissionsForMakeCall(this)
        if (neededPermissions.isEmpty()) {
            PBXFaxUtils.placeSipCall(phoneNumber, displayName, peerLocation)
        } else {
            zm_requestPermissions(neededPermissions, 11)
        }
    }

    /**
     * Removed in onDestroyView, so it only touches imgPreview while the view is bound. It ignores
     * the success flag and faxPtr, and decides only by whether a file exists at localPath.
     */
    private val previewListener = object : PBXFaxEventAdapter() {
        override fun onDownloadItemPreview(faxPtr: ByteArray?, success: Boolean, localPath: String) {
            LogHelper.i(TAG, "[OnDownloadItemPreview] localPath: $localPath")
            if (File(localPath).exists()) {
                val previewImage = BitmapFactory.decodeFile(localPath)
                imgPreview.setImageBitmap(previewImage)
                LogHelper.i(TAG, "[OnDownloadItemPreview] set preview image")
            } else {
                LogHelper.i(TAG, "[OnDownloadItemPreview] localPath not found")
            }
        }
    }

	/**
	 * One delegate serves both btFollowUp and btAddress and branches on the host view id.
	 * Follow-up gets a "selected" prefix only while isFollowUp is true, and otherwise keeps the
	 * default text.
	 */
	private val accessibilityDelegate = object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            when (host.id) {
                R.id.btFollowUp -> if (this@FaxDetailsFragment.isFollowUp) {
					info.text = getString(R.string.zm_msg_selected_292937) + ", " +
							getString(R.string.zm_sip_voicemail_filter_follow_up_332852)
				}

				R.id.btAddress -> {
					// The tag holds the banner state: true means expanded, so the hint offers
					// "collapse". A missing or non-Boolean tag counts as false.
					val indicator = (btAddress.getTag() as? Boolean) ?: false
					info.text = btAddress.getText()
					info.hintText = getString(
							if (indicator) R.string.zm_ax_collapse_list_528638
							else R.string.zm_ax_expand_list_528638
					)
				}
			}
		}
	}

    /**
     * Returns the inflated root in every case, even after finishFragment was called for a missing
     * id, so onViewCreated still runs.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val binding = FaxDetailsFragmentBinding.inflate(inflater, container, false)
		btBack = binding.btBack
		avatarView = binding.avatarView
		imgPresence = binding.imgPresence
		tvName = binding.tvName
		icBlock = binding.icBlock
		btAddress = binding.btAddress
		btPhone = binding.btPhone
		btSms = binding.btSms
		btMore = binding.btMore
		addressBanner = binding.addressBanner
		tvPeerDirection = binding.tvPeerDirection
		tvPeerName = binding.tvPeerName
		tvPeerNumber = binding.tvPeerNumber
		btCopy = binding.btCopy
		tvMyDirection = binding.tvMyDirection
		tvMyName = binding.tvMyName
		tvMyNumber = binding.tvMyNumber
		tvTime = binding.tvTime
		tvFaxPeerNumber = binding.tvFaxPeerNumber
		tvPageNumber = binding.tvPageNumber
		btView = binding.btView
		imgPreview = binding.imgPreview
		btMark = binding.btMark
		btFollowUp = binding.btFollowUp
		btDelete = binding.btDelete
		btRecover = binding.btRecover

        // With no arguments at all, faxId and faxInfo stay null and the screen shows empty values.
        arguments?.let {
            val faxId = it.getString(ARG_FAX_ID)
			if (faxId == null) {
				finishFragment(true)
			}else {
				this.faxId = faxId
				faxInfo = PBXFaxManager.getFaxHistoryItemByID(faxId)
			}
        }

        // Snapshot of the record's status; isToYou decides which side is "from" and which is "to"
        // in updateViews.
        faxInfo?.let {
			isIncoming = it.isUnknownContact()
			isToYou = it.isInbound()
			isFollowUp = it.isFollowUp()
			isDeleted = it.isDeleted()
			isLocked = it.isSharedFrom()
			canDelete = it.canDelete3()
			canView = it.canDownload()
			isHidden = it.isFailed()
			isReadOnly = PBXFaxUtils.isTerminalFax(it)
		}

        return binding.root
    }

    /**
     * Pairs with the addListener in setClickListeners, which runs once per created view; without
     * this the sink would keep calling into a destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        IPBXFaxEventSinkUI.getInstance().removeListener(previewListener)
    }

    /**
     * updateViews runs before the click listeners are set, so the initial state is drawn before
     * any tap can change it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
		updateViews()
		setClickListeners()
		setAccessibilityDelegates()
    }

    private fun updateViews() {
        // use presence state to set AvatarView and IMPresenceStateView
        val buddyInfo = faxInfo?.getBuddyInfo()
        // The presence view is hidden for personal, shared-directory, AAD and VIP-disabled
        // contacts and shown only for other buddies; with no buddy the generic no-avatar image is
        // used.
        if (faxInfo != null && buddyInfo != null) {
            avatarView.setAvatar(AvatarUtils.buildAvatarOptions(buddyInfo, null))
			
            if (buddyInfo.isPersonalContact
				|| buddyInfo.isSharedGlobalDirectory
                || buddyInfo.isAADContact
				|| buddyInfo.isVIPContactVCDisabled) {
                imgPresence.setVisibility(View.GONE)
            } else {
                imgPresence.setVisibility(View.VISIBLE)
                imgPresence.setState(buddyInfo)
                imgPresence.refresh()
            }
        } else {
            imgPresence.setVisibility(View.GONE);
            avatarView.setAvatar(AvatarView.AvatarOptions(0, true).setResource(R.drawable.zm_no_avatar, null));
        }


        // btMore is hidden here whatever the record holds.
        btPhone.setVisibility(if (PbxUtils.isCallDisabled()) View.GONE else View.VISIBLE)
        btSms.setVisibility(if (PhoneSmsUtils.shouldUseSipCallMode()) View.VISIBLE else View.GONE)
        btMore.setVisibility(View.GONE)
		val peerName: String
		val peerNumber: String
		val myName: String?
		val myNumber: String
        
		// For an inbound fax the peer is the sender and "my" side is the To contact. For an
		// outbound fax the roles swap, the From contact is used and btMark is hidden.
		if (isToYou) {
            btAddress.setText(getString(R.string.zm_pbx_fax_details_to_you_866916))
			// Display name and number are joined with no separator, each missing part becoming an
			// empty string, and the result feeds the "fax from" line.
			peerName = "${faxInfo?.getDisplayName() ?: ""}${faxInfo?.getDisplayNumber() ?: ""}"
			if (!StringUtils.isEmptyOrNull(faxInfo?.getDisplayName())) {
				tvName.setText(faxInfo?.getDisplayName())	
			} else {
				tvName.setText(faxInfo?.getDisplayNumber())
			}
            tvPeerDirection.setText(getString(R.string.zm_pbx_fax_new_fax_from_644913))
			
            // With no display name, the peer's number moves up to the name line and the location,
            // or an empty string, fills the number line.
            if (StringUtils.isEmptyOrNull(faxInfo?.getDisplayName())) {
                tvPeerName.setText(faxInfo?.getDisplayNumber())
				tvPeerNumber.setText(StringUtils.safeString(faxInfo?.getLocation()))
            } else {
                tvPeerName.setText(faxInfo?.getDisplayName())
                tvPeerNumber.setText(faxInfo?.getDisplayNumber())
            }
			
			// The own number prefers the formatted To number and falls back to formatting the raw
			// one. With no name found, the number goes on the name line and the number line is
			// blank; with name "Front desk" and number "555 0100", both lines are filled.
			val myContactName = PBXFaxUtils.lookupCallerName(faxInfo?.getToContact()?.faxNumber)
            var myContactNumber = faxInfo?.getToFormattedNumber()
            if (StringUtils.isEmptyOrNull(myContactNumber)) {
                myContactNumber = PbxUtils.formatPhoneNumber(faxInfo?.getToContact()?.number)
            }
			if (StringUtils.isEmptyOrNull(myContactName)) {
				myName = myContactNumber
				myNumber = ""
			} else {
				myName = myContactName
				myNumber = myContactNumber ?: ""
			}
            tvMyDirection.setText(getString(R.string.zm_pbx_fax_new_fax_to_644913))
			tvMyName.setText(myName)
			tvMyNumber.setText(myNumber)
            tvFaxPeerNumber.setText(getString(R.string.zm_pbx_fax_details_fax_from_866916, peerName))
        } else {
            peerName = "${faxInfo?.getDisplayName() ?: ""}${faxInfo?.getDisplayNumber() ?: ""}"
			if (!StringUtils.isEmptyOrNull(faxInfo?.getDisplayName())) {
				tvName.setText(faxInfo?.getDisplayName())	
			} else {
				tvName.setText(faxInfo?.getDisplayNumber())
			}
            btAddress.setText(getString(R.string.zm_pbx_fax_details_from_you_866916))
            tvPeerDirection.setText(getString(R.string.zm_pbx_fax_new_fax_to_644913))

            if (StringUtils.isEmptyOrNull(faxInfo?.getDisplayName())) {
                tvPeerName.setText(faxInfo?.getDisplayNumber())
                tvPeerNumber.setText(StringUtils.safeString(faxInfo?.getLocation()))
				
            } else {
                tvPeerName.setText(faxInfo?.getDisplayName())
                tvPeerNumber.setText(faxInfo?.getDisplayNumber())
			}
			
			// Same derivation as the inbound branch, but from the From contact, since here the
			// sender is this side.
			val myContactName = PBXFaxUtils.lookupCallerName(faxInfo?.getFromContact()?.faxNumber)
            var myContactNumber = faxInfo?.getFromFormattedNumber()
            if (StringUtils.isEmptyOrNull(myContactNumber)) {
                myContactNumber = PbxUtils.formatPhoneNumber(faxInfo?.getFromContact()?.number)
            }
			if (StringUtils.isEmptyOrNull(myContactName)) {
				myName = myContactNumber
				myNumber = ""
			} else {
				myName = myContactName
				myNumber = myContactNumber ?: ""
			}
            tvMyDirection.setText(getString(R.string.zm_pbx_fax_new_fax_from_644913))
			tvMyName.setText(myName)
			tvMyNumber.setText(myNumber)
            tvFaxPeerNumber.setText(getString(R.string.zm_pbx_fax_details_fax_to_866916, peerName))

            btMark.setVisibility(View.GONE)
        }
		
		// A missing record gives time 0. The time is set only while a context is attached.
		val time = faxInfo?.getCreateTime() ?: 0L
		context?.let {
			tvTime.setText(DateTimeFormatter2.formatDateTime(it, time))
		}
		
		// The banner starts expanded, and the tag true keeps toggleAddressBanner and the
		// accessibility hint in step with that.
		btAddress.setTag(true)
        addressBanner.setVisibility(View.VISIBLE)

        // Follow-up is offered only when the fax is neither shared-from nor failed, and its icon
        // shows the current state.
        if (!isLocked && !isHidden) {
            btFollowUp.setVisibility(View.VISIBLE)
            btFollowUp.setCompoundDrawablesWithIntrinsicBounds(
                    0, if (isFollowUp) R.drawable.zm_fax_details_tab_follow_up_selected
                    else R.drawable.zm_fax_details_tab_follow_up_default, 0, 0)
        } else {
            btFollowUp.setVisibility(View.GONE)
        }
        // Shows 0 pages when the record or its count is missing.
        tvPageNumber.setText(
                getString(R.string.zm_pbx_fax_details_numbers_pages_866916, faxInfo?.getFilePageCount()
                ?: 0))
		
        // Set Image for preview
        faxInfo?.apply {
			// Nothing is shown when the record has no preview path. When the file check fails, a
			// download is requested by faxId and the image arrives later through previewListener.
			getPreviewPath()?.let {
				if (AnnotateFileUtils.checkFileStatus(it)) {
					val previewImage = BitmapFactory.decodeFile(it)
					imgPreview.setImageBitmap(previewImage)
				} else {
					this@FaxDetailsFragment.faxId?.let { faxID ->
						PBXFaxManager.requestDownloadItemPreview(faxID);
					}
				}
			}
		}
		
		// The read-only and deleted blocks below run after this one, so they override canDelete
		// and the follow-up visibility. A deleted fax also shows btRecover.
		if(canDelete)
			btDelete.setVisibility(View.VISIBLE)
		else
			btDelete.setVisibility(View.GONE)
		
		if(isReadOnly) {
			btMark.setVisibility(View.GONE)
			btFollowUp.setVisibility(View.GONE)
			btDelete.setVisibility(View.GONE)
		}
		
		
		if(isDeleted){
			btMark.setVisibility(View.GONE)
			btFollowUp.setVisibility(View.GONE)
			btDelete.setVisibility(View.GONE)
			btRecover.setVisibility(View.VISIBLE)
		}
        // The block icon is always hidden.
        icBlock.setVisibility(View.GONE)
    }

    /**
     * Besides the buttons, this registers previewListener, which pairs with its removal in
     * onDestroyView.
     */
    private fun setClickListeners() {
        IPBXFaxEventSinkUI.getInstance().addListener(previewListener)
        btBack.setOnClickListener(this)
		btAddress.setOnClickListener(this)
		btPhone.setOnClickListener(this)
		btSms.setOnClickListener(this)
		btMore.setOnClickListener(this)
		btCopy.setOnClickListener(this)
		btView.setOnClickListener(this)
		btMark.setOnClickListener(this)
		btFollowUp.setOnClickListener(this)
		btDelete.setOnClickListener(this)
		btRecover.setOnClickListener(this)
    }

    private fun setAccessibilityDelegates() {
        ViewCompat.setAccessibilityDelegate(btFollowUp, accessibilityDelegate)
        ViewCompat.setAccessibilityDelegate(btAddress, accessibilityDelegate)
	}
	
	/**
	 * Dispatches on the view id; an id not listed, or a null view, does nothing.
	 */
	override fun onClick(v: View?) {
		if (v == null)
			return
		
		val id = v.id
        when {
			id == R.id.btBack -> {
				finishFragment(true)
			}
						
            id == R.id.btAddress -> {
				toggleAddressBanner()
			}

			id == R.id.btPhone -> {
				callNumber()
			}

			id == R.id.btSms -> {
				sendSms()
			}

			id == R.id.btMore -> { 
				showMoreMenu()
			}

			id == R.id.btCopy -> { 
				copyNumber()
			}

			id == R.id.btView -> {
				viewFax()
			}

			id == R.id.btMark -> {
				archiveFax()
			}

			id == R.id.btFollowUp -> { 
				toggleFollowUp() 
			}

			id == R.id.btDelete -> { 
				confirmDelete()
			}

			id == R.id.btRecover -> {
				recoverFax()
			}
		}
	}

    /**
     * Reads the current state from the tag and inverts it. From true (expanded) the tag becomes
     * false, the arrow points down and the banner is hidden; the next tap reverses this.
     */
    private fun toggleAddressBanner() {
        val desplay = (btAddress.tag as? Boolean) ?: false
        btAddress.tag = !desplay
		btAddress.setCompoundDrawablesWithIntrinsicBounds(
			0, 0, if (desplay) R.drawable.zm_fax_details_arrow_down else R.drawable.zm_fax_details_arrow_up, 0)
		addressBanner.visibility = if (desplay) View.GONE else View.VISIBLE
    }
		
    /**
     * Copies whatever tvPeerNumber shows, which may be the location when the peer has no display
     * name. Does nothing without a context.
     */
    private fun copyNumber() {
		context?.let {
			ToastUtils.show(it.getString(R.string.zm_sip_copy_number_toast_85339), Toast.LENGTH_SHORT)
			ZmMimeTypeUtils.copyText(it, tvPeerNumber?.getText())
		}
    }
		
    /**
     * Calls the peer number with the display name and no location; a null record does nothing.
     */
    private fun callNumber() {
		faxInfo?.let {
			// Make call to peerNumber
			makeCall(it.getPeerNumber(), it.getDisplayName(), null)
		}
    }
		
    private fun sendSms() {
		faxInfo?.let { openSms(it.getPeerNumber()) }
    }

	/**
	 * Opens SMS only when the host activity is a ZMActivity.
	 */
	private fun openSms(phoneNumber : String?) {
		(activity as? ZMActivity)?.let {
			PBXFaxUtils.openSmsTo(it, childFragmentManager, phoneNumber)
		}
	}
		
    /**
     * Does nothing for a deleted fax or one that cannot be downloaded.
     */
    private fun viewFax() {
		if(!isDeleted && canView) FaxDownloadFragment.showFaxDownload(this, faxId)
    }
		
    /**
     * Sends a read-status update of false for this fax's id, then closes the screen even when the
     * record or its id is null.
     */
    private fun archiveFax() {
        faxInfo?.let {
			it.getId()?.let { faxID ->
				PBXFaxManager.requestUpdateFaxReadStatus(listOf(faxID), false, UUID.randomUUID().toString())
			}
		}
		finishFragment(true)
    }
		
    /**
     * Sends the inverted follow-up state, swaps the icon and flips isFollowUp right away without
     * waiting for a reply. The announcement and the accessibility delegate then read the new
     * value.
     */
    private fun toggleFollowUp() {
		faxInfo?.let {
			it.getId()?.let { faxID ->
                PBXFaxManager.reqeustFollowUpFax(listOf(faxID), !isFollowUp, UUID.randomUUID().toString())
			}
		}
		
		btFollowUp.setCompoundDrawablesWithIntrinsicBounds(
			0, if (isFollowUp) R.drawable.zm_fax_details_tab_follow_up_default
			else R.drawable.zm_fax_details_tab_follow_up_selected, 0, 0)
		
		// Announce for accessibility
		isFollowUp = !isFollowUp
		val text = getString(
			if (isFollowUp)
				R.string.zm_msg_selected_292937
			else
				R.string.zm_msg_not_selected_292937)
		btFollowUp.announceForAccessibility(text)
    }
		
    /**
     * requireContext throws when the fragment is detached. On confirm, a delete is sent and the
     * screen closed only for a non-empty id; cancel leaves everything as it was.
     */
    private fun confirmDelete() {
		ConfirmDialog.show(
			requireContext(),
			getString(R.string.zm_pbx_fax_delete_dialog_title_644913),
			getString(R.string.zm_pbx_fax_delete_dialog_content_644913),
			getString(R.string.zm_btn_delete),
			getString(R.string.zm_btn_cancel),
			object : DialogButtonAdapter() {
                override fun onPositiveClick() {
                    // delete the fax
					faxInfo?.let {
						val faxID = it.getId()
						if (!faxID.isNullOrEmpty()) {
                            PBXFaxManager.requestDeleteFax(listOf(faxID), UUID.randomUUID().toString())
							finishFragment(true)
						}
					}
                }
            })
    }
		
    /**
     * Uses the argument id rather than faxInfo, and closes the screen whether or not an id exists.
     */
    private fun recoverFax() {
		faxId?.let {
            PBXFaxManager.requestRecoverFax(listOf(it), UUID.randomUUID().toString())
        }
		finishFragment(true)
	}

    /**
     * Returns when there is no context or record. The position of the tapped row picks the adapter
     * item, which is then handled by handleMenuAction.
     */
    private fun showMoreMenu() {
        val ctx = context ?: return
        val itemInfo = faxInfo ?: return

        // Dismiss existing menu before showing new one
        dismissMenu()

        // Generate menu items and dialog
        val adapter = FaxActionMenuAdapter<PbxFaxMoreDialogItem>(ctx, itemInfo.getId()).apply { addAll(buildMenuItems()) }
        val menuDialog = SimpleReactionContextMenuDialog.createBuilder(ctx)
            .setAdapter(adapter) { _, position ->
                adapter.getItem(position)?.let { handleMenuAction(it) }
            }.build()

        // Show menu dialog
        menuDialog.show(parentFragmentManager, "BaseReactionContextMenuDialog")
        menuDialogRef = WeakReference(menuDialog)
    }

    private fun dismissMenu() {
        menuDialogRef?.get()?.dismiss()
        menuDialogRef = null
    }

    /**
     * Builds two entries carrying action codes 6 and 7, each with its label string.
     */
    private fun buildMenuItems(): List<PbxFaxMoreDialogItem> {
        val items = mutableListOf<PbxFaxMoreDialogItem>()
        items.add(PbxFaxMoreDialogItem(6, getString(PbxFaxMoreDialogItem.createContactLabelRes)))
        items.add(PbxFaxMoreDialogItem(7, getString(PbxFaxMoreDialogItem.addToExistingLabelRes)))
        return items
    }

    /**
     * Maps action codes to handlers: 5 copies the number, 6 calls shareFax, 7 calls
     * sendFaxByEmail. Any other code is ignored.
     */
    private fun handleMenuAction(menuItem: PbxFaxMoreDialogItem) {
        when (menuItem.action) {
            5 -> copyNumber()
            6 -> shareFax()
            7 -> sendFaxByEmail()
        }
    }

    private fun sendFaxByEmail() {
        PBXFaxUtils.showSmsChoices(context, faxInfo?.getPeerNumber())
    }

    private fun shareFax() {
        PBXFaxUtils.showFaxChoices(context, faxInfo?.getPeerNumber())
    }

	/**
	 * Acts only on selection and only when the host is a ZMActivity, opening SMS to that contact's
	 * single number; deselection is ignored.
	 */
	override fun onContactSelected(messageContact: PBXMessageContact, isSelected: Boolean) {
		val activity = activity
		if (isSelected && activity is ZMActivity) {
			PBXSMSActivity.showAsToNumbers(activity, arrayListOf(messageContact.phoneNumber))
		}
	}
	
	private fun noop() {
		
	}
}
