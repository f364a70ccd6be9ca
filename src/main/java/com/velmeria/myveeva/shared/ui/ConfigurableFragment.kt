package com.velmeria.myveeva.shared.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import kotlinx.parcelize.Parcelize

/**
 * Abstract fragment with fragment configuration, adds config support to [Fragment] classes of the application
 */
@StabilityInferred(parameters = 0)
abstract class ConfigurableFragment<T: Parcelable> : Fragment() {
    companion object {
        /**
         * Utilities to generate boilerplate
         */
        fun <T: Parcelable> buildArguments(config: T): Bundle {
            val bundle = Bundle()
            bundle.putParcelable("FragmentConfig", config)
            return bundle
        }
    }

    /**
     * Fragment configuration
     */
    lateinit var fragmentConfig: T

    //  provides default config when one isn't provided
    open var defaultConfigProvider: (()->T)? = null

    private fun isStartDestination(): Boolean {
        return try {
            val navController = findNavController()
            navController.graph.startDestinationId == navController.currentDestination?.id
        }
        catch (e: IllegalStateException) {
            false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //  fetch config from saved instance, arguments or use default one
        var  configColdStart = savedInstanceState?.getParcelable<T>("config")
        if (configColdStart == null) {
            configColdStart = arguments?.getParcelable("FragmentConfig")
            // The activity's extras are read only at the start destination, where the fragment has
            // no arguments of its own.
            if (configColdStart == null && isStartDestination()) {
                try {
                    val bundle = requireActivity().intent?.extras?.getParcelable<Parcelable>("FragmentConfig")
                    //  the config may be wrapped in a nested arguments bundle
                    configColdStart = if (bundle is Bundle) bundle.getParcelable<T>("FragmentConfig") else bundle as T?
                }
                catch (e: Exception){
                    // do nothing
                }
            }
        }
        // The default provider runs only when no saved, argument or activity config was found.
        configColdStart = configColdStart ?: defaultConfigProvider?.invoke()
        // When every source is null, fragmentConfig stays uninitialized and reading it throws.
        if (configColdStart != null)
            fragmentConfig = configColdStart
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Guarded because the config may never have been set in onCreate.
        if (::fragmentConfig.isInitialized)
            outState.putParcelable("config", fragmentConfig)
    }

    /**
     * Use this type on fragments that do not have a configuration type needed
     */
    @Parcelize
    @StabilityInferred(parameters = 0)
    class NoConfig: Parcelable
}
