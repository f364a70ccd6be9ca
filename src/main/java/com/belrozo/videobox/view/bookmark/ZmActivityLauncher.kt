package com.belrozo.videobox.view.bookmark

import android.content.Intent
import android.os.Bundle
import us.zoom.libtools.utils.ActivityUtils
import us.zoom.uicommon.activity.ZMActivity

/**
 * Bookmark screen started for a result: it lists the bookmarks the user can share, and the chosen
 * one goes back to the caller under the caller's request code.
 */
class ZmActivityLauncher : ZMActivity() {

    companion object {
        /**
         * Starts the bookmark screen with the given arguments; the result arrives in the caller's
         * onActivityResult under requestCode.
         */
        @JvmStatic
        fun showAsActivity(activity: ZMActivity, args: Bundle, requestCode: Int) {
            val intent = Intent(activity, ZmActivityLauncher::class.java).putExtras(args)
            ActivityUtils.safeStartActivityForResult(activity, intent, requestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(BookmarkListView(this))
    }
}
