package app.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.datetime.KeepAnnotation

/**
 * A LiveData that listens to all the source LiveDatas, and posts an updated value to self whenever any of them changes.
 *
 * @param sources LiveDatas to merge.
 * @param combine a lambda that takes a list of values from the source LiveDatas, and returns a merged value.
 */
@KeepAnnotation
open class CombinedLiveDataBase<R>(
    sources: Array<LiveData<out Any?>>,
    private val combine: (List<Any?>) -> R
) : MediatorLiveData<R>() {

    // maintain list of latest values from each source
    private val latestValues = sources.map{ null }.toMutableList<Any?>()

    /**
     * Each index in latestValues tracks the source at the same position in sources.
     */
    init {
        // set up observers
        sources.forEachIndexed { i, liveData ->
            super.addSource(liveData) { value ->
                onSourceChanged(i, value)
            }
        }
    }

    /**
     * Unlike CombinedLiveData, emits on every change, passing nulls for sources that have not yet
     * produced a value.
     */
    private fun onSourceChanged(index: Int, value: Any?) {
        latestValues[index] = value

        // update the value
        setValue(combine(latestValues))
    }
}
