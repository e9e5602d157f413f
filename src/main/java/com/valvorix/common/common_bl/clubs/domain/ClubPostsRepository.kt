package com.valvorix.common.common_bl.clubs.domain

/**
 * The club apps' posts that features share.
 */
interface ClubPostsRepository
