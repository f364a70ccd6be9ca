/*
 * Declares the control surface reached through ShareOutApi.controlApi, grouped by its section
 * comments into validation, control, state and share-UI calls. Callers supply the Android objects
 * an operation needs, such as a Context, Bundle, FragmentActivity or FrameLayout, rather than the
 * implementation holding them. Most state queries return plain Booleans, while getShareMode
 * returns an Int and getShareTypeName returns a String.
 */
package us.zoom.feature.shareout.api

import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import us.zoom.feature.shareout.data.ToolbarVisibilityRequest

interface ShareControlApi {
    //validation
    fun isConfServiceAlive():Boolean
    fun isShareAvailable(): Boolean

    /**
     * Visibility is described by a ToolbarVisibilityRequest value instead of a flag, and a Context
     * is passed alongside it.
     */
    fun requestToolbarVisibility(context:Context,request: ToolbarVisibilityRequest)

    //control
    fun pauseShare()
    fun resumeShare()
    fun onStopShareZapp(webViewContainer: FrameLayout)
    /**
     * Receives both the current and the previous Y position, so an implementation can work from
     * the distance moved between them.
     */
    fun handleTouchMove(context:Context,touchY:Float,lastTouchY:Float):Boolean
    fun handleRequestCode(requestCode : Int):Boolean
    fun startShareWithExtras(context: Context, bundle: Bundle)
    fun resetShare()
    fun attachToActivity(fragmentActivity:FragmentActivity)
    fun showPreview(previewUrl:String)
    fun openFileForShare(path: String)
    fun releaseShareResources()
    fun hideShareControls()

    //state
    fun isShareSuspended(): Boolean
    fun isShareUserLocked(): Boolean
    fun isSDKCustomizeUIMode(): Boolean
    fun isViewOnlyMeeting() : Boolean
    /**
     * The caller states through isShareCamera whether the name is wanted for a camera share.
     */
    fun getShareTypeName(isShareCamera:Boolean) :String
    fun isShareFullscreen():Boolean
    fun isShareEmbedable(): Boolean
    fun isShareVisible(): Boolean
    fun isFocusModeOn(): Boolean
    fun isShareMuted(): Boolean
    fun refreshShareView()
    fun isShareOpened():Boolean
    fun getShareMode(): Int
    fun isUserShareEnabled():Boolean
    fun canShare(): Boolean
    fun isShareOwner(): Boolean
    fun isShareSupported(): Boolean
    fun isSharePaused(): Boolean

    //shareui
    fun stopPresentToRoom(showPresentToRoomCancelStatus:Boolean)
    fun resetShareUi()

}
