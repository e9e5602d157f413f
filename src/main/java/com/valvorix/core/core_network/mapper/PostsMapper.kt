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
     * Only PUBLISHED and UNPUBLISHED have a domain counterpart; every other document status maps
     * to null.
     */
    private fun toPostStatus(status: DocumentStatus): PostStatus? {
        return when (status) {
            DocumentStatus.PUBLISHED -> PostStatus.PUBLISHED
            DocumentStatus.UNPUBLISHED -> PostStatus.UNPUBLISHED
            else -> null
        }
    }

    /**
     * Returns null only when the fragment is null; a null post list still yields a user with an
     * empty post list.
     */
    fun mapUserFeed(
        data: PostMainFeedFragment?,
        selfUserId: String?,
        language: String
    ): UserModel? {
        if (data != null) {
            return UserModel(
                postList = mapFeedList(data.a(), selfUserId, language).orEmpty(),
                pagination = paginationMapper.mapPagination(data.b().a())
            )
        }
        return null
    }

    /**
     * A null list gives null, not an empty list. Posts that map to null are dropped and the rest
     * keep their order.
     */
    fun mapFeedList(
        data: List<PostMainFeedFragment.Post>?,
        selfUserId: String?,
        language: String
    ): List<Post>? {
        return data?.asSequence()
            ?.map { mapPost(it, selfUserId = selfUserId, language = language) }
            ?.filterNotNull()
            ?.toList()
    }

    /**
     * Timestamps are multiplied by 1000, so 90 becomes 90000. A value that is not an Int,
     * including null, becomes 0. isVote is true when selfUserId matches any author or coauthor id.
     */
    fun mapPost(
        mainPost: PostMainFeedFragment.Post?,
        isFeatured: Boolean = false,
        selfUserId: String?,
        language: String
    ): Post? {
        if (mainPost != null) {
            return Post(
                id = mainPost.e(),
                image = mainPost.n()?.a() ?: "",
                commentsCount = mainPost.h()?.a() as? String ?: "",
                dateCreate = (mainPost.j() as? Int ?: 0) * 1000L,
                readingTime = (mainPost.i() as? Int ?: 0) * 1000L,
                structuredBody = structuredBodyMapper.mapStructured(
                    localize(
                        mainPost.m().a(),
                        language
                    ).firstOrNull()
                ),
                text = mainPost.c(),
                vote = commonMapper.mapVote(mainPost.k().a()),
                isFeatured = isFeatured,
                isVote = mainPost.a()?.firstOrNull { it.a().a()?.a() == selfUserId } != null || mainPost.d()
                    ?.firstOrNull { it.a().a()?.a() == selfUserId } != null,
                url = mainPost.f() ?: "",
                author = if (mainPost.d().isNullOrEmpty()) {
                    // With no coauthors, the first plain author becomes the author.
                    usersMapper.mapUser(mainPost.a()?.firstOrNull()?.a())
                } else {
                    // A non-empty coauthor list takes precedence, and its first entry becomes the
                    // author.
                    usersMapper.mapUser(mainPost.d()?.firstOrNull()?.a())
                },
                blog = blogsMapper.mapBlog(mainPost.b()?.a()),
                status = toPostStatus(mainPost.l())
            )
        }

        return null
    }

    /**
     * userVote divides b by a, using 1 as the divisor when a is null, so b=8 and a=2 give 4.0. A
     * missing b gives 0.
     */
    fun mapPostFragment(
        postFragment: PostFragment?,
        selfUserId: String?,
        language: String
    ): PostDetails? {
        if (postFragment != null) {
            return PostDetails(
                id = postFragment.e(),
                url = postFragment.o()?.a() ?: "",
                image = postFragment.h()?.b() as? String ?: "",
                userVote = postFragment.h()?.a()?.b()?.toFloat()
                    ?.div(
                        (postFragment.h()?.a()?.a() ?: 1)
                    )?.toFloat() ?: 0F,
                text = structuredBodyMapper.mapStructuredList(
                    localize(
                        postFragment.m().a(),
                        language
                    )
                ),
                mentions = postFragment.c(),
                blogName = postFragment.b()?.b() ?: "",
                blogUrl = postFragment.b()?.c() ?: "",
                blogAvatar = postFragment.b()?.a()?.a() as? String ?: "",
                authorsList = when {
                    // Coauthors replace the author list whenever there is at least one coauthor.
                    !postFragment.d().isNullOrEmpty() -> usersMapper.mapCoauthors(postFragment.d())
                    else -> usersMapper.mapAuthors(postFragment.a())
                },
                readingTime = (postFragment.j() as? Int ?: 0) * 1000L,
                lastEdit = mutableListOf<StructuredBodyModel>().apply {
                    // The mapped list is copied into a new mutable list rather than used directly.
                    addAll(structuredBodyMapper.mapStructuredList(
                        localize(
                            postFragment.l().a(),
                            language
                        )
                    )
                    )
                },
                vote = commonMapper.mapVote(postFragment.k().a()),
                isVote = postFragment.a()?.firstOrNull { it.a().a()?.a() == selfUserId } != null || postFragment.d()
                    ?.firstOrNull {
                        // This matches the self user against coauthors as well, so a coauthor also
                        // counts as having voted.
                        it.a().a()?.a() == selfUserId
                    } != null,
                tags = tagsMapper.mapTags(postFragment.n()),
                views = postFragment.f() ?: "",
                date = postFragment.p(),
                dateLocale = postFragment.i().a().g(),
                description = postFragment.g() ?: ""
            )
        }
        // A null fragment yields null; a non-null fragment always yields details.
        return null
    }

    /**
     * This follows the same rules as mapPost, but the input is non-null, isFeatured keeps its
     * default and no status is set.
     */
    fun mapPostContentFeed(
        postContentFeedFragment: PostContentFeedFragment,
        selfUserId: String?,
        language: String
    ): Post =
        Post(
            id = postContentFeedFragment.e(),
            image = postContentFeedFragment.m()?.a() ?: "",
            commentsCount = postContentFeedFragment.h()?.a() as? String ?: "",
            dateCreate = (postContentFeedFragment.j() as? Int ?: 0) * 1000L,
            readingTime = (postContentFeedFragment.i() as? Int ?: 0) * 1000L,
            structuredBody = structuredBodyMapper.mapStructured(
                localize(
                    postContentFeedFragment.l().a(),
                    language
                ).firstOrNull()
            ),
            text = postContentFeedFragment.c(),
            vote = commonMapper.mapVote(postContentFeedFragment.k().a()),
            isVote = postContentFeedFragment.a()?.firstOrNull { it.a().a()?.a() == selfUserId } != null || postContentFeedFragment.d()
                ?.firstOrNull { it.a().a()?.a() == selfUserId } != null,
            url = postContentFeedFragment.f() ?: "",
            author = if (postContentFeedFragment.d().isNullOrEmpty()) {
                usersMapper.mapUser(postContentFeedFragment.a()?.firstOrNull()?.a())
            } else {
                usersMapper.mapUser(postContentFeedFragment.d()?.firstOrNull()?.a())
            },
            blog = blogsMapper.mapBlog(postContentFeedFragment.b()?.a())
        )

    /**
     * The when has no else, so adding a PostStatus value fails compilation here until it is
     * mapped.
     */
    fun toDocumentStatus(postStatus: PostStatus): DocumentStatus {
        return when (postStatus) {
            PostStatus.PUBLISHED -> DocumentStatus.PUBLISHED
            PostStatus.UNPUBLISHED -> DocumentStatus.UNPUBLISHED
        }
    }
}
