/*
 * Joins type matching and URL handling so the dispatcher can test and run each handler through one
 * type.
 */
package com.belrozo.videobox.qrbiz.handlecore;

import com.belrozo.videobox.qrbiz.base.ActionTypeMatcher;

interface QrActionHandler extends ActionTypeMatcher, UrlActionHandler
{
}
