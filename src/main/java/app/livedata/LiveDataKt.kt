package app.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import app.datetime.KeepAnnotation

/**
 * Observe the latest emisions of each [LiveData] passed-in into the [combine] function.
 */
@JvmName("combineLatest2")
@KeepAnnotation
public fun <T1, T2, R> combineLatest(
  liveData1: LiveData<T1>,
  liveData2: LiveData<T2>,
  combine: (T1, T2) -> R
): CombinedLiveData<R> {
  // The sources array order fixes the index each value is read back from, so it[0] is liveData1's
  // value and it[1] is liveData2's. Reordering the array without reordering the casts would hand
  // values to the wrong parameters.
  return CombinedLiveData(
    sources = arrayOf<LiveData<*>>(liveData1, liveData2),
    combine = { combine(it[0] as T1, it[1] as T2) }
  )
}

/**
 * Observe the latest emisions of each [LiveData] passed-in into the [combine] function.
 */
@JvmName("combineLatest3")
@KeepAnnotation
public fun <T1, T2, T3, R> combineLatest(
  liveData1: LiveData<T1>,
  liveData2: LiveData<T2>,
  liveData3: LiveData<T3>,
  combine: (T1, T2, T3) -> R
): CombinedLiveData<R> {
  // The casts are unchecked because the array is typed LiveData<*>. A type mismatch surfaces as a
  // ClassCastException inside combine, not at the call site.
  return CombinedLiveData(
    sources = arrayOf<LiveData<*>>(liveData1, liveData2, liveData3),
    combine = { combine(it[0] as T1, it[1] as T2, it[2] as T3) }
  )
}

/**
 * Combine the latest emissions of each [LiveData] passed-in into the [combine] function.
 */
@JvmName("combineLatest4")
@KeepAnnotation
public fun <T1, T2, T3, T4, R> combineLatest(
  liveData1: LiveData<T1>,
  liveData2: LiveData<T2>,
  liveData3: LiveData<T3>,
  liveData4: LiveData<T4>,
  combine: (T1, T2, T3, T4) -> R
): CombinedLiveData<R> {
  // Index i in the array must stay paired with the cast to Ti in the lambda. Adding a source means
  // extending both in the same position.
  return CombinedLiveData(
    sources = arrayOf<LiveData<*>>(liveData1, liveData2, liveData3, liveData4),
    combine = { combine(it[0] as T1, it[1] as T2, it[2] as T3, it[3] as T4) }
  )
}

/**
 * Combine the latest emissions of each [LiveData] passed-in into the [combine] function.
 */
@JvmName("combineLatest5")
@KeepAnnotation
public fun <T1, T2, T3, T4, T5, R> combineLatest(
  liveData1: LiveData<T1>,
  liveData2: LiveData<T2>,
  liveData3: LiveData<T3>,
  liveData4: LiveData<T4>,
  liveData5: LiveData<T5>,
  combine: (T1, T2, T3, T4, T5) -> R
): CombinedLiveData<R> {
  // Five sources map to indices 0 through 4. A missing or extra array element would make it[4]
  // read past or short of the intended value.
  return CombinedLiveData(
    sources = arrayOf<LiveData<*>>(liveData1, liveData2, liveData3, liveData4, liveData5),
    combine = { combine(it[0] as T1, it[1] as T2, it[2] as T3, it[3] as T4, it[4] as T5) }
  )
}

/**
 * Observe the latest emissions of each [LiveData] passed-in into the [combine] function.
 */
@JvmName("combineLatest2Typed")
@KeepAnnotation
public fun <T1, T2, R> combineLatestTyped(
  liveData1: LiveData<T1>,
  liveData2: LiveData<T2>,
  combine: (T1, T2) -> R
): CombinedLiveDataBase<R> {
  // This is the same pairing as combineLatest, but it returns CombinedLiveDataBase directly rather
  // than CombinedLiveData.
  return CombinedLiveDataBase(
    sources = arrayOf<LiveData<*>>(liveData1, liveData2),
    combine = { combine(it[0] as T1, it[1] as T2) }
  )
}

/**
 * Observe the latest emissions of each [LiveData] passed-in into the [combine] function.
 */
@JvmName("combineLatest3Typed")
@KeepAnnotation
public fun <T1, T2, T3, R> combineLatestTyped(
  liveData1: LiveData<T1>,
  liveData2: LiveData<T2>,
  liveData3: LiveData<T3>,
  combine: (T1, T2, T3) -> R
): CombinedLiveDataBase<R> {
  // Array order and cast order must match, with index 2 belonging to liveData3.
  return CombinedLiveDataBase(
    sources = arrayOf<LiveData<*>>(liveData1, liveData2, liveData3),
    combine = { combine(it[0] as T1, it[1] as T2, it[2] as T3) }
  )
}

/**
 * Observe the latest emissions of each [LiveData] passed-in into the [combine] function.
 */
@JvmName("combineLatest4Typed")
@KeepAnnotation
public fun <T1, T2, T3, T4, R> combineLatestTyped(
  liveData1: LiveData<T1>,
  liveData2: LiveData<T2>,
  liveData3: LiveData<T3>,
  liveData4: LiveData<T4>,
  combine: (T1, T2, T3, T4) -> R
): CombinedLiveDataBase<R> {
  // Each index from 0 to 3 corresponds to liveDataN with N equal to the index plus one.
  return CombinedLiveDataBase(
    sources = arrayOf<LiveData<*>>(liveData1, liveData2, liveData3, liveData4),
    combine = { combine(it[0] as T1, it[1] as T2, it[2] as T3, it[3] as T4) }
  )
}

/**
 * Observe the latest emissions of each [LiveData] passed-in into the [combine] function.
 */
@JvmName("combineLatest5Typed")
@KeepAnnotation
public fun <T1, T2, T3, T4, T5, R> combineLatestTyped(
  liveData1: LiveData<T1>,
  liveData2: LiveData<T2>,
  liveData3: LiveData<T3>,
  liveData4: LiveData<T4>,
  liveData5: LiveData<T5>,
  combine: (T1, T2, T3, T4, T5) -> R
): CombinedLiveDataBase<R> {
  // The casts are unchecked, so a wrong element type fails only when combine runs.
  return CombinedLiveDataBase(
    sources = arrayOf<LiveData<*>>(liveData1, liveData2, liveData3, liveData4, liveData5),
    combine = { combine(it[0] as T1, it[1] as T2, it[2] as T3, it[3] as T4, it[4] as T5) }
  )
}

/**
 * Observe the latest emissions of each [LiveData] passed-in into the [combine] function.
 */
@JvmName("combineLatest6Typed")
@KeepAnnotation
public fun <T1, T2, T3, T4, T5, T6, R> combineLatestTyped(
  liveData1: LiveData<T1>,
  liveData2: LiveData<T2>,
  liveData3: LiveData<T3>,
  liveData4: LiveData<T4>,
  liveData5: LiveData<T5>,
  liveData6: LiveData<T6>,
  combine: (T1, T2, T3, T4, T5, T6) -> R
): CombinedLiveDataBase<R> {
  // Six sources map to indices 0 through 5 in declaration order.
  return CombinedLiveDataBase(
    sources = arrayOf<LiveData<*>>(liveData1, liveData2, liveData3, liveData4, liveData5, liveData6),
    combine = { combine(it[0] as T1, it[1] as T2, it[2] as T3, it[3] as T4, it[4] as T5, it[5] as T6) }
  )
}

/**
 * Observe the latest emissions of each [LiveData] passed-in into the [combine] function.
 */
@JvmName("combineLatest7Typed")
@KeepAnnotation
public fun <T1, T2, T3, T4, T5, T6, T7, R> combineLatestTyped(
  liveData1: LiveData<T1>,
  liveData2: LiveData<T2>,
  liveData3: LiveData<T3>,
  liveData4: LiveData<T4>,
  liveData5: LiveData<T5>,
  liveData6: LiveData<T6>,
  liveData7: LiveData<T7>,
  combine: (T1, T2, T3, T4, T5, T6, T7) -> R
): CombinedLiveDataBase<R> {
  // Seven sources map to indices 0 through 6. This is the widest overload, so more sources need a
  // new overload.
  return CombinedLiveDataBase(
    sources = arrayOf<LiveData<*>>(liveData1, liveData2, liveData3, liveData4, liveData5, liveData6, liveData7),
    combine = { combine(it[0] as T1, it[1] as T2, it[2] as T3, it[3] as T4, it[4] as T5, it[5] as T6, it[6] as T7) }
  )
}

/**
 * Emit only non-`null` values from the original [LiveData].
 *
 * @return a [LiveData] that emits non-`null` values.
 */
@KeepAnnotation
public fun <T : Any> LiveData<T>.filterNonNull(): LiveData<T> {
  // The output only receives values while it has an active observer, because MediatorLiveData
  // subscribes to its sources only when active.
  val output = MediatorLiveData<T>()
  // A null emission is dropped rather than forwarded, so the output keeps its last non-null value.
  output.addSource(this, Observer { it?.let(output::setValue) })
  return output
}
