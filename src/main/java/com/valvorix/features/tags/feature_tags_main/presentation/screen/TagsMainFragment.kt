/*
 * Hosts a tag screen. It builds its view model from the fragment arguments and the app's
 * dependency map, then draws each state into header texts, a retry button, a TabLayout and a child
 * fragment for the selected tab. Control flows both ways: a tab the user picks goes out through
 * the listener, while each new state comes in through render, which rebuilds or reselects tabs
 * with the listener detached. Tab content lives in childFragmentManager under the tab's enum name.
 */
package com.valvorix.features.tags.feature_tags_main.presentation.screen

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayout
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_utils.dagger.HasComponentDependencies
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadFragment
import com.valvorix.features.tags.feature_tags_main.R
import com.valvorix.features.tags.feature_tags_main.databinding.FragmentTagsMainBinding
import com.valvorix.features.tags.feature_tags_main.di.FeatureTagsMainDependencies
import com.valvorix.features.tags.feature_tags_main.domain.interactor.TagsMainInteractor
import com.valvorix.features.tags.feature_tags_main.presentation.mapper.TabUIMapper
import com.valvorix.features.tags.feature_tags_main.presentation.model.TagsTab
import org.orbitmvi.orbit.viewmodel.observe

/**
 * A tag's header and its tabs; a tab picked here shows at once and is announced as its open_* event,
 * which the view model answers by selecting it (it answers none for MAIN).
 */
class TagsMainFragment : Fragment(R.layout.fragment_tags_main) {

    private val viewBinding: FragmentTagsMainBinding by viewBinding(FragmentTagsMainBinding::bind)

    /**
     * Resolved on first use, which needs an attached context. The application must implement
     * HasComponentDependencies and hold an entry for this class, or getValue throws
     * NoSuchElementException.
     */
    private val dependencies by lazy {
        (requireContext().applicationContext as HasComponentDependencies)
            .dependencies.getValue(FeatureTagsMainDependencies::class.java).get() as FeatureTagsMainDependencies
    }

    /**
     * The start tab is the TagsTab whose exact name equals arg_name, else MAIN. A name such as
     * "Club name" gives MAIN, and so does the five-argument newInstance, which sets no arg_name at
     * all.
     */
    private val viewModel: TagsMainViewModel by viewModels {
        viewModelFactory {
            initializer {
                TagsMainViewModel(
                    tagId = requireArguments().getString("arg_tag_id").orEmpty(),
                    tab = TagsTab.entries.firstOrNull { it.name == requireArguments().getString("arg_name") } ?: TagsTab.MAIN,
                    tagsMainInteractor = TagsMainInteractor(dependencies.apolloClient()),
                    userDataLocalSource = dependencies.userDataLocalSource(),
                    appNavigator = dependencies.appNavigator(),
                    eventMediator = dependencies.eventMediator(),
                    tabUIMapper = TabUIMapper(dependencies.resourceManager()),
                )
            }
        }
    }

    private val tabListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            // The event is "open_" plus the lowercased name, so SQUAD sends "open_squad". The cast
            // holds because render tags every tab with its TagsTab.
            dependencies.eventMediator().publish("open_" + (tab.tag as TagsTab).name.lowercase())
            showTab(tab.tag as TagsTab)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) = Unit

        override fun onTabReselected(tab: TabLayout.Tab) = Unit
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.backButton.setOnClickListener { viewModel.navigateBack() }
        viewBinding.profileButton.setOnClickListener { viewModel.openProfile() }
        viewBinding.retryButton.setOnClickListener { viewModel.reloadData() }
        // Bound to viewLifecycleOwner, so render stops with the view and never touches a destroyed
        // binding.
        viewModel.observe(lifecycleOwner = viewLifecycleOwner, state = ::render)
    }

    private fun render(state: TagsMainState) = with(viewBinding) {
        title.text = state.title
        subtitle.text = state.subtitle
        retryButton.isVisible = state.isError
        // Detached while tabs are rebuilt and selected in code, so those changes publish no open_*
        // event. It is added back after the selection.
        tabs.removeOnTabSelectedListener(tabListener)
        // Only the order of TagsTab tags is compared, not titles: tabs [MAIN, SQUAD] are kept for
        // state [MAIN, SQUAD], but rebuilt for [MAIN, TABLE, SQUAD].
        if ((0 until tabs.tabCount).map { tabs.getTabAt(it)!!.tag } != state.tabs.map { it.tab }) {
            // Tabs are added with false, so adding selects nothing and the selection below is the
            // only one made.
            tabs.removeAllTabs()
            state.tabs.forEach { tabs.addTab(tabs.newTab().setText(it.title).setTag(it.tab), false) }
        }
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.firstOrNull { it.tag == state.selectedTab }?.takeIf { !it.isSelected }?.select()
        tabs.addOnTabSelectedListener(tabListener)
        showTab(state.selectedTab)
    }

    /**
     * The selected tab's screen, made once per tab; tabs of other features show nothing here.
     */
    private fun showTab(tab: TagsTab?) {
        val name = tab?.name ?: return
        // A child tagged with this name means the tab is already shown. Tabs without content leave
        // no tagged child, so each call for them runs the removal again.
        if (childFragmentManager.findFragmentByTag(name) != null) return
        val content = tabContent(tab)
        childFragmentManager.beginTransaction().apply {
            // All child fragments go before the new one is added. commitNow ends the swap before
            // returning, so the next lookup by name sees it.
            childFragmentManager.fragments.forEach { remove(it) }
            if (content != null) add(R.id.tab_container, content, name)
        }.commitNow()
    }

    private fun tabContent(tab: TagsTab): Fragment? = when (tab) {
        // Only SQUAD has content here, and it gets the tag id as its team id.
        TagsTab.SQUAD -> SquadFragment.newInstance(teamId = requireArguments().getString("arg_tag_id").orEmpty())
        else -> null
    }

    companion object {
        fun newInstance(tagId: String, name: String?) = TagsMainFragment().apply {
            arguments = bundleOf("arg_tag_id" to tagId, "arg_name" to name)
        }

        /**
         * Stores the category as its enum name. This screen reads only arg_tag_id of these
         * arguments.
         */
        fun newInstance(
            tagId: String,
            category: TagCategory,
            tagObjectName: String,
            tagObjectLogo: String,
            tagObjectId: String,
        ) = TagsMainFragment().apply {
            arguments = bundleOf(
                "arg_tag_id" to tagId,
                "arg_category" to category.name,
                "arg_tag_object_name" to tagObjectName,
                "arg_tag_object_logo" to tagObjectLogo,
                "arg_tag_object_id" to tagObjectId,
            )
        }
    }
}
