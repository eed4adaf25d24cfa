// Stand-in for Google Tag Manager's com.google.android.gms.tagmanager.ContainerHolder: holds the container
// loaded from the default container resource (see TagManager) and loads it again on refresh.
package com.google.android.gms.tagmanager;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public class ContainerHolder implements Result {

    public interface ContainerAvailableListener {
        void onContainerAvailable(ContainerHolder containerHolder, String containerVersion);
    }

    private final TagManager mTagManager;
    private final String mContainerId;
    private final int mResourceId;
    private Container mContainer;
    private int mVersion;
    private ContainerAvailableListener mListener;

    ContainerHolder(TagManager tagManager, String containerId, int resourceId) {
        mTagManager = tagManager;
        mContainerId = containerId;
        mResourceId = resourceId;
    }

    public Container getContainer() {
        return mContainer;
    }

    @Override
    public Status getStatus() {
        return TagManager.status(mContainer);
    }

    public void setContainerAvailableListener(ContainerAvailableListener listener) {
        mListener = listener;
    }

    /** Loads the container again; a container loaded is handed to the listener as a new version. */
    public void refresh() {
        Container container = mTagManager.loadContainer(mContainerId, mResourceId);
        if (container != null) {
            mContainer = container;
            mVersion++;
            if (mListener != null) {
                mListener.onContainerAvailable(this, String.valueOf(mVersion));
            }
        }
    }
}
