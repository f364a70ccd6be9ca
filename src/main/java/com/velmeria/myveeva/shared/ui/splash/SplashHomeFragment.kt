package com.velmeria.myveeva.shared.ui.splash

import app.environment2.BaseHiltFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Start destination of the splash nav graph: an empty screen under the system splash while
 * SplashActivity decides where to go.
 */
@AndroidEntryPoint
class SplashHomeFragment : BaseHiltFragment()
