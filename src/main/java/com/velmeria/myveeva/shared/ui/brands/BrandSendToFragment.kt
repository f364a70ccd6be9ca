/*
 * Shows a full-screen dialog that lists people built from a brand resource, lets the user toggle
 * selections and sends the resource to the selected people. The brand and resource travel as a
 * parcelable Config in the fragment arguments, and onCreate reads them back before the view model
 * builds the list. List changes reach the adapter through a subscription, and a tap on a row goes
 * to the view model's toggleSelection. onSend posts the request through brandPageService, tracks
 * progress in the sending LiveData, and on success passes a pluralised message to
 * linkSentWithMessage and dismisses.
 */
package com.velmeria.myveeva.shared.ui.brands

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.auth.LoggingService
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.BrandResource
import com.velmeria.myveeva.shared.R
import com.velmeria.myveeva.shared.ui.ConfigurableFragment
import com.velmeria.myveeva.shared.viewmodels.brands.BrandSendToViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentBrandSendToBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import services.BrandPageService
import base.BaseFragment
import base.SendToActions
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class BrandSendToFragment() : BaseFragment(), SendToActions {

    companion object {
        const val TAG = "SendToDialog"

        /**
         * Storing the brand and resource as arguments rather than in fields means they are
         * restored when the system recreates the fragment.
         */
        fun newInstance(
            brand: Brand, resource: BrandResource
        ): BrandSendToFragment {
            val fragment = BrandSendToFragment()
            val config = Config(brand, resource)
            val args = ConfigurableFragment.createArguments(config)
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var brandPageService: BrandPageService

    /**
     * The style must be set before the dialog is created, so it is applied at construction;
     * onStart then stretches the window to fill the screen.
     */
    init {
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_NoTitleBar_Fullscreen)
    }

    private val viewModel by viewModels<BrandSendToViewModel>()
    lateinit var fragmentConfig: Config
    /**
     * Starts false; onSend sets it true before the request and back to false on both success and
     * failure, and the layout reads it through sendingState.
     */
    private val sending = MutableLiveData(false)
    /**
     * The caller must assign this before a send succeeds, because the success handler calls it and
     * an unassigned lateinit property throws.
     */
    lateinit var linkSentWithMessage: (String) -> Unit

    override fun onCancel() {
        AppLogger.analytics.logEvent("Brand send resource cancel button tapped")
        dismiss()
    }

    override fun canSend(): LiveData<Boolean> = viewModel.canSend

    override fun sendingState(): MutableLiveData<Boolean> = sending

    private fun itemClicked(position: Int) {
        viewModel.toggleSelection(position)
    }

    /**
     * The adapter starts with the list's current value, or an empty list if there is none, and
     * later lists replace its data through setData. The subscription is added to the view model's
     * disposables, so its lifetime follows the view model, not this view.
     */
    private fun setupRecyclerView(binding: FragmentBrandSendToBinding): Unit = with(binding) {
        brandSendToList.layoutManager = LinearLayoutManager(requireContext())
        val listItems = viewModel.listItems.value ?: emptyList()
        brandSendToList.adapter =
            BrandSendToAdapter(
                listItems,
                this@BrandSendToFragment::itemClicked,
                viewModel,
                requireContext()
            )
        viewModel.listItems.subscribe({
            (brandSendToList.adapter as BrandSendToAdapter).setData(it)
        }, {
                // errors are ignored
            }).addTo(viewModel.disposables)
    }

    /**
     * Header rows are skipped and only selected Person rows are collected; if listItems has no
     * value, no request is made. For example, three people with two selected give two ids and a
     * plural quantity of 2.
     */
    override fun onSend() {
        AppLogger.analytics.logEvent("Brand send resource send button tapped")
        val listItems = viewModel.listItems.value
        if (listItems != null) {
            val employeeIds = ArrayList<String>()
            for (item in listItems) {
                when (item) {
                    is BrandSendToItem.HeaderItem -> {
                    }
                    is BrandSendToItem.Person -> {
                        if (item.selected) {
                            employeeIds.add(item.person.id)
                        }
                    }
                }
            }
            sending.postValue(true)

            val disposable = brandPageService.sendResource(
                fragmentConfig.brand.id,
                fragmentConfig.resource.id,
                employeeIds
            ).observeOn(
                AndroidSchedulers.mainThread()
            )
                .subscribe({
                    sending.postValue(false)
                    // The count both picks the plural form and fills the first format argument,
                    // and the resource title fills the second.
                    val text = requireContext()
                        .resources
                        .getQuantityString(
                            R.plurals.brand_resource_sent, employeeIds.size,
                            employeeIds.size,
                            fragmentConfig.resource.title
                        )
                    linkSentWithMessage(text)
                    dismiss()
                }, {
                    // On failure the error is logged, no message is shown and the dialog stays
                    // open, so the user can try again.
                    sending.postValue(false)
                    LoggingService.error("Sending brand resource failed", it)
                })
            disposable.addTo(viewModel.disposables)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the arguments or the "FragmentConfig" entry are missing, so instances
        // should come from newInstance.
        fragmentConfig = arguments?.getParcelable("FragmentConfig")!!
        viewModel.buildListItems(fragmentConfig.resource)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        AppLogger.analytics.logEvent("Brand send resource screen shown")
        val binding = FragmentBrandSendToBinding.inflate(inflater, container, false)
        // This lets LiveData bound in the layout, such as the sending state, update for as long as
        // the view exists.
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.actions = this
        setupRecyclerView(binding)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // dialog is null when the fragment is not shown as a dialog, so the layout call is skipped
        // in that case.
        val dialog = dialog
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    /**
     * Parcelable so that the config can be stored in the arguments Bundle.
     */
    @Parcelize
    data class Config(val brand: Brand, val resource: BrandResource) : Parcelable
}
