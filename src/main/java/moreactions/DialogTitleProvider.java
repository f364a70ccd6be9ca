/*
 * Supplies an Integer on each call by delegating to MoreActionsModalSingletons.dialogTitle() and
 * passing back whatever it returns.
 */
package moreactions;

import kotlin.jvm.functions.Function0;

public final class DialogTitleProvider implements Function0<Integer> { public DialogTitleProvider() {} public DialogTitleProvider(int i) {} @java.lang.Override public Integer invoke() { return MoreActionsModalSingletons.dialogTitle(); } }
