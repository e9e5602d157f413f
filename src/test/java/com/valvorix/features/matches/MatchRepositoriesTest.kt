/*
 * Tests the match repositories against MatchNetworkSourceImpl built on GraphQLStandIn.client, with
 * settings from CoreSettingsApiImpl's local source. LanguageRecorder sits between a repository and
 * the source to capture the language of each request. This lets the first test check that each
 * repository's request carries the language stored in the settings. The other tests check failures
 * for an unknown match and the round trip of the notification setting.
 */
package com.valvorix.features.matches

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match.MatchLineUpPlayer
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.TeaserMatchModel
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.GraphQLStandIn
import com.valvorix.core.core_network.source.MatchNetworkSource
import com.valvorix.core.core_network.source.impl.MatchNetworkSourceImpl
import com.valvorix.core.core_settings.di.CoreSettingsApiImpl
import com.valvorix.features.matches.feature_match.data.repository.BroadcastRepositoryImpl
import com.valvorix.features.matches.feature_match.data.repository.MatchRepositoryImpl
import com.valvorix.features.matches.feature_match.data.repository.SquadRepositoryImpl
import com.valvorix.features.matches.feature_match.data.repository.StatisticsRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MatchRepositoriesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val settings = CoreSettingsApiImpl(app).settingsLocalSource()
    private val source = MatchNetworkSourceImpl(GraphQLStandIn.client)

    /** Passes each call on to the stand-in's source and keeps the language it was asked in. */
    private class LanguageRecorder(private val source: MatchNetworkSource, val languages: MutableList<String> = mutableListOf()) :
        MatchNetworkSource by source {
        // Kotlin class delegation forwards every other member to source unchanged; only these four
        // record. also appends the language before that same value is forwarded, so entries follow
        // the order of calls.
        override suspend fun loadMatch(matchId: String, detail: String, language: String) =
            source.loadMatch(matchId, detail, language.also { languages += it })
        override suspend fun loadBroadcast(matchId: String, language: String) = source.loadBroadcast(matchId, language.also { languages += it })
        override suspend fun loadStatistics(matchId: String, language: String) = source.loadStatistics(matchId, language.also { languages += it })
        override suspend fun loadSquad(matchId: String, language: String) = source.loadSquad(matchId, language.also { languages += it })
    }

    /**
     * Casts to Success, so a Failure result fails the test with a ClassCastException instead of an
     * assertion message.
     */
    private fun <T> OperationResult<T>.data() = (this as OperationResult.Success).data

    @Test
    fun `the repositories load a match, its broadcast, statistics and squad in the language of the settings`() = runBlocking {
        // Writes the language straight into the settings preferences with mode 0, MODE_PRIVATE.
        // commit is synchronous, so the value is stored before the first repository call reads it.
        app.getSharedPreferences(CoreSettingsApiImpl.PREFERENCES, 0).edit().putString("language", "be").commit()
        val recorder = LanguageRecorder(source)
        val match: TeaserMatchModel = MatchRepositoryImpl(recorder, settings, ResultHandler()).reloadData("101", "FULL").data()
        assertEquals(MatchState.FINISHED, match.matchState)
        assertEquals(listOf("Dinamo", "Torpedo"), listOf(match.homeTeamModel.name, match.awayTeamModel.name))
        assertEquals(listOf(2, 1), listOf(match.homeTeamModel.score, match.awayTeamModel.score))
        assertEquals("Round 1", match.roundName)
        val broadcast = BroadcastRepositoryImpl(recorder, settings)
        // Broadcast messages come back as the server sends them, "Wrong message" included.
        assertEquals(listOf("Kick-off", "Petrov scores", "Wrong message", "Full time"), broadcast.reloadData("101").data().map { it.text })
        assertEquals(4, broadcast.getBroadcastUpdates("101", "ru").data().size)
        assertEquals("Shots", StatisticsRepositoryImpl(recorder, settings).reloadData("101").data().first().name)
        val squad: List<MatchLineUpPlayer> = SquadRepositoryImpl(recorder, settings, ResultHandler()).loadData("101").data()
        assertEquals(listOf("Petrov", "Sidorov", "Orlov"), squad.map { it.name.lastName })
        // The four "be" entries come from the match, broadcast, statistics and squad loads.
        // getBroadcastUpdates, asked in "ru", must add none, so it does not go through
        // loadBroadcast.
        assertEquals(listOf("be", "be", "be", "be"), recorder.languages)
    }

    @Test
    fun `a match the server does not know is a failure from every repository, the squad's thrown error included`() = runBlocking {
        // "999" is unknown to the server, and each repository must turn that into a Failure, for
        // the squad also when the source throws, as the test name states.
        assertTrue(MatchRepositoryImpl(source, settings, ResultHandler()).reloadData("999", "FULL") is OperationResult.Failure)
        assertTrue(BroadcastRepositoryImpl(source, settings).reloadData("999") is OperationResult.Failure)
        assertTrue(BroadcastRepositoryImpl(source, settings).getBroadcastUpdates("999", "ru") is OperationResult.Failure)
        assertTrue(StatisticsRepositoryImpl(source, settings).reloadData("999") is OperationResult.Failure)
        assertTrue(SquadRepositoryImpl(source, settings, ResultHandler()).loadData("999") is OperationResult.Failure)
    }

    @Test
    fun `the match settings read match notifications, and saving them turns them on`() = runBlocking {
        val repository = MatchRepositoryImpl(source, settings, ResultHandler())
        // Set off first, so the check does not depend on whatever value an earlier write left.
        settings.setMatchNotificationsEnabled(false)
        assertFalse(repository.loadSettings())
        // saveSettings takes no value and the next read is true, so saving turns notifications on.
        repository.saveSettings()
        assertTrue(repository.loadSettings())
    }
}
