/*
 * Wraps a message list item whose root is a CardView and gives typed access to its content, date
 * and title text views and to readView. inflate builds the layout and hands the root to bind. bind
 * finds the four children by id in a fixed order inside a labeled block. The first one not found
 * ends the block and becomes a NullPointerException naming it.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmevan.android.R;

public final class MessageListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View readView;

  private MessageListItemBinding(@NonNull CardView rootView, @NonNull TextView contentText,
      @NonNull TextView dateText, @NonNull TextView titleText, @NonNull View readView) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.dateText = dateText;
    this.titleText = titleText;
    this.readView = readView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the caller receives an unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so parent only supplies layout
    // params. Attaching is left to addView below, which throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.view_message_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageListItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by resource name.
    int id;
    // Example: if tvDateMessageListItem is missing, the break leaves id equal to
    // R.id.tvDateMessageListItem and the exception reports that name; the title and readView
    // lookups never run.
    missingId: {
      id = R.id.tvContentMessageListItem;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tvDateMessageListItem;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tvTitleMessageListItem;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.viewReadMessageListItem;
      View readView = ViewBindings.findChildViewById(rootView, id);
      if (readView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a CardView, the type getRoot promises.
      return new MessageListItemBinding((CardView) rootView, contentText, dateText, titleText,
          readView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
