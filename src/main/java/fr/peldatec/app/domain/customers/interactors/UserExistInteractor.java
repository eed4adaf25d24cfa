/*
 * Checks through the customers repository whether a user with a given mail exists, and emits the
 * repository's DWUserExistResultEntity through the UseCase base class. Call setParameters first,
 * because buildUseCaseObservable reads mMail when it builds the stream.
 */
package fr.peldatec.app.domain.customers.interactors;

import fr.peldatec.app.data.demandware.entities.DWUserExistResultEntity;
import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.common.interactors.UseCase;
import fr.peldatec.app.domain.customers.repositories.ICustomersRepository;

import javax.inject.Inject;

import rx.Observable;

public class UserExistInteractor extends UseCase<DWUserExistResultEntity> {

	private final static String TAG = "UserExistInteractor";

	private String mMail;
	private ICustomersRepository mCustomersRepository;

	@Inject
	public UserExistInteractor(IThreadExecutor threadExecutor, IPostExecutionThread postExecutionThread, ICustomersRepository userRepository) {
		super(threadExecutor, postExecutionThread);
		this.mCustomersRepository = userRepository;
	}

	/**
	 * Each call overwrites the stored address, so only the last value reaches the repository.
	 */
	public void setParameters(String mail) {
		mMail = mail;
	}

	@Override
	protected Observable<DWUserExistResultEntity> buildUseCaseObservable() {
		// If setParameters was skipped, mMail is still null and is passed to the repository as is.
		return mCustomersRepository.specificUserExist(mMail);
	}
}
