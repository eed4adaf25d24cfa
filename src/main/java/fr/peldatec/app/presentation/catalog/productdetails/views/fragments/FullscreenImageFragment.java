/*
 * Shows a product image full screen in a zoomable PhotoView, loading it from the URL stored in the
 * fragment's arguments, and records a screen view. While it is shown, the toolbar and bottom bar
 * are hidden. Tapping the image or the close button calls the activity's onBackPressed(). This
 * fragment's own onBackPressed() shows the toolbar again and returns false.
 */
package fr.peldatec.app.presentation.catalog.productdetails.views.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.common.interfaces.HandleBackPressed;
import fr.peldatec.app.presentation.common.views.activities.ActionBarBaseActivity;
import fr.peldatec.app.presentation.common.views.activities.NavigationBarsBaseActivity;
import fr.peldatec.app.presentation.common.views.fragments.BaseFragment;
import fr.peldatec.app.presentation.utils.media.ImageUtils;
import fr.peldatec.app.presentation.utils.tagging.gtm.GmtUtils;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class FullscreenImageFragment extends BaseFragment implements HandleBackPressed {

    public static final String TAG = "FullscreenImageFragment";
    public static final String ARGS_IMAGE_URL = "ArgsImageUrl";

    @BindView(R.id.iv_product) PhotoView mProductImageView;

    private String mImageUrl;

    @NonNull
    public static FullscreenImageFragment newInstance(String imageUrl) {
        final FullscreenImageFragment fragment = new FullscreenImageFragment();
        final Bundle args = new Bundle();
        args.putString(ARGS_IMAGE_URL, imageUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_fullscreen_image, container, false);
        ButterKnife.bind(this, view);

        // A tap anywhere on the image behaves like the back key.
        mProductImageView.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
            @Override public void onViewTap(View view, float x, float y) {
                // The host must be a NavigationBarsBaseActivity, or this cast throws
                // ClassCastException.
                NavigationBarsBaseActivity activity = (NavigationBarsBaseActivity) getActivity();
                activity.onBackPressed();
            }
        });

        // The URL is read from arguments that only newInstance() sets, so the fragment should be
        // created through that method.
        mImageUrl = getArguments().getString(ARGS_IMAGE_URL);
        ImageUtils.loadImageOnDiskIntoImageView(getContext(), mProductImageView, mImageUrl, ImageUtils.ImageType.ProductDetailZoom);

        GmtUtils.trackScreen(getViewContext(), "Shop/ProductList/ProductDetail/Zoom");

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs in onActivityCreated because both steps need the host activity to hide its
        // bars.
        initializeBottomBar();
        initializeToolBar();
    }

    private void initializeToolBar() {
        ActionBarBaseActivity activity = (ActionBarBaseActivity) getActivity();
        activity.hideToolbar();
    }

    private void initializeBottomBar() {
        NavigationBarsBaseActivity activity = (NavigationBarsBaseActivity) getActivity();
        //noinspection ConstantConditions
        activity.hideBottombar();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.btn_close) void onCloseButtonClick() {
        NavigationBarsBaseActivity activity = (NavigationBarsBaseActivity) getActivity();
        activity.onBackPressed();
    }

    @Override public boolean onBackPressed() {
        NavigationBarsBaseActivity activity = (NavigationBarsBaseActivity) getActivity();
        // Shows the toolbar that initializeToolBar() hid; the bottom bar is not restored here.
        activity.showToolbar();
        return false;
    }
}
