package app.repository

import app.auth.LoggingService
import app.datetime.KeepAnnotation
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@KeepAnnotation
class CachedRepository @Inject constructor() {

    /**
     * A LoadState is used by [cachedStateful] to indicate how data was loaded.
     */
    enum class LoadState {
        /**
         * Emitted once, first, and only by cachedListWithLoading.
         */
        LOADING,
        /**
         * Emitted once after the cache read, even when that read failed and a fallback was used.
         */
        LOADED_FROM_CACHE,
        /**
         * Emitted for each API item, after the save attempt has finished.
         */
        FULLY_LOADED,
    }

    /**
     * [StatefulData] encapsulates data fetched from the API and cache, as well as the state of its
     * loading.
     */
    data class StatefulData<T : Any>(val data: T, val state: LoadState)

    /**
     * This is a simpler way to build an (offline-first) observable if you only have one data type.
     */
    fun <T : Any> cachedList(
      apiCall: () -> Observable<List<T>>,
      daoGet: () -> Single<List<T>>,
      daoApply: (List<T>) -> Completable,
    ): Observable<List<T>> {
        /**
         * API and DAO share the list type, so the unpack step is identity.
         */
        return cachedListWith(apiCall, daoGet, daoApply) { it }
    }

    /**
     * Builds an (offline-first) observable of a list, taking the list out of the API result
     * with [apiUnpack].
     */
    fun <AO : Any, T : Any> cachedListWith(
      apiCall: () -> Observable<AO>,
      daoGet: () -> Single<List<T>>,
      daoApply: (AO) -> Completable,
      apiUnpack: (AO) -> List<T>,
    ): Observable<List<T>> {
        return cachedStateful(apiCall, daoGet, daoApply, apiUnpack) { it }
          .map { it.data }
    }

    /**
     * Generic function that replicates [cachedList], but for a single value instead of a list, and it
     * therefore does not unwrap the data from the [StatefulData] that is returned.
     * [default] is emitted from the cache if reading from the DAO fails.
     */
    fun <T : Any> cachedSingle(
      apiCall: () -> Observable<T>,
      daoGet: () -> Single<T>,
      daoApply: (T) -> Completable,
      default: () -> T,
    ): Observable<StatefulData<T>> {
        // The DAO and API share one type here, so both unpack steps are identity and the caller's
        // default stands in for a failed cache read.
        return cachedStatefulCore(apiCall, daoGet, daoApply, { it }, { it }, default)
    }

    /**
     * This is used by [cachedListWith] and [cachedListWithLoading].
     * It allows advanced customization of the (offline-first) observable.
     */
    fun <AO : Any, DO : Any, T : Any> cachedStateful(
      apiCall: () -> Observable<AO>,
      daoGet: () -> Single<List<DO>>,
      daoApply: (AO) -> Completable,
      apiUnpack: (AO) -> T,
      daoUnpack: (List<DO>) -> T,
    ): Observable<StatefulData<T>> {
        // An unreadable list cache falls back to an empty list, so callers see an empty
        // LOADED_FROM_CACHE state rather than an error before the API result arrives.
        return cachedStatefulCore(apiCall, daoGet, daoApply, apiUnpack, daoUnpack) { emptyList() }
    }

    /**
     * This abstracts some of the repetitive details that go into making an observable for an offline-first
     * data repository.
     */
    private fun <AO : Any, DO : Any, T : Any> cachedStatefulCore(
      apiCall: () -> Observable<AO>,
      daoGet: () -> Single<DO>,
      daoApply: (AO) -> Completable,
      apiUnpack: (AO) -> T,
      daoUnpack: (DO) -> T,
      creator: () -> DO,
    ): Observable<StatefulData<T>> {
        // The cache read always emits first and always emits exactly once: a failed read is
        // replaced by the creator's value, so the API result is concatenated after it and the
        // network call only starts once the cache emission completes.
        return daoGet.invoke()
          .onErrorReturn {
              LoggingService.debug("Error getting list from database", it)
              creator.invoke()
          }
          .toObservable()
          .map { daoUnpack.invoke(it) }
          .map { StatefulData(it, LoadState.LOADED_FROM_CACHE) }
          .concatWith(
            apiCall.invoke()
              .flatMap { result ->
                  daoApply.invoke(result)
                    .onErrorComplete {
                        // Returning true swallows every save error, so the fresh API value is
                        // still emitted even when it could not be persisted; the cache then holds
                        // stale data until a later successful save.
                        LoggingService.debug("Error saving list to database", it)
                        true
                    }
                    .andThen(Observable.just(apiUnpack.invoke(result)))
              }
              .map { StatefulData(it, LoadState.FULLY_LOADED) }
          )
          .subscribeOn(Schedulers.io())
    }

    /**
     * A wrapper around [cachedStateful] which first emits a LOADING state.
     */
    fun <T : Any> cachedListWithLoading(
      apiCall: () -> Observable<List<T>>,
      daoGet: () -> Single<List<T>>,
      daoApply: (List<T>) -> Completable,
    ): Observable<StatefulData<List<T>>> {
        // The empty LOADING item is always the first emission, before any cache read, so it
        // carries no data.
        return Observable.just(StatefulData(listOf<T>(), LoadState.LOADING))
          .concatWith(cachedStateful(apiCall, daoGet, daoApply, { it }, { it }))
    }

    /**
     * Like [cachedFetchWith], for when the API and the DAO use the same data type.
     */
    fun <T : Any> cachedFetch(
      apiCall: () -> Observable<T>,
      daoGet: () -> Maybe<T>,
      daoApply: (T) -> Completable,
    ): Observable<T> {
        return cachedFetchWith(apiCall, { it }, daoGet, daoApply)
    }

    /**
     * A more straightforward way to make an offline-first observable from a [Maybe] DAO read.
     * It does not emit a LOADING state.
     */
    fun <AO : Any, T : Any> cachedFetchWith(
      apiCall: () -> Observable<AO>,
      apiUnpack: (AO) -> T,
      daoGet: () -> Maybe<T>,
      daoApply: (AO) -> Completable,
    ): Observable<T> {
        // A Maybe read errors into an empty completion, so when the cache has no record or fails,
        // nothing is emitted before the API value and subscribers see only the network result.
        return daoGet.invoke()
          .onErrorComplete {
              LoggingService.debug("Error getting record", it)
              true
          }
          .toObservable()
          .concatWith(
            apiCall
              .invoke()
              .flatMap { result ->
                  daoApply.invoke(result)
                    .onErrorComplete {
                        LoggingService.debug("Error saving record to database", it)
                        true
                    }
                    .andThen(Observable.just(apiUnpack.invoke(result)))
              }
          )
          .subscribeOn(Schedulers.io())
    }

    /**
     * Calls the API and then updates the result in the DAO. A DAO failure is logged and the
     * API result is emitted anyway.
     */
    fun <T : Any> apiUpdateAndSave(apiCall: () -> Observable<T>, daoUpdate: (T) -> Observable<T>): Observable<T> {
        // Only DAO errors are recovered; an API error still terminates the stream and the DAO is
        // never touched.
        return apiCall.invoke()
          .flatMap { result ->
              daoUpdate.invoke(result)
                .onErrorResumeNext {
                    LoggingService.debug("Error updating record in database", it)
                    // The unmodified API result is emitted in place of the DAO's value, so callers
                    // get one item even when the update fails.
                    Observable.just(result)
                }
          }
    }

    /**
     * This is like [apiUpdateAndSave] except for creation.
     */
    fun <T : Any> apiCreateAndSave(apiCall: () -> Observable<T>, daoCreate: (T) -> Observable<T>): Observable<T> {
        return apiCall.invoke()
          .flatMap { result ->
              daoCreate.invoke(result)
                .onErrorResumeNext {
                    LoggingService.debug("Error creating record in database", it)
                    Observable.just(result)
                }
          }
    }

    /**
     * This deletes from the API and then the DAO. A DAO failure is logged and ignored.
     */
    fun apiDeleteAndSave(apiCall: () -> Completable, daoDelete: () -> Completable): Completable {
        // The DAO delete runs only after the API delete completes; if the API call fails, the
        // local record is kept.
        return apiCall.invoke()
          .concatWith(
            daoDelete()
              .onErrorComplete {
                  LoggingService.debug("Error deleting record from database", it)
                  true
              }
          )
    }

}
