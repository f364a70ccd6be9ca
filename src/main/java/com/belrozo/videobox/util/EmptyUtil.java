/*
 * Declares an empty final class with no members.
 */
package com.belrozo.videobox.util;

public final class EmptyUtil {
}
