/*
 * Turns a DWSpecificCustomerEntity into a domain SpecificCustomer by passing the whole entity to
 * the SpecificCustomer constructor, as the createObject hook of BaseDataMapper. The @NonNull marks
 * are annotations only and perform no runtime null check.
 */
package fr.peldatec.app.data.customers.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.demandware.entities.DWSpecificCustomerEntity;
import fr.peldatec.app.domain.customers.models.SpecificCustomer;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

public class SpecificCustomerEntityDataMapper extends BaseDataMapper<DWSpecificCustomerEntity, SpecificCustomer> {

    @Inject
    public SpecificCustomerEntityDataMapper() {
    }

    @Override
    @NonNull
    public SpecificCustomer createObject(@NonNull DWSpecificCustomerEntity input) {
        return new SpecificCustomer(input);
    }


}
