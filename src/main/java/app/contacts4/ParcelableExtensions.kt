/*
 * Null-tolerant wrappers that read a Parcelable of a given Kotlin class from a Bundle or an Intent
 * through the androidx compat helpers. They return null when the receiver is null.
 */
package app.contacts4

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import kotlin.reflect.KClass

fun <T : Any> Bundle?.getParcelableFromBundle(key: String?, clazz: KClass<T>): T? {
  return this?.let {
    BundleCompat.getParcelable(this, key, clazz.java)
  }
}

@SuppressLint("NewApi")
fun <T : Any> Intent?.getParcelableFromIntent(key: String?, clazz: KClass<T>): T? {
  return this?.let {
    IntentCompat.getParcelableExtra(this, key, clazz.java)
  }
}
