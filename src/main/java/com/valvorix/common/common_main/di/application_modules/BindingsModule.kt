/*
 * Each method takes a dependency and returns the very same reference, so a consumer asking for
 * that type gets exactly what the source binding produced, with no wrapping, copying or added
 * state. The Bind*Factory classes call these methods on each request and null-check the result.
 * Because every parameter has a non-null Kotlin type, a null passed from Java throws at the
 * parameter check before any method returns, so that later check does not see a null coming from
 * here. The class has no fields, so the order of calls does not matter.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.ads.di.AdsBlApi
import com.valvorix.common.common_bl.banners.domain.BannersRepository
import com.valvorix.common.common_bl.chat.domain.ChatRepository
import com.valvorix.common.common_bl.clubs.domain.ClubInfoRepository
import com.valvorix.common.common_bl.clubs.domain.ClubPostsRepository
import com.valvorix.common.common_bl.clubs.domain.ClubsRepository
import com.valvorix.common.common_bl.matches.domain.MatchesRepository
import com.valvorix.common.common_bl.players.domain.PlayersRepository
import com.valvorix.common.common_bl.profile.domain.ProfileRepository
import com.valvorix.common.common_bl.reactions.domain.ReactionsRepository
import com.valvorix.common.common_bl.scores.domain.ScoresRepository
import com.valvorix.common.common_bl.standings.domain.StandingsRepository
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionsRepository
import com.valvorix.common.common_bl.teams.domain.TeamsRepository
import com.valvorix.common.common_bl.transfers.di.TransfersDependencies
import com.valvorix.common.common_bl.user.di.UserBlApi

/**
 * Binds each repository source to the type its users take.
 */
class BindingsModule {

    /**
     * The parameter is named userRepository, but both its type and the return type are
     * SubscriptionsRepository; BindUserRepositoryFactory routes that type through here.
     */
    fun bindUserRepository(userRepository: SubscriptionsRepository): SubscriptionsRepository = userRepository

    fun bindAds(ads: AdsBlApi): AdsBlApi = ads

    fun bindUserBlApi(userBlApi: UserBlApi): UserBlApi = userBlApi

    fun bindReactionsRepository(reactionsRepository: ReactionsRepository): ReactionsRepository = reactionsRepository

    fun bindBannersRepository(bannersRepository: BannersRepository): BannersRepository = bannersRepository

    fun bindScoresRepository(scoresRepository: ScoresRepository): ScoresRepository = scoresRepository

    /**
     * This binding, like bindAds and bindUserBlApi, hands on a whole feature API rather than a
     * repository, passed through in the same way as the repositories.
     */
    fun bindTransfers(transfers: TransfersDependencies): TransfersDependencies = transfers

    fun bindPlayersRepository(playersRepository: PlayersRepository): PlayersRepository = playersRepository

    fun bindTeamsRepository(teamsRepository: TeamsRepository): TeamsRepository = teamsRepository

    fun bindStandingsRepository(standingsRepository: StandingsRepository): StandingsRepository = standingsRepository

    fun bindMatchesRepository(matchesRepository: MatchesRepository): MatchesRepository = matchesRepository

    fun bindProfileRepository(profileRepository: ProfileRepository): ProfileRepository = profileRepository

    fun bindClubsRepository(clubsRepository: ClubsRepository): ClubsRepository = clubsRepository

    fun bindClubPostsRepository(clubPostsRepository: ClubPostsRepository): ClubPostsRepository = clubPostsRepository

    fun bindClubInfoRepository(clubInfoRepository: ClubInfoRepository): ClubInfoRepository = clubInfoRepository

    fun bindChatRepository(chatRepository: ChatRepository): ChatRepository = chatRepository
}
