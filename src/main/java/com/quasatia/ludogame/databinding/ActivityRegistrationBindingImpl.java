/*
 * Keeps the registration form's four EditTexts in two-way sync with the RegistrationViewModel's
 * email, username, referral code and password ObservableFields, and sends registration button
 * clicks to the view model. Data flows out in executeBindings, which reads only the fields whose
 * dirty flags are set and writes their text into the views. Data flows back through four
 * InverseBindingListeners, which copy each EditText's text into the matching field. A field change
 * arrives through onFieldChange, which sets that field's flag and returns true, and the base class
 * then schedules executeBindings. Each method here reads or changes mDirtyFlags inside
 * synchronized(this).
 */
package com.quasatia.ludogame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quasatia.ludogame.R;

public class ActivityRegistrationBindingImpl extends ActivityRegistrationBinding implements com.quasatia.ludogame.generated.callback.OnClickListener.Listener {

    /**
     * Only the two views without binding expressions need an id entry. mapBindings finds the other
     * five by their binding tags and places them in slots 1 to 5, with the root in slot 0, which
     * gives the array size of 8.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_background, 6);
        sViewsWithIds.put(R.id.loginButton, 7);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener referralETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when referralET's text changes, once executeBindings has attached it as a text
        // watcher, and copies the text into viewmodel.referralCode. If the view model or the field
        // is null, the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewmodel.referralCode.get()
            //         is viewmodel.referralCode.set((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(referralET);
            // localize variables for thread safety
            // viewmodel.referralCode
            androidx.databinding.ObservableField<java.lang.String> viewmodelReferralCode = null;
            // viewmodel
            com.quasatia.ludogame.viewmodel.RegistrationViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.referralCode != null
            boolean viewmodelReferralCodeJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {



                viewmodelReferralCode = viewmodel.getReferralCode();

                viewmodelReferralCodeJavaLangObjectNull = (viewmodelReferralCode) != (null);
                if (viewmodelReferralCodeJavaLangObjectNull) {




                    // set notifies the field's observers, which reach onFieldChange with slot 2
                    // and set flag 0x4. The rebind that follows passes the same text to setText,
                    // which the adapter skips because the content is unchanged, so the round trip
                    // ends there.
                    viewmodelReferralCode.set(((java.lang.String) (text)));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener userEmailETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Works like the referral listener but for userEmailET and viewmodel.email; the resulting
        // change comes back as flag 0x1.
        @Override
        public void onChange() {
            // Inverse of viewmodel.email.get()
            //         is viewmodel.email.set((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userEmailET);
            // localize variables for thread safety
            // viewmodel.email
            androidx.databinding.ObservableField<java.lang.String> viewmodelEmail = null;
            // viewmodel
            com.quasatia.ludogame.viewmodel.RegistrationViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.email != null
            boolean viewmodelEmailJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {



                viewmodelEmail = viewmodel.getEmail();

                viewmodelEmailJavaLangObjectNull = (viewmodelEmail) != (null);
                if (viewmodelEmailJavaLangObjectNull) {




                    viewmodelEmail.set(((java.lang.String) (text)));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener userPasswordETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Works the same way for userPasswordET and viewmodel.password, which comes back as flag
        // 0x8.
        @Override
        public void onChange() {
            // Inverse of viewmodel.password.get()
            //         is viewmodel.password.set((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userPasswordET);
            // localize variables for thread safety
            // viewmodel
            com.quasatia.ludogame.viewmodel.RegistrationViewModel viewmodel = mViewmodel;
            // viewmodel.password
            androidx.databinding.ObservableField<java.lang.String> viewmodelPassword = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.password != null
            boolean viewmodelPasswordJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {



                viewmodelPassword = viewmodel.getPassword();

                viewmodelPasswordJavaLangObjectNull = (viewmodelPassword) != (null);
                if (viewmodelPasswordJavaLangObjectNull) {




                    viewmodelPassword.set(((java.lang.String) (text)));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener usernameETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Works the same way for usernameET and viewmodel.username, which comes back as flag 0x2.
        @Override
        public void onChange() {
            // Inverse of viewmodel.username.get()
            //         is viewmodel.username.set((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(usernameET);
            // localize variables for thread safety
            // viewmodel.username
            androidx.databinding.ObservableField<java.lang.String> viewmodelUsername = null;
            // viewmodel
            com.quasatia.ludogame.viewmodel.RegistrationViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.username != null
            boolean viewmodelUsernameJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {



                viewmodelUsername = viewmodel.getUsername();

                viewmodelUsernameJavaLangObjectNull = (viewmodelUsername) != (null);
                if (viewmodelUsernameJavaLangObjectNull) {




                    viewmodelUsername.set(((java.lang.String) (text)));
                }
            }
        }
    };

    public ActivityRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus seven views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves 4 observable slots, ids 0 to 3, matching the updateRegistration calls in
        // executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            );
        // Clears the binding tags that mapBindings used to locate these views, so the tags are
        // free again once the views are found.
        this.referralET.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.registrationButton.setTag(null);
        this.userEmailET.setTag(null);
        this.userPasswordET.setTag(null);
        this.usernameET.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.quasatia.ludogame.generated.callback.OnClickListener(this, 1);
        // Called after mCallback1 exists, because the first executeBindings attaches it to the
        // button. This sets the flags to 0x20, so that first pass reads all four fields and
        // attaches every watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the all-bindings flag, and every mask tested in executeBindings includes
                // it, so this single bit opens every branch.
                mDirtyFlags = 0x20L;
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
        // Lets generic code set a variable by id. Any id other than 1 returns false to show that
        // the layout has no such variable, and an object that is not a RegistrationViewModel under
        // id 1 throws ClassCastException.
        boolean variableSet = true;
        // 1 is the id of the "viewmodel" variable
        if (1 == variableId) {
            setViewmodel((com.quasatia.ludogame.viewmodel.RegistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.quasatia.ludogame.viewmodel.RegistrationViewModel Viewmodel) {
        // The new view model is stored before the flag is set, so the rebind reads it.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 0x10 makes executeBindings reread and re-register all four fields. It does not
            // reattach the watchers or the click listener, which need 0x20; those read mViewmodel
            // when they fire, so they pick up the new one anyway.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of the binding that the viewmodel property, id 1, has changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 email, 1 username, 2
        // referralCode, 3 password. An unknown slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelEmail(fieldId);
            case 1 :
                return onChangeViewmodelUsername(fieldId);
            case 2 :
                return onChangeViewmodelReferralCode(fieldId);
            case 3 :
                return onChangeViewmodelPassword(fieldId);
        }
        return false;
    }
    // field id 0 means that the whole observable changed
    public final boolean onChangeViewmodelEmail(int fieldId) {
        // A whole-value change, which is what ObservableField.set reports, sets flag 0x1 and asks
        // for a rebind; any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewmodelUsername(int fieldId) {
        // Same rule for username, flag 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewmodelReferralCode(int fieldId) {
        // Same rule for referralCode, flag 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewmodelPassword(int fieldId) {
        // Same rule for password, flag 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock before any view is touched. A change
        // that arrives during the pass therefore sets fresh flags and leads to another pass
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelEmailGet = null;
        java.lang.String viewmodelUsernameGet = null;
        java.lang.String viewmodelReferralCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelUsername = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelEmail = null;
        com.quasatia.ludogame.viewmodel.RegistrationViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableField<java.lang.String> viewmodelReferralCode = null;
        java.lang.String viewmodelPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelPassword = null;

        // 0x3f covers all six flags. Each field's mask below is its own bit plus 0x10 (view model
        // replaced) and 0x20 (all bindings). For example, flags of 0x10 after setViewmodel match
        // 0x31, 0x32, 0x34 and 0x38, so all four fields are read, while flags of 0x4 match only
        // 0x34, so only referralET is refreshed.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.email
                        viewmodelEmail = viewmodel.getEmail();
                    }
                    // Called even when viewmodelEmail is null, so a listener left on an earlier
                    // field object is dropped when the view model or field goes away. Slot 0 sends
                    // later changes to onChangeViewmodelEmail.
                    updateRegistration(0, viewmodelEmail);


                    // With a null view model or field, viewmodelEmailGet stays null, and null is
                    // what setText receives.
                    if (viewmodelEmail != null) {
                        // read viewmodel.email.get()
                        viewmodelEmailGet = viewmodelEmail.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.username
                        viewmodelUsername = viewmodel.getUsername();
                    }
                    // Slot 1 routes username changes to onChangeViewmodelUsername; null handling
                    // is the same as for email.
                    updateRegistration(1, viewmodelUsername);


                    if (viewmodelUsername != null) {
                        // read viewmodel.username.get()
                        viewmodelUsernameGet = viewmodelUsername.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.referralCode
                        viewmodelReferralCode = viewmodel.getReferralCode();
                    }
                    // Slot 2 routes referral code changes to onChangeViewmodelReferralCode.
                    updateRegistration(2, viewmodelReferralCode);


                    if (viewmodelReferralCode != null) {
                        // read viewmodel.referralCode.get()
                        viewmodelReferralCodeGet = viewmodelReferralCode.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.password
                        viewmodelPassword = viewmodel.getPassword();
                    }
                    // Slot 3 routes password changes to onChangeViewmodelPassword.
                    updateRegistration(3, viewmodelPassword);


                    if (viewmodelPassword != null) {
                        // read viewmodel.password.get()
                        viewmodelPasswordGet = viewmodelPassword.get();
                    }
            }
        }
        // Text is written only for fields whose flags matched, so a change to one field leaves the
        // other EditTexts, and their cursors, untouched.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.referralET, viewmodelReferralCodeGet);
        }
        // The watchers and the click listener are attached only on a full rebind, which the
        // constructor's invalidateAll triggers. They hold no view model of their own, so replacing
        // the view model keeps the same listeners.
        if ((dirtyFlags & 0x20L) != 0) {

            // The before, on and after text callbacks are null; only the inverse listener is
            // installed.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.referralET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, referralETandroidTextAttrChanged);
            this.registrationButton.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userEmailET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userEmailETandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userPasswordET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userPasswordETandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.usernameET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usernameETandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userEmailET, viewmodelEmailGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userPasswordET, viewmodelPasswordGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameET, viewmodelUsernameGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.quasatia.ludogame.viewmodel.RegistrationViewModel viewmodel = mViewmodel;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.registerOnClick();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.email
        flag 1 (0x2L): viewmodel.username
        flag 2 (0x4L): viewmodel.referralCode
        flag 3 (0x8L): viewmodel.password
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): all bindings
    flag mapping end*/
}
