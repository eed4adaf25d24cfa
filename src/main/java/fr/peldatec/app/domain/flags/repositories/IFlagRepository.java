/*
 * Declares one call that emits a FlagOrderResult for a product, category and quantity.
 */
package fr.peldatec.app.domain.flags.repositories;

import fr.peldatec.app.domain.flags.models.FlagOrderResult;

import rx.Observable;

public interface IFlagRepository {
    public Observable<FlagOrderResult> getFlagOrder(String productId, String categoryId, int quantity);
}
