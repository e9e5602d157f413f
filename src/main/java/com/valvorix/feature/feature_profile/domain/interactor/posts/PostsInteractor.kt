/*
 * Loads one page of a user's posts with a given status through the profile repository. Exceptions
 * become a failed Result, and success carries the repository's UserModel.
 */
package com.valvorix.feature.feature_profile.domain.interactor.posts

import com.valvorix.common.common_models.domain.posts.PostStatus
import com.valvorix.common.common_models.domain.user.UserModel
import com.valvorix.feature.feature_profile.data.repository.ProfileRepository

/**
 * Loads the pages of a profile's posts.
 */
class PostsInteractor(
    private val profileRepository: ProfileRepository
) {

    suspend fun loadPosts(userId: String, status: PostStatus, pageNumber: Int, pageSize: Int): Result<UserModel> =
        runCatching { profileRepository.loadPosts(userId, status, pageNumber, pageSize) }
}
