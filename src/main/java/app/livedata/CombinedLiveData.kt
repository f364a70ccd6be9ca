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
class CombinedLiveData<R>(
    sources: Array<LiveData<out Any?>>,
    private val combine: (List<Any?>) -> R
) : MediatorLiveData<R>() {

    // maintain list of latest values from each source
    private val latestValues = sources.map { null }.toMutableList<Any?>()

    /**
     * Sources that already hold a value deliver it once an observer becomes active, filling
     * latestValues.
     */
    init {
        // set up observers
        sources.forEachIndexed { index, source ->
            super.addSource(source) { value ->
                onSourceChanged(index, value)
            }
        }
    }

    /**
     * A null from any source holds back output, so a source that legitimately emits null blocks
     * updates until it emits non-null.
     */
    private fun onSourceChanged(index: Int, value: Any?) {
        latestValues[index] = value

        // don't post unless every source has a value
        if (!latestValues.isEmpty() && latestValues.any { null == it }) {
            return
        }

        // update the value
        setValue(combine(latestValues.filterNotNull()))
    }
}
