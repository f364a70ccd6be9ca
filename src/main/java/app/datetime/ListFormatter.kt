package app.datetime

import org.jsoup.Jsoup
import org.jsoup.nodes.Element

/**
 * Transforms raw HTML strings in order to substitute standard `<ul>` and `<ol>` bullet elements with manually rendered bullet characters.
 */
class ListFormatter {
    /** Tracks the nesting hierarchy of list types during traversal. */
    private val listTypes = ArrayDeque<ListTypes.ListType>()
    
    /** Maintains individual counters for each active list nesting level. */
    private var itemCounters = ArrayDeque<Int>()

    /**
     * Computes the current nesting depth of list structures.
     * Coerces to zero to guard against negative offsets if the stack is unbalanced.
     */
    private val depth: Int get() = (listTypes.size - 1).coerceAtLeast(0)

    /**
     * Pushes a new list context onto the stack.
     */
    private fun pushList(listType: ListTypes.ListType) {
        // The head of each deque is the innermost list, so type and counter always stay paired by
        // position.
        listTypes.addFirst(listType)
        itemCounters.addFirst(0)
    }

    /**
     * Removes the current list context from the stack.
     */
    private fun popList() {
        // Must mirror pushList exactly; a missed pop would leave an outer list reading the inner
        // list's counter.
        listTypes.removeFirst()
        itemCounters.removeFirst()
    }

    /**
     * Determines if this element contains any descendant list elements.
     */
    private fun Element.hasNestedList(): Boolean = 
        select(ListTypes.Token.UnorderedList).isNotEmpty() || 
        select(ListTypes.Token.OrderedList).isNotEmpty()

    /**
     * Iterates through [parent]'s children and replaces standard HTML list markers with manually computed textual bullet points.
     * 
     * Handles primary list initialization, list item processing, and recursive nesting. 
     * Maintains a counter for ordered lists and applies appropriate indentation based on depth.
     */
    private fun formatListItems(parent: Element) {
        // The children are copied to a list first, because prepend changes the element's child
        // nodes during the loop.
        parent.children().toList().forEach { child ->
            when (child.tag().name) {
                // Each nested list gets a fresh counter, so an inner ordered list starts at 1
                // again and the outer count resumes after it.
                ListTypes.Token.OrderedList -> {
                    pushList(ListTypes.ListType.ORDERED)
                    formatListItems(child)
                    popList()
                }

                ListTypes.Token.UnorderedList -> {
                    pushList(ListTypes.ListType.UNORDERED)
                    formatListItems(child)
                    popList()
                }

                ListTypes.Token.Item -> {
                    // The counter rises for bullet items too, even though only ordered items print
                    // it.
                    itemCounters.addFirst(itemCounters.removeFirst() + 1)
                    // An li outside any ol or ul would make first() throw on the empty deque; this
                    // runs only once a list has been pushed.
                    if (listTypes.first() == ListTypes.ListType.UNORDERED) {
                        // Indent is four non-breaking spaces per level: at depth 2 that is 8
                        // "&nbsp;" before the bullet.
                        child.prepend(ListTypes.Token.LineBreak.repeat(depth*4) + ListTypes.Token.Bullet)
                    } else {
                        // For the third item of a top-level ordered list this prepends "3. " with
                        // no indent, because depth is 0.
                        child.prepend(ListTypes.Token.LineBreak.repeat(depth*4) + "${itemCounters.first()}. ")
                    }
                    // Recursion into the item reaches lists nested inside it, which then sit one
                    // level deeper.
                    formatListItems(child)
                }

                else -> if (parent.hasNestedList()) {
                    // Other elements are searched only when the parent holds a list somewhere
                    // below it, which skips subtrees with no list.
                    formatListItems(child)
                }
            }
        }
    }

    /**
     * Entry point for the formatter.
     * Parses [htmlString] into a DOM structure, applies list formatting, and returns the resulting HTML body.
     */
    fun formatHtml(htmlString: String): String {
        val document = Jsoup.parse(htmlString)
        val body = document.body()

        // A body without any list is returned unchanged apart from Jsoup re-serialising it.
        if (body.hasNestedList()) {
            formatListItems(body)
        }

        // Only the body's inner HTML is returned, so the head and the html wrapper are dropped.
        return body.html()
    }

    companion object ListTypes {
        enum class ListType {
            ORDERED, UNORDERED
        }
        object Token {
            const val Bullet             = "\u2022 "
            const val Item               = "li"
            const val LineBreak          = "&nbsp;"
            const val OrderedList        = "ol"
            const val UnorderedList      = "ul"
        }
    }
}
