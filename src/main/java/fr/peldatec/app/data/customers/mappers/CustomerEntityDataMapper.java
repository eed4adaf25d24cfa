/*
 * Turns a DWCustomerEntity into a domain Customer by handing the whole entity to the Customer
 * constructor, as the createObject hook of BaseDataMapper. The @NonNull marks are annotations only
 * and add no runtime null check.
 */
package fr.peldatec.app.data.customers.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.demandware.entities.DWCustomerEntity;
import fr.peldatec.app.domain.customers.models.Customer;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

public class CustomerEntityDataMapper extends BaseDataMapper<DWCustomerEntity, Customer> {

    @Inject
    public CustomerEntityDataMapper() {

    }

    @Override
    @NonNull
    public Customer createObject(@NonNull DWCustomerEntity input) {
        return new Customer(input);
    }



}
