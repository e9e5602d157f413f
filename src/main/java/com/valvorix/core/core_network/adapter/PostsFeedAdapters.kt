/*
 * Pairs a data adapter with a variables serializer for each of two posts-feed queries. Each data
 * adapter delegates Adapter to a ResponseAdapter built from a lambda that combines the post feed
 * with a second root object. Each variables object writes the fields of its query under their
 * GraphQL variable names.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.FootballTeamTagPostsFeedQuery
import com.valvorix.core.core_network.PostsFeedWithSportsQuery
import com.valvorix.core.core_network.type.StatResult

/**
 * postQueries is required, but its feed may be null, which gives PostQueries(null). stat and
 * football are required, while last_five may be absent; inside last_five, the list sits under the
 * key lastFive.
 */
object FootballTeamTagPostsFeedDataAdapter : Adapter<FootballTeamTagPostsFeedQuery.Data> by ResponseAdapter({ data ->
    FootballTeamTagPostsFeedQuery.Data(
        postQueries = FootballTeamTagPostsFeedQuery.PostQueries(data.obj("postQueries")!!.obj("feed")?.let {
            FootballTeamTagPostsFeedQuery.Feed(it.string("__typename")!!, it.toPostMainFeedFragment())
        }),
        stat = FootballTeamTagPostsFeedQuery.Stat(FootballTeamTagPostsFeedQuery.Football(
            data.obj("stat")!!.obj("football")!!.obj("last_five")?.let { lastFive ->
                FootballTeamTagPostsFeedQuery.Last_five(lastFive.objects("lastFive")?.filterNotNull()?.map {
                    // A null result stays null and never reaches valueOf. A non-null string must
                    // name a StatResult constant.
                    FootballTeamTagPostsFeedQuery.LastFive(it.string("result")?.let(StatResult::valueOf))
                })
            }
        )),
    )
})

object FootballTeamTagPostsFeedVariablesAdapter {
    // Each key must equal a variable name declared by the query's document; the values are read
    // straight from the query instance.
    fun serializeVariables(writer: JsonWriter, value: FootballTeamTagPostsFeedQuery, customScalarAdapters: CustomScalarAdapters) =
        writer.writeVariables(
            "teamId" to value.teamId,
            "pageSize" to value.pageSize,
            "pageNumber" to value.pageNumber,
            "tagId" to value.tagId,
            "isMain" to value.isMain,
        )
}

/**
 * Both root objects are required. sports carries its own __typename alongside the converted
 * container.
 */
object PostsFeedWithSportsDataAdapter : Adapter<PostsFeedWithSportsQuery.Data> by ResponseAdapter({ data ->
    PostsFeedWithSportsQuery.Data(
        postQueries = PostsFeedWithSportsQuery.PostQueries(data.obj("postQueries")!!.obj("feed")?.let {
            PostsFeedWithSportsQuery.Feed(it.string("__typename")!!, it.toPostMainFeedFragment())
        }),
        sports = data.obj("sports")!!.let { PostsFeedWithSportsQuery.Sports(it.string("__typename")!!, it.toPostsContainer()) },
    )
})

object PostsFeedWithSportsVariablesAdapter {
    // The four keys are written in this order from the query's fields, each under its GraphQL
    // variable name.
    fun serializeVariables(writer: JsonWriter, value: PostsFeedWithSportsQuery, customScalarAdapters: CustomScalarAdapters) =
        writer.writeVariables(
            "pageNumber" to value.pageNumber,
            "pageSize" to value.pageSize,
            "sport" to value.sport,
            "tagId" to value.tagId,
        )
}
