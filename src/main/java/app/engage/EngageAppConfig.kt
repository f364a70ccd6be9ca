package app.engage

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.navigation.NavController
import app.config2.HomeConfig
import app.config2.LogOutListener
import app.datetime.ResourceProvider
import app.di4.BuildInfo
import com.velmeria.engage.R
import com.velmeria.myveeva.mvde.SplashActivity
import com.velmeria.myveeva.mvde.ui.landing.EngageLandingActivity
import com.velmeria.myveeva.shared.services.FCMMessagingService
import origin.ExperienceType

/**
 * This app's HomeConfig: the HCP experience, the build's version and domain, and the landing
 * screen as where a logout ends.
 */
class EngageAppConfig() : HomeConfig {

    /** The int argument is ignored; this constructor behaves exactly like the no-arg one. */
    constructor(@Suppress("UNUSED_PARAMETER") unused: Int) : this()

    override val version: Int = BuildInfo.VERSION_CODE
    override val buildNumber: Int = BuildInfo.VERSION_CODE
    override val isProductionDomain: Boolean = BuildInfo.FLAVOR_ENV == "prod"
    override val userAgent: String = "${BuildInfo.APPLICATION_ID}/${BuildInfo.VERSION_NAME}"
    override val optionalToken: String? = null
    override val activityClass: Class<*> = SplashActivity::class.java
    override val serviceClass: Class<*> = FCMMessagingService::class.java
    override val tenantId: String = BuildInfo.TIER
    override val apiKey: String = BuildInfo.APPLICATION_ID
    override val baseUrl: String = "https://${BuildInfo.DOMAIN}"
    override val sessionStore: ExperienceType = ExperienceType.Engage
    override val domain: String = BuildInfo.APP_DOMAIN
    override val appName: String get() = ResourceProvider.getString(R.string.app_name)

    /** After a logout the app starts over on the landing screen, in a task of its own. */
    override val navigator: LogOutListener = object : LogOutListener {
        override fun onLogOut(context: Context, navController: NavController, wasAccountDeleted: Boolean?, deeplink: String?) {
            val intent = Intent(context, EngageLandingActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .putExtra("wasAccountDeleted", wasAccountDeleted == true)
            deeplink?.let { intent.data = Uri.parse(it) }
            context.startActivity(intent)
        }
    }

    override val searchMatcher: (filter: String, filtered: String) -> Boolean = { filter, filtered -> compareEntries(filter, filtered) }

    companion object {
        /** True when the destination differs from the last one, so the same screen is not started twice in a row. */
        @JvmStatic
        fun compareEntries(filter: String, filtered: String): Boolean = filter != filtered
    }
}
