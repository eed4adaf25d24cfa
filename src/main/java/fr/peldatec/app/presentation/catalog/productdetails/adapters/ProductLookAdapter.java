/*
 * Pages through product looks, one image per page, in the insertion order of the map. Each key is
 * the URL shown on its page, and its value is the list of image URLs handed to the listener when
 * that page is tapped.
 */
package fr.peldatec.app.presentation.catalog.productdetails.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.utils.media.ImageUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class ProductLookAdapter extends PagerAdapter {

    public interface OnProductLookClickListener {
        void onLookClicked(List<String> images);
    }

    private Context mContext;
    private LinkedHashMap<String, List<String>> mLooks;
    private OnProductLookClickListener mOnProductLookClickListener;

    public ProductLookAdapter(Context context, LinkedHashMap<String, List<String>> looks,
                              OnProductLookClickListener listener) {
        mContext = context;
        mLooks = looks;
        mOnProductLookClickListener = listener;
    }

    @Override
    public int getCount() {
        if (mLooks == null)
            return 0;
        return mLooks.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Each page is identified by the ImageView that instantiateItem returns.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView iv = (ImageView) LayoutInflater.from(mContext)
                .inflate(R.layout.item_productdetail_image, container, false);
        // The keys are copied into a new list on each page creation so they can be indexed by
        // position. LinkedHashMap keeps insertion order, so a position maps to the same look as
        // long as the map is not changed.
        final String url = new ArrayList<>(mLooks.keySet()).get(position);
        ImageUtils.loadImageIntoImageView(mContext, iv, url, ImageUtils.ImageType.NoDis);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnProductLookClickListener != null)
                    mOnProductLookClickListener.onLookClicked(mLooks.get(url));
            }
        });
        container.addView(iv);
        return iv;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the ImageView returned by instantiateItem, so removing it undoes the
        // addView.
        container.removeView((ImageView) object);
    }
}
