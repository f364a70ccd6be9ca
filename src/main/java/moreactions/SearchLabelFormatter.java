/*
 * Maps a String to an Integer by passing the argument straight to
 * MoreActionsModalSingletons.searchLabel and returning that call's result unchanged.
 */
package moreactions;

import kotlin.jvm.functions.Function1;

public final class SearchLabelFormatter implements Function1<String, Integer> { public SearchLabelFormatter() {} public SearchLabelFormatter(int i) {} @java.lang.Override public Integer invoke(String p0) { return MoreActionsModalSingletons.searchLabel(p0); } }
