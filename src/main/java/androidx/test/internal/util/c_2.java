/*
 * LogUtil.Supplier that returns the string fixed at construction on every get call.
 */
package androidx.test.internal.util;

public final class c_2 implements LogUtil.Supplier {
    public final String a;

    public c_2(String str) {
        this.a = str;
    }

    @Override // androidx.test.internal.util.LogUtil.Supplier
    public final String get() {
        return this.a;
    }
}
