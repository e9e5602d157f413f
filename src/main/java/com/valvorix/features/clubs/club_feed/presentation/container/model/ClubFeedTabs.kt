/*
 * The club feed container's tabs; the names double as fragment tags.
 */
package com.valvorix.features.clubs.club_feed.presentation.container.model

enum class ClubFeedTabs {
    NEWS,
    POSTS
}
