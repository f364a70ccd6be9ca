package app.auth

import android.net.Uri
import app.chat3.RequestQueue2
import app.chat3.ServiceEndpoint
import app.datetime.DeviceInfo
import app.datetime.KeepAnnotation
import app.json.DossierParser
import app.prefs.ConfigState
import app.repository.CachedRepository
import com.velmeria.engage.framework.core.data.model.Notification
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import javax.inject.Singleton
import org.json.JSONObject

@Singleton
@KeepAnnotation
class NotificationRepository @Inject constructor(
  val requestQueue: RequestQueue2,
  private val notificationTransactions: app.sync.NotificationRepository,
  private val cacheHandler: CachedRepository,
  private val frameworkConfigState: ConfigState,
  private val configState: ConfigState,
) {

  /**
   * Sends a DELETE push/{deviceId} request to unregister this device from push notifications.
   * 401 and 403 responses are passed as allowed error codes.
   */
  fun unregisterDevice(): Completable {
    return requestQueue.request(
      3,
      ServiceEndpoint.ApiService,
      1,
      "$PUSH_PATH/${DeviceInfo.androidId}",
      manuallyHandledErrorCodes = arrayOf(401, 403),
    ).ignoreElements()
  }

  /**
   * Sends a POST push request that registers the device's push token together with
   * the configured push protocol version and the device id.
   *
   * @param token The device's push token.
   * @return The server response as a string.
   */
  fun registerPushToken(token: String): Observable<String> {
    val registrationInformation = JSONObject().apply {
      // If no push version is configured, JSONObject.put with a null value removes the key, so the
      // request is sent without protocolVersion.
      put("protocolVersion", configState.frameworkConfig.pushProtocolVersion?.version)
      // The same device id is used as the path segment in unregisterDevice, which ties the
      // registration to its removal.
      put("deviceId", DeviceInfo.androidId)
      put("token", token)
    }

    return requestQueue.request(
      1,
      ServiceEndpoint.ApiService,
      1,
      PUSH_PATH,
      body = registrationInformation,
    ).map {
      it.toString()
    }
  }


  /**
   * Sends a GET /user/notifications request.
   * @return A list of all notifications for the user.
   */
  private fun requestNotifications(): Observable<List<Notification>> {
    return requestQueue.request(
      0,
      ServiceEndpoint.ApiService,
      1,
      NOTIFICATIONS_PATH,
    ).map {
      // The raw response is parsed into Notification objects before it reaches the cache store.
      DossierParser.resolveNotificationIds(it)
    }
  }

  /**
   * Sends a DELETE /user/notifications/{notificationId} request to remove a notification from the server.
   * @param notificationId the id of the notification that will be removed.
   * @return a Completable that emits no value.
   */
  private fun removeNotificationRequest(notificationId: String): Completable {
    return requestQueue.request(
      3,
      ServiceEndpoint.ApiService,
      1,
      notificationPathFor(notificationId),
    ).ignoreElements()
  }

  /**
   * Removes a notification from the local database.
   * @param notificationId the id of the notification that will be removed.
   * @return a Completable that emits no value.
   */
  private fun removeNotificationLocally(notificationId: String): Completable {
    return notificationTransactions.deleteNotification(notificationId)
  }

  companion object {
    const val NOTIFICATIONS_PATH = "user/notifications"
    const val PUSH_PATH = "push"

    private fun notificationPathFor(notificationId: String): String {
      // The id is URL-encoded so a slash or other reserved character in it stays one path segment
      // instead of changing the request path.
      return "$NOTIFICATIONS_PATH/${Uri.encode(notificationId)}"
    }
  }

  /**
   * Deletes a single notification while keeping local copy in sync with the server state
   */
  fun deleteNotification(notificationId: String): Completable {
    // The server request is the delete response and the local removal is the cache store, so the
    // local copy follows the server's outcome through the cache handler.
    return cacheHandler.apiDeleteAndSave(
      apiCall = { removeNotificationRequest(notificationId) },
      daoDelete = { removeNotificationLocally(notificationId) },
    )
  }

  /**
   * Observes the user's notifications through the cache handler: cached notifications are read
   * from the local store, remote ones are fetched from the server and saved locally.
   * @return An observable StatefulData object with all the notifications for the user
   */
  fun observeNotifications(): Observable<CachedRepository.StatefulData<List<Notification>>> {
    // Cached notifications come from the local store, and fetched ones replace them via
    // updateNotifications, so both sources go through the same table.
    return cacheHandler.cachedListWithLoading(
      apiCall = { requestNotifications() },
      daoGet = notificationTransactions::getNotifications,
      daoApply = notificationTransactions::removeNotificationsInBackground,
    )
  }
}
