/*
 * Shows and edits forwarding rules for the always, busy and no-answer cases, each split into all,
 * internal and external callers, and submits the changes through a view model. Config from the
 * view model's LiveData goes through bindConfig, which fills up to nine rows with bindForwardRow
 * and rebuilds the override map. Switch and picker changes write into the caller beans, then
 * recompute the save button and the override map after short debounces. Override checks lock rows
 * that an enabled rule overrides. Submitting shows a waiting dialog; the result either closes the
 * screen or puts server messages under the fields whose JSON paths match.
 */
package com.belrozo.videobox.view.sip.mitel

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.sip.mitel.CmmMitelServiceHelper
import com.belrozo.videobox.sip.mitel.MitelCallForwardCallerBean as MitelCallForwardCaller
import com.belrozo.videobox.sip.mitel.MitelCallForwardConfigBean as MitelCallForwardConfig
import com.belrozo.videobox.sip.mitel.MitelCallForwardSubmitResultBean as MitelCallForwardSubmitResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import us.zoom.ktx.isVisible
import us.zoom.libtools.utils.KeyboardUtils
import us.zoom.libtools.utils.StatusBarUtils
import us.zoom.uicommon.helper.ThemeHelper
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.prism.image.ZMPrismImageView
import us.zoom.prism.prismswitch.ZMPrismSwitch
import us.zoom.prism.text.ZMPrismEditText
import us.zoom.prism.text.ZMPrismTextView
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.BaseDialogFragment
import us.zoom.uicommon.fragment.FragmentHost
import us.zoom.uicommon.fragment.WaitingDialog
import us.zoom.uicommon.utils.DialogUtils
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.MitelCallForwardingBinding

/**
 * Open so the tablet subclass can swap the dialog and layout handling while keeping all binding
 * and submit logic.
 */
open class MitelCallForwardFragment : BaseDialogFragment() {

    /**
     * Set in onCreateView; every method that touches a row needs it, so none of them may run
     * before the view is created.
     */
    internal lateinit var mViewBinding: MitelCallForwardingBinding
    /**
     * Owns the loaded config, pending-change tracking and the submit result; registered as a
     * lifecycle observer in onViewCreated.
     */
    internal val viewModel: MitelCallForwardViewModel by viewModels()
    /**
     * Maps a caller key to its bean and to the five interactive views of its row; filled by
     * bindForwardRow and walked by the override check.
     */
    internal val uiListMap: HashMap<String, Pair<MitelCallForwardCaller, List<View>>> by lazy(
        MitelCallForwardFragmentMUIListMapClosure2
    )
    /**
     * Maps a destination-type or destination JSON path to the error text view under it, so submit
     * details can be routed by their target path.
     */
    private val uiErrorViewMap: HashMap<String, ZMPrismTextView> by lazy(
        MitelCallForwardFragmentMUIErrorViewMapClosure2
    )
    /**
     * Maps a caller key to the keys of enabled callers that list it in enabledOverrideTargets; a
     * non-empty set means the row is overridden.
     */
    internal val overrideTargetMap: HashMap<String, HashSet<String>> by lazy(
        MitelCallForwardFragmentMOverrideTargetMapClosure2
    )
    /**
     * Runs the debounced override check posted by scheduleOverrideCheck.
     */
    private val handler: Handler by lazy(MitelCallForwardFragmentMHandlerClosure2)
    /**
     * Remembers the watcher added to each destination field so a rebind can remove it before
     * adding a new one.
     */
    private val destinationWatchers: HashMap<View, TextWatcher> = HashMap()

    // Locks every row whose key is overridden by another enabled forwarding rule.
    private val checkOverrideTargetRunnable: () -> Unit = {
        val cfConfig = CmmMitelServiceHelper.instance.loadCallForwardConfig()
        uiListMap.forEach {
            // A missing or empty set both give false, so a target whose overriding callers were
            // all switched off is unlocked again.
            val overrideKeySet = overrideTargetMap[it.key]
            val hasOverride = if (overrideKeySet.isNullOrEmpty()) {
                false
            } else {
                overrideKeySet.isNotEmpty()
            }

            // The bean records whether it is overridden on every pass, so the flag is cleared when
            // the overriding rule turns off.
            it.value.first.hidden = hasOverride
            it.value.second.forEach { view ->
                view.isEnabled = !hasOverride && !it.value.first.isReadOnly
                // Only switches in an overridden row get a forced checked state; other views are
                // just disabled.
                if (hasOverride) {
                    val switch = view as? ZMPrismSwitch
                    if (switch != null) {
                        // The state comes from a freshly loaded config rather than the bound bean;
                        // if no config loads, the switch shows off.
                        switch.isChecked = cfConfig?.hasTargetFor(it.key) ?: false
                    }
                }
            }
        }
    }

    /**
     * Wraps the lambda as a Runnable so the same instance can be both posted and removed from the
     * handler.
     */
    private val overrideCheckRunnable = Runnable { checkOverrideTargetRunnable() }

    /**
     * The pending debounce job from updateSubmitEnabled; cancelled and replaced on each call.
     */
    private var configJob: Job? = null

    /**
     * At most one waiting dialog is tracked; showWaitingDialog dismisses the previous one before
     * replacing it.
     */
    private var waitingDialog: WaitingDialog? = null

    /**
     * Tablet variant shown as a dialog over the current screen instead of through SimpleActivity.
     */
    class TabletCallForwardFragment : MitelCallForwardFragment() {
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            return DialogUtils.createDialogForTablet(requireContext(), 0.7f)
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // Adds only bottom padding, taken from a dimension resource; the other sides stay at
            // zero.
            view.setPadding(0,0,0,
                resources.getDimensionPixelSize(R.dimen.zm_padding_small_size)
            )
            val dialog = getDialog()
            // The inflated view is put into the dialog only when it is an AlertDialog actually
            // shown as a dialog.
            if (dialog is AlertDialog && showsDialog) {
                dialog.setView(view)
            }
        }

        companion object {
            @JvmStatic
            fun show(fragmentManager: FragmentManager?) {
                // Shows the dialog only when BaseDialogFragment.shouldShow accepts the manager and
                // tag; showNow adds it at once rather than on a later transaction.
                if (BaseDialogFragment.shouldShow(fragmentManager, TAG, null)) {
                    TabletCallForwardFragment().showNow(fragmentManager!!, TAG)
                }
            }
        }
    }

    /**
     * Builds the view and wires back and save; rows are bound later, when config arrives.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mViewBinding = MitelCallForwardingBinding.inflate(inflater, container, false)
        mViewBinding.btnBack.setOnClickListener {
            onCloseClick(it)
        }
        // Save starts disabled and is only turned on by updateSubmitEnabled once the view model
        // reports a pending change.
        mViewBinding.btnSave.isEnabled = false
        mViewBinding.btnSave.setOnClickListener {
            onSubmitClick(it)
        }

        activity?.let {
            StatusBarUtils.setStatusBarColorRes(it, !ThemeHelper.isDarkMode(it), R.color.zm_v2_sip_phone_call_back_bg_disable, false)
        }
        return mViewBinding.rootLayout
    }

    /**
     * Reloads the config on every resume, so edits made elsewhere while paused show up when the
     * screen returns.
     */
    override fun onResume() {
        super.onResume()
        viewModel.refreshConfig()
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed even if
     * the fragment stays alive.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.also {
            it.config.observe(viewLifecycleOwner, MitelCallForwardLiveDataObserver { config ->
                bindConfig(config as MitelCallForwardConfig?)
            })
            it.result.observe(viewLifecycleOwner, MitelCallForwardLiveDataObserver { result ->
                dismissWaitingDialog()
                handleSubmitResult(result as MitelCallForwardSubmitResult?)
            })
            // Adding the view model as a lifecycle observer lets it react to this fragment's
            // lifecycle events; loadConfig then starts the first load.
            lifecycle.addObserver(it)
            it.loadConfig()
        }
    }

    /**
     * A null config hides the whole scroll content; otherwise each of the nine rows is shown only
     * when its caller exists and is then bound, and override state is rebuilt and applied at once.
     */
    fun bindConfig(config: MitelCallForwardConfig?) {
        mViewBinding.svContent.visibility = if (config == null) View.GONE else View.VISIBLE
        if (config == null) {
            return
        }

        // Rows for all callers pass a null label view; only the internal and external rows have
        // one.
        mViewBinding.layoutAlwaysAll.apply {
            visibility = if (config.always?.allCaller != null) View.VISIBLE else View.GONE
        }
        config.always?.allCaller?.run {
            bindForwardRow(
                config.always!!.cfType,
                this,
                config.always!!.manualTag,
                mViewBinding.layoutAlwaysAllType,
                mViewBinding.tvAlwaysAllType,
                mViewBinding.tvAlwaysAllErrorType,
                null,
                mViewBinding.tvStateAlwaysAll,
                mViewBinding.ivNextAlwaysAll,
                mViewBinding.switchAlwaysAll,
                mViewBinding.layoutAlwaysAllInput,
                mViewBinding.dividerAlwaysAll,
                mViewBinding.etAlwaysAll,
                mViewBinding.tvAlwaysAllErrorInput,
                mViewBinding.switchAlwaysAllInput
            )
        }

        mViewBinding.layoutAlwaysInternal.apply {
            visibility =
                if (config.always?.internalCaller != null) View.VISIBLE else View.GONE
        }
        config.always?.internalCaller?.run {
            bindForwardRow(
                config.always!!.cfType,
                this,
                config.always!!.manualTag,
                mViewBinding.layoutAlwaysInternalType,
                mViewBinding.tvAlwaysInternalType,
                mViewBinding.tvAlwaysInternalErrorType,
                mViewBinding.tvAlwaysInternalLabel,
                mViewBinding.tvStateAlwaysInternal,
                mViewBinding.ivNextAlwaysInternal,
                mViewBinding.switchAlwaysInternal,
                mViewBinding.layoutAlwaysInternalInput,
                mViewBinding.dividerAlwaysInternal,
                mViewBinding.etAlwaysInternal,
                mViewBinding.tvAlwaysInternalErrorInput,
                mViewBinding.switchAlwaysInternalInput
            )
        }

        mViewBinding.layoutAlwaysExternal.apply {
            visibility =
                if (config.always?.externalCaller != null) View.VISIBLE else View.GONE
        }
        config.always?.externalCaller?.run {
            bindForwardRow(
                config.always!!.cfType,
                this,
                config.always!!.manualTag,
                mViewBinding.layoutAlwaysExternalType,
                mViewBinding.tvAlwaysExternalType,
                mViewBinding.tvAlwaysExternalErrorType,
                mViewBinding.tvAlwaysExternalLabel,
                mViewBinding.tvStateAlwaysExternal,
                mViewBinding.ivNextAlwaysExternal,
                mViewBinding.switchAlwaysExternal,
                mViewBinding.layoutAlwaysExternalInput,
                mViewBinding.dividerAlwaysExternal,
                mViewBinding.etAlwaysExternal,
                mViewBinding.tvAlwaysExternalErrorInput,
                mViewBinding.switchAlwaysExternalInput
            )
        }

        mViewBinding.layoutBusyAll.apply {
            visibility = if (config.whenBusy?.allCaller != null) View.VISIBLE else View.GONE
        }
        config.whenBusy?.allCaller?.run {
            bindForwardRow(
                config.whenBusy!!.cfType,
                this,
                config.whenBusy!!.manualTag,
                mViewBinding.layoutBusyAllType,
                mViewBinding.tvBusyAllType,
                mViewBinding.tvBusyAllErrorType,
                null,
                mViewBinding.tvStateBusyAll,
                mViewBinding.ivNextBusyAll,
                mViewBinding.switchBusyAll,
                mViewBinding.layoutBusyAllInput,
                mViewBinding.dividerBusyAll,
                mViewBinding.etBusyAll,
                mViewBinding.tvBusyAllErrorInput,
                mViewBinding.switchBusyAllInput
            )
        }

        mViewBinding.layoutBusyInternal.apply {
            visibility =
                if (config.whenBusy?.internalCaller != null) View.VISIBLE else View.GONE
        }
        config.whenBusy?.internalCaller?.run {
            bindForwardRow(
                config.whenBusy!!.cfType,
                this,
                config.whenBusy!!.manualTag,
                mViewBinding.layoutBusyInternalType,
                mViewBinding.tvBusyInternalType,
                mViewBinding.tvBusyInternalErrorType,
                mViewBinding.tvBusyInternalLabel,
                mViewBinding.tvStateBusyInternal,
                mViewBinding.ivNextBusyInternal,
                mViewBinding.switchBusyInternal,
                mViewBinding.layoutBusyInternalInput,
                mViewBinding.dividerBusyInternal,
                mViewBinding.etBusyInternal,
                mViewBinding.tvBusyInternalErrorInput,
                mViewBinding.switchBusyInternalInput
            )
        }

        mViewBinding.layoutBusyExternal.apply {
            visibility =
                if (config.whenBusy?.externalCaller != null) View.VISIBLE else View.GONE
        }
        config.whenBusy?.externalCaller?.run {
            bindForwardRow(
                config.whenBusy!!.cfType,
                this,
                config.whenBusy!!.manualTag,
                mViewBinding.layoutBusyExternalType,
                mViewBinding.tvBusyExternalType,
                mViewBinding.tvBusyExternalErrorType,
                mViewBinding.tvBusyExternalLabel,
                mViewBinding.tvStateBusyExternal,
                mViewBinding.ivNextBusyExternal,
                mViewBinding.switchBusyExternal,
                mViewBinding.layoutBusyExternalInput,
                mViewBinding.dividerBusyExternal,
                mViewBinding.etBusyExternal,
                mViewBinding.tvBusyExternalErrorInput,
                mViewBinding.switchBusyExternalInput
            )
        }

        mViewBinding.layoutNoAnswerAll.apply {
            visibility = if (config.noAnswer?.allCaller != null) View.VISIBLE else View.GONE
        }
        config.noAnswer?.allCaller?.run {
            bindForwardRow(
                config.noAnswer!!.cfType,
                this,
                config.noAnswer!!.manualTag,
                mViewBinding.layoutNoAnswerAllType,
                mViewBinding.tvNoAnswerAllType,
                mViewBinding.tvNoAnswerAllErrorType,
                null,
                mViewBinding.tvStateNoAnswerAll,
                mViewBinding.ivNextNoAnswerAll,
                mViewBinding.switchNoAnswerAll,
                mViewBinding.layoutNoAnswerAllInput,
                mViewBinding.dividerNoAnswerAll,
                mViewBinding.etNoAnswerAll,
                mViewBinding.tvNoAnswerAllErrorInput,
                mViewBinding.switchNoAnswerAllInput
            )
        }

        mViewBinding.layoutNoAnswerInternal.apply {
            visibility =
                if (config.noAnswer?.internalCaller != null) View.VISIBLE else View.GONE
        }
        config.noAnswer?.internalCaller?.run {
            bindForwardRow(
                config.noAnswer!!.cfType,
                this,
                config.noAnswer!!.manualTag,
                mViewBinding.layoutNoAnswerInternalType,
                mViewBinding.tvNoAnswerInternalType,
                mViewBinding.tvNoAnswerInternalErrorType,
                mViewBinding.tvNoAnswerInternalLabel,
                mViewBinding.tvStateNoAnswerInternal,
                mViewBinding.ivNextNoAnswerInternal,
                mViewBinding.switchNoAnswerInternal,
                mViewBinding.layoutNoAnswerInternalInput,
                mViewBinding.dividerNoAnswerInternal,
                mViewBinding.etNoAnswerInternal,
                mViewBinding.tvNoAnswerInternalErrorInput,
                mViewBinding.switchNoAnswerInternalInput
            )
        }

        mViewBinding.layoutNoAnswerExternal.apply {
            visibility =
                if (config.noAnswer?.externalCaller != null) View.VISIBLE else View.GONE
        }
        config.noAnswer?.externalCaller?.run {
            bindForwardRow(
                config.noAnswer!!.cfType,
                this,
                config.noAnswer!!.manualTag,
                mViewBinding.layoutNoAnswerExternalType,
                mViewBinding.tvNoAnswerExternalType,
                mViewBinding.tvNoAnswerExternalErrorType,
                mViewBinding.tvNoAnswerExternalLabel,
                mViewBinding.tvStateNoAnswerExternal,
                mViewBinding.ivNextNoAnswerExternal,
                mViewBinding.switchNoAnswerExternal,
                mViewBinding.layoutNoAnswerExternalInput,
                mViewBinding.dividerNoAnswerExternal,
                mViewBinding.etNoAnswerExternal,
                mViewBinding.tvNoAnswerExternalErrorInput,
                mViewBinding.switchNoAnswerExternalInput
            )
        }
        // Override targets are recomputed after every row is bound so the check below finds each
        // target in uiListMap. The map is never cleared, so a repeat bind relies on HashSet
        // ignoring duplicates and on disabled callers removing their own key.
        config.noAnswer?.run {
            updateOverrideTargets(
                externalCaller
            )
            updateOverrideTargets(
                internalCaller
            )
            updateOverrideTargets(
                allCaller
            )
        }
        config.whenBusy?.run {
            updateOverrideTargets(
                externalCaller
            )
            updateOverrideTargets(
                internalCaller
            )
            updateOverrideTargets(
                allCaller
            )
        }
        config.always?.run {
            updateOverrideTargets(
                externalCaller
            )
            updateOverrideTargets(
                internalCaller
            )
            updateOverrideTargets(
                allCaller
            )
        }

        // Runs the check right away instead of after the debounce, so a freshly bound screen never
        // shows overridden rows unlocked.
        checkOverrideTargetRunnable()
    }

    /**
     * Binds one caller to its row. Picks one of three layouts: a text-entry layout when the type
     * is manual or the selected valid destination takes input; a plain on/off switch when there
     * are no valid destinations; otherwise a state label with an arrow that opens the type picker.
     */
    internal fun bindForwardRow(
        callForwardType: Int,
        dataBean: MitelCallForwardCaller,
        manualTag: String,
        layoutType: View,
        selectTypeTextView: ZMPrismTextView,
        selectTypeErrorTextView: ZMPrismTextView,
        selectTypeLabelTextView: ZMPrismTextView?,
        selectTypeStateView: ZMPrismTextView,
        selectTypeArrowIcon: ZMPrismImageView,
        selectTypeSwitch: ZMPrismSwitch,
        layoutInput: View,
        divider: View,
        destinationEditText: ZMPrismEditText,
        destinationErrorView: ZMPrismTextView,
        destinationInputSwitch: ZMPrismSwitch
    ) {
        // Replaces any earlier entry for this key, so a rebind always points the override check at
        // the current bean and views.
        uiListMap[dataBean.key] = Pair(
            dataBean,
            listOf(
                selectTypeTextView,
                selectTypeArrowIcon,
                selectTypeSwitch,
                destinationEditText,
                destinationInputSwitch
            )
        )
        // Both paths are registered so a submit error on either the type or the destination value
        // lands under the right field.
        uiErrorViewMap[dataBean.destTypeJsonPath] = selectTypeErrorTextView
        uiErrorViewMap[dataBean.destJsonPath] = destinationErrorView
        // An empty destination list means the type cannot be changed, which selects the plain
        // on/off switch layout.
        val isDestinationListEmpty = dataBean.validDestinations.isEmpty()
        layoutType.visibility = View.VISIBLE
        divider.visibility = View.VISIBLE

        // A read-only caller has every interactive view disabled. The override check keeps
        // these views disabled.
        uiListMap[dataBean.key]?.second?.forEach {
            it.isEnabled = !dataBean.isReadOnly
        }


        // Both switches mirror isEnabled, because which one is visible depends on the layout
        // chosen below.
        selectTypeSwitch.isChecked = dataBean.isEnabled
        destinationInputSwitch.isChecked = dataBean.isEnabled
        selectTypeStateView.isEnabled = dataBean.isEnabled
        selectTypeStateView.setText(
            if (dataBean.isEnabled) {
                R.string.zm_switch_on_186458
            } else {
                R.string.zm_switch_off_186458
            }
        )
        // The matching valid destination decides whether its value is typed in; a type missing
        // from the list counts as not typed.
        val selectDestType =
            dataBean.validDestinations.firstOrNull { it.type == dataBean.destType }
        val isSelectDestValueInput = selectDestType?.input ?: false

        // Without this removal each bind would add another watcher, and one edit would fire every
        // old watcher.
        destinationWatchers.remove(destinationEditText)?.let {
            destinationEditText.removeTextChangedListener(it)
        }
        val destinationWatcher = MitelCallForwardTextWatcher(
            destinationErrorView,
            dataBean,
            this@MitelCallForwardFragment
        )
        destinationEditText.addTextChangedListener(destinationWatcher)
        destinationWatchers[destinationEditText] = destinationWatcher

        // Example: destType equal to manualTag with validDestinations of size 1 shows only the
        // number field, hiding the type row and divider, since there is nothing else to pick.
        val isSelectManual = dataBean.destType == manualTag
        if (isSelectManual || isSelectDestValueInput) {
            layoutInput.visibility = View.VISIBLE
            selectTypeTextView.setText(dataBean.destType)
            destinationEditText.setText(dataBean.dest)
            if (isSelectManual) {
                if (dataBean.validDestinations.size == 1) {
                    layoutType.visibility = View.GONE
                    divider.visibility = View.GONE
                }
                destinationEditText.setHint(R.string.zm_sip_title_number_117773)
            } else {
                destinationEditText.hint = selectDestType?.description
            }
            selectTypeLabelTextView?.visibility = View.GONE
            selectTypeStateView.visibility = View.GONE

            selectTypeSwitch.visibility = View.GONE
            destinationInputSwitch.visibility = View.VISIBLE
            // In the text-entry layout only the switch next to the field is visible and wired.
            destinationInputSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                onDestinationCheckedChanged(destinationErrorView, dataBean, buttonView, isChecked)
            }

        } else {
            // No value is typed here, so the destination field is hidden and disabled.
            layoutInput.visibility = View.GONE
            selectTypeLabelTextView?.visibility = View.VISIBLE
            selectTypeTextView.setText(dataBean.destType)
            destinationEditText.isEnabled = false
            if (isDestinationListEmpty) {
                // An empty type with no destinations to choose from shows the admin text instead
                // of a blank type.
                if (dataBean.destType.isEmpty()) {
                    selectTypeTextView.setText(R.string.zm_psi_mitel_cf_admin_925320)
                }

                selectTypeStateView.visibility = View.GONE
                selectTypeArrowIcon.visibility = View.GONE
                selectTypeSwitch.visibility = View.VISIBLE
                selectTypeSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                    onSelectTypeCheckedChanged(
                        selectTypeErrorTextView,
                        dataBean,
                        buttonView,
                        isChecked
                    )
                }
            } else {
                selectTypeStateView.visibility = View.VISIBLE
                selectTypeArrowIcon.visibility = View.VISIBLE
                selectTypeSwitch.visibility = View.GONE
            }
        }

        // The picker is wired only while the arrow is visible; the text-entry branch leaves the
        // arrow's visibility as it already was.
        if (selectTypeArrowIcon.isVisible()) {
            selectTypeTextView.setOnClickListener {
                showForwardTypePicker(
                    dataBean,
                    callForwardType,
                    selectTypeErrorTextView,
                    manualTag,
                    layoutType,
                    selectTypeTextView,
                    selectTypeLabelTextView,
                    selectTypeStateView,
                    selectTypeArrowIcon,
                    selectTypeSwitch,
                    layoutInput,
                    divider,
                    destinationEditText,
                    destinationErrorView,
                    destinationInputSwitch
                )
            }
        }

    }

    /**
     * Switching off hides any error shown under the destination; both states then go through
     * applyCheckedState.
     */
    private fun onDestinationCheckedChanged(
        destinationErrorView: ZMPrismTextView,
        dataBean: MitelCallForwardCaller,
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        if (!isChecked) {
            if (destinationErrorView.isVisible()) {
                destinationErrorView.visibility = View.GONE
            }
        }
        applyCheckedState(dataBean, isChecked)
    }

    /**
     * Same flow as onDestinationCheckedChanged, but for the switch used when there is no
     * destination list.
     */
    private fun onSelectTypeCheckedChanged(
        selectTypeErrorTextView: ZMPrismTextView,
        dataBean: MitelCallForwardCaller,
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        if (!isChecked) {
            if (selectTypeErrorTextView.isVisible()) {
                selectTypeErrorTextView.visibility = View.GONE
            }
        }
        applyCheckedState(dataBean, isChecked)
    }

    /**
     * Opens the type dropdown configured with the caller's current state, type, forwarding type
     * and caller type. The listener gets this fragment, the bean and every row view passed to
     * bindForwardRow.
     */
    private fun showForwardTypePicker(
        dataBean: MitelCallForwardCaller,
        callForwardType: Int,
        selectTypeErrorTextView: ZMPrismTextView,
        manualTag: String,
        layoutType: View,
        selectTypeTextView: ZMPrismTextView,
        selectTypeLabelTextView: ZMPrismTextView?,
        selectTypeStateView: ZMPrismTextView,
        selectTypeArrowIcon: ZMPrismImageView,
        selectTypeSwitch: ZMPrismSwitch,
        layoutInput: View,
        divider: View,
        destinationEditText: ZMPrismEditText,
        destinationErrorView: ZMPrismTextView,
        destinationInputSwitch: ZMPrismSwitch
    ) {
        // A detached fragment has no context to build the dialog from, so the click is ignored.
        if (context == null || !isAdded) {
            return
        }
        MitelCallForwardDropdownDialog.newBuilder(context!!)
            .configure(
                dataBean.isEnabled,
                dataBean.destType,
                callForwardType,
                dataBean.callerType
            )
            .withActionListener(
                MitelCallForwardSelectionListener(
                    this,
                    dataBean,
                    selectTypeErrorTextView,
                    callForwardType,
                    manualTag,
                    layoutType,
                    selectTypeTextView,
                    selectTypeLabelTextView,
                    selectTypeStateView,
                    selectTypeArrowIcon,
                    selectTypeSwitch,
                    layoutInput,
                    divider,
                    destinationEditText,
                    destinationErrorView,
                    destinationInputSwitch
                )
            ).showDialog(
                getFragmentManagerByType(2)
            )
    }

    /**
     * Adds the caller's key to, or removes it from, the set of each target it can override,
     * depending on isEnabled. Example: enabled caller A with targets [B, C] gives B→{A} and C→{A};
     * once A is disabled, both sets are empty and B and C unlock.
     */
    private fun updateOverrideTargets(dataBean: MitelCallForwardCaller?) {
        if (dataBean == null) {
            return
        }
        dataBean.enabledOverrideTargets?.forEach {
            val set = overrideTargetMap[it]
            if (dataBean.isEnabled) {
                if (set == null) {
                    overrideTargetMap[it] = hashSetOf(dataBean.key)
                } else {
                    set.add(dataBean.key)
                }
            } else {
                set?.remove(dataBean.key)
            }
        }

    }

    /**
     * isEnabled must be written before updateOverrideTargets, which reads it to decide between add
     * and remove.
     */
    private fun applyCheckedState(dataBean: MitelCallForwardCaller, isChecked: Boolean) {
        dataBean.isEnabled = isChecked
        updateSubmitEnabled()
        updateOverrideTargets(dataBean)
        scheduleOverrideCheck()
    }

    /**
     * Same as applyCheckedState without changing isEnabled or touching the save button.
     */
    private fun refreshOverrideTargets(dataBean: MitelCallForwardCaller) {
        updateOverrideTargets(dataBean)
        scheduleOverrideCheck()
    }

    /**
     * Removing the pending post first means rapid toggles give one check, 200 ms after the last
     * one.
     */
    private fun scheduleOverrideCheck() {
        handler.removeCallbacks(overrideCheckRunnable)
        handler.postDelayed(overrideCheckRunnable, 200)
    }

    /**
     * Lets outside code run the override check right away, without the handler delay.
     */
    fun getCheckOverrideTargetRunnable(): () -> Unit {
        return checkOverrideTargetRunnable
    }

    /**
     * Fields are matched by JSON path through uiErrorViewMap; details whose target has no
     * registered view are skipped.
     */
    internal fun handleSubmitResult(submitResult: MitelCallForwardSubmitResult?) {
        // A null result closes the screen; the waiting dialog is dismissed here too, because this
        // method can also be called outside the observer.
        if (submitResult == null) {
            dismissWaitingDialog()
            closeFragment()
            return
        }
        submitResult.details.forEach {
            val error = uiErrorViewMap[it.target]
            if (error != null) {
                error.visibility = View.VISIBLE
                error.text = it.message
            }
        }
    }

    /**
     * Debounced on the main dispatcher: each call cancels the last, so a burst of edits queries
     * hasPendingChange once, 200 ms after the final call.
     */
    internal fun updateSubmitEnabled() {
        configJob?.cancel()
        configJob = CoroutineScope(Dispatchers.Main).launch {
            delay(200)
            mViewBinding.btnSave.isEnabled = viewModel.hasPendingChange()
        }
    }

    /**
     * The waiting dialog appears only when prepareConfigString returns true; the result observer
     * dismisses it.
     */
    private fun onSubmitClick(view: View) {
        if (viewModel.prepareConfigString()) {
            showWaitingDialog()
        }
    }

    /**
     * Only a ZMActivity host gets a waiting dialog; on other hosts the submit proceeds without
     * one.
     */
    private fun showWaitingDialog() {
        if (!isAdded) {
            return
        }
        val activity = activity
        if (activity is ZMActivity) {
            waitingDialog?.dismiss()
            val dialog = WaitingDialog.newInstance(R.string.zm_msg_waiting)
            dialog.show(activity.supportFragmentManager, WaitingDialog::class.java.name)
            waitingDialog = dialog
        }
    }

    /**
     * Clearing the field makes repeat calls harmless once the dialog is gone.
     */
    internal fun dismissWaitingDialog() {
        waitingDialog?.dismiss()
        waitingDialog = null
    }

    private fun onCloseClick(view: View) {
        closeFragment()
    }

    /**
     * Hides the keyboard, then picks the exit for the device: on tablet, a back-stack pop or a
     * dismiss; on phone, finishFragment.
     */
    private fun closeFragment() {
        KeyboardUtils.hideSoftKeyboard(activity, view, 0)
        if (ZmDeviceUtils.isTabletNew(context)) {
            val parentFragment = parentFragment
            if (parentFragment is FragmentHost) {
                val fm = getFragmentManagerByType(1)
                // Inside a FragmentHost, pops this screen when the manager has a back stack; with
                // no entries the whole host dialog is dismissed.
                if (fm != null && fm.backStackEntryCount > 0) {
                    fm.popBackStackImmediate()
                } else {
                    parentFragment.dismissAllowingStateLoss()
                }
            } else {
                dismissAllowingStateLoss()
            }
        } else {
            finishFragment(true)
        }
    }

    companion object {
        private const val TAG = "MitelCallForwardFragment"

        /**
         * Opens the screen in a SimpleActivity by class name; nothing happens when the fragment or
         * its activity is null.
         */
        @JvmStatic
        fun show(fragment: Fragment?) {
            SimpleActivity.show(
                fragment?.activity ?: return,
                MitelCallForwardFragment::class.java.name,
                null,
                0,
                0,
                false,
                1
            )
        }
    }
}
