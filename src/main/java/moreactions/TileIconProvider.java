/*
 * Supplies an Integer on each call by delegating to MoreActionsModalSingletons.tileIcon() and
 * returning its value unchanged.
 */
package moreactions;

import kotlin.jvm.functions.Function0;

public final class TileIconProvider implements Function0<Integer> { public TileIconProvider() {} public TileIconProvider(int i) {} @java.lang.Override public Integer invoke() { return MoreActionsModalSingletons.tileIcon(); } }
