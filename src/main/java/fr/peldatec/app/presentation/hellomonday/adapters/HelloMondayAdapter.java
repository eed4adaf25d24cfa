/*
 * Builds the pages of a view pager from a list of hello-monday models, choosing a layout per item
 * from its type: a coupon layout with a trigger button over an image, or a plain image that is
 * animated when its URL names a GIF. A tap on the coupon button or on the plain image hands the
 * model at that page's position to the click listener. Each page's root view is both added to the
 * container and returned as its key, which is what destroyItem and isViewFromObject rely on.
 */
package fr.peldatec.app.presentation.hellomonday.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import fr.peldatec.app.R;
import fr.peldatec.app.data.demandware.entities.DWContentCPmkMobileHellomondayType;
import fr.peldatec.app.domain.hellomonday.models.HellomondayModel;
import fr.peldatec.app.presentation.utils.preferences.PreferencesHelper;
import fr.peldatec.app.presentation.utils.string.StringUtils;

import java.util.List;

public class HelloMondayAdapter extends PagerAdapter {

    private Context mContext;
    /**
     * Kept as the caller's list object, not a copy, so later changes to that list are seen here;
     * getCount accepts null, but instantiateItem expects a non-null list.
     */
    private List<HellomondayModel> mHellomondayModelList;
    private OnHelloMondayClickListener mHelloMondayClickListener;

    public HelloMondayAdapter(final Context pContext, final List<HellomondayModel> pHellomondayModelList, final OnHelloMondayClickListener pHelloMondayClickListener) {
        mContext = pContext;
        mHellomondayModelList = pHellomondayModelList;
        mHelloMondayClickListener = pHelloMondayClickListener;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so the pager has no position to request from
        // instantiateItem.
        return mHellomondayModelList != null ? mHellomondayModelList.size() : 0;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {

        final String imageUrl = mHellomondayModelList.get(position).getImageUrl();

        // The item's type must be non-null, since equals is called on it.
        if (mHellomondayModelList.get(position).getType().equals(DWContentCPmkMobileHellomondayType.ADD_TO_BASKET)) {
            RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.view_hello_monday_coupon, container, false);
            Button buttonTrigger = (Button)relativeLayout.findViewById(R.id.hello_monday_coupon_trigger);
            // Raises the button above its siblings in the relative layout so it draws over the
            // coupon image.
            buttonTrigger.bringToFront();
            // The button is made visible only while a basket id is stored; otherwise it keeps the
            // visibility from the layout.
            if (!TextUtils.isEmpty(PreferencesHelper.getCurrentBasketId())) {
                buttonTrigger.setVisibility(View.VISIBLE);
            }
            ImageView imageView = (ImageView)relativeLayout.findViewById(R.id.hello_monday_coupon_image);
            if (StringUtils.isNotEmpty(imageUrl)) {
                Glide.with(mContext).load(imageUrl).into(imageView);
            }
            // The listener is checked at click time, and the model is read again from the list at
            // the captured position.
            buttonTrigger.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mHelloMondayClickListener != null) {
                        mHelloMondayClickListener.onHelloMondayClicked(mHellomondayModelList.get(position));
                    }
                }
            });
            // The root view is both added and returned, so isViewFromObject matches it by
            // identity.
            container.addView(relativeLayout);
            return relativeLayout;
        }
        else {
            final ImageView imageView = (ImageView) LayoutInflater.from(mContext).inflate(R.layout.item_hellomonday_image,
                container, false);

            if (StringUtils.isNotEmpty(imageUrl)) {

                // The suffix check is case-sensitive and literal, so "a.GIF" or "a.gif?x=1" is
                // loaded as a still image; GIFs keep their source data in Glide's disk cache.
                if (imageUrl.endsWith(".gif")) {
                    Glide.with(mContext).load(imageUrl).asGif().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imageView);
                } else {
                    Glide.with(mContext).load(imageUrl).into(imageView);
                }
            }

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mHelloMondayClickListener != null) {
                        mHelloMondayClickListener.onHelloMondayClicked(mHellomondayModelList.get(position));
                    }
                }
            });

            container.addView(imageView);

            return imageView;
        }
    }

    @Override
    public void destroyItem(final ViewGroup container, final int position, final Object object) {
        // Removes whichever of the two root view types instantiateItem created; any other object
        // is left in place.
        if (object instanceof ImageView) {
            container.removeView((ImageView) object);
        }
        else if (object instanceof RelativeLayout) {
            container.removeView((RelativeLayout) object);
        }

    }

    @Override
    public boolean isViewFromObject(final View view, final Object object) {
        return view == object;
    }

    /**
     * Implemented by the host to receive the model behind a tapped coupon button or image.
     */
    public interface OnHelloMondayClickListener {
        void onHelloMondayClicked(final HellomondayModel pHellomondayModel);
    }
}
