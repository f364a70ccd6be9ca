/*
 * Declares an empty final class with no fields or methods.
 */
package com.belrozo.videobox.conference.ui.container.control.dynamic;

public final class DynamicControlHolder  {
}
