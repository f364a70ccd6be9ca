/*
 * Two integer action codes, 1 and 2, shared as interface constants.
 */
package com.belrozo.videobox.webwb.data;

public interface WbActionConstants {

    int ACTION_ONE = 1;
    int ACTION_TWO = 2;
}
