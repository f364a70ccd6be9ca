/*
 * A shared base and the three settings pages built on it. Each page fixes only its route path and
 * parameter type; its overrides store values in the base or run it. The expected order is
 * setParam, optionally setNavigateBlock, then execute. runRequest reads the stored param, loads
 * the page's arguments into a fresh Bundle through afterLoadingArguments, hands that Bundle to the
 * stored block and returns it.
 */
package us.zoom.zimmsg.navigation2.request

import android.os.Bundle
import com.belrozo.videobox.constants.VideoBoxRoutes
import us.zoom.zimmsg.navigation2.NavigationRequest
import us.zoom.zimmsg.navigation2.model.NullKeyDataRequest
import us.zoom.zimmsg.navigation2.model.NullKeyFetchRequest
import us.zoom.zimmsg.navigation2.model.NullKeyLoadRequest
import us.zoom.zmsg.navigation2.Key
import us.zoom.zmsg.navigation2.base.KeyedRequest
import us.zoom.zmsg.navigation2.base.request.NavRequest

/**
 * Opens a settings page by its route path as a new screen from the host of the request's key; a
 * request without a host opens nothing. The navigate block set on the request hears the page's
 * arguments once it has navigated.
 */
abstract class SettingsPageNavRequest<P : KeyedRequest<out Key>>(routerPath: String) : NavigationRequest(routerPath) {
    /**
     * Stays null until setParam is called. An execute before then returns an empty Bundle without
     * ever calling afterLoadingArguments.
     */
    private var param: P? = null
    /**
     * Kept until an execute gets past the param check, then cleared, so a block fires at most once
     * for each setNavigateBlock.
     */
    private var block: ((Bundle) -> Unit)? = null

    protected fun keepParam(param: P) {
        this.param = param
    }

    protected fun keepNavigateBlock(block: ((Bundle) -> Unit)?) {
        this.block = block
    }

    protected fun runRequest(customNavigateBlock: ((Bundle) -> Unit)?): Bundle {
        val request = param
        // An early return here leaves the stored block in place, so it still fires on a later
        // execute that has a valid param.
        if (request == null || !isValidParam(request)) {
            return Bundle()
        }
        // customNavigateBlock goes to afterLoadingArguments. The stored block is separate and only
        // hears the resulting Bundle afterwards.
        val bundle = afterLoadingArguments(request, Bundle(), customNavigateBlock)
        block?.invoke(bundle)
        block = null
        return bundle
    }
}

/** The team chat settings page. */
class TeamChatSettingNavRequest :
    SettingsPageNavRequest<NullKeyLoadRequest>(VideoBoxRoutes.teamChatSettingPath), ChatNavRequest {
    override fun setParam(param: NullKeyLoadRequest): NavRequest<Bundle, NullKeyLoadRequest> = apply { keepParam(param) }

    override fun setNavigateBlock(block: ((Bundle) -> Unit)?): NavRequest<Bundle, NullKeyLoadRequest> =
        apply { keepNavigateBlock(block) }

    override fun execute(customNavigateBlock: ((Bundle) -> Unit)?): Bundle = runRequest(customNavigateBlock)
}

/** The notification settings page. */
class NotificationSettingNavRequest :
    SettingsPageNavRequest<NullKeyDataRequest>(VideoBoxRoutes.notificationPath), NavigationRequester {
    override fun setParam(param: NullKeyDataRequest): NavRequest<Bundle, NullKeyDataRequest> = apply { keepParam(param) }

    override fun setNavigateBlock(block: ((Bundle) -> Unit)?): NavRequest<Bundle, NullKeyDataRequest> =
        apply { keepNavigateBlock(block) }

    override fun execute(customNavigateBlock: ((Bundle) -> Unit)?): Bundle = runRequest(customNavigateBlock)
}

/** The about page. */
class SettingAboutNavRequest :
    SettingsPageNavRequest<NullKeyFetchRequest>(VideoBoxRoutes.settingAboutPath), NavRequestService {
    override fun setParam(param: NullKeyFetchRequest): NavRequest<Bundle, NullKeyFetchRequest> = apply { keepParam(param) }

    override fun setNavigateBlock(block: ((Bundle) -> Unit)?): NavRequest<Bundle, NullKeyFetchRequest> =
        apply { keepNavigateBlock(block) }

    override fun execute(customNavigateBlock: ((Bundle) -> Unit)?): Bundle = runRequest(customNavigateBlock)
}
