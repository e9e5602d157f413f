/*
 * Converts raw JSON response maps into the shared fragment data classes used by the posts and
 * match queries. Each function is an extension on JsonObject that reads keys directly and
 * delegates nested objects to the smaller converters. For example, a post is built from authors,
 * toBlogShortInfoFragment, toReactions and toStructuredDescription. Keys read with `!!` are
 * mandatory and throw NullPointerException when null, failing the parse of the whole enclosing
 * response.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.fragment.AuthorShortInfoFragment
import com.valvorix.core.core_network.fragment.BlogShortInfoFragment
import com.valvorix.core.core_network.fragment.LocalizedSBFragment
import com.valvorix.core.core_network.fragment.NewsShortFragment
import com.valvorix.core.core_network.fragment.PaginationInfoFragment
import com.valvorix.core.core_network.fragment.PostContentFeedFragment
import com.valvorix.core.core_network.fragment.PostMainFeedFragment
import com.valvorix.core.core_network.fragment.PostsContainer
import com.valvorix.core.core_network.fragment.ReactionsFragment
import com.valvorix.core.core_network.fragment.StructuredBodyFragment
import com.valvorix.core.core_network.fragment.TeaserMatchFragment
import com.valvorix.core.core_network.type.DocumentStatus
import com.valvorix.core.core_network.type.SportID

/**
 * Returns null when the list key is missing; otherwise it returns one Author per non-null entry
 * and drops null entries. A missing user gives an AuthorShortInfoFragment whose user is null.
 */
@Suppress("UNCHECKED_CAST")
private fun JsonObject.authors(name: String) = objects(name)?.filterNotNull()?.map {
    PostMainFeedFragment.Author(it.string("__typename")!!, AuthorShortInfoFragment(it.obj("user")?.let { user ->
        AuthorShortInfoFragment.User(user.string("id")!!, user.string("name"))
    }))
}

/**
 * Only id is required here. subscribersCount is read with int and may be null, like the other
 * fields.
 */
fun JsonObject.toBlogShortInfoFragment() = BlogShortInfoFragment(
    id = string("id")!!,
    title = string("title"),
    avatar = obj("avatar")?.let { BlogShortInfoFragment.Avatar(it.string("url")) },
    subscribersCount = int("subscribersCount"),
    description = string("description"),
    founder = obj("founder")?.let { BlogShortInfoFragment.Founder(it.string("id")!!, it.string("name")) },
)

/**
 * Both counts may be null. userReaction is built only when its object is present, so an absent
 * reaction yields null rather than an empty UserReaction.
 */
fun JsonObject.toReactions() = PostMainFeedFragment.Reactions(
    string("__typename")!!,
    ReactionsFragment(int("likeCount"), int("dislikeCount"), obj("userReaction")?.let {
        ReactionsFragment.UserReaction(it.string("reactionType"))
    }),
)

/**
 * Each entry's value is passed on as the raw map without further parsing, so
 * StructuredBodyFragment receives whatever structure the response carries.
 */
@Suppress("UNCHECKED_CAST")
fun JsonObject.toStructuredDescription() = PostMainFeedFragment.StructuredDescription(
    string("__typename")!!,
    LocalizedSBFragment(objects("defaultValue")?.filterNotNull()?.map {
        LocalizedSBFragment.DefaultValue(
            it.string("__typename")!!,
            StructuredBodyFragment(it.string("type"), it.obj("value")),
        )
    }),
)

/**
 * All five counters are required. A page without totalItemsCount, for instance, throws instead of
 * defaulting to zero.
 */
fun JsonObject.toPaginationInfoFragment() = PaginationInfoFragment(
    currentPage = int("currentPage")!!,
    pageSize = int("pageSize")!!,
    firstPage = int("firstPage")!!,
    lastPage = int("lastPage")!!,
    totalItemsCount = int("totalItemsCount")!!,
)

/**
 * reactions and structuredDescription must be present, while mainPhoto, title and blog may be
 * absent. The time and count values are passed through as the map holds them, without conversion,
 * and status must name a DocumentStatus constant.
 */
fun JsonObject.toPostMainFeedFragmentPost() = PostMainFeedFragment.Post(
    id = string("id")!!,
    link = string("link"),
    label = string("label"),
    author = authors("author"),
    displayAuthor = authors("displayAuthor"),
    mainPhoto = obj("mainPhoto")?.let { PostMainFeedFragment.MainPhoto(it.string("webp")) },
    title = obj("title")?.let { PostMainFeedFragment.Title(it.string("defaultValue")) },
    blog = obj("blog")?.let { PostMainFeedFragment.Blog(it.string("__typename")!!, it.toBlogShortInfoFragment()) },
    reactions = obj("reactions")!!.toReactions(),
    structuredDescription = obj("structuredDescription")!!.toStructuredDescription(),
    publicationTime = this["publicationTime"],
    modifiedTime = this["modifiedTime"],
    commentsCount = this["commentsCount"],
    status = DocumentStatus.valueOf(string("status")!!),
)

/**
 * A missing items key leaves items null, and null posts are dropped. paginationInfo is built only
 * when its object exists.
 */
fun JsonObject.toPostMainFeedFragment() = PostMainFeedFragment(
    items = objects("items")?.filterNotNull()?.map { it.toPostMainFeedFragmentPost() },
    paginationInfo = obj("paginationInfo")?.let {
        PostMainFeedFragment.PaginationInfo(it.string("__typename")!!, it.toPaginationInfoFragment())
    },
)

/**
 * Reads the same keys as a main-feed post except label and status, and reuses
 * PostMainFeedFragment's nested types. A change to those types therefore affects both feeds.
 */
fun JsonObject.toPostContentFeedFragment() = PostContentFeedFragment(
    id = string("id")!!,
    link = string("link"),
    author = authors("author"),
    displayAuthor = authors("displayAuthor"),
    mainPhoto = obj("mainPhoto")?.let { PostMainFeedFragment.MainPhoto(it.string("webp")) },
    title = obj("title")?.let { PostMainFeedFragment.Title(it.string("defaultValue")) },
    blog = obj("blog")?.let { PostMainFeedFragment.Blog(it.string("__typename")!!, it.toBlogShortInfoFragment()) },
    reactions = obj("reactions")!!.toReactions(),
    structuredDescription = obj("structuredDescription")!!.toStructuredDescription(),
    publicationTime = this["publicationTime"],
    modifiedTime = this["modifiedTime"],
    commentsCount = this["commentsCount"],
)

/**
 * Each sport id must name a SportID constant. The name's defaultValue is read through a safe call,
 * so a missing name object gives Name(null).
 */
fun JsonObject.toPostsContainer() = PostsContainer(objects("sportList")?.filterNotNull()?.map {
    PostsContainer.Sport(SportID.valueOf(it.string("id")!!), PostsContainer.Name(it.obj("name")?.string("defaultValue")))
})

fun JsonObject.toNewsShortFragment() = NewsShortFragment(
    id = string("id")!!,
    title = string("title"),
    link = string("link"),
    publicationTime = this["publicationTime"],
    mainPhoto = obj("mainPhoto")?.let { NewsShortFragment.MainPhoto(it.string("webp"), it.string("webpDark")) },
)

/**
 * A side without a team object keeps team null but still carries its score.
 */
private fun JsonObject.toSide() = TeaserMatchFragment.Side(
    obj("team")?.let { TeaserMatchFragment.Team(it.string("id")!!, it.string("name"), it.string("logo")) },
    int("score"),
)

/**
 * home and away are converted separately, so one side may be null while the other is filled.
 * scheduledAt is kept as the raw map value.
 */
fun JsonObject.toTeaserMatchFragment() = TeaserMatchFragment(
    id = string("id")!!,
    scheduledAt = this["scheduledAt"],
    status = string("status"),
    home = obj("home")?.toSide(),
    away = obj("away")?.toSide(),
)
