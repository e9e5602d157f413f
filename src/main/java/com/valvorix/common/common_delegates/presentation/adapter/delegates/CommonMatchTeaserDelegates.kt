/*
 * Builds RecyclerView adapter delegates for match teaser rows with the adapterdelegates4
 * view-binding DSL: a short teaser row, a full teaser row with a subscription bell and betting
 * odds, a card that holds a nested list of short teasers, and a paged carousel with a snap helper
 * and page indicator. Each factory takes callbacks and returns a delegate for lists typed Any.
 * Code placed directly in a delegate block runs once when a ViewHolder is created. Code inside
 * `bind` runs on every bind with the current `item`. The private extension helpers style a full
 * teaser binding and are called from the full teaser's bind after its texts are set.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import androidx.recyclerview.widget.PagerSnapHelper
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.databinding.MatchShortTeaserCardBinding
import com.valvorix.common.common_delegates.databinding.MatchShortTeaserContainerBinding
import com.valvorix.common.common_delegates.databinding.MatchShortTeaserItemBinding
import com.valvorix.common.common_delegates.databinding.MatchTeaserItemBinding
import com.valvorix.common.common_delegates.presentation.adapter.MatchShortTeaserCardsAdapter
import com.valvorix.common.common_delegates.presentation.adapter.MatchShortTeaserContainerAdapter
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.extensions.context
import com.valvorix.common.common_ui.presentation.extensions.loadImage
import com.valvorix.common.common_ui.presentation.extensions.loadImageWithCircleCrop
import com.valvorix.common.common_ui.presentation.extensions.setBackgroundColorRes
import com.valvorix.common.common_ui.presentation.extensions.setBackgroundType
import com.valvorix.common.common_ui.presentation.extensions.setDrawableFromResource
import com.valvorix.common.common_ui.presentation.extensions.setMarginDp
import com.valvorix.common.common_ui.presentation.extensions.setPaddingDp
import com.valvorix.common.common_ui.presentation.extensions.setTextColorRes
import com.valvorix.common.common_ui.presentation.extensions.setVisibleOrGone
import com.valvorix.common.common_ui.presentation.listeners.SnapPageScrollListener
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundType
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserContainerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserCardUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel

object CommonMatchTeaserDelegates {

    /**
     * Handles MatchShortTeaserItemUIModel entries. onMatchClick receives the matchId of the row
     * that was tapped.
     */
    fun matchShortTeaserItem(onMatchClick: (String) -> Unit) =
        adapterDelegateViewBinding<MatchShortTeaserItemUIModel, Any, MatchShortTeaserItemBinding>(
            viewBinding = { inflater, root ->
                MatchShortTeaserItemBinding.inflate(inflater, root, false)
            }
        ) {
            // The listener is set once per ViewHolder, but `item` is read when the tap happens, so
            // a recycled view reports the matchId of whatever item it currently shows.
            binding.root.setOnClickListener {
                onMatchClick(item.matchId)
            }
            bind {
                with(binding) {
                    // Only the left and right margins come from the item. They are reapplied on
                    // every bind so a recycled view takes the new item's value.
                    root.setMarginDp(
                        left = item.marginHorizontalDp,
                        right = item.marginHorizontalDp
                    )

                    score.setVisibleOrGone(item.showScore)
                    penalty.setVisibleOrGone(item.showPenalty)
                    liveMinute.setVisibleOrGone(item.showLiveMinute)
                    status.setVisibleOrGone(item.showStatus, false)
                    date.setVisibleOrGone(item.showDate)
                    status.text = item.status
                    score.text = item.score
                    liveMinute.text = item.liveMinute
                    teamHomeName.text = item.teamHomeName

                    teamHomeNameSecond.text = item.teamHomeNameSecond
                    // The visibility of the second name line is set on every bind, so a recycled
                    // row never keeps a second line from a previous item.
                    teamHomeNameSecond.setVisibleOrGone(item.showTeamHomeNameSecond)
                    teamAwayName.text = item.teamAwayName

                    teamAwayNameSecond.text = item.teamAwayNameSecond
                    teamAwayNameSecond.setVisibleOrGone(item.showTeamAwayNameSecond)

                    //Icons
                    teamHomeLogo.loadImageWithCircleCrop(item.teamHomeLogo, R.drawable.ic_team_placeholder)
                    teamAwayLogo.loadImageWithCircleCrop(item.teamAwayLogo, R.drawable.ic_team_placeholder)

                    //Date
                    date.text = DateTimeUIUtils.formatDate(
                        binding.context,
                        item.date,
                        false
                    )

                    // The `when` is used as an expression, so it must cover every BackgroundType
                    // value; adding a value stops compilation until a branch is added here. FIRST
                    // and LAST get edge drawables, SINGLE gets a standalone one, and MIDDLE stays
                    // flat so stacked rows join into one block.
                    root.setBackgroundResource(
                        when (item.backgroundType) {
                            BackgroundType.SINGLE -> R.drawable.bg_item_single
                            BackgroundType.FIRST -> R.drawable.bg_item_first
                            BackgroundType.LAST -> R.drawable.bg_item_last
                            BackgroundType.MIDDLE -> R.drawable.bg_flat
                        }
                    )
                }
            }
        }

    /**
     * Handles MatchTeaserUIModel entries. rootContainerPaddingDp defaults to 0; it pads the
     * wrapper horizontally once here and vertically per bind in setBackgroundStyle.
     */
    fun matchTeaserItem(
        onMatchClick: (String) -> Unit,
        onSubscriptionClick: (matchId: String, isSubscribed: Boolean) -> Unit,
        rootContainerPaddingDp: Int = 0
    ) =
        adapterDelegateViewBinding<MatchTeaserUIModel, Any, MatchTeaserItemBinding>(
            viewBinding = { inflater, root ->
                MatchTeaserItemBinding.inflate(inflater, root, false)
            }
        ) {
            // Horizontal padding depends only on the factory argument, not on the item, so it is
            // set once at ViewHolder creation instead of on every bind.
            binding.containerWrapper.setPaddingDp(
                left = rootContainerPaddingDp,
                right = rootContainerPaddingDp
            )
            bind {
                with(binding) {
                    date.setVisibleOrGone(item.showDate)
                    bellIcon.setVisibleOrGone(item.showBellIcon)
                    penaltyScoreContainer.setVisibleOrGone(item.showPenaltyScore)
                    // The separator shows only when both neighbours show. For example, showDate
                    // true with showBellIcon false hides it.
                    dateSeparator.setVisibleOrGone(item.showDate && item.showBellIcon)
                    statusSeparator.setVisibleOrGone(item.showStatusSeparator)
                    bettingContainer.setVisibleOrGone(item.showBetting)

                    // Both branches set an icon, so a recycled row never keeps the bell state of
                    // the previous match.
                    if (item.isSubscribed) {
                        bellIcon.setDrawableFromResource(R.drawable.ic_bell_filled)
                    } else {
                        bellIcon.setDrawableFromResource(R.drawable.ic_bell)
                    }

                    status.text = item.status

                    scoreHome.text = item.scoreHome
                    scoreAway.text = item.scoreAway

                    penaltyScoreHome.text = item.penaltyScoreHome
                    penaltyScoreAway.text = item.penaltyScoreAway

                    date.text = item.date
                    teamHomeName.text = item.teamHomeName
                    teamAwayName.text = item.teamAwayName
                    bettingHome.text = item.bettingHome

                    bettingDraw.text = item.bettingDraw
                    bettingAway.text = item.bettingAway

                    teamHomeIcon.loadImage(item.teamHomeLogo, R.drawable.ic_team_placeholder)
                    teamAwayIcon.loadImage(item.teamAwayLogo, R.drawable.ic_team_placeholder)

                    // The two style helpers run after the texts are set. setStatusStyle also
                    // decides whether the main scores are visible, which nothing earlier in this
                    // bind sets.
                    setBackgroundStyle(item.backgroundType, rootContainerPaddingDp)
                    setStatusStyle(item.statusType)

                    // Both click listeners are replaced on every bind and read `item` at click
                    // time.
                    container.setOnClickListener {
                        onMatchClick(item.matchId)
                    }

                    // isSubscribed is the state shown before the tap; the callback receives that
                    // old value together with the matchId.
                    bellIcon.setOnClickListener {
                        onSubscriptionClick(item.matchId, item.isSubscribed)
                    }
                }
            }
        }

    /**
     * Maps the match status to the central score icon, the status text colour, the score and
     * penalty backgrounds, and whether the main scores are shown. LIVE and FINISHED show scores.
     * FUTURE, POSTPONED, CANCELED and ABANDONED hide them and use the upcoming icon.
     */
    private fun MatchTeaserItemBinding.setStatusStyle(type: MatchTeaserUIModel.StatusType) {
        when (type) {
            MatchTeaserUIModel.StatusType.LIVE -> {
                scoreCentralIcon.setImageResource(R.drawable.ic_score_central_played)
                status.setTextColorRes(R.color.status_live)
                scoreContainer.setBackgroundColorRes(R.color.score_live_background)
                penaltyScoreContainer.setBackgroundColorRes(R.color.score_live_background)
                scoreAway.setVisibleOrGone(true)
                scoreHome.setVisibleOrGone(true)
            }
            MatchTeaserUIModel.StatusType.FINISHED -> {
                scoreCentralIcon.setImageResource(R.drawable.ic_score_central_played)
                status.setTextColorRes(R.color.status_default)
                scoreContainer.setBackgroundColorRes(R.color.score_finished_background)
                // For finished matches the penalty box gets its own colour, unlike the live and
                // upcoming cases where it matches the score box.
                penaltyScoreContainer.setBackgroundColorRes(R.color.penalty_finished_background)
                scoreAway.setVisibleOrGone(true)
                scoreHome.setVisibleOrGone(true)
            }
            MatchTeaserUIModel.StatusType.FUTURE -> {
                scoreCentralIcon.setDrawableFromResource(R.drawable.ic_score_central_upcoming)
                status.setTextColorRes(R.color.status_default)
                scoreContainer.setBackgroundColorRes(R.color.score_future_background)
                penaltyScoreContainer.setBackgroundColorRes(R.color.score_future_background)
                scoreAway.setVisibleOrGone(false)
                scoreHome.setVisibleOrGone(false)
            }
            // These three statuses share the FUTURE styling exactly, because in each case no score
            // is displayed.
            MatchTeaserUIModel.StatusType.POSTPONED,
            MatchTeaserUIModel.StatusType.CANCELED,
            MatchTeaserUIModel.StatusType.ABANDONED -> {
                scoreCentralIcon.setDrawableFromResource(R.drawable.ic_score_central_upcoming)
                status.setTextColorRes(R.color.status_default)
                scoreContainer.setBackgroundColorRes(R.color.score_future_background)
                penaltyScoreContainer.setBackgroundColorRes(R.color.score_future_background)
                scoreAway.setVisibleOrGone(false)
                scoreHome.setVisibleOrGone(false)
            }
            else -> {}
        }
    }

    /**
     * setBackgroundType on the wrapper runs first for every type. Each branch then gives vertical
     * padding only to the rounded edge or edges and picks the matching drawable for the inner
     * container. For example, with a padding of 8 and BOTTOM_ROUNDED, only the bottom receives
     * 8dp.
     */
    private fun MatchTeaserItemBinding.setBackgroundStyle(
        type: BackgroundMainType,
        rootContainerPaddingDp: Int
    ) {
        containerWrapper.setBackgroundType(type)
        when (type) {
            BackgroundMainType.ROUNDED -> {
                containerWrapper.setPaddingDp(
                    top = rootContainerPaddingDp,
                    bottom = rootContainerPaddingDp
                )
                container.setBackgroundResource(R.drawable.bg_rounded)
            }
            BackgroundMainType.TOP_ROUNDED -> {
                containerWrapper.setPaddingDp(top = rootContainerPaddingDp)
                container.setBackgroundResource(R.drawable.bg_top_rounded)
            }
            BackgroundMainType.BOTTOM_ROUNDED -> {
                containerWrapper.setPaddingDp(bottom = rootContainerPaddingDp)
                container.setBackgroundResource(R.drawable.bg_bottom_rounded)
            }
            // FLAT rows sit between others, so their top and bottom padding is zeroed explicitly.
            // This clears any padding left from a rounded style when the view is recycled.
            BackgroundMainType.FLAT -> {
                containerWrapper.setPaddingDp(
                    top = 0,
                    bottom = 0
                )
                container.setBackgroundResource(R.drawable.bg_flat)
            }
            else -> {}
        }
        container.setPaddingDp()
    }

    /**
     * Handles MatchShortTeaserCardUIModel entries by showing item.matches in a nested
     * RecyclerView. The inner adapter is created once per ViewHolder and reused across binds.
     */
    fun matchShortTeaserCard(onMatchClick: (String) -> Unit) =
        adapterDelegateViewBinding<MatchShortTeaserCardUIModel, Any, MatchShortTeaserCardBinding>(
            viewBinding = { inflater, root ->
                MatchShortTeaserCardBinding.inflate(inflater, root, false)
            }
        ) {
            val innerAdapter = MatchShortTeaserCardsAdapter(onMatchClick)
            binding.recyclerView.let {
                // Removing the item animator stops RecyclerView from animating changes when the
                // whole inner list is replaced on each bind.
                it.itemAnimator = null
                it.adapter = innerAdapter
            }
            bind {
                // The list is assigned on every bind, so the nested list always shows the matches
                // of the currently bound card.
                innerAdapter.items = item.matches
            }
        }

    /**
     * Handles MatchShortTeaserContainerUIModel entries as a horizontal pager.
     * scrollTeaserMatchesListener gets the page position reported by SnapPageScrollListener. A
     * null showAllMatchesListener hides the "show all" view.
     */
    fun matchShortTeaserContainer(
        openMatchListener: (String) -> Unit,
        scrollTeaserMatchesListener: (Int) -> Unit,
        showAllMatchesListener: (() -> Unit)?
    ) = adapterDelegateViewBinding<MatchShortTeaserContainerUIModel, Any, MatchShortTeaserContainerBinding>(
        viewBinding = { inflater, root ->
            MatchShortTeaserContainerBinding.inflate(
                inflater,
                root,
                false
            )
        }
    ) {
        // One PagerSnapHelper is shared by the snap behaviour, the scroll listener and the page
        // indicator, so all three agree on the current page.
        val pagerHelper = PagerSnapHelper()
        val innerAdapter = MatchShortTeaserContainerAdapter(openMatchListener)
        with(binding) {
            rvTeaser.let {
                it.adapter = innerAdapter
                // The adapter is set before the snap helper and indicator are attached to this
                // RecyclerView.
                pagerHelper.attachToRecyclerView(it)
                it.addOnScrollListener(
                    SnapPageScrollListener(pagerHelper) { position ->
                        scrollTeaserMatchesListener.invoke(
                            position
                        )
                    }
                )
            }
            // The showAll listener is fixed when the factory is called, so its visibility is
            // decided once per ViewHolder rather than per item.
            showAll.let { showAllView ->
                showAllView.setVisibleOrGone(showAllMatchesListener != null, false)
                showAllMatchesListener?.let { listener ->
                    showAllView.setOnClickListener { listener() }
                }
            }
            ciTeaser.attachToRecyclerView(rvTeaser, pagerHelper)
            // Registering the indicator's observer on the inner adapter keeps the indicator in
            // step when the adapter's data changes.
            innerAdapter.registerAdapterDataObserver(binding.ciTeaser.adapterDataObserver)
        }
        bind {
            val items = item.matches
            // The indicator is hidden when there are fewer than two pages. For example, size 1
            // hides it, and size 3 shows it.
            binding.ciTeaser.setVisibleOrGone(items.size > 1)
            // The list is compared by equals. An equal list on rebind is left alone, so the user's
            // current page is kept. A different list replaces the items and resets both the scroll
            // position and the indicator to page 0.
            if (innerAdapter.items != items) {
                innerAdapter.items = items
                binding.rvTeaser.scrollToPosition(0)
                binding.ciTeaser.animatePageSelected(0)
            }
        }
    }
}
