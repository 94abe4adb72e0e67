/*
 * Concrete binding for the purchase detail layout. mapBindings walks the inflated tree once,
 * putting the ConstraintLayout root at slot 0 and the fourteen views with ids at slots 1 to 14.
 * The private constructor casts each slot into the parent's alphabetically ordered parameters. A
 * single dirty-flag long, read and written under synchronized(this), tracks pending work.
 * invalidateAll marks it and requests a rebind, while executeBindings only clears it, because no
 * view depends on the model.
 */
package com.lanvomex.vpn.vpnzone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lanvomex.vpn.vpnzone.R;
import com.lanvomex.vpn.vpnzone.customviews.VZCustomFontTextView;
import com.lanvomex.vpn.vpnzone.purchase.PurchaseViewModel;

public class FragmentPurchaseDetailBindingImpl extends FragmentPurchaseDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers for each id; the private constructor reads the same numbers. For example,
        // ivClose is slot 1 and goes into the ivClose parameter, and appCompatImageView is slot 2.
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.appCompatImageView, 2);
        sViewsWithIds.put(R.id.nested_scrollView, 3);
        sViewsWithIds.put(R.id.zone_tv, 4);
        sViewsWithIds.put(R.id.cl_year_btn, 5);
        sViewsWithIds.put(R.id.year_btn, 6);
        sViewsWithIds.put(R.id.llSaveAmount, 7);
        sViewsWithIds.put(R.id.tvDiscountAmount, 8);
        sViewsWithIds.put(R.id.month_btn, 9);
        sViewsWithIds.put(R.id.cl_trial_btn, 10);
        sViewsWithIds.put(R.id.trial_btn, 11);
        sViewsWithIds.put(R.id.button_title, 12);
        sViewsWithIds.put(R.id.tvRestorePurchase, 13);
        sViewsWithIds.put(R.id.tvNote, 14);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentPurchaseDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root at 0 plus fourteen views with ids at 1 to 14. The count must
        // exceed the largest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentPurchaseDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, consistent with onFieldChange never reacting. The casts below
        // are ordered by parameter, not by slot, so slot 2 comes before slot 12.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (VZCustomFontTextView) bindings[12]
            , (FrameLayout) bindings[10]
            , (FrameLayout) bindings[5]
            , (AppCompatImageView) bindings[1]
            , (LinearLayout) bindings[7]
            , (MaterialButton) bindings[9]
            , (NestedScrollView) bindings[3]
            , (MaterialButton) bindings[11]
            , (VZCustomFontTextView) bindings[8]
            , (TextView) bindings[14]
            , (VZCustomFontTextView) bindings[13]
            , (MaterialButton) bindings[6]
            , (VZCustomFontTextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's layout tag was only needed while mapping; setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flag value with 0x2, so hasPendingBindings stays true
        // until executeBindings runs.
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
            // Id 1 is the only variable; any other id returns false.
            setModel((PurchaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable PurchaseViewModel Model) {
        // Stores the model without setting a dirty bit or requesting a rebind, so assigning it
        // does not change the views.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy-and-clear under the lock; the copied value is not used further because this
            // layout has no binding expressions to run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
