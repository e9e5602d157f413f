/*
 * Supplies CommentsDependencies through CommonMainComponent.provideCommentsDependencies: each
 * get() takes a value from the commentsDependencies provider, runs it through that method
 * unchanged, and returns it only if checkNotNullFromProvides finds it non-null.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.features.feature_comments.di.CommentsDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonMainCommentsDependenciesFactory implements Factory<CommentsDependencies> {
    private final CommonMainComponent module;
    /**
     * Asked again on every get(); whether callers share one CommentsDependencies is up to this
     * provider, not this factory.
     */
    private final Provider<CommentsDependencies> commentsDependencies;

    public CommonMainCommentsDependenciesFactory(CommonMainComponent module, Provider<CommentsDependencies> commentsDependencies) {
        this.module = module;
        this.commentsDependencies = commentsDependencies;
    }

    public static CommonMainCommentsDependenciesFactory create(CommonMainComponent module, Provider<CommentsDependencies> commentsDependencies) {
        return new CommonMainCommentsDependenciesFactory(module, commentsDependencies);
    }

    /**
     * Static, so the binding step can run with a component and value supplied directly; a null
     * result throws NullPointerException.
     */
    public static CommentsDependencies provideCommentsDependencies(CommonMainComponent instance, CommentsDependencies commentsDependencies) {
        return Preconditions.checkNotNullFromProvides(instance.provideCommentsDependencies(commentsDependencies));
    }

    @Override
    public CommentsDependencies get() {
        return provideCommentsDependencies(this.module, this.commentsDependencies.get());
    }
}
