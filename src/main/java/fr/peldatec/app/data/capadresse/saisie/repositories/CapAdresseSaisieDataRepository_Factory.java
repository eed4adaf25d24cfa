/*
 * Wires together the network data store and sixteen request and response mapper dependencies to
 * build a CapAdresseSaisieDataRepository, following Dagger's Factory contract. The constructor and
 * create only hold on to Provider objects, and get resolves every one of them at call time before
 * passing the results positionally to the repository constructor.
 * newCapAdresseSaisieDataRepository takes the same dependencies as ready-made instances and skips
 * the providers entirely. Nothing is cached here, so each get call produces a separate repository,
 * and any sharing of the dependencies depends on what the providers return.
 */
package fr.peldatec.app.data.capadresse.saisie.repositories;

import dagger.internal.Factory;

import fr.peldatec.app.data.capadresse.saisie.datamappers.GetMessageResponseEntityDataMapper;
import fr.peldatec.app.data.capadresse.saisie.datamappers.IsNumExistResponseEntityDataMapper;
import fr.peldatec.app.data.capadresse.saisie.datamappers.SearchHPIntResponseEntityDataMapper;
import fr.peldatec.app.data.capadresse.saisie.datamappers.SearchHPResponseEntityDataMapper;
import fr.peldatec.app.data.capadresse.saisie.datamappers.SearchL3ResponseEntityDataMapper;
import fr.peldatec.app.data.capadresse.saisie.datamappers.SearchNumVoieResponseEntityDataMapper;
import fr.peldatec.app.data.capadresse.saisie.datamappers.SearchStreetResponseEntityDataMapper;
import fr.peldatec.app.data.capadresse.saisie.datamappers.SearchVoieResponseEntityDataMapper;
import fr.peldatec.app.data.capadresse.saisie.repositories.datasource.NetworkCapAdresseSaisieDataStore;
import fr.peldatec.app.domain.capadresse.saisie.mappers.GetMessageRequestDataMapper;
import fr.peldatec.app.domain.capadresse.saisie.mappers.IsNumExistRequestDataMapper;
import fr.peldatec.app.domain.capadresse.saisie.mappers.SearchHPRequestDataMapper;
import fr.peldatec.app.domain.capadresse.saisie.mappers.SearchHpInternationalDataMapper;
import fr.peldatec.app.domain.capadresse.saisie.mappers.SearchL3RequestDataMapper;
import fr.peldatec.app.domain.capadresse.saisie.mappers.SearchNumVoieRequestDataMapper;
import fr.peldatec.app.domain.capadresse.saisie.mappers.SearchStreetRequestDataMapper;
import fr.peldatec.app.domain.capadresse.saisie.mappers.SearchVoieRequestDataMapper;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory<T>, which extends javax.inject.Provider<T>, so this object can be
 * handed anywhere a Provider<CapAdresseSaisieDataRepository> is expected. Its seventeen fields
 * correspond one to one with the repository constructor's parameters, in the same order.
 */
public final class CapAdresseSaisieDataRepository_Factory implements Factory<CapAdresseSaisieDataRepository> {
  private final Provider<NetworkCapAdresseSaisieDataStore> networkCapAdresseSaisieDataStoreProvider;

  /**
   * Apart from the data store, the fields come in request/response pairs that share an operation
   * name, such as SearchHP, Voie, Street, NumVoie, IsNumExist, L3 and GetMessage. The HP operation
   * has an extra international request mapper and response mapper alongside the domestic pair.
   */
  private final Provider<SearchHPRequestDataMapper> searchHPRequestDataMapperProvider;

  /**
   * The field name shortens the type name to "Int", while its type is
   * SearchHpInternationalDataMapper. It goes in as the third constructor argument.
   */
  private final Provider<SearchHpInternationalDataMapper> searchHpIntDataMapperProvider;

  private final Provider<SearchHPResponseEntityDataMapper> searchHPResponseEntityDataMapperProvider;

  private final Provider<SearchHPIntResponseEntityDataMapper> searchHPIntResponseEntityDataMapperProvider;

  private final Provider<SearchVoieRequestDataMapper> searchVoieRequestDataMapperProvider;

  private final Provider<SearchStreetRequestDataMapper> searchStreetRequestDataMapperProvider;

  private final Provider<SearchVoieResponseEntityDataMapper> searchVoieResponseEntityDataMapperProvider;

  private final Provider<SearchStreetResponseEntityDataMapper> searchStreetResponseEntityDataMapperProvider;

  private final Provider<SearchNumVoieRequestDataMapper> searchNumVoieRequestDataMapperProvider;

  private final Provider<SearchNumVoieResponseEntityDataMapper> searchNumVoieResponseEntityDataMapperProvider;

  private final Provider<IsNumExistRequestDataMapper> isNumExistRequestDataMapperProvider;

  private final Provider<IsNumExistResponseEntityDataMapper> isNumExistResponseEntityDataMapperProvider;

  private final Provider<SearchL3RequestDataMapper> searchL3RequestDataMapperProvider;

  private final Provider<SearchL3ResponseEntityDataMapper> searchL3ResponseEntityDataMapperProvider;

  private final Provider<GetMessageRequestDataMapper> getMessageRequestDataMapperProvider;

  private final Provider<GetMessageResponseEntityDataMapper> getMessageResponseEntityDataMapperProvider;

  /**
   * Only stores references and calls no provider. A provider that would fail therefore fails on
   * the first get call and not while the factory is being built. Null providers are not checked
   * here, so a null one surfaces as a NullPointerException inside get.
   */
  public CapAdresseSaisieDataRepository_Factory(
      Provider<NetworkCapAdresseSaisieDataStore> networkCapAdresseSaisieDataStoreProvider,
      Provider<SearchHPRequestDataMapper> searchHPRequestDataMapperProvider,
      Provider<SearchHpInternationalDataMapper> searchHpIntDataMapperProvider,
      Provider<SearchHPResponseEntityDataMapper> searchHPResponseEntityDataMapperProvider,
      Provider<SearchHPIntResponseEntityDataMapper> searchHPIntResponseEntityDataMapperProvider,
      Provider<SearchVoieRequestDataMapper> searchVoieRequestDataMapperProvider,
      Provider<SearchStreetRequestDataMapper> searchStreetRequestDataMapperProvider,
      Provider<SearchVoieResponseEntityDataMapper> searchVoieResponseEntityDataMapperProvider,
      Provider<SearchStreetResponseEntityDataMapper> searchStreetResponseEntityDataMapperProvider,
      Provider<SearchNumVoieRequestDataMapper> searchNumVoieRequestDataMapperProvider,
      Provider<SearchNumVoieResponseEntityDataMapper> searchNumVoieResponseEntityDataMapperProvider,
      Provider<IsNumExistRequestDataMapper> isNumExistRequestDataMapperProvider,
      Provider<IsNumExistResponseEntityDataMapper> isNumExistResponseEntityDataMapperProvider,
      Provider<SearchL3RequestDataMapper> searchL3RequestDataMapperProvider,
      Provider<SearchL3ResponseEntityDataMapper> searchL3ResponseEntityDataMapperProvider,
      Provider<GetMessageRequestDataMapper> getMessageRequestDataMapperProvider,
      Provider<GetMessageResponseEntityDataMapper> getMessageResponseEntityDataMapperProvider) {
    // These assignments simply copy the parameters across. The order that matters is the argument
    // order in get, which has to match the repository constructor's parameter list.
    this.networkCapAdresseSaisieDataStoreProvider = networkCapAdresseSaisieDataStoreProvider;
    this.searchHPRequestDataMapperProvider = searchHPRequestDataMapperProvider;
    this.searchHpIntDataMapperProvider = searchHpIntDataMapperProvider;
    this.searchHPResponseEntityDataMapperProvider = searchHPResponseEntityDataMapperProvider;
    this.searchHPIntResponseEntityDataMapperProvider = searchHPIntResponseEntityDataMapperProvider;
    this.searchVoieRequestDataMapperProvider = searchVoieRequestDataMapperProvider;
    this.searchStreetRequestDataMapperProvider = searchStreetRequestDataMapperProvider;
    this.searchVoieResponseEntityDataMapperProvider = searchVoieResponseEntityDataMapperProvider;
    this.searchStreetResponseEntityDataMapperProvider = searchStreetResponseEntityDataMapperProvider;
    this.searchNumVoieRequestDataMapperProvider = searchNumVoieRequestDataMapperProvider;
    this.searchNumVoieResponseEntityDataMapperProvider = searchNumVoieResponseEntityDataMapperProvider;
    this.isNumExistRequestDataMapperProvider = isNumExistRequestDataMapperProvider;
    this.isNumExistResponseEntityDataMapperProvider = isNumExistResponseEntityDataMapperProvider;
    this.searchL3RequestDataMapperProvider = searchL3RequestDataMapperProvider;
    this.searchL3ResponseEntityDataMapperProvider = searchL3ResponseEntityDataMapperProvider;
    this.getMessageRequestDataMapperProvider = getMessageRequestDataMapperProvider;
    this.getMessageResponseEntityDataMapperProvider = getMessageResponseEntityDataMapperProvider;
  }

  /**
   * Calls get on each of the seventeen providers in field order and then invokes the repository
   * constructor once. If a provider throws, no repository is created, and any providers already
   * called earlier in the list have still run.
   */
  @Override
  public CapAdresseSaisieDataRepository get() {
    // The arguments are positional, so adding, removing or reordering a repository constructor
    // parameter means editing this call, create, the constructor and
    // newCapAdresseSaisieDataRepository together. Because all seventeen types are distinct, a
    // misplaced argument shows up as a type error at compile time.
    return new CapAdresseSaisieDataRepository(
        networkCapAdresseSaisieDataStoreProvider.get(), searchHPRequestDataMapperProvider.get(), searchHpIntDataMapperProvider.get(), searchHPResponseEntityDataMapperProvider.get(), searchHPIntResponseEntityDataMapperProvider.get(), searchVoieRequestDataMapperProvider.get(), searchStreetRequestDataMapperProvider.get(), searchVoieResponseEntityDataMapperProvider.get(), searchStreetResponseEntityDataMapperProvider.get(), searchNumVoieRequestDataMapperProvider.get(), searchNumVoieResponseEntityDataMapperProvider.get(), isNumExistRequestDataMapperProvider.get(), isNumExistResponseEntityDataMapperProvider.get(), searchL3RequestDataMapperProvider.get(), searchL3ResponseEntityDataMapperProvider.get(), getMessageRequestDataMapperProvider.get(), getMessageResponseEntityDataMapperProvider.get());
  }

  /**
   * A static entry point that takes the same seventeen providers, in the same order, as the
   * constructor and forwards them unchanged. Like the constructor, it resolves no dependency.
   */
  public static CapAdresseSaisieDataRepository_Factory create(
      Provider<NetworkCapAdresseSaisieDataStore> networkCapAdresseSaisieDataStoreProvider,
      Provider<SearchHPRequestDataMapper> searchHPRequestDataMapperProvider,
      Provider<SearchHpInternationalDataMapper> searchHpIntDataMapperProvider,
      Provider<SearchHPResponseEntityDataMapper> searchHPResponseEntityDataMapperProvider,
      Provider<SearchHPIntResponseEntityDataMapper> searchHPIntResponseEntityDataMapperProvider,
      Provider<SearchVoieRequestDataMapper> searchVoieRequestDataMapperProvider,
      Provider<SearchStreetRequestDataMapper> searchStreetRequestDataMapperProvider,
      Provider<SearchVoieResponseEntityDataMapper> searchVoieResponseEntityDataMapperProvider,
      Provider<SearchStreetResponseEntityDataMapper> searchStreetResponseEntityDataMapperProvider,
      Provider<SearchNumVoieRequestDataMapper> searchNumVoieRequestDataMapperProvider,
      Provider<SearchNumVoieResponseEntityDataMapper> searchNumVoieResponseEntityDataMapperProvider,
      Provider<IsNumExistRequestDataMapper> isNumExistRequestDataMapperProvider,
      Provider<IsNumExistResponseEntityDataMapper> isNumExistResponseEntityDataMapperProvider,
      Provider<SearchL3RequestDataMapper> searchL3RequestDataMapperProvider,
      Provider<SearchL3ResponseEntityDataMapper> searchL3ResponseEntityDataMapperProvider,
      Provider<GetMessageRequestDataMapper> getMessageRequestDataMapperProvider,
      Provider<GetMessageResponseEntityDataMapper> getMessageResponseEntityDataMapperProvider) {
    // Delegates straight to the constructor with an identical argument list, so neither path does
    // extra work that the other skips.
    return new CapAdresseSaisieDataRepository_Factory(networkCapAdresseSaisieDataStoreProvider, searchHPRequestDataMapperProvider, searchHpIntDataMapperProvider, searchHPResponseEntityDataMapperProvider, searchHPIntResponseEntityDataMapperProvider, searchVoieRequestDataMapperProvider, searchStreetRequestDataMapperProvider, searchVoieResponseEntityDataMapperProvider, searchStreetResponseEntityDataMapperProvider, searchNumVoieRequestDataMapperProvider, searchNumVoieResponseEntityDataMapperProvider, isNumExistRequestDataMapperProvider, isNumExistResponseEntityDataMapperProvider, searchL3RequestDataMapperProvider, searchL3ResponseEntityDataMapperProvider, getMessageRequestDataMapperProvider, getMessageResponseEntityDataMapperProvider);
  }

  /**
   * Builds a repository directly from already-obtained dependencies without going through any
   * Provider. This makes it usable where the instances are already at hand, for example when
   * constructing the repository by hand in a test. It returns a new repository on every call.
   */
  public static CapAdresseSaisieDataRepository newCapAdresseSaisieDataRepository(
      NetworkCapAdresseSaisieDataStore networkCapAdresseSaisieDataStore,
      SearchHPRequestDataMapper searchHPRequestDataMapper,
      SearchHpInternationalDataMapper searchHpIntDataMapper,
      SearchHPResponseEntityDataMapper searchHPResponseEntityDataMapper,
      SearchHPIntResponseEntityDataMapper searchHPIntResponseEntityDataMapper,
      SearchVoieRequestDataMapper searchVoieRequestDataMapper,
      SearchStreetRequestDataMapper searchStreetRequestDataMapper,
      SearchVoieResponseEntityDataMapper searchVoieResponseEntityDataMapper,
      SearchStreetResponseEntityDataMapper searchStreetResponseEntityDataMapper,
      SearchNumVoieRequestDataMapper searchNumVoieRequestDataMapper,
      SearchNumVoieResponseEntityDataMapper searchNumVoieResponseEntityDataMapper,
      IsNumExistRequestDataMapper isNumExistRequestDataMapper,
      IsNumExistResponseEntityDataMapper isNumExistResponseEntityDataMapper,
      SearchL3RequestDataMapper searchL3RequestDataMapper,
      SearchL3ResponseEntityDataMapper searchL3ResponseEntityDataMapper,
      GetMessageRequestDataMapper getMessageRequestDataMapper,
      GetMessageResponseEntityDataMapper getMessageResponseEntityDataMapper) {
    // Uses the same positional order as get, so both paths build the repository with identical
    // wiring.
    return new CapAdresseSaisieDataRepository(networkCapAdresseSaisieDataStore, searchHPRequestDataMapper, searchHpIntDataMapper, searchHPResponseEntityDataMapper, searchHPIntResponseEntityDataMapper, searchVoieRequestDataMapper, searchStreetRequestDataMapper, searchVoieResponseEntityDataMapper, searchStreetResponseEntityDataMapper, searchNumVoieRequestDataMapper, searchNumVoieResponseEntityDataMapper, isNumExistRequestDataMapper, isNumExistResponseEntityDataMapper, searchL3RequestDataMapper, searchL3ResponseEntityDataMapper, getMessageRequestDataMapper, getMessageResponseEntityDataMapper);
  }
}
