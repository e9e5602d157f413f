/*
 * Runs one GraphQL query that fetches a page of published posts, optionally narrowed by sports and
 * by tag, and in the same request reads the sport list from sectionQueries. The caller builds the
 * query. serializeVariables passes this instance to the variables adapter, document() supplies the
 * text, and adapter() parses the reply into Data, with the feed and the sports section held side
 * by side. equals and hashCode cover all four variables, so equal inputs give equal queries.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.queryRootField
import com.valvorix.core.core_network.adapter.PostsFeedWithSportsDataAdapter
import com.valvorix.core.core_network.adapter.PostsFeedWithSportsVariablesAdapter
import com.valvorix.core.core_network.fragment.PostMainFeedFragment
import com.valvorix.core.core_network.fragment.PostsContainer
import com.valvorix.core.core_network.type.SportID
import com.valvorix.core.core_network.type.TagIDsInput

/**
 * pageNumber and pageSize are plain Int and are declared Int! in the document. sport and tagId are
 * wrapped in Optional and match the only nullable variables, $sport and $tagId. A given $sport list may
 * not contain null entries.
 */
class PostsFeedWithSportsQuery(
    val pageNumber: Int,
    val pageSize: Int,
    val sport: Optional<List<SportID>?>,
    val tagId: Optional<TagIDsInput?>,
) : Query<PostsFeedWithSportsQuery.Data> {

    /**
     * sports is the alias the document gives to sectionQueries. Both fields are non-null, so only
     * the nested feed can be missing from a parsed reply.
     */
    data class Data(
        val postQueries: PostQueries,
        val sports: Sports,
    ) : Query.Data

    /**
     * The fields of the ...PostMainFeedFragment spread are held in postMainFeedFragment, next to
     * the selected __typename. Feed is nullable in PostQueries, so an empty reply for this branch
     * arrives as null.
     */
    data class Feed(
        val __typename: String,
        val postMainFeedFragment: PostMainFeedFragment,
    )

    data class PostQueries(
        val feed: Feed?,
    )

    /**
     * Holds __typename and the data from the ...SportsFragment spread, which selects sportList
     * with each id and default name. The property sportsFragment has the type PostsContainer.
     */
    data class Sports(
        val __typename: String,
        val sportsFragment: PostsContainer,
    )
    /**
     * obj() wraps PostsFeedWithSportsDataAdapter so that it reads the whole Data object from the
     * reply.
     */
    override fun adapter(): Adapter<Data> = PostsFeedWithSportsDataAdapter.obj()

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * The Optional wrappers record whether sport and tagId were given at all, separately from
     * their values, and the variables adapter reads them from this instance.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        PostsFeedWithSportsVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
    }
    override fun name(): String = "PostsFeedWithSports"

    override fun rootField(): CompiledField = queryRootField()

    override fun id(): String = OPERATION_ID

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PostsFeedWithSportsQuery) return false
        // sport and tagId are compared as Optionals, so Absent and Present(null) count as
        // different queries.
        return pageNumber == other.pageNumber && pageSize == other.pageSize && sport == other.sport && tagId == other.tagId
    }

    /**
     * The hash starts from pageNumber and folds in each variable with the factor 31. For
     * pageNumber 2 and pageSize 20 it goes 2, then 82, then 2542 plus the sport hash, which is
     * then multiplied by 31 before the tagId hash is added.
     */
    override fun hashCode(): Int {
        var result = pageNumber
        result = 31 * result + pageSize
        result = 31 * result + sport.hashCode()
        result = 31 * result + tagId.hashCode()
        return result
    }

    override fun toString(): String {
        return "PostsFeedWithSportsQuery(pageNumber=$pageNumber, pageSize=$pageSize, sport=$sport, tagId=$tagId)"
    }

    companion object {
        const val OPERATION_ID = "95f4d4c70a24f42c7fdb766a81452efee6034a993f09d7d608f744746a8fc219"

        /**
         * $sport and $tagId go straight into the feed input, and this query has no main argument.
         * status is fixed at PUBLISHED. The SportsFragment definition comes last and must stay in
         * the string for the sectionQueries spread to resolve.
         */
        val OPERATION_DOCUMENT: String
            get() = "query PostsFeedWithSports(\$pageNumber: Int!, \$pageSize: Int!, \$sport: [SportID!], \$tagId: TagIDsInput) { postQueries { feed(input: { sport: \$sport pagination: { ByPage: { page: \$pageNumber pageSize: \$pageSize }  }  tag: \$tagId status: PUBLISHED } ) { __typename ...PostMainFeedFragment } } sports: sectionQueries { __typename ...SportsFragment } }  fragment AuthorShortInfoFragment on Author { user { id name } }  fragment BlogShortInfoFragment on Blog { id title avatar { url } subscribersCount description founder { id name } }  fragment ReactionsFragment on ObjectReactions { likeCount dislikeCount userReaction { reactionType } }  fragment TextFormatFragment on TextFormat { bold italic color }  fragment ParagraphElement on BodyParagraphElement { value { __typename ... on BodyText { text format { __typename ...TextFormatFragment } } ... on BodyLink { href text format { __typename ...TextFormatFragment } } } type }  fragment StructuredBodyFragment on BodyTopElement { type value { __typename ... on BodyAd { name platforms size } ... on BodyParagraph { elements { __typename ...ParagraphElement } } ... on BodySubtitle { text level elements { __typename ...ParagraphElement } } ... on BodyImage { source width height } ... on BodyList { type style items { elements { __typename ...ParagraphElement } } } ... on BodyIframe { source } ... on BodyTwitter { id } ... on BodyLinkedImage { href image { source width height } } ... on BodyYoutube { start source } ... on BodyInstagram { url } } }  fragment LocalizedSBFragment on LocalizedSB { defaultValue { __typename ...StructuredBodyFragment } }  fragment PaginationInfoFragment on PaginationByPage { currentPage pageSize firstPage lastPage totalItemsCount }  fragment PostMainFeedFragment on PostFeedPage { items { id link label author { __typename ...AuthorShortInfoFragment } displayAuthor { __typename ...AuthorShortInfoFragment } mainPhoto { webp(quality: 85) } title { defaultValue } blog { __typename ...BlogShortInfoFragment } reactions { __typename ...ReactionsFragment } structuredDescription { __typename ...LocalizedSBFragment } publicationTime modifiedTime commentsCount status } paginationInfo { __typename ...PaginationInfoFragment } }  fragment SportsFragment on SectionQueries { sportList { id name { defaultValue } } }"
    }
}
