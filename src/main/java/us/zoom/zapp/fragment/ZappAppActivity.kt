/*
 * Hosts a fragment named by a class string. startActivityWithFragment puts the fragment class, its
 * arguments and an animation type into an intent, starts this activity for a result and then sets
 * the transition for that type. When a new intent arrives, the activity finds the attached
 * fragment whose tag matches the fragment-class extra. If that fragment is a ZappAppFragment, it
 * receives the new arguments.
 */
package us.zoom.zapp.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.utils.ActivityAnimationUtils
import us.zoom.libtools.utils.ActivityUtils
import us.zoom.videomeetings.R

class ZappAppActivity : SimpleActivity() {

    companion object {
        fun startActivityWithFragment(
            activity: Activity,
            fragmentClass: String?,
            args: Bundle?,
            requestCode: Int,
            animType: Int
        ) {
            // onNewIntent reads the arguments back under this same "fragmentArguments" key.
            val intent = Intent(activity, ZappAppActivity::class.java).apply {
                putExtra("fragmentClass", fragmentClass)
                putExtra("fragmentArguments", args)
                putExtra("animType", animType)
            }
            // The transition override is called right after the start call, so that it applies to
            // this launch.
            ActivityUtils.safeStartActivityForResult(activity, intent, requestCode)
            // Type 0 and any unlisted value, such as 7 or -1, both give the right-slide pair.
            // Types 1, 2 and 3 pick the bottom-slide, fade and enlarge resources.
            when (animType) {
                1 -> {
                    ActivityAnimationUtils.overridePendingTransition(
                        activity,
                        R.anim.zm_slide_in_bottom,
                        R.anim.zm_fade_out
                    )
                }

                2 -> {
                    ActivityAnimationUtils.overridePendingTransition(
                        activity,
                        R.anim.zm_fade_in,
                        R.anim.zm_fade_out
                    )
                }

                3 -> {
                    ActivityAnimationUtils.overridePendingTransition(
                        activity,
                        R.anim.zm_enlarge_in,
                        R.anim.zm_enlarge_out
                    )
                }

                0 -> {
                    ActivityAnimationUtils.overridePendingTransition(
                        activity,
                        R.anim.zm_slide_in_right,
                        R.anim.zm_slide_out_left
                    )
                }

                else -> {
                    ActivityAnimationUtils.overridePendingTransition(
                        activity,
                        R.anim.zm_slide_in_right,
                        R.anim.zm_slide_out_left
                    )
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The tag comes from the extra stored under ARG_FRAGMENT_CLASS. If no fragment carries
        // that tag, nothing happens beyond the super call.
        supportFragmentManager.findFragmentByTag(intent.getStringExtra(ARG_FRAGMENT_CLASS))?.let {
            if (it is ZappAppFragment) {
                // Only a ZappAppFragment gets the new arguments, and the bundle is null when the
                // intent has no such extra.
                it.onNewIntent(intent.getBundleExtra("fragmentArguments"))
            }
        }
    }
}
