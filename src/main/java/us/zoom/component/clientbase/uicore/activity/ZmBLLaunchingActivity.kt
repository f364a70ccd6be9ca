/*
 * Shows a themed "preparing" screen and hands off to a business-logic activity, driven by actions
 * sent through requestDoingAction. The starting intent's action is dispatched on the first
 * onResume, and later requests arrive through onNewIntent. For each request, dispatchAction
 * decides whether the activity stays or finishes. A Serializable callback travels in the extras
 * bundle, is read in onCreate and is told when the user backs out. Each finish path suppresses the
 * transition animation.
 */
package us.zoom.component.clientbase.uicore.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.content.ContextCompat
import java.io.Serializable
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.ActivityUtils
import us.zoom.libtools.utils.StatusBarUtils
import us.zoom.videomeetings.R

class ZmBLLaunchingActivity : ZmBaseActivity() {

    /**
     * Set after the first onResume, so the starting intent's action is dispatched once and not on
     * every return to the foreground.
     */
    private var launchHandled = false
    /**
     * Set by onNewIntent when a finish is requested while isFinishing or isDestroyed; onResume
     * performs that finish and clears the flag.
     */
    private var finishOnResume = false
    /**
     * Read from the starting intent in onCreate; it stays null when no callback was passed, and
     * later intents do not replace it.
     */
    private var launchingCallback: ILaunchingCallback? = null

    interface ILaunchingCallback: Serializable {

        fun onAbortLaunching()
    }

    /**
     * @param intent
     * @return
     * true: the activity shall finish, otherwise, we shall stay at ZmBLLaunchingActivity.
     */
    private fun dispatchAction(intent: Intent?): Boolean {
        // A null intent or an unknown action falls through to return true, so for example an
        // action of "action_finish" finishes this activity, while ACTION_SHOW_PREPARE returns
        // false and keeps it open.
        when (intent?.action) {
            ACTION_SHOW_PREPARE -> return handleShowPrepare()
            ACTION_LAUNCH_BL_ACTIVITY -> return handleLaunchBLUI(intent)
            else -> Unit
        }
        return true
    }

    /**
     * Shows the "preparing" screen.
     */
    private fun handleShowPrepare(): Boolean {
        LogHelper.e(TAG, "handleShowPrepare called")
        // Returning false keeps the preparing screen visible until a later request finishes it.
        setContent(content = ZmBLLaunchingActivityComposables.themedContent)
        return false
    }

    /**
     * Launches the activity class passed in the intent's extra bundle.
     */
    private fun handleLaunchBLUI(intent: Intent?): Boolean {
        LogHelper.e(TAG, "handleLaunchBLUI called")
        val bundle = intent?.getBundleExtra(ARG_EXTRA_KEY)
        // The class is null when the bundle lacks it or holds a value that is not a Class.
        val bl = bundle?.getSerializable(ACTIVITY_CLASS_KEY) as? Class<*>
        ActivityUtils.startActivityIfAllowed(this, Intent(this, bl))
        // Returning true lets onNewIntent finish this screen once the target activity has been
        // requested.
        return true
    }

    /**
     * Finishes without a transition animation.
     */
    override fun finish() {
        super.finish()
        // Zero for both the enter and exit animation resources suppresses the closing transition.
        overridePendingTransition(0, 0)
    }

    /**
     * Notifies the callback that launching was aborted and finishes without a transition animation.
     */
    @SuppressLint("MissingSuperCall")
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        LogHelper.e(TAG, "onBackPressed called")
        // The callback is notified before finishing; super.onBackPressed is not called, which the
        // MissingSuperCall suppression covers.
        launchingCallback?.onAbortLaunching()
        super.finish()
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The transparent decor background lets whatever lies behind show until composed content
        // is set.
        window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        StatusBarUtils.setStatusBarColor(
            this,
            false,
            ContextCompat.getColor(this, R.color.zm_v2_head),
            false
        )

        // Orientation follows the device sensor.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR

        val intent = intent
        val bundle = intent?.getBundleExtra(ARG_EXTRA_KEY)
        launchingCallback = bundle?.getSerializable(CALLBACK_KEY) as? ILaunchingCallback
    }

    override fun onNewIntent(intent: Intent) {
        LogHelper.e(TAG, "onNewIntent called")
        super.onNewIntent(intent)
        // True means finish. The state check defers the finish to onResume when the activity is
        // already finishing or destroyed.
        if (dispatchAction(intent)) {
            if (isFinishing || isDestroyed) {
                LogHelper.e(TAG, "onNewIntent called, set finishOnResume flag")
                finishOnResume = true
            } else {
                LogHelper.e(TAG, "onNewIntent called, finish direactly")
                super.finish()
                overridePendingTransition(0, 0)
            }
        }
    }

    override fun onResume() {
        LogHelper.e(TAG, "onResume called")
        super.onResume()
        if (!launchHandled) {
            // Handles the action of the intent that started the activity.
            dispatchAction(intent)
            launchHandled = true
        }
        if (finishOnResume) {
            LogHelper.e(TAG, "onResume called, finishOnResume")
            super.finish()
            overridePendingTransition(0, 0)
            finishOnResume = false
        }
    }

    companion object {
        private const val TAG = "ZmBLLaunchingActivity"
        /**
         * One key holds both extras in a single bundle; the same string is used by
         * ZmBLLeavingActivity.
         */
        private const val ARG_EXTRA_KEY = "us.zoom.uicommon.activity.arg_extra"
        private const val CALLBACK_KEY = "key_callback"
        private const val ACTIVITY_CLASS_KEY = "key_activity_class"

        const val ACTION_SHOW_PREPARE = "action_show_prepare"
        const val ACTION_LAUNCH_BL_ACTIVITY = "action_launch_bl_activity"

        /**
         * @param context The Context used to start the activity
         * @param action [ACTION_SHOW_PREPARE] or [ACTION_LAUNCH_BL_ACTIVITY];
         * other actions make the activity finish.
         * @param callback notified when launching is aborted by the user.
         * @param activityClass used to indicate the business logic activity to launch
         */
        fun requestDoingAction(
            context: Context,
            action: String,
            callback: ILaunchingCallback? = null,
            activityClass: Class<out Activity>? = null
        ) {
            LogHelper.info(TAG, "requestDoingAction called, action=$action")
            val intent = Intent(context, ZmBLLaunchingActivity::class.java)
            // NEW_TASK is required by Android when the context is not an Activity; NO_ANIMATION
            // suppresses the entry transition.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            intent.action = action
            val bundle = Bundle()
            // A null callback or class is stored as a null entry, which onCreate and
            // handleLaunchBLUI then read back as null.
            bundle.putSerializable(CALLBACK_KEY, callback)
            bundle.putSerializable(ACTIVITY_CLASS_KEY, activityClass)
            intent.putExtra(ARG_EXTRA_KEY, bundle)
            ActivityUtils.startActivityIfAllowed(context, intent)
        }
    }
}
