/*
 * Asks the customers repository to reset the password for one mail address and passes the raw HTTP
 * response stream on to the UseCase base class. Call setParameters before buildUseCaseObservable
 * runs, because the repository call reads mMail at that moment.
 */
package fr.peldatec.app.domain.customers.interactors;

import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.common.interactors.UseCase;
import fr.peldatec.app.domain.customers.repositories.ICustomersRepository;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observable;

public class ResetPasswordInteractor extends UseCase<Response<Void>> {

	private String mMail;
	private ICustomersRepository mCustomersRepository;

	@Inject
	public ResetPasswordInteractor(IThreadExecutor threadExecutor, IPostExecutionThread postExecutionThread, ICustomersRepository customersRepository) {
		super(threadExecutor, postExecutionThread);
		this.mCustomersRepository = customersRepository;
	}

	/**
	 * Replaces any earlier address, so a later build uses only the most recent one.
	 */
	public void setParameters(String mail) {
		mMail = mail;
	}

	@Override
	protected Observable<Response<Void>> buildUseCaseObservable() {
		// If setParameters was never called, null goes to the repository unchanged.
		return mCustomersRepository.resetCustomerPassword(mMail);
	}
}
