/*
 * Turns the line-up part of the squad screen state into one flat, ordered list of UI items for the
 * line-up tab. createSquadItems is the only public entry point. It splits the roster into players
 * and staff by role and picks a season selector for clubs or a roster-year selector otherwise. It
 * then appends position-grouped player rows, the legend footer and the staff block. Player rows
 * and staff cards share the name, date and stat helpers, and nationalities and the new/left flags
 * come from CommonSquadUIMapper. The result is a List<Any> that holds several model types side by
 * side.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.mapper

import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.common.common_models.domain.extensions.formatNumber
import com.valvorix.common.common_models.domain.line_up.LineUpPlayer
import com.valvorix.common.common_models.domain.line_up.LineUpPlayerName
import com.valvorix.common.common_models.domain.line_up.TableItemOrderType
import com.valvorix.common.common_models.domain.line_up.PlayersPosition
import com.valvorix.common.common_models.domain.season.RosterYear
import com.valvorix.common.common_models.domain.season.Season
import com.valvorix.common.common_resources.R as ResourcesR
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundType
import com.valvorix.common.common_ui.presentation.ui_model.squad.SelectorItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SelectorUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadInfoItem
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTableFooterUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTableHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTableItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.StatItemUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.tags.feature_tag_squad.presentation.models.PlayersStatType
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SeasonDropDownSelectorUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SeasonUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SquadStaffUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.StaffUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SquadYearModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.YearDropDownSelectorUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadButtonType
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadScreenState

/**
 * Constructs the line-up content of the squad screen.
 * Groups individual [LineUpPlayer] objects by their [PlayersPosition]
 * ordering (goalkeepers, defenders, midfielders, forwards) and builds the associated header and item UI models.
 */
internal class SquadLineUpUIMapper(
    private val resourceManager: ResourceManager,
    private val commonSquadUIMapper: CommonSquadUIMapper
) {

    // Order in which the position groups are shown
    private val positionOrder = listOf(
        PlayersPosition.GOALKEEPER,
        PlayersPosition.DEFENDER,
        PlayersPosition.MIDFIELDER,
        PlayersPosition.FORWARD
    )

    /**
     * Builds the footer legend for the table. The three column entries and the injured entry are
     * always present, and the new-player and left-player icon entries are added only for CLUB
     * teams. A CLUB therefore gets six entries and any other team type gets four. The footer is
     * always BOTTOM because buildLineUpItems appends it last.
     */
    private fun buildLegend(type: TeamType): SquadTableFooterUIModel {
        val list = buildList {
            // Column entries pair a title, with a colon appended, and its description; the icon
            // entries further down carry an iconRes instead of a title.
            add(
                SquadInfoItem(
                    text = resourceManager.getString(StringsR.string.squad_age_description),
                    title = resourceManager.getString(StringsR.string.squad_age) + ":"
                )
            )
            add(
                SquadInfoItem(
                    text = resourceManager.getString(StringsR.string.squad_time_in_team_description),
                    title = resourceManager.getString(StringsR.string.squad_time_in_team) + ":"
                )
            )
            add(
                SquadInfoItem(
                    text = resourceManager.getString(StringsR.string.squad_trophies_description),
                    title = resourceManager.getString(StringsR.string.squad_trophies) + ":"
                )
            )
            if (type == TeamType.CLUB) {
                add(
                    SquadInfoItem(
                        text = resourceManager.getString(StringsR.string.squad_legend_new_player),
                        iconRes = ResourcesR.drawable.ic_squad_new_player
                    )
                )
            }
            if (type == TeamType.CLUB) {
                add(
                    SquadInfoItem(
                        text = resourceManager.getString(StringsR.string.squad_legend_left_player),
                        iconRes = ResourcesR.drawable.ic_squad_left_player
                    )
                )
            }
            add(
                SquadInfoItem(
                    text = resourceManager.getString(StringsR.string.squad_legend_injured),
                    iconRes = ResourcesR.drawable.ic_squad_injured
                )
            )
        }
        return SquadTableFooterUIModel(items = list, tableItemOrderType = TableItemOrderType.BOTTOM)
    }

    /**
     * Gives the header labels for the five stat columns in the same order and with the same
     * PlayersStatType values as buildPlayerStats, so headers and row cells line up by position.
     */
    private fun buildStatisticsHeaders(): List<StatItemUIModel> {
        return listOf(
            StatItemUIModel(
                value = resourceManager.getString(StringsR.string.squad_age),
                color = ResourcesR.color.squad_stat_header_text,
                type = PlayersStatType.AGE
            ),
            StatItemUIModel(
                value = resourceManager.getString(StringsR.string.squad_weight),
                color = ResourcesR.color.squad_stat_header_text,
                type = PlayersStatType.WEIGHT
            ),
            StatItemUIModel(
                value = resourceManager.getString(StringsR.string.squad_height),
                color = ResourcesR.color.squad_stat_header_text,
                type = PlayersStatType.HEIGHT
            ),
            StatItemUIModel(
                value = resourceManager.getString(StringsR.string.squad_time_in_team),
                color = ResourcesR.color.squad_stat_header_text,
                type = PlayersStatType.TIME_IN_TEAM_IN_YEARS
            ),
            StatItemUIModel(
                value = resourceManager.getString(StringsR.string.squad_trophies),
                color = ResourcesR.color.squad_stat_header_text,
                type = PlayersStatType.TROPHIES
            )
        )
    }

    /**
     * Formats the birth date for the age cell and staff cards. In the current season no fallback
     * is used; for past seasons, dateFallback (empty when null) goes to formatDateOr. An empty
     * result becomes null so that each caller picks its own placeholder: "-" in buildPlayerStats
     * and "" in buildStaffList.
     */
    private fun formatPlayerDate(
        isCurrentSeason: Boolean,
        dateFallback: String?,
        player: LineUpPlayer
    ): String? {
        val raw = if (isCurrentSeason) {
            DateTimeUIUtils.formatDate(player.birthDate)
        } else {
            DateTimeUIUtils.formatDateOr(player.birthDate, dateFallback.orEmpty())
        }
        return raw.ifEmpty {
            null
        }
    }

    /**
     * Both halves always come from the same record. The primary name is used when its first or
     * last name is non-empty, then the secondary name under the same test, and otherwise a
     * placeholder first name with an empty last name. For example, primary ("", "B") with
     * secondary ("A", "C") gives ("", "B").
     */
    private fun resolvePlayerName(
        primaryName: LineUpPlayerName,
        secondaryName: LineUpPlayerName
    ): Pair<String, String> {
        val firstName = when {
            primaryName.firstName.isNotEmpty() || primaryName.lastName.isNotEmpty() -> primaryName.firstName
            secondaryName.firstName.isNotEmpty() || secondaryName.lastName.isNotEmpty() -> secondaryName.firstName
            else -> resourceManager.getString(StringsR.string.squad_player_name_placeholder)
        }
        val lastName = when {
            primaryName.firstName.isNotEmpty() || primaryName.lastName.isNotEmpty() -> primaryName.lastName
            secondaryName.firstName.isNotEmpty() || secondaryName.lastName.isNotEmpty() -> secondaryName.lastName
            else -> ""
        }
        return firstName to lastName
    }

    /**
     * Builds the staff card name. The first record with a non-empty first or last name gives
     * "first last" joined by one space. Otherwise it uses the primary nickname if non-empty, else
     * the secondary nickname, which may be empty; buildStaffList then drops that entry.
     */
    private fun composeFullName(
        primaryName: LineUpPlayerName,
        secondaryName: LineUpPlayerName
    ): String {
        return when {
            primaryName.firstName.isNotEmpty() || primaryName.lastName.isNotEmpty() -> "${primaryName.firstName} ${primaryName.lastName}"
            secondaryName.firstName.isNotEmpty() || secondaryName.lastName.isNotEmpty() -> "${secondaryName.firstName} ${secondaryName.lastName}"
            primaryName.nickname.isNotEmpty() -> primaryName.nickname
            else -> secondaryName.nickname
        }
    }

    /**
     * Builds the five stat cells of a player row, and any missing value shows "-". Weight, height
     * and trophies go through formatNumber, while yearsInTeam is printed with plain toString.
     */
    private fun buildPlayerStats(
        player: LineUpPlayer,
        dateFallback: String?,
        isCurrentSeason: Boolean
    ): List<StatItemUIModel> {
        val age = formatPlayerDate(isCurrentSeason, dateFallback, player)
            ?.takeIf { it.isNotEmpty() } ?: "-"
        val weight = player.weight?.formatNumber() ?: "-"
        val height = player.height?.formatNumber() ?: "-"
        val time = player.yearsInTeam?.toString() ?: "-"
        val trophies = player.trophies?.formatNumber() ?: "-"
        return listOf(
            StatItemUIModel(
                value = age,
                color = ResourcesR.color.squad_stat_value_text,
                type = PlayersStatType.AGE
            ),
            StatItemUIModel(
                value = weight,
                color = ResourcesR.color.squad_stat_value_text,
                type = PlayersStatType.WEIGHT
            ),
            StatItemUIModel(
                value = height,
                color = ResourcesR.color.squad_stat_value_text,
                type = PlayersStatType.HEIGHT
            ),
            StatItemUIModel(
                value = time,
                color = ResourcesR.color.squad_stat_value_text,
                type = PlayersStatType.TIME_IN_TEAM_IN_YEARS
            ),
            StatItemUIModel(
                value = trophies,
                color = ResourcesR.color.squad_stat_value_text,
                type = PlayersStatType.TROPHIES
            )
        )
    }

    /**
     * Builds the header for one position group. The index is the position's slot in positionOrder,
     * so only the GOALKEEPER header is TOP. Every other position is MIDDLE, including a null or
     * unlisted one (index -1).
     */
    private fun buildPositionHeader(position: PlayersPosition?, index: Int): SquadTableHeaderUIModel {
        return SquadTableHeaderUIModel(
            positionName = position.getTitle(),
            items = buildStatisticsHeaders(),
            tableItemOrderType = if (index == 0) {
                TableItemOrderType.TOP
            } else {
                TableItemOrderType.MIDDLE
            }
        )
    }

    /**
     * Returns the localized group title; null or any position other than the four handled ones
     * gives an empty title.
     */
    private fun PlayersPosition?.getTitle(): String {
        return when (this) {
            PlayersPosition.MIDFIELDER -> resourceManager.getString(StringsR.string.squad_midfielders)
            PlayersPosition.DEFENDER -> resourceManager.getString(StringsR.string.squad_defenders)
            PlayersPosition.FORWARD -> resourceManager.getString(StringsR.string.squad_forwards)
            PlayersPosition.GOALKEEPER -> resourceManager.getString(StringsR.string.squad_goalkeepers)
            else -> ""
        }
    }

    /**
     * Maps one position group to table rows. commonSquadUIMapper decides the new/left flags from
     * the season flag and team type. The top-level height and weight are raw toString values with
     * "" when absent, separate from the formatted stat cells in items.
     */
    private fun mapPlayers(
        players: List<LineUpPlayer>,
        teamType: TeamType,
        isCurrentSeason: Boolean,
        dateFallback: String?
    ): List<SquadTableItemUIModel> {
        return players.map { player ->
            val names = resolvePlayerName(player.primaryName, player.secondaryName)
            // Injury and club name show only in the current season, and the club name also needs a
            // national team and a non-empty club. Nationality shows for every team type except
            // national teams. The second-name line is hidden when the resolved last name is empty.
            SquadTableItemUIModel(
                itemId = player.id,
                firstName = names.first,
                secondName = names.second,
                image = player.image,
                jerseyNumber = player.number,
                showIsNewThisSeason = commonSquadUIMapper.showNewThisSeason(
                    isCurrentSeason = isCurrentSeason,
                    joinSeason = player.joinSeason,
                    leaveSeason = player.leaveSeason,
                    teamType = teamType
                ),
                showHasLeftThisSeason = commonSquadUIMapper.showLeftThisSeason(
                    isCurrentSeason = isCurrentSeason,
                    leftSeason = player.leaveSeason,
                    teamType = teamType
                ),
                height = player.height?.toString() ?: "",
                weight = player.weight?.toString() ?: "",
                injured = isCurrentSeason && player.injured,
                items = buildPlayerStats(
                    player = player,
                    dateFallback = dateFallback,
                    isCurrentSeason = isCurrentSeason
                ),
                nationalities = commonSquadUIMapper.buildNationalities(player.nationalities),
                backgroundType = BackgroundType.MIDDLE,
                clubName = player.clubName,
                showClubName = isCurrentSeason && teamType == TeamType.NATIONAL_TEAM && player.clubName.isNotEmpty(),
                showNationality = teamType != TeamType.NATIONAL_TEAM,
                showSecondName = names.second.isNotEmpty(),
                tableItemOrderType = TableItemOrderType.MIDDLE
            )
        }
    }

    /**
     * Builds the players section: a header and its rows for each position present, then the
     * legend. Sorting by positionOrder index puts null or unlisted positions (index -1) first,
     * then goalkeepers, defenders, midfielders and forwards. sortedBy is stable and groupBy keeps
     * first-occurrence order, so players keep their input order within a group. For example,
     * [FORWARD a, GOALKEEPER b, DEFENDER c] gives GK header (TOP), b, DEF header, c, FWD header,
     * a, legend.
     */
    private fun buildLineUpItems(
        list: List<LineUpPlayer>?,
        teamType: TeamType,
        isCurrentSeason: Boolean,
        dateFallback: String?
    ): List<Any> {
        val res = mutableListOf<Any>()
        list
            ?.sortedBy { positionOrder.indexOf(it.position) }
            ?.groupBy { it.position }
            ?.forEach { (position, playersByPosition) ->
                res.add(
                    buildPositionHeader(
                        position = position,
                        index = positionOrder.indexOf(position)
                    )
                )
                res.addAll(
                    mapPlayers(
                        players = playersByPosition,
                        teamType = teamType,
                        isCurrentSeason = isCurrentSeason,
                        dateFallback = dateFallback
                    )
                )
            }
        // The legend is added even when the list is null or empty, so this section always has at
        // least one item.
        res.add(buildLegend(type = teamType))
        return res
    }

    /**
     * Builds the club season dropdown, or returns null when there is no name to show. A non-null
     * selectedSeason is used as is: it is not checked against seasons, and an empty one returns
     * null. Only a null selection falls back to the first season's name. Each season becomes an
     * item whose payload carries its name and date range.
     */
    private fun buildSeasonSelector(
        seasons: List<Season>?,
        selectedSeason: String?
    ): SeasonDropDownSelectorUIModel? {
        val selectedName = selectedSeason ?: seasons?.firstOrNull()?.name.orEmpty()
        if (selectedName.isEmpty()) {
            return null
        }
        return SeasonDropDownSelectorUIModel(
            selector = SelectorUIModel(
                selectorId = "squad_season_selector_item_id",
                title = selectedName,
                items = seasons?.map {
                    SelectorItemUIModel(
                        selectorTitle = it.name,
                        payload = SeasonUIModel(
                            name = it.name,
                            startDate = it.startDate,
                            endDate = it.endDate
                        )
                    )
                }.orEmpty()
            )
        )
    }

    /**
     * Builds the staff block. Only the roles "assistant coach", "coach" and "player" are mapped;
     * any other role, or an empty composed name, makes mapNotNull drop the entry. A null list
     * gives an empty staff list, and a missing age becomes "" rather than "-".
     */
    private fun buildStaffList(
        list: List<LineUpPlayer>?,
        isCurrentSeason: Boolean,
        dateFallback: String?
    ): SquadStaffUIModel {
        return SquadStaffUIModel(
            staff = list?.mapNotNull { player ->
                val roleName = when (player.role) {
                    "assistant coach" -> resourceManager.getString(StringsR.string.squad_role_assistant_coach)
                    "coach" -> resourceManager.getString(StringsR.string.squad_role_coach)
                    "player" -> resourceManager.getString(StringsR.string.squad_role_player)
                    else -> ""
                }
                val fullName = composeFullName(
                    primaryName = player.primaryName,
                    secondaryName = player.secondaryName
                )
                if (roleName.isNotEmpty() && fullName.isNotEmpty()) {
                    StaffUIModel(
                        id = player.id,
                        name = fullName,
                        image = player.image,
                        role = roleName,
                        age = formatPlayerDate(
                            isCurrentSeason = isCurrentSeason,
                            dateFallback = dateFallback,
                            player = player
                        ).orEmpty(),
                        jerseyNumber = player.number,
                        nationalities = commonSquadUIMapper.buildNationalities(
                            nationalities = player.nationalities
                        )
                    )
                } else {
                    null
                }
            }.orEmpty()
        )
    }

    /**
     * Builds the roster year selector; returns null when no year is selected or available.
     */
    private fun buildLineUpYearSelector(
        list: List<RosterYear>?,
        selectedRosterYear: String?
    ): YearDropDownSelectorUIModel? {
        // A non-null selectedRosterYear wins even when empty, which then returns null; only null
        // falls back to the first roster year. Item titles come from RosterYear.title, while the
        // dropdown title shows the raw year string.
        val selectedYear = selectedRosterYear ?: list?.firstOrNull()?.year
        if (selectedYear.orEmpty().isEmpty()) {
            return null
        }
        return YearDropDownSelectorUIModel(
            selector = SelectorUIModel(
                selectorId = "squad_line_up_year_selector_item_id",
                title = selectedYear.orEmpty(),
                items = list?.map {
                    SelectorItemUIModel(
                        selectorTitle = it.title,
                        payload = SquadYearModel(
                            year = it.year,
                            id = it.id
                        )
                    )
                }.orEmpty()
            )
        )
    }

    /**
     * Output order is the selector button, then the season dropdown (CLUB) or roster-year dropdown
     * (any other team type) when one can be built, then headers, player rows and legend, then the
     * staff block, which is added even when empty.
     */
    fun createSquadItems(
        state: SquadScreenState,
        selectedButton: SquadButtonType,
        teamType: TeamType
    ): List<Any> {
        val res = mutableListOf<Any>()
        res.add(
            commonSquadUIMapper.buildSelectorButton(
                selectedButton = selectedButton
            )
        )
        // Staff are the entries whose role is not "player". In the current season, the entry
        // matching selectedPlayerId is added too, so a selected player can appear both as a row
        // and as a staff card. Without lineUpData both lists are null, which leaves only the
        // legend and an empty staff block.
        val staffList = state.lineUpData?.players?.filter {
            (state.isCurrentSeason && it.id == state.lineUpData.selectedPlayerId) || it.role != "player"
        }
        val playerList = state.lineUpData?.players?.filter { it.role == "player" }
        if (teamType == TeamType.CLUB) {
            buildSeasonSelector(
                seasons = state.seasons,
                selectedSeason = state.selectedSeasonName
            )?.let { res.add(it) }
        } else {
            buildLineUpYearSelector(
                list = state.rosterYears,
                selectedRosterYear = state.selectedRosterYear
            )?.let { res.add(it) }
        }
        res.addAll(
            buildLineUpItems(
                list = playerList,
                teamType = teamType,
                isCurrentSeason = state.isCurrentSeason,
                dateFallback = state.dateFallback
            )
        )
        res.add(
            buildStaffList(
                list = staffList,
                isCurrentSeason = state.isCurrentSeason,
                dateFallback = state.dateFallback
            )
        )
        return res
    }
}
