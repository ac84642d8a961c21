/*
 * Inflates or wraps the item_emoji_item layout and exposes its LinearLayout root with one
 * SquareImageView and two TextViews. Both inflate overloads hand the root to bind, and bind is the
 * only caller of the private constructor, so every instance holds all three views. bind throws a
 * NullPointerException naming the first absent view instead of returning a partial binding.
 */
package com.mirotro.milemoji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirotro.milemoji.R;
import com.mirotro.milemoji.widget.SquareImageView;

public final class ItemEmojiItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SquareImageView ivEmoji;

  @NonNull
  public final TextView tvDownloadCount;

  @NonNull
  public final TextView tvViewCount;

  private ItemEmojiItemBinding(@NonNull LinearLayout rootView, @NonNull SquareImageView ivEmoji,
      @NonNull TextView tvDownloadCount, @NonNull TextView tvViewCount) {
    this.rootView = rootView;
    this.ivEmoji = ivEmoji;
    this.tvDownloadCount = tvDownloadCount;
    this.tvViewCount = tvViewCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmojiItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmojiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, since attachment happens below; with attachToParent
    // true, a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_emoji_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmojiItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order is iv_emoji, tv_download_count, tv_view_count, and id is updated before each lookup,
    // so a break leaves id on the first absent one; with the last two both absent, the message
    // names tv_download_count.
    missingId: {
      id = R.id.iv_emoji;
      // A view with this id that is not a SquareImageView throws ClassCastException at this
      // assignment.
      SquareImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.tv_download_count;
      TextView tvDownloadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadCount == null) {
        break missingId;
      }

      id = R.id.tv_view_count;
      TextView tvViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCount == null) {
        break missingId;
      }

      // Casting the root here means a non-LinearLayout root throws ClassCastException only after
      // all lookups pass.
      return new ItemEmojiItemBinding((LinearLayout) rootView, ivEmoji, tvDownloadCount,
          tvViewCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
