/*
 * Lists the shared-calls categories and opens a detail screen for the tapped one. Each row's title
 * is picked from its category, and its subtitle is the bean's info text. The adapter registers
 * itself as the click listener, so the listener that bindClickListener attaches leads to
 * onItemClick. A tap replaces the host fragment with a detail fragment and passes along the
 * category name. The replacement goes on the back stack.
 */
package com.belrozo.videobox.view.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belrozo.videobox.VideoBoxApplication
import com.belrozo.videobox.fragment.PhoneSettingReceiveSharedCallsDetailFragment
import com.belrozo.videobox.viewmodel.phone.PhoneSettingReceiveSharedCallsViewModel.ReceiveSharedCallsType
import us.zoom.libtools.fragmentmanager.FragmentScope
import us.zoom.libtools.fragmentmanager.runSafeTransaction
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.uicommon.widget.recyclerview.SectionHolders
import us.zoom.videomeetings.R

class PhoneSettingReceiveSharedCallsAdapter(val fragment: Fragment)
    : SectionHolders<CmmPBXReceiveSharedCallsTypeBean?>(fragment.requireContext()), SectionHolders.OnItemClickListener {
    init {
        // Registered in init so that rows bound later already deliver clicks to onItemClick.
        setOnRecyclerViewListener(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionHolders.SectionViewHolder {
        return ReceiveSharedCallsHolder(LayoutInflater.from(parent.context).inflate(R.layout.zm_item_intergreated_phone_normal, parent, false))
    }

    override fun onBindViewHolder(holder: SectionHolders.SectionViewHolder, position: Int) {
        val bean = getItem(position)
        if (holder is ReceiveSharedCallsHolder) {
            holder.titleView?.setText(
                when(bean?.type) {
                    ReceiveSharedCallsType.TYPE_SHARED_LINE_APPEARANCES -> {
                        R.string.zm_intergeated_phone_receive_shared_calls_sla_507595
                    }
                    ReceiveSharedCallsType.TYPE_SHARED_LINE_GROUPS -> {
                        R.string.zm_intergeated_phone_receive_shared_calls_slg_507595
                    }
                    else -> {
                        R.string.zm_intergeated_phone_receive_shared_calls_cq_507595
                    }
                }
            )
            // A null bean sets a null subtitle, so the row shows no subtitle text.
            holder.subtitleView?.text = bean?.info
            bindClickListener(holder)
        }
    }

    override fun onItemClick(view: View, position: Int) {
        // A tap on a null item does nothing.
        val bean = getItem(position) ?: return
        val fragment = PhoneSettingReceiveSharedCallsDetailFragment()
        // The category travels as its enum name under this key.
        fragment.arguments = Bundle().apply { putString("receive_shared_calls_type", bean.type.name) }
        this.fragment.runSafeTransaction(FragmentScope.ParentScope) {
            setCustomAnimations(
                R.anim.zm_slide_in_right,
                R.anim.zm_slide_out_left,
                R.anim.zm_slide_in_left,
                R.anim.zm_slide_out_right
            )
            // The host fragment is removed and the detail fragment is added in the same
            // transaction.
            remove(this@PhoneSettingReceiveSharedCallsAdapter.fragment)
            setCustomAnimations(
                R.anim.zm_slide_in_right,
                R.anim.zm_slide_out_left,
                R.anim.zm_slide_in_left,
                R.anim.zm_slide_out_right
            )
            // Tablets put the detail fragment in the right-hand container, and other devices put
            // it in the main content container.
            add(if(ZmDeviceUtils.isTabletNew(VideoBoxApplication.getNonNullInstance())) R.id.rightFragmentContainer else R.id.fragmentContent, fragment,
                PhoneSettingReceiveSharedCallsDetailFragment::class.java.name)
            // Because of the back stack entry, popping it reverses both the add and the removal
            // and brings the host fragment back.
            addToBackStack(null)
            setEnabled(true)
        }
    }

    /**
     * Long clicks are not consumed.
     */
    override fun onItemLongClick(view: View?, position: Int): Boolean = false
}
