/*
 * Dagger factory that builds CapAdressePresenter from eleven interactor providers. The providers
 * are stored once, either by the constructor or by the static create method. Each call to get()
 * then pulls one instance from every provider and passes them to the presenter constructor in a
 * fixed order. newCapAdressePresenter does the same construction from interactors the caller
 * already holds, without going through any provider. The factory keeps no state apart from the
 * final provider fields.
 */
package fr.peldatec.app.presentation.capadresse.presenters;

import dagger.internal.Factory;

import fr.peldatec.app.domain.capadresse.civ.interactors.CheckMailInteractor;
import fr.peldatec.app.domain.capadresse.civ.interactors.CheckMailPropositionsInteractor;
import fr.peldatec.app.domain.capadresse.civ.interactors.SearchMailInteractor;
import fr.peldatec.app.domain.capadresse.saisie.interactors.GetMessageInteractor;
import fr.peldatec.app.domain.capadresse.saisie.interactors.IsNumExistInteractor;
import fr.peldatec.app.domain.capadresse.saisie.interactors.SearchL3Interactor;
import fr.peldatec.app.domain.capadresse.saisie.interactors.SearchNumVoieInteractor;
import fr.peldatec.app.domain.capadresse.saisie.interactors.SearchPostalCodeIntInteractor;
import fr.peldatec.app.domain.capadresse.saisie.interactors.SearchPostalCodeInteractor;
import fr.peldatec.app.domain.capadresse.saisie.interactors.SearchStreetInteractor;
import fr.peldatec.app.domain.capadresse.saisie.interactors.SearchVoieInteractor;

import javax.inject.Provider;

public final class CapAdressePresenter_Factory implements Factory<CapAdressePresenter> {
  /**
   * Each provider field is final and set only in the constructor, so a factory instance stays
   * bound to one set of interactor sources for its whole life.
   */
  private final Provider<CheckMailInteractor> checkMailInteractorProvider;

  private final Provider<CheckMailPropositionsInteractor> checkMailPropositionsInteractorProvider;

  private final Provider<SearchMailInteractor> searchMailInteractorProvider;

  private final Provider<GetMessageInteractor> getMessageInteractorProvider;

  private final Provider<IsNumExistInteractor> isNumExistInteractorProvider;

  private final Provider<SearchL3Interactor> searchL3InteractorProvider;

  private final Provider<SearchNumVoieInteractor> searchNumVoieInteractorProvider;

  private final Provider<SearchPostalCodeInteractor> searchPostalCodeInteractorProvider;

  private final Provider<SearchPostalCodeIntInteractor> searchPostalCodeIntInteractorProvider;

  private final Provider<SearchVoieInteractor> searchVoieInteractorProvider;

  private final Provider<SearchStreetInteractor> searchStreetInteractorProvider;

  /**
   * The constructor only stores the providers and calls none of them. No interactor is created
   * until get() runs, so any failure inside a provider shows up on the first get(), not here.
   */
  public CapAdressePresenter_Factory(
      Provider<CheckMailInteractor> checkMailInteractorProvider,
      Provider<CheckMailPropositionsInteractor> checkMailPropositionsInteractorProvider,
      Provider<SearchMailInteractor> searchMailInteractorProvider,
      Provider<GetMessageInteractor> getMessageInteractorProvider,
      Provider<IsNumExistInteractor> isNumExistInteractorProvider,
      Provider<SearchL3Interactor> searchL3InteractorProvider,
      Provider<SearchNumVoieInteractor> searchNumVoieInteractorProvider,
      Provider<SearchPostalCodeInteractor> searchPostalCodeInteractorProvider,
      Provider<SearchPostalCodeIntInteractor> searchPostalCodeIntInteractorProvider,
      Provider<SearchVoieInteractor> searchVoieInteractorProvider,
      Provider<SearchStreetInteractor> searchStreetInteractorProvider) {
    this.checkMailInteractorProvider = checkMailInteractorProvider;
    this.checkMailPropositionsInteractorProvider = checkMailPropositionsInteractorProvider;
    this.searchMailInteractorProvider = searchMailInteractorProvider;
    this.getMessageInteractorProvider = getMessageInteractorProvider;
    this.isNumExistInteractorProvider = isNumExistInteractorProvider;
    this.searchL3InteractorProvider = searchL3InteractorProvider;
    this.searchNumVoieInteractorProvider = searchNumVoieInteractorProvider;
    this.searchPostalCodeInteractorProvider = searchPostalCodeInteractorProvider;
    this.searchPostalCodeIntInteractorProvider = searchPostalCodeIntInteractorProvider;
    this.searchVoieInteractorProvider = searchVoieInteractorProvider;
    this.searchStreetInteractorProvider = searchStreetInteractorProvider;
  }

  @Override
  public CapAdressePresenter get() {
    // A new presenter is built on every call, and every provider is asked again. Whether two
    // presenters share an interactor therefore depends on how each provider is scoped, not on this
    // factory. The argument order follows the CapAdressePresenter constructor, not the import
    // order: SearchPostalCodeInteractor comes before SearchPostalCodeIntInteractor, and
    // SearchVoieInteractor before SearchStreetInteractor.
    return new CapAdressePresenter(
        checkMailInteractorProvider.get(),
        checkMailPropositionsInteractorProvider.get(),
        searchMailInteractorProvider.get(),
        getMessageInteractorProvider.get(),
        isNumExistInteractorProvider.get(),
        searchL3InteractorProvider.get(),
        searchNumVoieInteractorProvider.get(),
        searchPostalCodeInteractorProvider.get(),
        searchPostalCodeIntInteractorProvider.get(),
        searchVoieInteractorProvider.get(),
        searchStreetInteractorProvider.get());
  }

  /**
   * Static equivalent of the constructor. It takes the providers in the same order and returns a
   * factory that has not yet built anything; callers call get() on it whenever they need a
   * presenter.
   */
  public static CapAdressePresenter_Factory create(
      Provider<CheckMailInteractor> checkMailInteractorProvider,
      Provider<CheckMailPropositionsInteractor> checkMailPropositionsInteractorProvider,
      Provider<SearchMailInteractor> searchMailInteractorProvider,
      Provider<GetMessageInteractor> getMessageInteractorProvider,
      Provider<IsNumExistInteractor> isNumExistInteractorProvider,
      Provider<SearchL3Interactor> searchL3InteractorProvider,
      Provider<SearchNumVoieInteractor> searchNumVoieInteractorProvider,
      Provider<SearchPostalCodeInteractor> searchPostalCodeInteractorProvider,
      Provider<SearchPostalCodeIntInteractor> searchPostalCodeIntInteractorProvider,
      Provider<SearchVoieInteractor> searchVoieInteractorProvider,
      Provider<SearchStreetInteractor> searchStreetInteractorProvider) {
    return new CapAdressePresenter_Factory(
        checkMailInteractorProvider,
        checkMailPropositionsInteractorProvider,
        searchMailInteractorProvider,
        getMessageInteractorProvider,
        isNumExistInteractorProvider,
        searchL3InteractorProvider,
        searchNumVoieInteractorProvider,
        searchPostalCodeInteractorProvider,
        searchPostalCodeIntInteractorProvider,
        searchVoieInteractorProvider,
        searchStreetInteractorProvider);
  }

  /**
   * Builds a presenter straight from interactors already obtained, with no provider lookup. Its
   * parameter list matches get() one for one, so a change to the presenter constructor has to be
   * applied here, in get(), in create and in the constructor together.
   */
  public static CapAdressePresenter newCapAdressePresenter(
      CheckMailInteractor checkMailInteractor,
      CheckMailPropositionsInteractor checkMailPropositionsInteractor,
      SearchMailInteractor searchMailInteractor,
      GetMessageInteractor getMessageInteractor,
      IsNumExistInteractor isNumExistInteractor,
      SearchL3Interactor searchL3Interactor,
      SearchNumVoieInteractor searchNumVoieInteractor,
      SearchPostalCodeInteractor searchPostalCodeInteractor,
      SearchPostalCodeIntInteractor searchPostalCodeIntInteractor,
      SearchVoieInteractor searchVoieInteractor,
      SearchStreetInteractor searchStreetInteractor) {
    return new CapAdressePresenter(
        checkMailInteractor,
        checkMailPropositionsInteractor,
        searchMailInteractor,
        getMessageInteractor,
        isNumExistInteractor,
        searchL3Interactor,
        searchNumVoieInteractor,
        searchPostalCodeInteractor,
        searchPostalCodeIntInteractor,
        searchVoieInteractor,
        searchStreetInteractor);
  }
}
