/*
 * Keeps one EngageMeetingApi built for the most recent base URL and hands it to every caller. A
 * call with the same non-empty URL returns the cached instance. A different URL builds a fresh
 * client and service and replaces the cache.
 */
package app.di.factories2

import android.text.TextUtils
import app.datetime.KeepAnnotation
import app.environment.HttpClientProvider
import app.inject.EnvironmentManager
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@KeepAnnotation
object RetrofitProvider {
    private var cachedUrl: String? = null
    private var cachedService: EngageMeetingApi? = null

    fun getService(url: String, environmentManager: EnvironmentManager): EngageMeetingApi {
        // Reuse the cached service while the base URL is unchanged.
        if (cachedService != null && !TextUtils.isEmpty(cachedUrl) && TextUtils.equals(
                        cachedUrl,
                        url
                )
        ) {
            return cachedService!!
        }
        cachedUrl = url
        // The interceptors capture the environmentManager of the call that built them. Later calls
        // with the same URL reuse those interceptors even if they pass a different manager.
        val client = HttpClientProvider.createHttpClient()
            .newBuilder()
            .addInterceptor(AppStateMonitor())
            .addInterceptor(ChatTransactions(environmentManager))
            .addInterceptor(
                ServerUrlInterceptor { serverUrl ->
                    environmentManager.setUrlOverride(serverUrl)
                },
            )
            .build()
        // The Gson converter and RxJava3 call adapter let the API methods return Rx types, which
        // the token mappers chain with flatMap.
        val retrofit = Retrofit.Builder()
            .baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .client(client)
            .build()
        cachedService = retrofit.create(EngageMeetingApi::class.java)
        return cachedService!!
    }
}
