/*
 * Shows one captured HTTP exchange, an ITRequestData, and lets the user share it as text.
 * newInstance stores the request and an is-image flag in the arguments bundle. onCreateView
 * inflates and binds the layout, and onActivityCreated then reads the arguments back and fills the
 * views through initUi, so the views are bound before they are filled. The share button, wired
 * through the generated binding, builds a plain-text report with createShareBody and opens a
 * chooser.
 */
package com.dalvalix.android.itdebug.views;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ShareCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dalvalix.android.itdebug.network.logger.ITRequestData;
import com.dalvalix.android.itdebug.views.base.BaseFragment;

import fr.peldatec.app.R;

/**
 * Fragment that will display the details of a ITRequestData.
 */

public class RequestDetailsFragment extends BaseFragment {

    public static final String TAG = RequestDetailsFragment.class.getCanonicalName();
    /**
     * Keys for the arguments bundle, written by newInstance and read back in onActivityCreated.
     */
    public static final String ARGS_DATA = "ArgsData";
    public static final String ARGS_IS_IMAGE = "ArgsIsImage";

    @BindView(R.id.fragment_request_details_request_tv)
    TextView mRequestTextView;
    @BindView(R.id.fragment_request_details_method_tv)
    TextView mMethodTextView;
    @BindView(R.id.fragment_request_details_request_headers_tv)
    TextView mRequestHeadersTextView;
    @BindView(R.id.fragment_request_details_request_body_tv)
    TextView mRequestBodyTextView;
    @BindView(R.id.fragment_request_details_response_status_tv)
    TextView mResponseStatusTextView;
    @BindView(R.id.fragment_request_details_response_size_tv)
    TextView mResponseSizeTextView;
    @BindView(R.id.fragment_request_details_response_duration_tv)
    TextView mResponseDurationTextView;
    @BindView(R.id.fragment_request_details_response_body_tv)
    TextView mResponseBodyTextView;
    @BindView(R.id.fragment_request_details_response_body_iv)
    ImageView mResponseBodyImageView;

    // Related request data
    private ITRequestData mRequestData;
    // Flag set to true if the request is loading an image
    private boolean mIsImage;

    private View mView;

    /**
     * Method to create RequestDetailsFragment from ITRequestData and isImage boolean flag.
     *
     * @param requestData {@link ITRequestData} to show
     * @param isImage     boolean flag set to true if the request is loading an image
     * @return new fragment
     */
    public static RequestDetailsFragment newInstance(ITRequestData requestData, boolean isImage) {

        RequestDetailsFragment fragment = new RequestDetailsFragment();
        Bundle bundle = new Bundle();
        // Keeping the data in the arguments instead of only in fields lets it survive the system
        // recreating the fragment.
        bundle.putParcelable(ARGS_DATA, requestData);
        bundle.putBoolean(ARGS_IS_IMAGE, isImage);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // The view is inflated only on the first call and reused afterwards, while binding runs on
        // every call so the fields always point at that same view.
        if (mView == null) {
            mView = inflater.inflate(com.dalvalix.android.itdebug.R.layout.fragment_request_details, container, false);
        }

        Unbinder unbinder = ButterKnife.bind(RequestDetailsFragment.this, mView);
        initButterknife(unbinder);
        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // If fragment was called with arguments.
        if (getArguments() != null && !getArguments().isEmpty()) {
            mRequestData = getArguments().getParcelable(ARGS_DATA);
            mIsImage = getArguments().getBoolean(ARGS_IS_IMAGE);
        }
        initUi();
    }

    /**
     * Method to init the UI with the {@link #mRequestData} stringify information.
     */
    private void initUi() {
        // If no request data found.
        if (mRequestData == null) {
            return;
        }
        // Request information.
        mRequestTextView.setText(mRequestData.getRequestUrl());
        mMethodTextView.setText(mRequestData.getMethod());
        mRequestHeadersTextView.setText(mRequestData.getRequestHeaders());
        mRequestBodyTextView.setText(mRequestData.getRequestBody());
        // Response information.
        mResponseStatusTextView.setText(mRequestData.getResponseStatus());
        mResponseSizeTextView.setText(mRequestData.getResponseBodySizeText());
        // The duration gets a millisecond suffix, so a duration of 120 is shown as "120 ms".
        mResponseDurationTextView.setText(mRequestData.getResponseDuration() + " ms");
        // If the data loaded isn't an image
        if (!mIsImage) {
            mResponseBodyTextView.setText(mRequestData.getResponseBodyJson());
            mResponseBodyImageView.setVisibility(View.GONE);
        } else {
            // Otherwise if request is an image
            // Display the body response as an imageview
            Bitmap bitmap = BitmapFactory
                    .decodeByteArray(mRequestData.getResponseBody(), 0, mRequestData.getResponseBody().length);
            mResponseBodyImageView.setImageBitmap(bitmap);
            mResponseBodyTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Handles share button clicked
     * and shares request information
     */
    @OnClick(R.id.fragment_request_details_share_btn)
    public void onShareButtonClicked() {
        // Starts a text/plain share chooser from the hosting activity, titled with the request's
        // title.
        ShareCompat.IntentBuilder.from(getBaseActivity())
                .setText(createShareBody())
                .setType("text/plain")
                .setChooserTitle(mRequestData.getTitle())
                .startChooser();
    }

    /**
     * Builds a labelled report in which each heading sits on its own line, followed by its value
     * and a blank line.
     */
    public String createShareBody() {
        StringBuilder builder = new StringBuilder();
        builder.append("REQUEST : ").append("\n");
        builder.append(mRequestData.getRequestUrl()).append("\n\n");
        builder.append("HEADERS : ").append("\n");
        builder.append(mRequestData.getRequestHeaders()).append("\n\n");
        // TextUtils.isEmpty treats null and an empty string alike, so either one leaves out the
        // BODY section.
        if (!TextUtils.isEmpty(mRequestData.getRequestBody())) {
            builder.append("BODY : ").append("\n");
            builder.append(mRequestData.getRequestBody()).append("\n\n");
        }
        builder.append("RESPONSE STATUS : ").append("\n");
        builder.append(mRequestData.getResponseStatus()).append("\n\n");
        builder.append("RESPONSE TIME : ").append("\n");
        // The duration is appended as the bare value, without the " ms" suffix shown on screen.
        builder.append(mRequestData.getResponseDuration()).append("\n\n");
        builder.append("RESPONSE SIZE : ").append("\n");
        builder.append(mRequestData.getResponseBodySizeText()).append("\n\n");
        builder.append("RESPONSE BODY : ").append("\n");
        // For image responses the raw bytes are turned into a String with the platform default
        // charset, while other responses use the JSON text.
        if (mIsImage) {
            builder.append(new String(mRequestData.getResponseBody()));
        } else {
            builder.append(mRequestData.getResponseBodyJson());
        }
        return builder.toString();
    }
}
