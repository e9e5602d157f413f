/*
 * Declares how each object of the profile feature is built. Every function calls exactly one
 * constructor with its arguments in the given order and keeps nothing, so each call returns a new
 * object. The graph runs in layers: local and remote sources plus ResultHandler feed
 * ProfileRepository, SettingsRepository and ContentRepository; those repositories feed the
 * interactors; ResourceManager feeds most UI mappers, and each state mapper or reducer wraps one
 * mapper. The per-binding factory classes call these functions by name, so a function's parameters
 * decide what its factory must resolve first.
 */
package com.valvorix.feature.feature_profile.di

import android.content.Context
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.language.LanguageProvider
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.analytics.core_analytics_api.domain.Analytics
import com.valvorix.core.core_content_subscriptions.domain.interactor.SubscribeInteractor
import com.valvorix.core.core_network.source.ContentRemoteSource
import com.valvorix.core.core_network.source.ProfileRemoteSource
import com.valvorix.core.core_network.source.SettingsRemoteSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.feature.feature_profile.data.mapper.ProfileMapper
import com.valvorix.feature.feature_profile.data.repository.ContentRepository
import com.valvorix.feature.feature_profile.data.repository.ProfileRepository
import com.valvorix.feature.feature_profile.data.repository.SettingsRepository
import com.valvorix.feature.feature_profile.domain.interactor.account.AccountInteractor
import com.valvorix.feature.feature_profile.domain.interactor.discussions.DiscussionCommentsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.discussions.DiscussionInteractor
import com.valvorix.feature.feature_profile.domain.interactor.discussions.DiscussionRepliesInteractor
import com.valvorix.feature.feature_profile.domain.interactor.edit.ProfileEditInteractor
import com.valvorix.feature.feature_profile.domain.interactor.edit.ProfileUpdateInteractor
import com.valvorix.feature.feature_profile.domain.interactor.edit.ProfileValidationInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.HiddenSettingsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.NetworkSettingsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.NetworkSettingsUpdateInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.PrimaryConfigInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.PrimaryConfigUpdateInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.SecondaryConfigInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.SettingsResetInteractor
import com.valvorix.feature.feature_profile.domain.interactor.notifications.NotificationsSettingsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.notifications.NotificationsUpdater
import com.valvorix.feature.feature_profile.domain.interactor.posts.PostDeleteInteractor
import com.valvorix.feature.feature_profile.domain.interactor.posts.PostsCountInteractor
import com.valvorix.feature.feature_profile.domain.interactor.posts.PostsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.posts.PostsSource
import com.valvorix.feature.feature_profile.domain.interactor.profile.ProfileInfoInteractor
import com.valvorix.feature.feature_profile.domain.interactor.settings.SettingsInteractor
import com.valvorix.feature.feature_profile.presentation.analytics.ProfileAnalyticsTracker
import com.valvorix.feature.feature_profile.presentation.screen.discussion.analytics.DiscussionAnalytics
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionStateReducer
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionUIMapper
import com.valvorix.feature.feature_profile.presentation.screen.edit.mapper.EditMapper
import com.valvorix.feature.feature_profile.presentation.screen.edit.mapper.EditStateMapper
import com.valvorix.feature.feature_profile.presentation.screen.language.mapper.LanguagesMapper
import com.valvorix.feature.feature_profile.presentation.screen.notifications.mapper.NotificationsMapper
import com.valvorix.feature.feature_profile.presentation.screen.notifications.mapper.NotificationsStateMapper
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.mapper.CommentsMapper
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.mapper.CommentsStateMapper
import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.mapper.InfoHeaderMapper
import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.mapper.InfoHeaderStateMapper
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.mapper.ProfilePostsUIMapper
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsStateReducer
import com.valvorix.feature.feature_profile.presentation.screen.settings.mapper.SettingsMapper
import com.valvorix.feature.feature_profile.presentation.screen.settings.mapper.SettingsStateMapper
import com.valvorix.feature.feature_profile.presentation.screen.profile.main.ProfileMainUiHelper
import com.valvorix.feature.feature_profile.presentation.screen.settings.ui_control.HiddenSettingRequestUIController

/**
 * Builds the feature's own objects; ProfileComponent hands each the bindings it takes.
 */
class ProfileModule {

    /**
     * Analytics is also the only input of provideDiscussionAnalytics, so profile and discussion
     * tracking wrap the same kind of binding.
     */
    fun provideAnalyticsTracker(analytics: Analytics): ProfileAnalyticsTracker = ProfileAnalyticsTracker(analytics)

    /**
     * Takes no arguments. Its result is consumed only as the last argument of
     * provideProfileRepository.
     */
    fun provideProfileMapper(): ProfileMapper = ProfileMapper()

    /**
     * Arguments reach the constructor by position, so this order (remote source, user settings,
     * main settings, result handler, mapper) must match ProfileRepository's constructor.
     * ProfileRepositoryFactory passes them in the same order. Nine interactors below take the
     * resulting repository.
     */
    fun provideProfileRepository(profileRemoteSource: ProfileRemoteSource, userSettings: UserDataLocalSource, mainSettings: SettingsLocalSource, resultHandler: ResultHandler, profileMapper: ProfileMapper): ProfileRepository = ProfileRepository(profileRemoteSource, userSettings, mainSettings, resultHandler, profileMapper)

    /**
     * Profile info, posts, post count, post delete, posts source, account and the three edit
     * interactors each get their own instance over whatever ProfileRepository is passed in.
     */
    fun provideProfileInfoInteractor(profileRepository: ProfileRepository): ProfileInfoInteractor = ProfileInfoInteractor(profileRepository)

    /**
     * One of seven builders here that take only ResourceManager; the next function wraps this
     * mapper in its state mapper.
     */
    fun provideInfoHeaderMapper(resourceManager: ResourceManager): InfoHeaderMapper = InfoHeaderMapper(resourceManager)

    fun provideInfoHeaderStateMapper(infoHeaderMapper: InfoHeaderMapper): InfoHeaderStateMapper = InfoHeaderStateMapper(infoHeaderMapper)

    fun providePostsInteractor(profileRepository: ProfileRepository): PostsInteractor = PostsInteractor(profileRepository)

    fun providePostsCountInteractor(profileRepository: ProfileRepository): PostsCountInteractor = PostsCountInteractor(profileRepository)

    fun providePostDeleteInteractor(profileRepository: ProfileRepository): PostDeleteInteractor = PostDeleteInteractor(profileRepository)

    /**
     * The name says PostsMapper while the type is ProfilePostsUIMapper. Callers that reach this
     * module by function name, as the factories do, must follow any rename.
     */
    fun providePostsMapper(resourceManager: ResourceManager): ProfilePostsUIMapper = ProfilePostsUIMapper(resourceManager)

    /**
     * Named as a state mapper but builds ProfilePostsStateReducer around the ProfilePostsUIMapper
     * from providePostsMapper.
     */
    fun providePostsStateMapper(postsMapper: ProfilePostsUIMapper): ProfilePostsStateReducer = ProfilePostsStateReducer(postsMapper)

    fun providePostsSource(profileRepository: ProfileRepository): PostsSource = PostsSource(profileRepository)

    fun provideCommentsMapper(resourceManager: ResourceManager): CommentsMapper = CommentsMapper(resourceManager)

    fun provideCommentsStateMapper(commentsMapper: CommentsMapper): CommentsStateMapper = CommentsStateMapper(commentsMapper)

    /**
     * Seven dependencies are passed by position. Unlike provideProfileRepository, main settings
     * come before user settings here, and SettingsRepositoryFactory follows this order. Six
     * interactors below take the result.
     */
    fun provideSettingsRepository(mainSettings: SettingsLocalSource, userSettings: UserDataLocalSource, settingsRemoteSource: SettingsRemoteSource, networkSettings: NetworkSettingsLocalSource, coroutines: DispatcherProvider, languageDomain: LanguageProvider, resultHandler: ResultHandler): SettingsRepository = SettingsRepository(mainSettings, userSettings, settingsRemoteSource, networkSettings, coroutines, languageDomain, resultHandler)

    /**
     * Receives DispatcherProvider directly as well as indirectly through SettingsRepository, along
     * with SubscribeInteractor from the content-subscriptions module.
     */
    fun provideSettingsInteractor(contentSubscriptions: SubscribeInteractor, settingsRepository: SettingsRepository, coroutines: DispatcherProvider): SettingsInteractor = SettingsInteractor(contentSubscriptions, settingsRepository, coroutines)

    /**
     * Besides ResourceManager this mapper takes AppTypeHolder, and no other function here does.
     */
    fun provideSettingsMapper(resourceManager: ResourceManager, appTypeHolder: AppTypeHolder): SettingsMapper = SettingsMapper(resourceManager, appTypeHolder)

    fun provideSettingsStateMapper(settingsMapper: SettingsMapper): SettingsStateMapper = SettingsStateMapper(settingsMapper)

    fun provideAccountInteractor(profileRepository: ProfileRepository): AccountInteractor = AccountInteractor(profileRepository)

    /**
     * The order here is remote source and result handler first, then main and user settings. The
     * result is the shared input of the two notification and three discussion interactors below.
     */
    fun provideContentRepository(contentRemoteSource: ContentRemoteSource, resultHandler: ResultHandler, mainSettings: SettingsLocalSource, userSettings: UserDataLocalSource): ContentRepository = ContentRepository(contentRemoteSource, resultHandler, mainSettings, userSettings)

    /**
     * Reading notification settings here and updating them in provideNotificationsUpdater are
     * split into two objects over the same ContentRepository argument.
     */
    fun provideNotificationsSettingsInteractor(contentRepository: ContentRepository): NotificationsSettingsInteractor = NotificationsSettingsInteractor(contentRepository)

    fun provideNotificationsUpdater(contentRepository: ContentRepository): NotificationsUpdater = NotificationsUpdater(contentRepository)

    fun provideNotificationsMapper(resourceManager: ResourceManager): NotificationsMapper = NotificationsMapper(resourceManager)

    fun provideNotificationsStateMapper(notificationsMapper: NotificationsMapper): NotificationsStateMapper = NotificationsStateMapper(notificationsMapper)

    /**
     * Discussion, its comments and its replies each get a separate interactor over the
     * ContentRepository passed in.
     */
    fun provideDiscussionInteractor(contentRepository: ContentRepository): DiscussionInteractor = DiscussionInteractor(contentRepository)

    fun provideDiscussionCommentsInteractor(contentRepository: ContentRepository): DiscussionCommentsInteractor = DiscussionCommentsInteractor(contentRepository)

    fun provideDiscussionRepliesInteractor(contentRepository: ContentRepository): DiscussionRepliesInteractor = DiscussionRepliesInteractor(contentRepository)

    fun provideDiscussionMapper(resourceManager: ResourceManager): DiscussionUIMapper = DiscussionUIMapper(resourceManager)

    /**
     * Builds DiscussionStateReducer despite the StateMapper name, wrapping the DiscussionUIMapper
     * from provideDiscussionMapper.
     */
    fun provideDiscussionStateMapper(discussionMapper: DiscussionUIMapper): DiscussionStateReducer = DiscussionStateReducer(discussionMapper)

    fun provideDiscussionAnalytics(analytics: Analytics): DiscussionAnalytics = DiscussionAnalytics(analytics)

    /**
     * Edit reads, updates and validation all go through ProfileRepository, which is the same
     * repository the posts and account interactors use.
     */
    fun provideProfileEditInteractor(profileRepository: ProfileRepository): ProfileEditInteractor = ProfileEditInteractor(profileRepository)

    fun provideProfileUpdateInteractor(profileRepository: ProfileRepository): ProfileUpdateInteractor = ProfileUpdateInteractor(profileRepository)

    fun provideProfileValidationInteractor(profileRepository: ProfileRepository): ProfileValidationInteractor = ProfileValidationInteractor(profileRepository)

    /**
     * EditMapper takes no ResourceManager, unlike most screen mappers here; EditStateMapper wraps
     * it next.
     */
    fun provideEditMapper(): EditMapper = EditMapper()

    fun provideEditStateMapper(editMapper: EditMapper): EditStateMapper = EditStateMapper(editMapper)

    /**
     * This is the only function that takes an Android Context, and it hands the Context to
     * HiddenSettingsInteractor together with SettingsRepository.
     */
    fun provideHiddenSettingsInteractor(settingsRepository: SettingsRepository, context: Context): HiddenSettingsInteractor = HiddenSettingsInteractor(settingsRepository, context)

    /**
     * The reading and updating primary-config interactors both take a configString, so whatever
     * String the caller passes reaches both. The secondary config has its own parameter in
     * provideSecondaryConfigInteractor.
     */
    fun providePrimaryConfigInteractor(configString: String, settingsRepository: SettingsRepository): PrimaryConfigInteractor = PrimaryConfigInteractor(configString, settingsRepository)

    fun providePrimaryConfigUpdateInteractor(configString: String, settingsRepository: SettingsRepository): PrimaryConfigUpdateInteractor = PrimaryConfigUpdateInteractor(configString, settingsRepository)

    fun provideSettingsResetInteractor(settingsRepository: SettingsRepository): SettingsResetInteractor = SettingsResetInteractor(settingsRepository)

    fun provideSecondaryConfigInteractor(secondaryConfigString: String, settingsRepository: SettingsRepository): SecondaryConfigInteractor = SecondaryConfigInteractor(secondaryConfigString, settingsRepository)

    /**
     * Both network-settings interactors work on NetworkSettingsLocalSource with ResultHandler
     * directly, not through SettingsRepository, even though SettingsRepository also receives that
     * source.
     */
    fun provideNetworkSettingsInteractor(networkSettings: NetworkSettingsLocalSource, resultHandler: ResultHandler): NetworkSettingsInteractor = NetworkSettingsInteractor(networkSettings, resultHandler)

    fun provideNetworkSettingsUpdateInteractor(networkSettings: NetworkSettingsLocalSource, resultHandler: ResultHandler): NetworkSettingsUpdateInteractor = NetworkSettingsUpdateInteractor(networkSettings, resultHandler)

    /**
     * Takes no dependencies, like ProfileMapper, EditMapper and the hidden-setting controller
     * below.
     */
    fun provideLanguagesMapper(): LanguagesMapper = LanguagesMapper()

    /**
     * The name says SettingsUiHelper while the type is HiddenSettingRequestUIController;
     * SettingsUiHelperFactory calls it by this name.
     */
    fun provideSettingsUiHelper(): HiddenSettingRequestUIController = HiddenSettingRequestUIController()

    /**
     * ProfileMainUiHelperFactory calls this function directly with a ResourceManager.
     */
    fun provideProfileMainUiHelper(resourceManager: ResourceManager): ProfileMainUiHelper = ProfileMainUiHelper(resourceManager)
}
