/*
 * Function0 whose invoke returns FrameworkSQLiteDatabase.d(); the int constructor ignores its
 * argument.
 */
package androidx.sqlite.db.framework;

import kotlin.jvm.functions.Function0;

public final class d implements Function0 {
    public d() {
    }

    @Override
    public final Object invoke() {
        return FrameworkSQLiteDatabase.d();
    }

    public d(int i) {
    }
}
