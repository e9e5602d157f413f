/*
 * Supplies ChatRepository to whatever requests it, taking the value from the chatRepository
 * provider and sending it through BindingsModule.bindChatRepository on each get().
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.chat.domain.ChatRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindChatRepositoryFactory implements Factory<ChatRepository> {
    private final BindingsModule module;
    private final Provider<ChatRepository> chatRepository;

    public BindChatRepositoryFactory(BindingsModule module, Provider<ChatRepository> chatRepository) {
        this.module = module;
        this.chatRepository = chatRepository;
    }

    public static BindChatRepositoryFactory create(BindingsModule module, Provider<ChatRepository> chatRepository) {
        return new BindChatRepositoryFactory(module, chatRepository);
    }

    /**
     * Usable without a factory instance; the NullPointerException from checkNotNullFromProvides
     * stops a null module result from reaching the caller.
     */
    public static ChatRepository bindChatRepository(BindingsModule instance, ChatRepository chatRepository) {
        return Preconditions.checkNotNullFromProvides(instance.bindChatRepository(chatRepository));
    }

    @Override
    public ChatRepository get() {
        // The provider runs before the module, so an exception from chatRepository.get() leaves
        // bindChatRepository uncalled.
        return bindChatRepository(this.module, this.chatRepository.get());
    }
}
