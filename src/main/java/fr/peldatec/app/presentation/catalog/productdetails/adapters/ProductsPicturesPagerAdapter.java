/*
 * Pages through product pictures, one image per page. The constructor keeps the URLs of image and
 * thumbnail media in their original order and drops the last one when there is more than one. Each
 * page loads its URL with resizing, and a tap passes the page position through onItemSelected to
 * the optional listener.
 */
package fr.peldatec.app.presentation.catalog.productdetails.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import fr.peldatec.app.R;
import fr.peldatec.app.domain.product.models.Media;
import fr.peldatec.app.domain.product.models.MediaType;
import fr.peldatec.app.presentation.common.interfaces.OnItemSelectedListener;
import fr.peldatec.app.presentation.utils.media.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductsPicturesPagerAdapter extends PagerAdapter implements OnItemSelectedListener{

    public interface OnImageSelectedListener {
        void onImageSelectedListener(int position);
    }

    private List<String> mImagesUrls;
    private Context mContext;
    private OnImageSelectedListener mImageSelectedListener;

    public ProductsPicturesPagerAdapter(Context context, List<Media> images,
                                        OnImageSelectedListener listener) {
        mContext = context;
        mImageSelectedListener = listener;
        // The list is created before the null check, so null media give zero pages instead of a
        // null list.
        mImagesUrls = new ArrayList<>();

        if (images == null)
            return;

        // Only media of type image or thumbnail are kept; other types are skipped.
        for (Media image : images) {
            if (image.getType() == MediaType.image ||
                    image.getType() == MediaType.thumbnail)
                mImagesUrls.add(image.getUrl());
        }

        // For example, three matching media give two pages, while a single matching media stays as
        // one page.
        if (mImagesUrls != null && mImagesUrls.size() > 1)
            mImagesUrls.remove(mImagesUrls.size() - 1);

        // The remaining URLs are copied into a new list that replaces the field, with their order
        // unchanged.
        List<String> copy = new ArrayList<>();
        for (String s : mImagesUrls) {
            copy.add(s);
        }
        mImagesUrls = copy;
    }

    @Override
    public int getCount() {
        if (mImagesUrls == null)
            return 0;
        return mImagesUrls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ImageView iv = (ImageView) LayoutInflater.from(mContext)
                .inflate(R.layout.item_productdetail_image, container, false);
        // The position comes from the pager and is always below getCount.
        ImageUtils.loadImageOnDiskIntoImageViewWithResizing(mContext, iv, mImagesUrls.get(position),
                ImageUtils.ImageType.ProductDetail);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is captured when the page is created, so each tap reports that
                // page's index.
                onItemSelected(position);
            }
        });
        container.addView(iv);
        return iv;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((ImageView) object);
    }

    @Override
    public void onItemSelected(int position) {
        // Selection events are dropped when no listener was given.
        if (mImageSelectedListener != null)
            mImageSelectedListener.onImageSelectedListener(position);
    }
}
