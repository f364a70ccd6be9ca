/*
 * Intercepts the paste action of an IM command text field while a SIP feature flag is on, and
 * shows an OK-only notice dialog in its place. Every other menu action, and paste when the flag is
 * off, goes to the superclass.
 */
package com.belrozo.videobox.view.sip.sms

import android.content.Context
import android.util.AttributeSet
import com.belrozo.videobox.view.sip.sms.util.PhoneSmsUtils
import us.zoom.prism.dialog.PrismDialogBuilder
import us.zoom.videomeetings.R
import us.zoom.zimmsg.view.IMCommandEditText

class SmsCommandEditText : IMCommandEditText {
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?) : super(context)

    override fun onTextContextMenuItem(id: Int): Boolean {
        // Pasting is not allowed here; show a notice instead of pasting
        if (id == android.R.id.paste && PhoneSmsUtils.isSipFeature210Enabled()) {
            // Without a context no dialog can be built, so the paste is dropped without any
            // notice.
            val ctx = context ?: return false

            val builder = PrismDialogBuilder(ctx, 0)
            builder.setTitle(ctx.getString(R.string.zm_sip_restrictions_not_allow_sms_paste_dialog_title_935656))
                .setMessage(ctx.getString(R.string.zm_sip_restrictions_not_allow_sms_paste_dialog_content_935656))
                .setPositiveButton(ctx.getString(R.string.zm_btn_ok), null)

            builder.create().show()
            // Because super is skipped, the clipboard text never reaches the field, and false
            // reports the item as not handled.
            return false
        }
        return super.onTextContextMenuItem(id)
    }
}
