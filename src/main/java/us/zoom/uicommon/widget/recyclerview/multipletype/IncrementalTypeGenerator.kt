package us.zoom.uicommon.widget.recyclerview.multipletype

import androidx.recyclerview.widget.RecyclerView
import java.util.HashMap

/**
 * Default implementation of view types generator,
 * it maintains a private field to store allocated types
 * when the associated class has not been allocated in the map,
 * a new item type distribution ends up getting.
 */
public class IncrementalTypeGenerator : ViewTypeGenerator {

    /**
     * The HashMap and counter are unsynchronized, so calls belong on one thread.
     */
    private var nextType: Int = 0

    private val typeIds = HashMap<Class<*>, Int>()

    /**
     * First request for a class allocates 0, the next new class 1, and so on; repeated requests
     * return the stored id.
     */
    override fun <T, VH : RecyclerView.ViewHolder> getViewTypeForClass(clazz: Class<out ItemRenderer<T, VH>>): Int {
        return typeIds[clazz] ?: allocateType().also {
            typeIds[clazz] = it
        }
    }

    private fun allocateType(): Int {
        return nextType++
    }
}
