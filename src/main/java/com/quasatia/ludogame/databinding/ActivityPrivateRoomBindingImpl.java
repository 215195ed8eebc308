/*
 * Builds the concrete binding for activity_private_room. The constructor has mapBindings walk the
 * inflated tree once and fill a 12-slot array, with the root at index 0 and each view with an id
 * at the index given in sViewsWithIds; it then casts those entries and hands them to the parent
 * constructor. The layout binds no variables and observes nothing, so the dirty-flag cycle uses a
 * single flag: invalidateAll sets it and requests a rebind, and executeBindings clears it without
 * touching any view.
 */
package com.quasatia.ludogame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quasatia.ludogame.R;

public class ActivityPrivateRoomBindingImpl extends ActivityPrivateRoomBinding  {

    /**
     * Maps view id to array slot. For example, R.id.titleRL maps to 2, so bindings[2] is cast to
     * RelativeLayout and becomes titleRL. Eleven ids in slots 1 to 11 plus the root in slot 0 give
     * the array size of 12.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_background, 1);
        sViewsWithIds.put(R.id.titleRL, 2);
        sViewsWithIds.put(R.id.top_title, 3);
        sViewsWithIds.put(R.id.tableIDTV, 4);
        sViewsWithIds.put(R.id.animationView, 5);
        sViewsWithIds.put(R.id.sPlayerOnePP1, 6);
        sViewsWithIds.put(R.id.sPlayerTwoPP1, 7);
        sViewsWithIds.put(R.id.sPlayerThreePP1, 8);
        sViewsWithIds.put(R.id.sPlayerFourPP1, 9);
        sViewsWithIds.put(R.id.startTableButton, 10);
        sViewsWithIds.put(R.id.getFriendsButton, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityPrivateRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityPrivateRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[11]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 holds the root, which has no entry in sViewsWithIds, so it is taken here rather
        // than by the parent.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root; setRootTag then records this binding
        // on the root, so a later bind of the same view returns it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding pending, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1 is the only flag and stands for every
                // binding.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view here depends on data, so a pass only resets the flags to 0, which makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): all bindings
    flag mapping end*/
}
