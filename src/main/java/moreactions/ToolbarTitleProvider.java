/*
 * Supplies an Integer on each call by delegating to AddressBookModalSingletons.emptyActionC() and
 * passing back whatever it returns.
 */
package moreactions;

import kotlin.jvm.functions.Function0;

public final class ToolbarTitleProvider implements Function0<Integer> { public ToolbarTitleProvider() {} public ToolbarTitleProvider(int i) {} @java.lang.Override public Integer invoke() { return AddressBookModalSingletons.emptyActionC(); } }
