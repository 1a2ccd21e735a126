// Stand-in for androidx.databinding:databinding-runtime (not served on Maven Central): OnRebindCallback.
package androidx.databinding;

/** Told before and after a binding runs its pending bindings; onPreBind may cancel the pass. */
public abstract class OnRebindCallback<T extends ViewDataBinding> {
    public boolean onPreBind(T binding) {
        return true;
    }

    public void onCanceled(T binding) {
    }

    public void onBound(T binding) {
    }
}
