/*
 * Holds direct references to the private-table dialog's buttons, containers, coin list and
 * table-ID input, so callers need no lookups of their own. inflate builds the tree from the
 * dialog_private_table layout and hands its root to bind. bind finds all fourteen required views
 * before calling the constructor. As a result, a binding it returns has every field non-null, and
 * a missing view ends in a NullPointerException naming that resource.
 */
package com.quasatia.ludogame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quasatia.ludogame.R;

public final class DialogPrivateTableBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts to this type, so the layout's root
   * must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout base;

  @NonNull
  public final LinearLayout chooseGem;

  @NonNull
  public final Button closePrivateTable;

  @NonNull
  public final RecyclerView coinRecyclerView;

  @NonNull
  public final LinearLayout createLL;

  @NonNull
  public final Button createTable;

  @NonNull
  public final Button createTableButton;

  @NonNull
  public final LinearLayout joinLL;

  @NonNull
  public final Button joinTable;

  @NonNull
  public final LinearLayout joinTableLL;

  @NonNull
  public final LinearLayout privateTableBase;

  /**
   * Bound from the resource id select_table, not selectTable, so an error about this view names
   * select_table.
   */
  @NonNull
  public final LinearLayout selectTable;

  @NonNull
  public final Button tableIDConfirm;

  @NonNull
  public final EditText tableIDET;

  /**
   * Assigns the arguments without checking them; only bind guarantees they were all found in one
   * tree.
   */
  public DialogPrivateTableBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout base, @NonNull LinearLayout chooseGem,
      @NonNull Button closePrivateTable, @NonNull RecyclerView coinRecyclerView,
      @NonNull LinearLayout createLL, @NonNull Button createTable,
      @NonNull Button createTableButton, @NonNull LinearLayout joinLL, @NonNull Button joinTable,
      @NonNull LinearLayout joinTableLL, @NonNull LinearLayout privateTableBase,
      @NonNull LinearLayout selectTable, @NonNull Button tableIDConfirm,
      @NonNull EditText tableIDET) {
    this.rootView = rootView;
    this.base = base;
    this.chooseGem = chooseGem;
    this.closePrivateTable = closePrivateTable;
    this.coinRecyclerView = coinRecyclerView;
    this.createLL = createLL;
    this.createTable = createTable;
    this.createTableButton = createTableButton;
    this.joinLL = joinLL;
    this.joinTable = joinTable;
    this.joinTableLL = joinTableLL;
    this.privateTableBase = privateTableBase;
    this.selectTable = selectTable;
    this.tableIDConfirm = tableIDConfirm;
    this.tableIDET = tableIDET;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Hands back the stored root, the view to show in the dialog or attach to a parent.
    return rootView;
  }

  @NonNull
  public static DialogPrivateTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root belongs to no hierarchy until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivateTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. That way it returns the layout's own root for bind,
    // while a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_private_table, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent; with null here, addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivateTableBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // id is updated before every lookup, so breaking out leaves it on the view that was not found.
    // The lookups run in the listed order, which here is alphabetical by resource name, so when
    // several views are missing the first in that order is reported.
    missingId: {
      id = R.id.base;
      LinearLayout base = rootView.findViewById(id);
      if (base == null) {
        break missingId;
      }

      id = R.id.chooseGem;
      LinearLayout chooseGem = rootView.findViewById(id);
      if (chooseGem == null) {
        break missingId;
      }

      id = R.id.closePrivateTable;
      Button closePrivateTable = rootView.findViewById(id);
      if (closePrivateTable == null) {
        break missingId;
      }

      id = R.id.coinRecyclerView;
      RecyclerView coinRecyclerView = rootView.findViewById(id);
      if (coinRecyclerView == null) {
        break missingId;
      }

      id = R.id.createLL;
      LinearLayout createLL = rootView.findViewById(id);
      if (createLL == null) {
        break missingId;
      }

      id = R.id.createTable;
      Button createTable = rootView.findViewById(id);
      if (createTable == null) {
        break missingId;
      }

      id = R.id.createTableButton;
      Button createTableButton = rootView.findViewById(id);
      if (createTableButton == null) {
        break missingId;
      }

      id = R.id.joinLL;
      LinearLayout joinLL = rootView.findViewById(id);
      if (joinLL == null) {
        break missingId;
      }

      id = R.id.joinTable;
      Button joinTable = rootView.findViewById(id);
      if (joinTable == null) {
        break missingId;
      }

      id = R.id.joinTableLL;
      LinearLayout joinTableLL = rootView.findViewById(id);
      if (joinTableLL == null) {
        break missingId;
      }

      id = R.id.privateTableBase;
      LinearLayout privateTableBase = rootView.findViewById(id);
      if (privateTableBase == null) {
        break missingId;
      }

      // The only lookup whose id differs from its local name. Renaming either the resource or the
      // field has to keep this pairing.
      id = R.id.select_table;
      LinearLayout selectTable = rootView.findViewById(id);
      if (selectTable == null) {
        break missingId;
      }

      id = R.id.tableIDConfirm;
      Button tableIDConfirm = rootView.findViewById(id);
      if (tableIDConfirm == null) {
        break missingId;
      }

      id = R.id.tableIDET;
      EditText tableIDET = rootView.findViewById(id);
      if (tableIDET == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The cast still throws ClassCastException
      // if rootView is some other layout type.
      return new DialogPrivateTableBinding((ConstraintLayout) rootView, base, chooseGem,
          closePrivateTable, coinRecyclerView, createLL, createTable, createTableButton, joinLL,
          joinTable, joinTableLL, privateTableBase, selectTable, tableIDConfirm, tableIDET);
    }
    // getResourceName turns the id into "package:type/entry" form. For instance, if tableIDET is
    // absent, the message ends in "id/tableIDET".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
