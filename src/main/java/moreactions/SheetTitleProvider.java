/*
 * Supplies an Integer on each call by delegating to MoreActionsModalSingletons.sheetTitle() and
 * returning its value unchanged.
 */
package moreactions;

import kotlin.jvm.functions.Function0;

public final class SheetTitleProvider implements Function0<Integer> { public SheetTitleProvider() {} public SheetTitleProvider(int i) {} @java.lang.Override public Integer invoke() { return MoreActionsModalSingletons.sheetTitle(); } }
