/*
 * Supplies an Integer on each call by delegating to MoreActionsModalSingletons.sheetIcon() and
 * returning its value unchanged.
 */
package moreactions;

import kotlin.jvm.functions.Function0;

public final class SheetIconProvider implements Function0<Integer> { public SheetIconProvider() {} public SheetIconProvider(int i) {} @java.lang.Override public Integer invoke() { return MoreActionsModalSingletons.sheetIcon(); } }
