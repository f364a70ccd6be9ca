package us.zoom.proguard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.belrozo.videobox.SimpleActivity
import us.zoom.uicommon.fragment.FragmentResultUtils
import us.zoom.zimmsg.chats.session.SessionAndBuddyBaseFragment
import us.zoom.zimmsg.module.NavigationModule

/**
 * Opens the screens a chat's file list leads to: the chat search of the session, and the picker of
 * the chat a file is shared to (its choice comes back under requestCode with the caller's data).
 */
object MMFileNavigator {

    @JvmStatic
    fun openFileSearch(fragment: Fragment, requestCode: Int, sessionId: String) {
        val args = Bundle()
        args.putString("sessionId", sessionId)
        SimpleActivity.show(fragment, NavigationModule.getInstance().searchFragmentClassName, args, requestCode)
    }

    @JvmStatic
    fun openFileShare(
        fragment: Fragment,
        resultTargetClass: String,
        resultData: Bundle,
        containBlock: Boolean,
        containE2E: Boolean,
        showUnShare: Boolean,
        selectType: Int,
        isIntegrationFile: Boolean,
        requestCode: Int,
        containMyNotes: Boolean,
        onlyGroups: Boolean,
    ) {
        val args = Bundle()
        args.putString("resultTargetClass", resultTargetClass)
        args.putBundle("resultData", resultData)
        args.putBoolean("containBlock", containBlock)
        args.putBoolean("containE2E", containE2E)
        args.putBoolean("showUnShare", showUnShare)
        args.putInt("selectType", selectType)
        args.putBoolean("isIntegrationFile", isIntegrationFile)
        args.putBoolean("containMyNotes", containMyNotes)
        args.putBoolean("onlyGroups", onlyGroups)
        args.putString("fileid", resultData.getString("shareFileId"))
        args.putInt("requestCode", requestCode)
        val activity = fragment.activity ?: return
        // The picker hands its choice back as a fragment result; it reaches the caller as the
        // result of requestCode.
        val targetId = "$resultTargetClass:$requestCode"
        args.putString(FragmentResultUtils.ARG_FRAGMENT_RESULT_TARGET_ID, targetId)
        activity.supportFragmentManager.setFragmentResultListener(targetId, fragment) { _, result ->
            fragment.onActivityResult(requestCode, Activity.RESULT_OK, Intent().putExtras(result))
        }
        val picker = SessionAndBuddyBaseFragment()
        picker.arguments = args
        picker.show(activity.supportFragmentManager, SessionAndBuddyBaseFragment::class.java.name)
    }
}
