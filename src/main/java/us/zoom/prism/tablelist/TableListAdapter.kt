/*
 * Backs the table list with one mutable list of entries and routes each entry to a renderer.
 * Headings go to a HeaderDelegate registered at construction. Table items go to CellDelegates
 * registered by a load method, whose finder packs the item's leading and trailing type codes to
 * match a delegate's typeKey. The items property reads entries directly and ignores assignment.
 */
package us.zoom.prism.tablelist

import android.content.Context

import us.zoom.prism.recyclerview.multipletype.MultipleTypeAdapter

class TableListAdapter(val tableListView: ZMPrismTableList) :
    MultipleTypeAdapter(viewTypeGenerator = ViewTypeRegistry()) {

    /**
     * The only backing store; items returns this list itself.
     */
    val entries = ArrayList<TableEntry>()

    init {
        // Register a delegate for the heading type
        registerRenderer(TableHeading::class.java, HeaderDelegate())
    }

    // Items are only changed through replaceItems and addItems
    override var items: List<Any>
        get() = entries
        set(value) {}

    /**
     * Swaps content in place without any notify call, so the caller must refresh the view
     * afterwards.
     */
    fun replaceItems(list: List<TableEntry>) {
        entries.clear()
        entries.addAll(list)
    }

    /**
     * Checks only the radio equal to the given one and unchecks the others in its group. Example:
     * group-1 radios at indexes 2, 3 and 4 and a group-2 radio at 5; selecting index 3 unchecks 2
     * and 4, notifies 2 to 4, and leaves 5 untouched. Returns early if the item's leading is not a
     * radio.
     */
    fun updateRadioSelection(radioItem: TableItem) {
        val selectedRadio =
            radioItem.leading as? TableAccessory.RadioGroupAccessory ?: return
        entries.forEachIndexed { index, item ->
            if (item is TableItem) {
                val currentRadio =
                    item.leading as? TableAccessory.RadioGroupAccessory
                if (currentRadio != null && currentRadio.groupId == selectedRadio.groupId) {
                    currentRadio.isChecked = currentRadio == selectedRadio
                    notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * Registers only the listed pairs, using the same finder as loadAllCombinations.
     */
    fun loadTypeCombinations(
        context: Context,
        types: List<Pair<TableLeadingType, CellType>>
    ) {
        val delegates =
            types.map { (leading, trailing) -> CellDelegate(context, leading, trailing) }
        registerRenderersWithFinder(delegates) { _, _, item ->
            ViewTypeRegistry.pack(item.leading.type, item.trailing.type)
        }
    }

    fun loadAllCombinations(context: Context) {
        val leadingTypes: List<TableLeadingType> =
            listOf(
                TableLeadingType.EmptyType,
                TableLeadingType.IconType,
                TableLeadingType.CheckableIconType,
                TableLeadingType.AvatarType,
                TableLeadingType.RadioType,
                TableLeadingType.CheckBoxType,
                TableLeadingType.TimeType
            )
        val trailingTypes: List<CellType> = listOf(
            CellType.RadioType,
            CellType.TrailingIconType,
            CellType.LeadingIconType,
            CellType.ChevronType,
            CellType.LeadingTextType,
            CellType.CheckboxType,
            CellType.SwitchType
        )
        // Seven leading kinds by seven trailing kinds gives 49 delegates, one per combination.
        val delegates = ArrayList<CellDelegate>(leadingTypes.size * trailingTypes.size)
        for (leading in leadingTypes) {
            for (trailing in trailingTypes) {
                delegates.add(CellDelegate(context, leading, trailing))
            }
        }

        registerRenderersWithFinder(delegates) { _, _, item ->
            ViewTypeRegistry.pack(item.leading.type, item.trailing.type)
        }
    }

    /**
     * Appends without notifying the view.
     */
    fun addItems(list: List<TableEntry>) {
        entries.addAll(list)
    }
}
