/*
 * Shows the entries of one receive-shared-calls category in a list and lets the user switch a call
 * queue's receiving on or off. onViewCreated reads the category from the arguments, builds the
 * adapter, registers the data-service listener and then runs the first refreshData. onDestroyView
 * removes the listener and drops the binding and adapter. refreshData pulls the current config
 * list for the category from the PBX data service and replaces the adapter's data, and listener
 * callbacks rerun it only when their category is the one shown. A row tap sends a one-entry
 * request with that queue's enable flag inverted; the list changes only when a callback reloads
 * it.
 */
package com.belrozo.videobox.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.belrozo.videobox.ptapp.PhoneProtos
import com.belrozo.videobox.sip.server.CmmSIPModuleManager
import com.belrozo.videobox.sip.server.IDataService
import com.belrozo.videobox.sip.server.IDataServiceListenerUI
import com.belrozo.videobox.view.adapter.CmmPBXReceiveSharedCallsDetailBean
import com.belrozo.videobox.view.adapter.ReceiveSharedCallsOptAdapter
import com.belrozo.videobox.viewmodel.phone.PhoneSettingReceiveSharedCallsViewModel.ReceiveSharedCallsType
import us.zoom.uicommon.fragment.ZMFragment
import us.zoom.uicommon.widget.recyclerview.SectionHolders
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.PbxReceiveSharedCallDetailBinding

/**
 * The entries of one shared-calls category (its name comes in the "receive_shared_calls_type"
 * argument), as the PBX reports them; a call queue is switched on or off by tapping its row.
 */
class PhoneSettingReceiveSharedCallsDetailFragment : ZMFragment() {

    companion object {
        /**
         * Argument key; its value must be the exact constant name of a ReceiveSharedCallsType,
         * since onViewCreated matches it against name.
         */
        const val ARG_RECEIVE_SHARED_CALLS_TYPE = "receive_shared_calls_type"
    }

    private var binding: PbxReceiveSharedCallDetailBinding? = null

    private var adapter: ReceiveSharedCallsOptAdapter? = null

    /**
     * Category on screen; it stays TYPE_CALL_QUEUES until onViewCreated reads the argument, and
     * every listener callback compares against it.
     */
    private var type: ReceiveSharedCallsType = ReceiveSharedCallsType.TYPE_CALL_QUEUES

    /**
     * Added in onViewCreated and removed in onDestroyView, so callbacks reach the fragment only
     * while its view exists; refreshData also returns early once the adapter is null.
     */
    private val dataServiceListener = object : IDataServiceListenerUI.DefaultListener() {
        override fun onCallQueueConfigUpdated(
            lastConf: List<PhoneProtos.CmmPBXCallQueueConfig>?,
            conf: List<PhoneProtos.CmmPBXCallQueueConfig>?,
            operatorType: Int
        ) {
            if (type == ReceiveSharedCallsType.TYPE_CALL_QUEUES) {
                refreshData()
            }
        }

        // This is the reply to a request from onDetailItemClick. The list is reloaded whether
        // success is true or false, so the rows always show what getCallQueueConfig returns
        // afterwards.
        override fun onRecvCallQueueSettingResult(success: Boolean, conf: List<PhoneProtos.CmmPBXCallQueueConfig>?) {
            if (type == ReceiveSharedCallsType.TYPE_CALL_QUEUES) {
                refreshData()
            }
        }

        override fun onSLAConfigUpdated(
            lastConf: List<PhoneProtos.CmmPBXSLAConfig>?,
            conf: List<PhoneProtos.CmmPBXSLAConfig>?
        ) {
            if (type == ReceiveSharedCallsType.TYPE_SHARED_LINE_APPEARANCES) {
                refreshData()
            }
        }

        override fun onSLGConfigUpdated(
            lastConf: List<PhoneProtos.CmmPBXSLGConfig>?,
            conf: List<PhoneProtos.CmmPBXSLGConfig>?
        ) {
            if (type == ReceiveSharedCallsType.TYPE_SHARED_LINE_GROUPS) {
                refreshData()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = PbxReceiveSharedCallDetailBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding comes from onCreateView; if it is absent, all setup is skipped and no
        // listener is added.
        val binding = binding ?: return
        val typeName = arguments?.getString(ARG_RECEIVE_SHARED_CALLS_TYPE)
        // A missing or unknown name falls back to call queues; for example, null arguments and a
        // name such as "TYPE_FOO" both give TYPE_CALL_QUEUES.
        type = ReceiveSharedCallsType.values().firstOrNull { it.name == typeName }
            ?: ReceiveSharedCallsType.TYPE_CALL_QUEUES
        binding.txtTitle.setText(
            when (type) {
                ReceiveSharedCallsType.TYPE_SHARED_LINE_APPEARANCES -> R.string.zm_intergeated_phone_receive_shared_calls_sla_507595
                ReceiveSharedCallsType.TYPE_SHARED_LINE_GROUPS -> R.string.zm_intergeated_phone_receive_shared_calls_slg_507595
                else -> R.string.zm_intergeated_phone_receive_shared_calls_cq_507595
            }
        )
        // Back pops this fragment off the parent fragment manager's stack.
        binding.btnBack.setOnClickListener { parentFragmentManager.popBackStack() }
        val adapter = ReceiveSharedCallsOptAdapter(requireContext())
        adapter.setOnRecyclerViewListener(object : SectionHolders.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                onDetailItemClick(position)
            }
        })
        this.adapter = adapter
        binding.listReceiveSharedCallsDetail.layoutManager = LinearLayoutManager(requireContext())
        binding.listReceiveSharedCallsDetail.adapter = adapter
        // The listener is registered before the first load, so an update that lands during setup
        // still triggers a reload.
        IDataServiceListenerUI.instance.addListener(dataServiceListener)
        refreshData()
    }

    override fun onDestroyView() {
        // The listener is removed first, so no callback reaches a fragment whose binding and
        // adapter are already gone.
        IDataServiceListenerUI.instance.removeListener(dataServiceListener)
        binding = null
        adapter = null
        super.onDestroyView()
    }

    private fun getDataService(): IDataService? {
        return CmmSIPModuleManager.instance.getPbxModule(false)?.dataService
    }

    private fun refreshData() {
        val adapter = adapter ?: return
        val dataService = getDataService()
        // Each config becomes one bean. Call queues carry their own enable flag, while shared
        // lines and groups are always marked enabled. A null data service or a null list from it
        // gives an empty list, which clears the adapter.
        val beans: List<CmmPBXReceiveSharedCallsDetailBean?> = when (type) {
            ReceiveSharedCallsType.TYPE_CALL_QUEUES -> dataService?.getCallQueueConfig()?.map {
                CmmPBXReceiveSharedCallsDetailBean(type, it.enable, it)
            }
            // The PBX lists only the shared lines and groups whose calls reach this user.
            ReceiveSharedCallsType.TYPE_SHARED_LINE_APPEARANCES -> dataService?.getSLAConfig()?.map {
                CmmPBXReceiveSharedCallsDetailBean(type, true, it)
            }
            ReceiveSharedCallsType.TYPE_SHARED_LINE_GROUPS -> dataService?.getSLGConfig()?.map {
                CmmPBXReceiveSharedCallsDetailBean(type, true, it)
            }
        } ?: emptyList()
        adapter.setData(beans)
    }

    private fun onDetailItemClick(position: Int) {
        val adapter = adapter ?: return
        // Taps are ignored while the adapter is not enabled.
        if (!adapter.isEnabled) {
            return
        }
        // Only call-queue rows can be switched. Shared line and group rows hold other config
        // types, so the cast yields null and the tap does nothing.
        val config = adapter.getItem(position)?.data as? PhoneProtos.CmmPBXCallQueueConfig ?: return
        val dataService = getDataService() ?: return
        // Builds a new config that copies the id, name and out code and flips enable; for example,
        // a queue with enable true is sent with enable false. Any field not copied here is left at
        // its proto default.
        val changed = PhoneProtos.CmmPBXCallQueueConfig.newBuilder()
            .setUserCallQueueId(config.userCallQueueId)
            .setCallQueueName(config.callQueueName)
            .setEnable(!config.enable)
            .setOutCallQueueCode(config.outCallQueueCode)
            .build()
        val request = PhoneProtos.CmmPBXCallQueueConfigList.newBuilder().addCallQueueConfigs(changed).build()
        // The adapter is not touched here; the new state appears when onRecvCallQueueSettingResult
        // or onCallQueueConfigUpdated reloads the list.
        dataService.updateReceiveCallQueueCallReq(request)
    }
}
