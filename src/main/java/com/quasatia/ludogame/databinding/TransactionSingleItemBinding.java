/*
 * Holds the views of one transaction row: a LinearLayout root and seven descendants. These are a
 * RoundedImageView, an ImageView, an inner LinearLayout and the transactionAmount,
 * transactionDate, transactionDetails and transactionType text views. Both inflate overloads
 * create the row and pass it to bind, which resolves each child once in a fixed order. Callers can
 * then fill the row through the public fields. Any missing child stops binding with an exception
 * instead of leaving a null field.
 */
package com.quasatia.ludogame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quasatia.ludogame.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class TransactionSingleItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Searched only within this binding's own root, so the same id name in another row layout does
     * not interfere.
     */
    @NonNull
    public final RoundedImageView friendImageView;

    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextView transactionAmount;

    @NonNull
    public final TextView transactionDate;

    @NonNull
    public final TextView transactionDetails;

    @NonNull
    public final TextView transactionType;

    /**
     * Parameter order follows bind's lookup order; nothing is checked here.
     */
    public TransactionSingleItemBinding(@NonNull LinearLayout rootView,
            @NonNull RoundedImageView friendImageView, @NonNull ImageView imageView4,
            @NonNull LinearLayout linearLayout, @NonNull TextView transactionAmount,
            @NonNull TextView transactionDate, @NonNull TextView transactionDetails,
            @NonNull TextView transactionType) {
        this.rootView = rootView;
        this.friendImageView = friendImageView;
        this.imageView4 = imageView4;
        this.linearLayout = linearLayout;
        this.transactionAmount = transactionAmount;
        this.transactionDate = transactionDate;
        this.transactionDetails = transactionDetails;
        this.transactionType = transactionType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TransactionSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached row with no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TransactionSingleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so only layout params come from parent; attachment
        // follows only on request and then requires a non-null parent.
        View root = inflater.inflate(R.layout.transaction_single_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TransactionSingleItemBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its resource name.
        int id;
        // Example: a row missing both transactionDate and transactionType fails at the fifth
        // lookup, because only the first null is reported; id is then R.id.transactionDate.
        missingId: {
            id = R.id.friendImageView;
            RoundedImageView friendImageView = rootView.findViewById(id);
            if (friendImageView == null) {
                break missingId;
            }

            id = R.id.imageView4;
            ImageView imageView4 = rootView.findViewById(id);
            if (imageView4 == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = rootView.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.transactionAmount;
            TextView transactionAmount = rootView.findViewById(id);
            if (transactionAmount == null) {
                break missingId;
            }

            id = R.id.transactionDate;
            TextView transactionDate = rootView.findViewById(id);
            if (transactionDate == null) {
                break missingId;
            }

            id = R.id.transactionDetails;
            TextView transactionDetails = rootView.findViewById(id);
            if (transactionDetails == null) {
                break missingId;
            }

            id = R.id.transactionType;
            TextView transactionType = rootView.findViewById(id);
            if (transactionType == null) {
                break missingId;
            }

            // Returned only after all seven lookups succeed; a root that is not a LinearLayout
            // throws ClassCastException here.
            return new TransactionSingleItemBinding((LinearLayout) rootView, friendImageView,
                    imageView4, linearLayout, transactionAmount, transactionDate, transactionDetails,
                    transactionType);
        }
        // Resolves the failed id to its resource name and throws a NullPointerException instead of
        // returning a partly filled binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
