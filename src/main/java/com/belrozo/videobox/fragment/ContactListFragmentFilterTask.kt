/*
 * Reruns the fragment's filter with its current filter value, but only while the fragment is
 * resumed.
 */
package com.belrozo.videobox.fragment

class ContactListFragmentFilterTask(private val fragment: ContactListFragment) : Runnable {
    override fun run() {
        if (!fragment.isResumed) {
            return
        }
        val filter = fragment.filter
        fragment.startFilter(filter)
    }
}
