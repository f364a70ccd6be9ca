/*
 * Unit-returning Function0 that forwards each call to AddressBookModalSingletons.emptyAction() and
 * returns that call's result.
 */
package moreactions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BannerContent implements Function0<Unit> { public BannerContent() {} public BannerContent(int i) {} @java.lang.Override public Unit invoke() { return AddressBookModalSingletons.emptyAction(); } }
