/*
 * Forwards bottom navigation item selections to NavigationHandler together with the NavController
 * given at construction. Both references are fixed when the listener is built.
 */
package app.engage;

import android.view.MenuItem;

import androidx.navigation.NavController;

import com.google.android.material.navigation.NavigationBarView;

public final class BottomNavListener implements NavigationBarView.OnItemSelectedListener {
    public final NavigationHandler handler;

    public final NavController navController;

    public BottomNavListener(NavigationHandler navigationHandler, NavController navController) {
        this.handler = navigationHandler;
        this.navController = navController;
    }

    @Override // com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        NavigationHandler.handleNavItemSelected(this.handler, this.navController, menuItem);
        // Returning true tells NavigationBarView to show the tapped item as selected, whatever the
        // handler did with it.
        return true;
    }
}
