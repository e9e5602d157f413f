/*
 * Holds the GraphQL fragment text that operation documents append to themselves. BASE defines the
 * shared fragments. POST_MAIN_FEED and POST_CONTENT_FEED each start with BASE, because their
 * fragments spread the shared ones and a document must define every fragment it uses. The
 * remaining constants stand alone and are joined to the documents that need them.
 */
package com.valvorix.core.core_network.fragment

/**
 * Fragment definitions shared by the operation documents.
 */
object FragmentDocuments {
    /**
     * These fragments spread each other: ParagraphElement uses TextFormatFragment, and
     * StructuredBodyFragment uses ParagraphElement. Renaming one therefore means changing every
     * spread of it. Each spread is preceded by __typename, which the models keep beside the inner
     * fragment.
     */
    const val BASE = "fragment AuthorShortInfoFragment on Author { user { id name } }  fragment BlogShortInfoFragment on Blog { id title avatar { url } subscribersCount description founder { id name } }  fragment ReactionsFragment on ObjectReactions { likeCount dislikeCount userReaction { reactionType } }  fragment TextFormatFragment on TextFormat { bold italic color }  fragment ParagraphElement on BodyParagraphElement { value { __typename ... on BodyText { text format { __typename ...TextFormatFragment } } ... on BodyLink { href text format { __typename ...TextFormatFragment } } } type }  fragment StructuredBodyFragment on BodyTopElement { type value { __typename ... on BodyAd { name platforms size } ... on BodyParagraph { elements { __typename ...ParagraphElement } } ... on BodySubtitle { text level elements { __typename ...ParagraphElement } } ... on BodyImage { source width height } ... on BodyList { type style items { elements { __typename ...ParagraphElement } } } ... on BodyIframe { source } ... on BodyTwitter { id } ... on BodyLinkedImage { href image { source width height } } ... on BodyYoutube { start source } ... on BodyInstagram { url } } }  fragment LocalizedSBFragment on LocalizedSB { defaultValue { __typename ...StructuredBodyFragment } }  fragment PaginationInfoFragment on PaginationByPage { currentPage pageSize firstPage lastPage totalItemsCount }"

    /**
     * Joined at compile time, since both parts are const. A document that contains this must not
     * also append BASE, or the shared fragments would be defined twice.
     */
    const val POST_MAIN_FEED = BASE + " fragment PostMainFeedFragment on PostFeedPage { items { id link label author { __typename ...AuthorShortInfoFragment } displayAuthor { __typename ...AuthorShortInfoFragment } mainPhoto { webp(quality: 85) } title { defaultValue } blog { __typename ...BlogShortInfoFragment } reactions { __typename ...ReactionsFragment } structuredDescription { __typename ...LocalizedSBFragment } publicationTime modifiedTime commentsCount status } paginationInfo { __typename ...PaginationInfoFragment } }"

    /** The fields of one feed post, as PostMainFeedFragment selects them for its items. */
    const val POST_ITEM = "{ id link label author { __typename ...AuthorShortInfoFragment } displayAuthor { __typename ...AuthorShortInfoFragment } mainPhoto { webp(quality: 85) } title { defaultValue } blog { __typename ...BlogShortInfoFragment } reactions { __typename ...ReactionsFragment } structuredDescription { __typename ...LocalizedSBFragment } publicationTime modifiedTime commentsCount status }"

    /**
     * Has the same fields as a main-feed post item, but is selected on Post directly and leaves
     * out label and status, matching PostContentFeedFragment.
     */
    const val POST_CONTENT_FEED = BASE + " fragment PostContentFeedFragment on Post { id link author { __typename ...AuthorShortInfoFragment } displayAuthor { __typename ...AuthorShortInfoFragment } mainPhoto { webp(quality: 85) } title { defaultValue } blog { __typename ...BlogShortInfoFragment } reactions { __typename ...ReactionsFragment } structuredDescription { __typename ...LocalizedSBFragment } publicationTime modifiedTime commentsCount }"

    const val SPORTS = "fragment SportsFragment on SectionQueries { sportList { id name { defaultValue } } }"

    const val NEWS_SHORT = "fragment NewsShortFragment on News { id title link publicationTime mainPhoto { webp webpDark } }"

    /**
     * score sits on each side next to team, so TeaserMatchesMapper reads home and away separately.
     */
    const val TEASER_MATCH = "fragment TeaserMatchFragment on StatMatch { id scheduledAt status home { team { id name logo } score } away { team { id name logo } score } }"
}
