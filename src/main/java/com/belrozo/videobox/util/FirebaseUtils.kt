/*
 * Starts FirebaseApp, using options parsed from a development config when the dev-push option is
 * on. initializeApp calls loadFirebaseOptions, which reads JSON from the devPushConfig preference
 * or, if that is absent, from the dev/google-services.json asset. It then builds FirebaseOptions
 * from that JSON. Any read or parse failure yields null, and initializeApp then falls back to the
 * plain FirebaseApp.initializeApp(context) call.
 */
package com.belrozo.videobox.util

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.belrozo.videobox.config.ConfigOptionUtils
import org.json.JSONObject
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.storage.PreferenceUtil

class FirebaseUtils {
    companion object {
        private const val TAG = "ZmFirebaseUtils"

        /**
         * Initialize Firebase app, with the dev options when they are enabled.
         */
        fun initializeApp(context: Context) {
            LogHelper.info(TAG, "initializeApp is called.")
            if (ConfigOptionUtils.isDevPushEnabled()) {
                // The elvis runs only when loadFirebaseOptions returns null. If options load but
                // initializing with them throws, the exception is just logged and no default
                // initialization follows.
                loadFirebaseOptions(context)?.let { options ->
                    try {
                        FirebaseApp.initializeApp(context, options)
                    } catch (e: Exception) {
                        LogHelper.info(TAG, "FirebaseApp DEV instance exist$e")
                    }
                } ?: FirebaseApp.initializeApp(context)
            } else {
                FirebaseApp.initializeApp(context)
            }
        }

        fun loadFirebaseOptions(context: Context): FirebaseOptions? {
            // The preference wins over the asset, which is read only when the preference is null.
            // A missing asset or read error returns null at once.
            val json = try {
                PreferenceUtil.readStringValue("devPushConfig", null)
                    ?: context.assets.open("dev/google-services.json").use { inputStream ->
                        String(inputStream.readBytes())
                    }
            } catch (e: Exception) {
                return null
            }

            return try {
                // Only the first entry of the client and api_key arrays is used. A missing key or
                // an empty array throws a JSONException, which the catch below turns into null.
                JSONObject(json).let { rootJson ->
                    rootJson.getJSONObject("project_info").let {
                        val projectId = it.getString("project_id")
                        val bucket = it.getString("storage_bucket")
                        val clientJson = rootJson.getJSONArray("client").getJSONObject(0)
                        val clientInfoJson = clientJson.getJSONObject("client_info")
                        val applicationId = clientInfoJson.getString("mobilesdk_app_id")
                        val apiKeysJson = clientJson.getJSONArray("api_key").getJSONObject(0)
                        val apiKey = apiKeysJson.getString("current_key")
                        FirebaseOptions.Builder()
                            .setProjectId(projectId)
                            .setStorageBucket(bucket)
                            .setApplicationId(applicationId)
                            .setApiKey(apiKey)
                            .build()
                    }
                }
            } catch (e: Exception) {
                null
            }
        }
    }
}
