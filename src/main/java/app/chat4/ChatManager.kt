package app.chat4

import android.content.Context
import app.auth.LoggingService
import app.auth.MessagesRepository
import app.auth.NotificationRepository
import app.auth.SocketEventRepository
import app.chat3.ChatSocketClient
import app.contacts.ChannelListRepository
import app.contacts.UserProfileRepository
import app.di.KeyStore2
import app.prefs.ConfigState
import app.prefs.DeviceIdStore
import app.prefs.EnvironmentState
import app.core.AppState
import app.prefs.PermissionsStore
import com.velmeria.engage.framework.core.data.localstorage.AuthState
import com.velmeria.engage.framework.core.data.room.ECDatabase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The chat framework. The application initialises it with a [FrameworkConfig], the home screen
 * starts it once a user is signed in (joining the chat socket), and sign-out logs it out.
 */
@Singleton
class ChatManager @Inject constructor(
    private val configState: ConfigState,
    private val profileRepository: UserProfileRepository,
    private val environmentState: EnvironmentState,
    private val chatListRepository: ChannelListRepository,
    private val socketChatEventService: SocketEventRepository,
    private val chatService: MessagesRepository,
    private val notificationService: NotificationRepository,
    private val authState: AuthState,
    private val applicationKeyStore: KeyStore2,
    private val ecDatabase: ECDatabase,
    private val socket: ChatSocketClient,
    private val sessionId: DeviceIdStore,
) {
    @Inject
    lateinit var pushNotificationRequest: PermissionsStore

    private val disposables = CompositeDisposable()

    /**
     * Holds the application context for the framework's resource lookups, stores [config] so
     * requests, headers and framework events use it, selects the environment (the saved one, else
     * the config's default list) and loads the saved sign-in state.
     */
    fun initialize(context: Context, config: FrameworkConfig) {
        AppState.init(context.applicationContext)
        configState.setFrameworkConfig(config)
        environmentState.selectEnvironment(null)
        authState.loadState()
        LoggingService.info("Chat framework initialized, version ${config.getFullVersion()}")
    }

    /** Starts the chat for the signed-in user. */
    fun start() {
        connect()
    }

    /**
     * Joins the chat on the socket and forwards unread count changes to the client as
     * [UiEffect.UnreadCountUpdated].
     */
    fun connect() {
        disposables.clear()
        socketChatEventService.unreadChangedEvents()
            .subscribe({
                configState.frameworkConfig.publishFrameworkEvent(UiEffect.UnreadCountUpdated(it.totalUnreadCount))
            }, {
                LoggingService.warning("chat: could not listen for socket events", it)
            })
            .addTo(disposables)
    }

    /**
     * Unregisters this device from push, then leaves the chat and clears the signed-in user, the
     * API tokens and the local chat data. An unregister failure does not stop the local clean-up.
     */
    fun logout(): Completable {
        return notificationService.unregisterDevice()
            .onErrorComplete()
            .andThen(Completable.fromAction {
                disposables.clear()
                socket.resetChatListener()
                chatListRepository.clearChannels()
                authState.logout()
                applicationKeyStore.clearApiTokens()
                ecDatabase.clearAllTables()
            }.subscribeOn(Schedulers.io()))
    }
}
