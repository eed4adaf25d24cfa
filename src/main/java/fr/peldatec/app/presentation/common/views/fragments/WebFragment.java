/*
 * Shows a URL in an embedded WebView and intercepts app-specific URLs so they drive native
 * navigation instead of loading. The factory stores title, URL and bottom-bar settings as
 * arguments; onCreateView reads them, configures the WebView client, download listener, JavaScript
 * and session cookies, then normalises and loads the URL. onActivityCreated then injects the
 * presenter and sets up the toolbar and bottom bar, so nothing run from onCreateView may use
 * mWebPresenter. The WebView callbacks share the mIsRedirected and urlSchemeHandled flags. Back
 * walks the WebView history, except inside the payment flow, where it asks the presenter to reset
 * the basket.
 */
package fr.peldatec.app.presentation.common.views.fragments;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebBackForwardList;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.basket.views.activities.BasketActivity;
import fr.peldatec.app.presentation.basket.views.fragments.CheckoutOrderProcessedFragment;
import fr.peldatec.app.presentation.common.PeldatecApplication;
import fr.peldatec.app.presentation.common.dependencyinjection.components.ActivityComponent;
import fr.peldatec.app.presentation.common.dependencyinjection.components.DaggerActivityComponent;
import fr.peldatec.app.presentation.common.interfaces.HandleBackPressed;
import fr.peldatec.app.presentation.common.presenters.IWebPresenter;
import fr.peldatec.app.presentation.common.views.IWebView;
import fr.peldatec.app.presentation.common.views.activities.BaseActivity;
import fr.peldatec.app.presentation.common.views.activities.NavigationBarsBaseActivity;
import fr.peldatec.app.presentation.common.views.widgets.ConstrainedWebview;
import fr.peldatec.app.presentation.common.views.widgets.ToolbarButtonListener;
import fr.peldatec.app.presentation.home.views.fragments.HomeFragment;
import fr.peldatec.app.presentation.inspiration.views.fragments.InspirationContainerFragment;
import fr.peldatec.app.presentation.launch.views.activities.SplashScreenActivity;
import fr.peldatec.app.presentation.utils.config.ConfigHelper;
import fr.peldatec.app.presentation.utils.preferences.PreferencesHelper;
import fr.peldatec.app.presentation.utils.string.StringUtils;
import fr.peldatec.app.presentation.utils.tagging.gtm.GmtUtils;
import fr.peldatec.app.presentation.utils.urlschema.UrlSchemeHelper;

import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class WebFragment extends BaseFragment implements HandleBackPressed, IWebView {
	
	public static final String TAG = WebFragment.class.getSimpleName();
	
	// VIEWS
	@BindView(R.id.webview_webview) ConstrainedWebview mWebView;
	@BindView(R.id.webview_progressbar) View mProgressBar;
	@BindView(R.id.webview_empty) View mEmptyView;

	// INJECTED
	@Inject
	IWebPresenter				mWebPresenter;
	
	// VARS
	private final static String	ARGS_TITLE	= "ArgsTitle";
	private final static String	ARGS_URL	= "ArgsUrl";
	private String              mTitle;
	private String              mUrl;
	private ActivityComponent   mActivityComponent;
	/**
	 * Bottom-bar item selected by initializeBottomBar; it is read with a default of 5 when the
	 * argument is absent.
	 */
	private int					mBottomBarPosition;
	/**
	 * When false, initializeBottomBar leaves the host's bottom bar untouched; the three-argument
	 * factory sets it true.
	 */
	private boolean             mCanManageBottombar;
	/**
	 * Set once shouldOverrideUrlLoading has loaded a rewritten URL itself; the next onPageStarted
	 * then skips the progress bar and cookie injection and clears it.
	 */
	private boolean             mIsRedirected = false;
	/**
	 * Latch that makes handleUrlScheme act on a scheme URL once: set when a URL is consumed,
	 * cleared in onPageFinished when the finished URL was not consumed.
	 */
	private boolean             urlSchemeHandled;
	/**
	 * When the back-history size equals this counter, onBackPressed returns false and the activity
	 * handles back itself.
	 */
	private int                 historyHackCounter;

	private static final String ARGS_BOTTOMBAR_POSITION = "ArgsBottomBarPosition";
	private static final String ARGS_CAN_MANAGE_BOTTOMBAR = "ArgsCanManageBottombar";

	/***
	 * Back to home after leaving Payzen
	 */
	private boolean mWasPayzenPageLoaded;
	/**
	 * First URL seen containing the payment-service host; onBackPressed treats any current URL
	 * starting with it as still inside the payment flow.
	 */
	private String mPayzenFirstUrl;

	/***********************************************************************************************
	 * COSNTRUCTOR
	 **********************************************************************************************/

	@NonNull
	public static WebFragment newInstance(String _title, String _url,
			int _bottompBarPosition) {
		// Defaults to letting this fragment manage the bottom bar.
		return newInstance(_title, _url, _bottompBarPosition, true);
	}

	@NonNull
	public static WebFragment newInstance(String _title, String _url,
                                          int _bottompBarPosition, boolean _canManageBottombar) {
		WebFragment webFragment = new WebFragment();

		Bundle bundle = new Bundle();
		bundle.putString(ARGS_TITLE, _title);
		bundle.putString(ARGS_URL, _url);
		bundle.putInt(ARGS_BOTTOMBAR_POSITION, _bottompBarPosition);
		bundle.putBoolean(ARGS_CAN_MANAGE_BOTTOMBAR,_canManageBottombar);

		// Values go into the arguments bundle because it survives fragment recreation, whereas
		// plain fields do not.
		webFragment.setArguments(bundle);
		return webFragment;
	}

	@SuppressLint("SetJavaScriptEnabled")
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		
		View view = inflater.inflate(R.layout.fragment_webview, container, false);
		ButterKnife.bind(this, view);

		if (getArguments() != null) {
			Bundle args = getArguments();
			mTitle = args.getString(ARGS_TITLE);
			mUrl = args.getString(ARGS_URL);
			mBottomBarPosition = args.getInt(ARGS_BOTTOMBAR_POSITION, 5);
			mCanManageBottombar = args.getBoolean(ARGS_CAN_MANAGE_BOTTOMBAR);
		}

		// initUI needs the views bound above, and it already starts loading the URL.
		initUI();

		return view;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		// Injection must come before initialize, which calls the injected presenter.
		initializeInjector();
		initialize();
		
		// Both setup methods cast the host to NavigationBarsBaseActivity, so this fragment must be
		// hosted by one.
		initializeToolBar();
		initializeBottomBar();
	}

	/***********************************************************************************************
	 * INIT
	 **********************************************************************************************/

	@SuppressLint("SetJavaScriptEnabled")
	private void initUI() {
		mWebView.setWebViewClient(new WebViewClient() {
			
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				Timber.i(url);
				// Loads started by shouldOverrideUrlLoading skip this block, so a redirect neither
				// shows the progress bar again nor re-injects cookies.
				if (!mIsRedirected) {
					if (mProgressBar != null) {
						mProgressBar.setVisibility(View.VISIBLE);
					}

					if (CookieManager.getInstance() != null && PreferencesHelper.getSessionID() != null) {
						Map<String, String> cookies = PreferencesHelper.getSessionID();
						for(Map.Entry<String, String> entry : cookies.entrySet()) {
							String cookie = entry.getKey() + "=" + entry.getValue();
							CookieManager.getInstance().setCookie(ConfigHelper.getDemandwareWSHost().replace("https://", "").replace("http://", "").replace("/", ""), cookie);
						}
						// Flushes the cookie store so the WebView sees the new values for the page
						// being loaded.
						CookieSyncManager.getInstance().sync();
					}
					super.onPageStarted(view, url, favicon);
				}

				mIsRedirected = false;

				final String paymentServiceUrl = ConfigHelper.getUrlSchemeHost("paymentService").toLowerCase();

				// The first matching URL is kept as the payment flow's entry point; later matches
				// only set the loaded flag.
				if (url.contains(paymentServiceUrl)){
					if (StringUtils.isEmpty(mPayzenFirstUrl)) {
						mPayzenFirstUrl = url;
					}
					mWasPayzenPageLoaded = true;
				}

				// Scheme URLs loaded directly with loadUrl never pass through
				// shouldOverrideUrlLoading, so they are caught here as well.
				if (handleUrlScheme(url)) {
					return;//if the url scheme was handled by the app, no need to directly load the url
				}


			}
			
			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);

				if (!mIsRedirected) {
					if (mProgressBar != null) {
						mProgressBar.setVisibility(View.GONE);
						// setTitle only takes the page title when no title came from the
						// arguments.
						setTitle(view.getTitle());
					}
				}

				// isAdded is checked first because handleUrlScheme needs getString; when nothing
				// is consumed the latch is cleared so the next scheme URL can be handled.
				if (isAdded() && handleUrlScheme(url)) return;//if the url scheme was handled by the app, no need to directly load the url

				urlSchemeHandled = false;
			}
			
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Every navigation is rewritten to its web form with mobile parameters and loaded
				// by the fragment itself; returning true keeps the WebView from loading the raw
				// URL.
				mUrl = formatUrl(url);
				mUrl = addMobileFormat(mUrl);

				if (handleUrlScheme(mUrl)) return true;

				view.loadUrl(mUrl);
				// Set after loadUrl has been queued, so the onPageStarted for this new load skips
				// progress and cookie handling.
				mIsRedirected = true;
				return true;
			}
			
			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				super.onReceivedError(view, errorCode, description, failingUrl);
			}
			
			@Override
			public void onReceivedSslError (WebView view, SslErrorHandler handler, SslError error) {
				super.onReceivedSslError(view, handler, error);
			}
		});
		
		mWebView.setDownloadListener(new DownloadListener() {
			@Override
			public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
				URLUtil.guessFileName(url, contentDisposition, mimeType);
				if (!TextUtils.isEmpty(url)){
					if(url.contains("https")){
						url.replace("https" , "http");
					}
				}
				// Only PDFs go to the system DownloadManager, which shows a notification when
				// complete; other MIME types are ignored.
				if (!TextUtils.isEmpty(url) && mimeType.equalsIgnoreCase("application/pdf")) {
					DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
					request.allowScanningByMediaScanner();
					request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
					// The application context is used, so the download does not depend on this
					// fragment staying attached.
					DownloadManager dm = (DownloadManager) PeldatecApplication.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
					dm.enqueue(request);

				}
			}
		});


		// ACTIVATION DE JS DANS LE WEBVIEW
		WebSettings webSettings = mWebView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
			// Accepting cookies for file-scheme URLs is only available from API 12.
			CookieManager.setAcceptFileSchemeCookies(true);
		}

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			// From API 16, pages loaded from file URLs may not read other files or other origins.
			webSettings.setAllowUniversalAccessFromFileURLs(false);
			webSettings.setAllowFileAccessFromFileURLs(false);
		}

		CookieManager.getInstance().setAcceptCookie(true);

		// Same cookie injection as in onPageStarted, done once here so the very first load already
		// carries the session.
		if (CookieManager.getInstance() != null && PreferencesHelper.getSessionID() != null) {
			Map<String, String> cookies = PreferencesHelper.getSessionID();
			for(Map.Entry<String, String> entry : cookies.entrySet()) {
				String cookie = entry.getKey() + "=" + entry.getValue();
				CookieManager.getInstance().setCookie(ConfigHelper.getDemandwareWSHost().replace("https://", "").replace("http://", "").replace("/", ""), cookie);
			}
			CookieSyncManager.getInstance().sync();
		}

		// Re-applies the current hint so the scroll and binding in setUserVisibleHint run now that
		// mWebView is bound.
		setUserVisibleHint(getUserVisibleHint());

		// CHARGEMENT DE L'URL
		mUrl = formatUrl(mUrl);
		mUrl = addMobileFormat(mUrl);

		// Null or empty URLs come back from both helpers as null, and the empty view is shown
		// instead of loading.
		if (StringUtils.isEmpty(mUrl)) {
			mEmptyView.setVisibility(View.VISIBLE);
			mWebView.setVisibility(View.GONE);
			mProgressBar.setVisibility(View.GONE);
		} else {
			mEmptyView.setVisibility(View.GONE);
			mWebView.setVisibility(View.VISIBLE);
			mWebView.loadUrl(mUrl);
		}

		
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// Only when visible inside an InspirationContainerFragment: the page scrolls to the top
		// and the container's page listener is bound to this WebView; before onCreateView the
		// WebView is null and nothing happens.
		if (getConstrainedView() != null && isVisibleToUser) {
			if (getParentFragment() instanceof InspirationContainerFragment) {
				getConstrainedView().scrollTo(0, 0);
				((InspirationContainerFragment) getParentFragment()).getOnInspirationPageChangeListener().bindConstrainedWebview(getConstrainedView());
			}
		}
	}

	/**
	 * Returns true when the URL was consumed natively and must not be loaded. Web-scheme URLs go
	 * to UrlSchemeHelper: each recognised action sets the latch, STOP_LOADING blanks the page, and
	 * a checkout-success URL under SPECIFIC also opens the order-processed screen. A
	 * checkout-cancelled URL removes this fragment and pops the back stack. Any exception returns
	 * false, so the URL loads normally.
	 */
	private boolean handleUrlScheme(String url) {
		try {
			if (!urlSchemeHandled && url.contains(getString(R.string.urlscheme_app_web))) {

					UrlSchemeHelper.WEBVIEW_ACTION action = UrlSchemeHelper.handleURLSchemeAction(url, null, getActivity());
					if (action.equals(UrlSchemeHelper.WEBVIEW_ACTION.SPECIFIC)) {
						urlSchemeHandled = true;

						// For a success URL whose path is /12345, orderNo is 12345; with no path
						// segment it stays empty.
						if (url.contains(ConfigHelper.getUrlSchemeHost("checkoutSuccess"))) {
							Uri uri = Uri.parse(url);
							String orderNo = "";
							if(uri.getPathSegments().size() >= 1){
								orderNo = uri.getPathSegments().get(0);
							}
							//Setup order processed
							if (getActivity() instanceof BasketActivity) {
								((BasketActivity) getActivity()).setFragment(CheckoutOrderProcessedFragment.newInstance(CheckoutOrderProcessedFragment.OrderState.SUCCESS, orderNo), CheckoutOrderProcessedFragment.TAG);
							}
						}

						return true;

					} else if (action.equals(UrlSchemeHelper.WEBVIEW_ACTION.STOP_LOADING)) {
						urlSchemeHandled = true;
						mWebView.loadUrl("about:blank");
						return true;
					} else if (action.equals(UrlSchemeHelper.WEBVIEW_ACTION.RELOAD)) {
						// On ne fait rien car c'est une relance donc on ne tient pas compte de l'appel
						urlSchemeHandled = true;
						return true;
					} else if (action.equals(UrlSchemeHelper.WEBVIEW_ACTION.IGNORE)) {
						urlSchemeHandled = true;
						return true;
					} else if (action.equals(UrlSchemeHelper.WEBVIEW_ACTION.ERROR)) {
						urlSchemeHandled = true;
						return true;
					}
			} else if (url.contains(ConfigHelper.getUrlSchemeHost("checkoutCancelled"))) {
				urlSchemeHandled = true;
				((BasketActivity) getActivity()).removeFragmentFromStack(this);
				((BasketActivity) getActivity()).getSupportFragmentManager().popBackStack();
				return true;
			}

			// Also reached for a web-scheme URL whose action matches none of the branches above.
			return false;
		} catch (Exception e){
			return false;
		}
	}

	/**
	 * Logs each cookie held for the web-service host, one entry per piece between semicolons of
	 * the cookie string.
	 */
	public void readCookies() {
		CookieManager cookieManager = CookieManager.getInstance();
		String cookies = cookieManager.getCookie(ConfigHelper.getDemandwareWSHost());

		if (StringUtils.isNotEmpty(cookies)) {
			String[] temp = cookies.split("[;]");
			for (String cookie : temp) {
				Timber.i("COOKIES WEBVIEW " + cookie);
			}
		}
	}

	/***********************************************************************************************
	 * GETTER/SETTER
	 **********************************************************************************************/

	public ConstrainedWebview getConstrainedView() {
		return mWebView;
	}

	/**
	 * The title is filled only once: after the first page title sets mTitle, later pages keep it.
	 */
	private void setTitle(String _title) {
		if (StringUtils.isEmpty(mTitle)) {
			mTitle = _title;
			((NavigationBarsBaseActivity) getActivity()).showTitle(mTitle);
		}
	}

	private String formatUrl(String url) {

		if (StringUtils.isEmpty(url)) {
			return null;
		}

		String appPrefix = PeldatecApplication.getApplication().getResources().getString(R.string.urlscheme_app) + "://"
				+ PeldatecApplication.getApplication().getResources().getString(R.string.deeplink_url_peldatec_2) + "/";
		if (url.startsWith(appPrefix)) {
			url = url.replace(appPrefix, ConfigHelper.getDemandwareWebFullUrl());
		}
		return url;
	}

	private String addMobileFormat(String url){
		if (StringUtils.isEmpty(url)) {
			return null;
		}

		StringBuilder parameters = new StringBuilder();

		if(StringUtils.isNotEmpty(url)){
			parameters.append(url);

			if(!url.contains("format=mobile")){
				if(url.contains("?")){
					parameters.append("&");
				}else{
					parameters.append("?");
				}
				parameters.append("format=mobile");
			}

			if (!parameters.toString().contains("origin=android-")) {
				parameters.append(GmtUtils.getCtaOrigin(parameters.toString()));
			}

			return parameters.toString();
		}

		return url;
	}

	/***********************************************************************************************
	 * METHODES
	 **********************************************************************************************/

	@Override
	public boolean onBackPressed() {
		// Returns true when back was consumed here. Empty URLs, URLs containing 404 and pages
		// without history leave back to the activity. Inside the payment flow back resets the
		// basket instead of navigating, and onBasketReset then finishes the activity.
		if(mWebView != null ) {
			if (!StringUtils.isEmpty(mWebView.getUrl()) && !mWebView.getUrl().contains("404")) {
				if (mWebView.canGoBack()) {
					WebBackForwardList backList = mWebView.copyBackForwardList();
					/**
					 * Back to home after leaving Payzen
					 **/
					if (StringUtils.isNotEmpty(mPayzenFirstUrl) && mWebView.getUrl().startsWith(mPayzenFirstUrl)) {
						mWebPresenter.resetBasket();
					}

					else if (backList.getSize() != historyHackCounter) {
						mWebView.goBack();
					} else {
						return false;
					}
					return true;
				}
			}
		}
		return false;
	}
	
	private void initializeToolBar() {
		// The listeners below capture this host and act on it when clicked.
		final NavigationBarsBaseActivity navActivity = ((NavigationBarsBaseActivity) getActivity());
		navActivity.showTitle(mTitle);

		// Basket screens get a single close button that resets the basket if the payment page was
		// ever reached, then finishes the activity.
		if(getActivity() instanceof BasketActivity) {
			final ToolbarButtonListener backListener = new ToolbarButtonListener(R.drawable.ic_close);
			backListener.setmOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(mWasPayzenPageLoaded){
						mWebPresenter.resetBasket();
					}
					navActivity.finish();
				}
			});
			((NavigationBarsBaseActivity) getActivity()).initToolbarButtons(backListener, null, null, null);
		}
		else {
			// BACK BUTTON
			final ToolbarButtonListener backListener = new ToolbarButtonListener(R.drawable.header_back);
			backListener.setmOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					navActivity.onBackPressed();
				}
			});
			// On the splash screen only back is shown; everywhere else home, search and cart
			// buttons are added.
			if(getActivity() instanceof SplashScreenActivity) {
				((NavigationBarsBaseActivity) getActivity()).initToolbarButtons(backListener, null, null, null);
			}
			else {
				// HOME BUTTON
				final ToolbarButtonListener homeListener = new ToolbarButtonListener(R.drawable.header_home);
				homeListener.setmOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						navActivity.setFragment(HomeFragment.newInstance(), HomeFragment.TAG);
					}
				});

				// SEARCH BUTTON
				final ToolbarButtonListener searchListener = new ToolbarButtonListener(R.drawable.header_search);
				searchListener.setmOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						navActivity.getSearchView().toggleSearch();
					}
				});

				// CART BUTTON
				final ToolbarButtonListener cartListener = new ToolbarButtonListener(R.drawable.header_panier);
				cartListener.setmOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						startActivity(BasketActivity.newIntent(getActivity()));
					}
				});

				((NavigationBarsBaseActivity) getActivity()).initToolbarButtons(backListener, homeListener, searchListener, cartListener);
			}
		}

	}
	
	private void initializeBottomBar() {
		// Inside the basket the bottom bar is hidden; elsewhere the stored item is selected before
		// the bar is shown.
		if (mCanManageBottombar) {
			NavigationBarsBaseActivity baseActivity = ((NavigationBarsBaseActivity) getActivity());

			if (getActivity() instanceof BasketActivity) {
				baseActivity.hideBottombar();
			} else {
				baseActivity.selectBottombarItem(mBottomBarPosition);
				baseActivity.showBottombar();
			}
		}
	}

	/***********************************************************************************************
	 * INJECTEUR
	 **********************************************************************************************/

	private void initializeInjector() {
		// Building the component needs the host's application component and activity module, so
		// injection happens only under a BaseActivity.
		if(!(getActivity() instanceof BaseActivity)) {
			return;
		}
		BaseActivity activity = (BaseActivity) getActivity();
		// The component is built once per fragment instance, so a repeated onActivityCreated
		// neither rebuilds it nor re-injects.
		if (mActivityComponent == null) {
			mActivityComponent = DaggerActivityComponent.builder()
					.applicationComponent(activity.getApplicationComponent())
					.activityModule(activity.getActivityModule())
					.build();
			mActivityComponent.inject(this);
		}
	}

	private void initialize() {
		// Registers this fragment as the presenter's view so that view callbacks such as
		// onBasketReset can reach it.
		mWebPresenter.setView(this);
		mWebPresenter.init();
	}

	/***********************************************************************************************
	 * IWEBVIEW
	 **********************************************************************************************/

	@Override
	public void onBasketReset() {
		// IWebView callback after a basket reset; it closes the whole host activity, not just this
		// fragment.
		getActivity().finish();
	}


}
