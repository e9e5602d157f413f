/*
 * Builds the pieces that the line-up, statistics and best tabs share: the tab switcher, the
 * nationality list, and the flags that decide whether a player gets the new or left mark. Each
 * method is a pure mapping of its arguments, so the tab mappers can call them in any order and as
 * often as they need.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.mapper

import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.common.common_models.domain.line_up.LineUpNationality
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.ui_model.ToggleButtonsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.NationalityUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SquadButtonSwitcherUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadButtonType

/**
 * What every squad tab shows alike: the tab switcher, nationalities and the club-only new/left marks.
 */
internal class CommonSquadUIMapper(private val resourceManager: ResourceManager) {

    /**
     * Makes one toggle per SquadButtonType entry, in declaration order, so a new entry also needs
     * a branch in the exhaustive when below. For example, selectedButton = STATISTICS gives three
     * toggles with only the second one selected.
     */
    fun buildSelectorButton(selectedButton: SquadButtonType) = SquadButtonSwitcherUIModel(
        buttons = SquadButtonType.entries.map { type ->
            val title = when (type) {
                SquadButtonType.LINE_UP -> R.string.squad_tab_line_up
                SquadButtonType.STATISTICS -> R.string.squad_tab_statistics
                SquadButtonType.BEST -> R.string.squad_tab_best
            }
            // The payload is the type itself, and the fragment casts it back to SquadButtonType
            // when a toggle is tapped.
            ToggleButtonsUIModel(title = resourceManager.getString(title), isSelected = type == selectedButton, payload = type)
        },
    )

    /**
     * Keeps the count and order of the input, so an empty list maps to an empty list.
     */
    fun buildNationalities(nationalities: List<LineUpNationality>) =
        nationalities.map { NationalityUIModel(nationalityId = it.id, name = it.name, flag = it.flag) }

    /**
     * A club player who joined in the current season and has not left again.
     */
    fun showNewThisSeason(isCurrentSeason: Boolean, joinSeason: String?, leaveSeason: String?, teamType: TeamType) =
        teamType == TeamType.CLUB && isCurrentSeason && joinSeason != null && leaveSeason == null

    /**
     * Unlike the new mark, a join season plays no part here: a club, the current season and a
     * non-null leftSeason are enough.
     */
    fun showLeftThisSeason(isCurrentSeason: Boolean, leftSeason: String?, teamType: TeamType) =
        teamType == TeamType.CLUB && isCurrentSeason && leftSeason != null
}
