/*
 * Holds dialog listeners per activity so the fragment can retrieve them.
 */
package us.zoom.zapp.customview.dialog.viewModel

import androidx.lifecycle.ViewModel
import us.zoom.zapp.customview.dialog.data.ZappDialogListeners

class ZappDialogViewModel : ViewModel() {

    var listeners: ZappDialogListeners? = null

}
