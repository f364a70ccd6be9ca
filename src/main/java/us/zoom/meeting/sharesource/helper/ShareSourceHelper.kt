package us.zoom.meeting.sharesource.helper

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.UiUtils
import us.zoom.meeting.sharesource.data.ShareSource
import us.zoom.meeting.sharesource.data.ShareSourceSelection
import us.zoom.meeting.sharesource.data.ShareSubscriptionList
import us.zoom.meeting.sharesource.viewmodel.ShareSourceViewModel

object ShareSourceHelper {

    private const val TAG = "ShareSourceHelper"

    /**
     * Get the current display share subscription info from ShareSourceViewModel.
     * @return Current ShareSourceSelection? or null if not available.
     */
    fun getDisplayShareSubscriptionInfo(activity: FragmentActivity?): ShareSourceSelection? {
        // A null activity short-circuits to null without binding a view model, and the lookup is
        // logged either way.
        val info = activity?.let { ShareSourceViewModel.bindActivity(it).getDisplayShareInfo() }
        LogHelper.e(TAG, "[getDisplayShareSubscriptionInfo] info:$info")
        return info
    }

    /**
     * Get the current active share source type from display share subscription info.
     * @return Current ShareSource? or null if not available.
     */
    fun getShareSourceState(activity: FragmentActivity?): ShareSource? {
        // Returns the raw selectedType of any subtype, unlike getActiveShareSourceState, which
        // keeps only NormalShare.
        return activity?.let { getDisplayShareSubscriptionInfo(it)?.selectedType }
    }

    /**
     * Get ShareSourceViewModel instance for interacting with share source state.
     * @return ShareSourceViewModel instance or null if activity is null.
     */
    fun getShareSourceViewModel(activity: FragmentActivity?): ShareSourceViewModel? {
        // Each call goes through bindActivity, so callers get the view model tied to this activity
        // rather than a new standalone one.
        return activity?.let { ShareSourceViewModel.bindActivity(it) }
    }

    /**
     * Only a NormalShare selection is returned; any other ShareSource subtype, or no selection at
     * all, yields null.
     */
    fun getActiveShareSourceState(activity: FragmentActivity?): ShareSource.NormalShare? {
        val state = getShareSourceState(activity)
        return state as? ShareSource.NormalShare
    }

    /**
     * The View overloads resolve the hosting FragmentActivity first; a view with no such activity
     * gives null.
     */
    fun getDisplayShareSubscriptionInfo(view: View?): ShareSourceSelection? {
        return view?.findActivity()?.let { activity ->
            getDisplayShareSubscriptionInfo(activity)
        }
    }

    fun getShareSourceViewModel(view: View?): ShareSourceViewModel? {
        return view?.findActivity()?.let { activity ->
            getShareSourceViewModel(activity)
        }
    }

    /**
     * Convenience method to get active share source state directly from a View.
     * @param view The View to extract ShareSourceViewModel from.
     * @return Current ShareSource.NormalShare? or null if not available.
     */
    fun getActiveShareSourceState(view: View?): ShareSource.NormalShare? {
        // Delegates to the activity overload, so the same NormalShare filter applies.
        return view?.findActivity()?.let { activity ->
            getActiveShareSourceState(activity)
        }
    }

    /**
     * Convenience method to get ShareSourceViewModel instance directly from a Fragment.
     * @param fragment The Fragment to extract ShareSourceViewModel from.
     * @return ShareSourceViewModel instance or null if fragment or its activity is null.
     */
    fun getShareSourceViewModel(fragment: Fragment?): ShareSourceViewModel? {
        // Uses the fragment's host activity, so a detached fragment (activity null) returns null
        // instead of binding.
        return fragment?.activity?.let { ShareSourceViewModel.bindActivity(it) }
    }

    /**
     * Takes a non-null activity, so this overload always binds and only the list itself may be
     * null.
     */
    fun getCurrentShareSubscriptionList(activity: FragmentActivity): ShareSubscriptionList? {
        return ShareSourceViewModel.bindActivity(activity).getCurrentShareSubscriptionList()
            .also { list ->
                LogHelper.e(TAG, "[getCurrentShareSubscriptionList] list:$list")
            }
    }

    fun getCurrentShareSubscriptionList(view: View?): ShareSubscriptionList? {
        return view?.findActivity()?.let { activity ->
            getCurrentShareSubscriptionList(activity)
        }
    }

    /**
     * Get current active NormalShare from ShareSourceViewModel.
     * @param shareSourceViewModel The ShareSourceViewModel instance. Can be null.
     * @return Current NormalShare? or null if not available.
     */
    fun getActiveShareSourceState(shareSourceViewModel: ShareSourceViewModel?): ShareSource.NormalShare? {
        // Reads the given instance directly and does not bind; a null view model or missing
        // selection returns null.
        val state = shareSourceViewModel?.getDisplayShareInfo()?.selectedType
        return state as? ShareSource.NormalShare
    }

    /**
     * Find parent FragmentActivity from View.
     */
    private fun View.findActivity(): FragmentActivity? {
        // Lookup is delegated to UiUtils, so the result depends on how it walks the view's
        // context.
        return UiUtils.getFragmentActivity(this)
    }

    /**
     * Check if share source is currently active (use ShareSourceViewModel).
     * @return true if active share source exists.
     */
    fun isShareSourceActive(activity: FragmentActivity?): Boolean {
        // Any non-null selection counts as active, including types that getActiveShareSourceState
        // would filter out.
        return getShareSourceState(activity) != null
    }
}
