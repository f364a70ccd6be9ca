/*
 * Supplies an Integer on each call by delegating to MoreActionsModalSingletons.bannerText() and
 * returning its value unchanged.
 */
package moreactions;

import kotlin.jvm.functions.Function0;

public final class BannerTextProvider implements Function0<Integer> { public BannerTextProvider() {} public BannerTextProvider(int i) {} @java.lang.Override public Integer invoke() { return MoreActionsModalSingletons.bannerText(); } }
