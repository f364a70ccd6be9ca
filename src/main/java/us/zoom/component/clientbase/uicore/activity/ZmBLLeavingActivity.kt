/*
 * Shows a themed waiting screen while leaving, driven by actions sent through requestDoingAction.
 * The starting intent's action is dispatched on the first onResume, and later requests arrive
 * through onNewIntent. Only ACTION_SHOW_LEAVING keeps the activity open; any other action makes it
 * finish. When a finish is requested while the activity is finishing or destroyed, finishOnResume
 * defers it to the next onResume. Each finish path suppresses the transition animation.
 */
package us.zoom.component.clientbase.uicore.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.content.ContextCompat
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.ActivityUtils
import us.zoom.libtools.utils.StatusBarUtils
import us.zoom.videomeetings.R

class ZmBLLeavingActivity : ZmBaseActivity() {

    /**
     * Set after the first onResume, so the starting action is dispatched only once.
     */
    private var launchHandled = false
    /**
     * Set by onNewIntent and cleared by onResume after the deferred finish.
     */
    private var finishOnResume = false

    /**
     * @param intent
     * @return true: the activity shall finish, otherwise, we shall stay at ZmBLLeavingActivity.
     */
    private fun dispatchAction(intent: Intent?): Boolean {
        // A null intent, a null action or any action other than ACTION_SHOW_LEAVING yields true.
        // For example, ACTION_FINISH reaches the else branch and finishes the activity.
        return intent?.action?.let {
            when (it) {
                ACTION_SHOW_LEAVING -> handleShowLeaving()
                else -> true
            }
        } ?: true
    }

    /**
     * Shows a waiting screen while leaving.
     */
    private fun handleShowLeaving(): Boolean {
        LogHelper.e(TAG, "handleShowPrepare called")
        setContent(content = ZmBLLeavingActivityComposables.themedContent)
        // Returning false keeps the leaving screen open until a later request finishes it.
        return false
    }

    override fun finish() {
        super.finish()
        // Zero animation resources suppress the closing transition.
        overridePendingTransition(0, 0)
    }

    @SuppressLint("MissingSuperCall")
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        LogHelper.e(TAG, "onBackPressed called")
        // Finishes without calling super.onBackPressed, which the MissingSuperCall suppression
        // covers.
        super.finish()
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        StatusBarUtils.setStatusBarColor(this, false, ContextCompat.getColor(this, R.color.zm_v2_head), false)

        // Orientation follows the device sensor.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
    }

    override fun onNewIntent(intent: Intent) {
        LogHelper.e(TAG, "onNewIntent called")
        super.onNewIntent(intent)
        // True means finish. Finishing is deferred to onResume when the activity is already
        // finishing or destroyed.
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
        private const val TAG = "ZmBLLeavingActivity"
        private const val ARG_EXTRA_KEY = "us.zoom.uicommon.activity.arg_extra"

        const val ACTION_SHOW_LEAVING = "action_show_leaving"
        /**
         * Not matched in dispatchAction, so sending it finishes the activity through the default
         * branch.
         */
        const val ACTION_FINISH = "action_finish"

        /**
         * @param context The Context used to start the activity
         * @param action e.g. [ACTION_SHOW_LEAVING] or [ACTION_FINISH]
         */
        fun requestDoingAction(context: Context, action: String) {
            LogHelper.info(TAG, "requestDoingAction called, action=$action")
            val intent = Intent(context, ZmBLLeavingActivity::class.java)
            // NEW_TASK is required by Android when the context is not an Activity; NO_ANIMATION
            // suppresses the entry transition.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            intent.action = action
            ActivityUtils.startActivityIfAllowed(context, intent)
        }
    }
}
