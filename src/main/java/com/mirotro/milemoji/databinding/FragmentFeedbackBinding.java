/*
 * Binds the feedback layout's two text inputs, back icon and six text views to typed final fields.
 * The inflate overloads inflate the layout and pass the root to bind; bind also accepts a root
 * inflated elsewhere. All nine lookups must succeed before the private constructor is called, so
 * every public field of an instance is non-null. getRoot returns the LinearLayout root.
 */
package com.mirotro.milemoji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirotro.milemoji.R;

public final class FragmentFeedbackBinding implements ViewBinding {
  /**
   * The cast in bind requires the layout's top view to be a LinearLayout. Any other root type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCharCount;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTypeContent;

  @NonNull
  public final TextView tvTypeFunction;

  @NonNull
  public final TextView tvTypeOther;

  @NonNull
  public final TextView tvTypeSuggestion;

  private FragmentFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText etContact,
      @NonNull EditText etContent, @NonNull ImageView ivBack, @NonNull TextView tvCharCount,
      @NonNull TextView tvSubmit, @NonNull TextView tvTypeContent,
      @NonNull TextView tvTypeFunction, @NonNull TextView tvTypeOther,
      @NonNull TextView tvTypeSuggestion) {
    this.rootView = rootView;
    this.etContact = etContact;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.tvCharCount = tvCharCount;
    this.tvSubmit = tvSubmit;
    this.tvTypeContent = tvTypeContent;
    this.tvTypeFunction = tvTypeFunction;
    this.tvTypeOther = tvTypeOther;
    this.tvTypeSuggestion = tvTypeSuggestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to add the returned root
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root by hand when asked. Calling this with
    // attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    // Each id is stored here before its lookup, so when a lookup returns null the break leaves the
    // last tried id for the error message.
    int id;
    missingId: {
      id = R.id.et_contact;
      // The lookups run in a fixed order starting with et_contact, and the first missing view
      // stops the search. If et_contact and tv_submit are both absent, the exception reports only
      // et_contact.
      EditText etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_char_count;
      TextView tvCharCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCharCount == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_type_content;
      TextView tvTypeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeContent == null) {
        break missingId;
      }

      id = R.id.tv_type_function;
      TextView tvTypeFunction = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeFunction == null) {
        break missingId;
      }

      id = R.id.tv_type_other;
      TextView tvTypeOther = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeOther == null) {
        break missingId;
      }

      id = R.id.tv_type_suggestion;
      TextView tvTypeSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeSuggestion == null) {
        break missingId;
      }

      // Reached only when none of the nine lookups broke out, so every argument passed here is
      // non-null.
      return new FragmentFeedbackBinding((LinearLayout) rootView, etContact, etContent, ivBack,
          tvCharCount, tvSubmit, tvTypeContent, tvTypeFunction, tvTypeOther, tvTypeSuggestion);
    }
    // Converts the missing id to its resource name and reports it as a NullPointerException rather
    // than returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
