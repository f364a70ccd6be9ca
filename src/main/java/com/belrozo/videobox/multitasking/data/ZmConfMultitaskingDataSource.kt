/*
 * Implements MultitaskingDataSource against the activity whose class the meeting service reports:
 * it reads window and toolbar heights from that activity and resizes or restores the current
 * scene's layout. The activity is looked up again on each call rather than held, so every method
 * falls back to null, 0 or a logged no-op when it is gone. resizeLayout and resetToInitialLayout
 * both go through resizeUILayout. That method refreshes a scene-to-fragment map from the fragment
 * manager and reads the current scene pair from the switch-scene view model. Only MainScene is
 * passed on to MultitaskingUseCase, the same instance that cancelLayoutAnimation uses.
 */
package com.belrozo.videobox.multitasking.data

import android.app.Activity
import android.graphics.Rect
import android.util.ArrayMap
import android.util.Size
import android.view.WindowInsets
import androidx.fragment.app.Fragment
import com.belrozo.videobox.ServiceLocator
import com.belrozo.videobox.conference.ui.view.bottomui.ZmRecycleMobileMeetingBottomControlLayout
import com.belrozo.videobox.multitasking.usecase.MultitaskingUseCase
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.helper.ActivityLifecycleMgr
import us.zoom.libtools.utils.ZmOsUtils
import us.zoom.meeting.multitasking.controller.data.MultitaskingDataSource
import us.zoom.module.api.meeting.IZmMeetingService
import us.zoom.switchscene.fragment.BasePrincipleSceneFragment
import us.zoom.switchscene.helper.SwitchSceneHelper
import us.zoom.switchscene.ui.data.InsideScene
import us.zoom.switchscene.ui.data.PrincipleScene
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R

class ZmConfMultitaskingDataSource : MultitaskingDataSource {

    companion object {
        private const val TAG = "ZmConfMultitaskingDataSource"
    }

    /**
     * Maps each principle scene to the top-level fragment reporting it; entries are only added or
     * replaced, never removed.
     */
    private val mapPrincipleScene2Fragment = ArrayMap<PrincipleScene, Fragment>()

    /**
     * One instance serves both resizing and animation cancelling.
     */
    private val multitaskingUseCase = MultitaskingUseCase()

    override fun resizeLayout(size: Size) {
        // false marks a live resize rather than a restore to the initial layout.
        resizeUILayout(size, false)
    }

    override fun getLatestSceneState(): Pair<PrincipleScene, InsideScene>? {
        LogHelper.log(TAG, "getLatestSceneState() called")
        // Null both when the activity is missing and when the view model has no current pair.
        val activity = getConfActivity() ?: return null
        return getMainUICurrentScene(activity)
    }

    override fun getContentHeight(): Int {
        val activity: Activity = getConfActivity() ?: return 0
        // On API 30+ the height is the window bounds minus system bar insets, counted even while
        // bars are hidden; for example bounds 2400, top 80 and bottom 120 give 2200.
        return if (ZmOsUtils.isAtLeastR()) {
            val metrics = activity.windowManager.currentWindowMetrics
            val windowInsets = metrics.windowInsets
            val insets = windowInsets
                .getInsetsIgnoringVisibility(
                    WindowInsets.Type.systemBars()
                )
            metrics.bounds.height() - insets.top - insets.bottom
        } else {
            // Before API 30 the height comes from the decor view's visible display frame.
            val rectangle = Rect()
            val window = activity.window
            window.decorView.getWindowVisibleDisplayFrame(rectangle)
            rectangle.height()
        }
    }

    override fun getToolbarHeight(): Int {
        val activity: ZMActivity = getConfActivity() ?: return 0
        // Gives 0 when the panel is absent and also before layout, because View.height is 0 until
        // the view has been laid out.
        val view = activity.findViewById<ZmRecycleMobileMeetingBottomControlLayout>(R.id.bottomControlPanelNew)
        return view?.height ?: 0
    }

    /**
     * 设置布局
     * @param size 布局的大小
     * @param restoreLayout 标记是否是初始化布局了，true表示初始化布局
     */
    private fun resizeUILayout(size: Size?, restoreLayout: Boolean) {
        LogHelper.logFormat(TAG, "resizeUILayout() called, size = $size, restoreLayout = $restoreLayout")
        // Called first because it also refreshes mapPrincipleScene2Fragment; the activity and
        // scene are then fetched again separately.
        val currentFragment = getCurrentSceneFragment()
        val activity = getConfActivity()
        val mainUICurrentScene = activity?.let { getMainUICurrentScene(it) }
        // A missing scene is only logged, and execution continues into the null branch below.
        if (mainUICurrentScene == null) {
            LogHelper.logFormat(TAG, "resizeUILayout() called, mainUICurrentScene is null")
        }

        val mainScene: PrincipleScene? = mainUICurrentScene?.first
        val childScene: InsideScene? = mainUICurrentScene?.second

        LogHelper.logFormat(TAG, "resizeUILayout() called, mainScene = $mainScene, childScene = $childScene")

        // Only MainScene acts: the use case gets the scene's fragment, the inside scene, the size
        // (null on restore) and the flag; every other scene, and null, only logs.
        when (mainScene) {
            PrincipleScene.MainScene -> {
                multitaskingUseCase.resizeMainSceneLayout2(
                    currentFragment,
                    childScene,
                    size,
                    restoreLayout
                )
            }

            PrincipleScene.DriveScene -> {
                LogHelper.logFormat(TAG, "resizeUILayout() called, Current scene: ${PrincipleScene.DriveScene}, nothing to do.")
            }

            PrincipleScene.SignLanguageScene -> {
                LogHelper.logFormat(TAG, "resizeUILayout() called, Current scene: ${PrincipleScene.SignLanguageScene}, nothing to do.")
            }

            PrincipleScene.GalleryViewScene -> {
                LogHelper.logFormat(TAG, "resizeUILayout() called, Current scene: ${PrincipleScene.GalleryViewScene}, nothing to do.")
            }

            null -> {
                LogHelper.logFormat(TAG, "resizeUILayout() called, Current scene: null, nothing to do.")
            }
        }

    }


    /**
     * Only the activity's top-level fragments are returned; fragments nested inside them are not
     * searched.
     */
    private fun getMainUIParentFragmentList(activity: ZMActivity): List<Fragment> {
        LogHelper.logFormat(TAG, "getMainUIParentFragmentList() called, activity = $activity")
        val supportFragmentManager = activity.supportFragmentManager
        return supportFragmentManager.fragments
    }

    private fun setMapPrincipleScene2Fragment(activity: ZMActivity) {
        LogHelper.logFormat(TAG, "setMapPrincipleScene2Fragment() called, activity = $activity")
        val mainUIParentFragmentList = getMainUIParentFragmentList(activity)
        LogHelper.logFormat(TAG, "setMapPrincipleScene2Fragment() called, mainUIParentFragmentList = $mainUIParentFragmentList")
        for (fragment in mainUIParentFragmentList) {
            // Fragments other than BasePrincipleSceneFragment are skipped, and if two report the
            // same scene, the later one in the list wins.
            when (fragment) {
                is BasePrincipleSceneFragment<*> -> {
                    mapPrincipleScene2Fragment[fragment.principleScene] = fragment
                }
            }
        }
        LogHelper.logFormat(TAG, "setMapPrincipleScene2Fragment() called, mapPrincipleScene2Fragment = $mapPrincipleScene2Fragment")
    }

    private fun getMainUIFragmentByScene(principleScene: PrincipleScene): Fragment? {
        LogHelper.logFormat(TAG, "getMainUIFragmentByScene() called, principleScene = $principleScene")
        // Null when no fragment has been recorded for that scene.
        return mapPrincipleScene2Fragment[principleScene]
    }

    private fun getMainUICurrentScene(activity: ZMActivity): Pair<PrincipleScene, InsideScene>? {
        LogHelper.logFormat(TAG, "getMainUICurrentScene() called, activity = $activity")
        val switchSceneViewModel = SwitchSceneHelper.getSwitchSceneViewModel(activity)
        val currentScene = switchSceneViewModel?.currentScenePair
        LogHelper.logFormat(TAG, "getMainUICurrentScene() called, currentScene = $currentScene")
        // Copies the view model's pair into a new Pair, or gives null when the view model or its
        // pair is missing.
        return if (currentScene != null) {
            Pair(currentScene.first, currentScene.second)
        } else {
            null
        }
    }

    private fun getCurrentSceneFragment(): Fragment? {
        LogHelper.logFormat(TAG, "getCurrentSceneFragment() called")
        val activity = getConfActivity()
        // The map is refreshed before the scene is read, so the lookup sees the fragments
        // currently in the manager.
        val mainUIScene: PrincipleScene? = if (activity != null) {
            setMapPrincipleScene2Fragment(activity)
            val mainUICurrentScene = getMainUICurrentScene(activity)
            mainUICurrentScene?.first
        } else {
            LogHelper.logFormat(TAG, "getCurrentSceneFragment() called, zmActivity is null")
            null
        }
        if (mainUIScene != null) {
            val mainUIFragmentByScene = getMainUIFragmentByScene(mainUIScene)
            LogHelper.logFormat(TAG, "getCurrentSceneFragment() called, currentSceneFragment = $mainUIFragmentByScene")
            return mainUIFragmentByScene
        }
        LogHelper.logFormat(TAG, "getCurrentSceneFragment() called, mainUIScene is null")
        return null
    }

    private fun getMeetingService(): IZmMeetingService? {
        // A null service passes the nullable cast as null, but a non-null object of another type
        // would throw.
        return ServiceLocator.getService(IZmMeetingService::class.java) as IZmMeetingService?
    }

    private fun getConfActivity(): ZMActivity? {
        val meetingService = getMeetingService() ?: return null
        // Matches by the implementation class name the service reports, taking whichever live
        // activity ActivityLifecycleMgr holds under that name.
        val confActivityImplClassName = meetingService.confActivityImplClass.name
        val activity = ActivityLifecycleMgr.getInstance()
            .getActivityByClassName(confActivityImplClassName)
        // An activity with that name that is not a ZMActivity is treated as absent.
        return if (activity is ZMActivity) activity else null
    }

    override fun cancelLayoutAnimation() {
        LogHelper.log(TAG, "cancelLayoutAnimation() called")
        multitaskingUseCase.cancelSceneLayoutAnimation()
    }

    override fun resetToInitialLayout() {
        LogHelper.log(TAG, "resetToInitialLayout() called")
        // Null size with true asks for the initial layout instead of a new size, and this still
        // takes effect only in MainScene.
        resizeUILayout(null, true)
    }

}
