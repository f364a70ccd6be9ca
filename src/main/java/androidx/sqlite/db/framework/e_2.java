/*
 * Function0 whose invoke returns FrameworkSQLiteDatabase.a(); the int constructor ignores its
 * argument.
 */
package androidx.sqlite.db.framework;

import kotlin.jvm.functions.Function0;

public final class e_2 implements Function0 {
    public e_2() {
    }

    @Override
    public final Object invoke() {
        return FrameworkSQLiteDatabase.a();
    }

    public e_2(int i) {
    }
}
