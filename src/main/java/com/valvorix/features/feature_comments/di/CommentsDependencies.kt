package com.valvorix.features.feature_comments.di

/**
 * The comments dependencies the app graph builds; the feature map serves them under
 * FeatureCommentsDependencies.
 */
interface CommentsDependencies : FeatureCommentsDependencies
