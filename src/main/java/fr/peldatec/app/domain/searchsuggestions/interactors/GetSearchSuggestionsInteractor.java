/*
 * Fetches search suggestions as a use case. A caller first stores the query, count and locale
 * through setParameters, and the UseCase base then builds the Observable from
 * buildUseCaseObservable. That method forwards the stored values, plus the configured currency, to
 * the repository. The parameters live in mutable fields, so setParameters must run before each
 * execution, and the instance keeps only the last call's values.
 */
package fr.peldatec.app.domain.searchsuggestions.interactors;

import fr.peldatec.app.data.demandware.entities.DWSuggestionResultEntity;
import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.common.interactors.UseCase;
import fr.peldatec.app.domain.searchsuggestions.repositories.ISearchSuggestionsRepository;
import fr.peldatec.app.presentation.utils.config.ConfigHelper;

import javax.inject.Inject;

import rx.Observable;

public class GetSearchSuggestionsInteractor extends UseCase {

  private String q;
  private int count;
  private String currency;
  private String locale;

  private ISearchSuggestionsRepository mSearchSuggestionsRepository;

  @Inject
  protected GetSearchSuggestionsInteractor(IThreadExecutor threadExecutor,
                                           IPostExecutionThread postExecutionThread,
                                           ISearchSuggestionsRepository searchSuggestionsRepository) {
    super(threadExecutor, postExecutionThread);
    mSearchSuggestionsRepository = searchSuggestionsRepository;
  }

  public void setParameters(String query, int offset, String siteLocale) {
    this.q = query;
    // The argument named offset is stored as count and reaches the repository as its count
    // parameter.
    this.count = offset;
    // The currency is read from the global config when the parameters are set, not when the
    // Observable is built, so a config change takes effect only on the next setParameters call.
    this.currency = ConfigHelper.getConfig().getCurrencyCode();
    this.locale = siteLocale;
  }

  @Override
  protected Observable<DWSuggestionResultEntity> buildUseCaseObservable() {
    return mSearchSuggestionsRepository.getSearchSuggestions(q, count, currency, locale);
  }

}
