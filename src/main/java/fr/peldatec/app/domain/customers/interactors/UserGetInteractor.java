/*
 * Loads the current customer from the repository. When the expand list asks for payment
 * instruments, it also attaches the specific payment methods before emitting. setParameters stores
 * the list that both the fetch and the later check read, so set it before the stream is built.
 */
package fr.peldatec.app.domain.customers.interactors;

import fr.peldatec.app.data.demandware.entities.DWSpecificPaymentMethodEntity;
import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.common.interactors.UseCase;
import fr.peldatec.app.domain.customers.models.Customer;
import fr.peldatec.app.domain.customers.repositories.ICustomersRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class UserGetInteractor extends UseCase<Customer> {

	private List<String> mExpand;
	private ICustomersRepository mCustomersRepository;

	@Inject
	public UserGetInteractor(IThreadExecutor threadExecutor, IPostExecutionThread postExecutionThread, ICustomersRepository customersRepository) {
		super(threadExecutor, postExecutionThread);
		this.mCustomersRepository = customersRepository;
	}

	public void setParameters(List<String> expand) {
		mExpand = expand;
	}

	@Override
	protected Observable<Customer> buildUseCaseObservable() {
		// concatMap keeps customers in emission order and finishes one customer's payment-method
		// lookup before it handles the next customer.
		return mCustomersRepository.getUser(mExpand).concatMap(new Func1<Customer, Observable<Customer>>() {
			@Override
			public Observable<Customer> call(final Customer customer) {
				// Example: ["paymentinstruments"] triggers the extra call, while null or
				// ["addresses"] emits the customer unchanged. The match uses exact, case-sensitive
				// string equality.
				if (mExpand != null && mExpand.contains("paymentinstruments")) {
					return mCustomersRepository.specificPaymentMethods().map(new Func1<DWSpecificPaymentMethodEntity, Customer>() {
						@Override
						public Customer call(DWSpecificPaymentMethodEntity methodEntity) {
							// The same Customer object is mutated and emitted again for each
							// payment-method entity that arrives.
							customer.setSpecificPaymentMethod(methodEntity);

							return customer;
						}
					});
				}

				return Observable.just(customer);
			}
		});
	}
}
