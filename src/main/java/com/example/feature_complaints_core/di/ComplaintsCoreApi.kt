package com.example.feature_complaints_core.di

/**
 * Complaints about posts and comments.
 */
interface ComplaintsCoreApi
