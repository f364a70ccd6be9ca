/*
 * Records a per-message decryption result for push notifications in a shared-preferences store and
 * later replays the stored records as tracking events. saveAnalytics turns its arguments into a
 * JSON record, adding the key IDs stored for the most recent user, and writes it under the message
 * ID, so saving the same ID again replaces the earlier record. handleMobilePushAnalyticsData reads
 * the stored records, sends each one through trackMobilePush, and then empties the store. Records
 * saved after that call wait for the next one.
 */
package com.belrozo.videobox.util;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.ZmPTApp;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import us.zoom.business.common.BusinessAppManager;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.libtools.storage.ZmSharePreferenceHelper;
import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.libtools.utils.StringUtils;

public class NotificationAnalyticsUtils {
  private static final String TAG = "ZmNotificationAnalyticsUtils";

  private static final String MESSAGE_ID_KEY = "message_id";
  private static final String TIMESTAMP_KEY = "timestamp";
  private static final String LOCAL_PUB_KEY_IDS_KEY = "local_pub_key_ids";
  private static final String DECRYPTION_RESULT_TYPE_KEY = "decryption_result_type";
  private static final String DECRYPTION_ERROR_REASON_KEY = "decryption_error_reason";

  /**
   * The loop counter is compared with greater-than, so the loop stops once the hundredth value has
   * been counted, whether or not that value was a string.
   */
  private static final int MAX_BATCH_INDEX = 99;

  public static void saveAnalytics(
      @Nullable String messageId,
      long timestamp,
      int decryptionResult) {

    // Passing a null version means the error-reason field is left out of the record.
    saveAnalytics(messageId, timestamp, decryptionResult, null);
  }

  public static void saveAnalytics(
      @Nullable String messageId,
      long timestamp,
      int decryptionResult,
      @Nullable String version) {
    // The message ID becomes the preference key, so a record without one is not written.
    if (StringUtils.isEmptyOrNull(messageId)) {
      return;
    }

    JSONObject data = new JSONObject();
    // A JSONException is ignored, and the fields put before it are still saved.
    try {
      data.put(MESSAGE_ID_KEY, messageId);
      data.put(TIMESTAMP_KEY, timestamp);
      String localPubKeyIds = getLocalPubKeyIds();
      if (!StringUtils.isEmptyOrNull(localPubKeyIds)) {
        data.put(LOCAL_PUB_KEY_IDS_KEY, localPubKeyIds);
      }
      data.put(DECRYPTION_RESULT_TYPE_KEY, decryptionResult);
      if (!StringUtils.isEmptyOrNull(version)) {
        data.put(DECRYPTION_ERROR_REASON_KEY, version);
      }
    } catch (JSONException ignored) {
    }

    // Both this write and the later read use the store named "mobile_notification_analytics".
    PreferenceUtil.saveStringValue("mobile_notification_analytics",
        messageId, data.toString());
  }

  @Nullable
  private static String getLocalPubKeyIds() {
    String recentJid = PreferenceUtil.readStringValue(
        "recent_zoom_jid", "");
    if (StringUtils.isEmptyOrNull(recentJid)) {
      return null;
    }

    StringBuilder sb = new StringBuilder();
    JSONObject psnObj = ZmNotificationKeyUtils.getStoredPSN();
    JSONArray keyArr = psnObj.optJSONArray(recentJid);
    if (keyArr != null && keyArr.length() > 0) {
      for (int i = 0; i < keyArr.length(); ++i) {
        JSONObject key = keyArr.optJSONObject(i);
        if (key != null) {
          String keyId = key.optString("KEY_ID");
          if (!StringUtils.isEmptyOrNull(keyId)) {
            if (sb.length() > 0) {
              sb.append(",");
            }
            sb.append(keyId);
          }
        }
      }
    }

    return sb.toString();
  }

  private static void trackMobilePush(@Nullable String messageId,
                                      long pushMsgTimeStamp,
                                      @NonNull String pubKeyId,
                                      int decryptionResult,
                                      @NonNull String version) {
    // Returning here still lets the caller clear the store, so the record is dropped without being
    // reported.
    if (!BusinessAppManager.getInstance().isTrackingEnabled()) {
      return;
    }

    if (StringUtils.isEmptyOrNull(messageId)) {
      return;
    }

    boolean result = ZmPTApp.getInstance().getCommonApp().trackingMobilePushInteract(
        2,
        74,
        105,
        348,
        1,
        "FCM",
        version,
        messageId,
        pushMsgTimeStamp,
        pubKeyId,
        decryptionResult);
    // Logs whether the native tracking call reported success.
    LogHelper.e(TAG, "trackingMobilePush: message_id = %s, result = %b", messageId, result);
  }

  public static void handleMobilePushAnalyticsData() {
    SharedPreferences sp =
        ZmSharePreferenceHelper.getSharedPreferences("mobile_notification_analytics");
    if (sp == null) {
      return;
    }

    int batchIndex = 0;

    try {
      Map<String, ?> keyAndData = sp.getAll();

      LogHelper.e(TAG,
          "trackingSendMobilePushAnalytics: pending items count = %d",
          keyAndData == null ? -1 : keyAndData.size());

      if (CollectionUtils.isEmpty(keyAndData)) {
        return;
      }

      // Reports at most MAX_BATCH_INDEX + 1 entries; the store is cleared afterwards either way.
      for (Object data : keyAndData.values()) {
        // Non-string values are skipped but still use up one of the loop's counts.
        if (data instanceof String) {
          // Malformed JSON throws here, and the loop ends at the catch below.
          JSONObject dataObj = new JSONObject((String) data);
          String messageId = dataObj.optString(MESSAGE_ID_KEY);
          long pushMsgTimeStamp = dataObj.optLong(TIMESTAMP_KEY);
          // Empty-string defaults meet the non-null parameters of trackMobilePush.
          String localPubKeyId = dataObj.optString(LOCAL_PUB_KEY_IDS_KEY, "");
          int decryptionResult = dataObj.optInt(DECRYPTION_RESULT_TYPE_KEY);
          String version = dataObj.optString(DECRYPTION_ERROR_REASON_KEY, "");
          trackMobilePush(messageId, pushMsgTimeStamp, localPubKeyId, decryptionResult, version);
        }
        batchIndex++;

        if (batchIndex > MAX_BATCH_INDEX) {
          break;
        }
      }

    } catch (Exception ignored) {
    } finally {
      // Runs even after an exception or an early return inside the try, and apply clears the store
      // asynchronously.
      sp.edit().clear().apply();
    }
  }
}
