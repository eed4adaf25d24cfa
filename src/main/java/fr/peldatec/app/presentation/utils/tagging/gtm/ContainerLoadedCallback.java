package fr.peldatec.app.presentation.utils.tagging.gtm;

import com.google.android.gms.tagmanager.Container;
import com.google.android.gms.tagmanager.ContainerHolder;

/**
 * Listens for newer container versions after the first load, so that each new Container gets the
 * function call tag handler again.
 */
public class ContainerLoadedCallback implements ContainerHolder.ContainerAvailableListener {

    @Override
    public void onContainerAvailable(ContainerHolder containerHolder, String containerVersion) {
        // We load the container from the ContainerHolder that is passed in.
        registerCallbacksForContainer(containerHolder.getContainer());
    }

    /**
     * The name "custom_tag" must match the function call tag name in the container configuration,
     * or the callback never fires.
     */
    public static void registerCallbacksForContainer(Container container) {
        // Register the custom function call tag to the container.
        container.registerFunctionCallTagCallback("custom_tag", new CustomTagCallback());

    }
}
