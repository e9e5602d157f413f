package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.user.di.UserBlApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindAccountRepositoryFactory implements Factory<UserBlApi> {
    private final BindingsModule module;
    private final Provider<UserBlApi> accountRepository;

    public BindAccountRepositoryFactory(BindingsModule module, Provider<UserBlApi> accountRepository) {
        this.module = module;
        this.accountRepository = accountRepository;
    }

    public static BindAccountRepositoryFactory create(BindingsModule module, Provider<UserBlApi> accountRepository) {
        return new BindAccountRepositoryFactory(module, accountRepository);
    }

    public static UserBlApi bindAccountRepository(BindingsModule instance, UserBlApi accountRepository) {
        return Preconditions.checkNotNullFromProvides(instance.bindAccountRepository(accountRepository));
    }

    @Override
    public UserBlApi get() {
        return bindAccountRepository(this.module, (UserBlApi) this.accountRepository.get());
    }
}
