/*
 * Each tab builds its compose page through the subclass's createPage and shows it in a ComposeView
 * under the dark Prism theme. As the page's host, the fragment closes the whole activity when the
 * page asks to close.
 */
package us.zoom.proguard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import us.zoom.component.clientbase.uicore.compose.ComposePageHost
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.prism.compose.theme.ZMPrismTheme
import us.zoom.prism.compose.theme.ZMPrismThemeFlavor

/**
 * One tab of the video effects screen: shows its compose page; closing the page closes the screen.
 */
abstract class VideoEffectsTabFragment : Fragment(), ComposePageHost {

    /**
     * Kept in a field so that a recreated view reuses the same page.
     */
    private var page: ZmAbsComposePage? = null

    abstract fun createPage(host: ComposePageHost): ZmAbsComposePage

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // createPage runs only when no page is stored yet; later calls reuse the stored one.
        val tabPage = page ?: createPage(this).also { page = it }
        return ComposeView(requireContext()).apply {
            setContent {
                ZMPrismTheme(ZMPrismThemeFlavor.Dark) {
                    tabPage.MainPage()
                }
            }
        }
    }

    /**
     * The result is ignored, and the entire activity finishes, not only this tab.
     */
    override fun requestClosePage(result: Any?) {
        activity?.finish()
    }

    override fun getAttachedActivity(): FragmentActivity? = activity
}
