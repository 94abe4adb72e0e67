/*
 * Concrete binding for the servers layout. mapBindings walks the inflated tree once, putting the
 * LinearLayout root at slot 0 and the five views with ids at slots 1 to 5. The private constructor
 * casts each slot into the matching parent parameter. A dirty-flag long, guarded by
 * synchronized(this), is set by invalidateAll, which also requests a rebind. executeBindings then
 * clears the flag without updating any view, because the model is stored but never read.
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
import com.lanvomex.vpn.vpnzone.servers.ServersViewModel;
import com.lanvomex.vpn.vpnzone.utils.SearchView;

public class FragmentServersBindingImpl extends FragmentServersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers read back by the private constructor. For example, servers_gradient is slot
        // 5 and is passed second, as serversGradient, because the parameters are ordered
        // alphabetically.
        sViewsWithIds.put(R.id.servers_close, 1);
        sViewsWithIds.put(R.id.servers_tv_title, 2);
        sViewsWithIds.put(R.id.servers_search_view, 3);
        sViewsWithIds.put(R.id.servers_recycler, 4);
        sViewsWithIds.put(R.id.servers_gradient, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentServersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus five views with ids at 1 to 5. The count must exceed the
        // largest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentServersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (View) bindings[5]
            , (RecyclerView) bindings[4]
            , (SearchView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag was only needed while mapping; setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flag value with 0x2, so hasPendingBindings reports true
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
            // Id 1 is the only variable this layout declares; any other id returns false.
            setModel((ServersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ServersViewModel Model) {
        // Only assigns the field, with no dirty bit and no rebind request, so swapping view models
        // does not refresh any view.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock leaves any flag set later by another thread for
            // the next pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
