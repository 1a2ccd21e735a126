/*
 * Fills one order row from a plain Tk206OrderEntity. The entity has no observable fields, so only
 * setItem or invalidateAll asks for a rebind. executeBindings then reads each property once and
 * turns the status into a string and a colour from resources. It formats the order number and the
 * pay through string resources and writes all five text views in one batch.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.product.twolib.BR;
import com.product.twolib.R;

/**
 * Binds one Tk206OrderEntity: title, status (text and colour: 0 processing, 1 completed, else failed), order
 * number, time and the amount paid. The entity is not observable, so bit 0x1 is the item variable and 0x2 a full
 * invalidate.
 */
public class Tk206ItemOrderChildBindingImpl extends Tk206ItemOrderChildBinding {

    /**
     * No included layouts and no extra id lookups are passed to mapBindings, which collects the
     * six views.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // dirty flag
    private long mDirtyFlags = -1L;

    public Tk206ItemOrderChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private Tk206ItemOrderChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is registered for change callbacks, so
        // onFieldChange has no cases.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass runs even before setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setItem or an invalidate has not yet been applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller can tell this layout has no such variable.
        if (BR.item == variableId) {
            setItem((com.product.twolib.db.Tk206OrderEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.product.twolib.db.Tk206OrderEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields, every call returns false and never triggers a rebind; edits made
        // to an entity already set show only after setItem or invalidateAll.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.product.twolib.db.Tk206OrderEntity item = mItem;
        java.lang.String itemTitle = null;
        // These defaults matter when item is null: status 0 then picks the processing text and
        // colour, and the order number and pay formats get null and 0.0.
        int itemStatus = 0;
        java.lang.String itemStatusText = null;
        int itemStatusColor = 0;
        java.lang.String itemOrderNo = null;
        java.lang.String tk206OrderNoItemOrderNo = null;
        java.lang.String itemTime = null;
        double itemPay = 0.0;
        java.lang.String tk206OrderPayItemPay = null;

        // Either bit leads to the same full refresh, since there is no field-level dirtiness to
        // narrow it.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each getter runs once per pass; a null item keeps the defaults above.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.status
                    itemStatus = item.getStatus();
                    // read item.orderNo
                    itemOrderNo = item.getOrderNo();
                    // read item.time
                    itemTime = item.getTime();
                    // read item.pay
                    itemPay = item.getPay();
                }


                // read item.status == 0 ? @string/tk206_order_status_processing : item.status == 1 ? @string/tk206_order_status_done : @string/tk206_order_status_failed
                itemStatusText = ((itemStatus) == (0)) ? (mboundView2.getResources().getString(R.string.tk206_order_status_processing)) : (((itemStatus) == (1)) ? (mboundView2.getResources().getString(R.string.tk206_order_status_done)) : (mboundView2.getResources().getString(R.string.tk206_order_status_failed)));
                // read item.status == 0 ? @color/tk206_order_processing : item.status == 1 ? @color/tk206_order_done : @color/tk206_order_failed
                itemStatusColor = ((itemStatus) == (0)) ? (getColorFromResource(mboundView2, R.color.tk206_order_processing)) : (((itemStatus) == (1)) ? (getColorFromResource(mboundView2, R.color.tk206_order_done)) : (getColorFromResource(mboundView2, R.color.tk206_order_failed)));
                // read @string/tk206_order_no(item.orderNo)
                tk206OrderNoItemOrderNo = mboundView3.getResources().getString(R.string.tk206_order_no, itemOrderNo);
                // read @string/tk206_order_pay(item.pay)
                tk206OrderPayItemPay = mboundView5.getResources().getString(R.string.tk206_order_pay, itemPay);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
            // Example: status 2 matches neither 0 nor 1, so it gets the failed string and colour;
            // status 1 gets the done pair.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemStatusText);
            // The text and the colour come from the same status test, so they always agree;
            // setTextColor gets the colour value already resolved, not a resource id.
            this.mboundView2.setTextColor(itemStatusColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, tk206OrderNoItemOrderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemTime);
            // The pay is formatted by the tk206_order_pay resource with the double, so that
            // resource's format decides the shown digits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, tk206OrderPayItemPay);
        }
    }
}
