/*
 * Hosts a Zapp web app screen in a fragment, handing its lifecycle callbacks and content view to a
 * lazily built ZappAppComponent and adding a title bar and action sheet around it. The start
 * arguments read in onCreate drive getZappAppInst, which the title bar, view model and scene
 * listener all read, so they must be set before any of those run. Camera permission requests come
 * from the callback view model's flow and return through onRequestPermissionsResult, which opens
 * or closes video. Activity results for buddy picking and file choosing go to the main component
 * and the hybrid selector manager.
 */
package us.zoom.zapp.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.belrozo.videobox.ServiceLocator
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.confapp.meeting.buddy.ConfSelectedBuddyInfo
import kotlinx.coroutines.launch
import us.zoom.hybrid.HybridServices
import us.zoom.hybrid.HybridUtils
import us.zoom.hybrid.safeweb.funcs.FileChooserHandler
import us.zoom.libtools.core.UiThreadHelper
import us.zoom.libtools.utils.AccessibilityUtils
import us.zoom.module.api.IMainService
import us.zoom.module.api.meeting.IZmMeetingService
import us.zoom.switchscene.helper.SwitchSceneHelper
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.ZMFragment
import us.zoom.zapp.customview.actionsheet.ZappActionSheetComponent
import us.zoom.zapp.customview.titlebar.ZappTitleBarComponent
import us.zoom.zapp.customview.titlebar.style.TitleBarStyle
import us.zoom.zapp.data.ZappAppInst
import us.zoom.zapp.data.ZappStartArguments
import us.zoom.zapp.external.ZappSceneSwitchedListener
import us.zoom.zapp.helper.BuddySelectionHelper
import us.zoom.zapp.viewmodel.ZappCallBackViewModel

class ZappAppFragment : ZMFragment(), ZappAppInfoProvider, FileChooserHandler {

  companion object {
    private const val TAG = "ZappAppFragment"
    /**
     * The request code carries the direction: after a grant, 4 opens video and 5 closes it.
     */
    private const val REQUEST_CODE_OPEN_VIDEO_PERMISSION = 4
    private const val REQUEST_CODE_CLOSE_VIDEO_PERMISSION = 5
  }

  /**
   * NONE mode does no locking; the component is first built in onCreate on the main thread.
   */
  private val mainUIComponent by lazy(LazyThreadSafetyMode.NONE) { ZappAppComponent(this) }
  /**
   * Reads getZappAppInst when first used, so zappStartArguments must already be set.
   */
  private val titleBarComponent by lazy(LazyThreadSafetyMode.NONE) { ZappTitleBarComponent(this, getZappAppInst()) }
  private val actionSheetComponent by lazy(LazyThreadSafetyMode.NONE) { ZappActionSheetComponent(this) }
  private val sceneSwitchedListener by lazy(LazyThreadSafetyMode.NONE) { ZappSceneSwitchedListener() }

  /**
   * Left unset if the arguments lack "ZAPP_START_ARGUMENTS"; any later read then throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var zappStartArguments: ZappStartArguments
  private lateinit var zappCallBackViewModel: ZappCallBackViewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.getParcelable<ZappStartArguments>("ZAPP_START_ARGUMENTS")?.let {
      zappStartArguments = it
    }
    disableFinishActivityByGesture()
    // Must follow the argument read, because the view model is picked by the app instance.
    initViewModel()
    mainUIComponent.onAppCreate()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // The content view is built first because the title bar and the focus request use its layout
    // container.
    val contentView = mainUIComponent.onCreateView(inflater, container, savedInstanceState)
    inflaterTitleBar()
    initActionSheetComponent()
    requestTitleFocus()
    mainUIComponent.setUploadEvent(this)
    initCallbackViewModelObserver()
    return contentView
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    bindSceneSwitchedListener(view)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    val activity = activity
    // A cancelled result, or one with no activity, releases any pending web file callback with
    // null and skips both buddy handling and the selector manager, whatever the request code.
    if (activity == null || resultCode != Activity.RESULT_OK) {
      fileChooserCallback(null)
      return
    }
    if (data != null) {
      when (requestCode) {
        // a single buddy was picked
        1001 -> {
          // A missing buddy extra is ignored.
          val selectedBuddyInfo = data.getParcelableExtra<ConfSelectedBuddyInfo>(
            "EXTRA_SELECTED_BUDDY_INFO"
          )
          if (selectedBuddyInfo != null) {
            mainUIComponent.setSentAppToContact(selectedBuddyInfo)
          }
        }

        // a list of buddies was picked
        1002 -> {
          // A null list from the helper sends nothing.
          val buddyList = BuddySelectionHelper.getBuddyList(data)
          if (buddyList != null) {
            mainUIComponent.sendAppToContacts(buddyList)
          }
        }
      }
    }
    // Every OK result reaches the selector manager, buddy codes and null data included.
    HybridServices.getSelectorManager().onActivityResult(activity, requestCode, resultCode, data)
  }

  override fun onStart() {
    super.onStart()
    mainUIComponent.onStart()
  }

  override fun onResume() {
    super.onResume()
    mainUIComponent.onResume()
  }

  override fun onPause() {
    super.onPause()
    mainUIComponent.onPause()
  }

  override fun onStop() {
    super.onStop()
    mainUIComponent.onStop()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    mainUIComponent.onDestroyView()
  }

  override fun onDestroy() {
    super.onDestroy()
    mainUIComponent.onDestroy()
  }

  /**
   * Not a framework override; the caller passes the new bundle and the main component reapplies
   * it.
   */
  fun onNewIntent(arguments: Bundle?) {
    mainUIComponent.handleStartArguments(arguments)
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<out String>,
    grantResults: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    val zoomMeetingService = ServiceLocator.getService(IZmMeetingService::class.java)
    when (requestCode) {
      REQUEST_CODE_OPEN_VIDEO_PERMISSION,
      REQUEST_CODE_CLOSE_VIDEO_PERMISSION -> {
        // Only CAMERA is requested, so this toggles video at most once; an empty result from an
        // interrupted request matches nothing and leaves video unchanged.
        for (index in permissions.indices) {
          if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
            zoomMeetingService?.openOrCloseVideo(requestCode == REQUEST_CODE_OPEN_VIDEO_PERMISSION)
            break
          }
        }
      }

      else -> {
        // Any other code belongs to the selector manager's own permission requests, such as those
        // made while picking files.
        HybridServices.getSelectorManager().onPermissionsResult(
          this,
          requestCode,
          permissions as Array<String>,
          grantResults
        )
      }
    }
  }

  override fun fragment(): Fragment = this

  override fun getStartPageInfo(): ZappStartArguments {
    return zappStartArguments
  }

  override fun getTitleBarBottom(): Int {
    return titleBarComponent.bottom
  }

  override fun getZappAppInst(): ZappAppInst {
    return getStartPageInfo().zappAppInst
  }

  override fun handleFileChooser(
    filePathCallback: ValueCallback<Array<Uri>>,
    fileChooserParams: WebChromeClient.FileChooserParams
  ) {
    // With no activity nothing starts, and filePathCallback is never answered here.
    if (activity != null) {
      HybridServices.getSelectorManager().startPicking(
        this,
        HybridUtils.getPermissionHandler(),
        filePathCallback,
        fileChooserParams
      )
    }
  }

  override fun fileChooserCallback(uris: Array<out Uri>?) {
    HybridServices.getSelectorManager().fileChooserCallback(uris)
  }

  private fun disableFinishActivityByGesture() {
    (requireActivity() as? ZMActivity)?.disableFinishActivityByGesture(true)
  }

  private fun inflaterTitleBar() {
    // The conference instance hides the title bar; otherwise the style depends on a settings
    // launch via the "Apps" key or a SimpleActivity host, and a missing IMainService counts as not
    // from settings.
    val titleBarStyle = if (getZappAppInst() == ZappAppInst.CONF_INST) {
      TitleBarStyle.createHidden()
    } else {
      val meetingService = ServiceLocator.getService(IMainService::class.java)
      val isFromSetting = meetingService != null &&
        (meetingService.queryIsLaunchFromSettingsByKey("Apps") || activity is SimpleActivity)
      TitleBarStyle.createFromSetting(isFromSetting)
    }
    val parentLayout = mainUIComponent.getLayoutContainer()
    // With no layout container no style is applied.
    parentLayout?.let {
      titleBarComponent.applyStyle(it, titleBarStyle)
    }
  }

  private fun initActionSheetComponent() {
    actionSheetComponent.init()
  }

  private fun initCallbackViewModelObserver() {
    viewLifecycleOwner.lifecycleScope.launch {
      // Collects only while the view is at least STARTED, resuming on each start and ending when
      // the view is destroyed; each emitted boolean becomes one camera request.
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        zappCallBackViewModel.videoPermissionRequestFlow().collect { open ->
          requestVideoPermission(open)
        }
      }
    }
  }

  private fun initViewModel() {
    zappCallBackViewModel = ZappCallBackViewModel.getViewModel(getZappAppInst())
  }

  private fun bindSceneSwitchedListener(view: View) {
    // Only the conference instance listens for scene switches, and only if a scene view model is
    // found for the view.
    if (zappStartArguments.zappAppInst == ZappAppInst.CONF_INST) {
      val viewModel = SwitchSceneHelper.getSwitchSceneViewModelByView(view)
      viewModel?.let { it.registerSceneSwitchedListener(this, sceneSwitchedListener) }
    }
  }

  private fun requestVideoPermission(open: Boolean) {
    // The request code chosen here tells onRequestPermissionsResult whether to open or close
    // video.
    zm_requestPermissions(
      arrayOf(
        Manifest.permission.CAMERA
      ),
      if (open) REQUEST_CODE_OPEN_VIDEO_PERMISSION else REQUEST_CODE_CLOSE_VIDEO_PERMISSION
    )
  }

  fun requestTitleFocus() {
    // Focus is moved only when TalkBack is on.
    if (AccessibilityUtils.isTalkBackEnabled(context)) {
      // A zero delay defers the focus request to a later main-thread message; the attachment check
      // skips it if the view has been detached by then.
      UiThreadHelper.postDelayed(this, 0L) {
        val rootLayout = mainUIComponent.getLayoutContainer()
        rootLayout?.takeIf { it.isAttachedToWindow }?.requestFocus(View.FOCUS_UP)
      }
    }
  }

}
