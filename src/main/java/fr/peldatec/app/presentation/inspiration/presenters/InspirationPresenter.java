/*
 * Drives the inspiration main view in one of two modes. It can fetch one tile by id and hand it to
 * the view as selected. Otherwise it loads inspiration tile lists, either unfiltered or for a
 * filter id, drops tiles with no image URL, and caches the tiles together with the first filter
 * list received. Call setView and setInspirationId before init. Both subscribers share the same
 * view and the same progress and error handling, and destroy unsubscribes both interactors.
 */
package fr.peldatec.app.presentation.inspiration.presenters;

import fr.peldatec.app.R;
import fr.peldatec.app.domain.common.interactors.DefaultSubscriber;
import fr.peldatec.app.domain.inspiration.interactors.GetInspirationResultInteractor;
import fr.peldatec.app.domain.inspiration.interactors.GetInspirationTileInteractor;
import fr.peldatec.app.domain.inspiration.models.InspirationFilter;
import fr.peldatec.app.domain.inspiration.models.InspirationResult;
import fr.peldatec.app.domain.inspiration.models.InspirationTile;
import fr.peldatec.app.presentation.inspiration.views.IInspirationMainView;
import fr.peldatec.app.presentation.utils.string.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class InspirationPresenter implements IInspirationPresenter {

    private final GetInspirationResultInteractor mGetInspirationResultInteractor;
    private final GetInspirationTileInteractor mGetInspirationTileInteractor;

    private IInspirationMainView mInspirationView;

    // Cached values
    private List<InspirationTile> mTiles;
    private List<InspirationFilter> mFilters;

    private String mInspirationId;


    @Inject
    public InspirationPresenter(GetInspirationResultInteractor getInspirationResultInteractor,
                                GetInspirationTileInteractor getInspirationTileInteractor) {
        mGetInspirationResultInteractor = getInspirationResultInteractor;
        mGetInspirationTileInteractor = getInspirationTileInteractor;
    }

    @Override
    public void setView(IInspirationMainView view) {
        mInspirationView = view;
    }

    @Override
    public void init() {
        // A non-empty id takes priority over the cache. As long as the id stays set, every init
        // fetches that single tile instead of rebinding the cached list.
        if (StringUtils.isNotEmpty(mInspirationId)) {
            mGetInspirationTileInteractor.setParameters(mInspirationId);
            mGetInspirationTileInteractor.execute(new GetInspirationTileSubscriber());
        } else if (mTiles != null) {
            // If data is already loaded return it to view
            mInspirationView.bindTiles(mTiles);
            // mFilters comes straight from the first result's getFilters and is not null-checked,
            // so it may be null here.
            mInspirationView.bindFilters(mFilters);
        } else {
            // The first load, with no id and nothing cached, always requests the unfiltered list.
            selectAllInspirations();
        }

    }

    @Override
    public void destroy() {
        if (mGetInspirationResultInteractor != null) {
            mGetInspirationResultInteractor.unsubscribe();
        }
        if (mGetInspirationTileInteractor != null) {
            mGetInspirationTileInteractor.unsubscribe();
        }
    }

    @Override
    public void selectFilter(String filterId) {
        // Every call starts a new request. Its result replaces mTiles but leaves the cached
        // filters unchanged.
        mGetInspirationResultInteractor.setParameters(filterId);
        mGetInspirationResultInteractor.execute(new GetInspirationListSubscriber());
    }

    @Override
    public void selectAllInspirations() {
        // This fixed parameter string is passed in place of a filter id to request the full list.
        mGetInspirationResultInteractor.setParameters("FashionFactory");
        mGetInspirationResultInteractor.execute(new GetInspirationListSubscriber());
    }

    @Override
    public void setInspirationId(String inspirationId) {
        mInspirationId = inspirationId;
    }


    /**
     * Handle get inspiration list use case
     */
    public final class GetInspirationListSubscriber extends DefaultSubscriber<InspirationResult> {

        @Override
        public void onStart() {
            super.onStart();
            mInspirationView.showProgressBar();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // Show error message
            mInspirationView.hideProgressBar();
            mInspirationView.showSnackbarMessage(R.string.general_error_try_later);
            // Binding null, rather than an empty list, tells the view the load failed. The cached
            // mTiles are left as they were.
            mInspirationView.bindTiles(null);
        }

        @Override
        public void onNext(InspirationResult result) {
            super.onNext(result);

            // Show success view and tiles
            mInspirationView.hideProgressBar();
            List<InspirationTile> tiles = new ArrayList<>();
            // A result with null tiles produces an empty list, not null.
            if (result.getTiles() != null) {
                for (InspirationTile tile : result.getTiles()) {
                    // Filter to see only tiles with images
                    if (StringUtils.isNotEmpty(tile.getUrlImage())) {
                        // For example, 5 returned tiles of which 2 have an empty image URL leave 3
                        // tiles to bind and cache.
                        tiles.add(tile);
                    }
                }
            }
            mTiles = tiles;
            mInspirationView.bindTiles(mTiles);

            // Apply filters
            if (mFilters == null) {
                // Filters are taken only from the first successful result. Later filtered loads
                // keep the same filter list in the view.
                mFilters = result.getFilters();
                mInspirationView.bindFilters(mFilters);
            }
        }
    }

    /**
     * Handle get inspiration tile use case
     */
    public final class GetInspirationTileSubscriber extends DefaultSubscriber<InspirationTile> {

        @Override
        public void onStart() {
            super.onStart();
            mInspirationView.showProgressBar();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // Show error message
            mInspirationView.hideProgressBar();
            mInspirationView.showSnackbarMessage(R.string.general_error_try_later);
            // Signals failure the same way the list subscriber does. The tile request does not
            // touch the cached tiles.
            mInspirationView.bindTiles(null);
        }

        @Override
        public void onNext(InspirationTile tile) {
            super.onNext(tile);

            // Open matching tile
            mInspirationView.hideProgressBar();
            // The fetched tile is passed to the view only and is not added to mTiles.
            mInspirationView.onTileSelected(tile);
        }
    }
}
