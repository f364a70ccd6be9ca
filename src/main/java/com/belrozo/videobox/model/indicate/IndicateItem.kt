/*
 * Empty marker interface with no members, implemented by RevokeModel.
 */
package com.belrozo.videobox.model.indicate

interface IndicateItem {
}
