/*
 * Use case that turns one content entry from the content repository into an InspirationTile.
 * setParameters stores the content id, and buildUseCaseObservable later requests that id and maps
 * each emitted entity to a tile. If the id is never set, the repository receives null.
 */
package fr.peldatec.app.domain.inspiration.interactors;

import fr.peldatec.app.data.demandware.entities.DWContentEntity;
import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.common.interactors.UseCase;
import fr.peldatec.app.domain.content.repositories.IContentRepository;
import fr.peldatec.app.domain.inspiration.models.InspirationTile;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class GetInspirationTileInteractor extends UseCase {

	private IContentRepository mContentRepository;

	private String mId;

	@Inject
	protected GetInspirationTileInteractor(IThreadExecutor threadExecutor, IPostExecutionThread postExecutionThread,
										   IContentRepository contentRepository) {
		super(threadExecutor, postExecutionThread);
		this.mContentRepository = contentRepository;
	}

	/**
	 * Only records the id; no request is made until the use case builds its observable.
	 */
	public void setParameters(String id) {
		this.mId = id;
	}

	@Override
	protected Observable<InspirationTile> buildUseCaseObservable() {
		// concatMap keeps the tiles in the order that the repository emits the entities. Each
		// entity gives exactly one tile, built from its name, mobile image, webview link and
		// related product ids.
		return mContentRepository.getContent(mId).concatMap(new Func1<DWContentEntity, Observable<InspirationTile>>() {

			@Override
			public Observable<InspirationTile> call(final DWContentEntity dwContentEntity) {
				return Observable.just(new InspirationTile(
						dwContentEntity.getName(),
						dwContentEntity.getCPmkMobileImage(),
						dwContentEntity.getCPmkMobileWebviewLink(),
						dwContentEntity.getCPmkRelatedProducts()
				));
			}

		});
	}
}
