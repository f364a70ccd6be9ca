/*
 * Supplies an Integer on each call by delegating to MoreActionsModalSingletons.sheetSubtitle() and
 * passing back whatever it returns.
 */
package moreactions;

import kotlin.jvm.functions.Function0;

public final class SheetSubtitleProvider implements Function0<Integer> { public SheetSubtitleProvider() {} public SheetSubtitleProvider(int i) {} @java.lang.Override public Integer invoke() { return MoreActionsModalSingletons.sheetSubtitle(); } }
