/*
 * Supplies a NotificationsStateMapper, the outer layer of a two-step chain. ProfileModule builds
 * the NotificationsMapper from a ResourceManager, and this factory resolves that mapper and hands
 * it to provideNotificationsStateMapper.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.presentation.screen.notifications.mapper.NotificationsMapper;
import com.valvorix.feature.feature_profile.presentation.screen.notifications.mapper.NotificationsStateMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationsStateMapperFactory implements Factory<NotificationsStateMapper> {
    private final ProfileModule module;
    /**
     * Because this is a Provider, the NotificationsMapper is obtained on each get(). Each state
     * mapper may therefore receive a fresh mapper unless that provider caches one.
     */
    private final Provider<NotificationsMapper> notificationsMapper;

    public NotificationsStateMapperFactory(ProfileModule module, Provider<NotificationsMapper> notificationsMapper) {
        this.module = module;
        this.notificationsMapper = notificationsMapper;
    }

    public static NotificationsStateMapperFactory create(ProfileModule module, Provider<NotificationsMapper> notificationsMapper) {
        return new NotificationsStateMapperFactory(module, notificationsMapper);
    }

    public static NotificationsStateMapper provideNotificationsStateMapper(ProfileModule instance, NotificationsMapper notificationsMapper) {
        // A null state mapper from the module is rejected with NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideNotificationsStateMapper(notificationsMapper));
    }

    @Override
    public NotificationsStateMapper get() {
        // The inner mapper is resolved first, then wrapped by the module; the order follows from
        // the argument being evaluated before the call.
        return provideNotificationsStateMapper(this.module, this.notificationsMapper.get());
    }
}
