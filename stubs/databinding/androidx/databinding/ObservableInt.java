// Stand-in for androidx.databinding:databinding-runtime (not served on Maven Central): ObservableInt.
package androidx.databinding;

/** Holds one int; setting a different value notifies the callbacks with field id 0. */
public class ObservableInt extends BaseObservable {
    private int mValue;

    public ObservableInt() {
    }

    public ObservableInt(int value) {
        mValue = value;
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
