package com.belrozo.videobox.view.sip

import android.content.Context
import us.zoom.uicommon.adapter.BaseListAdapter
import us.zoom.uicommon.model.MenuItemModel

/**
 * Context menu rows for the actions on one fax.
 */
class FaxActionMenuAdapter<T : MenuItemModel>(context: Context, val faxId: String?) : BaseListAdapter<T>(context)
