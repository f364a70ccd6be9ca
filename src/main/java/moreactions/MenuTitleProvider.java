/*
 * Supplies an Integer on each call by delegating to MoreActionsModalSingletons.menuTitle() and
 * returning its value unchanged.
 */
package moreactions;

import kotlin.jvm.functions.Function0;

public final class MenuTitleProvider implements Function0<Integer> { public MenuTitleProvider() {} public MenuTitleProvider(int i) {} @java.lang.Override public Integer invoke() { return MoreActionsModalSingletons.menuTitle(); } }
