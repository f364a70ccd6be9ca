package us.zoom.uicommon.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import us.zoom.videomeetings.R

/**
 * The dialog that hosts a content fragment on tablets; a hosted fragment closes by popping the
 * host's back stack or, when that is empty, by dismissing the host.
 */
open class FragmentHost : BaseDialogFragment() {

    companion object {
        private const val ARG_FRAGMENT_CLASS = "arg_host_fragment_class"
        private const val ARG_FRAGMENT_ARGS = "arg_host_fragment_args"

        /** Shows a host dialog in the manager that holds a new fragment of the named class, with the given arguments. */
        @JvmStatic
        fun showFragment(manager: FragmentManager?, fragmentClass: String, args: Bundle?) {
            if (manager == null) {
                return
            }
            val host = FragmentHost()
            host.arguments = Bundle().apply {
                putString(ARG_FRAGMENT_CLASS, fragmentClass)
                putBundle(ARG_FRAGMENT_ARGS, args)
            }
            host.show(manager, fragmentClass)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return FrameLayout(inflater.context).apply { id = R.id.fragmentContent }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fragmentClass = arguments?.getString(ARG_FRAGMENT_CLASS)
        if (savedInstanceState != null || fragmentClass.isNullOrEmpty()) {
            return
        }
        val fragment = childFragmentManager.fragmentFactory.instantiate(view.context.classLoader, fragmentClass)
        fragment.arguments = arguments?.getBundle(ARG_FRAGMENT_ARGS)
        childFragmentManager.beginTransaction().add(view.id, fragment, fragmentClass).commit()
    }

    /** Shows fragment in place of the hosted one, the hosted one coming back on back. */
    fun pushFragment(fragment: androidx.fragment.app.Fragment) = showFragment(fragment)

    /** Shows the fragment as this host's top page, on the host's back stack. */
    fun showFragment(fragment: androidx.fragment.app.Fragment) {
        if (!isAdded) {
            return
        }
        if (fragment is BaseDialogFragment) {
            fragment.setContainer(this)
        }
        childFragmentManager.beginTransaction()
            .replace(R.id.fragmentContent, fragment, fragment.javaClass.name)
            .addToBackStack(fragment.javaClass.name)
            .commit()
    }

    /** Pops the host's top page; with nothing left to pop the host itself closes. */
    fun popFragment(animate: Boolean) {
        if (!isAdded) {
            return
        }
        val fm = childFragmentManager
        if (fm.backStackEntryCount > 0) {
            fm.popBackStack()
        } else {
            finishFragment(animate)
        }
    }
}
