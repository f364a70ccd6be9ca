package us.zoom.zapp.customview.dialog

import us.zoom.zapp.customview.dialog.data.ZappDialogListeners
import us.zoom.zapp.customview.dialog.data.ZappDialogParams

/**
 * Collects what ZappDialogFragment.show needs: the params that go into the dialog's arguments and
 * the listeners that go into the activity's ZappDialogViewModel.
 */
class ZappDialogBuilder {
    var params: ZappDialogParams? = null
    var listeners: ZappDialogListeners? = null
}
