/*
 * Exercises the ad code of the common-main graph: consent values read from the default shared
 * preferences, the app-open ad call when no ad comes back, and the bet-and-watch interactor wired
 * by hand with a recording source. Results are compared as whole OperationResult values, so both
 * the kind and the payload must match.
 */
package com.valvorix.common.common_bl.ads

import android.content.Context
import com.valvorix.common.common_bl.ads.data.GetBetAndWatchInteractorImpl
import com.valvorix.common.common_main.di.common_main_module.CommonMainDependencies
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.dagger.HasComponentDependencies
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_ads.domain.AdBetAndWatchSource
import com.valvorix.core.core_ads.domain.AdsManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun commonMain() =
        (app as HasComponentDependencies).dependencies[CommonMainDependencies::class.java]!!.get() as CommonMainDependencies

    @Test
    fun `consent values a consent tool set in the default preferences are read back, missing ones as empty and 0`() = runBlocking {
        // This is the file name used for default shared preferences, where the consent values are
        // written.
        val preferences = app.getSharedPreferences("${app.packageName}_preferences", Context.MODE_PRIVATE)
        val repository = commonMain().getAdsRepository()
        // Read before anything is written. Robolectric gives each test fresh storage, so both
        // values start missing and read back as "" and 0.
        assertEquals(OperationResult.Success(""), repository.getDGPRString())
        assertEquals(OperationResult.Success(0), repository.getDGPRApplies())
        // commit writes synchronously, so the reads below see both values.
        preferences.edit().putString("IABTCF_TCString", "CPzTCString").putInt("IABTCF_gdprApplies", 1).commit()
        assertEquals(OperationResult.Success("CPzTCString"), repository.getDGPRString())
        assertEquals(OperationResult.Success(1), repository.getDGPRApplies())
    }

    @Test
    fun `an app-open ad the ad service cannot give is a failure result, not a crash`() = runBlocking {
        assertTrue(commonMain().getAdsDomain().execute() is OperationResult.Failure)
    }

    @Test
    fun `the bet-and-watch ad is asked for with the watch id as its ad id and the bet id, and handed back`() = runBlocking {
        val asked = mutableListOf<Pair<String, String>>()
        val source = object : AdBetAndWatchSource {
            override suspend fun getAd(adID: String, betID: String): Any = "ad".also { asked += adID to betID }
        }
        // AdsManager takes the bet unit first and the watch unit second. The recorded pair shows
        // the interactor passes the second as adID and the first as betID, and it returns the
        // source's value unchanged.
        val result = GetBetAndWatchInteractorImpl(ResultHandler(), AdsManager("bet-unit", "watch-unit"), source).execute()
        assertEquals(listOf("watch-unit" to "bet-unit"), asked)
        assertEquals(OperationResult.Success("ad"), result)
    }
}
