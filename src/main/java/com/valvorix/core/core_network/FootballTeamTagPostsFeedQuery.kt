/*
 * Runs one GraphQL query that fetches a page of published posts for a tag together with one team's
 * recent results, and turns the reply back into Kotlin objects. The caller builds the query from
 * its variables. serializeVariables hands this instance to the variables adapter, document()
 * supplies the query text, and adapter() parses the reply into the nested Data classes, whose
 * shape follows the selection set. equals and hashCode cover all five variables, so two queries
 * built from the same inputs compare equal.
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
import com.valvorix.core.core_network.adapter.FootballTeamTagPostsFeedDataAdapter
import com.valvorix.core.core_network.adapter.FootballTeamTagPostsFeedVariablesAdapter
import com.valvorix.core.core_network.fragment.PostMainFeedFragment
import com.valvorix.core.core_network.type.StatResult
import com.valvorix.core.core_network.type.TagIDsInput

/**
 * teamId is used only by the stat branch, while pageSize, pageNumber, tagId and isMain are used
 * only by the post feed. isMain defaults to Optional.Absent, and equals compares the Optional
 * itself, so an Absent query is not equal to one built with Optional.Present(null).
 */
class FootballTeamTagPostsFeedQuery(
    val teamId: String,
    val pageSize: Int,
    val pageNumber: Int,
    val tagId: TagIDsInput,
    val isMain: Optional<Boolean?> = Optional.Absent,
) : Query<FootballTeamTagPostsFeedQuery.Data> {

    /**
     * Both top-level fields are non-null, so a parsed Data always has postQueries and stat, even
     * when the nested feed or last-five data is null.
     */
    data class Data(
        val postQueries: PostQueries,
        val stat: Stat,
    ) : Query.Data

    /**
     * __typename is selected next to the ...PostMainFeedFragment spread, and the fields of that
     * fragment are held in postMainFeedFragment rather than being repeated in this class.
     */
    data class Feed(
        val __typename: String,
        val postMainFeedFragment: PostMainFeedFragment,
    )

    /**
     * One entry of the lastFive list; result is nullable, so an entry can be present without a
     * value.
     */
    data class LastFive(
        val result: StatResult?,
    )

    /**
     * Named after the alias last_five, which the document gives to stat_team(id: $teamId). This
     * class wraps the nullable list, and LastFive is a single element of that list.
     */
    data class Last_five(
        val lastFive: List<LastFive>?,
    )

    data class PostQueries(
        val feed: Feed?,
    )

    data class Football(
        val last_five: Last_five?,
    )

    data class Stat(
        val football: Football,
    )
    /**
     * obj() wraps FootballTeamTagPostsFeedDataAdapter so that it reads the whole Data object; this
     * is the parser that the reply goes through.
     */
    override fun adapter(): Adapter<Data> = FootballTeamTagPostsFeedDataAdapter.obj()

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * Only delegates: the variables adapter receives this query and reads its properties, so the
     * constructor properties and the variable header in OPERATION_DOCUMENT describe the same five
     * inputs.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        FootballTeamTagPostsFeedVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
    }
    /**
     * Matches the operation name declared at the start of OPERATION_DOCUMENT.
     */
    override fun name(): String = "FootballTeamTagPostsFeed"

    override fun rootField(): CompiledField = queryRootField()

    override fun id(): String = OPERATION_ID

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FootballTeamTagPostsFeedQuery) return false
        return teamId == other.teamId && pageSize == other.pageSize && pageNumber == other.pageNumber && tagId == other.tagId && isMain == other.isMain
    }

    /**
     * The hash is folded with the factor 31 in the same order as the constructor. With pageSize 20
     * and pageNumber 3, a teamId hash h becomes 31h+20 and then 961h+623 before the tagId and
     * isMain hashes are added the same way; Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = teamId.hashCode()
        result = 31 * result + pageSize
        result = 31 * result + pageNumber
        result = 31 * result + tagId.hashCode()
        result = 31 * result + isMain.hashCode()
        return result
    }

    override fun toString(): String {
        return "FootballTeamTagPostsFeedQuery(teamId=$teamId, pageSize=$pageSize, pageNumber=$pageNumber, tagId=$tagId, isMain=$isMain)"
    }

    companion object {
        const val OPERATION_ID = "ac653a28b1db22cdc3cc14fc88128cd681d98024d65b86141249b3f34bbfc486"

        /**
         * status is fixed at PUBLISHED, and the pagination uses ByPage with page = $pageNumber and
         * pageSize = $pageSize. The fragment definitions after the operation must stay in the
         * string because PostMainFeedFragment spreads the others, directly or through nesting.
         */
        val OPERATION_DOCUMENT: String
            get() = "query FootballTeamTagPostsFeed(\$teamId: ID!, \$pageSize: Int!, \$pageNumber: Int!, \$tagId: TagIDsInput!, \$isMain: Boolean) { postQueries { feed(input: { pagination: { ByPage: { page: \$pageNumber pageSize: \$pageSize }  }  main: \$isMain tag: \$tagId status: PUBLISHED } ) { __typename ...PostMainFeedFragment } } stat { football { last_five: stat_team(id: \$teamId) { lastFive { result } } } } }  fragment AuthorShortInfoFragment on Author { user { id name } }  fragment BlogShortInfoFragment on Blog { id title avatar { url } subscribersCount description founder { id name } }  fragment ReactionsFragment on ObjectReactions { likeCount dislikeCount userReaction { reactionType } }  fragment TextFormatFragment on TextFormat { bold italic color }  fragment ParagraphElement on BodyParagraphElement { value { __typename ... on BodyText { text format { __typename ...TextFormatFragment } } ... on BodyLink { href text format { __typename ...TextFormatFragment } } } type }  fragment StructuredBodyFragment on BodyTopElement { type value { __typename ... on BodyAd { name platforms size } ... on BodyParagraph { elements { __typename ...ParagraphElement } } ... on BodySubtitle { text level elements { __typename ...ParagraphElement } } ... on BodyImage { source width height } ... on BodyList { type style items { elements { __typename ...ParagraphElement } } } ... on BodyIframe { source } ... on BodyTwitter { id } ... on BodyLinkedImage { href image { source width height } } ... on BodyYoutube { start source } ... on BodyInstagram { url } } }  fragment LocalizedSBFragment on LocalizedSB { defaultValue { __typename ...StructuredBodyFragment } }  fragment PaginationInfoFragment on PaginationByPage { currentPage pageSize firstPage lastPage totalItemsCount }  fragment PostMainFeedFragment on PostFeedPage { items { id link label author { __typename ...AuthorShortInfoFragment } displayAuthor { __typename ...AuthorShortInfoFragment } mainPhoto { webp(quality: 85) } title { defaultValue } blog { __typename ...BlogShortInfoFragment } reactions { __typename ...ReactionsFragment } structuredDescription { __typename ...LocalizedSBFragment } publicationTime modifiedTime commentsCount status } paginationInfo { __typename ...PaginationInfoFragment } }"
    }
}
