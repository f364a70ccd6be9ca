/*
 * Wraps a fragment as a function that always returns that same fragment.
 */
package com.velmeria.myveeva.shared.ui.profiles

import androidx.fragment.app.Fragment

class FragmentProvider<T : Fragment>(fragment: T) : () -> T by { fragment }
