/*
 * The profile request reuses SettingsPageNavRequest with the profile route path, and its three
 * overrides only forward to that base. setParam and setNavigateBlock store their argument and
 * return this request so calls can chain, and execute runs what was stored.
 */
package us.zoom.zimmsg.navigation2.request

import android.os.Bundle
import com.belrozo.videobox.constants.VideoBoxRoutes
import us.zoom.zimmsg.navigation2.model.NullKeyBaseRequest
import us.zoom.zmsg.navigation2.base.request.NavRequest
import us.zoom.zmsg.navigation2.base.request.NonNullKeyRequest

/**
 * The navigation request to the signed-in user's profile page; its provider registers it with
 * NavManager.
 */
interface MyProfileNavRequest : NonNullKeyRequest<NullKeyBaseRequest>

/** The profile page. */
class MyProfileSettingNavRequest :
    SettingsPageNavRequest<NullKeyBaseRequest>(VideoBoxRoutes.myProfilePath), MyProfileNavRequest {
    /**
     * Call this before execute: with no stored param, execute returns an empty Bundle.
     */
    override fun setParam(param: NullKeyBaseRequest): NavRequest<Bundle, NullKeyBaseRequest> = apply { keepParam(param) }

    override fun setNavigateBlock(block: ((Bundle) -> Unit)?): NavRequest<Bundle, NullKeyBaseRequest> =
        apply { keepNavigateBlock(block) }

    override fun execute(customNavigateBlock: ((Bundle) -> Unit)?): Bundle = runRequest(customNavigateBlock)
}
