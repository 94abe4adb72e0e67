/*
 * Concrete binding for the purchase layout. mapBindings walks the inflated tree once, putting the
 * root at index 0 and each view with an id at its index from sViewsWithIds. The private
 * constructor then casts those slots into the parent's fields. A dirty-flag long, guarded by
 * synchronized(this), records pending work. invalidateAll sets it and requests a rebind, and
 * executeBindings clears it without touching any view, because the stored model is never read.
 */
package com.lanvomex.vpn.vpnzone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvomex.vpn.vpnzone.R;
import com.lanvomex.vpn.vpnzone.purchase.PurchaseViewModel;

public class FragmentPurchaseBindingImpl extends FragmentPurchaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These indices are the slots the private constructor reads; for example, btn_close at 1
        // becomes btnClose. Changing one side without the other hands a view to the wrong field or
        // fails the cast.
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.purchase_tv_title, 2);
        sViewsWithIds.put(R.id.purchase_recycler, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentPurchaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 plus the three views with ids at 1 to 3. The count must exceed
        // the largest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPurchaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag was only needed while mapping; setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x2, so hasPendingBindings reports true
        // until the first executeBindings.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "model" variable
        if (1 == variableId) {
            // Any id other than 1 returns false, telling the caller that this binding has no such
            // variable.
            setModel((PurchaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable PurchaseViewModel Model) {
        // Only assigns the field. It sets no dirty bit and requests no rebind, which matches
        // executeBindings reading nothing from the model.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps any flag another thread sets afterwards
            // for the next pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
