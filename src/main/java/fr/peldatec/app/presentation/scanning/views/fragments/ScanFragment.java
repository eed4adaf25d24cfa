/*
 * Shows a barcode entry screen that switches between a camera scanner and a manual keyboard field,
 * and hands each code it reads to the injected scan presenter. onCreateView binds the views, reads
 * the scan type and picks the starting layout from the stored camera preference, and only then
 * does onActivityCreated inject the presenter and set up the toolbar and bottom bar. Camera frames
 * go through a Play services BarcodeDetector to a MultiProcessor that gives each barcode a
 * GraphicBarcodeTracker, which calls loadEAN with isManually false; typed nine-digit codes call
 * loadEAN with true. The presenter answers through displayResult and displayProgress. The camera
 * source and detector are released on pause or close and rebuilt in onResume when needed.
 */
package fr.peldatec.app.presentation.scanning.views.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import fr.peldatec.app.R;
import fr.peldatec.app.domain.product.models.Product;
import fr.peldatec.app.presentation.catalog.productdetails.views.fragments.ProductContainerFragment;
import fr.peldatec.app.presentation.common.views.activities.BaseActivity;
import fr.peldatec.app.presentation.common.views.activities.NavigationBarsBaseActivity;
import fr.peldatec.app.presentation.common.views.fragments.BaseFragment;
import fr.peldatec.app.presentation.common.views.widgets.ToolbarButtonListener;
import fr.peldatec.app.presentation.scanning.dependencyinjection.DaggerScanComponent;
import fr.peldatec.app.presentation.scanning.dependencyinjection.ScanComponent;
import fr.peldatec.app.presentation.scanning.presenters.IScanPresenter;
import fr.peldatec.app.presentation.scanning.views.IScanView;
import fr.peldatec.app.presentation.scanning.views.camera.BarCodeGraphic;
import fr.peldatec.app.presentation.scanning.views.camera.CameraSourcePreview;
import fr.peldatec.app.presentation.scanning.views.camera.GraphicOverlay;
import fr.peldatec.app.presentation.utils.preferences.PreferencesHelper;
import fr.peldatec.app.presentation.utils.tagging.gtm.GmtUtils;

import java.io.IOException;

import javax.inject.Inject;

public class ScanFragment extends BaseFragment implements IScanView {

    /**
     * Log tag, taken from the canonical class name.
     */
    public static final String TAG = ScanFragment.class.getCanonicalName();

    /**
     * Bundle key for the scan type; newInstance writes it and onCreateView reads it back,
     * defaulting to 0 when absent.
     */
    public static final String ARGS_SCAN_TYPE = "ArgsScanType";

    @Inject
    IScanPresenter mScanPresenter;

    @BindView(R.id.fragment_scanner_preview)
    CameraSourcePreview mPreview;

    @BindView(R.id.fragment_scanner_overlay)
    GraphicOverlay mGraphicOverlay;

    @BindView(R.id.fragment_scanner_pb_loading)
    ProgressBar mProgressBar;

    @BindView(R.id.scan_layout_scan)
    View mScanLayout;

    @BindView(R.id.scan_layout_keyboard)
    View mKeyboardLayout;

    @BindView(R.id.scan_et_barcode)
    EditText mEtBarcode;

    @BindView(R.id.scan_iv_scan)
    ImageView mScanImageView;

    @BindView(R.id.scan_iv_keyboard)
    ImageView mKeyboardImageView;

    @BindView(R.id.scan_instructions)
    TextView mScanInstructions;

    private ScanComponent mScanComponent;

    private BarcodeDetector mBarcodeDetector;
    private CameraSource mCameraSource;

    /**
     * Scan type from the arguments; displayResult only acts on success when this is 1, so for any
     * other value a successful result does nothing on this screen.
     */
    int mScanType;

    /**
     * The scan type goes into the arguments bundle rather than a field so Android restores it when
     * it re-creates the fragment.
     */
    public static ScanFragment newInstance(int scanType) {
        ScanFragment fragmentScan = new ScanFragment();
        Bundle arguments = new Bundle();
        arguments.putInt(ARGS_SCAN_TYPE, scanType);
        fragmentScan.setArguments(arguments);
        return fragmentScan;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_scanner, container, false);

        ButterKnife.bind(this, view);

        if (getArguments() != null) {
            mScanType = getArguments().getInt(ARGS_SCAN_TYPE, 0);
        }

        // initUI runs before onActivityCreated injects the presenter, so every path it reaches
        // must cope with a null mScanPresenter, which is why the layout switchers check for null.
        initUI();

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Injection has to come first because initialize dereferences mScanPresenter without a
        // null check.
        initializeInjector();
        initialize();
        initializeToolBar();
        initializeBottomBar();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The last pause released camera and detector, so they are built again while the camera
        // layout is shown with the permission granted.
        if (mCameraSource == null && mScanLayout.getVisibility() == View.VISIBLE
                && ((BaseActivity) getActivity()).isPermissionCameraGranted()) {
            initializeDetector();
        }
        startCameraSource();
    }

    @Override
    public void onPause() {
        // Releasing before super.onPause frees the camera and detector on every pause, which is
        // why onResume has to build them again.
        releaseResources();

        super.onPause();
    }

    private void initUI() {
        ((NavigationBarsBaseActivity) getActivity()).hideSearchView();

        // The stored preference picks the starting layout; onShowScanLayout sets it to true, and a
        // denied permission falls back to the keyboard layout.
        if (!PreferencesHelper.getAllowsCamera()) {
            onShowKeyboardLayout();
        } else {
            onShowScanLayout();
        }

        mEtBarcode.addTextChangedListener(this.textWatcher);

        // Focusing the field clears it so each manual entry starts empty; that change also runs
        // afterTextChanged, where the empty text cancels any pending load.
        mEtBarcode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) mEtBarcode.setText("");
            }
        });

        // A touch restores the focusability that afterTextChanged removed after a full code and
        // cancels any running load; returning false lets the EditText still handle the touch
        // itself.
        mEtBarcode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mEtBarcode.setFocusableInTouchMode(true);

                if (mScanPresenter != null) mScanPresenter.cancel();

                return false;
            }
        });

        GmtUtils.trackScreen(getViewContext(), "Scan");
    }

    /**
     * {@link IScanView#displayResult(boolean, boolean, Product, String)}
     */
    @Override
    public void displayResult(final boolean isSuccess, final boolean isManually, final Product product, final String message) {
        final BaseActivity baseActivity = (BaseActivity) getActivity();

        // The presenter can answer after the fragment has left its activity, so results are
        // dropped when it is not added or has no activity.
        if (!isAdded() || baseActivity == null) {
            return;
        }

        if (isSuccess) {
            // Only scan type 1 reacts to success: it shows progress, replaces the screen with the
            // product details for the product's SKU, and tracks the event by input channel.
            if (mScanType == 1) {
                showProgressBar();

                baseActivity.setFragment(ProductContainerFragment.newInstance(product.getSku(), false),
                        ProductContainerFragment.TAG, true);

                GmtUtils.trackEventScanCart(getViewContext(), isManually ? "keyboard" : "camera", product);
            }
        } else {
            // Failure handling is posted to the UI thread because it shows a snackbar, while the
            // success branch runs on whichever thread called.
            baseActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    GmtUtils.trackEventScanCart(getViewContext(), isManually ? "keyboard" : "camera", null);

                    showSnackbarMessage(message);
                }
            });
        }
    }

    /**
     * {@link IScanView#displayProgress(boolean)}
     */
    @Override
    public void displayProgress(final boolean display) {
        final BaseActivity baseActivity = (BaseActivity) getActivity();

        if (!isAdded() || baseActivity == null) {
            return;
        }

        // Posted to the UI thread because the caller may be on another thread; the null check
        // covers a progress bar cleared by unbinding.
        baseActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mProgressBar != null)
                    mProgressBar.setVisibility(display ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void initializeInjector() {

        if (!(getActivity() instanceof BaseActivity)) {
            return;
        }

        BaseActivity baseActivity = (BaseActivity) getActivity();

        // The component is built and injected once per fragment instance, so later
        // onActivityCreated calls keep the same presenter.
        if (mScanComponent == null) {
            mScanComponent = DaggerScanComponent.builder()
                    .applicationComponent(baseActivity.getApplicationComponent())
                    .activityModule(baseActivity.getActivityModule())
                    .build();

            mScanComponent.inject(this);
        }
    }

    private void initialize() {
        mScanPresenter.setView(this);
        mScanPresenter.init();
    }

    private void initializeToolBar() {

        final NavigationBarsBaseActivity navActivity = (NavigationBarsBaseActivity) getActivity();

        navActivity.showTitle(R.string.search_scan);

        ToolbarButtonListener leftButtonListener = new ToolbarButtonListener(R.drawable.ic_close);
        // The close button releases the camera and detector and hides the keyboard before going
        // back, so neither stays active during the back navigation.
        leftButtonListener.setmOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                releaseResources();
                hideKeyboard();
                navActivity.onBackPressed();
            }
        });

        ((NavigationBarsBaseActivity) getActivity()).initToolbarButtons(leftButtonListener, null, null, null);
    }

    private void initializeBottomBar() {
        ((NavigationBarsBaseActivity) getActivity()).hideBottombar();
    }

    @OnClick(R.id.scan_iv_scan)
    void onShowScanLayout() {
        // The preference is saved as true before the permission answer arrives; a denial shows the
        // keyboard layout but leaves it true, so the next creation tries the camera again.
        PreferencesHelper.setAllowsCamera(true);

        ((BaseActivity) getActivity()).requestForPermissionCamera(new BaseActivity.OnPermissionListener() {
            @Override
            public void onPermissionOn() {
                if (mScanPresenter != null)
                    mScanPresenter.cancel();

                // The detector is built here, before the camera layout becomes visible; onResume
                // rebuilds it only while mCameraSource is null, this layout is visible and the
                // permission is granted.
                initializeDetector();

                mScanImageView.setImageResource(R.drawable.search_scan_on);
                mKeyboardImageView.setImageResource(R.drawable.search_clavier_off);
                mScanInstructions.setText(getResources().getText(R.string.search_scan_instruction));

                mScanLayout.setVisibility(View.VISIBLE);
                mKeyboardLayout.setVisibility(View.GONE);

                hideKeyboard();
            }

            @Override
            public void onPermissionDenied() {
                onShowKeyboardLayout();
            }
        });
    }

    /**
     * Gaining focus clears the field through the focus listener, and the caret is placed at the
     * start before the soft keyboard opens.
     */
    @OnClick(R.id.scan_iv_keyboard)
    void onShowKeyboardLayout() {
        if (mScanPresenter != null)
            mScanPresenter.cancel();

        mScanImageView.setImageResource(R.drawable.search_scan_off);
        mKeyboardImageView.setImageResource(R.drawable.search_clavier_on);
        mScanInstructions.setText(R.string.search_scan_ref);

        mScanLayout.setVisibility(View.GONE);
        mKeyboardLayout.setVisibility(View.VISIBLE);

        mEtBarcode.requestFocus();
        mEtBarcode.setSelection(0);

        showKeyboard();
    }

    /**
     * Initialize the barcode detector
     */
    private void initializeDetector() {

        mBarcodeDetector = new BarcodeDetector.Builder(getContext())
                .setBarcodeFormats(2145)
                .build();

        // Preview size and frame rate are requests, so the camera may settle on the nearest values
        // it supports.
        mCameraSource = new CameraSource.Builder(getActivity(), mBarcodeDetector)
                .setRequestedPreviewSize(1600, 1024)
                .setFacing(CameraSource.CAMERA_FACING_BACK)
                .setRequestedFps(30.0f)
                .build();

        // The MultiProcessor asks the factory below for a separate tracker each time a new barcode
        // is seen.
        mBarcodeDetector.setProcessor(
                new MultiProcessor.Builder<>(new BarcodeTrackerFactory())
                        .build());
    }

    private void startCameraSource() {
        try {
            mPreview.start(mCameraSource, mGraphicOverlay);
        } catch (IOException e) {
            // On failure the source is released and cleared so the next onResume, with the camera
            // layout visible and permission granted, builds a new one.
            Log.e(TAG, "Unable to start camera source.", e);

            mCameraSource.release();
            mCameraSource = null;
        }
    }

    /**
     * Each resource is nulled once released, so a second call, as when closing is followed by
     * onPause, skips what is already gone.
     */
    private void releaseResources() {
        if (mPreview != null) mPreview.stop();

        if (mCameraSource != null) {
            mCameraSource.release();
            mCameraSource = null;
        }

        if (mBarcodeDetector != null) {
            mBarcodeDetector.release();
            mBarcodeDetector = null;
        }
    }

    /**
     * Each tracker gets its own BarCodeGraphic, all drawn on the one shared overlay.
     */
    private class BarcodeTrackerFactory implements MultiProcessor.Factory<Barcode> {
        @Override
        public Tracker<Barcode> create(Barcode barcode) {
            return new GraphicBarcodeTracker(mGraphicOverlay);
        }
    }

    /**
     * Tracks a detected barcode and shows its graphic on the associated overlay view.
     */
    private class GraphicBarcodeTracker extends Tracker<Barcode> {
        private GraphicOverlay mOverlay;

        private BarCodeGraphic mBarCodeGraphic;

        public GraphicBarcodeTracker(GraphicOverlay overlay) {
            mOverlay = overlay;
            mBarCodeGraphic = new BarCodeGraphic(overlay);
        }

        @Override
        public void onNewItem(int id, Barcode item) {
            super.onNewItem(id, item);

            // Stop the last scan
            mScanPresenter.cancel();

            final String ean13Code = item.displayValue;

            Log.d(TAG, "onNewItem : " + ean13Code);

            mOverlay.add(mBarCodeGraphic);

            if (!TextUtils.isEmpty(ean13Code) && mScanPresenter.isScanningEnabled()) {
                mScanPresenter.loadEAN(ean13Code, false);
            }
        }

        @Override
        public void onUpdate(Detector.Detections<Barcode> detectionResults, Barcode item) {
            super.onUpdate(detectionResults, item);

            mBarCodeGraphic.updateBarcode(item);
        }

        @Override
        public void onMissing(Detector.Detections<Barcode> detectionResults) {
            super.onMissing(detectionResults);

            mOverlay.remove(mBarCodeGraphic);
        }

        @Override
        public void onDone() {
            super.onDone();

            mOverlay.remove(mBarCodeGraphic);
        }
    }

    /**
     * The field initializer runs at construction, so the watcher already exists when initUI
     * attaches it.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String barcode = s.toString().trim();

            // Only exactly nine digits after trimming start a load, for example " 123456789 "
            // loads "123456789", while "12345678" or "12345678A" cancel instead; focus is removed
            // first so further edits need a touch, which re-enables it.
            if (barcode.length() == 9 && barcode.matches("[0-9]+")) {
                mEtBarcode.setFocusable(false);
                hideKeyboard();

                mScanPresenter.loadEAN(barcode, true);
            } else {
                // Any other text, including the empty string set on focus, cancels a pending load.
                mScanPresenter.cancel();
            }
        }
    };
}
