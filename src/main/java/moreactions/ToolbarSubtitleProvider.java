/*
 * Supplies an Integer on each call by delegating to MoreActionsModalSingletons.toolbarSubtitle()
 * and passing back whatever it returns.
 */
package moreactions;

import kotlin.jvm.functions.Function0;

public final class ToolbarSubtitleProvider implements Function0<Integer> { public ToolbarSubtitleProvider() {} public ToolbarSubtitleProvider(int i) {} @java.lang.Override public Integer invoke() { return MoreActionsModalSingletons.toolbarSubtitle(); } }
