/*
 * Implements BreakoutRoomHolder by backing its two properties with separate lazily created native
 * objects: ZmBOControlNative for breakoutManager and ZmBOJavaHelperNative for pagingInfo. Each
 * object is built on the first read of its property and then reused, so the two are created
 * independently of each other.
 */
package us.zoom.component.sdk.meetingsdk.scene.bo

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import us.zoom.component.sdk.meetingsdk.api.bo.BreakoutRoomHolder
import us.zoom.component.sdk.meetingsdk.api.bo.BreakoutRoomManager
import us.zoom.component.sdk.meetingsdk.api.bo.BreakoutRoomPager
import us.zoom.component.sdk.meetingsdk.jni.bo.ZmBOControlNative
import us.zoom.component.sdk.meetingsdk.jni.bo.ZmBOJavaHelperNative

class ZmBOCtrl(
    private val appCtx: Context,
    private val mainScope: CoroutineScope
): BreakoutRoomHolder {

    companion object {
        private const val CLASS_NAME = "ZmBOCtrl"
    }

    private val boControlNative: Lazy<BreakoutRoomManager> = lazy { ZmBOControlNative() }
    private val boJavaHelperNative: Lazy<BreakoutRoomPager> = lazy { ZmBOJavaHelperNative() }
    /**
     * This is a computed getter over the Lazy, so reading breakoutManager never forces the paging
     * helper to be created.
     */
    override val breakoutManager: BreakoutRoomManager get() {
        return boControlNative.value
    }

    override val pagingInfo: BreakoutRoomPager get() {
        return boJavaHelperNative.value
    }
}
