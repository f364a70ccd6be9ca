/*
 * Handles taps on the About-version settings entry and keeps that entry's checking and
 * upgrade-available flags in step with update events from the app core. On x86 devices a tap only
 * shows a not-supported dialog. Otherwise it either shows the new-version dialog at once, when a
 * differing latest version is already known, or starts an interactive check and marks the item as
 * checking. The PT UI listener lives from fragment ON_CREATE to ON_DESTROY and receives the
 * check's outcome. It updates the flags and shows a result dialog only while the item is still
 * marked as checking, and every state change ends with refreshMenuItems so the list redraws.
 */
package com.belrozo.videobox.fragment.settings

import android.content.DialogInterface
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.belrozo.videobox.fragment.settings.ZmSettingEnums.MenuName
import com.belrozo.videobox.fragment.settings.ZmSettingEnums.MenuName.SETTING_ABOUT_VERSION
import com.belrozo.videobox.fragment.settings.menus.settingabout.VersionMenuItem
import com.belrozo.videobox.ptapp.PTUI
import com.belrozo.videobox.ptapp.ZmPTApp
import com.belrozo.videobox.util.ActivityLauncherUtil
import us.zoom.business.interfaces.SimplePTUIListener
import us.zoom.libtools.utils.ActivityUtils2
import us.zoom.libtools.utils.StringUtils
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.dialog.ZMAlertDialog
import us.zoom.uicommon.fragment.ZMFragment
import us.zoom.uicommon.utils.ZmPermissionUIUtils
import us.zoom.uicommon.widget.ToastUtils
import us.zoom.videomeetings.R
import us.zoom.zmsg.util.ImHelper

/**
 * The fragment supplies the lifecycle and the host activity for dialogs, and the manager supplies
 * and redraws the version menu item.
 */
class AboutVersionHelper(
    private val zmFragment: ZMFragment,
    private val refreshManager: SettingMenuManager
) : ZmSettingMenuHandler {

    /**
     * Maps three PT app event ids to the menu-state updaters; any other id is ignored, and the
     * result argument is never read.
     */
    private val ptUiListener = object : SimplePTUIListener() {
        override fun onPTAppEvent(msgId: Int, result: Long) {
            when (msgId) {
                25 -> {
                    showUpdatingState()
                }

                26 -> {
                    resetVersionMenuState()
                }

                28 -> {
                    resetUpdateMenuState()
                }
            }
        }
    }

    init {
        // The lifecycle brings a newly added observer up to the fragment's current state, so the
        // listener is registered even when this helper is built after ON_CREATE.
        zmFragment.lifecycle.addObserver(
             LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_CREATE -> {
                        PTUI.getInstance().addPTUIListener(ptUiListener)
                    }

                    Lifecycle.Event.ON_DESTROY -> {
                        PTUI.getInstance().removePTUIListener(ptUiListener)
                    }

                    else -> {}
                }
            }
        )
    }

    /**
     * Claims only the version entry and returns true so the caller treats the click as handled;
     * false lets other handlers try.
     */
    override fun onMenuItemClicked(menuName: MenuName): Boolean {
        when (menuName) {
            MenuName.SETTING_ABOUT_VERSION -> {
                checkVersionAndUpdate()
                return true
            }

            else -> return false
        }
    }

    private fun doCheckForNewVersionWithoutDialog() {
        // Passes false as the first flag, where the user-started check in checkVersionAndUpdate
        // passes true; both pass true as the second.
        ZmPTApp.getInstance().commonApp.checkForUpdates(false, true)
    }

    private fun checkVersionAndUpdate() {
        // x86 devices stop here: no check is started and the menu item is left unchanged.
        if (ZmDeviceUtils.isArchx86()) {
            showX86NotSupportedDialog()
            return
        }
        val newVersion = ZmPTApp.getInstance().commonApp.latestVersionString
        // A latest version that is non-empty and differs from the hard-coded literal shows the
        // dialog at once, followed by a background check. Null, empty or equal to the literal
        // falls to the else branch.
        if (!StringUtils.isEmptyOrNull(newVersion) && "6.4.10.30380" != newVersion) {
            ImHelper.showNewVersionDialog()
            doCheckForNewVersionWithoutDialog()
        } else {
            // The checking flag set below is what the later event handlers read to decide whether
            // to show a result dialog. If the manager has no such item, the check still runs but
            // nothing is marked or refreshed.
            ZmPTApp.getInstance().commonApp.checkForUpdates(true, true)
            refreshManager.getMenuItem(SETTING_ABOUT_VERSION)?.let { item ->

                if (item is VersionMenuItem) {
                    item.setCheckingUpdate(true)
                    item.setUpgradeAvailable(false)
                }
                refreshManager.refreshMenuItems(arrayOf(SETTING_ABOUT_VERSION))
            }
        }
    }

    /**
     * Event 25 moves the item from checking to upgrade-available and shows the new-version dialog.
     */
    private fun showUpdatingState() {
        ImHelper.showNewVersionDialog()
        refreshManager.getMenuItem(SETTING_ABOUT_VERSION)?.let { item ->
            if (item is VersionMenuItem) {
                item.setCheckingUpdate(false)
                item.setUpgradeAvailable(true)
            }
            refreshManager.refreshMenuItems(arrayOf(SETTING_ABOUT_VERSION))
        }
    }

    private fun resetVersionMenuState() {
        // The cast requires the manager to return a VersionMenuItem for this name. The
        // cannot-connect dialog appears only if a user-started check left the flag set, so
        // background checks stay silent. The upgrade flag is kept.
        val item = refreshManager.getMenuItem(SETTING_ABOUT_VERSION) as VersionMenuItem
        if (item.getCheckingUpdate()) {
            showCannotConnectDialog()
        }
        item.setCheckingUpdate(false)
        refreshManager.refreshMenuItems(arrayOf(SETTING_ABOUT_VERSION))
    }

    private fun resetUpdateMenuState() {
        // Event 28 is gated the same way but shows the no-new-version dialog and clears both
        // flags.
        val item = refreshManager.getMenuItem(SETTING_ABOUT_VERSION) as VersionMenuItem
        if (item.getCheckingUpdate()) {
            showNoNewVersionDialog()
        }
        item.setCheckingUpdate(false)
        item.setUpgradeAvailable(false)
        refreshManager.refreshMenuItems(arrayOf(SETTING_ABOUT_VERSION))
    }

    // 显示 x86 不支持的对话框
    private fun showX86NotSupportedDialog() {
        // No dialog is shown when the fragment has no activity; the same guard opens the other two
        // dialog builders.
        val activity = zmFragment.activity ?: return
        ZMAlertDialog.Builder(activity)
            .setTitleResource(R.string.zm_no_longer_support_x86_title_656299)
            .setMessageResource(R.string.zm_no_longer_support_x86_desc_656299)
            .setInteractable(true)
            .setPositiveButton(
                R.string.zm_btn_ok,
                DialogInterface.OnClickListener { dialog, which ->
                    onX86DialogClick(dialog, which)
                }
            )
            .create()
            .show()
    }

    private fun showNoNewVersionDialog() {
        val activity = zmFragment.activity ?: return
        ZMAlertDialog.Builder(activity)
            .setTitleResource(R.string.zm_msg_no_new_version)
            .setInteractable(true)
            .setPositiveButton(
                R.string.zm_btn_ok,
                DialogInterface.OnClickListener { dialog, which ->
                    onNoUpdateDialogClick(dialog, which)
                }
            )
            .create()
            .show()
    }

    private fun showCannotConnectDialog() {
        val activity = zmFragment.activity ?: return
        ZMAlertDialog.Builder(activity)
            .setTitleResource(R.string.zm_lbl_profile_change_fail_cannot_connect_service)
            .setInteractable(true)
            .setPositiveButton(
                R.string.zm_btn_ok,
                DialogInterface.OnClickListener { dialog, which ->
                    onCannotConnectDialogClick(dialog, which)
                }
            )
            .create()
            .show()
    }

    /**
     * Both arguments are ignored, and storage permission is checked again here. Without a network
     * connection it toasts. With network and permission it starts the upgrade only when the
     * activity is a ZMActivity; otherwise nothing happens.
     */
    fun onRequestPermissionsResult(permissions: Array<String>?, grantResults: IntArray?) {
        val activity = zmFragment.activity ?: return
        if (!ActivityUtils2.isNetworkAvailable(activity)) {
            ToastUtils.showToast(R.string.zm_msg_disconnected_try_again, Toast.LENGTH_LONG)
        } else {
            if (ZmPermissionUIUtils.hasStoragePermission(zmFragment.context)) {
                if (activity is ZMActivity) {
                    ActivityLauncherUtil.startUpgrade(activity)
                }
            }
        }
    }

    /**
     * Click callbacks for the three dialogs; each body is empty.
     */
    companion object {
        private fun onNoUpdateDialogClick(dialog: DialogInterface, which: Int) {
            // 空实现
        }

        private fun onCannotConnectDialogClick(dialog: DialogInterface, which: Int) {
            // 空实现
        }

        private fun onX86DialogClick(dialog: DialogInterface, which: Int) {
            // 空实现
        }
    }
}
