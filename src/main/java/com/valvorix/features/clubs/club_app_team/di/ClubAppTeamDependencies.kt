package com.valvorix.features.clubs.club_app_team.di

import com.valvorix.module_injector.BaseDependencies

/**
 * What the feature takes from the app graph.
 */
interface ClubAppTeamDependencies : BaseDependencies
