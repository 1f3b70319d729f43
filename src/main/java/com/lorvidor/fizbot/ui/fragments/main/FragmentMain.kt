package com.lorvidor.fizbot.ui.fragments.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.appbar.AppBarLayout
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.message.Message
import com.lorvidor.fizbot.data.model.stat.WelcomeScreenStats
import com.lorvidor.fizbot.data.network.MessageService
import com.lorvidor.fizbot.data.network.StatService
import com.lorvidor.fizbot.helpers.UtilPreferences
import com.lorvidor.fizbot.helpers.ui.AnimationHelper
import com.lorvidor.fizbot.helpers.utils.PhoneHelper
import com.lorvidor.fizbot.helpers.utils.ShareAppHelper
import com.lorvidor.fizbot.helpers.utils.StaticVariables
import com.lorvidor.fizbot.shared.enums.HomeTabType
import com.lorvidor.fizbot.shared.interfaces.MessageLoadInterface
import com.lorvidor.fizbot.ui.activities.account.ActivityProfile
import com.lorvidor.fizbot.ui.activities.tracking.buyer.ActivityBuyerTracking
import com.lorvidor.fizbot.ui.activities.tracking.listing.ActivityListingTracking
import com.lorvidor.fizbot.ui.activities.tracking.market.ActivityMarketTracking
import com.lorvidor.fizbot.ui.core.BaseFragment
import com.lorvidor.fizbot.ui.fragments.main.tab_messages.MainTabMessagesFragment
import com.lorvidor.fizbot.ui.fragments.main.tab_smart_tools.MainTabSmartToolsFragment

class FragmentMain : BaseFragment(), AppBarLayout.OnOffsetChangedListener,
    MessageLoadInterface {

    private lateinit var statService: StatService

    private var fragmentView: View? = null
    private var messageService: MessageService? = null
    private var utilPreferences: UtilPreferences? = null
    var mainTabMessagesFragment: MainTabMessagesFragment? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (fragmentView == null)
            fragmentView = inflater.inflate(R.layout.layout_main, container, false)

        return fragmentView
    }

    private val fragmentTabs = mutableListOf<Fragment>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        utilPreferences = UtilPreferences(requireContext())
        messageService = MessageService(requireActivity())
        statService = StatService(requireActivity())

        AnimationHelper.loadFizbotAnimation(requireActivity(), requireView().findViewById(R.id.fizbot_container))

        // Deliberately crashes the app once the logo has been tapped enough times
        requireView().findViewById<ImageView>(R.id.fizbot_container).setOnClickListener {
            if (crashCount == 25) {
                Integer.parseInt("fizbot real crash");
            } else {
                crashCount += 1
            }
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).setOnRefreshListener {
            mainTabMessagesFragment?.getMessages(false)
        }

        requireView().findViewById<RelativeLayout>(R.id.market_tracking_container_view)?.setOnClickListener {
            changePage(ActivityMarketTracking::class.java)
        }

        requireView().findViewById<RelativeLayout>(R.id.listing_tracking_container_view)?.setOnClickListener {
            changePage(ActivityListingTracking::class.java)
        }

        requireView().findViewById<RelativeLayout>(R.id.buyer_tracking_container_view)?.setOnClickListener {
            changePage(ActivityBuyerTracking::class.java)
        }

        // After a configuration change the pager shows the tab it restored, so that one is kept.
        mainTabMessagesFragment = requireActivity().supportFragmentManager.fragments.filterIsInstance<MainTabMessagesFragment>().firstOrNull() ?: MainTabMessagesFragment()

        fragmentTabs.clear()
        fragmentTabs.add(MainTabSmartToolsFragment())
        mainTabMessagesFragment?.let {
            fragmentTabs.add(mainTabMessagesFragment!!)
        }

        requireView().findViewById<ViewPager2>(R.id.viewPagerBottomTabs).adapter = MainTabAdapter(fragmentTabs, requireActivity())

        requireView().findViewById<ViewPager2>(R.id.viewPagerBottomTabs).offscreenPageLimit = 2

        requireView().findViewById<Button>(R.id.settings_btn)?.setOnClickListener {
            changePage(ActivityProfile::class.java)
        }

        requireView().findViewById<Button>(R.id.help_btn)?.setOnClickListener {
            if (ShareAppHelper.checkWhatsUp(requireContext()) || ShareAppHelper.checkWhatsUpBusiness(requireContext())) {
                ShareAppHelper.shareOnWhatsApp(
                        requireContext(),
                        StaticVariables.whatsappPhone,
                        getLanguages(R.string.own_listing_tracking_page_help_message, "${utilPreferences?.firstName} ${utilPreferences?.lastName}"),
                        (utilPreferences?.selectedWhatsApp ?: "").ifEmpty { "com.whatsapp" }
                )
            } else {
                PhoneHelper(requireActivity()).callNumber("+90${StaticVariables.supportPhone}")
            }
        }

        requireView().findViewById<LinearLayout>(R.id.tabMessages)?.setOnClickListener {
            onTabChange(HomeTabType.Messages)
        }

        requireView().findViewById<LinearLayout>(R.id.tabTools)?.setOnClickListener {
            onTabChange(HomeTabType.Tools)
        }

        onTabChange(HomeTabType.Tools)
        mainTabMessagesFragment?.setMessageLoadInterface(this)

        requireView().findViewById<ViewPager2>(R.id.viewPagerBottomTabs).registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                requireView().findViewById<AppBarLayout>(R.id.appBarLayout).setExpanded(true)

                if (position == 1) {
                    onTabChange(HomeTabType.Messages)
                } else if (position == 0) {
                    onTabChange(HomeTabType.Tools)
                }
            }
        })
    }

    override fun onMessagesLoad(messages: List<Message>) {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)?.isRefreshing = false
    }

    private fun onTabChange(type: HomeTabType) {
        when (type) {
            HomeTabType.Tools -> {
                context?.let {
                    requireView().findViewById<View>(R.id.toolsSeperator).setBackgroundColor(
                            ContextCompat.getColor(
                                    it,
                                    R.color.m100
                            )
                    )
                }

                context?.let {
                    requireView().findViewById<View>(R.id.messagesSeperator).setBackgroundColor(
                            ContextCompat.getColor(
                                    it,
                                    R.color.gray_light
                            )
                    )
                }

                requireView().findViewById<ViewPager2>(R.id.viewPagerBottomTabs).setCurrentItem(0, true)
            }

            HomeTabType.Messages -> {
                context?.let {
                    requireView().findViewById<View>(R.id.toolsSeperator).setBackgroundColor(
                            ContextCompat.getColor(
                                    it,
                                    R.color.gray_light
                            )
                    )
                }

                context?.let {
                    requireView().findViewById<View>(R.id.messagesSeperator).setBackgroundColor(
                            ContextCompat.getColor(
                                    it,
                                    R.color.m100
                            )
                    )
                }

                requireView().findViewById<ViewPager2>(R.id.viewPagerBottomTabs).setCurrentItem(1, true)
            }

            else -> {}
        }

        requireView().findViewById<AppBarLayout>(R.id.appBarLayout).setExpanded(true, true)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)?.isEnabled = verticalOffset == 0
    }

    private fun getStats() {
        statService.getWelcomeScreenStats { response ->
            activity?.runOnUiThread {
                if (view == null) return@runOnUiThread
                val messageCount = ((response.data as? WelcomeScreenStats)?.newMessageCount ?: 0)

                if (messageCount > 0) {
                    requireView().findViewById<CardView>(R.id.messageCountView)?.visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.messageCountText)?.text = messageCount.toString()
                } else {
                    requireView().findViewById<CardView>(R.id.messageCountView)?.visibility = View.GONE
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        requireView().findViewById<AppBarLayout>(R.id.appBarLayout).addOnOffsetChangedListener(this)
        getStats()
    }

    override fun onPause() {
        super.onPause()

        requireView().findViewById<AppBarLayout>(R.id.appBarLayout).removeOnOffsetChangedListener(this)
    }

    var crashCount = 0
}
