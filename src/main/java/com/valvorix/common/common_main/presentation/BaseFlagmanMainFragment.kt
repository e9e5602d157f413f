package com.valvorix.common.common_main.presentation

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.valvorix.common.common_main.R
import com.valvorix.common.common_main.di.common_main_module.CommonMainComponent
import com.valvorix.common.common_main.presentation.model.TabItem
import com.valvorix.common.common_utils.event_mediator.EventMediator
import javax.inject.Inject

/**
 * The main screen of a flagman app: the tabs that createTabs gives once, switched by the bottom bar. A
 * tab keeps its fragment while another is shown, also while a screen is opened over the main one;
 * choosing the shown tab again tells its screen to go back to the top.
 */
abstract class BaseFlagmanMainFragment : Fragment(R.layout.fragment_flagman_main) {

    @Inject
    lateinit var eventMediator: EventMediator

    private var tabs: List<TabItem> = emptyList()
    private var bottomNavigation: BottomNavigationView? = null
    private var requestedTabId: Int? = null

    abstract fun createTabs(): List<TabItem>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        CommonMainComponent.get().inject(this)
    }

    /**
     * Selects the tab whose BottomTabs.tabId is tabId. Before the view exists the tab is kept and shown
     * first.
     */
    fun selectTab(tabId: Int) {
        requestedTabId = tabId
        val tab = tabs.find { it.tab.tabId == tabId } ?: return
        bottomNavigation?.selectedItemId = tab.id
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (tabs.isEmpty()) tabs = createTabs()
        val navigation = view.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!
        bottomNavigation = navigation
        tabs.forEachIndexed { index, tab ->
            navigation.menu.add(Menu.NONE, tab.id, index, tab.title).setIcon(tab.drawableRes)
        }
        navigation.setOnItemSelectedListener { item ->
            tabs.find { it.id == item.itemId }?.let { showTab(it) }
            true
        }
        navigation.setOnItemReselectedListener { eventMediator.publish(EVENT_TAB_RESELECTED) }
        val first = tabs.find { it.fragment.isAdded && !it.fragment.isHidden }
            ?: tabs.find { it.tab.tabId == requestedTabId } ?: tabs.first()
        navigation.selectedItemId = first.id
        showTab(first)
    }

    override fun onDestroyView() {
        bottomNavigation = null
        super.onDestroyView()
    }

    /**
     * Shows the tab's fragment and hides the other tabs'. A fragment of no current tab, one the system
     * restored after the activity was recreated, is removed.
     */
    private fun showTab(tab: TabItem) {
        val transaction = childFragmentManager.beginTransaction()
        childFragmentManager.fragments.filter { it !== tab.fragment }.forEach { fragment ->
            if (tabs.any { it.fragment === fragment }) transaction.hide(fragment) else transaction.remove(fragment)
        }
        if (tab.fragment.isAdded) transaction.show(tab.fragment) else transaction.add(R.id.main_tabs_container, tab.fragment)
        transaction.commitNow()
    }

    private companion object {
        const val EVENT_TAB_RESELECTED = "bottom_tab_reselected"
    }
}
