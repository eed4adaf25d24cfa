/*
 * Decides how a product's current price and optional original price are shown. When the original
 * price is above a positive current price, the original appears struck through (formatted by
 * StringUtils), the current price turns red and the discount label is shown unless
 * hideDiscountPercent is set. Otherwise the struck-through view and the label are hidden and the
 * price is black. In both cases the price view finally gets the value chosen by getPriceToDisplay.
 */
package fr.peldatec.app.presentation.utils.prices;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.utils.string.StringUtils;

public class PriceHelper {

    public static void managePricesDisplay(final Context context,
                                           final TextView strikedPriceView,
                                           final TextView priceView,
                                           final double originalPrice,
                                           final double price,
                                           final View discountLabel,
                                           final boolean hideDiscountPercent) {
        // A discount needs both prices positive and the original strictly higher: original 50 with
        // price 40 qualifies, while 40 with 40, or 50 with 0, does not.
        if (containsOriginalPrice(originalPrice, price)) {
            strikedPriceView.setVisibility(View.VISIBLE);
            strikedPriceView.setText(StringUtils.getFormattedStrikedPrice(originalPrice));
            if (discountLabel != null) {
                if (hideDiscountPercent) {
                    discountLabel.setVisibility(View.GONE);

                } else {
                    discountLabel.setVisibility(View.VISIBLE);
                }
                // Gravity changes only when a discount label exists; without one, the price view
                // keeps its current gravity in both branches.
                priceView.setGravity(Gravity.LEFT);
            }
            priceView.setTextColor(ContextCompat.getColor(context, R.color.colorPriceRed));
        } else {
            strikedPriceView.setVisibility(View.GONE);
            if (discountLabel != null) {
                discountLabel.setVisibility(View.GONE);
                priceView.setGravity(Gravity.CENTER_HORIZONTAL);
            }
            priceView.setTextColor(ContextCompat.getColor(context, R.color.black));
        }

        // PRICE TO DISPLAY
        priceView.setText(StringUtils.getFormattedPrice(getPriceToDisplay(originalPrice, price)));
    }

    /*
     * PRIVATE METHODS
     */

    private static boolean containsOriginalPrice(final double originalPrice, final double price) {
        return originalPrice > 0 && originalPrice > price && price > 0;
    }

    /**
     * Falls back from the current price to the original price, then to 0: price 0 with original 30
     * displays 30.
     */
    private static double getPriceToDisplay(final double originalPrice, final double price) {
        if (price > 0) {
            return price;
        } else if (originalPrice > 0) {
            return originalPrice;

        } else {
            return 0;
        }
    }
}
