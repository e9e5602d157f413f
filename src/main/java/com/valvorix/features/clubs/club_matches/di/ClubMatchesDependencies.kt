package com.valvorix.features.clubs.club_matches.di

import com.valvorix.module_injector.BaseDependencies

/**
 * What the feature takes from the app graph.
 */
interface ClubMatchesDependencies : BaseDependencies
