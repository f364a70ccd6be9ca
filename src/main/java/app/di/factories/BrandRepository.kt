/*
 * Wraps the brand calls on the API service. Each public method builds a path, sends it through
 * requestQueue.request and maps the returned JSON through a parser into a model. getBrand goes
 * through cacheHandler.cachedFetch instead: serverRequestForGetBrand is the network side, and
 * brandTransactions both reads and saves the local copy. The companion helpers build the paths,
 * and they encode different parts of them.
 */
package app.di.factories

import android.net.Uri
import app.chat3.RequestQueue2
import app.chat3.ServiceEndpoint
import app.datetime.KeepAnnotation
import app.datetime.StringUtils
import app.datetime.urlEncode
import app.deeplink.AssociatedBrands
import app.json.DossierParser
import app.text2.BrandResponseParser
import app.repository.CachedRepository
import app.sync.BrandRepository as BrandTransactions
import com.velmeria.engage.framework.core.data.model.BrandResponse
import com.velmeria.engage.framework.core.data.model.Person
import io.reactivex.rxjava3.core.Observable
import java.net.HttpURLConnection
import javax.inject.Inject
import org.json.JSONObject

/**
 * Loads brands, brand pages and brand contacts, and sends messages to brands.
 */
open class BrandRepository @Inject constructor(
   val requestQueue: RequestQueue2,
   val cacheHandler: CachedRepository,
   private val brandTransactions: BrandTransactions) {

   companion object {
      const val brandsPath = "brands"
      const val brandMessagesPath = "messages/brands"

      /**
       * Uri.encode escapes reserved characters, including "/", so an id such as "a/b" becomes
       * "a%2Fb" and stays a single path segment.
       */
      private fun brandPath(brandId: String) = "brands/" + Uri.encode(brandId)

      private fun contactsPath(brandId: String, resourceId: String, query: String?): String {
         // A null query becomes an empty string, so the URL then ends with "q=". Only the query is
         // encoded; brandId and resourceId go into the path as given.
         val encodedQuery = (query ?: "").urlEncode()
         return "messages/brands/" + brandId + "/resources/" + resourceId + "/contacts?&q=" + encodedQuery
      }
   }

   /**
    * This call is not cached, unlike getBrand. parseBrandMembership turns the response into
    * AssociatedBrands.
    */
   open fun getBrands(): Observable<AssociatedBrands> = requestQueue.request(
      method = 0,
      service = ServiceEndpoint.ApiService,
      apiVersion = 1,
      path = brandsPath
   ).map { BrandResponseParser.parseBrandMembership(it) }

   // Serves the cached brand page and refreshes it from the server
   @KeepAnnotation
   open fun getBrand(brandId: String, manuallyHandledErrorCodes: Array<Int> = arrayOf()): Observable<BrandResponse> = cacheHandler.cachedFetch(
      { serverRequestForGetBrand(brandId, manuallyHandledErrorCodes) },
      { brandTransactions.getBrand(brandId) },
      brandTransactions::saveBrand
   )

   /**
    * Uses apiVersion 2, while the brand calls use 1. parseEmailStatus maps the response into a
    * string paired with a list of Person.
    */
   @KeepAnnotation
   fun getContacts(brandId: String, resourceId: String, query: String): Observable<Pair<String, List<Person>>> = requestQueue.request(
      method = 0,
      service = ServiceEndpoint.ApiService,
      apiVersion = 2,
      path = contactsPath(brandId, resourceId, query)
   ).map { DossierParser.parseEmailStatus(it) }

   // Emits the channel id of the created conversation
   fun sendMessage(optionalMessage: String?, userId: String?, email: String?, brandResourceId: String): Observable<String> = requestQueue.request(
      method = 1,
      service = ServiceEndpoint.ApiService,
      apiVersion = 2,
      path = brandMessagesPath,
      body = JSONObject().apply {
         // putOpt leaves out any key whose value is null, so a missing userId or email is absent
         // from the body rather than sent as null.
         putOpt("optionalMessage", StringUtils.normalize(optionalMessage))
         putOpt("userId", userId)
         putOpt("email", email)
         putOpt("brandResourceId", brandResourceId)
      },
      manuallyHandledErrorCodes = arrayOf(HttpURLConnection.HTTP_FORBIDDEN)
   ).map { it.getString("channelId") }

   /**
    * This is the network half of getBrand. The caller's manuallyHandledErrorCodes pass straight to
    * the queue, and the default empty array adds no status codes.
    */
   @KeepAnnotation
   fun serverRequestForGetBrand(brandId: String, manuallyHandledErrorCodes: Array<Int> = arrayOf()): Observable<BrandResponse> = requestQueue.request(
      method = 0,
      service = ServiceEndpoint.ApiService,
      apiVersion = 1,
      path = brandPath(brandId),
      manuallyHandledErrorCodes = manuallyHandledErrorCodes
   ).map { BrandResponseParser.parseBrandProfile(it) }
}
