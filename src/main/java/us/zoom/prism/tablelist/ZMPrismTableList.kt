/*
 * A RecyclerView that lists TableEntry rows through its own TableListAdapter, with a vertical
 * LinearLayoutManager and no item animator. itemList reads the adapter's entries and, when
 * assigned, replaces them. addItems passes more entries to the adapter. registerTypes hands the
 * chosen leading and cell type pairs to the adapter, while initAdapter asks it to load all
 * combinations.
 */
package us.zoom.prism.tablelist

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

@StabilityInferred(parameters = 0)
class ZMPrismTableList @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    var itemList: List<TableEntry>
        get() = tableAdapter.entries
        set(value) {
            tableAdapter.replaceItems(value)
        }

    private val tableAdapter = TableListAdapter(this)

    private val layoutManager = LinearLayoutManager(context)

    init {
        setAdapter(tableAdapter)
        setLayoutManager(layoutManager)
        itemAnimator = null
    }

    /**
     * Returns the concrete adapter type, so callers need no cast.
     */
    override fun getAdapter(): TableListAdapter = tableAdapter

    fun addItems(list: List<TableEntry>) {
        tableAdapter.addItems(list)
    }

    fun registerTypes(vararg types: Pair<TableLeadingType, CellType>) {
        tableAdapter.loadTypeCombinations(context, types.toList())
    }

    fun initAdapter() {
        tableAdapter.loadAllCombinations(context)
    }
}
