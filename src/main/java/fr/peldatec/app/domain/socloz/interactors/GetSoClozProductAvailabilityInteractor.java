/*
 * Looks up store availability for a product with two chained requests. The first fetches stock
 * info for the stored product id. The second uses the SoCloz product id from the first entry of
 * that response's internal product list to request availability near the stored latitude and
 * longitude. setParameters must run before the UseCase base builds the Observable. When no usable
 * id comes out of the first response, the chain completes empty instead of failing.
 */
package fr.peldatec.app.domain.socloz.interactors;

import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.common.interactors.UseCase;
import fr.peldatec.app.domain.socloz.models.GetInfoAvailabilityProductResponse;
import fr.peldatec.app.domain.socloz.models.GetInfoStockProductResponse;
import fr.peldatec.app.domain.socloz.repositories.ISoClozRepository;
import fr.peldatec.app.presentation.utils.string.StringUtils;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class GetSoClozProductAvailabilityInteractor extends UseCase {

  private String mProductId;
  private double mLatitude;
  private double mLongitude;
  private ISoClozRepository mSoClozRepository;

  @Inject
  protected GetSoClozProductAvailabilityInteractor(IThreadExecutor threadExecutor,
                                                   IPostExecutionThread postExecutionThread,
                                                   ISoClozRepository soClozRepository) {
    super(threadExecutor, postExecutionThread);
    mSoClozRepository = soClozRepository;
  }

  public void setParameters(String productId, double latitude, double longitude) {
    this.mProductId = productId;
    this.mLatitude = latitude;
    this.mLongitude = longitude;
  }

  @Override
  protected Observable<GetInfoAvailabilityProductResponse> buildUseCaseObservable() {
    // concatMap subscribes to each availability request only after the previous inner Observable
    // completes, which keeps the results in the order the stock responses arrive.
    return mSoClozRepository.getInfoStockProduct(mProductId).concatMap(new Func1<GetInfoStockProductResponse,
        Observable<GetInfoAvailabilityProductResponse>>() {
      @Override
      public Observable<GetInfoAvailabilityProductResponse> call(GetInfoStockProductResponse getInfoStockProductResponse) {
        String soClozProductId = null;
        // Any exception while reading the id, such as a null list or an IndexOutOfBoundsException
        // on an empty one, is caught and treated as having no id.
        try {
          soClozProductId = getInfoStockProductResponse.getInternalProductSoClozList().get(0).getIdProductSoCloz();
        } catch (Exception e) {
          soClozProductId = null;
        }

        // Latitude and longitude are read when this function runs, not when the Observable was
        // built, so values from a later setParameters call could be used.
        if (StringUtils.isNotEmpty(soClozProductId)) {
          return mSoClozRepository.getAvailabilityProductResponse(soClozProductId, mLatitude,
              mLongitude);
        } else {
          // Subscribers then see onCompleted with no onNext, so they must treat "no items" as "no
          // SoCloz data".
          return Observable.empty();
        }
      }
    });
  }

}
