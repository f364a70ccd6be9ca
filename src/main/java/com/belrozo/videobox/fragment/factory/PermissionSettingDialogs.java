/*
 * Builds prompt dialogs for three denied permissions: camera, photos and storage. Each dialog
 * pairs a cancel button with a button whose click handler sends the user to this app's system
 * settings page, where the permission can be granted. The three factory methods differ only in
 * their title and message strings, and all their positive-button handlers lead to one shared
 * settings launcher.
 */
package com.belrozo.videobox.fragment.factory;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.belrozo.videobox.fragment.DialogFragmentHelper;

import us.zoom.libtools.utils.ActivityUtils;
import us.zoom.videomeetings.R;

/**
 * 
 * 创建常用的“权限设置”弹窗
 *
 */
public class PermissionSettingDialogs {
    /**
     * 创建相机权限的设置弹窗，弹窗的“设置”按钮会跳转到系统设置界面
     *
     * @param activity 弹窗绑定的Activity
     * @return 创建出的弹窗
     */
    @NonNull
    public static DialogFragmentHelper createCameraDialog(@NonNull Activity activity) {
        // The Activity is captured by the click lambda and also passed to build, so the settings
        // launch uses the same Activity the dialog was built for; the negative button is given no
        // listener here.
        return DialogFragmentHelper.newInstance(new DialogFragmentHelper.Builder.Params()
                .setTitle(R.string.zm_title_unable_access_camera)
                .setMessage(R.string.zm_msg_unable_access_camera)
                .setNegativeButton(R.string.zm_btn_cancel)
                .setPositiveButton(R.string.zm_permission_goto_change_setting_464150,
                        (dlg, v) -> onCameraSettingsClick(activity, dlg, v))
                .build(activity));
    }

    /**
     * The dialog and which-button arguments are unused; only the Activity is needed to launch the
     * settings screen.
     */
    private static void onCameraSettingsClick(Activity a, DialogInterface dlg, int v) {
        openAppSettings(a);
    }

    /**
     * 创建相册（包括媒体内容）权限的设置弹窗，弹窗的“设置”按钮会跳转到系统设置界面
     *
     * @param activity 弹窗绑定的Activity
     * @return 创建出的弹窗
     */
    @NonNull
    public static DialogFragmentHelper createPhotosDialog(@NonNull Activity activity) {
        return DialogFragmentHelper.newInstance(new DialogFragmentHelper.Builder.Params()
                .setTitle(R.string.zm_title_unable_access_photos_464150)
                .setMessage(R.string.zm_msg_unable_access_photos_464150)
                .setNegativeButton(R.string.zm_btn_cancel)
                .setPositiveButton(R.string.zm_permission_goto_change_setting_464150,
                        (dlg, v) -> onPhotosSettingsClick(activity, dlg, v))
                .build(activity));
    }

    private static void onPhotosSettingsClick(Activity a, DialogInterface dlg, int v) {
        openAppSettings(a);
    }

    /**
     * 创建存储权限的设置弹窗，弹窗的“设置”按钮会跳转到系统设置界面
     *
     * @param activity 弹窗绑定的Activity
     * @return 创建出的弹窗
     */
    @NonNull
    public static DialogFragmentHelper createStorageDialog(@NonNull Activity activity) {
        return DialogFragmentHelper.newInstance(new DialogFragmentHelper.Builder.Params()
                .setTitle(R.string.zm_title_unable_access_storage)
                .setMessage(R.string.zm_msg_unable_access_storage)
                .setNegativeButton(R.string.zm_btn_cancel)
                .setPositiveButton(R.string.zm_permission_goto_change_setting_464150,
                        (dlg, v) -> onStorageSettingsClick(activity, dlg, v))
                .build(activity));
    }

    private static void onStorageSettingsClick(Activity a, DialogInterface dlg, int v) {
        openAppSettings(a);
    }

    /**
     * Builds a package: URI from the running app's package name, e.g. package:com.example.app, so
     * the standard application-details settings action opens this app's own page rather than a
     * list of apps; the launch goes through the ActivityUtils helper rather than
     * Activity.startActivity.
     */
    private static void openAppSettings(@NonNull Activity activity) {
        Uri uri = Uri.parse("package:" + activity.getPackageName());
        ActivityUtils.safeStartActivity(activity,
                new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri));
    }
}
