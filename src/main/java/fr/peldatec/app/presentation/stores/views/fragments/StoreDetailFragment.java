/*
 * Fragment that shows one store and routes its actions through an injected presenter. The
 * arguments hold either a parcelled Store or only an id. A parcelled store is shown at once and
 * handed to the presenter for the nearby-places lookup; with only an id, the presenter receives
 * the id instead. Results come back through bindStore, bindPlaces and bindContentSlotPush. mStore,
 * which only bindStore sets, is the store every button acts on. onActivityCreated keeps a fixed
 * order: injection first, then presenter wiring, then the toolbar.
 */
package fr.peldatec.app.presentation.stores.views.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fr.peldatec.app.R;
import fr.peldatec.app.data.demandware.entities.DWContentSlotItemEntity;
import fr.peldatec.app.domain.store.models.Store;
import fr.peldatec.app.presentation.basket.views.activities.BasketActivity;
import fr.peldatec.app.presentation.common.views.activities.BaseActivity;
import fr.peldatec.app.presentation.common.views.activities.NavigationBarsBaseActivity;
import fr.peldatec.app.presentation.common.views.fragments.BaseFragment;
import fr.peldatec.app.presentation.common.views.widgets.HeaderPushView;
import fr.peldatec.app.presentation.common.views.widgets.ToolbarButtonListener;
import fr.peldatec.app.presentation.stores.adapters.GridScheduleAdapter;
import fr.peldatec.app.presentation.stores.adapters.GridServicesAdapter;
import fr.peldatec.app.presentation.stores.dependencyinjection.DaggerStoresComponent;
import fr.peldatec.app.presentation.stores.dependencyinjection.StoresComponent;
import fr.peldatec.app.presentation.stores.presenters.IStoreDetailPresenter;
import fr.peldatec.app.presentation.stores.views.IStoreDetailView;
import fr.peldatec.app.presentation.utils.preferences.PreferencesHelper;
import fr.peldatec.app.presentation.utils.share.ShareUtils;
import fr.peldatec.app.presentation.utils.string.StringUtils;
import fr.peldatec.app.presentation.utils.tagging.gtm.GmtUtils;
import fr.peldatec.app.presentation.utils.tracking.TrackingManager;
import fr.peldatec.app.presentation.utils.tracking.TrackingView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Store detail: address, hours, services, nearby metro and parking, the store push slot, and the
 * call, route, share and favourite-store actions. Opened with a store already loaded (list, map)
 * or with a store id (favourite store, deep link).
 */
public class StoreDetailFragment extends BaseFragment implements IStoreDetailView {
    public static final String TAG = StoreDetailFragment.class.getSimpleName();
    /**
     * Each newInstance sets exactly one of these keys, and initialize checks for the parcelled
     * store first.
     */
    private static final String ARG_STORE = "store";
    private static final String ARG_STORE_ID = "storeId";

    /**
     * Filled by mStoresComponent.inject in initializeInjector; it stays null if the host is not a
     * BaseActivity.
     */
    @Inject
    IStoreDetailPresenter mStoresDetailPresenter;

    @BindView(R.id.iv_store)
    ImageView mImage;
    @BindView(R.id.btn_favoris)
    ImageButton mFavorisButton;
    @BindView(R.id.tv_store_name)
    TextView mNameTextView;
    @BindView(R.id.tv_store_address1)
    TextView mAddress1TextView;
    @BindView(R.id.tv_store_address2)
    TextView mAddress2TextView;
    @BindView(R.id.tv_store_country_code_and_city)
    TextView mCountryCodeAndCityTextView;
    @BindView(R.id.gv_store_schedule)
    GridView mScheduleGridView;
    @BindView(R.id.gv_store_services)
    GridView mServicesGridView;
    @BindView(R.id.block_parking)
    ViewGroup parkingBlock;
    @BindView(R.id.block_metro)
    ViewGroup metroBlock;
    @BindView(R.id.access_title)
    View accessTitle;
    @BindView(R.id.iv_open_close)
    ImageView mOpenCloseImageView;
    @BindView(R.id.tv_schedules_title)
    TextView mSchedulesTitle;
    @BindView(R.id.tv_services_title)
    TextView mServicesTitle;
    @BindView(R.id.btn_store_call)
    Button mCallButton;
    @BindView(R.id.bottom_buttons_separator)
    View mBottomButtonsSeparator;
    /**
     * Three fixed slots for parkings and three for metro lines: bindPlaces fills them in order and
     * hides the unused ones, so a fourth station or parking is never shown.
     */
    @BindView(R.id.parking_1)
    ViewGroup parking1;
    @BindView(R.id.parking_2)
    ViewGroup parking2;
    @BindView(R.id.parking_3)
    ViewGroup parking3;
    @BindView(R.id.metro_adress1)
    TextView metroadress1;
    @BindView(R.id.metro_adress2)
    TextView metroadress2;
    @BindView(R.id.metro_adress3)
    TextView metroadress3;
    /**
     * These four views are handed to HeaderPushView in onCreateView, and bindContentSlotPush works
     * through that object rather than through these fields.
     */
    @BindView(R.id.view_header_push_layout_title)
    View mHeaderPushLayoutTitle;
    @BindView(R.id.view_header_push_title)
    TextView mHeaderPushTitle;
    @BindView(R.id.view_header_push_text)
    TextView mHeaderPushText;
    @BindView(R.id.view_header_push_pin)
    ImageView mHeaderPushPin;

    /**
     * Built at most once per fragment instance; the null check in initializeInjector stops a later
     * onActivityCreated from building it and injecting a second time.
     */
    private StoresComponent mStoresComponent;
    private HeaderPushView mHeaderPushView;
    /**
     * The store the action buttons use; it is null until bindStore runs, and each click handler
     * returns early while it is null.
     */
    private Store mStore;

    /**
     * The store is parcelled into the arguments, which the framework keeps when it recreates the
     * fragment.
     */
    @NonNull
    public static StoreDetailFragment newInstance(Store store) {
        StoreDetailFragment fragment = new StoreDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_STORE, store);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only the id is stored; initialize passes it to the presenter through setStoreId.
     */
    @NonNull
    public static StoreDetailFragment newInstance(String storeId) {
        StoreDetailFragment fragment = new StoreDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_STORE_ID, storeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_store_detail, container, false);
        // Binding must come before the lines below, which use the bound header-push and access
        // views.
        ButterKnife.bind(this, view);

        // Wraps the four header-push views so that bindContentSlotPush can fill them later through
        // this one object.
        mHeaderPushView = new HeaderPushView(getContext(), (BaseActivity) getActivity(), mHeaderPushLayoutTitle, mHeaderPushTitle, mHeaderPushText, mHeaderPushPin);
        // Metro and parking show once the places around the store are known.
        accessTitle.setVisibility(View.GONE);
        metroBlock.setVisibility(View.GONE);
        parkingBlock.setVisibility(View.GONE);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection comes first because initialize calls mStoresDetailPresenter right away.
        initializeInjector();
        initialize();
        initializeToolBar();

        GmtUtils.trackScreen(getViewContext(), GmtUtils.ScreenNameChoice.STORE_PAGE);
        TrackingManager.trackViewDisplay(getContext(), TrackingView.STORE_DETAILS);
    }

    @Override
    public void onDestroy() {
        // The null check covers a fragment whose injection never ran because its host was not a
        // BaseActivity.
        super.onDestroy();
        if (mStoresDetailPresenter != null) {
            mStoresDetailPresenter.destroy();
        }
    }

    private void initializeInjector() {
        // Without a BaseActivity there is no application component or activity module to build
        // from, so nothing is injected.
        if (!(getActivity() instanceof BaseActivity)) {
            return;
        }
        BaseActivity activity = (BaseActivity) getActivity();
        if (mStoresComponent == null) {
            // Built from the host's application component and ActivityModule, then injected at
            // once, which fills mStoresDetailPresenter.
            mStoresComponent = DaggerStoresComponent.builder()
                    .applicationComponent(activity.getApplicationComponent())
                    .activityModule(activity.getActivityModule()).build();
            mStoresComponent.inject(this);
        }
    }

    private void initialize() {
        // The view is attached before init, so the presenter has its view from the start.
        mStoresDetailPresenter.setView(this);
        mStoresDetailPresenter.init();

        // A parcelled store takes priority: it is shown at once, and only its nearby places are
        // requested. Otherwise only the id reaches the presenter, and with no arguments at all
        // nothing is requested.
        Store store = getArguments() != null ? (Store) getArguments().getParcelable(ARG_STORE) : null;
        if (store != null) {
            bindStore(store);
            mStoresDetailPresenter.checkStoreForPlaces(store);
        } else if (getArguments() != null) {
            mStoresDetailPresenter.setStoreId(getArguments().getString(ARG_STORE_ID));
        }
    }

    private void initializeToolBar() {
        // Requires the host to be a NavigationBarsBaseActivity; the click listeners below keep
        // this reference.
        final NavigationBarsBaseActivity navActivity = (NavigationBarsBaseActivity) getActivity();

        navActivity.showTitle(R.string.general_storelocator_title);

        ToolbarButtonListener btnLeft1 = new ToolbarButtonListener(R.drawable.header_back);
        btnLeft1.setmOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navActivity.onBackPressed();
            }
        });

        ToolbarButtonListener btnLeft2 = new ToolbarButtonListener(R.drawable.header_home);
        btnLeft2.setmOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navActivity.resetFragmentStack();
            }
        });

        ToolbarButtonListener btnRight1 = new ToolbarButtonListener(R.drawable.header_search);
        btnRight1.setmOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navActivity.getSearchView().toggleSearch();
            }
        });

        ToolbarButtonListener btnRight2 = new ToolbarButtonListener(R.drawable.header_panier);
        btnRight2.setmOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(BasketActivity.newIntent(getActivity()));
            }
        });

        navActivity.initToolbarButtons(btnLeft1, btnLeft2, btnRight1, btnRight2);
    }

    //////////////////////////////////////////////////////////////
    // IStoreDetailView
    //////////////////////////////////////////////////////////////

    @Override
    public void bindStore(Store store) {
        // Presenter results can arrive after the fragment is detached, when getContext returns
        // null; isAdded skips the update in that case.
        if (!isAdded()) return;
        mStore = store;

        mNameTextView.setText(store.getName());
        mAddress1TextView.setText(store.getAddress1());
        mAddress2TextView.setText(store.getAddress2());
        // The second address line is hidden when it is empty, so no blank row is left.
        mAddress2TextView.setVisibility(StringUtils.isNotEmpty(store.getAddress2()) ? View.VISIBLE : View.GONE);
        // Example: country code FR and city Lyon give "FR Lyon"; string concatenation prints a
        // null part as "null".
        mCountryCodeAndCityTextView.setText(store.getCountryCode() + " " + store.getCity());
        // The open/closed icon follows the store's open flag through its selected state.
        mOpenCloseImageView.setSelected(store.isCPmkIsOpen());
        // The favourite button appears selected only when this store's id equals the saved
        // favourite store id.
        mFavorisButton.setSelected(StringUtils.areEquals(store.getId(), PreferencesHelper.getFavoriteStoreId()));

        // A null schedule hides the hours title and gives the grid an empty adapter, so no hours
        // from an earlier bind remain.
        List<String> schedule = store.getSchedule(getContext());
        mSchedulesTitle.setVisibility(schedule != null ? View.VISIBLE : View.GONE);
        mScheduleGridView.setAdapter(new GridScheduleAdapter(getContext(), schedule != null ? schedule : new ArrayList<String>()));

        GridServicesAdapter servicesAdapter = new GridServicesAdapter(store.getServices(getContext()), getContext());
        // The services title follows the adapter's count, so a store without services shows
        // neither the title nor any entries.
        mServicesTitle.setVisibility(servicesAdapter.getCount() > 0 ? View.VISIBLE : View.GONE);
        mServicesGridView.setAdapter(servicesAdapter);

        // Without a phone number, both the call button and its separator are hidden.
        int callVisibility = StringUtils.isNotEmpty(store.getPhone()) ? View.VISIBLE : View.GONE;
        mCallButton.setVisibility(callVisibility);
        mBottomButtonsSeparator.setVisibility(callVisibility);
    }

    @Override
    public void bindPlaces(Store place) {
        // Same detach guard as in bindStore.
        if (!isAdded()) return;

        // Slots fill in list order. Example: two metro lines show slots one and two and hide slot
        // three; a null list hides all three slots and the metro block.
        TextView[] metros = {metroadress1, metroadress2, metroadress3};
        List<String> metroList = place.getMetro();
        int nbMetro = metroList != null ? metroList.size() : 0;
        for (int i = 0; i < metros.length; i++) {
            metros[i].setVisibility(i < nbMetro ? View.VISIBLE : View.GONE);
            if (i < nbMetro) {
                metros[i].setText(metroList.get(i));
            }
        }
        metroBlock.setVisibility(nbMetro > 0 ? View.VISIBLE : View.GONE);

        // Each parking row holds the parking's name then its address.
        ViewGroup[] parkings = {parking1, parking2, parking3};
        int nbParking = 0;
        if (place.getParking() != null) {
            // When there are more than three parkings, the map's iteration order decides which
            // ones get the slots.
            for (Map.Entry<String, String> parking : place.getParking().entrySet()) {
                // Stops after the third parking, so the index never runs past the array.
                if (nbParking == parkings.length) break;
                ((TextView) parkings[nbParking].getChildAt(0)).setText(parking.getKey());
                ((TextView) parkings[nbParking].getChildAt(1)).setText(parking.getValue());
                nbParking++;
            }
        }
        // Rows past the filled count are hidden, which also clears rows shown by an earlier call.
        for (int i = 0; i < parkings.length; i++) {
            parkings[i].setVisibility(i < nbParking ? View.VISIBLE : View.GONE);
        }
        parkingBlock.setVisibility(nbParking > 0 ? View.VISIBLE : View.GONE);

        // The access title shows when either block has at least one entry; onCreateView starts it
        // hidden.
        accessTitle.setVisibility(nbMetro > 0 || nbParking > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void bindContentSlotPush(DWContentSlotItemEntity contentSlotPushModel) {
        if (!isAdded()) return;
        mHeaderPushView.setContentSlotPush((BaseActivity) getActivity(), contentSlotPushModel);
    }

    //////////////////////////////////////////////////////////////
    // Actions
    //////////////////////////////////////////////////////////////

    @OnClick(R.id.btn_favoris)
    void onFavorisButtonPressed() {
        // Ignored until a store is bound.
        if (mStore == null) return;
        // The button is marked selected at once, without waiting for any reply from the presenter.
        mStoresDetailPresenter.updateFavoriteStore(mStore.getId());
        mFavorisButton.setSelected(true);
        GmtUtils.trackEventAddStoreToFavorite(getContext(), mStore);
        TrackingManager.trackFavoriteStoreUpdated(getContext(), mStore.getId());
    }

    @OnClick(R.id.btn_store_call)
    void onCallButtonPressed() {
        if (mStore == null) return;
        // The phone number is read before the permission request, so the callback dials the store
        // that was shown when the button was tapped.
        final String phone = mStore.getPhone();
        ((BaseActivity) getActivity()).requestForPermissionCallPhone(new BaseActivity.OnPermissionListener() {
            @Override
            public void onPermissionOn() {
                // With the permission, the call starts directly; if the permission is denied,
                // ACTION_DIAL opens the dialer with the number filled in, and the user places the
                // call.
                startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
            }

            @Override
            public void onPermissionDenied() {
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
            }
        });
    }

    @OnClick(R.id.btn_share)
    void onShareButtonPressed() {
        if (mStore == null) return;
        // The shared text is the name, the first address line and the on-screen
        // country-code-and-city text, one per line, so the text reuses what is displayed rather
        // than rebuilding it from the store.
        ShareUtils.shareTextUrl(getContext(), "", mStore.getName(),
                mStore.getName() + "\n" + mStore.getAddress1() + "\n" + mCountryCodeAndCityTextView.getText());
    }

    @OnClick(R.id.btn_goto)
    void onGoToStoreButtonPressed() {
        if (mStore == null) return;
        // Example: latitude 48.85 and longitude 2.35 give geo:48.85,2.35?q=48.85,2.35(Name), which
        // asks a maps app for a labelled point at those coordinates. The name is URI-encoded so
        // that spaces and other reserved characters do not break the query.
        String destination = mStore.getLatitude() + "," + mStore.getLongitude();
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("geo:" + destination + "?q=" + destination + "(" + Uri.encode(mStore.getName()) + ")")));
    }
}
