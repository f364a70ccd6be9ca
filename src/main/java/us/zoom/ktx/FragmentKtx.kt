package us.zoom.ktx

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

/**
 * The fragment's view lifecycle owner, or null while the fragment has no view (before
 * onCreateView or after onDestroyView), where viewLifecycleOwner would throw.
 */
fun Fragment.viewLifecycleOwnerOrNull(): LifecycleOwner? = if (view != null) viewLifecycleOwner else null
