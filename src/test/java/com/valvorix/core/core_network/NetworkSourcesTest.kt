/*
 * Runs network source implementations, with real mappers, against the shared GraphQLStandIn.client
 * and checks the ids, names and error types they return. Sources that return OperationResult are
 * unwrapped with data(); the others return plain models and signal failure by throwing, which
 * failsWith checks for EmptyServerDataException. Unknown ids such as "t-unknown" or "team-unknown"
 * drive each source into its empty-data path. One case puts an interceptor on the client to strip
 * the sports part from responses. These are plain JUnit tests, with no Robolectric runner.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.interceptor.ApolloInterceptor
import com.apollographql.apollo3.interceptor.ApolloInterceptorChain
import com.valvorix.common.common_models.domain.MatchResultState
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.core.core_network.fragment.PostsContainer
import com.valvorix.core.core_network.mapper.BlogsMapper
import com.valvorix.core.core_network.mapper.CommonMapper
import com.valvorix.core.core_network.mapper.LocaleMapper
import com.valvorix.core.core_network.mapper.MatchCenterMapper
import com.valvorix.core.core_network.mapper.MatchHelperMapper
import com.valvorix.core.core_network.mapper.MatchStatMapper
import com.valvorix.core.core_network.mapper.NewsMapper
import com.valvorix.core.core_network.mapper.PaginationMapper
import com.valvorix.core.core_network.mapper.PostsMapper
import com.valvorix.core.core_network.mapper.SportFilterMapper
import com.valvorix.core.core_network.mapper.StructuredBodyMapper
import com.valvorix.core.core_network.mapper.TagsMapper
import com.valvorix.core.core_network.mapper.TeamMapper
import com.valvorix.core.core_network.mapper.TeaserMatchesMapper
import com.valvorix.core.core_network.mapper.TopPlayersStatsMapper
import com.valvorix.core.core_network.mapper.UsersMapper
import com.valvorix.core.core_network.models.GetMatchesIntent
import com.valvorix.core.core_network.models.MainFeedData
import com.valvorix.core.core_network.models.PostsFeed
import com.valvorix.core.core_network.models.TeamMatchesParams
import com.valvorix.core.core_network.models.TournamentMatchesParams
import com.valvorix.core.core_network.source.impl.MainFeedNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.MatchCenterNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.PostsFeedNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.TagTabMatchesNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.TeamsNetworkSourceImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class NetworkSourcesTest {

    /**
     * GraphQLStandIn starts its server process once, so every test and instance here talks to the
     * same server.
     */
    private val client = GraphQLStandIn.client
    private val localeMapper = LocaleMapper()
    private val paginationMapper = PaginationMapper()
    private val tagsMapper = TagsMapper()
    /**
     * The posts mapper shares tagsMapper and paginationMapper with the sources built below, so
     * both feeds map tags and pages in the same way.
     */
    private val postsMapper = PostsMapper(tagsMapper, UsersMapper(), CommonMapper(), BlogsMapper(), StructuredBodyMapper(), paginationMapper)
    private val teaserMapper = TeaserMatchesMapper()

    /**
     * A Success gives its data. Anything else is raised as an AssertionError whose cause is the
     * failure's throwable, so the server error shows in the test report.
     */
    private fun <T> OperationResult<T>.data() = (this as? OperationResult.Success<T>)?.data ?: throw AssertionError(this.toString(), (this as OperationResult.Failure).throwable)

    /**
     * true only when the block throws EmptyServerDataException; a normal return gives null and so
     * false.
     */
    private fun failsWith(block: suspend () -> Any) =
        runBlocking { runCatching { block() }.exceptionOrNull() } is EmptyServerDataException

    @Test
    fun mainFeedLoadsBySportsAndClubTag() = runBlocking {
        val source = MainFeedNetworkSourceImpl(client, NewsMapper(), postsMapper, SportFilterMapper(), localeMapper, paginationMapper, tagsMapper)
        // The football feed holds two posts, p3 before p1, while the sports variant also returns
        // the sport filter, led by ALL.
        val football = source.loadMainFeedData(listOf("FOOTBALL"), "ru-BY", 5, 5, false, "u1").data()
        val hockey = source.loadMainFeedDataWithSports(listOf("HOCKEY"), "ru-BY", 5, 5, true, "u1").data()
        assertEquals(listOf("p3", "p1"), football.posts?.map { it.id })
        assertEquals(listOf("p2", "p12", "p11", "p10", "p9"), hockey.posts?.map { it.id })
        assertEquals(listOf("ALL", "FOOTBALL", "HOCKEY"), hockey.sportFilter.map { it.id })
        // The club feed for t-dinamo mixes a news item and a post in feedItems, while an unknown
        // tag throws.
        assertEquals(listOf("n1", "p1"), source.loadClubMainFeed("ru", 5, 5, "u1", "t-dinamo").feedItems.map { it.id })
        assertTrue(failsWith { source.loadClubMainFeed("ru", 5, 5, "u1", "t-unknown") })
    }

    @Test
    fun matchCenterLoadsByTagAndDate() = runBlocking {
        val source = MatchCenterNetworkSourceImpl(client, MatchCenterMapper(teaserMapper), localeMapper)
        // A tag, a date and a match state select one tournament each: FINISHED on one date gives
        // match 101, LIVE on another gives 102.
        val played = source.loadTournamentsWithMatches("tour1", "ru", "2024-05-01", MatchState.FINISHED)
        val live = source.loadTournamentsWithMatches("team1", "ru", "2024-05-08", MatchState.LIVE)
        assertEquals(listOf("101"), played.tournaments.single().matches.map { it.matchId })
        assertEquals(listOf("102"), live.tournaments.single().matches.map { it.matchId })
        assertTrue(failsWith { source.loadTournamentsWithMatches("t-unknown", "ru", "2024-05-01", MatchState.LIVE) })
    }

    @Test
    fun postsFeedsLoadByFilterAndPage() = runBlocking {
        val source = PostsFeedNetworkSourceImpl(client, postsMapper, SportFilterMapper(), localeMapper, tagsMapper, MatchHelperMapper(), paginationMapper)
        // The two calls differ only in the fifth argument, 1 then 2, and give p3 then p1, the two
        // football posts in the order the main feed lists them.
        val firstPage = source.loadPostFeedWithSports(listOf("FOOTBALL"), "", "", 1, 1, false, "u1").data()
        val secondPage = source.loadPostFeedWithSports(listOf("FOOTBALL"), "", "", 1, 2, false, "u1").data()
        assertEquals(listOf("p3"), firstPage.posts.map { it.id })
        assertEquals(listOf("p1"), secondPage.posts.map { it.id })
        assertEquals(listOf("p2", "p12", "p11", "p10", "p9"), source.loadPostsFeedPopular(listOf("HOCKEY"), "", 5, 1, "", false, "").data().posts.map { it.id })
        assertEquals(listOf("p2"), source.loadPostsBlogFeed("", 5, 1, false, "", "").data().posts.map { it.id })
        // A null sport list is accepted by the editorial feed, which returns posts across sports.
        assertEquals(listOf("p3", "p1", "p12", "p11", "p10"), source.loadPostsFeedEditorial(null, "", 5, 1, "", false, "").data().posts.map { it.id })
        assertEquals(listOf("p3", "p1"), source.loadPostsFeed(listOf("FOOTBALL"), "", "", 5, 1, false, true, "", "tour1").data().posts.map { it.id })
        assertEquals(listOf("p2"), source.loadTagPosts("t-hc", "", 5, 1, "u1").posts.map { it.id })
        assertEquals(listOf("p1"), source.loadTagPopularPosts("t-dinamo", "", 5, 1, "u1").posts.map { it.id })
        val team = source.loadFootballTagPostsFeed("t-dinamo", "team1", "ru", 5, 1, "").data()
        // The football tag feed also returns the team's recent results, here a win followed by a
        // draw.
        assertEquals(listOf(MatchResultState.WIN, MatchResultState.DRAW), team.match)
        // Unlike the thrown errors above, this source reports an unknown tag as a Failure holding
        // EmptyServerDataException.
        val failed = source.loadPostFeedWithSports(emptyList(), "t-unknown", "", 5, 1, false, "")
        assertTrue((failed as OperationResult.Failure).throwable is EmptyServerDataException)
        // A later page that comes without the sports list still carries its posts.
        val noSports = client.newBuilder().addInterceptor(object : ApolloInterceptor {
            @Suppress("UNCHECKED_CAST")
            override fun <D : Operation.Data> intercept(request: ApolloRequest<D>, chain: ApolloInterceptorChain): Flow<ApolloResponse<D>> = chain.proceed(request).map { response ->
                val data = response.data as PostsFeedWithSportsQuery.Data
                // The response keeps the operation and request id, and only sports.sportsFragment
                // is replaced by an empty PostsContainer. The cast back to D holds only while this
                // query is the one sent through the client.
                ApolloResponse.Builder(request.operation, response.requestUuid, data.copy(sports = data.sports.copy(sportsFragment = PostsContainer(emptyList()))) as D).build()
            }
        }).build()
        val sportless = PostsFeedNetworkSourceImpl(noSports, postsMapper, SportFilterMapper(), localeMapper, tagsMapper, MatchHelperMapper(), paginationMapper)
        // With the sports list emptied, the second page still yields p1. The first-page call with
        // its sixth argument true must fail instead.
        assertEquals(listOf("p1"), sportless.loadPostFeedWithSports(listOf("FOOTBALL"), "", "", 1, 2, false, "u1").data().posts.map { it.id })
        assertTrue(sportless.loadPostFeedWithSports(listOf("FOOTBALL"), "", "", 1, 1, true, "u1") is OperationResult.Failure)
    }

    @Test
    fun tagTabMatchesLoadByTeamAndTournament() = runBlocking {
        // Team filters list the teams' names, and tournament filters list the stages.
        val source = TagTabMatchesNetworkSourceImpl(client, MatchStatMapper(teaserMapper, localeMapper, CommonMapper()), localeMapper)
        assertEquals(listOf("Dinamo Minsk", "Torpedo"), source.loadTeamFiltersData("team1", "ru").teams.map { it.name })
        assertEquals(listOf("st1"), source.loadTournamentFiltersData("tour1", "ru").stages.map { it.id })
        val won = source.loadTeamMatches(TeamMatchesParams("team1", "tour1", MatchResultState.WIN), "ru")
        // The two tournament calls differ only in status: FUTURE lists 102 then 103, PAST lists
        // 102 then 101, so the order depends on the status.
        val future = source.loadTournamentMatches(TournamentMatchesParams("tour1", "s2024", GetMatchesIntent.MatchStatus.FUTURE, 5, 0), "ru")
        val past = source.loadTournamentMatches(TournamentMatchesParams("tour1", "s2024", GetMatchesIntent.MatchStatus.PAST, 5, 0), "ru")
        assertEquals(listOf("101"), won.items.single().matches.map { it.matchId })
        assertEquals(listOf("102", "103"), future.items.single().matches.map { it.matchId })
        assertEquals(listOf("102", "101"), past.items.single().matches.map { it.matchId })
        assertTrue(failsWith { source.loadTeamFiltersData("team-unknown", "ru") })
    }

    @Test
    fun teamsLoadByTeam() = runBlocking {
        val source = TeamsNetworkSourceImpl(client, CommonMapper(), TopPlayersStatsMapper(), TeamMapper())
        // The team type comes back as the raw string, "club" or "national".
        assertEquals("club", source.getTeamType("team1"))
        assertEquals("national", source.getTeamType("team2"))
        assertEquals(listOf("Petrov", "Sidorov"), source.getTeamInformation("team1").players.map { it.name })
        // The rankings map is keyed by statistic name, and both statistics must be present for
        // this season and tournament.
        assertEquals(setOf("TOTAL_GOALS", "TOTAL_ASSISTS"), source.loadTeamTopPlayersStats("s2024", "tour1", 3).rankings.keys)
        // An unknown tournament or team throws EmptyServerDataException instead of returning an
        // empty model.
        assertTrue(failsWith { source.loadTeamTopPlayersStats("s2024", "tour-unknown", 3) })
        assertTrue(failsWith { source.getTeamInformation("team-unknown") })
    }
}
