/*
 * A dialog fragment that passes each lifecycle, permission and activity-result event to a
 * ZoomDocsUniteLogic presenter built over ZoomDocsConfUniteUI, and the presenter also builds the
 * dialog's view. Once the view exists, a ZMActivity host has its back presses swallowed, and then
 * the presenter runs its navigation logic. The static show and dismiss calls find the dialog in
 * the activity's support fragment manager under one fixed tag.
 */
package us.zoom.docs.ui.conf

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import us.zoom.docs.ui.ZoomDocsUniteLogic
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.BaseDialogFragment
import us.zoom.videomeetings.R

class ZoomDocsConfDialog : BaseDialogFragment() {

    /**
     * Built when the fragment is constructed, before any lifecycle callback, so every forwarded
     * call reaches the same presenter.
     */
    private val presenter = ZoomDocsUniteLogic(this, ZoomDocsConfUniteUI(this))

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment applies its style when the dialog is created, so setStyle has to run here
        // in onCreate rather than later.
        setStyle(STYLE_NO_TITLE, R.style.ZMDialog_NoTitle)
        presenter.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return presenter.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        // Teardown runs the presenter first and the base class second, the reverse of the start-up
        // callbacks, which call super first.
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        presenter.onDestroyView()
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        presenter.onHiddenChanged(hidden)
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        presenter.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        // Back is blocked only while the view exists, and a host that is not a ZMActivity keeps
        // normal back handling.
        if (activity is ZMActivity) {
            val mActivity = activity as ZMActivity
            mActivity.onBackPressedDispatcher.addCallback(
                this.viewLifecycleOwner,
                NoOpBackCallback(),
            )
        }
        // Runs only after the back callback is registered.
        presenter.executeBusinessForNavigate()
    }

    /**
     * 纯占位 OnBackPressedCallback，拦截返回。
     */
    class NoOpBackCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // 占位：屏蔽返回手势/键
        }
    }

    companion object {
        @JvmStatic
        fun dismiss(activity: FragmentActivity?) {
            // A null activity does nothing. The tag is the companion's simple name, "Companion",
            // which matches the tag show uses, so dismiss finds a dialog added by show.
            activity?.let { dismissByTag(it.supportFragmentManager, Companion::class.java.simpleName) }
        }

        @JvmStatic
        fun show(activity: FragmentActivity?, bundle: Bundle) {
            val tag = Companion::class.java.simpleName
            activity?.let {
                // shouldShow gets the manager, tag and bundle and decides whether a new dialog is
                // created. showNow commits synchronously, so the fragment is added before show
                // returns.
                if (shouldShow(activity.supportFragmentManager, tag, bundle)) {
                    ZoomDocsConfDialog().apply {
                        arguments = bundle
                    }.showNow(activity.supportFragmentManager, tag)
                }
            }
        }

        @Suppress("SameParameterValue")
        private fun dismissByTag(manager: FragmentManager, tag: String): Boolean {
            return BaseDialogFragment.dismiss(manager, tag)
        }
    }
}
