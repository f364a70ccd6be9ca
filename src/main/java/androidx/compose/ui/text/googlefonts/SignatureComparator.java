/*
 * Provides a Comparator over byte arrays whose ordering comes entirely from FontProviderHelperKt.a
 * applied to the left and right arrays.
 */
package androidx.compose.ui.text.googlefonts;

import java.util.Comparator;

public final class SignatureComparator implements Comparator {
    public SignatureComparator() {
    }

    public SignatureComparator(int i) {
    }

    @Override
    public final int compare(Object l, Object r) {
        // The raw Comparator type accepts any objects, so a non-byte[] operand fails only at these
        // casts.
        return FontProviderHelperKt.a((byte[]) l, (byte[]) r);
    }
}
