/*
 * Two ways to show club matches: a table or a calendar.
 */
package com.valvorix.features.clubs.club_matches.presentation.models

enum class ClubMatchesMode {
    TABLE,
    CALENDAR
}
