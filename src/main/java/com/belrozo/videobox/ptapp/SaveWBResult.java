/*
 * Save outcome codes: zero is success, and the others are cancellation or failure reasons.
 */
package com.belrozo.videobox.ptapp;

public interface SaveWBResult {
    int Success = 0;
    int Cancelled = 1;
    int ServerError = 2;
    int Unauthorized = 3;
    int Forbidden = 4;
}
