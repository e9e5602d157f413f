/*
 * Converts sport filter names to SportID values and builds the selectable sport list, with an
 * extra item added at the front.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.Sport
import com.valvorix.core.core_network.fragment.PostsContainer
import com.valvorix.core.core_network.type.SportID

class SportFilterMapper() {

    /**
     * valueOf matches the enum name exactly and throws IllegalArgumentException for any unknown
     * name.
     */
    fun parseSportId(sportsFilter: String) = SportID.valueOf(sportsFilter)

    fun parseSportIds(sportsFilterArrayName: List<String>?) =
        sportsFilterArrayName?.map { parseSportId(it) }

    /**
     * A null or empty list gives an empty result. Otherwise Sport.allItem() is inserted first, so
     * two sports produce three items, and only football starts selected.
     */
    fun toSportFilterItems(sports: List<PostsContainer.Sport>?): List<Sport> {
        return sports?.map { sport ->
            Sport(
                iconText = sport.id.name,
                icon = sport.name.defaultValue ?: "",
                isSelected = sport.id == SportID.FOOTBALL
            )
        }?.toMutableList()?.takeIf { it.isNotEmpty() }?.apply { add(0, Sport.allItem()) }
            ?: listOf()
    }

    private companion object
}
