package com.belrozo.videobox.I420.intent

import androidx.annotation.Keep

/**
 *<code>Intent</code> for I420 module
 */
@Keep
interface II420Intent
