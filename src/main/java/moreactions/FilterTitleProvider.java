/*
 * Supplies an Integer on each call by delegating to MoreActionsModalSingletons.filterTitle() and
 * passing back whatever it returns.
 */
package moreactions;

import kotlin.jvm.functions.Function0;

public final class FilterTitleProvider implements Function0<Integer> { public FilterTitleProvider() {} public FilterTitleProvider(int i) {} @java.lang.Override public Integer invoke() { return MoreActionsModalSingletons.filterTitle(); } }
