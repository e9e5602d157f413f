/*
 * Builds the statistics tab. It keeps only squad members whose role is "player" and splits them
 * into goalkeepers and the rest. It then emits the switcher, and for each non-empty group a header
 * followed by one row per player. Goalkeeper headers and rows are wrapped in the Goalkeepers
 * models so the screen can tell the two tables apart, while outfield ones go in bare. Headers and
 * rows both map the same columns list, so the i-th header cell lines up with the i-th stat of
 * every row.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.mapper

import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.common.common_models.domain.line_up.LineUpPlayer
import com.valvorix.common.common_models.domain.line_up.LineUpSquad
import com.valvorix.common.common_models.domain.line_up.PlayersPosition
import com.valvorix.common.common_models.domain.line_up.TableItemOrderType
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_resources.R as ResourcesR
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.RankStatsAttributeMapper
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundType
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTableHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTableItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.StatItemUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.tags.feature_tag_squad.presentation.models.GoalkeepersTableHeaderUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.GoalkeepersTableUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadButtonType

/**
 * The statistics tab: the goalkeepers' table, then the outfield players' table, one column per
 * attribute; a header column carries its attribute, so a tap on it sorts by it.
 */
internal class SquadStatisticsUIMapper(
    private val resourceManager: ResourceManager,
    private val commonSquadUIMapper: CommonSquadUIMapper,
    private val rankStatsAttributeMapper: RankStatsAttributeMapper,
) {
    /**
     * These give the column order for headers and rows alike. Each attribute's name is also the
     * key read from player.statistics, so an attribute with no such key shows "-" in every row.
     */
    private val columns = listOf(
        PlayerStatAttribute.MATCHES_PLAYED,
        PlayerStatAttribute.MINUTES_PLAYED,
        PlayerStatAttribute.GOALS,
        PlayerStatAttribute.ASSISTS,
        PlayerStatAttribute.YELLOW_CARDS,
    )

    /**
     * title is a string resource id for the table's name. Each header cell carries its attribute
     * as type, and the fragment forwards that attribute to onOrderSelected when the cell is
     * tapped.
     */
    private fun header(title: Int, orderType: TableItemOrderType) = SquadTableHeaderUIModel(
        positionName = resourceManager.getString(title),
        items = columns.map {
            // An attribute with no title gets an empty header cell rather than being dropped, so
            // the columns stay aligned.
            StatItemUIModel(value = rankStatsAttributeMapper.getPlayerStatTitle(it).orEmpty(), color = ResourcesR.color.squad_stat_header_text, type = it)
        },
        tableItemOrderType = orderType,
    )

    /**
     * In this table the new and left marks are always off. The club name shows only for national
     * teams with a non-empty club, and nationalities show for every other team type.
     */
    private fun row(player: LineUpPlayer, teamType: TeamType) = SquadTableItemUIModel(
        itemId = player.id,
        firstName = player.primaryName.firstName,
        secondName = player.primaryName.lastName,
        image = player.image,
        jerseyNumber = player.number,
        showIsNewThisSeason = false,
        showHasLeftThisSeason = false,
        height = player.height?.toString().orEmpty(),
        weight = player.weight?.toString().orEmpty(),
        injured = player.injured,
        items = columns.map { column ->
            val value = player.statistics[column.name]
            // The value is cut to an integer for display, so 12.7 shows as "12" and a missing stat
            // as "-", while rawValue keeps the value as read.
            StatItemUIModel(value = value?.toInt()?.toString() ?: "-", color = ResourcesR.color.squad_stat_value_text, type = column, rawValue = value)
        },
        nationalities = commonSquadUIMapper.buildNationalities(player.nationalities),
        backgroundType = BackgroundType.MIDDLE,
        clubName = player.clubName,
        showClubName = teamType == TeamType.NATIONAL_TEAM && player.clubName.isNotEmpty(),
        showNationality = teamType != TeamType.NATIONAL_TEAM,
        showSecondName = player.primaryName.lastName.isNotEmpty(),
        tableItemOrderType = TableItemOrderType.MIDDLE,
    )

    /**
     * A null squad yields only the switcher. Rows keep the order of players, which the reducer
     * sorts when a column is chosen.
     */
    fun buildStatisticsItems(players: LineUpSquad?, selectedButton: SquadButtonType, teamType: TeamType): List<Any> {
        // partition keeps the relative order within each group, so the sort applied earlier holds
        // inside both tables.
        val (goalkeepers, outfielders) = players?.players.orEmpty()
            .filter { it.role == "player" }
            .partition { it.position == PlayersPosition.GOALKEEPER }
        return buildList {
            add(commonSquadUIMapper.buildSelectorButton(selectedButton = selectedButton))
            // A group with no players gets no header, so a squad without goalkeepers starts
            // directly with the outfield table.
            if (goalkeepers.isNotEmpty()) {
                add(GoalkeepersTableHeaderUIModel(header(StringsR.string.squad_goalkeepers, TableItemOrderType.TOP)))
                goalkeepers.forEach { add(GoalkeepersTableUIModel(row(it, teamType))) }
            }
            if (outfielders.isNotEmpty()) {
                add(header(StringsR.string.squad_outfielders, TableItemOrderType.TOP))
                outfielders.forEach { add(row(it, teamType)) }
            }
        }
    }
}
