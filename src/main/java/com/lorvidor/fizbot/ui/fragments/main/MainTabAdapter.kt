/*
 * Adapts a fixed list of fragments to ViewPager2 pages, where page count equals list size and each
 * position returns the fragment at that index.
 */
package com.lorvidor.fizbot.ui.fragments.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class MainTabAdapter(val fragments: List<Fragment>, val fragmentActivity: FragmentActivity):FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]

}
