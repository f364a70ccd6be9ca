/*
 * Maps a String to an Integer by passing the argument straight to
 * MoreActionsModalSingletons.cardTitle and returning its result.
 */
package moreactions;

import kotlin.jvm.functions.Function1;

public final class CardTitleFormatter implements Function1<String, Integer> { public CardTitleFormatter() {} public CardTitleFormatter(int i) {} @java.lang.Override public Integer invoke(String p0) { return MoreActionsModalSingletons.cardTitle(p0); } }
