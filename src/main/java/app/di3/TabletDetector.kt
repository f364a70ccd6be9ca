/*
 * Reports tablet status by reading the isTablet boolean resource through the application context,
 * so the value follows whichever resource set the current configuration selects.
 */
package app.di3

import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred

import com.velmeria.engage.R

import dagger.hilt.android.qualifiers.ApplicationContext

import app.datetime.KeepAnnotation

import javax.inject.Inject

@KeepAnnotation
@StabilityInferred(parameters = 0)
class TabletDetector @Inject constructor(@ApplicationContext private val context: Context) {
    fun isTablet(): Boolean  {
        return context.resources.getBoolean(R.bool.isTablet)
    }
}
