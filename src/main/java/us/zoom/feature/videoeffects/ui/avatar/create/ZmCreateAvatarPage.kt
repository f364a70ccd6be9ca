/*
 * Renders the avatar-creation screen and sends every user action to the controller. The screen's
 * content comes from the controller's title, UI, preview, button and downloading state flows.
 * MainPage measures the space it is given and picks a portrait or landscape layout. Both layouts
 * reuse the same preview panel, descriptions and action buttons. The page also handles the
 * activity result and the permission result for the select-image request code. Two entry points
 * close the page and start the avatar editor activity through the video effects API. Event
 * registration runs once, at construction, on the attached activity's lifecycle scope.
 */
package us.zoom.feature.videoeffects.ui.avatar.create

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import coil.compose.AsyncImage
import kotlinx.coroutines.launch
import us.zoom.component.clientbase.uicore.compose.ComposePageHost
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.feature.videoeffects.VideoEffectsManager
import us.zoom.feature.videoeffects.ui.ZmPreviewVEView
import us.zoom.feature.videoeffects.ui.avatar.customized.AvatarTabs
import us.zoom.feature.videoeffects.ui.avatar.customized.ZmCustomized3DAvatarElement
import us.zoom.feature.videoeffects.ui.AvatarRequestCodes
import us.zoom.libtools.utils.ActivityUtils
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.prism.compose.theme.ZMPrismTheme
import us.zoom.prism.compose.theme.LocalZMPrismColors
import us.zoom.prism.compose.widgets.button.ZMBasicButtonSize
import us.zoom.prism.compose.widgets.button.ZMBasicButtonVariations
import us.zoom.prism.compose.widgets.button.ZmBasicButton
import us.zoom.uinova.compose.ZmErrorBanner
import us.zoom.core.helper.LogHelper
import us.zoom.videomeetings.R

/**
 * Compose page whose content is driven by the controller's flows; the host supplies the attached
 * activity used for launching intents and for registering events.
 */
class ZmCreateAvatarPage(
  internal val controller: ZmCreateAvatarPageController,
  private val host: ComposePageHost,
  private val parent: ZmAbsComposePage?,
): ZmAbsComposePage(controller, host, parent){

  companion object {
    private const val TAG = "ZmCreateAvatarPage"
    /**
     * Width divided by height of the portrait preview, so 0.75 gives a 3:4 box that is taller than
     * it is wide; the landscape value of 1 gives a square.
     */
    private const val portraitAspectRatio = 0.75f
    private const val landscapeAspectRatio = 1f
    /**
     * The fully qualified class name serves as this page's route string.
     */
    val route: String = ZmCreateAvatarPage::class.java.name
  }

  /**
   * MainPage sets this local so ActionButtons can tell which layout it sits in; outside a provider
   * it reads false.
   */
  private val LocalIsPortraitLayout = compositionLocalOf { false }

  /**
   * The gradient runs from the top-left corner toward Offset.Infinite, so it spans whatever area
   * it fills diagonally; the picture preview, the error panel and the progress panel all draw it
   * behind their content.
   */
  private val backgroundBrush = Brush.linearGradient(
    colorStops = arrayOf(
      0f to Color(0xFF848495),
      1f to Color(0xFF404048)
    ),
    start = Offset.Zero,
    end   = Offset.Infinite
  )
  private val cornerShape = RoundedCornerShape(10.dp)
  /**
   * Held as snapshot state so that setting it in onAddToScreen recomposes ZmPreviewVEView with the
   * new rotation; it stays 0 until the page is first added.
   */
  private var displayRotation by mutableStateOf(0)

  init {
    // Runs once per instance; if no activity is attached yet, registerEvents returns and nothing
    // is registered for this page.
    registerEvents()
  }

  override fun onAddToScreen() {
    super.onAddToScreen()
    // Read again on every addition, so a rotation change between additions reaches the camera
    // preview.
    displayRotation = ZmDeviceUtils.getDisplayRotation(controller.context)
  }

  override fun onActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?
  ) {
    // Only the select-image request is handled here, and any result other than RESULT_OK (such as
    // a cancelled pick) is dropped; data is forwarded even if it is null.
    if (requestCode == AvatarRequestCodes.requestCodeSelectImage) {
      if (resultCode == Activity.RESULT_OK) {
        controller.handleSelectedImage(data)
      }
    } else {
      super.onActivityResult(requestCode, resultCode, data)
    }
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<String>,
    grantResults: IntArray
  ) {
    if (requestCode == AvatarRequestCodes.requestCodeSelectImage) {
      // getOrNull(0) treats an empty grantResults array as a denial instead of throwing, and only
      // the first permission is checked.
      val granted = grantResults.getOrNull(0) == PackageManager.PERMISSION_GRANTED
      if (granted) {
        // On a grant, image selection starts again with the same request code, so its result comes
        // back through onActivityResult above; a denial does nothing.
        host.getAttachedActivity()?.let { activity ->
          controller.onClickSelectImage(activity, AvatarRequestCodes.requestCodeSelectImage)
        }
      }
    } else {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
  }

  /**
   * Closes this page and opens the avatar editor for the unsaved avatar,
   * starting on the clothing tab.
   */
  internal fun saveAndStyleAvatar(avatarType: Int, avatarIndex: Int) {
    // The page is closed before any check, so if the API, the activity class or the attached
    // activity is missing, the page is still dismissed and no editor opens.
    controller.closeCreateAvatarPage()
    val api = VideoEffectsManager.getVideoEffectsApi()
    val activityClass = api?.getCreateAvatarActivityClass() ?: return
    val activity = host.getAttachedActivity() ?: return
    // indexOf gives -1 when CLOTHING is not among the tabs, and that case falls back to tab 0.
    val clothingIndex = AvatarTabs.getTabs().indexOf(
      ZmCustomized3DAvatarElement.CLOTHING
    ).takeIf { it != -1 } ?: 0

    // A failure while building or starting the intent is only logged; the page has already been
    // closed.
    try {
      val intent = Intent(activity, activityClass).apply {
        putExtra("extra_edit_avatar_type", avatarType)
        putExtra("extra_edit_avatar_index", avatarIndex)
        putExtra("extra_default_tab_index", clothingIndex)
        putExtra("extra_edit_unsaved_avatar", true)
      }
      // The result comes back under the edit-avatar request code, unlike
      // launchCreateAvatarManually, which uses the create code.
      ActivityUtils.safeStartActivityForResult(
        activity,
        intent,
        AvatarRequestCodes.requestCodeEditAvatar
      )
    } catch (e: Exception) {
      LogHelper.e(TAG, "saveAndStyleAvatar failed: $e")
    }
  }


  @Composable
  override fun MainPage() {
    // The base content is composed first, and this page's layout follows it.
    super.MainPage()
      BoxWithConstraints(
        modifier            = Modifier
          .fillMaxSize()
          .background(ZMPrismTheme.colors.bg_default),
        contentAlignment    = Alignment.Center
      ) {
        // Orientation comes from the constraints actually given, not from the device
        // configuration. For example, 400×800 dp is portrait, and a square area takes the
        // landscape branch because the comparison is strict.
        if( maxWidth < maxHeight ) {
          CompositionLocalProvider( LocalIsPortraitLayout provides true ) {
            MainPagePortrait(maxWidth, maxHeight)
          }
        }else{
          CompositionLocalProvider( LocalIsPortraitLayout provides false ) {
            MainPageLandscape(maxWidth, maxHeight)
          }
        }
      }
  }

  @Composable
  internal fun MainPagePortrait(maxWidth: Dp? = null, maxHeight: Dp? = null) {
    // When called without constraints, the bounds fall back to the screen size in dp from the
    // current configuration.
    val maxW = maxWidth?.value ?: LocalConfiguration.current.screenWidthDp.toFloat()
    val maxH = maxHeight?.value ?: LocalConfiguration.current.screenHeightDp.toFloat()

    val previewHorizontalPadding = 18f
    val ratio = portraitAspectRatio
    // The preview is fitted by width first and then capped at half the height. For example, with
    // maxW=360 and maxH=640, w=324 and h=432; that exceeds the cap of 320, so h=320 and w=240.
    var w = maxW - previewHorizontalPadding * 2
    var h = w / ratio
    // re-measure if not fit
    val previewMaxHeight = maxH * 0.5f
    if (h > previewMaxHeight) {
      h = previewMaxHeight
      w = previewMaxHeight * ratio
    }

    Column(
      modifier = Modifier.fillMaxSize(),
      horizontalAlignment = Alignment.CenterHorizontally,
      verticalArrangement = Arrangement.Top
    ) {
      // Each layout collects the title state itself, so the title, description and error texts
      // recompose when the flow emits.
      val state = controller.titleStateFlow.collectAsStateWithLifecycle()
      Spacer(Modifier.height(8.dp))
      Text(
        text = stringResource(state.value.titleRes),
        modifier = Modifier.padding(horizontal = 16.dp),
        color = LocalZMPrismColors.current.text_stronger_neutral,
        fontSize = 20.sp,
        fontWeight = FontWeight.W600,
        textAlign = TextAlign.Start,
        lineHeight = 25.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
      )
      Spacer(Modifier.height(8.dp))
      // The preview gets the exact size computed above and does not take part in weighting.
      PreviewPanel( Modifier.width(w.dp).height(h.dp) )
      Spacer(Modifier.height(12.dp))
      // The error description, when there is one, appears above the normal description; either may
      // be absent.
      state.value.errorDescriptionRes?.let{ ErrorDescriptionMessage(it) }
      state.value.descriptionRes?.let{
        Text(
          text = stringResource(it),
          modifier = Modifier.padding(horizontal = 28.dp),
          color = LocalZMPrismColors.current.text_stronger_neutral,
          fontSize = 14.sp,
          fontWeight = FontWeight.W400,
          textAlign = TextAlign.Start,
          lineHeight = 14.sp,
          overflow = TextOverflow.Ellipsis,
          maxLines = 5,
        )
      }
      Spacer(Modifier.height(12.dp))
      // weight(1f) gives the buttons whatever height the column has left; ActionButtons scrolls
      // when its buttons need more.
      ActionButtons(
        Modifier
          .padding(horizontal = 28.dp)
          .fillMaxWidth()
          .weight(1f)
      )
      // Cancel closes the page the same way the close icon on the preview does.
      ZmBasicButton(
        onClick = {
          controller.closeCreateAvatarPage()
        },
        variation = ZMBasicButtonVariations.Tertiary,
        size = ZMBasicButtonSize.Large,
        text = stringResource(R.string.zm_btn_cancel),
        customTextColor = LocalZMPrismColors.current.text_stronger_neutral,
      )
    }
  }

  @Composable
  internal fun MainPageLandscape(maxWidth: Dp? = null, maxHeight: Dp? = null) {
    val maxW = maxWidth?.value ?: LocalConfiguration.current.screenWidthDp.toFloat()
    val maxH = maxHeight?.value ?: LocalConfiguration.current.screenHeightDp.toFloat()

    val padding = 18f
    val ratio = landscapeAspectRatio
    // The preview is fitted by height first, then limited so that it plus its margins fit half the
    // width. For example, with maxW=800 and maxH=360, w=h=324, and 360 ≤ 400 keeps it; with
    // maxW=600 the limit is 300, so w=h=264.
    var h = maxH - padding * 2
    var w = h * ratio
    // re-measure if not fit
    val previewMaxWidth = maxW * 0.5f
    if (w + padding * 2 > previewMaxWidth) {
      w = previewMaxWidth - padding * 2
      h = w / ratio
    }

    Row(
      modifier = Modifier.fillMaxSize(),
      verticalAlignment = Alignment.CenterVertically
    ) {
      // The two columns both have weight 1, so they split the width evenly; the preview is
      // centered in the left one.
      Column(
        modifier = Modifier
          .fillMaxHeight()
          .weight(1f),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.SpaceEvenly
      ) {
        PreviewPanel(
          Modifier
            .width(w.dp)
            .height(h.dp)
        )
      }
      Column(
        modifier = Modifier
          .fillMaxHeight()
          .weight(1f),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
      ) {
        val state = controller.titleStateFlow.collectAsStateWithLifecycle()
        Spacer(Modifier.height(18.dp))
        Text(
          text = stringResource(state.value.titleRes),
          modifier = Modifier.padding(horizontal = 16.dp),
          color = LocalZMPrismColors.current.text_stronger_neutral,
          fontSize = 20.sp,
          fontWeight = FontWeight.W600,
          textAlign = TextAlign.Start,
          lineHeight = 25.sp,
          overflow = TextOverflow.Ellipsis,
          maxLines = 2,
        )
        Spacer(Modifier.height(18.dp))
        // In landscape the buttons come before the descriptions, which is the reverse of the
        // portrait order.
        ActionButtons(
          Modifier
            .padding(horizontal = 28.dp)
            .fillMaxWidth()
            .weight(1f)
        )
        Spacer(Modifier.height(18.dp))
        state.value.errorDescriptionRes?.let{ ErrorDescriptionMessage(it) }
        state.value.descriptionRes?.let {
          Text(
            text = stringResource(it),
            modifier = Modifier.padding(horizontal = 28.dp),
            color = LocalZMPrismColors.current.text_stronger_neutral,
            fontSize = 14.sp,
            fontWeight = FontWeight.W400,
            textAlign = TextAlign.Start,
            lineHeight = 14.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 5,
          )
        }
        Spacer(Modifier.height(18.dp))
        ZmBasicButton(
          onClick = {
            controller.closeCreateAvatarPage()
          },
          variation = ZMBasicButtonVariations.Tertiary,
          size = ZMBasicButtonSize.Large,
          text = stringResource(R.string.zm_btn_cancel),
          customTextColor = LocalZMPrismColors.current.text_stronger_neutral,
        )
      }
    }
  }

  @Composable
  private fun PreviewPanel(modifier: Modifier = Modifier) {
    // The layers are stacked in declaration order, each later one drawn on top: camera, avatar,
    // progress, picture, error, close, switch camera, and error banner. Several flags can be true
    // at the same time.
    val state = controller.uiStateFlow.collectAsStateWithLifecycle()
    Box(
      modifier = modifier
    ) {
      if( state.value.showCameraPreview ) {
        ZmPreviewVEView(
          cameraId = state.value.cameraId,
          displayRotation = displayRotation,
          modifier = Modifier.fillMaxSize(),
          roundCornerRadius = 10.dp,
          onRenderHandleChanged = {
            controller.setCameraHandle(it)
          }
        )
      }
      if( state.value.showAvatarPreview ) {
        AsyncImage(
          model = state.value.avatarPreviewBitmap?.takeIf { ! it.isRecycled },
          contentDescription = null,
          modifier = Modifier
            .fillMaxSize()
            .clip(cornerShape),
          contentScale = ContentScale.Crop
        )
      }
      if( state.value.showBuildingProgress ) {
        BuildingProgressPanel()
      }
      if( state.value.showPicturePreview ) {
        AsyncImage(
          model = state.value.imagePreviewBitmap?.takeIf { ! it.isRecycled },
          contentDescription = null,
          modifier = Modifier
            .fillMaxSize()
            .clip(cornerShape)
            .background(backgroundBrush),
          contentScale = ContentScale.Crop
        )
      }
      if( state.value.showError ){
        ErrorPanel()
      }
      if (state.value.showCloseBtn) {
        // closeBtn
        IconButton(
          onClick = {
            controller.closeCreateAvatarPage()
          },
          modifier = Modifier
            .padding(10.dp)
        ) {
          Icon(
            imageVector = Icons.Filled.Warning,
            contentDescription = null
          )
        }
      }
      if (state.value.showSwitchCameraBtn ){
        // The switch-camera control sits in the bottom-end corner, over the preview.
        IconButton(
          onClick = {
            controller.onClickSwitchCamera()
          },
          modifier = Modifier
            .align(Alignment.BottomEnd)
            .padding(10.dp)
        ) {
          Icon(
            imageVector = Icons.Filled.Warning,
            contentDescription = null
          )
        }
      }
      // The message id is checked for null here and then read again with !! on the next line.
      if( state.value.errorMessageId != null ){
        ZmErrorBanner(
          dismissable = true,
          message     = stringResource( state.value.errorMessageId!! ),
          dismissIconDes = stringResource( R.string.zm_btn_close ),
          onDismissIconClicked = { controller.onClickDismissErrorBanner() },
          modifier    = Modifier.fillMaxWidth()
        )
      }
    }
  }

  @Composable
  private fun ErrorPanel(){
    Box(
      modifier = Modifier
        .fillMaxSize()
        .background(
          brush = backgroundBrush,
          shape = cornerShape,
        )
    ) {
      // The error image comes from the preview flow, separate from uiStateFlow; when it is null,
      // only the gradient shows.
      val bitmap = controller.previewStateFlow.collectAsStateWithLifecycle().value.errorImageBitmap
      if (bitmap != null) {
        AsyncImage(
          model = if (bitmap.isRecycled) null else bitmap,
          contentDescription = null,
          modifier = Modifier
            .fillMaxSize()
            .clip(cornerShape),
          contentScale = ContentScale.Crop
        )
      }
    }
  }

  @Composable
  private fun BuildingProgressPanel(){
    // This overlay is shown while the avatar is being built: a spinner and a caption centered over
    // the gradient.
    Box(
      modifier = Modifier
        .fillMaxSize()
        .background(
          brush = backgroundBrush,
          shape = cornerShape,
        )
    ) {
      Column(
        modifier = Modifier.align(Alignment.Center),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
      ) {
        CircularProgressIndicator(
          modifier    = Modifier.size(48.dp),
          color       = LocalZMPrismColors.current.icon_primary,
          strokeWidth = 5.dp
        )
        Spacer(Modifier.height(14.dp))
        Text(
          text = stringResource(R.string.zm_video_effects_creating_avatar_428914),
          modifier = Modifier.padding(horizontal = 16.dp),
          color = LocalZMPrismColors.current.text_stronger_neutral,
          fontSize = 13.sp,
          fontWeight = FontWeight.W400,
          textAlign = TextAlign.Start,
          lineHeight = 16.sp,
        )
      }
    }
  }

  @Composable
  private fun ErrorDescriptionMessage(errorDescriptionRes: Int) {
    // An error icon and text, both in the error color; the text wraps up to five lines before it
    // is cut off with an ellipsis.
    Row(
      modifier = Modifier.padding(horizontal = 28.dp),
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.Start
    ) {
      Icon(
        imageVector = Icons.Filled.Warning,
        contentDescription = null,
        modifier = Modifier.size(20.dp),
        tint = LocalZMPrismColors.current.text_error
      )
      Spacer(Modifier.width(4.dp))
      Text(
        text = stringResource(errorDescriptionRes),
        modifier = Modifier.padding(horizontal = 16.dp),
        color = LocalZMPrismColors.current.text_error,
        fontSize = 14.sp,
        fontWeight = FontWeight.W400,
        textAlign = TextAlign.Start,
        lineHeight = 14.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 5,
      )
    }
  }

  @Composable
  private fun ActionButtons( modifier: Modifier = Modifier ) {
    // verticalScroll lets the buttons scroll when the weighted height given by the caller is
    // smaller than their content.
    Column(
      modifier = modifier
        .verticalScroll(rememberScrollState()),
      verticalArrangement = Arrangement.Top
    ) {
      val state = controller.buttonStateFlow.collectAsStateWithLifecycle()
      // One color set is shared by every action button, including its disabled look.
      val buttonColors = ButtonDefaults.buttonColors(
        containerColor = LocalZMPrismColors.current.fill_default,
        contentColor = LocalZMPrismColors.current.text_stronger_neutral,
        disabledContainerColor = LocalZMPrismColors.current.state_subtle_disable,
        disabledContentColor = LocalZMPrismColors.current.state_disable,
      )
      // 1. take picture
      if (state.value.showTakePicture) {
        ZmBasicButton(
          onClick = { controller.onClickTakePicture() },
          customButtonColors = buttonColors,
          size = ZMBasicButtonSize.Large,
          modifier = Modifier.fillMaxWidth(),
          text = stringResource(R.string.zm_btn_take_picture_428914)
        )
        Spacer(modifier = Modifier.height(12.dp))
      }
      // 2. use image
      if (state.value.showUseImage) {
        // The composition local is read during composition and captured by the lambda, because
        // locals cannot be read inside onClick.
        val isPortraitLayout = LocalIsPortraitLayout.current
        ZmBasicButton(
          onClick = { controller.onClickUseImage(isPortraitLayout) },
          customButtonColors = buttonColors,
          size = ZMBasicButtonSize.Large,
          modifier = Modifier.fillMaxWidth(),
          text = stringResource(R.string.zm_btn_use_image_428914)
        )
        Spacer(modifier = Modifier.height(12.dp))
      }
      // 3. select image
      if (state.value.showSelectImage) {
        ZmBasicButton(
          onClick = {
            host.getAttachedActivity()?.let { activity ->
              controller.onClickSelectImage(activity, AvatarRequestCodes.requestCodeSelectImage)
            }
          },
          customButtonColors = buttonColors,
          size = ZMBasicButtonSize.Large,
          modifier = Modifier.fillMaxWidth(),
          text = stringResource(R.string.zm_btn_select_image_428914)
        )
        Spacer(modifier = Modifier.height(12.dp))
      }
      // 4. build myself
      if (state.value.showBuildMyself) {
        // While downloadingFlow is true, the build button is replaced by a disabled button that
        // shows a spinner and has empty text, so it cannot be pressed again.
        val isRetry = controller.downloadingFlow.collectAsStateWithLifecycle().value
        if( isRetry ){
          ZmBasicButton(
            enabled = false,
            onClick = { },
            iconStart = {
              CircularProgressIndicator(modifier = Modifier.size(20.dp))
            },
            customButtonColors = buttonColors,
            size = ZMBasicButtonSize.Large,
            modifier = Modifier.fillMaxWidth(),
            text = ""
          )
        }else{
          ZmBasicButton(
            onClick = { controller.onClickBuildMyself()},
            customButtonColors = buttonColors,
            size = ZMBasicButtonSize.Large,
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.zm_btn_build_avatar_myself_428914)
          )
        }
        Spacer(modifier = Modifier.height(12.dp))
      }
      // Retry is shown independently of the other buttons and hands the action to the controller.
      if (state.value.showRetry){
        ZmBasicButton(
          onClick = { controller.onClickRetry() },
          customButtonColors = buttonColors,
          size = ZMBasicButtonSize.Large,
          modifier = Modifier.fillMaxWidth(),
          text = stringResource(R.string.zm_btn_retry)
        )
        Spacer(modifier = Modifier.height(12.dp))
      }
      // style avatar
      if (state.value.showStyleAvatar) {
        ZmBasicButton(
          onClick = { },
          customButtonColors = buttonColors,
          size = ZMBasicButtonSize.Large,
          modifier = Modifier.fillMaxWidth(),
          text = stringResource(R.string.zm_btn_style_avatar_428914)
        )
        Spacer(modifier = Modifier.height(12.dp))
      }
    }
  }

  /**
   * The page is closed first; after that, a missing activity, API or activity class ends the call
   * quietly. The type and index of -1 go with the manual-creation flag, and the result returns
   * under the create-avatar request code.
   */
  internal fun launchCreateAvatarManually() {
    controller.closeCreateAvatarPage()
    val activity = host.getAttachedActivity() ?: return
    val api = VideoEffectsManager.getVideoEffectsApi() ?: return
    val activityClass = api.getCreateAvatarActivityClass() ?: return
    try {
      val intent = Intent(activity, activityClass).apply {
        putExtra("extra_edit_avatar_type", -1)
        putExtra("extra_edit_avatar_index", -1)
        putExtra("extra_create_avatar_manually", true)
      }
      ActivityUtils.safeStartActivityForResult(
        activity,
        intent,
        AvatarRequestCodes.requestCodeCreateAvatar
      )
    } catch (e: Exception) {
      LogHelper.e(TAG, "launch CreateCustomized3DAvatarActivity: $e")
    }
  }

  /**
   * The coroutine runs in the attached activity's lifecycleScope, so it ends when that activity is
   * destroyed; without an attached activity nothing is launched.
   */
  private fun registerEvents() {
    val activity = host.getAttachedActivity() ?: return
    activity.lifecycleScope.launch {
      repeatRegisterEvents(activity, this@ZmCreateAvatarPage)
    }
  }

}
