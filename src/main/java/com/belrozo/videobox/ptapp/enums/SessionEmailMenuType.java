/*
 * Int codes for the session email menu, numbered from 0 to 3 with 0 meaning hidden.
 */
package com.belrozo.videobox.ptapp.enums;

public interface SessionEmailMenuType {
	final static int Hide = 0;
	final static int Create = 1;
	final static int View = 2;
	final static int ViewAndDelete = 3;
}
