/*
 * Asks for a name for a new personal contact group. Next is enabled only while the field holds
 * non-blank text. On Next, the trimmed name is sent to the messenger, and only a successful create
 * returns the name as the tablet fragment result and closes the screen.
 */
package us.zoom.zimmsg.contacts

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import us.zoom.uicommon.fragment.BaseDialogFragment
import us.zoom.videomeetings.databinding.AddContactGroupBinding
import us.zoom.zimmsg.module.ZmMessengerModule

/**
 * The screen that names a new contact group of the user's own; Next creates it and hands its
 * name back as the fragment result ("groupName").
 */
open class AddContactGroupFragment : BaseDialogFragment() {

    private var binding: AddContactGroupBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val b = AddContactGroupBinding.inflate(inflater, container, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding ?: return
        b.btnCancel.setOnClickListener { dismiss() }
        b.btnNext.setOnClickListener { onClickNext() }
        // Sets the starting state from whatever text the field holds when the view is made,
        // because the watcher reacts only to later edits.
        b.btnNext.isEnabled = !b.edtName.text.isNullOrBlank()
        b.edtName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Text of spaces only counts as blank, so "   " keeps Next disabled.
                b.btnNext.isEnabled = !s.isNullOrBlank()
            }
        })
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun onClickNext() {
        // Trimmed, so "  Team " is created and returned as "Team".
        val name = binding?.edtName?.text?.toString()?.trim()
        if (name.isNullOrEmpty()) {
            return
        }
        // With no messenger, the tap does nothing and the screen stays open.
        val messenger = ZmMessengerModule.getInstance().zoomMessenger ?: return
        // A false return leaves the screen open with the name still in the field and no result
        // set.
        if (messenger.addPersonalBuddyGroup(null, name)) {
            val result = Bundle()
            result.putString("groupName", name)
            setTabletFragmentResult(result)
            dismiss()
        }
    }
}
