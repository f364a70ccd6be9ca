/*
 * Bundles client, environment, protocol and locale settings for the framework and carries its two
 * event streams. Events passed to publishFrameworkEvent reach frameworkEvents subscribers only
 * when the backing stream is a PublishSubject. Otherwise they are logged and dropped. The full
 * version string and effective locale are derived on each call from the stored fields.
 */
package app.chat4

import android.os.LocaleList
import app.auth.LoggingService
import app.chat3.ApiRequestErrorHandler
import com.velmeria.engage.framework.core.utilities.environment.Environment
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.Locale
import origin.ClientType
import origin.EngageEnvironment
import origin.ExperienceType

/**
 * Configuration for the framework
 */
data class FrameworkConfig(
    val product: ExperienceType = ExperienceType.CRM,
    val environment: Environment? = null,
    val allowedDomain: EngageEnvironment = EngageEnvironment.ENGAGE_DEV,

    val applicationNameUnlocalized: String? = null,

    val clientVersionName: String? = null,
    val clientVersionCode: Int? = null,
    val versionHeaderName: ClientType = ClientType.CRM,

    val messageProtocolVersion: MessageProtocolVersion? = null,
    val pushProtocolVersion: PushProtocolVersion? = null,
    val isProd: Boolean = false,

    val notificationIcon: Int? = null,

    private val userLocale: Locale = getDefaultLocale(),

    private val publishFrameworkEvents: Observable<UiEffect> = PublishSubject.create(),
    private val publishClientEvents: Observable<NavigationTarget> = PublishSubject.create(),

    private val apiRequestErrorHandlerOverride: ApiRequestErrorHandler? = null,
) {
    /**
     * With the default PublishSubject, subscribers receive only events published after they
     * subscribe, and nothing is replayed.
     */
    val frameworkEvents: Observable<UiEffect> = publishFrameworkEvents
    val clientEvents: Observable<NavigationTarget> = publishClientEvents

    val apiRequestErrorHandler = apiRequestErrorHandlerOverride

    fun publishFrameworkEvent(frameworkEvent: UiEffect) {
        val events = publishFrameworkEvents
        // Only a PublishSubject can be pushed into, so a caller-supplied plain Observable sends
        // every event to the else branch.
        when (events) {
            is PublishSubject<*> -> {
                (events as PublishSubject<UiEffect>).onNext(frameworkEvent)
            }

            else -> {
                // Log2 events are dropped silently when events can't be published
                if (frameworkEvent !is UiEffect.Log2) {
                    LoggingService.log("Framework events not initialized, event=[$frameworkEvent]")
                }
            }
        }
    }

    fun getFullVersion(): String {
        val version = clientVersionName?.split('.')
        return if (version == null) {
            "0.0.0"
        } else if (version.size > 3) {
            clientVersionName ?: "0.0.0"
        } else {
            clientVersionName + "." + clientVersionCode
        }
    }

    // Canadian French is replaced by France French in production
    fun getEffectiveLocale(): Locale {
        return if (userLocale == Locale.CANADA_FRENCH && isProd) {
            Locale.FRANCE
        } else {
            userLocale
        }
    }

    companion object {
        /**
         * As a default argument this is read afresh at each construction that omits userLocale,
         * taking the first entry of the system locale list.
         */
        private fun getDefaultLocale(): Locale = LocaleList.getDefault()[0]
    }
}
