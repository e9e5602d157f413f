/*
 * Deletes a post by id through the profile repository, turning any thrown exception into a failed
 * Result.
 */
package com.valvorix.feature.feature_profile.domain.interactor.posts

import com.valvorix.feature.feature_profile.data.repository.ProfileRepository

/**
 * Deletes one of the user's posts.
 */
class PostDeleteInteractor(
    private val profileRepository: ProfileRepository
) {

    suspend fun deletePost(id: String): Result<Unit> = runCatching { profileRepository.deletePost(id) }
}
