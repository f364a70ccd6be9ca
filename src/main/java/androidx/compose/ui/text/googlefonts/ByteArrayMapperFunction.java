/*
 * Turns FontProviderHelperKt.b into a Function1 over byte arrays, casting the single argument to
 * byte[] and returning the callee's result.
 */
package androidx.compose.ui.text.googlefonts;

import kotlin.jvm.functions.Function1;

public final class ByteArrayMapperFunction implements Function1 {
    public ByteArrayMapperFunction() {
    }

    public ByteArrayMapperFunction(int i) {
    }

    @Override
    public final Object invoke(Object array) {
        // A non-null argument that is not a byte array throws ClassCastException before the call.
        return FontProviderHelperKt.b((byte[]) array);
    }
}
