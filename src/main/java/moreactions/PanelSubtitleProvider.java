/*
 * Supplies an Integer on each call by delegating to MoreActionsModalSingletons.panelSubtitle() and
 * passing back whatever it returns.
 */
package moreactions;

import kotlin.jvm.functions.Function0;

public final class PanelSubtitleProvider implements Function0<Integer> { public PanelSubtitleProvider() {} public PanelSubtitleProvider(int i) {} @java.lang.Override public Integer invoke() { return MoreActionsModalSingletons.panelSubtitle(); } }
