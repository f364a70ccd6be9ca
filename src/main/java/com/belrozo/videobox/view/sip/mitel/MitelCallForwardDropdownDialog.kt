/*
 * Shows a dropdown dialog for choosing where one call-forward rule sends calls, with a switch and
 * a send button. The nested Builder collects listeners, an adapter and four settings, and
 * createDialog copies the listeners onto the dialog and the settings into its arguments Bundle.
 * onCreateView reads those arguments back, looks up the matching caller entry in the loaded
 * forward config, and fills its own adapter with one row per destination. A click moves the
 * selection to the clicked row, and the send button passes the selected type and switch state to
 * the action listener before dismissing.
 */
package com.belrozo.videobox.view.sip.mitel

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.belrozo.videobox.sip.mitel.CmmMitelServiceHelper
import com.belrozo.videobox.sip.mitel.MitelCallForwardCallerBean as MitelCallForwardCaller
import us.zoom.libtools.utils.AccessibilityUtils
import us.zoom.libtools.utils.UiUtils
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.uicommon.adapter.BaseListAdapter
import us.zoom.uicommon.interfaces.ItemClickListener
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.MitelCfDropdownContextMenuDialogBinding
import us.zoom.zmsg.view.BaseReactionContextMenuDialog

@StabilityInferred(parameters = 0)
class MitelCallForwardDropdownDialog : BaseReactionContextMenuDialog {

    /**
     * Null when the no-argument constructor is used; it is passed to the adapter and to the
     * accessibility check in onItemClick.
     */
    private var context: Context? = null
    /**
     * Assigned only in onCreateView, so setItems, findSelectedItem and onItemClick must not run
     * before the view is created.
     */
    private lateinit var mAdapter: MitelCallForwardAdapter
    private lateinit var mBinding: MitelCfDropdownContextMenuDialogBinding
    private var actionListener: CallForwardActionListener? = null

    constructor() : this(null)

    constructor(context: Context?) {
        this.context = context
    }

    companion object {
        const val TAG = "MitelCallForwardDropdownContextMenuDialog"

        /**
         * These keys carry the Builder settings through the arguments Bundle so onCreateView and
         * getCallerData can read them after the dialog is created.
         */
        private const val ARG_KEY_IS_FORWARD_ENABLED = "ARG_IS_FORWARD_ENABLED"
        private const val ARG_KEY_SELECTED_TYPE = "ARG_SELECTED_TYPE"
        private const val ARG_KEY_CALL_FORWARD_TYPE = "ARG_CALL_FORWARD_TYPE"
        private const val ARG_KEY_CALL_FORWARD_CALLER_TYPE = "ARG_CALL_FORWARD_CALLER_TYPE"

        fun newBuilder(context: Context): Builder {
            return Builder(context)
        }

        /**
         * Turns each destination of the caller entry into a row whose id and label are both its
         * type. For example, types "A", "" and "B" with selectedType "B" give two rows, A and B,
         * and only B is selected and enabled.
         */
        fun buildItems(
            mitelCallForwardCaller: MitelCallForwardCaller?,
            selectedType: String?
        ): List<CallForwardItem> {
            val validDestinations = mitelCallForwardCaller?.validDestinations
            val items = mutableListOf<CallForwardItem>()
            // A null caller or an empty destination list yields an empty list.
            if (!validDestinations.isNullOrEmpty()) {
                for (destination in validDestinations) {
                    // Destinations with an empty type are skipped and get no row.
                    if (destination.type.isNotEmpty()) {
                        items.add(
                            CallForwardItem(
                                destination.type,
                                destination.type,
                                destination.type == selectedType
                            )
                        )
                    }
                }
            }
            return items
        }

        /**
         * Listeners go on the instance, while the switch state, selected type and both numeric
         * types go into arguments, which onCreateView reads.
         */
        private fun createDialog(builder: Builder): MitelCallForwardDropdownDialog {
            val dialog = MitelCallForwardDropdownDialog(builder.getContext()).apply {
                setShowDivider(builder.isDefaultEnabled())

                setAdapter(builder.getAdapter())
                setItemClickListener(builder.getListener())
                actionListener = builder.getActionListener()
                setHostContext(builder.getContext())
            }

            val bundle = Bundle().apply {
                putBoolean(ARG_KEY_IS_FORWARD_ENABLED, builder.isForwardEnabled())
                putString(ARG_KEY_SELECTED_TYPE, builder.getSelectedType())
                // A missing type is stored as -1, which no branch of getCallerData matches, so the
                // lookup returns null.
                putInt(ARG_KEY_CALL_FORWARD_TYPE, builder.getCallForwardType() ?: -1)
                putInt(ARG_KEY_CALL_FORWARD_CALLER_TYPE, builder.getCallerType() ?: -1)
            }
            dialog.arguments = bundle

            return dialog
        }
    }

    /**
     * Clears the adapter before adding, so the given items replace the current rows instead of
     * being appended.
     */
    fun setItems(items: MutableList<CallForwardItem?>?) {
        mAdapter.setData(null)
        mAdapter.addAll(items)
    }

    private fun updateSelectedTypeVisibility(
        mitelCallForwardCaller: MitelCallForwardCaller?,
        type: String?
    ) {
        // Takes the first destination whose type equals the given type; a null type or no match
        // gives null.
        val callForwardDestination =
            mitelCallForwardCaller?.validDestinations?.firstOrNull { it.type == type }
        val inputValue = callForwardDestination?.input
        // Only a matching destination with input set to true hides the toggle; no match, or input
        // null or false, keeps it visible.
        mBinding.layoutCallForwardToggle.visibility = if (inputValue == true) View.GONE else View.VISIBLE
    }

    /**
     * Returns 2 when ZmDeviceUtils.isTabletNew reports a tablet and 0 otherwise.
     */
    override fun getDeviceType(): Int {
        return if (ZmDeviceUtils.isTabletNew()) {
            2
        } else {
            0
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = MitelCfDropdownContextMenuDialogBinding.inflate(inflater, container, false)

        // A fresh adapter is made each time the view is created, so rows are rebuilt from the
        // arguments instead of being carried over.
        mAdapter = MitelCallForwardAdapter(context)
        // If no arguments were set, this is null and the switch starts unchecked.
        val isForwardEnabled = arguments?.getBoolean(ARG_KEY_IS_FORWARD_ENABLED)
        mBinding.switchCallForwardToggle.setChecked(isForwardEnabled == true)

        val callerData = getCallerData()
        // The selected type from the arguments decides both the toggle visibility here and which
        // row buildItems marks as selected.
        updateSelectedTypeVisibility(callerData, arguments?.getString(ARG_KEY_SELECTED_TYPE))

        val items = buildItems(callerData, arguments?.getString(ARG_KEY_SELECTED_TYPE))
        mAdapter.addAll(items)
        setAdapter(mAdapter)
        return mBinding.root
    }

    /**
     * Reloads the forward config on every call, so a row click sees the current config. It picks a
     * rule by forward type and then a caller entry by caller type. For example, forward type 2 and
     * caller type 1 give whenBusy.internalCaller.
     */
    private fun getCallerData(): MitelCallForwardCaller? {
        val mitelCallForwardConfig =
            CmmMitelServiceHelper.instance.loadCallForwardConfig()
        var mitelCallForwardInfo: MitelCallForwardCaller?
        if (mitelCallForwardConfig != null) {
            val forwardType = arguments?.getInt(ARG_KEY_CALL_FORWARD_TYPE)

            // 0 selects always, 1 noAnswer and 2 whenBusy; any other value, including the stored
            // -1, gives null.
            val mitelCallForwardRule = when (forwardType) {
                0 -> {
                    mitelCallForwardConfig.always
                }

                2 -> {
                    mitelCallForwardConfig.whenBusy
                }

                1 -> {
                    mitelCallForwardConfig.noAnswer
                }

                else -> {
                    null
                }
            }
            if (mitelCallForwardRule != null) {
                val callerType = arguments?.getInt(ARG_KEY_CALL_FORWARD_CALLER_TYPE)
                // 0 selects allCaller, 1 internalCaller and 2 externalCaller; any other value
                // returns null.
                mitelCallForwardInfo = when (callerType) {
                    0 -> {
                        mitelCallForwardRule.allCaller
                    }

                    1 -> {
                        mitelCallForwardRule.internalCaller
                    }

                    2 -> {
                        mitelCallForwardRule.externalCaller
                    }

                    else -> {
                        null
                    }
                }
                return mitelCallForwardInfo
            }
        }
        // Reached when the config is missing or the forward type matched no rule.
        mitelCallForwardInfo = null
        return mitelCallForwardInfo
    }

    /**
     * Scans rows in order and returns the first one marked selected, or null when none is.
     */
    private fun findSelectedItem(): CallForwardItem? {
        for (i in 0 until mAdapter.itemCount) {
            val item = mAdapter.getItem(i) as CallForwardItem?
            if (item != null && item.isSelected) {
                return item
            }
        }
        return null
    }

    /**
     * Forwards the click to the Builder's item listener first, then moves the single selection
     * from the previous row to the clicked one.
     */
    override fun onItemClick(v: View?, position: Int) {
        itemClickListener?.onItemClick(v, position)
        // The previous row must be found before the clicked row is marked, otherwise the search
        // could return the clicked row itself.
        val preSelectedItem = findSelectedItem()
        preSelectedItem?.isSelected = false
        preSelectedItem?.isEnabled = false
        val selectedItem = mAdapter.getItem(position) as CallForwardItem?
        if (selectedItem != null) {
            selectedItem.isSelected = true
            selectedItem.isEnabled = true
            // Picking a different destination, or the first one, unchecks the switch; clicking the
            // already selected row leaves it as it is.
            if (preSelectedItem == null || preSelectedItem.getId() != selectedItem.getId()) {
                mBinding.switchCallForwardToggle.setChecked(false)
            }
            updateSelectedTypeVisibility(
                mitelCallForwardCaller = getCallerData(),
                type = selectedItem.getId()
            )
        }

        // The whole range is refreshed because both the old and the new row changed and their
        // positions are not tracked separately.
        mAdapter.notifyItemRangeChanged(0, mAdapter.itemCount)
        // With an accessibility service on, the event for the clicked row is sent after a 500 ms
        // delay, giving the refresh time to rebind the row.
        if (AccessibilityUtils.isAccessibilityServiceEnabled(context) &&
            v != null
        ) {
            v.postDelayed({
                hideItemAt(position)
            }, 500)
        }
    }

    // Sends accessibility event type 8 for the item view at the given position
    private fun hideItemAt(position: Int) {
        val holderForAdapterPosition = recyclerView?.findViewHolderForLayoutPosition(position)
        // The row may not be laid out at that moment, in which case nothing is sent.
        if (holderForAdapterPosition == null) {
            return
        }
        AccessibilityUtils.sendEventIfEnabled(holderForAdapterPosition.itemView, 8)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val clContent = view.findViewById<ConstraintLayout>(R.id.content_layout)
        // Send reports the selection only when a row is selected, but dismisses the dialog in
        // either case.
        mBinding.btnSend.setOnClickListener {
            val item = findSelectedItem()
            if (item != null) {
                actionListener?.onForwardSelected(
                    selectedType = item.getId(),
                    isForwardEnabled = mBinding.switchCallForwardToggle.isChecked
                )
            }
            dismiss()
        }
        // On tablet-sized hosts the content width is capped at half the display's maximum size;
        // phones keep the layout's own width.
        hostContext?.takeIf { UiUtils.isTabletSized(it) }
            ?.also { clContent?.maxWidth = UiUtils.getDisplayMaxSize(it) / 2 }
    }

    fun setActionListener(actionListener: CallForwardActionListener?) {
        this.actionListener = actionListener
    }

    /**
     * Holds settings until build or showDialog, which both hand the builder to createDialog and so
     * produce dialogs configured the same way.
     */
    class Builder(private val context: Context?) {
        /**
         * Never changes, so createDialog always turns the divider on.
         */
        private val defaultEnabled = true
        private var actionListener: CallForwardActionListener? = null
        private var adapter: BaseListAdapter<CallForwardItem>? = null
        private var listener: ItemClickListener? = null
        private var forwardEnabled = false
        private var selectedType: String? = null
        private var callForwardType: Int? = null
        private var callerType: Int? = null

        fun setActionListener(actionListener: CallForwardActionListener?) {
            this.actionListener = actionListener
        }

        fun setAdapter(adapter: BaseListAdapter<CallForwardItem>?) {
            this.adapter = adapter
        }

        fun setForwardEnabled(forwardEnabled: Boolean) {
            this.forwardEnabled = forwardEnabled
        }

        fun setSelectedType(selectedType: String?) {
            this.selectedType = selectedType
        }

        fun setCallForwardType(callForwardType: Int?) {
            this.callForwardType = callForwardType
        }

        fun setCallerType(type: Int?) {
            callerType = type
        }

        fun setListener(listener: ItemClickListener?) {
            this.listener = listener
        }

        /**
         * A chainable form of setAdapter plus setListener.
         */
        fun withAdapter(
            adapter: BaseListAdapter<CallForwardItem>,
            listener: ItemClickListener?
        ): Builder {
            this.adapter = adapter
            this.listener = listener
            return this
        }

        fun withActionListener(actionListener: CallForwardActionListener): Builder {
            this.actionListener = actionListener
            return this
        }

        /**
         * Sets all four values that end up in the dialog arguments in one chained call.
         */
        fun configure(
            forwardEnabled: Boolean,
            selectedType: String,
            callForwardType: Int,
            callerType: Int
        ): Builder {
            this.forwardEnabled = forwardEnabled
            this.selectedType = selectedType
            this.callForwardType = callForwardType
            this.callerType = callerType
            return this
        }

        fun build(): MitelCallForwardDropdownDialog {
            return createDialog(this)
        }

        /**
         * Creates a new dialog on each call and shows it under a fixed fragment tag.
         */
        fun showDialog(fragmentManager: FragmentManager?): MitelCallForwardDropdownDialog {
            val dialog = createDialog(this)
            dialog.show(fragmentManager, "BaseReactionContextMenuDialog")
            return dialog
        }

        fun getContext(): Context? {
            return context
        }

        fun isDefaultEnabled(): Boolean {
            return defaultEnabled
        }

        fun getAdapter(): BaseListAdapter<CallForwardItem>? {
            return adapter
        }

        fun getListener(): ItemClickListener? {
            return listener
        }

        fun isForwardEnabled(): Boolean {
            return forwardEnabled
        }

        fun getSelectedType(): String? {
            return selectedType
        }

        fun getCallForwardType(): Int? {
            return callForwardType
        }

        fun getCallerType(): Int? {
            return callerType
        }

        fun getActionListener(): CallForwardActionListener? {
            return actionListener
        }
    }

    interface CallForwardActionListener {
        /**
         * Has a default body that does nothing, so implementers may leave it out and a send with a
         * selected row then has no effect beyond dismissal.
         */
        fun onForwardSelected(
            selectedType: String,
            isForwardEnabled: Boolean,
        ) = Unit

    }
}
