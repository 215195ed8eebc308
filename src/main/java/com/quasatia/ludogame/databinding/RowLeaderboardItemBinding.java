/*
 * Holds the root ConstraintLayout of one leaderboard row plus seven descendant views: two
 * LinearLayouts, four TextViews and a RoundedImageView. Both inflate overloads build the tree and
 * delegate to bind. bind resolves each child by id in a fixed order. It either returns a fully
 * populated instance or throws an exception naming the first id it could not find. Callers then
 * read the public final fields directly and never search the tree again.
 */
package com.quasatia.ludogame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quasatia.ludogame.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class RowLeaderboardItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout endPart;

    @NonNull
    public final LinearLayout leaderboardCountLl;

    @NonNull
    public final TextView leaderboardCountSpecialTv;

    @NonNull
    public final TextView leaderboardCountTv;

    @NonNull
    public final RoundedImageView leaderboardPlayerIv;

    @NonNull
    public final TextView winnerNameTV;

    @NonNull
    public final TextView winningsTV;

    /**
     * Arguments are stored as given with no null checks; only bind enforces that every field is
     * present.
     */
    public RowLeaderboardItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout endPart, @NonNull LinearLayout leaderboardCountLl,
            @NonNull TextView leaderboardCountSpecialTv, @NonNull TextView leaderboardCountTv,
            @NonNull RoundedImageView leaderboardPlayerIv, @NonNull TextView winnerNameTV,
            @NonNull TextView winningsTV) {
        this.rootView = rootView;
        this.endPart = endPart;
        this.leaderboardCountLl = leaderboardCountLl;
        this.leaderboardCountSpecialTv = leaderboardCountSpecialTv;
        this.leaderboardCountTv = leaderboardCountTv;
        this.leaderboardPlayerIv = leaderboardPlayerIv;
        this.winnerNameTV = winnerNameTV;
        this.winningsTV = winningsTV;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowLeaderboardItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a root that has no parent and no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowLeaderboardItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false whatever the flag says, so a non-null parent only
        // supplies layout params; attaching happens in the next step and needs parent to be
        // non-null.
        View root = inflater.inflate(R.layout.row_leaderboard_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowLeaderboardItemBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its resource name.
        int id;
        // Worked case: if leaderboard_count_tv is missing, the first three lookups succeed and id
        // is set to R.id.leaderboard_count_tv. The null check then breaks out, and the exception
        // names that id even if winnerNameTV and winningsTV are also missing.
        missingId: {
            id = R.id.end_part;
            LinearLayout endPart = rootView.findViewById(id);
            if (endPart == null) {
                break missingId;
            }

            id = R.id.leaderboard_count_ll;
            LinearLayout leaderboardCountLl = rootView.findViewById(id);
            if (leaderboardCountLl == null) {
                break missingId;
            }

            id = R.id.leaderboard_count_special_tv;
            TextView leaderboardCountSpecialTv = rootView.findViewById(id);
            if (leaderboardCountSpecialTv == null) {
                break missingId;
            }

            id = R.id.leaderboard_count_tv;
            TextView leaderboardCountTv = rootView.findViewById(id);
            if (leaderboardCountTv == null) {
                break missingId;
            }

            id = R.id.leaderboard_player_iv;
            RoundedImageView leaderboardPlayerIv = rootView.findViewById(id);
            if (leaderboardPlayerIv == null) {
                break missingId;
            }

            id = R.id.winnerNameTV;
            TextView winnerNameTV = rootView.findViewById(id);
            if (winnerNameTV == null) {
                break missingId;
            }

            id = R.id.winningsTV;
            TextView winningsTV = rootView.findViewById(id);
            if (winningsTV == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed; the root cast throws
            // ClassCastException if the view given to bind is not a ConstraintLayout.
            return new RowLeaderboardItemBinding((ConstraintLayout) rootView, endPart,
                    leaderboardCountLl, leaderboardCountSpecialTv, leaderboardCountTv,
                    leaderboardPlayerIv, winnerNameTV, winningsTV);
        }
        // getResourceName turns the numeric id into its full package:type/name form, so the
        // message shows a readable name instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
