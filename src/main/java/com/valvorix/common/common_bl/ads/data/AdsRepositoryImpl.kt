/*
 * Reads IAB TCF consent values from the given preferences, with each read wrapped by
 * resultHandler.handle so callers receive an OperationResult.
 */
package com.valvorix.common.common_bl.ads.data

import android.content.SharedPreferences
import com.valvorix.common.common_bl.ads.domain.AdsRepository
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_handler.ResultHandler

class AdsRepositoryImpl(
    private val gdprPreferences: SharedPreferences,
    private val resultHandler: ResultHandler
) : AdsRepository {

    override suspend fun getDGPRString(): OperationResult<String> =
        resultHandler.handle {
            // A missing key yields an empty string, and the elvis guards against a null stored
            // value.
            gdprPreferences.getString(TCString, "") ?: ""
        }

    override suspend fun getDGPRApplies(): OperationResult<Int> =
        resultHandler.handle {
            // A missing key reads as 0.
            gdprPreferences.getInt(GprApplies, 0)
        }

    private companion object {
        const val GprApplies = "IABTCF_gdprApplies"
        const val TCString = "IABTCF_TCString"
    }
}
