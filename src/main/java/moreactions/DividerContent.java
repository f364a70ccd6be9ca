/*
 * Unit-returning Function0 that forwards each call to AddressBookModalSingletons.emptyActionI()
 * and returns exactly that call's result.
 */
package moreactions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DividerContent implements Function0<Unit> { public DividerContent() {} public DividerContent(int i) {} @java.lang.Override public Unit invoke() { return AddressBookModalSingletons.emptyActionI(); } }
