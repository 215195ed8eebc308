/*
 * Wraps one inflated invite-friend row and keeps direct references to its root LinearLayout and
 * the three child views inside it. Both inflate overloads build the view tree and pass it to bind.
 * bind resolves each child by id once, so callers can then use the public fields without further
 * lookups. bind can also be used on a view that was inflated elsewhere.
 */
package com.quasatia.ludogame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quasatia.ludogame.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class InviteFriendSingleItemBinding implements ViewBinding {
    /**
     * This is the object getRoot returns, and bind searches for every child starting from it.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RoundedImageView friendImageView;

    @NonNull
    public final TextView playerName;

    @NonNull
    public final TextView sendInviteBtn;

    /**
     * Stores the given views without checking them; bind is the path that guarantees none of them
     * is null.
     */
    public InviteFriendSingleItemBinding(@NonNull LinearLayout rootView,
            @NonNull RoundedImageView friendImageView, @NonNull TextView playerName,
            @NonNull TextView sendInviteBtn) {
        this.rootView = rootView;
        this.friendImageView = friendImageView;
        this.playerName = playerName;
        this.sendInviteBtn = sendInviteBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InviteFriendSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached row with no parent, so the root gets no container layout params and
        // the caller must add it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InviteFriendSingleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so parent only supplies layout params; when
        // attachToParent is true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.invite_friend_single_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InviteFriendSingleItemBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its resource name.
        int id;
        // id always holds the id of the lookup in progress, so a break leaves the id of the first
        // missing child for the error message; later children are not checked.
        missingId: {
            id = R.id.friendImageView;
            RoundedImageView friendImageView = rootView.findViewById(id);
            if (friendImageView == null) {
                break missingId;
            }

            id = R.id.playerName;
            TextView playerName = rootView.findViewById(id);
            if (playerName == null) {
                break missingId;
            }

            id = R.id.sendInviteBtn;
            TextView sendInviteBtn = rootView.findViewById(id);
            if (sendInviteBtn == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout, even when
            // every child was found.
            return new InviteFriendSingleItemBinding((LinearLayout) rootView, friendImageView,
                    playerName, sendInviteBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
