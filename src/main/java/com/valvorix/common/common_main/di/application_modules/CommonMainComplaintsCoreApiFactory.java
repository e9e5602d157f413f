/*
 * Supplies ComplaintsCoreApi through CommonMainComponent.provideComplaintsCoreApi, taking the
 * value from the complaintsCoreApi provider on each get() and returning it unchanged once it
 * passes a non-null check.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.example.feature_complaints_core.di.ComplaintsCoreApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonMainComplaintsCoreApiFactory implements Factory<ComplaintsCoreApi> {
    private final CommonMainComponent module;
    /**
     * Nothing here remembers its result, so each get() triggers a new provider call.
     */
    private final Provider<ComplaintsCoreApi> complaintsCoreApi;

    public CommonMainComplaintsCoreApiFactory(CommonMainComponent module, Provider<ComplaintsCoreApi> complaintsCoreApi) {
        this.module = module;
        this.complaintsCoreApi = complaintsCoreApi;
    }

    public static CommonMainComplaintsCoreApiFactory create(CommonMainComponent module, Provider<ComplaintsCoreApi> complaintsCoreApi) {
        return new CommonMainComplaintsCoreApiFactory(module, complaintsCoreApi);
    }

    public static ComplaintsCoreApi provideComplaintsCoreApi(CommonMainComponent instance, ComplaintsCoreApi complaintsCoreApi) {
        return Preconditions.checkNotNullFromProvides(instance.provideComplaintsCoreApi(complaintsCoreApi));
    }

    @Override
    public ComplaintsCoreApi get() {
        // The provider is called before the component method; if it throws,
        // provideComplaintsCoreApi never runs.
        return provideComplaintsCoreApi(this.module, this.complaintsCoreApi.get());
    }
}
