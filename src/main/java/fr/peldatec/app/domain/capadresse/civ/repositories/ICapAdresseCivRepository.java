/*
 * Declares four lookups, checkMail, checkMailPropositions, searchMail and searchCivility. Each
 * takes one request model and returns an rx.Observable of the matching response model, so the
 * result reaches the caller through a subscription rather than a plain return value. Nothing here
 * fixes how many items each Observable emits or on which thread; that is left to the implementing
 * class.
 */
package fr.peldatec.app.domain.capadresse.civ.repositories;

import fr.peldatec.app.domain.capadresse.civ.models.CheckMailPropositionsRequest;
import fr.peldatec.app.domain.capadresse.civ.models.CheckMailPropositionsResponse;
import fr.peldatec.app.domain.capadresse.civ.models.CheckMailRequest;
import fr.peldatec.app.domain.capadresse.civ.models.CheckMailResponse;
import fr.peldatec.app.domain.capadresse.civ.models.SearchCivRequest;
import fr.peldatec.app.domain.capadresse.civ.models.SearchCivResponse;
import fr.peldatec.app.domain.capadresse.civ.models.SearchMailRequest;
import fr.peldatec.app.domain.capadresse.civ.models.SearchMailResponse;

import rx.Observable;

public interface ICapAdresseCivRepository {
    Observable<CheckMailResponse> checkMail(CheckMailRequest request);
    Observable<CheckMailPropositionsResponse> checkMailPropositions(CheckMailPropositionsRequest request);
    Observable<SearchMailResponse> searchMail(SearchMailRequest request);
    Observable<SearchCivResponse> searchCivility(SearchCivRequest request);
}
