package fr.peldatec.app.presentation.stores.models;

import android.graphics.drawable.Drawable;

/**
 * One service of a store, as the store detail shows it: its icon and its label.
 */
public class StoreServiceModel {

    private final Drawable mImage;
    private final String mDescription;

    public StoreServiceModel(Drawable image, String description) {
        mImage = image;
        mDescription = description;
    }

    public Drawable getmImage() {
        return mImage;
    }

    public String getmDescription() {
        return mDescription;
    }
}
