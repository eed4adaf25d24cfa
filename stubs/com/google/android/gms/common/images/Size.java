// Stand-in for Google Play services' com.google.android.gms.common.images.Size: a width and a height in pixels.
package com.google.android.gms.common.images;

public class Size {
    private final int mWidth;
    private final int mHeight;

    public Size(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }
}
