/*
 * Supplies an Integer on each call by delegating to MoreActionsModalSingletons.dividerText() and
 * passing back whatever it returns.
 */
package moreactions;

import kotlin.jvm.functions.Function0;

public final class DividerTextProvider implements Function0<Integer> { public DividerTextProvider() {} public DividerTextProvider(int i) {} @java.lang.Override public Integer invoke() { return MoreActionsModalSingletons.dividerText(); } }
