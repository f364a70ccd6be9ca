/*
 * Maps a String to an Integer by passing the argument straight to
 * MoreActionsModalSingletons.tabTitle and returning its result.
 */
package moreactions;

import kotlin.jvm.functions.Function1;

public final class TabTitleFormatter implements Function1<String, Integer> { public TabTitleFormatter() {} public TabTitleFormatter(int i) {} @java.lang.Override public Integer invoke(String p0) { return MoreActionsModalSingletons.tabTitle(p0); } }
