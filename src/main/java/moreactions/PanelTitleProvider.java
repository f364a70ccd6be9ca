/*
 * Supplies an Integer on each call by delegating to MoreActionsModalSingletons.panelTitle() and
 * returning its value unchanged.
 */
package moreactions;

import kotlin.jvm.functions.Function0;

public final class PanelTitleProvider implements Function0<Integer> { public PanelTitleProvider() {} public PanelTitleProvider(int i) {} @java.lang.Override public Integer invoke() { return MoreActionsModalSingletons.panelTitle(); } }
