/*
 * Declares the full share-state contract for the share module: queries and commands keyed by a
 * conference instance type (Int) and, for single sources, a share source id (Long). By extending
 * ShareSourceControl and LocalShareStatusUtil it also requires the per-source stop and activate
 * calls and the cached PiP and non-PiP share status, so one implementing object fills all three
 * roles. Other utilities in this package reach it through ShareComponent.commonShareUtil, for
 * example to read currentShareType, visible source counts, webinar share state and multi-share
 * support.
 */
package us.zoom.share.base.utils

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.belrozo.videobox.confapp.ConfAppProtos
import java.nio.ByteBuffer
import us.zoom.share.base.data.InstanceState
import us.zoom.share.base.data.ShareSource

interface CommonShareUtil : ShareSourceControl, LocalShareStatusUtil {
    val shareMode: Int

    fun isShareRestricted(confInstanceType: Int): Boolean

    fun isShareEnabled(confInstanceType: Int): Boolean

    fun getShareSourceCount(confInstanceType: Int): Int

    /**
     * Unlike getShareSourceCount, this count takes no instance type.
     */
    val shareSourceTotal: Int

    fun isShareSourceSelected(confInstanceType: Int, shareSourceId: Long): Boolean

    fun isShareSourceActive(confInstanceType: Int, shareSourceId: Long): Boolean

    fun getShareSourceByConf(confInstanceType: Int): ShareSource?
    fun getShareSourceData(confInstanceType: Int): Any?

    fun isShareMultiSupported(): Boolean

    fun getShareSourceId(confInstanceType: Int, shareSourceId: Long): Long

    fun getShareSourceBriefInfoList(confInstanceType: Int): ConfAppProtos.ShareSourceBriefInfoList?

    fun getShareSourceIndex(confInstanceType: Int, shareSourceId: Long): Int

    fun renderShareView(
        confInstanceType: Int,
        clearRender: Boolean,
        renderInfo: Long,
        shareSourceId: Long,
        myId: Long
    ): Boolean

    /**
     * width, height and stride describe the pixel buffer as a whole, and the rect_* values give a
     * region by its origin and size.
     */
    fun feedPixelFrame(
        width: Int,
        height: Int,
        stride: Int,
        rect_x: Int,
        rect_y: Int,
        rect_width: Int,
        rect_height: Int,
        pixels: ByteBuffer
    ): Boolean

    fun setShareDisabled(confInstanceType: Int, disable: Boolean)

    fun getCurrentShareSource(): ShareSource?

    fun checkShareSupport(context: Context): Boolean

    /**
     * The result is nullable, so callers must handle the case where no limit value is returned.
     */
    fun getShareSourceCountLimit(): Int?

    fun isInPipShare(): Boolean

    fun isShareSourceHidden(confInstanceType: Int): Boolean

    fun isWebinarShare(): Boolean

    fun isShareSourceMuted(confInstanceType: Int, shareSource: Long): Boolean

    /**
     * isInPip defaults to false, so a call with no argument asks for the non-PiP case.
     */
    fun getActiveASShareSource(isInPip: Boolean = false): ShareSource?

    fun getShareStatus(isInPip: Boolean): InstanceState

    /**
     * ShareOutUtilImpl compares this count, taken for currentShareType, with the webinar maximum
     * share count.
     */
    fun getVisibleShareSourceCount(confInstanceType: Int): Int

    fun isShareAvailable(): Boolean

    fun isShareViewVisible(): Boolean

    fun isShareActive(): Boolean

    fun isSharing(): Boolean

    /** The meeting lets shared content be annotated (annotation is not turned off for it). */
    fun isAnnotationSupported(): Boolean

    fun isShareBlocked(): Boolean

    fun isShareSourceVisible(asShareSource: ShareSource, isInPip: Boolean): Boolean

    fun resetShareState()

    /**
     * Checks again whether I may share in the current instance (after a host, focus or proctoring
     * change); when I may not, the local share state is reset.
     */
    fun refreshShareState(activity: FragmentActivity)

    fun getShareSourceSize(confInstanceType: Int, shareSourceId: Long): Pair<Int, Int>

    fun isShareAllowed(confInstanceType: Int): Boolean

    fun isShareEnabledForConf(confInstanceType: Int): Boolean

    fun hideShareView()

    fun isShareRunning(confInstanceType: Int): Boolean

    fun hideShareSheet()

    fun isShareSupportedForDevice(context: Context): Boolean

    fun startShareForConf(confInstanceType: Int)

    fun getScreensParam(confInstanceType: Int, shareSourceId: Long): ConfAppProtos.TScreensParam?

    fun getPresentLayout(confInstanceType: Int, shareSourceId: Long): ConfAppProtos.PresentLayoutProto?

    fun getSendingShareSourceId(confInstanceType: Int): Long

    /** This user is sending a share (there is a share source it sends). */
    fun isSelfSharing(): Boolean

    fun releaseShareResources()

    fun attachShareView(fragmentActivity: FragmentActivity?)

    /** The scene-switching screen (switch scene host) is available. */
    fun isSwitchSceneEnabled(): Boolean

    /**
     * FullScreenModeUtilImpl and ShareOutUtilImpl pass this value as the instance type when they
     * list or count share sources.
     */
    val currentShareType: Int
}
