package unnamed;

import android.view.View;

/** The click listener a data-binding build generates for the VIP bindings: a click calls the binding's _internalCallbackOnClick with the source id. */
public final class ClickCallbackListener implements View.OnClickListener {
    private final ClickCallback callback;
    private final int sourceId;

    public ClickCallbackListener(ClickCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        callback._internalCallbackOnClick(sourceId, view);
    }

    public interface ClickCallback {
        void _internalCallbackOnClick(int sourceId, View view);
    }
}
