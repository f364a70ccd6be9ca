/*
 * Supplies an Integer on each call by delegating to MoreActionsModalSingletons.cardSubtitle() and
 * passing back whatever it returns.
 */
package moreactions;

import kotlin.jvm.functions.Function0;

public final class CardSubtitleProvider implements Function0<Integer> { public CardSubtitleProvider() {} public CardSubtitleProvider(int i) {} @java.lang.Override public Integer invoke() { return MoreActionsModalSingletons.cardSubtitle(); } }
