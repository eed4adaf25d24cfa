/*
 * Renders one product tile: an image sized for a small or large layout, the name and the prices,
 * with clicks reported to a listener. The product constructor inflates item_single_product, binds
 * the views and fills them once from the Product; nothing refreshes them afterwards. The click
 * handler reads mClickListener at click time, so setOnProductItemClickListener may be called after
 * construction.
 */
package fr.peldatec.app.presentation.catalog.productdetails.views.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fr.peldatec.app.R;
import fr.peldatec.app.domain.product.models.MediaType;
import fr.peldatec.app.domain.product.models.Product;
import fr.peldatec.app.presentation.utils.converter.ConverterUtils;
import fr.peldatec.app.presentation.utils.media.ImageUtils;
import fr.peldatec.app.presentation.utils.prices.PriceHelper;
import fr.peldatec.app.presentation.utils.string.StringUtils;

public class ProductItemView extends LinearLayout {

    /**
     * Optional; while it is null, taps on the tile are ignored.
     */
    private OnProductItemClickListener mClickListener;

    @BindView(R.id.product_name)
    TextView tvName;

    @BindView(R.id.product_price)
    TextView tvPrice;

    @BindView(R.id.product_original_price)
    TextView tvOriginalPrice;

    @BindView(R.id.product_image_product)
    ImageView ivImageProduct;

    @BindView(R.id.product_price_separator)
    View viewPriceSeparator;


    public ProductItemView(Context context, final Product product, boolean small, boolean withMargin) {
        super(context);

        init(context, product, small, withMargin);
    }


    public ProductItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProductItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void init(Context context, final Product product, boolean small, boolean withMargin) {
        // With attachToRoot true, inflate returns this layout itself, so the click listener below
        // covers the whole tile.
        View view = LayoutInflater.from(context).inflate(R.layout.item_single_product, this, true);
        ButterKnife.bind(this, view);

        // PARAMS LAYOUT POUR L'IMAGE
        LayoutParams params;
        // Small tiles use 120x192 dp and large ones 150x250 dp, each passed through
        // ConverterUtils.dpToPx before use as pixel sizes in LayoutParams.
        if (small) {
            params = new LayoutParams(ConverterUtils.dpToPx(getContext(), 120), ConverterUtils.dpToPx(getContext(), 192));
        } else {
            params = new LayoutParams(ConverterUtils.dpToPx(getContext(), 150), ConverterUtils.dpToPx(getContext(), 250));
        }
        // The 10 dp right margin is added only when withMargin is true.
        if (withMargin) {
            params.rightMargin = ConverterUtils.dpToPx(getContext(), 10);
        }
        ivImageProduct.setLayoutParams(params);
        invalidate();

        // CLICK ON ITEM
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is checked at click time, so one set after construction still
                // receives the product.
                if (mClickListener != null) {
                    mClickListener.onProductItemClicked(product);
                }
            }
        });

        //NAME
        if (StringUtils.isNotEmpty(product.getName())) {
            tvName.setVisibility(View.VISIBLE);
            tvName.setText(product.getName());
        } else {
            tvName.setVisibility(View.GONE);
        }

        // Price display is delegated to PriceHelper, which receives the original price, the
        // current price and the separator view; the false flag is passed as it stands.
        PriceHelper.managePricesDisplay(getContext(), tvOriginalPrice, tvPrice, product.getC_originalPrice(), product.getPrice(), viewPriceSeparator, false);

        // IMAGE
        String imageUrl = product.getImageUrlByType(MediaType.image);
        ImageUtils.loadImageIntoImageView(context, ivImageProduct, imageUrl, ImageUtils.ImageType.ProductList);
    }


    public void setOnProductItemClickListener(OnProductItemClickListener clickListener) {
        mClickListener = clickListener;
    }

    public interface OnProductItemClickListener {
        void onProductItemClicked(Product product);
    }
}
