/*
 * Drives the signed-in account screen: it binds the layout, builds a fixed menu in a RecyclerView
 * and sets up the header push, toolbar, bottom bar and the order and coupon badges. onCreateView
 * binds views and builds the menu. onActivityCreated then injects the presenter, gives it this
 * view, runs init(), configures the navigation bars and subscribes to the RxBus for order counts.
 * The presenter answers through the IAccountDetailsConnectedView callbacks, and each one returns
 * early once the fragment is no longer added. Menu taps and click handlers swap fragments on the
 * host NavigationBarsBaseActivity, and onDestroy releases the presenter and the bus subscription.
 */
package fr.peldatec.app.presentation.account.accountdetails.views.fragments;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fr.peldatec.app.R;
import fr.peldatec.app.data.demandware.entities.DWContentSlotItemEntity;
import fr.peldatec.app.presentation.account.accountdetails.adapters.AccountMenuListAdapter;
import fr.peldatec.app.presentation.account.accountdetails.presenters.IAccountDetailsConnectedPresenter;
import fr.peldatec.app.presentation.account.accountdetails.views.IAccountDetailsConnectedView;
import fr.peldatec.app.presentation.account.accountdetails.views.activities.AccountDetailsMyFidCardActivity;
import fr.peldatec.app.presentation.account.common.models.AccountMenu;
import fr.peldatec.app.presentation.account.dependencyinjection.AccountComponent;
import fr.peldatec.app.presentation.account.dependencyinjection.DaggerAccountComponent;
import fr.peldatec.app.presentation.basket.views.activities.BasketActivity;
import fr.peldatec.app.presentation.common.executors.RxBus;
import fr.peldatec.app.presentation.common.models.EventOrders;
import fr.peldatec.app.presentation.common.views.activities.BaseActivity;
import fr.peldatec.app.presentation.common.views.activities.NavigationBarsBaseActivity;
import fr.peldatec.app.presentation.common.views.fragments.BaseFragment;
import fr.peldatec.app.presentation.common.views.fragments.WebFragment;
import fr.peldatec.app.presentation.common.views.widgets.HeaderPushView;
import fr.peldatec.app.presentation.common.views.widgets.ToolbarButtonListener;
import fr.peldatec.app.presentation.orders.views.fragments.OrdersFragment;
import fr.peldatec.app.presentation.utils.config.ConfigHelper;
import fr.peldatec.app.presentation.utils.network.NetworkConnectivity;
import fr.peldatec.app.presentation.utils.preferences.PreferencesHelper;
import fr.peldatec.app.presentation.utils.string.StringUtils;
import fr.peldatec.app.presentation.utils.tagging.gtm.GmtUtils;
import fr.peldatec.app.presentation.utils.tracking.TrackingManager;
import fr.peldatec.app.presentation.utils.tracking.TrackingView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class AccountDetailsConnectedFragment extends BaseFragment implements IAccountDetailsConnectedView, AccountMenuListAdapter.OnAccountMenuSelectedListener {
    public static final String TAG = AccountDetailsConnectedFragment.class.getSimpleName();
    /**
     * Keys passed to ConfigHelper.getWebViewUrlByKey to look up each web page's URL or path; a
     * key's value must match an entry that ConfigHelper knows.
     */
    public static final String CONFIDENTIALITY_KEY = "confidentiality";
    public static final String LEGAL_NOTICE_KEY = "legal_notice";
    public static final String FAQ_KEY = "faq";
    public static final String CONTACT_KEY = "contact";
    public static final String CGV_KEY = "cgv";
    public static final String CGU_KEY = "cgu";
    public static final String GAMES_AND_OFFERS_KEY = "games_and_offers";
    public static final String PROGRAM_KEY = "program";

    /**
     * Set by initializeInjector through AccountComponent, so it is null until onActivityCreated
     * has run; onDestroy checks for null for that reason.
     */
    @Inject
    IAccountDetailsConnectedPresenter mAccountDetailsConnectedPresenter;

    @BindView(R.id.account_unconnected_recyclerview)
    RecyclerView mRecyclerView;
    /**
     * These four header views are handed to HeaderPushView in initUI, which fills them when
     * bindContentSlotPush delivers an item.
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
     * Badge with the order count; updatePastilleOrders hides it for zero and shows the number
     * otherwise.
     */
    @BindView(R.id.accountdetails_my_purchases_pastille)
    TextView mTvPastilleMyPurchases;

    /**
     * Badge with the coupon count, driven by updatePastilleCoupons in the same way.
     */
    @BindView(R.id.accountdetails_coupons_count_tv)
    TextView mTvPastilleCoupons;
    /**
     * Menu entries in display order; the position reported by the adapter indexes into this list,
     * so order and size must stay in step with the adapter.
     */
    private List<AccountMenu> mAccountMenuList;
    private AccountMenuListAdapter mAccountMenuListAdapter;
    /**
     * Bus subscription created once in initializeOrdersPastille and released only in onDestroy, so
     * it outlives the view between onDestroyView and onDestroy.
     */
    private Subscription mRxBusObservable;
    private HeaderPushView mHeaderPushView;
    /**
     * Built once, so a second onActivityCreated does not rebuild the component or inject the
     * presenter again.
     */
    private AccountComponent mAccountComponent;

    @NonNull
    public static AccountDetailsConnectedFragment newInstance() {
        return new AccountDetailsConnectedFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        final View view = inflater.inflate(R.layout.fragment_accountdetails_connected, container, false);

        // Binding must come before initUI, which reads mRecyclerView and the header views; unbound
        // fields would be null there.
        ButterKnife.bind(this, view);

        initUI();

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The injector must run before initialize(), which calls methods on the injected
        // presenter.
        initializeInjector();
        initialize();

        initializeToolBar();
        initializeBottomBar();
        // Subscribed after the presenter is initialised, so order counts posted on the bus update
        // the purchases badge.
        initializeOrdersPastille();

        TrackingManager.trackViewDisplay(getContext(), TrackingView.ACCOUNT_AUTHENTICATED);
    }

    @Override
    public void onDestroy() {
        // Destroying the presenter and unsubscribing here stops later callbacks and bus events
        // from reaching a dead fragment.
        super.onDestroy();

        if (mAccountDetailsConnectedPresenter != null) {
            mAccountDetailsConnectedPresenter.destroy();
        }

        if (mRxBusObservable != null) {
            mRxBusObservable.unsubscribe();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Hides any progress bar each time the fragment returns to the foreground.
        hideProgressBar();
    }

    /**
     * Runs once per created view: it hides the progress bar, wraps the header views, builds the 13
     * menu entries and the adapter, and records the "Account" screen.
     */
    private void initUI() {
        hideProgressBar();

        mHeaderPushView = new HeaderPushView(getContext(), (BaseActivity) getActivity(), mHeaderPushLayoutTitle, mHeaderPushTitle, mHeaderPushText, mHeaderPushPin);

        // Rows appear in this order, at positions 0 to 12. onAccountMenuSelectedListener
        // dispatches on each entry's type, not its position, so reordering only moves rows.
        mAccountMenuList = new ArrayList<>();
        mAccountMenuList.add(new AccountMenu(AccountMenu.EnumType.my_informations, R.string.accounthome_detailscell_title));
        mAccountMenuList.add(new AccountMenu(AccountMenu.EnumType.my_adresses, R.string.accountaddress_title));
        mAccountMenuList.add(new AccountMenu(AccountMenu.EnumType.my_payment_modes, R.string.accountpayments_title));
        mAccountMenuList.add(new AccountMenu(AccountMenu.EnumType.preferences, R.string.accountpreferences_title));
        mAccountMenuList.add(new AccountMenu(AccountMenu.EnumType.my_program, R.string.accounthome_myprogramcell_title));
        mAccountMenuList.add(new AccountMenu(AccountMenu.EnumType.vote, R.string.accountpreferences_opinion));
        mAccountMenuList.add(new AccountMenu(AccountMenu.EnumType.contact, R.string.accounthome_contactcell_title));
        mAccountMenuList.add(new AccountMenu(AccountMenu.EnumType.faq, R.string.accounthome_faqcell_title));
        mAccountMenuList.add(new AccountMenu(AccountMenu.EnumType.games_and_offers, R.string.general_offerandgames));
        mAccountMenuList.add(new AccountMenu(AccountMenu.EnumType.legacy, R.string.accounthome_legalmentionscell_title));
        mAccountMenuList.add(new AccountMenu(AccountMenu.EnumType.cgu, R.string.accounthome_cgucell_title));
        mAccountMenuList.add(new AccountMenu(AccountMenu.EnumType.cgv, R.string.accounthome_cgvcell_title));
        mAccountMenuList.add(new AccountMenu(AccountMenu.EnumType.cookies, R.string.accounthome_cookies_cell_title));

        mAccountMenuListAdapter = new AccountMenuListAdapter(getActivity(), mAccountMenuList, this);

        // Vertical scrolling is turned off for the list itself through this anonymous
        // LinearLayoutManager.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAccountMenuListAdapter);

        GmtUtils.trackScreen(getViewContext(), "Account");
    }

    /**
     * Presenter callback. The isAdded() check skips work once the fragment is detached, when
     * getActivity() may be null.
     */
    @Override
    public void bindContentSlotPush(DWContentSlotItemEntity item) {
        if (!isAdded()) return;

        mHeaderPushView.setContentSlotPush((BaseActivity) getActivity(), item);
    }

    /**
     * Opens the loyalty card screen. It is the view callback that follows the addFidToUserAccount
     * request sent from the dialog in onActionMyFidcard.
     */
    @Override
    public void userHasBeenAddedToFidAccount() {
        if (!isAdded()) return;

        startActivity(AccountDetailsMyFidCardActivity.newIntent(getActivity()));
    }

    /**
     * Replaces this screen with the signed-out one: it first removes this fragment from the stack,
     * then pushes AccountDetailsUnconnectedFragment under its TAG.
     */
    @Override
    public void unconnect() {
        if (!isAdded()) return;

        BaseActivity activity = (BaseActivity) getActivity();
        activity.removeFragmentFromStack(this);
        activity.setFragment(AccountDetailsUnconnectedFragment.newInstance(), AccountDetailsUnconnectedFragment.TAG, true);
    }

    /**
     * A count of zero hides the badge; any other value, for example 3, is shown as the text "3"
     * and makes the badge visible.
     */
    @Override
    public void updatePastilleCoupons(int nbCoupons) {
        if (!isAdded()) return;

        if (nbCoupons == 0) {
            mTvPastilleCoupons.setVisibility(View.GONE);
        } else {
            mTvPastilleCoupons.setText(String.valueOf(nbCoupons));
            mTvPastilleCoupons.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called by the presenter and by the bus subscriber. Besides isAdded(), it checks that the
     * badge view is still bound before touching it.
     */
    @Override
    public void updatePastilleOrders(int nbOrders) {
        if (!isAdded()) return;

        if (mTvPastilleMyPurchases != null) {
            if (nbOrders == 0) {
                mTvPastilleMyPurchases.setVisibility(View.GONE);
            } else {
                mTvPastilleMyPurchases.setText(String.valueOf(nbOrders));
                mTvPastilleMyPurchases.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Returns without injecting when the host is not a BaseActivity. Otherwise it builds the
     * component once from the activity's application component and activity module, then injects
     * this fragment.
     */
    private void initializeInjector() {
        if (!(getActivity() instanceof BaseActivity)) return;

        BaseActivity activity = (BaseActivity) getActivity();
        if (mAccountComponent == null) {
            mAccountComponent = DaggerAccountComponent.builder()
                    .applicationComponent(activity.getApplicationComponent())
                    .activityModule(activity.getActivityModule())
                    .build();
            mAccountComponent.inject(this);
        }
    }

    /**
     * setView comes before init() so the presenter already holds this view if it calls back during
     * init.
     */
    private void initialize() {
        mAccountDetailsConnectedPresenter.setView(this);
        mAccountDetailsConnectedPresenter.init();
    }

    /**
     * Sets the title and four toolbar buttons: back calls onBackPressed, home resets the fragment
     * stack, search toggles the search view, and basket starts BasketActivity.
     */
    private void initializeToolBar() {
        final NavigationBarsBaseActivity navActivity = (NavigationBarsBaseActivity) getActivity();
        navActivity.showTitle(R.string.account_navigationbar_title);

        ToolbarButtonListener onClickLeft = new ToolbarButtonListener(R.drawable.header_back);

        onClickLeft.setmOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                navActivity.onBackPressed();
            }
        });

        ToolbarButtonListener onClickCenter = new ToolbarButtonListener(R.drawable.header_home);

        onClickCenter.setmOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                navActivity.resetFragmentStack();
            }
        });

        ToolbarButtonListener onClickRight1 = new ToolbarButtonListener(R.drawable.header_search);

        onClickRight1.setmOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                navActivity.getSearchView().toggleSearch();
            }
        });

        ToolbarButtonListener onClickRight2 = new ToolbarButtonListener(R.drawable.header_panier);

        onClickRight2.setmOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(BasketActivity.newIntent(getActivity()));
            }
        });

        ((NavigationBarsBaseActivity) getActivity()).initToolbarButtons(onClickLeft, onClickCenter, onClickRight1, onClickRight2);
    }

    /**
     * Selects bottom bar item index 3 and makes the bottom bar visible.
     */
    private void initializeBottomBar() {
        NavigationBarsBaseActivity activity = (NavigationBarsBaseActivity) getActivity();
        activity.selectBottombarItem(3);
        activity.showBottombar();
    }

    /**
     * Subscribes only once. The bus carries any object, and events that are not EventOrders are
     * ignored; an EventOrders count goes to updatePastilleOrders.
     */
    private void initializeOrdersPastille() {
        if (mRxBusObservable == null) {
            mRxBusObservable = RxBus.getInstance().toObservable()
                    .subscribe(new Action1<Object>() {
                        @Override
                        public void call(Object event) {
                            if (event instanceof EventOrders) {
                                EventOrders eventOrders = (EventOrders)event;
                                updatePastilleOrders(eventOrders.getCount());
                            }
                        }
                    });
        }
    }

    /**
     * Adapter callback. Out-of-range positions are ignored, and the chosen entry's type picks the
     * destination screen.
     */
    @Override
    public void onAccountMenuSelectedListener(int position) {
        if (position < 0 || position >= mAccountMenuList.size()) return;
        final NavigationBarsBaseActivity activity = (NavigationBarsBaseActivity ) getActivity();
        final AccountMenu accountMenu = mAccountMenuList.get(position);

        if (accountMenu.getType() == AccountMenu.EnumType.my_informations) {
            // Personal information opens only with a network connection; without one, a snackbar
            // shows the connection error and nothing is pushed.
            if (NetworkConnectivity.isConnected(getContext())) {
                activity.setFragment(AccountDetailsMyInformationsFragment.newInstance(), AccountDetailsMyInformationsFragment.TAG);
            } else {
                showSnackbarMessage(R.string.accountdetailsconnexion_error);
            }

        } else if (accountMenu.getType() == AccountMenu.EnumType.my_adresses) {
            activity.setFragment(AccountDetailsMyAdressesFragment.newInstance(), AccountDetailsMyAdressesFragment.TAG);
        } else if (accountMenu.getType() == AccountMenu.EnumType.my_payment_modes) {
            activity.setFragment(AccountDetailsMyPaymentsFragment.newInstance(), AccountDetailsMyPaymentsFragment.TAG);
        } else if (accountMenu.getType() == AccountMenu.EnumType.preferences) {
            activity.setFragment(AccountDetailsPreferencesFragment.newInstance(), AccountDetailsPreferencesFragment.TAG);
        } else if (accountMenu.getType() == AccountMenu.EnumType.my_program) {
            GmtUtils.trackScreen(getViewContext(), "WebView/SurpriseMeMoreProgram");
            // The program page uses the configured value for PROGRAM_KEY as its whole URL, with
            // the short title string as its label.
            activity.setFragment(WebFragment.newInstance(getResources().getString(R.string.accounthome_myprogramcell_short_title), ConfigHelper.getWebViewUrlByKey(PROGRAM_KEY), 3, false), WebFragment.TAG);
        } else if (accountMenu.getType() == AccountMenu.EnumType.vote) {
            // Rating first tries the store app through its URI scheme. If no activity handles
            // that, ActivityNotFoundException triggers the https store page for the same package
            // name.
            String appPackageName = getActivity().getPackageName();
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }
        } else if (accountMenu.getType() == AccountMenu.EnumType.contact) {
            // Contact, FAQ and CGV URLs are built as web-service host + specific path + keyed
            // path. Games and legal notice use host + keyed path, and CGU and cookies use the
            // keyed value alone.
            activity.setFragment(WebFragment.newInstance(
                    getAccountMenuLabel(accountMenu),
                    ConfigHelper.getDemandwareWSHost() + ConfigHelper.getDemandwareSpecificPath() + ConfigHelper.getWebViewUrlByKey(CONTACT_KEY), 3, true), WebFragment.TAG);

            GmtUtils.trackScreen(getViewContext(), "WebView/Contact");
        } else if (accountMenu.getType() == AccountMenu.EnumType.faq) {
            activity.setFragment(WebFragment.newInstance(
                    getAccountMenuLabel(accountMenu),
                    ConfigHelper.getDemandwareWSHost() + ConfigHelper.getDemandwareSpecificPath() + ConfigHelper.getWebViewUrlByKey(FAQ_KEY), 3, true), WebFragment.TAG);

            GmtUtils.trackScreen(getViewContext(), "WebView/FAQ");
        } else if (accountMenu.getType() == AccountMenu.EnumType.games_and_offers) {
            activity.setFragment(WebFragment.newInstance(
                    getAccountMenuLabel(accountMenu),
                    ConfigHelper.getDemandwareWSHost() + ConfigHelper.getWebViewUrlByKey(GAMES_AND_OFFERS_KEY), 3, true), WebFragment.TAG);

            GmtUtils.trackScreen(getViewContext(), "WebView/GamesAndOffers");
        } else if (accountMenu.getType() == AccountMenu.EnumType.legacy) {
            activity.setFragment(WebFragment.newInstance(
                    getAccountMenuLabel(accountMenu),
                    ConfigHelper.getDemandwareWSHost() + ConfigHelper.getWebViewUrlByKey(LEGAL_NOTICE_KEY), 3, true), WebFragment.TAG);

            GmtUtils.trackScreen(getViewContext(), "WebView/LegalNotice");
        } else if (accountMenu.getType() == AccountMenu.EnumType.cgu) {
            activity.setFragment(WebFragment.newInstance(
                    getAccountMenuLabel(accountMenu),
                    ConfigHelper.getWebViewUrlByKey(CGU_KEY), 3, true), WebFragment.TAG);

            GmtUtils.trackScreen(getViewContext(), "WebView/CGU");
        } else if (accountMenu.getType() == AccountMenu.EnumType.cgv) {
            activity.setFragment(WebFragment.newInstance(
                    getAccountMenuLabel(accountMenu),
                    ConfigHelper.getDemandwareWSHost() + ConfigHelper.getDemandwareSpecificPath() + ConfigHelper.getWebViewUrlByKey(CGV_KEY), 3, true), WebFragment.TAG);

            GmtUtils.trackScreen(getViewContext(), "WebView/CGV");
        } else if (accountMenu.getType() == AccountMenu.EnumType.cookies) {
            activity.setFragment(WebFragment.newInstance(
                    getAccountMenuLabel(accountMenu),
                    ConfigHelper.getWebViewUrlByKey(CONFIDENTIALITY_KEY), 3, true), WebFragment.TAG);

            GmtUtils.trackScreen(getViewContext(), "WebView/Cookies");
        }
    }

    /**
     * Resolves the entry's string resource id, so web page titles match the menu label.
     */
    private String getAccountMenuLabel(AccountMenu accountMenu) {
        return getContext().getResources().getString(accountMenu.getLabelResId());
    }

    /**
     * Opens the order list.
     */
    @OnClick(R.id.accountdetails_my_purchases_layout)
    public void onActionMyPurchases() {
        ((NavigationBarsBaseActivity) getActivity()).setFragment(OrdersFragment.newInstance(), OrdersFragment.TAG);
    }

    /**
     * With no stored loyalty card number, a dialog offers to create one; otherwise it opens the
     * card screen directly.
     */
    @OnClick(R.id.accountdetails_my_fidcard_layout)
    public void onActionMyFidcard() {
        if (StringUtils.isEmpty(PreferencesHelper.getUserFidCardNumber())) {
            final TextView view = new TextView(getActivity());
            view.setGravity(Gravity.CENTER);
            // Converts 5 dp to pixels, rounding to the nearest pixel. At density 2.0 this gives
            // 5*2+0.5 = 10.5, cast to 10; at 1.5 it gives 7.5+0.5 = 8.0, cast to 8.
            int pixelsLeft = (int) (5 * getResources().getDisplayMetrics().density + 0.5f);
            view.setPadding(pixelsLeft, pixelsLeft, pixelsLeft, pixelsLeft);

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(getActivity().getString(R.string.general_surpriseme_title))
                    .setPositiveButton(getActivity().getString(R.string.account_loginloyaltyask_validate), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // Accepting sends the stored mail and password to the presenter, which
                            // requests the loyalty account.
                            mAccountDetailsConnectedPresenter.addFidToUserAccount(PreferencesHelper.getUserMail(), PreferencesHelper.getUserPassword());
                        }
                    })
                    .setNegativeButton(getActivity().getString(R.string.account_loginloyaltyask_refuse), new DialogInterface.OnClickListener() {
                        // Refusing does nothing besides closing the dialog.
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    });
            // Create the AlertDialog object
            final AlertDialog alert = builder.create();

            // Launch a click listener to the <a> tag into the string message
            View.OnClickListener aTagClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Hides progressbar that possibly has been displayed
                    hideProgressBar();
                    // Tapping the CGU link in the message cancels the dialog.
                    alert.cancel();
                }
            };

            // The CGU URL and word fill the link mask, and that link is placed into the message.
            // setTextViewHTML gets the word and the listener that cancels the dialog.
            String urlCgu =getString(R.string.general_cgu_word);
            String aTag = getString(R.string.account_connection_ask_create_fid_mask, ConfigHelper.getWebViewUrlByKey(CGU_KEY), urlCgu);
            String msg = getActivity().getString(R.string.account_connection_ask_create_fid_msg, aTag);
            StringUtils.setTextViewHTML(view, msg, urlCgu, aTagClickListener);
            // The custom TextView serves as the dialog body, so it must be set before show().
            alert.setView(view);
            alert.show();

        } else {
            startActivity(AccountDetailsMyFidCardActivity.newIntent(getActivity()));
        }
    }

    /**
     * Opens the wishlist, passing true as the third setFragment argument.
     */
    @OnClick(R.id.accountdetails_my_wishlist_layout)
    public void onActionMyWishlist() {
        ((NavigationBarsBaseActivity) getActivity()).setFragment(AccountDetailsMyWishlistFragment.newInstance(), AccountDetailsMyWishlistFragment.TAG, true);
    }

    @OnClick(R.id.accountdetails_my_coupons_tv)
    public void onActionMyBenefits() {
        ((NavigationBarsBaseActivity) getActivity()).setFragment(AccountDetailsMyBenefitsFragment.newInstance(), AccountDetailsMyBenefitsFragment.TAG);
    }

    /**
     * Sign-out goes through the presenter; the screen swap itself is in unconnect().
     */
    @OnClick(R.id.accountdetails_deconnection_tv)
    public void onActionDeconnection() {
        mAccountDetailsConnectedPresenter.unconnect();
    }
}
