/*
 * Shows one match: a header with its teams, score and time, and below it a list whose rows come
 * from one of three tabs. onAttach builds the four repositories from the app's dependencies and
 * picks the first tab. onViewCreated wires the tab buttons and the refresh, then starts load,
 * which fetches the match and then fills the rows map for every tab before showing the current
 * one. Tab clicks and broadcast refreshes only swap or replace entries of that map and then call
 * show, which binds the chosen list to the single adapter.
 */
package com.valvorix.features.matches.feature_match.presentation.screen.main

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.TeamSide
import com.valvorix.common.common_models.domain.match.TeaserMatchModel
import com.valvorix.common.common_models.domain.match.match_broadcast.MatchBroadcastMessageModel
import com.valvorix.common.common_models.domain.match.match_broadcast.MatchBroadcastMessageUpdateType
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.extensions.setVisibleOrGone
import com.valvorix.common.common_utils.dagger.HasComponentDependencies
import com.valvorix.features.matches.feature_match.data.repository.BroadcastRepositoryImpl
import com.valvorix.features.matches.feature_match.data.repository.MatchRepositoryImpl
import com.valvorix.features.matches.feature_match.data.repository.SquadRepositoryImpl
import com.valvorix.features.matches.feature_match.data.repository.StatisticsRepositoryImpl
import com.valvorix.features.matches.feature_match.databinding.FragmentMatchBinding
import com.valvorix.features.matches.feature_match.databinding.ItemMatchRowBinding
import com.valvorix.features.matches.feature_match.di.FeatureMatchDependencies
import com.valvorix.features.matches.feature_match.domain.repository.BroadcastRepository
import com.valvorix.features.matches.feature_match.domain.repository.MatchRepository
import com.valvorix.features.matches.feature_match.domain.repository.SquadRepository
import com.valvorix.features.matches.feature_match.domain.repository.StatisticsRepository
import kotlinx.coroutines.launch

/**
 * A match: its sides, score and stage on top, and its text broadcast, statistics or line-ups below,
 * one tab at a time. Pulling the broadcast down takes its updates.
 */
class MatchMainFragment : Fragment(R.layout.fragment_match) {

    /** The tab the match screen opens on; null lets the screen choose. */
    enum class StartTab { STATISTICS, TEXT_BROADCAST }

    /** One line of a tab: a left, a middle and a right text. */
    data class MatchRowUIModel(val start: String, val middle: String, val end: String)

    /**
     * Keys of rows; the tab on screen is kept in tab.
     */
    private enum class Tab { BROADCAST, STATISTICS, LINE_UPS }

    private val binding: FragmentMatchBinding by viewBinding(FragmentMatchBinding::bind)
    private lateinit var dependencies: FeatureMatchDependencies
    private lateinit var matchRepository: MatchRepository
    private lateinit var broadcastRepository: BroadcastRepository
    private lateinit var statisticsRepository: StatisticsRepository
    private lateinit var squadRepository: SquadRepository
    /**
     * Each tab's rows, filled by load and, for BROADCAST, replaced by updateBroadcast; a tab with
     * no entry shows as empty.
     */
    private val rows = mutableMapOf<Tab, List<MatchRowUIModel>>()
    /**
     * One adapter serves every tab, and show swaps its items. Its only delegate binds
     * MatchRowUIModel, the only type the rows hold.
     */
    private val adapter = ListDelegationAdapter<List<Any>>(rowDelegate())
    /**
     * Set in onAttach and on every show, so a refresh or a finished load redraws the tab the user
     * is on.
     */
    private lateinit var tab: Tab

    /**
     * Becomes an empty id when the argument is missing; requireArguments throws if the fragment
     * has no arguments at all, so create it with newInstance.
     */
    private val matchId: String by lazy(LazyThreadSafetyMode.NONE) { requireArguments().getString(ARG_MATCH_ID).orEmpty() }
    private val startTab: StartTab? by lazy(LazyThreadSafetyMode.NONE) {
        // valueOf throws on a name that is not a StartTab; newInstance stores only StartTab names
        // or null.
        requireArguments().getString(ARG_START_TAB)?.let(StartTab::valueOf)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The application must implement HasComponentDependencies and hold a provider for
        // FeatureMatchDependencies, otherwise the cast on the next line fails.
        val provider = (context.applicationContext as HasComponentDependencies).dependencies[FeatureMatchDependencies::class.java]
        dependencies = provider?.get() as FeatureMatchDependencies
        val source = dependencies.matchNetworkSource()
        val settings = dependencies.settingsLocalSource()
        // The same source and settings objects go to all four repositories; only the match and
        // squad repositories also take the result handler.
        matchRepository = MatchRepositoryImpl(source, settings, dependencies.resultHandler())
        broadcastRepository = BroadcastRepositoryImpl(source, settings)
        statisticsRepository = StatisticsRepositoryImpl(source, settings)
        squadRepository = SquadRepositoryImpl(source, settings, dependencies.resultHandler())
        // Only STATISTICS opens on its own tab; both null and TEXT_BROADCAST start on the
        // broadcast, and no start value leads to LINE_UPS.
        tab = if (startTab == StartTab.STATISTICS) Tab.STATISTICS else Tab.BROADCAST
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tabs can be clicked before load ends; show then finds no rows and displays the
        // no-data message.
        binding.recyclerView.adapter = adapter
        binding.tabBroadcast.setOnClickListener { show(Tab.BROADCAST) }
        binding.tabStatistics.setOnClickListener { show(Tab.STATISTICS) }
        binding.tabLineUps.setOnClickListener { show(Tab.LINE_UPS) }
        binding.srlContainer.setOnRefreshListener(::updateBroadcast)
        load()
    }

    override fun onDestroyView() {
        // The adapter field outlives the view, so the recycler view is detached from it here, and
        // the refresh listener is removed.
        binding.recyclerView.adapter = null
        binding.srlContainer.setOnRefreshListener(null)
        super.onDestroyView()
    }

    /**
     * The match first; a match that can't be loaded shows the error and nothing else.
     */
    private fun load() = viewLifecycleOwner.lifecycleScope.launch {
        // detail is the start tab's name, or TEXT_BROADCAST when none was given. A failure here
        // stops the whole load, so every tab stays empty.
        val match = matchRepository.reloadData(matchId, detail = (startTab ?: StartTab.TEXT_BROADCAST).name)
        if (match !is OperationResult.Success) {
            binding.message.setText(StringsR.string.load_error)
            return@launch
        }
        showMatch(match.data)
        // The other three loads run one after another; a failed one leaves its tab with an empty
        // list rather than an error.
        rows[Tab.BROADCAST] = broadcastRows(broadcastRepository.reloadData(matchId))
        rows[Tab.STATISTICS] = (statisticsRepository.reloadData(matchId) as? OperationResult.Success)?.data.orEmpty()
            .map { MatchRowUIModel(it.home, it.name, it.away) }
        val squad = (squadRepository.loadData(matchId) as? OperationResult.Success)?.data.orEmpty()
        // Home rows put the number first and away rows put it last, so the numbers sit at the
        // outer edges. trim drops the space left by a null number: number 7 with names A and B
        // gives "7 A B", and no number gives "A B".
        val home = squad.filter { it.teamSide == TeamSide.HOME }.map { "${it.number ?: ""} ${it.name.firstName} ${it.name.lastName}".trim() }
        val away = squad.filter { it.teamSide == TeamSide.AWAY }.map { "${it.name.firstName} ${it.name.lastName} ${it.number ?: ""}".trim() }
        // Pairs the sides by index into as many rows as the longer side has players; with 11 home
        // and 9 away players, the last two rows have an empty right text.
        rows[Tab.LINE_UPS] = List(maxOf(home.size, away.size)) { MatchRowUIModel(home.getOrElse(it) { "" }, "", away.getOrElse(it) { "" }) }
        // Shows the tab chosen in onAttach, or the one clicked while the data was loading.
        show(tab)
    }

    private fun updateBroadcast() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The language is read from settings on each refresh, while the first load in
            // reloadData takes none.
            val updates = broadcastRepository.getBroadcastUpdates(matchId, dependencies.settingsLocalSource().getLanguage())
            // A failed update keeps the rows shown before, and the refreshing state ends either
            // way.
            if (updates is OperationResult.Success) rows[Tab.BROADCAST] = broadcastRows(updates)
            binding.srlContainer.isRefreshing = false
            // Refresh is enabled only on BROADCAST, so this redraws that tab.
            show(tab)
        }
    }

    private fun showMatch(match: TeaserMatchModel) {
        val home = match.homeTeamModel
        val away = match.awayTeamModel
        // An upcoming match shows " - "; any other shows both scores with 0 for a missing one, so
        // 2 and null give "Home 2 : 0 Away".
        val score = if (match.matchState == MatchState.UPCOMING) " - " else " ${home.score ?: 0} : ${away.score ?: 0} "
        binding.teams.text = home.name + score + away.name
        // A LIVE match shows its current minute, such as 67'; every other state shows the
        // formatted start time.
        val time = if (match.matchState == MatchState.LIVE) "${match.currentMinute}'" else
            DateTimeUIUtils.formatDate(requireContext(), match.startTime, true)
        // Empty parts are dropped so no separator is doubled; an empty round name gives "STAGE ·
        // time".
        binding.info.text = listOf(match.matchStage.name, match.roundName, time).filter { it.isNotEmpty() }.joinToString(" · ")
    }

    /** Deleted messages are left out. */
    private fun broadcastRows(result: OperationResult<List<MatchBroadcastMessageModel>>) =
        (result as? OperationResult.Success)?.data.orEmpty()
            .filter { it.messageUpdateType != MatchBroadcastMessageUpdateType.DELETED }
            .map { MatchRowUIModel("${it.minute}'", listOfNotNull(it.title, it.text).joinToString(": "), it.iconType?.name.orEmpty()) }

    /**
     * Disables the button of the tab on screen and enables the other two.
     */
    private fun show(tab: Tab) {
        this.tab = tab
        binding.tabBroadcast.isEnabled = tab != Tab.BROADCAST
        binding.tabStatistics.isEnabled = tab != Tab.STATISTICS
        binding.tabLineUps.isEnabled = tab != Tab.LINE_UPS
        binding.srlContainer.isEnabled = tab == Tab.BROADCAST
        // A tab that has not been loaded yet yields an empty list.
        val shown = rows[tab].orEmpty()
        adapter.items = shown
        // The whole list is redrawn because the tab's list is replaced outright.
        adapter.notifyDataSetChanged()
        // The text is set again each time because load may have put the error text in the same
        // view; it is visible only for an empty list.
        binding.message.setText(StringsR.string.match_no_data)
        binding.message.setVisibleOrGone(shown.isEmpty())
    }

    /**
     * Binds a row's start, middle and end texts to the three views of the item layout.
     */
    private fun rowDelegate() = adapterDelegateViewBinding<MatchRowUIModel, Any, ItemMatchRowBinding>(
        { inflater, parent -> ItemMatchRowBinding.inflate(inflater, parent, false) }
    ) {
        bind {
            binding.start.text = item.start
            binding.middle.text = item.middle
            binding.end.text = item.end
        }
    }

    companion object {
        private const val ARG_MATCH_ID = "arg_match_id"
        private const val ARG_START_TAB = "arg_start_tab"

        /**
         * Stores the start tab by name, or null, which the screen reads back with valueOf.
         */
        fun newInstance(matchId: String, startTab: StartTab? = null) = MatchMainFragment().apply {
            arguments = bundleOf(ARG_MATCH_ID to matchId, ARG_START_TAB to startTab?.name)
        }
    }
}
