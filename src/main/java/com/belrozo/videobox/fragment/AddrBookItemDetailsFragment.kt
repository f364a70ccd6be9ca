package com.belrozo.videobox.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import us.zoom.uicommon.fragment.BaseDialogFragment
import us.zoom.videomeetings.databinding.AddrBookItemDetailsBinding
import us.zoom.zmsg.AvatarUtils
import us.zoom.zmsg.model.ZmBuddyMetaInfo

/**
 * The details page of one contact (argument "contact"): avatar, name, e-mail and signature; the
 * back button asks to go back, the close button to dismiss.
 */
open class AddrBookItemDetailsFragment : BaseDialogFragment() {

    private var binding: AddrBookItemDetailsBinding? = null

    protected val contact: ZmBuddyMetaInfo?
        get() = arguments?.getSerializable("contact") as? ZmBuddyMetaInfo

    protected val isShownAsDialog: Boolean
        get() = arguments?.getBoolean("isShownAsDialog", false) ?: false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val b = AddrBookItemDetailsBinding.inflate(inflater, container, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding ?: return
        b.btnBack.setOnClickListener { onBackRequested() }
        b.btnClose.setOnClickListener { onRequestDismiss() }
        b.btnClose.visibility = if (isShownAsDialog) View.VISIBLE else View.GONE
        val info = contact ?: return
        b.txtScreenName.text = info.screenName
        val email = info.accountEmail
        b.txtScreenSubName.text = email
        b.txtScreenSubName.visibility = if (email.isNullOrEmpty()) View.GONE else View.VISIBLE
        val signature = info.signature
        b.txtCustomStatus.text = signature
        b.txtCustomStatus.visibility = if (signature.isNullOrEmpty()) View.GONE else View.VISIBLE
        b.robotIcon.visibility = if (info.isRobot) View.VISIBLE else View.GONE
        if (!b.avatarView.isInEditMode) {
            b.avatarView.show(AvatarUtils.buildAvatar(info, null))
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /** The close button: the page goes away. */
    open fun onRequestDismiss() {
        dismiss()
    }

    /** The back button (and the back key when hosted): the page goes back. */
    open fun onBackRequested() {
        finishFragment(true)
    }
}
