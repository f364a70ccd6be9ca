/*
 * Reacts to a choice in the call-forward dropdown for one row. It writes the chosen destination
 * type and enabled flag into the caller bean, then asks the fragment to rebind that row. The
 * constructor captures the row's position, key and every one of its views, so the rebind reaches
 * the same row.
 */
package com.belrozo.videobox.view.sip.mitel

import android.view.View

import com.belrozo.videobox.sip.mitel.MitelCallForwardCallerBean as MitelCallForwardCaller

import us.zoom.ktx.isVisible
import us.zoom.prism.image.ZMPrismImageView
import us.zoom.prism.prismswitch.ZMPrismSwitch
import us.zoom.prism.text.ZMPrismEditText
import us.zoom.prism.text.ZMPrismTextView

class MitelCallForwardSelectionListener(
    private val fragment: MitelCallForwardFragment,
    private val caller: MitelCallForwardCaller,
    private val errorView: ZMPrismTextView,
    private val position: Int,
    private val key: String,
    private val rowView: View,
    private val titleView: ZMPrismTextView,
    private val subtitleView: ZMPrismTextView?,
    private val hintView: ZMPrismTextView,
    private val iconView: ZMPrismImageView,
    private val toggleSwitch: ZMPrismSwitch,
    private val contentView: View,
    private val dividerView: View,
    private val inputField: ZMPrismEditText,
    private val secondaryTextView: ZMPrismTextView,
    private val forwardSwitch: ZMPrismSwitch
) : MitelCallForwardDropdownDialog.CallForwardActionListener {

    override fun onForwardSelected(
        newType: String,
        isEnabled: Boolean
    ) {
        fragment.updateSubmitEnabled()
        // Picking the same type keeps the entered destination. A different type hides any shown
        // error and sets dest to null, so the row starts with no destination.
        if (newType != caller.destType) {
            if (errorView.isVisible()) {
                errorView.visibility = View.GONE
            }
            caller.destType = newType
            caller.dest = null
        }
        // The enabled flag is applied on every selection, whether or not the type changed.
        caller.isEnabled = isEnabled
        fragment.bindForwardRow(
            position,
            caller,
            key,
            rowView,
            titleView,
            errorView,
            subtitleView,
            hintView,
            iconView,
            toggleSwitch,
            contentView,
            dividerView,
            inputField,
            secondaryTextView,
            forwardSwitch
        )
    }
}
