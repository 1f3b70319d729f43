/*
 * Hosts the app's main screen, where a bottom navigation bar with four tabs and a ViewPager2 that
 * cannot be swiped stay in step: tapping a tab switches the page, and a page change selects the
 * matching tab. loadUI builds the adapter, the navigation bar and the pager in that order, then
 * follows any route_name/route_id extras through RoutingHelper; onNewIntent does the same for
 * later intents. onStart sends users without an API token to the splash screen, and otherwise
 * refreshes the send-listing badge and the user session. The activity also passes activity results
 * on to fragments, restores the selected page, and answers the map's location permission requests.
 */
package com.lorvidor.fizbot.ui.activities

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.WindowManager

import androidx.viewpager2.widget.ViewPager2

import com.ashokvarma.bottomnavigation.BottomNavigationBar
import com.ashokvarma.bottomnavigation.BottomNavigationItem
import com.ashokvarma.bottomnavigation.TextBadgeItem
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.helpers.filter.SearchFilter
import com.lorvidor.fizbot.helpers.notification.RoutingHelper
import com.lorvidor.fizbot.helpers.ui.SendListingHelper
import com.lorvidor.fizbot.helpers.utils.RateHelper
import com.lorvidor.fizbot.shared.enums.PermissionType
import com.lorvidor.fizbot.shared.interfaces.OnMapRequestPermission
import com.lorvidor.fizbot.ui.activities.account.myk.ActivityMykCard
import com.lorvidor.fizbot.ui.activities.intro.ActivitySplash
import com.lorvidor.fizbot.ui.core.BaseActivity
import com.lorvidor.fizbot.ui.core.MainLayoutViewPagerAdapter
import com.lorvidor.fizbot.ui.fragments.main.FragmentSearchListings

import kotlinx.android.synthetic.main.activity_main.*

class ActivityMain : BaseActivity(R.layout.activity_main),
    OnMapRequestPermission {
    // Its stored filter preferences are cleared on every loadUI.
    private lateinit var searchFilter: SearchFilter
    private lateinit var viewPagerAdapter: MainLayoutViewPagerAdapter
    // Null until setUpNavigation creates it, which is why updateShareCount uses safe calls on it.
    private var shareItemBadgeCount: TextBadgeItem? = null

    private val BUNDLE_KEY_BG_SELECTED_PAGE = "BG_SELECTED_PAGE"
    // Counts back presses; the first one only shows a toast.
    private var exitCount = 0
    private lateinit var sendListingHelper: SendListingHelper

    override fun initializeVariables() {
        super.initializeVariables()

        searchFilter = SearchFilter(this)
        sendListingHelper = SendListingHelper(this)
    }


    override fun loadUI() {
        super.loadUI()
        // Must exist before configureViewPager assigns it to the pager.
        viewPagerAdapter =  MainLayoutViewPagerAdapter(supportFragmentManager, lifecycle)
        searchFilter.clearPreferences()
        window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)
        setUpNavigation()
        RateHelper.reviewApp(this)
        configureViewPager()
        if (this.intent.getStringExtra("route_name") != null) {
            val name = this.intent.getStringExtra("route_name")
            var value: String? = null
            if (this.intent.getStringExtra("route_id") != null) {
                value = this.intent.getStringExtra("route_id")
            }
            // route_id is optional, so the route may be given a null value.
            RoutingHelper.routeToPage(this, name, value)
        }
    }


    private fun configureViewPager() {
        // Swiping is turned off, so pages change only through the navigation bar or code.
        this.viewPager.isUserInputEnabled = false
        // Keeps pages within four of the current one alive, so switching tabs does not recreate
        // their fragments.
        this.viewPager.offscreenPageLimit = 4
        this.viewPager.adapter = viewPagerAdapter
        this.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(
                position: Int
            ) {
                super.onPageSelected(position)
                // Keeps the bottom bar in step when the page changes from code, for example after
                // a state restore.
                navigationView.selectTab(position)
            }
        })
    }


    private fun setUpNavigation() {
        navigationView.setMode(BottomNavigationBar.MODE_FIXED)
        navigationView.setBarBackgroundColor(R.color.transparent)
        navigationView.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC)
        // Created before the items so it can be attached to the send-listing tab.
        shareItemBadgeCount = TextBadgeItem()
        navigationView.setAutoHideEnabled(false)
        navigationView
            .addItem(
                BottomNavigationItem(
                    R.drawable.unicon_fizbot_icon_alt,
                    R.string.tabbar_fizbot
                )
                    .setActiveColorResource(R.color.m100).setInActiveColor(R.color.black)
            )
            .addItem(
                BottomNavigationItem(
                    R.drawable.unicon_map_icon_alt,
                    R.string.tabbar_smart_map
                ).setActiveColorResource(R.color.m100).setInActiveColor(R.color.black)
            )
            .addItem(
                BottomNavigationItem(
                    R.drawable.unicon_tab_share_listing_icon,
                    R.string.tabbar_send_listing
                ).setActiveColorResource(R.color.m100)
                    .setInActiveColor(R.color.black).setBadgeItem(shareItemBadgeCount)
            )
            .addItem(
                BottomNavigationItem(
                    R.drawable.unicon_tabbar_my_listings_icon,
                    R.string.tabbar_own_listing
                ).setActiveColorResource(R.color.m100).setInActiveColor(R.color.black)
            )
            .setFirstSelectedPosition(0).initialise()
        // Runs after initialise() so the badge is already attached when its text is set.
        updateShareCount()
        navigationView.setTabSelectedListener(object : BottomNavigationBar.OnTabSelectedListener {
            override fun onTabSelected(position: Int) {
                // Jumps straight to the page (no smooth scroll); the tab index is used as the page
                // index.
                viewPager.setCurrentItem(position, false)
            }

            override fun onTabUnselected(position: Int) {

            }

            override fun onTabReselected(position: Int) {

            }
        })
    }


    // Shows the number of queued listings on the send-listing tab: a count of 3 shows "3", while 0
    // clears the text and hides the badge. Also called from onStart so the badge refreshes when
    // the user returns.
    fun updateShareCount() {
        val count = sendListingHelper.getListingCount()
        if (count > 0){
            shareItemBadgeCount?.show()
            shareItemBadgeCount?.setText(count.toString())
        }else{
            shareItemBadgeCount?.setText("")
            shareItemBadgeCount?.hide()
        }
    }


    override fun onResume() {
        super.onResume()
        // Leaves the orientation choice to the system each time the activity resumes.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        // Turning to landscape opens the card screen, but only from the first page.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            openMykCard()
        }
    }


    private fun openMykCard() {
        if (viewPager.currentItem == 0) {
            // Tells ActivityMykCard it was opened from the main screen.
            this.putExtra("screen", "main")
            this.changePage(ActivityMykCard::class.java)
        }
    }


    override fun onBackPressed() {
        // The activity closes only on a second back press, after the toast from the first one.
        if (exitCount > 0) {
            super.onBackPressed()
        } else {
            this.showToastMessage(getLanguages(R.string.home_page_app_close_request))
            exitCount++
        }
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        if (intent == null) {
            return
        }

        // Only values above 0 select a tab, because 0 is also the default when the extra is
        // missing; selectedTab=2, for example, selects the send-listing tab.
        if (intent.getIntExtra("selectedTab", 0) > 0) {
            navigationView.selectTab(intent.getIntExtra("selectedTab", 0))
        }

        if (intent.getStringExtra("route_name") != null) {
            val routeName = intent.getStringExtra("route_name")
            var routeId: String? = null
            if(intent.getStringExtra("route_id") != null) {
                routeId = intent.getStringExtra("route_id")
            }
            RoutingHelper.routeToPage(this, routeName, routeId)
        }
    }


    override fun onStart() {
        super.onStart()
        // Without an API token the user is treated as signed out: finishAffinity clears this task
        // and the splash screen starts fresh.
        if (this.utilPreferences.apiToken != null) {
            updateShareCount()
            this.userService.getUserSession {
                // The device is registered only in the session callback, that is, after the
                // session request completes.
                this.userService.createUserDevice()
            }
        } else {
            this.finishAffinity()
            this.startActivity(Intent(this, ActivitySplash::class.java))
        }
    }


    // Forward activity results to all attached fragments
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only fragments added directly to supportFragmentManager are reached; their child
        // fragments are not.
        for (frag in supportFragmentManager.fragments) {
            frag.onActivityResult(requestCode, resultCode, data)
        }
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the page so onRestoreInstanceState can reselect it.
        outState.putInt(BUNDLE_KEY_BG_SELECTED_PAGE, viewPager.currentItem)
    }


    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // If the key is missing, the default is the current item, so nothing changes.
        val prevNavSelectedPage = savedInstanceState.getInt(BUNDLE_KEY_BG_SELECTED_PAGE, viewPager.currentItem)
        if (prevNavSelectedPage != viewPager.currentItem) {
            viewPager.setCurrentItem(prevNavSelectedPage)
            navigationView.selectTab(prevNavSelectedPage)
        }
    }


    // The return value depends on when the permission callback runs. If it runs before the method
    // returns, isReturned is still false, so the method returns the result and leaves moving the
    // map to the caller. If it runs later, the method has already returned false, and the callback
    // moves the map itself once the permission is granted.
    override fun onMapMoveLocationGetPermission(): Boolean {
        var isGranded = false
        var isReturned = false
        permissionHelper.checkAndRequestPermission(PermissionType.ACCESS_FINE_LOCATION) {
            isGranded = it
            if (!isGranded) {
                this.showErrorAlert(getLanguages(R.string.smart_map_page_location_error))
            } else if (isReturned) {
                // Finds the search-listings fragment among the attached fragments; if none is
                // attached, nothing happens.
                supportFragmentManager.fragments.filterIsInstance<FragmentSearchListings>().firstOrNull()?.mapHelper?.moveToCurrentLocation(14, this)
            }
        }
        // Marks that any later callback has arrived after the return.
        isReturned = true
        return isGranded
    }
}
