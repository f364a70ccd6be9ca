/*
 * Sets up the app at process start: it builds the chat framework configuration, initializes the
 * chat manager with it, and starts loading the client config and the environment list. The
 * injected lateinit fields must be filled before onCreate runs, because initFramework,
 * loadEnvironments and checkMvConfig read them and an unset one throws. Errors are handled in two
 * steps: handleUnhandledError first asks handleConnectionError, which searches the throwable and
 * its cause chain using the filter objects below. Both paths show their toast through the main
 * looper.
 */
package com.velmeria.myveeva.shared

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import app.chat3.ApiRequestErrorHandler
import app.auth.EnvironmentRepository
import app.auth.LoggingService
import app.chat4.ChatManager
import app.chat4.FrameworkConfig
import app.chat4.MessageProtocolVersion
import app.chat4.NavigationTarget
import app.chat4.PushProtocolVersion
import app.config.ConfigManager
import app.config2.HomeConfig
import app.config2.NetworkErrorHandler
import app.datetime.ResourceProvider
import app.datetime.ignore
import app.datetime.findInCauseChain
import app.inject.PreFrameworkMigrator
import com.android.volley.NoConnectionError
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject
import origin.ClientType
import origin.EngageEnvironment

open class MyVelmeriaApplication : Application() {

    @Inject
    lateinit var clientConfigRepository: ConfigManager

    @Inject
    lateinit var mvConfig: HomeConfig

    @Inject
    lateinit var envService: EnvironmentRepository

    @Inject
    lateinit var engageChatFramework: ChatManager

    @Inject
    lateinit var apiErrorHandler: NetworkErrorHandler

    @Inject
    lateinit var migrateStateToFramework: PreFrameworkMigrator

    companion object EngageFrameworkFactory {
        /**
         * The framework is initialized with the config before the config is returned. The client
         * type is HCP when sessionStore.isHCPUser() is true and REP otherwise. The default
         * publishClientEvents is a new PublishSubject that nothing else holds, so no client events
         * reach the framework unless the caller passes its own observable.
         */
        fun createFramework(context: Context, engageChatFramework: ChatManager, mvConfig: HomeConfig, publishClientEvents: Observable<NavigationTarget> = PublishSubject.create(), apiErrorHandler: ApiRequestErrorHandler): FrameworkConfig {
            return FrameworkConfig(product = mvConfig.sessionStore,
                allowedDomain = EngageEnvironment.ENGAGE_PROD,
                clientVersionName = "262.2.20", clientVersionCode = 1785486,
                versionHeaderName = if (mvConfig.sessionStore.isHCPUser()) ClientType.HCP else ClientType.REP,
                messageProtocolVersion = MessageProtocolVersion.V4_0,
                pushProtocolVersion = PushProtocolVersion.V1_0,
                publishClientEvents = publishClientEvents, apiRequestErrorHandlerOverride = apiErrorHandler).also {
                // Because initialize runs inside also, the config it receives is the same instance
                // that the caller gets back.
                engageChatFramework.initialize(context, it) }
        }
    }

    private fun showToast(message: String) {
        // Posting to the main looper lets this be called from background threads, such as Rx error
        // callbacks, where a Toast cannot be shown directly.
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(applicationContext, message, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Both subscriptions are left to run to completion; a failed environment fetch is only logged, leaving
     * environmentsLive unchanged.
     */
    fun loadEnvironments() {
        clientConfigRepository.startConfigLoad().ignore()
        envService.fetchEnvironments().subscribe({
            LoggingService.info("Environment manifest loaded")
            // postValue, unlike setValue, can be called from a non-main thread, which matters
            // because this callback may run on one.
            clientConfigRepository.environmentsLive.postValue(it)
        }, LoadEnvironmentsErrorConsumer).ignore()
    }

    fun initFramework() {
        createFramework(this, engageChatFramework, mvConfig, apiErrorHandler = apiErrorHandler)
    }

    fun checkMvConfig() {
        // Only reads mvConfig, failing if it was never injected
        mvConfig
    }

    /**
     * Returns true and shows the no-connection toast in four cases: the throwable is a
     * NoConnectionError; one appears in its cause chain; it is an IllegalStateException with the
     * message "Not connected"; or an IllegalStateException appears in the chain and the immediate
     * cause's message is "Not connected". In the last case the message is read from
     * throwable.cause, not from the IllegalStateException that was found. Otherwise it returns
     * false and shows nothing.
     */
    fun handleConnectionError(throwable: Throwable): Boolean {
        if(throwable is NoConnectionError
            || throwable.findInCauseChain(NoConnectionErrorFilter) != null
            || (throwable is IllegalStateException &&
                    throwable.message == "Not connected")
            || (throwable.findInCauseChain(IllegalStateErrorFilter) != null
                && throwable.cause?.message == "Not connected")
        ){
            showToast(getString(R.string.noConnectionMessage))
            return true
        }
        return false
    }

    fun handleUnhandledError(throwable: Throwable) {
        // Connection errors end at their own toast and are not logged or sent to Crashlytics.
        if (!handleConnectionError(throwable)) {
            LoggingService.warning("Unhandled observable error", throwable)
            FirebaseCrashlytics.getInstance().recordException(throwable)
            showToast(ResourceProvider.getString(R.string.unhandledErrorMessage))
        }
    }

    override fun onCreate() {
        super.onCreate()

        initFramework()
        loadEnvironments()
        checkMvConfig()
        LoggingService.info("Velmeria Engage application launched - v262.2.20 (1785486)")
    }

    /**
     * Passed to findInCauseChain. It returns the throwable cast to NoConnectionError, or null when
     * it is some other type.
     */
    object NoConnectionErrorFilter: (Throwable) -> NoConnectionError?{
        override fun invoke(throwable: Throwable): NoConnectionError? {
            return throwable as? NoConnectionError
        }
    }

    object IllegalStateErrorFilter: (Throwable) -> IllegalStateException?{
        override fun invoke(throwable: Throwable): IllegalStateException? {
            return throwable as? IllegalStateException
        }
    }

    /**
     * Used as the error callback for fetchEnvironments. A failure is logged at info level only and
     * goes no further.
     */
    object LoadEnvironmentsErrorConsumer: Consumer<Throwable> { fun logFailure(t: Throwable){
        LoggingService.info("Failed to get environments", t) }
        override fun accept(t: Throwable) { logFailure(t)
        }
    }
}
