/*
 * Shows one contact's name and avatar from the arguments and offers to add them as an external
 * contact. On a successful add, the jid goes back as the tablet fragment result and the screen
 * closes. If the add fails or nothing can be added, the screen stays open.
 */
package us.zoom.zimmsg.contacts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import us.zoom.uicommon.fragment.BaseDialogFragment
import us.zoom.videomeetings.databinding.AddContactBinding
import us.zoom.zimmsg.module.ZmMessengerModule
import us.zoom.zmsg.AvatarUtils
import us.zoom.zmsg.model.ZmBuddyMetaInfo

/**
 * The screen that offers to add one contact (arguments "jid" and "contact"); on add, the request
 * goes to the messenger and the jid comes back as the fragment result.
 */
open class AddContactFragment : BaseDialogFragment() {

    private var binding: AddContactBinding? = null

    /**
     * Read from the arguments on every access. It is null when the argument is missing or is not a
     * ZmBuddyMetaInfo.
     */
    protected val contact: ZmBuddyMetaInfo?
        get() = arguments?.getSerializable("contact") as? ZmBuddyMetaInfo

    /**
     * An explicit "jid" argument takes priority over the contact's own jid.
     */
    protected val jid: String?
        get() = arguments?.getString("jid") ?: contact?.jid

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val b = AddContactBinding.inflate(inflater, container, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding ?: return
        val info = contact
        // Without contact info, the name and avatar keep their layout defaults, but adding can
        // still work from the "jid" argument alone.
        if (info != null) {
            b.zmAddContactName.text = info.screenName
            // The avatar is not built in the layout editor's preview, where edit mode is true.
            if (!b.zmAddContactAvatarView.isInEditMode) {
                b.zmAddContactAvatarView.show(AvatarUtils.buildAvatar(info, null))
            }
        }
        b.btnBack.setOnClickListener { dismiss() }
        b.zmAddContactBtn.setOnClickListener { onClickAdd() }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun onClickAdd() {
        val targetJid = jid
        val info = contact
        // With no jid, the tap does nothing.
        if (targetJid.isNullOrEmpty()) {
            return
        }
        // With no messenger or no external contact group, the tap does nothing.
        val group = ZmMessengerModule.getInstance().zoomMessenger?.zoomMessengerExternalBuddyGroup ?: return
        // The screen name and email are null when there is no contact info. A false return leaves
        // the screen open with no result.
        if (group.addBuddyByJID(targetJid, info?.screenName, null, null, null, info?.accountEmail,
                ADD_SOURCE)) {
            val result = Bundle()
            result.putString("jid", targetJid)
            setTabletFragmentResult(result)
            dismiss()
        }
    }

    companion object {
        /** The add-buddy source code this page reports to the messenger. */
        private const val ADD_SOURCE = 0
    }
}
