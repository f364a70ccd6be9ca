/*
 * Int codes for thumbnail states, numbered from 0 to 3 with 0 for none.
 */
package com.belrozo.videobox.ptapp.enums;

public interface ThumbnailType {
	final static int none = 0;
	final static int play = 1;
	final static int pend  = 2;
	final static int load = 3;
}
