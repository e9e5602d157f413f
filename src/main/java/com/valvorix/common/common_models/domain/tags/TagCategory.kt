package com.valvorix.common.common_models.domain.tags

/**
 * The kind of object a tag stands for; the constants follow the sites' tag folders (person, club,
 * team, tournament, ...). Screens receive it by name (valueOf), so the names are exact.
 */
enum class TagCategory {
    PERSON,
    CLUB,
    TEAM,
    TOURNAMENT,
    STADIUM,
    ORGANIZATION,
    GAME,
    OTHER
}
