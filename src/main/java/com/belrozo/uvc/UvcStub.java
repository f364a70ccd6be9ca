/*
 * Declares an empty final class with no members or behavior.
 */
package com.belrozo.uvc;

public final class UvcStub {
}
