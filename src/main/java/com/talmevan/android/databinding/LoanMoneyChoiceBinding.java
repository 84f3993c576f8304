/*
 * Binds a loan amount picker, made of a seek bar, decrease and increase icons, and texts for the
 * label and the current, minimum and maximum amounts, to typed fields. Its inflate puts the layout
 * contents directly into a required parent and binds that parent, so the binding's root is the
 * caller's container. bind finds the seven children in a fixed order; the first id that cannot be
 * found is turned into its resource name and reported through a NullPointerException. No other
 * value is kept.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmebex.dc.DecodeTextView;

/**
 * Exposes typed references only; the range and step of the seek bar and the texts shown are all
 * left to the code using the binding.
 */
public final class LoanMoneyChoiceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The seek bar is bound from loan_money_choice_money_seek_bar; the other fields also drop the
   * loanMoney prefix of their ids, e.g. decreaseButton comes from loan_money_decrease_money_btn.
   */
  @NonNull
  public final SeekBar moneySeekBar;

  @NonNull
  public final DecodeTextView currentMoneyText;

  @NonNull
  public final ImageView decreaseButton;

  @NonNull
  public final ImageView increaseButton;

  @NonNull
  public final DecodeTextView labelText;

  @NonNull
  public final DecodeTextView maxMoneyText;

  @NonNull
  public final DecodeTextView minMoneyText;

  /**
   * Private and positional; four of the arguments are DecodeTextView and two are ImageView, so
   * reordering arguments of the same type compiles but mixes up the texts or the buttons.
   */
  private LoanMoneyChoiceBinding(@NonNull View rootView,
      @NonNull SeekBar loanMoneyChoiceMoneySeekBar,
      @NonNull DecodeTextView loanMoneyCurrentChoiceMoneyText,
      @NonNull ImageView loanMoneyDecreaseMoneyBtn, @NonNull ImageView loanMoneyIncreaseMoneyBtn,
      @NonNull DecodeTextView loanMoneyLabel, @NonNull DecodeTextView loanMoneyMaxChoiceMoneyText,
      @NonNull DecodeTextView loanMoneyMinChoiceMoneyText) {
    this.rootView = rootView;
    this.moneySeekBar = loanMoneyChoiceMoneySeekBar;
    this.currentMoneyText = loanMoneyCurrentChoiceMoneyText;
    this.decreaseButton = loanMoneyDecreaseMoneyBtn;
    this.increaseButton = loanMoneyIncreaseMoneyBtn;
    this.labelText = loanMoneyLabel;
    this.maxMoneyText = loanMoneyMaxChoiceMoneyText;
    this.minMoneyText = loanMoneyMinChoiceMoneyText;
  }

  /**
   * Returns whatever view bind was given, which for inflate is the parent container.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A parent is required because the layout contents are attached into it at inflation rather than
   * returned as a standalone view.
   */
  @NonNull
  public static LoanMoneyChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating, so a null parent fails with the message "parent" instead of deeper
    // inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(com.talmevan.android.R2.LayoutRes2.view_loan_money_choice, parent);
    // Binding the parent means the lookups search the parent's whole subtree, so any other child
    // there with a matching id could be found as well.
    return bind(parent);
  }

  /**
   * Works on any view whose descendants hold all seven ids; the lookup order decides which id is
   * named when more than one is missing.
   */
  @NonNull
  public static LoanMoneyChoiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = com.talmevan.android.R2.IdRes2.loan_money_choice_money_seek_bar;
      SeekBar loanMoneyChoiceMoneySeekBar = ViewBindings.findChildViewById(rootView, id);
      if (loanMoneyChoiceMoneySeekBar == null) {
        break missingId;
      }

      id = com.talmevan.android.R2.IdRes2.loan_money_current_choice_money_text;
      DecodeTextView loanMoneyCurrentChoiceMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (loanMoneyCurrentChoiceMoneyText == null) {
        break missingId;
      }

      id = com.talmevan.android.R2.IdRes2.loan_money_decrease_money_btn;
      ImageView loanMoneyDecreaseMoneyBtn = ViewBindings.findChildViewById(rootView, id);
      if (loanMoneyDecreaseMoneyBtn == null) {
        break missingId;
      }

      id = com.talmevan.android.R2.IdRes2.loan_money_increase_money_btn;
      ImageView loanMoneyIncreaseMoneyBtn = ViewBindings.findChildViewById(rootView, id);
      if (loanMoneyIncreaseMoneyBtn == null) {
        break missingId;
      }

      id = com.talmevan.android.R2.IdRes2.loan_money_label;
      DecodeTextView loanMoneyLabel = ViewBindings.findChildViewById(rootView, id);
      if (loanMoneyLabel == null) {
        break missingId;
      }

      id = com.talmevan.android.R2.IdRes2.loan_money_max_choice_money_text;
      DecodeTextView loanMoneyMaxChoiceMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (loanMoneyMaxChoiceMoneyText == null) {
        break missingId;
      }

      id = com.talmevan.android.R2.IdRes2.loan_money_min_choice_money_text;
      DecodeTextView loanMoneyMinChoiceMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (loanMoneyMinChoiceMoneyText == null) {
        break missingId;
      }

      // Reached only when every lookup has returned a view; the root stays untyped, so any
      // container passed in is accepted.
      return new LoanMoneyChoiceBinding(rootView, loanMoneyChoiceMoneySeekBar,
          loanMoneyCurrentChoiceMoneyText, loanMoneyDecreaseMoneyBtn, loanMoneyIncreaseMoneyBtn,
          loanMoneyLabel, loanMoneyMaxChoiceMoneyText, loanMoneyMinChoiceMoneyText);
    }
    // id still holds the value assigned just before the failing lookup, e.g. the id of
    // loan_money_label if the four views before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
