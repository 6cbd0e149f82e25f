/*
 * Opens a navigation graph whose start screen is chosen by the ApplicationMenuType in the
 * launching intent. openServiceMenu builds that intent. onCreate reads the type back to set the
 * title and the start destination, and the toolbar's up button acts as back.
 */
package com.teldelor.demo.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.navigation.fragment.NavHostFragment

import com.teldelor.demo.R
import com.teldelor.demo.activities.BaseCheckAuthActivity
import com.teldelor.demo.databinding.ActivityServiceMenuFragmentBinding
import com.teldelor.demo.models.menu.ApplicationMenuType
import com.teldelor.libraries.utils.extension.activityBinding

class ServiceMenuFragmentActivity : BaseCheckAuthActivity() {
    companion object {
        private val TAG = ServiceMenuFragmentActivity::class.java.simpleName
        val ARG_MENU_TYPE = "$TAG.menu.type"

        fun openServiceMenu(context: Context, menuType: ApplicationMenuType, bundle: Bundle?) {
            val intent = Intent(context, ServiceMenuFragmentActivity::class.java).apply {
                // CLEAR_TOP with SINGLE_TOP reuses a running instance and closes activities above
                // it, instead of stacking a new one.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                putExtra(ARG_MENU_TYPE, menuType)
                // Extras are merged after the menu type, so a bundle key equal to ARG_MENU_TYPE
                // replaces it.
                bundle?.let { putExtras(it) }
            }
            context.startActivity(intent, null)
        }
    }

    private val binding by activityBinding<ActivityServiceMenuFragmentBinding>(R.layout.activity_service_menu_fragment)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // This is null when the extra is missing or has another type, and the title then becomes
        // null.
        val type = intent.getSerializableExtra(ARG_MENU_TYPE) as? ApplicationMenuType
        title = type?.titleStringId?.let { getString(it) }

        // The graph is set only on first creation, because after recreation the NavHostFragment
        // restores its own state.
        if (savedInstanceState == null) {
            val navHost =
                supportFragmentManager.findFragmentById(R.id.navFragment) as NavHostFragment
            val navController = navHost.navController
            val navGraph = navController.navInflater.inflate(R.navigation.nav_main)
            // Without a menu type, onCreate returns here with no graph set and skips
            // invalidateOptionsMenu.
            navGraph.setStartDestination(type?.navigationId ?: return)
            // All intent extras, including the menu type, become the start destination's
            // arguments.
            navController.setGraph(navGraph, intent.extras ?: Bundle())
        }
        invalidateOptionsMenu()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

}
