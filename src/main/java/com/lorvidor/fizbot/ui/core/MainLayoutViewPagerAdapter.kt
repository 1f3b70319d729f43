/*
 * ViewPager2 adapter with four fixed pages. Position 1 is search listings, 2 is send listings, 3
 * is own listings, and 0 or any other value is the main fragment.
 */
package com.lorvidor.fizbot.ui.core

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lorvidor.fizbot.ui.fragments.main.FragmentMain
import com.lorvidor.fizbot.ui.fragments.main.FragmentOwnListings
import com.lorvidor.fizbot.ui.fragments.main.FragmentSearchListings
import com.lorvidor.fizbot.ui.fragments.main.FragmentSendListings

class MainLayoutViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {
    var position: Int = 0

    override fun createFragment(position: Int): Fragment {
        // Holds the last position this adapter built a page for, which need not be the page on
        // screen.
        this.position = position

        return when(position) {
            1 -> FragmentSearchListings()
            2 -> FragmentSendListings()
            3 -> FragmentOwnListings()
            else -> FragmentMain()
        }
    }

    override fun getItemCount(): Int = 4
}
