package fr.peldatec.app.data.orders.repositories.datasource;

import fr.peldatec.app.data.common.network.RestAPI;
import fr.peldatec.app.data.demandware.entities.DWNoteEntity;
import fr.peldatec.app.data.demandware.entities.DWNotesResultEntity;
import fr.peldatec.app.data.demandware.entities.DWOrderEntity;
import fr.peldatec.app.data.demandware.entities.DWPaymentMethodEntity;
import fr.peldatec.app.data.demandware.entities.DWPaymentMethodResultEntity;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

/**
 * Network DataSource for orders.
 */
public class NetworkOrdersDataSource {

    /**
     * Every call goes to the remote API. Nothing is cached in this class.
     */
    private final RestAPI mRestAPI;

    /**
     * Constructor of the DataSource class.
     *
     * @param restAPI the rest API
     */
    @Inject
    public NetworkOrdersDataSource(RestAPI restAPI) {
        // Store reference to dependency
        mRestAPI = restAPI;
    }


    /**
     * Get a {@link DWOrderEntity} from Demandware.
     *
     * @param id the id
     * @return the order
     */
    public Observable<DWOrderEntity> getOrder(String id) {
        // Passed straight through, so errors and threading are whatever RestAPI's observable
        // provides.
        return mRestAPI.getOrder(id);
    }

    /**
     * Get a list of {@link DWNoteEntity} from Demandware.
     *
     * @param id the id
     * @return the notes
     */
    public Observable<List<DWNoteEntity>> getOrderNotes(String id) {
        // A null response becomes a null list instead of an error, so subscribers receive a null
        // item.
        return mRestAPI.getOrderNotes(id).map(new Func1<DWNotesResultEntity, List<DWNoteEntity>>() {
            @Override
            public List<DWNoteEntity> call(DWNotesResultEntity notesResult) {
                if (notesResult == null)
                    return null;
                else
                    return notesResult.getNotes();
            }
        });
    }

    /**
     * Get a list of {@link DWPaymentMethodEntity} from Demandware.
     *
     * @param id the id
     * @return the applicable payment methods
     */
    public Observable<List<DWPaymentMethodEntity>> getOrderPaymentMethods(String id) {
        // Same null handling as the notes: a null result maps to a null list, not to an error or
        // an empty list.
        return mRestAPI.getOrderPaymentMethods(id).map(new Func1<DWPaymentMethodResultEntity, List<DWPaymentMethodEntity>>() {
            @Override
            public List<DWPaymentMethodEntity> call(DWPaymentMethodResultEntity paymentMethodResult) {
                if (paymentMethodResult == null)
                    return null;
                else
                    return paymentMethodResult.getApplicablePaymentMethods();
            }
        });
    }
}
