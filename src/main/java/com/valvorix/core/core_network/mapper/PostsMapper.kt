/*
 * Builds domain post objects from several GraphQL post fragments by passing sub-fragments to the
 * injected tag, user, vote, blog, structured body and pagination mappers. The main feed path runs
 * mapUserFeed, then mapFeedList, then mapPost for each item. mapPostFragment builds the detailed
 * view, and mapPostContentFeed handles a second feed fragment shape. Status values are converted
 * in both directions between the network DocumentStatus and the domain PostStatus.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.posts.Post
import com.valvorix.common.common_models.domain.posts.PostDetails
import com.valvorix.common.common_models.domain.posts.PostStatus
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyModel
import com.valvorix.common.common_models.domain.user.UserModel
import com.valvorix.core.core_network.extensions.localize
import com.valvorix.core.core_network.fragment.PostFragment
import com.valvorix.core.core_network.fragment.PostMainFeedFragment
import com.valvorix.core.core_network.fragment.PostContentFeedFragment
import com.valvorix.core.core_network.type.DocumentStatus

/**
 * Converts post GraphQL fragments to domain model objects.
 */
class PostsMapper(
    private val tagsMapper: TagsMapper,
    private val usersMapper: UsersMapper,
    private val commonMapper: CommonMapper,
    private val blogsMapper: BlogsMapper,
    private val structuredBodyMapper: StructuredBodyMapper,
    private val paginationMapper: PaginationMapper
) {

    /**
     * Only the two statuses shared with PostStatus are mapped. Any other DocumentStatus value
     * becomes null, so the post carries no status.
     */
    private fun toPostStatus(status: DocumentStatus): PostStatus? {
        return when (status) {
            DocumentStatus.PUBLISHED -> PostStatus.PUBLISHED
            DocumentStatus.UNPUBLISHED -> PostStatus.UNPUBLISHED
            else -> null
        }
    }

    /**
     * A null fragment gives null. A null item list still produces a user model, with an empty post
     * list, because of orEmpty.
     */
    fun mapUserFeed(
        data: PostMainFeedFragment?,
        selfUserId: String?,
        language: String
    ): UserModel? {
        if (data != null) {
            return UserModel(
                postList = mapFeedList(data.items, selfUserId, language).orEmpty(),
                pagination = paginationMapper.mapPagination(data.paginationInfo?.paginationInfoFragment)
            )
        }
        return null
    }

    fun mapFeedList(
        data: List<PostMainFeedFragment.Post>?,
        selfUserId: String?,
        language: String
    ): List<Post>? {
        // A null input list returns null rather than an empty list. Each item is mapped with
        // isFeatured left at false, and null items are dropped.
        return data?.asSequence()
            ?.map { mapPost(it, selfUserId = selfUserId, language = language) }
            ?.filterNotNull()
            ?.toList()
    }

    /**
     * Counters and times are kept only when their runtime type matches the cast. A non-String
     * comment count becomes an empty string, and a non-Int time becomes 0. publicationTime 60
     * gives dateCreate 60000, and readingTime is taken from modifiedTime in the same way. Only the
     * first localized description fragment is used. isVote is true when the given user id matches
     * the user id of any author or display author.
     */
    fun mapPost(
        mainPost: PostMainFeedFragment.Post?,
        isFeatured: Boolean = false,
        selfUserId: String?,
        language: String
    ): Post? {
        if (mainPost != null) {
            return Post(
                id = mainPost.id,
                image = mainPost.mainPhoto?.webp ?: "",
                commentsCount = mainPost.commentsCount as? String ?: "",
                dateCreate = (mainPost.publicationTime as? Int ?: 0) * 1000L,
                readingTime = (mainPost.modifiedTime as? Int ?: 0) * 1000L,
                structuredBody = structuredBodyMapper.mapStructured(
                    localize(
                        mainPost.structuredDescription.localizedSBFragment,
                        language
                    ).firstOrNull()
                ),
                text = mainPost.title?.defaultValue.orEmpty(),
                vote = commonMapper.mapVote(mainPost.reactions.reactionsFragment),
                isFeatured = isFeatured,
                isVote = mainPost.author?.firstOrNull { it.authorShortInfoFragment.user?.id == selfUserId } != null || mainPost.displayAuthor
                    ?.firstOrNull { it.authorShortInfoFragment.user?.id == selfUserId } != null,
                url = mainPost.link ?: "",
                author = if (mainPost.displayAuthor.isNullOrEmpty()) {
                    // With no display authors, the first regular author is shown.
                    usersMapper.mapUser(mainPost.author?.firstOrNull()?.authorShortInfoFragment)
                } else {
                    // When display authors exist, the first of them takes precedence over the
                    // regular author.
                    usersMapper.mapUser(mainPost.displayAuthor?.firstOrNull()?.authorShortInfoFragment)
                },
                blog = blogsMapper.mapBlog(mainPost.blog?.blogShortInfoFragment),
                status = toPostStatus(mainPost.status),
                specialLabel = mainPost.label
            )
        }

        return null
    }

    /**
     * userVote is the photo rating total divided by the vote count, and the count falls back to 1
     * when missing. For example, total 9 with 3 votes gives 3.0. A missing rating gives 0. Unlike
     * mapPost, the whole localized body list is mapped, not just its first fragment.
     */
    fun mapPostFragment(
        postFragment: PostFragment?,
        selfUserId: String?,
        language: String
    ): PostDetails? {
        if (postFragment != null) {
            return PostDetails(
                id = postFragment.id,
                url = postFragment.link?.web ?: "",
                image = postFragment.mainPhoto?.webp as? String ?: "",
                userVote = postFragment.mainPhoto?.rating?.total?.toFloat()
                    ?.div(
                        (postFragment.mainPhoto?.rating?.votes ?: 1)
                    )?.toFloat() ?: 0F,
                text = structuredBodyMapper.mapStructuredList(
                    localize(
                        postFragment.structuredBody.localizedSBFragment,
                        language
                    )
                ),
                mentions = postFragment.mentions,
                blogName = postFragment.blog?.title ?: "",
                blogUrl = postFragment.blog?.link ?: "",
                blogAvatar = postFragment.blog?.avatar?.url as? String ?: "",
                authorsList = when {
                    // Coauthors from the display author list win whenever it is non-empty.
                    // Otherwise the regular authors are mapped.
                    !postFragment.displayAuthor.isNullOrEmpty() -> usersMapper.mapCoauthors(postFragment.displayAuthor)
                    else -> usersMapper.mapAuthors(postFragment.author)
                },
                readingTime = (postFragment.modifiedTime as? Int ?: 0) * 1000L,
                lastEdit = mutableListOf<StructuredBodyModel>().apply {
                    // The mapped last-edit body is copied into a new mutable list.
                    addAll(structuredBodyMapper.mapStructuredList(
                        localize(
                            postFragment.lastEditedBody.localizedSBFragment,
                            language
                        )
                    )
                    )
                },
                vote = commonMapper.mapVote(postFragment.reactions.reactionsFragment),
                isVote = postFragment.author?.firstOrNull { it.authorShortInfoFragment.user?.id == selfUserId } != null || postFragment.displayAuthor
                    ?.firstOrNull {
                        // The same user id match as in mapPost decides isVote, checked across both
                        // author lists.
                        it.authorShortInfoFragment.user?.id == selfUserId
                    } != null,
                tags = tagsMapper.mapTags(postFragment.tags),
                views = postFragment.views ?: "",
                date = postFragment.publicationTime,
                dateLocale = postFragment.language.info.code,
                description = postFragment.description ?: ""
            )
        }
        return null
    }

    /**
     * Takes a non-null fragment and always returns a Post. It uses the same casts, time scaling
     * and author choice as mapPost, but it sets no isFeatured, status or specialLabel.
     */
    fun mapPostContentFeed(
        postContentFeedFragment: PostContentFeedFragment,
        selfUserId: String?,
        language: String
    ): Post =
        Post(
            id = postContentFeedFragment.id,
            image = postContentFeedFragment.mainPhoto?.webp ?: "",
            commentsCount = postContentFeedFragment.commentsCount as? String ?: "",
            dateCreate = (postContentFeedFragment.publicationTime as? Int ?: 0) * 1000L,
            readingTime = (postContentFeedFragment.modifiedTime as? Int ?: 0) * 1000L,
            structuredBody = structuredBodyMapper.mapStructured(
                localize(
                    postContentFeedFragment.structuredDescription.localizedSBFragment,
                    language
                ).firstOrNull()
            ),
            text = postContentFeedFragment.title?.defaultValue.orEmpty(),
            vote = commonMapper.mapVote(postContentFeedFragment.reactions.reactionsFragment),
            isVote = postContentFeedFragment.author?.firstOrNull { it.authorShortInfoFragment.user?.id == selfUserId } != null || postContentFeedFragment.displayAuthor
                ?.firstOrNull { it.authorShortInfoFragment.user?.id == selfUserId } != null,
            url = postContentFeedFragment.link ?: "",
            author = if (postContentFeedFragment.displayAuthor.isNullOrEmpty()) {
                usersMapper.mapUser(postContentFeedFragment.author?.firstOrNull()?.authorShortInfoFragment)
            } else {
                usersMapper.mapUser(postContentFeedFragment.displayAuthor?.firstOrNull()?.authorShortInfoFragment)
            },
            blog = blogsMapper.mapBlog(postContentFeedFragment.blog?.blogShortInfoFragment)
        )

    /**
     * The when covers both PostStatus values, so every input maps, and each value maps back to its
     * matching DocumentStatus.
     */
    fun toDocumentStatus(postStatus: PostStatus): DocumentStatus {
        return when (postStatus) {
            PostStatus.PUBLISHED -> DocumentStatus.PUBLISHED
            PostStatus.UNPUBLISHED -> DocumentStatus.UNPUBLISHED
        }
    }
}
