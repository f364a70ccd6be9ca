/*
 * Empty class whose BindingBuildInfo annotation is read by data binding processing.
 */
package app.di4;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingInfo {}
