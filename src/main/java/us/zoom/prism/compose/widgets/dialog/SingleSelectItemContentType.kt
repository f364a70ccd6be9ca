package us.zoom.prism.compose.widgets.dialog

class SingleSelectItemContentType(private val items: List<String>) : (Int) -> Any? {
	override fun invoke(index: Int): Any? {
		// Out-of-range indices still throw here even though the value is unused.
		items[index]
		// All items share the default (null) content type.
		return null
	}
}
