/*
 * Dagger Factory that builds CapAdresseCivDataRepository from nine Providers, one per constructor
 * argument. get() takes one value from each provider in constructor-parameter order and returns a
 * new repository on every call, so any sharing of collaborators comes from how the providers
 * themselves are bound. create() only wraps the providers in a factory.
 * newCapAdresseCivDataRepository() takes ready instances and passes them straight to the
 * constructor.
 */
package fr.peldatec.app.data.capadresse.civ.repositories;

import dagger.internal.Factory;

import fr.peldatec.app.data.capadresse.civ.mappers.CheckMailPropositionsResponseEntityDataMapper;
import fr.peldatec.app.data.capadresse.civ.mappers.CheckMailResponseEntityDataMapper;
import fr.peldatec.app.data.capadresse.civ.mappers.SearchCivResponseEntityDataMapper;
import fr.peldatec.app.data.capadresse.civ.mappers.SearchMailResponseEntityDataMapper;
import fr.peldatec.app.data.capadresse.civ.repositories.datasource.NetworkCapAdresseCivDataStore;
import fr.peldatec.app.domain.capadresse.civ.mappers.CheckMailPropositionsRequestDataMapper;
import fr.peldatec.app.domain.capadresse.civ.mappers.CheckMailRequestDataMapper;
import fr.peldatec.app.domain.capadresse.civ.mappers.SearchCivRequestDataMapper;
import fr.peldatec.app.domain.capadresse.civ.mappers.SearchMailRequestDataMapper;

import javax.inject.Provider;

public final class CapAdresseCivDataRepository_Factory
        implements Factory<CapAdresseCivDataRepository> {
    /**
     * Each provider field matches the constructor argument of the same type. No provider is asked
     * for a value until get() runs, so building the factory builds none of the dependencies.
     */
    private final Provider<NetworkCapAdresseCivDataStore> networkCapAdresseCivDataStoreProvider;

    private final Provider<SearchCivResponseEntityDataMapper>
            searchCivResponseEntityDataMapperProvider;

    private final Provider<SearchMailResponseEntityDataMapper>
            searchMailResponseEntityDataMapperProvider;

    private final Provider<CheckMailRequestDataMapper> checkMailRequestDataMapperProvider;

    private final Provider<CheckMailResponseEntityDataMapper>
            checkMailResponseEntityDataMapperProvider;

    private final Provider<CheckMailPropositionsRequestDataMapper>
            checkMailPropositionsRequestDataMapperProvider;

    private final Provider<CheckMailPropositionsResponseEntityDataMapper>
            checkMailPropositionsResponseEntityDataMapperProvider;

    private final Provider<SearchCivRequestDataMapper> searchCivRequestDataMapperProvider;

    private final Provider<SearchMailRequestDataMapper> searchMailRequestDataMapperProvider;

    /**
     * Only stores the providers and does not call them, so no dependency is resolved at this
     * point. A null provider would fail only later, when get() dereferences it.
     */
    public CapAdresseCivDataRepository_Factory(
            Provider<NetworkCapAdresseCivDataStore> networkCapAdresseCivDataStoreProvider,
            Provider<SearchCivResponseEntityDataMapper> searchCivResponseEntityDataMapperProvider,
            Provider<SearchMailResponseEntityDataMapper> searchMailResponseEntityDataMapperProvider,
            Provider<CheckMailRequestDataMapper> checkMailRequestDataMapperProvider,
            Provider<CheckMailResponseEntityDataMapper> checkMailResponseEntityDataMapperProvider,
            Provider<CheckMailPropositionsRequestDataMapper>
                    checkMailPropositionsRequestDataMapperProvider,
            Provider<CheckMailPropositionsResponseEntityDataMapper>
                    checkMailPropositionsResponseEntityDataMapperProvider,
            Provider<SearchCivRequestDataMapper> searchCivRequestDataMapperProvider,
            Provider<SearchMailRequestDataMapper> searchMailRequestDataMapperProvider) {
        // This is plain field assignment in declaration order, with no validation and no copying.
        this.networkCapAdresseCivDataStoreProvider = networkCapAdresseCivDataStoreProvider;
        this.searchCivResponseEntityDataMapperProvider = searchCivResponseEntityDataMapperProvider;
        this.searchMailResponseEntityDataMapperProvider = searchMailResponseEntityDataMapperProvider;
        this.checkMailRequestDataMapperProvider = checkMailRequestDataMapperProvider;
        this.checkMailResponseEntityDataMapperProvider = checkMailResponseEntityDataMapperProvider;
        this.checkMailPropositionsRequestDataMapperProvider =
                checkMailPropositionsRequestDataMapperProvider;
        this.checkMailPropositionsResponseEntityDataMapperProvider =
                checkMailPropositionsResponseEntityDataMapperProvider;
        this.searchCivRequestDataMapperProvider = searchCivRequestDataMapperProvider;
        this.searchMailRequestDataMapperProvider = searchMailRequestDataMapperProvider;
    }

    @Override
    public CapAdresseCivDataRepository get() {
        // This runs each time a repository is requested: nine provider lookups, then one
        // constructor call. The arguments must follow the constructor's parameter order, and since
        // all nine types differ, a misordering fails to compile instead of silently swapping
        // collaborators. An exception from any provider propagates out and no repository is built.
        return new CapAdresseCivDataRepository(
                networkCapAdresseCivDataStoreProvider.get(),
                searchCivResponseEntityDataMapperProvider.get(),
                searchMailResponseEntityDataMapperProvider.get(),
                checkMailRequestDataMapperProvider.get(),
                checkMailResponseEntityDataMapperProvider.get(),
                checkMailPropositionsRequestDataMapperProvider.get(),
                checkMailPropositionsResponseEntityDataMapperProvider.get(),
                searchCivRequestDataMapperProvider.get(),
                searchMailRequestDataMapperProvider.get());
    }

    /**
     * Static entry point for assembling the factory. It adds no checks or caching and returns a
     * fresh factory on each call, so two factories built from the same providers are separate
     * objects that share only those providers.
     */
    public static CapAdresseCivDataRepository_Factory create(
            Provider<NetworkCapAdresseCivDataStore> networkCapAdresseCivDataStoreProvider,
            Provider<SearchCivResponseEntityDataMapper> searchCivResponseEntityDataMapperProvider,
            Provider<SearchMailResponseEntityDataMapper> searchMailResponseEntityDataMapperProvider,
            Provider<CheckMailRequestDataMapper> checkMailRequestDataMapperProvider,
            Provider<CheckMailResponseEntityDataMapper> checkMailResponseEntityDataMapperProvider,
            Provider<CheckMailPropositionsRequestDataMapper>
                    checkMailPropositionsRequestDataMapperProvider,
            Provider<CheckMailPropositionsResponseEntityDataMapper>
                    checkMailPropositionsResponseEntityDataMapperProvider,
            Provider<SearchCivRequestDataMapper> searchCivRequestDataMapperProvider,
            Provider<SearchMailRequestDataMapper> searchMailRequestDataMapperProvider) {
        return new CapAdresseCivDataRepository_Factory(
                networkCapAdresseCivDataStoreProvider,
                searchCivResponseEntityDataMapperProvider,
                searchMailResponseEntityDataMapperProvider,
                checkMailRequestDataMapperProvider,
                checkMailResponseEntityDataMapperProvider,
                checkMailPropositionsRequestDataMapperProvider,
                checkMailPropositionsResponseEntityDataMapperProvider,
                searchCivRequestDataMapperProvider,
                searchMailRequestDataMapperProvider);
    }

    /**
     * Builds the repository from instances the caller already holds, without going through any
     * provider. Like get(), it returns a new repository on each call and keeps no reference to it.
     */
    public static CapAdresseCivDataRepository newCapAdresseCivDataRepository(
            NetworkCapAdresseCivDataStore networkCapAdresseCivDataStore,
            SearchCivResponseEntityDataMapper searchCivResponseEntityDataMapper,
            SearchMailResponseEntityDataMapper searchMailResponseEntityDataMapper,
            CheckMailRequestDataMapper checkMailRequestDataMapper,
            CheckMailResponseEntityDataMapper checkMailResponseEntityDataMapper,
            CheckMailPropositionsRequestDataMapper checkMailPropositionsRequestDataMapper,
            CheckMailPropositionsResponseEntityDataMapper
                    checkMailPropositionsResponseEntityDataMapper,
            SearchCivRequestDataMapper searchCivRequestDataMapper,
            SearchMailRequestDataMapper searchMailRequestDataMapper) {
        return new CapAdresseCivDataRepository(
                networkCapAdresseCivDataStore,
                searchCivResponseEntityDataMapper,
                searchMailResponseEntityDataMapper,
                checkMailRequestDataMapper,
                checkMailResponseEntityDataMapper,
                checkMailPropositionsRequestDataMapper,
                checkMailPropositionsResponseEntityDataMapper,
                searchCivRequestDataMapper,
                searchMailRequestDataMapper);
    }
}
