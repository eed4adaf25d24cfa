/*
 * Keeps an in-memory map of HTML product flags, filled from the blob store at construction and
 * updated by saveFlag, which writes the flag to the store and then replaces its map entry.
 * displayFlag takes a product's flag ids and an optional priority order, and picks the first
 * cached flag that applies to the product. A positive discount overrides that choice with a
 * generated "-X%" flag. The chosen flag then styles and shows the TextView, and the view is hidden
 * when no flag with text results.
 */
package fr.peldatec.app.presentation.utils.flags;

import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import fr.peldatec.app.R;
import fr.peldatec.app.data.common.dao.BlobDAO;
import fr.peldatec.app.data.common.entities.BaseEntity;
import fr.peldatec.app.domain.content.models.HtmlFlag;
import fr.peldatec.app.domain.flags.models.FlagOrder;
import fr.peldatec.app.presentation.utils.json.JsonUtils;
import fr.peldatec.app.presentation.utils.string.StringUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class FlagsHelper {
    /**
     * Joined with 1 to 20 to form the blob keys preloaded by the constructor, e.g.
     * "product-flag-7".
     */
    private static final String ID_PRODUCT_FLAG_X = "product-flag-";

    /**
     * Keys with no stored blob, or whose blob failed to deserialize, are absent, so containsFlag
     * returns false for them.
     */
    private final Map<String, HtmlFlag> mFlagMap = new HashMap<>();

    private BlobDAO mBlobDao;

    @Inject
    public FlagsHelper(final BlobDAO blobDao) {
        mBlobDao = blobDao;
        // Only ids 1 through 20 are preloaded; flags saved later under any other key still enter
        // the map through saveFlag.
        for(int i = 1; i <= 20; i ++) {
            final String key = ID_PRODUCT_FLAG_X + i;
            HtmlFlag flag = loadFlag(key);
            if(flag != null) {
                mFlagMap.put(key, flag);
            }
        }
    }

    public boolean containsFlag(@NonNull final String flagId) {
        return mFlagMap.containsKey(flagId);
    }

    public HtmlFlag getFlag(final String flagId) {
        return mFlagMap.get(flagId);
    }

    public void saveFlag(final String key, @NonNull HtmlFlag flag) {
        flag.setKey(key);
        flag.setCacheCreationDate(Calendar.getInstance().getTimeInMillis());
        flag.setTimeToLive(Integer.MAX_VALUE);
        // The map is updated only after writeBlob returns, so if the write throws, the cached flag
        // stays unchanged.
        mBlobDao.writeBlob(flag);
        mFlagMap.remove(key);
        mFlagMap.put(key, flag);
    }

    @Nullable
    private HtmlFlag loadFlag(final String key) {
        // A null entity means nothing is stored under this key; an IOException while deserializing
        // is logged and also yields null.
        BaseEntity entity = mBlobDao.readBlob(key);
        if(entity != null) {
            try {
                return JsonUtils.deserializeJson(entity.getBlob(), HtmlFlag.class);
            } catch (IOException e) {
                Timber.e(e, "loadFlag()");
            }
        }
        return null;
    }

    public void displayFlag(final @Nullable TextView flagTextView, final List<String> flagIdList, final List<FlagOrder> flagOrderList, final String productId, final int discount) {
        if(flagTextView == null) {
            return;
        }

        HtmlFlag htmlFlag = null;
        // Check available flags
        if(flagIdList != null && !flagIdList.isEmpty()) {
            List<String> validFlagList = new ArrayList<>();
            // Flag Order is not mandatory, do not force it
            if(flagOrderList != null && !flagOrderList.isEmpty()) {
                for (FlagOrder fO : flagOrderList) {
                    String flagOrderId = fO.getId();
                    if (StringUtils.isNotEmpty(flagOrderId) && flagIdList.contains(flagOrderId)) {
                        validFlagList.add(flagOrderId);
                    }
                }
            } else {
                // Without an order, the product's own id list decides priority.
                validFlagList.addAll(flagIdList);
            }
            if (!validFlagList.isEmpty()) {
                for (int i = 0; i < validFlagList.size(); i++) {
                    // Ids missing from the cache are skipped; the first cached flag applicable to
                    // productId is chosen and ends the loop.
                    if (containsFlag(validFlagList.get(i))) {
                        final HtmlFlag _tmpHtmlFlag = getFlag(validFlagList.get(i));
                        // Flag must be filtered by product id
                        if (_tmpHtmlFlag.isApplicableToProduct(productId)) {
                            htmlFlag = _tmpHtmlFlag;
                            break;
                        }
                    }
                }
            }
        }

        // Applies even when no custom flag was found or flagIdList was null, e.g. discount 15
        // gives a bold "-15%" in the discount colours; zero or negative keeps the custom choice.
        if(discount > 0) {
            // A discount replaces any custom flag with a generic -X% flag in the discount style

            htmlFlag = new HtmlFlag();
            htmlFlag.setHtmlText("-" + discount + "%");
            htmlFlag.setBackgroundColor(flagTextView.getContext().getResources().getColor(R.color.colorFlagDiscountBackgroundColor));
            htmlFlag.setTextColor(flagTextView.getContext().getResources().getColor(R.color.colorFlagDiscountTextColor));
            htmlFlag.setBold(true);
        }

        // GONE rather than INVISIBLE, so a missing flag takes no layout space.
        if(htmlFlag != null && StringUtils.isNotEmpty(htmlFlag.getHtmlText())) {
            flagTextView.setTypeface(null, htmlFlag.isBold() ? Typeface.BOLD : Typeface.NORMAL);
            flagTextView.setBackgroundColor(htmlFlag.getBackgroundColor());
            flagTextView.setTextColor(htmlFlag.getTextColor());
            flagTextView.setText(Html.fromHtml(htmlFlag.getHtmlText()));
            flagTextView.setVisibility(View.VISIBLE);
        } else {
            flagTextView.setVisibility(View.GONE);
        }
    }
}
