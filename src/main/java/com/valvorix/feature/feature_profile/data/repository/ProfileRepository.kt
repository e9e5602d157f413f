/*
 * Ends the local session, and loads or deletes the user's posts through the remote source.
 */
package com.valvorix.feature.feature_profile.data.repository

import com.valvorix.common.common_models.domain.posts.PostStatus
import com.valvorix.common.common_models.domain.user.UserModel
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.ProfileRemoteSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.feature.feature_profile.data.mapper.ProfileMapper

/**
 * The user's profile and account.
 */
class ProfileRepository(
    private val profileRemoteSource: ProfileRemoteSource,
    private val userSettings: UserDataLocalSource,
    private val mainSettings: SettingsLocalSource,
    private val resultHandler: ResultHandler,
    private val profileMapper: ProfileMapper
) {

    /**
     * Removes only the stored token and user id, after which isAuthorized reports false; other
     * settings stay.
     */
    fun logout() {
        userSettings.clear()
    }

    /**
     * The server has no account deletion request in this app yet, so only the session on this
     * device ends.
     */
    fun deleteAccount() {
        userSettings.clear()
    }

    /**
     * Passes the stored user id alongside the requested userId; when nobody is signed in that
     * value is an empty string.
     */
    suspend fun loadPosts(userId: String, status: PostStatus, pageNumber: Int, pageSize: Int): UserModel =
        profileRemoteSource.loadUserPosts(userId, status, pageNumber, pageSize, userSettings.getUserId())

    /**
     * Forwards the id unchanged; any failure comes from the remote source.
     */
    suspend fun deletePost(id: String) {
        profileRemoteSource.deletePost(id)
    }
}
