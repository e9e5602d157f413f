package com.valvorix.common.common_bl.discussions.domain

/**
 * The discussions the user takes part in.
 */
class DiscussionsInteractor
