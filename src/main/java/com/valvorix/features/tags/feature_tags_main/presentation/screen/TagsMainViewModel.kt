/*
 * Drives the tag screen's state with Orbit MVI. When the container is created, it starts six
 * long-lived subscriptions to event-mediator keys, each switching the selected tab, and then loads
 * the tag details. reloadData turns the interactor's results into loading, content or error state.
 * Profile and back navigation go to the app navigator.
 */
package com.valvorix.features.tags.feature_tags_main.presentation.screen

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.features.tags.feature_tags_main.domain.interactor.TagsMainInteractor
import com.valvorix.features.tags.feature_tags_main.presentation.mapper.TabUIMapper
import com.valvorix.features.tags.feature_tags_main.presentation.model.TagsTab
import kotlinx.coroutines.flow.onStart
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/**
 * tagId is the key for every details request, and tab becomes selectedTab after each successful
 * load.
 */
internal class TagsMainViewModel(
    private val tagId: String,
    private val tab: TagsTab,
    private val tagsMainInteractor: TagsMainInteractor,
    private val userDataLocalSource: UserDataLocalSource,
    private val appNavigator: AppNavigator,
    private val eventMediator: EventMediator,
    private val tabUIMapper: TabUIMapper
) : ViewModel(), ContainerHost<TagsMainState, Nothing> {

    /**
     * Each subscription runs as its own intent, so their endless collects don't block one another
     * or the initial reloadData call.
     */
    override val container = container<TagsMainState, Nothing>(TagsMainState.initial()) {
        collectOpenTableEvent()
        collectOpenCalendarEvent()
        collectOpenSquadEvent()
        collectOpenStatisticEvent()
        collectOpenCareerEvent()
        collectOpenTransfersEvent()
        reloadData()
    }

    /**
     * The collect lasts as long as the container's scope. A tab chosen here is replaced by the
     * constructor's tab on the next successful reload. For example, an "open_calendar" event
     * followed by a reload ends with selectedTab = tab.
     */
    private fun collectOpenCalendarEvent() = intent {
        eventMediator.subscribe("open_calendar")
            .collect { reduce { state.copy(selectedTab = TagsTab.CALENDAR) } }
    }

    private fun collectOpenCareerEvent() = intent {
        eventMediator.subscribe("open_career")
            .collect { reduce { state.copy(selectedTab = TagsTab.CAREER) } }
    }

    private fun collectOpenSquadEvent() = intent {
        eventMediator.subscribe("open_squad")
            .collect { reduce { state.copy(selectedTab = TagsTab.SQUAD) } }
    }

    private fun collectOpenStatisticEvent() = intent {
        eventMediator.subscribe("open_statistic")
            .collect { reduce { state.copy(selectedTab = TagsTab.STATISTIC) } }
    }

    private fun collectOpenTableEvent() = intent {
        eventMediator.subscribe("open_table")
            .collect { reduce { state.copy(selectedTab = TagsTab.TABLE) } }
    }

    private fun collectOpenTransfersEvent() = intent {
        eventMediator.subscribe("open_transfers")
            .collect { reduce { state.copy(selectedTab = TagsTab.TRANSFERS) } }
    }

    /**
     * The user id is read when the intent runs, not when the ViewModel is created.
     */
    fun openProfile() = intent {
        appNavigator.openProfile(userDataLocalSource.getUserId())
    }

    /**
     * Every emission from the details flow is handled, so a flow that emits several times updates
     * the state several times.
     */
    fun reloadData() = intent {
        tagsMainInteractor.getTagDetails(tagId)
            .onStart {
                // isError is cleared on every start, so a value set by a failure lasts only
                // until the next reload.
                reduce { state.copy(isLoading = true, isError = false) }
            }
            .collect { resource ->
                resource
                    .onSuccess { tagDetails ->
                        reduce {
                            // isError is not set here because onStart has already cleared it for
                            // this load.
                            state.copy(
                                title = tagDetails.title,
                                subtitle = tagDetails.subtitle,
                                category = tagDetails.category,
                                logoUrl = tagDetails.logoUrl,
                                imageUrl = tagDetails.imageUrl,
                                backgroundUrl = tagDetails.backgroundUrl,
                                tabs = tabUIMapper.map(tagDetails.tabs),
                                selectedTab = tab,
                                isLoading = false
                            )
                        }
                    }
                    .onFailure {
                        // Title, tabs and the other content from an earlier success stay in state,
                        // with only the flags changed.
                        reduce { state.copy(isLoading = false, isError = true) }
                    }
            }
    }

    /**
     * Runs directly on the caller's thread rather than as an intent.
     */
    fun navigateBack() {
        appNavigator.goBack()
    }
}
