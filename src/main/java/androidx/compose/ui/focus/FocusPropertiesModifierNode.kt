/*
 * Walks the modifier nodes below this node and calls invalidateFocusTarget on the nearest
 * FocusTargetNode descendants found under the kind mask. It requires the node to be attached. An
 * explicit stack replaces recursion. A node whose chain has nothing matching only passes on its
 * layout children. Otherwise the chain is scanned down to its first matching node, whose delegates
 * are expanded and visited before that branch ends.
 */
package androidx.compose.ui.focus

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.internal.throwIllegalStateException
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.NodeKind
import androidx.compose.ui.node.addLayoutNodeChildren
import androidx.compose.ui.node.pop

fun FocusPropertiesModifierNode.invalidateFocusProperties() {
    val mask = NodeKind.constructor_impl(1024)
    if (!node.isAttached) {
        throwIllegalStateException("visitChildren called on an unattached node")
    }
    // Items are taken from the end, so this vector works as a LIFO stack and the search runs depth
    // first.
    var it = MutableVector<Modifier.Node>(arrayOfNulls(16), 0)
    val child = node.child
    if (child == null) {
        addLayoutNodeChildren(it, node, false)
    } else {
        it.add(child)
    }
    while (it.size != 0) {
        val current = it.removeAt(it.size - 1) as Modifier.Node?
        if ((current!!.aggregateChildKindSet and mask) == 0) {
            addLayoutNodeChildren(it, current, false)
        } else {
            var child1 = current
            while (child1 != null) {
                if ((child1.kindSet and mask) != 0) {
                    var delegate: MutableVector<Modifier.Node>? = null
                    while (child1 != null) {
                        if (child1 is FocusTargetNode) {
                            invalidateFocusTarget(child1)
                        } else if ((child1.kindSet and mask) != 0 && child1 is DelegatingNode) {
                            var count = 0
                            var delegate1 = (child1 as DelegatingNode).delegate
                            while (delegate1 != null) {
                                if ((delegate1.kindSet and mask) != 0) {
                                    count++
                                    if (count == 1) {
                                        // The first matching delegate is followed in place without
                                        // allocating; from a second match on, the held one and
                                        // each later one are saved in the delegate vector instead.
                                        child1 = delegate1
                                    } else {
                                        if (delegate == null) {
                                            delegate = MutableVector<Modifier.Node>(arrayOfNulls(16), 0)
                                        }
                                        if (child1 != null) {
                                            delegate.add(child1)
                                            child1 = null
                                        }
                                        delegate.add(delegate1)
                                    }
                                }
                                delegate1 = delegate1.child
                            }
                            // With exactly one match, child1 already is that delegate and the loop
                            // runs again on it; with none or several, the next saved delegate is
                            // taken.
                            if (count == 1) {
                                continue
                            }
                        }
                        child1 = pop(delegate)
                    }
                    // After a matching node is handled, the rest of this chain and its layout
                    // children are not pushed, so deeper matches are left alone.
                    break
                }
                child1 = child1.child
            }
        }
    }
}
