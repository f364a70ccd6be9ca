/*
 * Supplies an Integer on each call by delegating to MoreActionsModalSingletons.headerTitle() and
 * passing back whatever it returns.
 */
package moreactions;

import kotlin.jvm.functions.Function0;

public final class HeaderTitleProvider implements Function0<Integer> { public HeaderTitleProvider() {} public HeaderTitleProvider(int i) {} @java.lang.Override public Integer invoke() { return MoreActionsModalSingletons.headerTitle(); } }
