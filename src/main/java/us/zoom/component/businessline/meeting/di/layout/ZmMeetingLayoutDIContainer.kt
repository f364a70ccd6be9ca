/*
 * Builds the meeting screen's layout and page controllers only when something first asks for them,
 * and keeps each instance for the rest of this container's life. Every private field is a Kotlin
 * lazy delegate that calls one controller constructor with some of the constructor arguments. Each
 * public getter reads its field, so the first call builds the controller and later calls return
 * that same object. No getter depends on another, so callers may use them in any order, and a
 * phone or tablet controller is built only if its getter is called.
 */
package us.zoom.component.businessline.meeting.di.layout

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import us.zoom.component.businessline.meeting.api.MeetingEventBus
import us.zoom.component.businessline.meeting.api.MeetingStateProvider
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.controller.ZmCreateBOPageController
import us.zoom.component.businessline.meeting.layout.common.controller.ZmBlankPageController
import us.zoom.component.businessline.meeting.layout.common.controller.ZmMeetingAlertPageController
import us.zoom.component.businessline.meeting.layout.common.controller.ZmMeetingControlPageController
import us.zoom.component.businessline.meeting.layout.common.controller.ZmMeetingPopupContentPageController
import us.zoom.component.businessline.meeting.layout.common.controller.ZmMeetingPopupPageController
import us.zoom.component.businessline.meeting.layout.common.controller.ZmMeetingTipPageController
import us.zoom.component.businessline.meeting.layout.phone.controller.PhoneLayoutController
import us.zoom.component.businessline.meeting.layout.phone.controller.PhoneRootPageController
import us.zoom.component.businessline.meeting.layout.phone.controller.scene.ASLScenePageController
import us.zoom.component.businessline.meeting.layout.phone.controller.scene.DriverScenePageController
import us.zoom.component.businessline.meeting.layout.phone.controller.scene.GalleryScenePageController
import us.zoom.component.businessline.meeting.layout.phone.controller.scene.MeetingScenePageController
import us.zoom.component.businessline.meeting.layout.phone.controller.scene.PrimaryScenePageController
import us.zoom.component.businessline.meeting.layout.tablet.controller.RightSidePageController
import us.zoom.component.businessline.meeting.layout.tablet.controller.ZmTabletLayoutController
import us.zoom.component.businessline.meeting.layout.tablet.controller.ZmTabletRootPageController
import us.zoom.component.sdk.meetingsdk.api.MeetingSdkApi

/**
 * Lazily creates and holds the meeting layout and page controllers.
 */
class ZmMeetingLayoutDIContainer(
    private val appContext: Context,
    private val meetingSdk: MeetingSdkApi,
    private val lifecycleManager: MeetingStateProvider,
    private val eventBus: MeetingEventBus,
    private val mainScope: CoroutineScope,
) {
    /**
     * Holds a log tag that only this class can see, kept as a compile-time constant so it needs no
     * instance.
     */
    companion object {
        @Suppress("unused")
        private const val TAG: String = "ZmMeetingLayoutDIContainer"
    }

    /**
     * The default lazy mode is synchronized, so if two threads call the getter for the first time
     * together, the constructor still runs only once. If the constructor throws, the field stays
     * unset and the next getter call runs the constructor again.
     */
    private val _phoneLayoutController by lazy { PhoneLayoutController(meetingSdk, eventBus, appContext) }

    private val _tabletLayoutController by lazy { ZmTabletLayoutController(meetingSdk, eventBus, appContext) }

    /**
     * Together with the tip page controller, this is one of the two controllers that also receive
     * the state provider held as lifecycleManager. Every other controller gets only the SDK, the
     * event bus and the context, or fewer.
     */
    private val _tabletRootPageController by lazy { ZmTabletRootPageController(lifecycleManager, meetingSdk, eventBus, appContext) }

    private val _rightSidePageController by lazy { RightSidePageController(meetingSdk, eventBus, appContext) }

    private val _phoneRootPageController by lazy { PhoneRootPageController(meetingSdk, eventBus, appContext) }

    private val _controlPageController by lazy { ZmMeetingControlPageController(meetingSdk, eventBus, appContext) }

    /**
     * Receives lifecycleManager first in its argument list, in the same order as the tablet root
     * page controller.
     */
    private val _tipPageController by lazy { ZmMeetingTipPageController(lifecycleManager, meetingSdk, eventBus, appContext) }

    private val _popupPageController by lazy { ZmMeetingPopupPageController(meetingSdk, eventBus, appContext) }

    private val _popupContentPageController by lazy { ZmMeetingPopupContentPageController(meetingSdk, eventBus, appContext) }

    private val _alertPageController by lazy { ZmMeetingAlertPageController(meetingSdk, eventBus, appContext) }

    /**
     * Built from the application context alone, so creating it does not touch the meeting SDK or
     * the event bus.
     */
    private val _blankPageController by lazy { ZmBlankPageController(appContext) }

    private val _meetingScenePageController by lazy { MeetingScenePageController(meetingSdk, eventBus, appContext) }

    private val _driverPageController by lazy { DriverScenePageController(meetingSdk, eventBus, appContext) }

    private val _primaryPageController by lazy { PrimaryScenePageController(meetingSdk, eventBus, appContext) }

    private val _aslPageController by lazy { ASLScenePageController(meetingSdk, eventBus, appContext) }

    private val _galleryPageController by lazy { GalleryScenePageController(meetingSdk, eventBus, appContext) }

    /**
     * Follows the same pattern as the scene controllers above it, but its class comes from the
     * breakout-room feature package rather than from the layout packages.
     */
    private val _createBoPageController by lazy { ZmCreateBOPageController(meetingSdk, eventBus, appContext) }

    // -------------------------------------------------------------------------
    // Accessors
    // -------------------------------------------------------------------------
    fun getAlertPageController(): ZmMeetingAlertPageController = _alertPageController

    /**
     * The getters are listed in alphabetical order, not in the order their fields are declared.
     * Each getter body only reads its lazy field, so the first call to a getter is the one that
     * pays the construction cost.
     */
    fun getAslPageController(): ASLScenePageController = _aslPageController

    fun getBlankPageController(): ZmBlankPageController = _blankPageController

    fun getControlPageController(): ZmMeetingControlPageController = _controlPageController

    fun getCreateBoPageController(): ZmCreateBOPageController = _createBoPageController

    fun getDriverPageController(): DriverScenePageController = _driverPageController

    fun getGalleryPageController(): GalleryScenePageController = _galleryPageController

    fun getMeetingScenePageController(): MeetingScenePageController = _meetingScenePageController

    /**
     * Phone and tablet layout controllers are separate objects. Calling this getter never builds
     * the tablet ones, and the tablet getters never build this one.
     */
    fun getPhoneLayoutController(): PhoneLayoutController = _phoneLayoutController

    fun getPhoneRootPageController(): PhoneRootPageController = _phoneRootPageController

    fun getPopupContentPageController(): ZmMeetingPopupContentPageController = _popupContentPageController

    fun getPopupPageController(): ZmMeetingPopupPageController = _popupPageController

    fun getPrimaryPageController(): PrimaryScenePageController = _primaryPageController

    fun getRightSidePageController(): RightSidePageController = _rightSidePageController

    fun getTabletLayoutController(): ZmTabletLayoutController = _tabletLayoutController

    fun getTabletRootPageController(): ZmTabletRootPageController = _tabletRootPageController

    /**
     * Returns the same tip page controller on every call, so any state a caller sets on it stays
     * visible to all later callers of this container.
     */
    fun getTipPageController(): ZmMeetingTipPageController = _tipPageController
}
