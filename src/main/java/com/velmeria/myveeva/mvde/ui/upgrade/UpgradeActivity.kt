/*
 * Hosts the upgrade navigation flow. It sets the upgrade layout, then makes sure the nav host's
 * controller has a graph, inflating the upgrade graph when none is set.
 */
package com.velmeria.myveeva.mvde.ui.upgrade

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.velmeria.engage.R
import upgrade.di.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
public class UpgradeActivity : BaseActivity() {
	/**
	 * The lookup is lazy so it runs after setContentView has put the nav host view in place.
	 */
	private val navController: NavController by lazy { findNavController(R.id.upgrade_nav_host_fragment) }

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.upgrade_activity)
		// Reading graph throws while no graph is set, so the catch assigns one and an already set
		// graph is kept.
		try {
			navController.graph
		} catch (e: Exception) {
			navController.graph = navController.navInflater.inflate(R.navigation.upgrade_nav_graph)
		}
	}
}
