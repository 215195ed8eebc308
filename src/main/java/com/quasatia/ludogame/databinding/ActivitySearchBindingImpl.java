/*
 * Builds the concrete binding for activity_search. mapBindings collects the root and seven views
 * with ids into an 8-slot array, and the constructor casts them to their types and passes them to
 * the parent constructor. Nothing is bound to data, so the flag cycle has one flag: invalidateAll
 * sets 0x1 and requests a rebind, executeBindings resets it to 0, and hasPendingBindings reports
 * whether that reset has happened.
 */
package com.quasatia.ludogame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quasatia.ludogame.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding  {

    /**
     * For example, R.id.playBtn maps to 7, so bindings[7] becomes playBtn. The player images are
     * not numbered in name order (sPlayerThreePP is 4 and sPlayerTwoPP is 5), so the indices here
     * and in the constructor must be changed together.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_background, 1);
        sViewsWithIds.put(R.id.animationView, 2);
        sViewsWithIds.put(R.id.sPlayerOnePP, 3);
        sViewsWithIds.put(R.id.sPlayerThreePP, 4);
        sViewsWithIds.put(R.id.sPlayerTwoPP, 5);
        sViewsWithIds.put(R.id.sPlayerFourPP, 6);
        sViewsWithIds.put(R.id.playBtn, 7);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to find the root; setRootTag then records this binding
        // on the root for later lookup.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding pending until the first executeBindings, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No view depends on data, so a pass only resets the flags to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): all bindings
    flag mapping end*/
}
