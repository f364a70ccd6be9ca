/*
 * Supplies an Integer on each call by delegating to MoreActionsModalSingletons.footerTitle() and
 * passing back whatever it returns.
 */
package moreactions;

import kotlin.jvm.functions.Function0;

public final class FooterTitleProvider implements Function0<Integer> { public FooterTitleProvider() {} public FooterTitleProvider(int i) {} @java.lang.Override public Integer invoke() { return MoreActionsModalSingletons.footerTitle(); } }
