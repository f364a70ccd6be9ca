/*
 * Stores the boolean under the given name in the passed sequence, then returns the inspector's own
 * property sequence rather than the one just written to, so the caller can continue with the next
 * property.
 */
package androidx.compose.foundation;

import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;

public final class BooleanPropertyAdder {
    public static ValueElementSequence addBooleanProperty(boolean z, ValueElementSequence valueElementSequence, String str, InspectorInfo inspectorInfo) {
        valueElementSequence.set(str, z);
        return inspectorInfo.getProperties();
    }
}
