/*
 * Supplies an Integer on each call by delegating to MoreActionsModalSingletons.drawerTitle() and
 * passing back whatever it returns.
 */
package moreactions;

import kotlin.jvm.functions.Function0;

public final class DrawerTitleProvider implements Function0<Integer> { public DrawerTitleProvider() {} public DrawerTitleProvider(int i) {} @java.lang.Override public Integer invoke() { return MoreActionsModalSingletons.drawerTitle(); } }
