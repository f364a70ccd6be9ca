package us.zoom.uicommon.widget.recyclerview

import androidx.recyclerview.widget.DiffUtil

/**
 * What an adapter that diffs its list needs: the callback that compares two items.
 */
class AdapterConfig<T> private constructor(val diffCallback: DiffUtil.ItemCallback<T>) {

    class Builder<T>(private val diffCallback: DiffUtil.ItemCallback<T>) {
        fun build(): AdapterConfig<T> = AdapterConfig(diffCallback)
    }
}
