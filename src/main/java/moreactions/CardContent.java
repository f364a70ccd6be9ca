/*
 * Unit-returning Function0 that forwards each call to AddressBookModalSingletons.emptyActionD()
 * and returns that call's result.
 */
package moreactions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CardContent implements Function0<Unit> { public CardContent() {} public CardContent(int i) {} @java.lang.Override public Unit invoke() { return AddressBookModalSingletons.emptyActionD(); } }
