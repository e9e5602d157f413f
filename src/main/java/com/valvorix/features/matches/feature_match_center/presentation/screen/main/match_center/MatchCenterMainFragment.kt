/*
 * Shows one day's matches of the followed tournaments, with the live ones on top. load fetches the
 * live, finished and upcoming tournaments for that day and stores them in lives and tournaments.
 * render maps those fields with MatchCenterItemsMapper and hands the result to the single adapter.
 * Opening all lives and toggling a bell only change showLives or subscribed and call render again,
 * without a new fetch. Tapping a match opens it through the app navigator.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonMatchTeaserDelegates
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.extensions.setVisibleOrGone
import com.valvorix.common.common_utils.dagger.HasComponentDependencies
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_network.models.match_center.MatchCenterTournament
import com.valvorix.features.matches.feature_match_center.databinding.FragmentMatchCenterBinding
import com.valvorix.features.matches.feature_match_center.di.FeatureMatchCenterDependencies
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * The matches tab: the day's matches of the followed tournaments with the live ones paged on top,
 * or, with openLives or after "show all", the live matches in one card per tournament.
 */
class MatchCenterMainFragment : Fragment(R.layout.fragment_match_center) {
    private val binding: FragmentMatchCenterBinding by viewBinding(FragmentMatchCenterBinding::bind)
    private lateinit var dependencies: FeatureMatchCenterDependencies
    private lateinit var mapper: MatchCenterItemsMapper
    private lateinit var adapter: ListDelegationAdapter<List<Any>>

    /**
     * Chooses between the per-tournament live cards and the day's list. It starts from the
     * openLives argument, and once true it stays true in this fragment.
     */
    private var showLives = false
    /**
     * Ids of matches with the bell on, kept only in this field and read on each render.
     */
    private val subscribed = mutableSetOf<String>()
    /**
     * Results of the last load. render reads them, so openLives and bell taps redraw without a new
     * fetch.
     */
    private var lives: List<MatchCenterTournament> = emptyList()
    private var tournaments: List<MatchCenterTournament> = emptyList()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The application must implement HasComponentDependencies and hold a provider for
        // FeatureMatchCenterDependencies, otherwise the cast on the next line fails.
        val provider = (context.applicationContext as HasComponentDependencies).dependencies[FeatureMatchCenterDependencies::class.java]
        dependencies = provider?.get() as FeatureMatchCenterDependencies
        mapper = MatchCenterItemsMapper(context)
        showLives = requireArguments().getBoolean(ARG_OPEN_LIVES)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Three delegates: the live container, the per-tournament live card and the day's teaser
        // row. The container's second callback does nothing.
        adapter = ListDelegationAdapter(
            CommonMatchTeaserDelegates.matchShortTeaserContainer(::openMatch, {}, ::openLives),
            CommonMatchTeaserDelegates.matchShortTeaserCard(::openMatch),
            CommonMatchTeaserDelegates.matchTeaserItem(::openMatch, ::toggleSubscription),
        )
        binding.recyclerView.adapter = adapter
        load()
    }

    override fun onDestroyView() {
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    /**
     * Live matches, and for the day's list each tournament's played and coming matches in the order
     * they start. A date of 0 or none is today.
     */
    private fun load() {
        // getLong returns 0 when the argument is absent or stored as null by newInstance, and
        // takeIf also rejects negatives, so 0, -5 or no date all mean now.
        val date = requireArguments().getLong(ARG_OPEN_MATCHES_FOR_DATE).takeIf { it > 0 } ?: System.currentTimeMillis()
        // Formats the date as year-month-day in the default time zone; Locale.US keeps the digits
        // Western in any language.
        val clientDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date)
        // Runs in the view's lifecycle scope, so destroying the view cancels the requests.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val source = dependencies.matchCenterNetworkSource()
                val language = dependencies.settingsLocalSource().getLanguage()
                val tags = getString(StringsR.string.match_center_tags)
                // The live list comes from its own request with MatchState.LIVE.
                lives = source.loadTournamentsWithMatches(tags, language, clientDate, MatchState.LIVE).tournaments
                // The finished and upcoming requests run one after another. A tournament that
                // appears in both is merged by id into one, keeping the first copy's other fields,
                // and all its matches are sorted by start time, so finished matches at 18:00 and
                // 20:00 plus an upcoming one at 21:00 come out in that order. Tournaments keep the
                // order of their first appearance.
                tournaments = listOf(MatchState.FINISHED, MatchState.UPCOMING)
                    .flatMap { source.loadTournamentsWithMatches(tags, language, clientDate, it).tournaments }
                    .groupBy { it.id }
                    .map { (_, parts) -> parts.first().copy(matches = parts.flatMap { it.matches }.sortedBy { it.startTime }) }
                render()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Logger.logError(e)
                binding.message.setText(StringsR.string.load_error)
            }
        }
    }

    private fun render() {
        // In lives mode the day's list is left out entirely.
        val items: List<Any> = if (showLives) {
            mapper.liveCards(lives)
        } else {
            // The live container comes first and is dropped when nothing is live, so the list may
            // start directly with teasers.
            listOfNotNull(mapper.liveContainer(lives)) + mapper.teasers(tournaments, subscribed)
        }
        adapter.items = items
        adapter.notifyDataSetChanged()
        // The no-matches text replaces any load error left in the same view, and it is visible
        // only for an empty list.
        binding.message.setText(StringsR.string.no_matches)
        binding.message.setVisibleOrGone(items.isEmpty())
    }

    private fun openMatch(matchId: String) = dependencies.appNavigator().openMatch(matchId)

    /**
     * Switches the list to the live cards, using the data already loaded.
     */
    private fun openLives() {
        showLives = true
        render()
    }

    /**
     * The bell follows a match or stops following it; the row shows the new state.
     */
    private fun toggleSubscription(matchId: String, isSubscribed: Boolean) {
        // isSubscribed is the row's state before the tap, so a subscribed match is removed and any
        // other is added.
        if (isSubscribed) subscribed -= matchId else subscribed += matchId
        render()
    }

    companion object {
        private const val ARG_OPEN_LIVES = "arg_open_lives"
        private const val ARG_OPEN_MATCHES_FOR_DATE = "arg_open_matches_for_date"

        fun newInstance(
            openLives: Boolean = false,
            openMatchesForDate: Long? = null,
            updateOnAppStart: Boolean = false,
        ) = MatchCenterMainFragment().apply {
            // A null date is stored as null, which load reads as today.
            arguments = bundleOf(
                ARG_OPEN_LIVES to openLives,
                ARG_OPEN_MATCHES_FOR_DATE to openMatchesForDate,
                "arg_update_on_app_start" to updateOnAppStart,
            )
        }
    }
}
