package com.belrozo.videobox.view.sip.phonetab

import android.view.View

/**
 * One action of a phone tab banner: its label (text or icon description) and what a tap does.
 */
open class ClickableAction(val label: CharSequence?, val clickListener: View.OnClickListener)

/**
 * A banner action drawn as an icon; the description is read by accessibility services.
 */
class IconClickableAction(val iconRes: Int, val iconDesc: String?, clickListener: View.OnClickListener) :
    ClickableAction(iconDesc, clickListener)
