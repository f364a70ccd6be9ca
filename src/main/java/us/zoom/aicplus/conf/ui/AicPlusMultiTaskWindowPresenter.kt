package us.zoom.aicplus.conf.ui

import android.view.Window
import us.zoom.aicplus.base.viewmodel.ViewModelRegistry
import us.zoom.aicplus.conf.viewmodel.AicPlusReceiveConfViewModel
import us.zoom.libtools.utils.WindowInsetsHelper
import us.zoom.libtools.utils.ZmOsUtils
import us.zoom.unite.logic.UniteUi

class AicPlusMultiTaskWindowPresenter(
    fragment: AicPlusMultiTaskFragment,
    ui: UniteUi,
    reuse: Boolean
) : AicPlusConfLogic<AicPlusMultiTaskFragment>(fragment, ui, reuse) {

    /**
     * The insets listener is installed on every call, even when window is null, so keyboard
     * notifications can still come from the shared view model path.
     */
    override fun attachToWindow(window: Window?) {
        keyboardCallback = WindowInsetsHelper.WindowInsetsListener(this)
        window?.let {
            // On Android R and later the keyboard callback reads insets straight from the decor
            // view; a null callback skips attaching.
            if (ZmOsUtils.isAtLeastR()) {
                keyboardCallback?.attachToView(it.decorView)
            } else {
                // Below Android R the keyboard height is taken from the shared conf view model
                fragment.activity?.let {
                    ViewModelRegistry
                        .getInstance()
                        .getViewModel(it, AicPlusReceiveConfViewModel::class.java)
                        .apply {
                            // The fragment view is the lifecycle owner, so observation stops
                            // when the view is destroyed.
                            keyboardHeightLiveData.observe(fragment.viewLifecycleOwner) {
                                notifyKeyboardHeight(it)
                            }
                        }
                }
            }
        }
    }
}
