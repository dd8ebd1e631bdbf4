/*
 * Builds PGuruInfo objects for Dagger: get() pulls a GuruManager from the stored provider and
 * passes it to the constructor, while newInstance lets callers supply the manager directly.
 */
package sen.com.fund.pages.guruInfo;

import dagger.internal.Factory;

import id.co.brasaren.core.fund.manager.GuruManager;

import javax.inject.Provider;

public final class PGuruInfo_Factory implements Factory<PGuruInfo> {
    private final Provider<GuruManager> managerProvider;

    public PGuruInfo_Factory(Provider<GuruManager> managerProvider) {
        this.managerProvider = managerProvider;
    }

    @Override
    public PGuruInfo get() {
        // Each call constructs a fresh PGuruInfo, even when the provider hands back the same
        // manager.
        return newInstance(managerProvider.get());
    }

    public static PGuruInfo_Factory create(Provider<GuruManager> managerProvider) {
        return new PGuruInfo_Factory(managerProvider);
    }

    public static PGuruInfo newInstance(GuruManager manager) {
        return new PGuruInfo(manager);
    }
}
