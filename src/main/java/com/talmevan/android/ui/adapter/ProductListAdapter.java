/*
 * Binds each loan product row in one of four layouts: a mask page, waiting for amount calculation,
 * a model product with apply, cancel and a countdown, or a normal product whose amount and term
 * are picked in dialogs. Taps and dialog results go to the ProductListener given through
 * setListener, and taps are dropped while it is null. Running timers are kept per view holder and
 * end times per product, so a rebind cancels the holder's old timer and resumes from the stored
 * end. Amount or term picks rewrite the bean's selection and then refresh the whole list.
 */
package com.talmevan.android.ui.adapter;

import android.app.Activity;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talmevan.android.R2;
import com.talmevan.android.bean.loan.LoanHome;
import com.talmevan.android.bean.loan.LoanTermDesc;
import com.talmevan.android.util.CurrencyFormatUtils;
import strings.Messages;
import com.talmevan.android.view.dialog.IntegerPickerDialog;
import com.talmevan.android.view.dialog.TermDialog;
import app.behavior.AmountSelection;
import app.behavior.TermSelection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductListAdapter extends BaseQuickAdapter<LoanHome.ProductInfoBean, BaseViewHolder> {

    private Activity activity;
    private ProductListener listener;
    /**
     * Holds the one running timer per row holder. It is keyed by holder because a recycled holder
     * keeps its old timer alive until the next bind removes it.
     */
    private Map<BaseViewHolder, CountDownTimer> countDownTimers = new HashMap<>();
    /**
     * Holds each product's end time on the elapsedRealtime clock, set on its first bind. Because
     * this is a HashMap keyed by the bean, the bean's equals and hashCode decide whether a bean in
     * a new list reuses an earlier end.
     */
    private Map<LoanHome.ProductInfoBean, Long> countDownEnds = new HashMap<>();

    /**
     * The activity is kept only as the context for the amount and term picker dialogs. The
     * listener is set separately and may still be null when rows are first bound.
     */
    public ProductListAdapter(Activity activity) {
        super(R2.LayoutRes2.view_product_list_item);
        this.activity = activity;
    }

    @Override
    public void convert(BaseViewHolder helper, final LoanHome.ProductInfoBean productBean) {
        LinearLayout newProductLayout = helper.getView(R2.IdRes2.layout_new_product_view);
        LinearLayout waitCalcAmountLayout = helper.getView(R2.IdRes2.layout_wait_calc_product_view);
        LinearLayout normalProductLayout = helper.getView(R2.IdRes2.layout_normal_product_view);
        LinearLayout modelProductLayout = helper.getView(R2.IdRes2.layout_model_product_view);
        // The branches are checked in order: mask page, then waiting for calculation, then a
        // non-empty pid for the model layout, and otherwise the normal layout. A product that is
        // both masked and waiting therefore shows the mask page.
        boolean isMark = productBean.isShowMaskPage();
        String pid = productBean.getPid();
        // A row bound again stops the countdown of the product it showed before.
        CountDownTimer countDownTimer = countDownTimers.remove(helper);
        // The timer is removed before any branch is chosen, so a row that switches to a layout
        // without a countdown also stops the timer it had before.
        if (countDownTimer != null)
            countDownTimer.cancel();

        // Every branch sets all four layouts' visibility, since a recycled holder may last have
        // shown any of the other kinds.
        if (isMark) {
            waitCalcAmountLayout.setVisibility(View.GONE);
            newProductLayout.setVisibility(View.VISIBLE);
            normalProductLayout.setVisibility(View.GONE);
            modelProductLayout.setVisibility(View.GONE);

            TextView maxAmount = helper.getView(R2.IdRes2.tv_max_amount_new_product_item);
            TextView cycle = helper.getView(R2.IdRes2.tv_cycle_new_product_item);
            TextView hint = helper.getView(R2.IdRes2.tv_hint_new_product_item);
            Button btnApply = helper.getView(R2.IdRes2.btn_apply_new_product_item);

            maxAmount.setText(productBean.getMaskPageAmt());
            cycle.setText(productBean.getMaskPageTerm());
            String maskPageHint = productBean.getMaskPageHint();
            // Hints are parsed as HTML in legacy mode. A null or empty hint hides the view instead
            // of leaving text from an earlier bind.
            if (maskPageHint != null && !TextUtils.isEmpty(maskPageHint)) {
                hint.setVisibility(View.VISIBLE);
                hint.setText(HtmlCompat.fromHtml(maskPageHint, HtmlCompat.FROM_HTML_MODE_LEGACY));
            } else {
                hint.setVisibility(View.GONE);
            }

            // The listener field is read when the tap happens, not when the row is bound, so a
            // listener set after binding still receives the tap.
            btnApply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onApply(productBean);
                    }
                }
            });
        } else if (productBean.isWaitCalcAmt()) {
            waitCalcAmountLayout.setVisibility(View.VISIBLE);
            newProductLayout.setVisibility(View.GONE);
            normalProductLayout.setVisibility(View.GONE);
            modelProductLayout.setVisibility(View.GONE);

            TextView calcHint = helper.getView(R2.IdRes2.tv_wait_calc_hint_product_view);
            String hint = productBean.getCalcHint();
            if (hint != null && !TextUtils.isEmpty(hint)) {
                calcHint.setVisibility(View.VISIBLE);
                calcHint.setText(HtmlCompat.fromHtml(hint, HtmlCompat.FROM_HTML_MODE_LEGACY));
            } else {
                calcHint.setVisibility(View.GONE);
            }
        } else if (pid != null && !pid.isEmpty()) {
            waitCalcAmountLayout.setVisibility(View.GONE);
            newProductLayout.setVisibility(View.GONE);
            normalProductLayout.setVisibility(View.GONE);
            modelProductLayout.setVisibility(View.VISIBLE);

            TextView loanTimes = helper.getView(R2.IdRes2.tv_loan_times_model_product_item);
            TextView hint = helper.getView(R2.IdRes2.tv_hint_model_product_item);
            TextView amount = helper.getView(R2.IdRes2.tv_amount_model_product_item);
            TextView term = helper.getView(R2.IdRes2.tv_term_model_product_item);

            // The model layout formats the amount with formatRupiah, while the normal layout uses
            // formatThousands. Either way, getSelectedAmount must not be null here.
            amount.setText(CurrencyFormatUtils.formatRupiah(productBean.getSelectedAmount().getLoanAmount()));
            term.setText(productBean.getDefaultTermDesc());

            int loanNumbers = productBean.getLoanSuccNum();

            if (loanNumbers > 0) {
                loanTimes.setVisibility(View.VISIBLE);

                // Counts above 999 pass the string 999+ in place of the number. For example, 1500
                // shows as 999+ and 42 shows as 42.
                if (loanNumbers > 999) {
                    loanTimes.setText(String.format(Messages.decode(""), "999+"));
                } else {
                    loanTimes.setText(String.format(Messages.decode(""), loanNumbers));
                }
            } else {
               loanTimes.setVisibility(View.GONE);
            }

            String modelHint = productBean.getHint();
            if (modelHint != null && !TextUtils.isEmpty(modelHint)) {
                hint.setVisibility(View.VISIBLE);
                hint.setText(HtmlCompat.fromHtml(modelHint, HtmlCompat.FROM_HTML_MODE_LEGACY));
            } else {
               hint.setVisibility(View.GONE);
            }

            Button apply = helper.getView(R2.IdRes2.btn_apply_model_product_item);
            Button cancel = helper.getView(R2.IdRes2.btn_cancel_model_product_item);

            // The countdown code below sets the apply button's enabled state again. While time
            // remains each tick enables it, and once time is up it is disabled, whatever value is
            // set here.
            boolean canApply = productBean.isCanApply();
            if (!canApply) {
                apply.setBackgroundResource(R2.DrawableRes2.bg_common_btn_cancel);
                apply.setEnabled(false);
            } else {
                apply.setBackgroundResource(R2.DrawableRes2.bg_common_btn_selector);
                apply.setEnabled(true);
            }

            // countdown for product
            long startTime = productBean.getStartTime() != null ? productBean.getStartTime() : 0;
            // A missing start or expire time counts as 0. The duration is expire minus start: for
            // example, start 1000 and expire 61000 give 60000 ms.
            long expireTime = productBean.getExpireTime() != null ? productBean.getExpireTime() : 0;
            long countDownMS = expireTime - startTime;
            // Each product counts down to one end, so a row bound again shows the time still left.
            Long countDownEnd = countDownEnds.get(productBean);
            if (countDownEnd == null) {
                // The end is fixed on the product's first bind from the elapsedRealtime clock, so
                // changes to the wall clock do not move it.
                countDownEnd = SystemClock.elapsedRealtime() + countDownMS;
                countDownEnds.put(productBean, countDownEnd);
            }
            // The time left is recomputed on every bind: an end at 500000 with the clock now at
            // 470000 leaves 30000 ms.
            countDownMS = countDownEnd - SystemClock.elapsedRealtime();

            // With zero or negative time left, no timer is started, the apply button is disabled
            // and the countdown text is emptied.
            if (countDownMS > 0) {
                // The timer ticks once a second and finishes at the time that is left.
                countDownTimer = new CountDownTimer(countDownMS, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The time left is split into hours, minutes and seconds: 3725000 ms gives
                        // 1 hour, 2 minutes and 5 seconds.
                        long hours = millisUntilFinished / 3600000;
                        long minutes = (millisUntilFinished % 3600000) / 60000;
                        long seconds = (millisUntilFinished % 60000) / 1000;
                        // The timer writes through the captured holder, so two live timers on one
                        // holder would both update the same views. That is why the old timer is
                        // cancelled on rebind.
                        helper.setEnabled(R2.IdRes2.btn_apply_model_product_item, true);
                        helper.setText(R2.IdRes2.tv_countdown_model_product_item,
                                String.format("", hours, minutes, seconds));
                        helper.setVisible(R2.IdRes2.tv_countdown_model_product_item, true);
                    }

                    @Override
                    public void onFinish() {
                        // On finish, the apply button is disabled, the countdown text is cleared
                        // and hidden, and the listener is told once for this product.
                        helper.setEnabled(R2.IdRes2.btn_apply_model_product_item, false);
                        helper.setText(R2.IdRes2.tv_countdown_model_product_item, "");
                        helper.setGone(R2.IdRes2.tv_countdown_model_product_item, true);
                        if (listener != null) {
                            listener.onCountdownFinished(productBean);
                        }
                    }
                };
                countDownTimer.start();
                // The timer is stored so that the next bind of this holder, or cancelCountDowns,
                // can stop it.
                countDownTimers.put(helper, countDownTimer);
            } else {
                helper.setEnabled(R2.IdRes2.btn_apply_model_product_item, false);
                helper.setText(R2.IdRes2.tv_countdown_model_product_item, "");
            }

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onCancel(productBean);
                    }
                }
            });

            apply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onModelApply(productBean);
                    }
                }
            });
        } else {
            waitCalcAmountLayout.setVisibility(View.GONE);
            newProductLayout.setVisibility(View.GONE);
            normalProductLayout.setVisibility(View.VISIBLE);
            modelProductLayout.setVisibility(View.GONE);

            Button apply = helper.getView(R2.IdRes2.btn_apply_product_item);
            TextView amount = helper.getView(R2.IdRes2.tv_amount_product_item);
            ImageView iv_amount = helper.getView(R2.IdRes2.iv_amount_product_item);
            TextView term = helper.getView(R2.IdRes2.tv_term_product_item);
            ImageView iv_term = helper.getView(R2.IdRes2.iv_term_product_item);
            TextView calculate = helper.getView(R2.IdRes2.tv_calculate_product_item);
            TextView loanTimes = helper.getView(R2.IdRes2.tv_loan_times_product_item);
            TextView hint = helper.getView(R2.IdRes2.tv_hint_product_item);

            LinearLayout levelUpLayout = helper.getView(R2.IdRes2.layout_level_up_product_item);
            TextView levelUpAmount = helper.getView(R2.IdRes2.tv_amount_level_up_product_item);
            TextView levelUpDiffAmount = helper.getView(R2.IdRes2.tv_amount_diff_level_up_product_item);
            TextView levelUpExpire = helper.getView(R2.IdRes2.tv_expire_level_up_product_item);

            // The normal layout reads getSelectedAmount and getSelectedTerm without checks, so
            // both must be set before the bean is bound.
            amount.setText(CurrencyFormatUtils.formatThousands(productBean.getSelectedAmount().getLoanAmount()));
            term.setText(productBean.getSelectedTerm().getTermDesc());

            List<Integer> amountList = productBean.getAllAmountList();
            // Each arrow icon is shown only when its list of choices exists and has at least one
            // entry.
            if(amountList == null || amountList.isEmpty()) {
                iv_amount.setVisibility(View.GONE);
            } else {
                iv_amount.setVisibility(View.VISIBLE);
            }
            List<LoanTermDesc> termList = productBean.getAllTermList();
            if (termList == null || termList.isEmpty()) {
                iv_term.setVisibility(View.GONE);
            } else {
                iv_term.setVisibility(View.VISIBLE);
            }

            int loanNumbers = productBean.getLoanSuccNum();
            if (loanNumbers > 0) {
                loanTimes.setVisibility(View.VISIBLE);
                if (loanNumbers > 999) {
                    loanTimes.setText(String.format(Messages.decode(""), "999+"));
                } else {
                    loanTimes.setText(String.format(Messages.decode(""), loanNumbers));
                }
            } else {
               loanTimes.setVisibility(View.GONE);
            }

            boolean canApply = productBean.isCanApply();
            if (!canApply) {
                apply.setBackgroundResource(R2.DrawableRes2.bg_common_btn_cancel);
                apply.setEnabled(false);
            } else {
                apply.setBackgroundResource(R2.DrawableRes2.bg_common_btn_selector);
                apply.setEnabled(true);
            }

            LoanHome.LevelUpInfo levelUpInfo = productBean.getLevelUpInfo();
            // The level-up block appears only when the info exists with a non-empty amount and
            // amount difference. The parsed amount gets a plus sign after it.
            if (levelUpInfo != null && !TextUtils.isEmpty(levelUpInfo.getAmount()) &&
                    !TextUtils.isEmpty(levelUpInfo.getAmountDiff())) {
                levelUpLayout.setVisibility(View.VISIBLE);
                String upAmount = CurrencyFormatUtils.parseRupiah(levelUpInfo.getAmount());
                levelUpAmount.setText(upAmount + "+");
                String upDiff = CurrencyFormatUtils.parseRupiah(levelUpInfo.getAmountDiff());
                levelUpDiffAmount.setText(upDiff);
                if (levelUpInfo.getDate() != null && !TextUtils.isEmpty(levelUpInfo.getDate())) {
                    levelUpExpire.setVisibility(View.VISIBLE);
                    levelUpExpire.setText(levelUpInfo.getDate());
                } else {
                    levelUpExpire.setVisibility(View.GONE);
                }
            } else {
                levelUpLayout.setVisibility(View.GONE);
            }
            String hintText = "";
            // The level-up title takes priority over the product hint. When both are set, only the
            // title is shown, and when neither is set the hint view is hidden.
            if (levelUpInfo != null && !TextUtils.isEmpty(levelUpInfo.getTitle())) {
                hintText = levelUpInfo.getTitle();
            } else if (!TextUtils.isEmpty(productBean.getHint())) {
                hintText = productBean.getHint();
            }
            if (!TextUtils.isEmpty(hintText)) {
                hint.setVisibility(View.VISIBLE);
                hint.setText(HtmlCompat.fromHtml(hintText, HtmlCompat.FROM_HTML_MODE_LEGACY));
            } else {
               hint.setVisibility(View.GONE);
            }

            apply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onApply(productBean);
                    }
                }
            });

            amount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // new amount dialog
                    List<Integer> amountList = productBean.getAllAmountList();
                    // The dialog opens with the current selected amount as its default value.
                    int defaultAmount = productBean.getSelectedAmount().getLoanAmount();
                    IntegerPickerDialog dialog = new IntegerPickerDialog(activity, amountList, defaultAmount);
                    dialog.build();
                    dialog.setCallback(new IntegerPickerDialog.IntegerPickerCallback() {
                        @Override
                        public void onValueConfirmed(int value) {
                            // when clicked ok in dialog
                            // try to find term loan at selected loan amount
                            // 1. for each term of product, get actual amount list of each term
                            // 2. find all term that loan amount == value, save in list
                            // 3. if filtered term list is not empty
                            //      3.1 try to find selected term in filtered term list
                            //           - found, take its amount equal to value
                            //           - not found, take the amount equal to value from the first filtered term
                            //      3.2 if selected term is not in filtered term list, select the longest term
                            List<LoanHome.LoanTerm> filteredTermList = new ArrayList<>();
                            // Each term that offers the picked amount is added once, because the
                            // inner loop breaks at its first match. getLoanAmountTerm is iterated
                            // without a null check.
                            for (LoanHome.LoanTerm term : productBean.getLoanAmountTerm()) {
                                List<LoanHome.ActualAmount> actualAmountList = term.getActualAmountList();
                                if (actualAmountList == null) continue;
                                for (LoanHome.ActualAmount actualAmount : actualAmountList) {
                                    if (actualAmount.getLoanAmount() == value) {
                                        filteredTermList.add(term);
                                        break;
                                    }
                                }
                            }
                            if (!filteredTermList.isEmpty()) {
                                Integer currentTerm = productBean.getSelectedTerm() != null ?
                                        productBean.getSelectedTerm().getTerm() : null;
                                LoanHome.ActualAmount actualAmount = null;
                                if (currentTerm != null) {
                                    for (LoanHome.LoanTerm filterTerm : filteredTermList) {
                                        if (filterTerm.getTerm() == currentTerm) {
                                            if (filterTerm.getActualAmountList() != null) {
                                                for (LoanHome.ActualAmount amount : filterTerm.getActualAmountList()) {
                                                    if (amount.getLoanAmount() == value) {
                                                        actualAmount = amount;
                                                        break;
                                                    }
                                                }
                                            }
                                            break;
                                        }
                                    }
                                }
                                // Example: the picked amount is 2000000, the current term 30 does
                                // not offer it, and terms 14 and 60 do. The amount entry comes
                                // from term 14, the first in list order, and the longest term, 60,
                                // becomes the selected term.
                                if (actualAmount == null) {
                                    // not found, take the amount from the first filtered term
                                    for (LoanHome.LoanTerm filterTerm : filteredTermList) {
                                        if (filterTerm.getActualAmountList() != null) {
                                            for (LoanHome.ActualAmount amount : filterTerm.getActualAmountList()) {
                                                if (amount.getLoanAmount() == value) {
                                                    actualAmount = amount;
                                                    break;
                                                }
                                            }
                                        }
                                        if (actualAmount != null) break;
                                    }
                                }
                                // Here actualAmount cannot be null, because every filtered term
                                // holds at least one entry equal to the picked value.
                                productBean.setSelectedAmount(actualAmount);
                                // found selected term
                                boolean found = false;
                                if (currentTerm != null) {
                                    for (LoanHome.LoanTerm filterTerm : filteredTermList) {
                                        if (filterTerm.getTerm() == currentTerm) {
                                            found = true;
                                            break;
                                        }
                                    }
                                }
                                // The current term is kept only if it offers the picked amount.
                                // Otherwise the longest offering term is chosen, and a null
                                // description becomes an empty string.
                                if (!found) {
                                    // not found, find the longest term
                                    LoanHome.LoanTerm loanTerm = null;
                                    for (LoanHome.LoanTerm filterTerm : filteredTermList) {
                                        if (loanTerm == null || filterTerm.getTerm() > loanTerm.getTerm()) {
                                            loanTerm = filterTerm;
                                        }
                                    }
                                    if (loanTerm != null) {
                                        productBean.setSelectedTerm(new LoanTermDesc(loanTerm.getTerm(),
                                                (loanTerm.getTermDesc() != null ? loanTerm.getTermDesc() : "")));
                                    }
                                }
                            }
                            // The list refreshes even when no term offers the value, in which case
                            // the selection is left unchanged.
                            notifyDataSetChanged();
                        }

                        @Override
                        public void onPickerDismissed(long startDialogTime, long endDialogTime, int actionDialogCount,
                                                      int defaultNum, int finalNum) {
                            // The dialog's timing and counts are forwarded for reporting. For
                            // example, a start of 1500 and an end of 4200 give a duration of 2700.
                            AmountSelection amountSelection = new AmountSelection();
                            amountSelection.setStartTime(startDialogTime);
                            amountSelection.setEndTime(endDialogTime);
                            amountSelection.setDuration(endDialogTime - startDialogTime);
                            amountSelection.setActionCnt(actionDialogCount);
                            amountSelection.setDefaultSelectNum(defaultNum);
                            amountSelection.setFinalSelectNum(finalNum);
                            if (listener != null) {
                                listener.onAmountSelected(amountSelection);
                            }
                        }
                    });
                    dialog.show();
                }
            });

            term.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // new term dialog
                    List<LoanTermDesc> termList = productBean.getAllTermList();
                    TermDialog dialog = new TermDialog(activity, termList, productBean.getSelectedTerm().getTerm());
                    dialog.build();
                    dialog.setCallback(new TermDialog.TermPickerCallback() {
                        @Override
                        public void onTermConfirmed(LoanTermDesc value) {
                            // when clicked ok in dialog
                            int loanAmount = productBean.getSelectedAmount().getLoanAmount();
                            List<LoanHome.ActualAmount> amountList = new ArrayList<>();
                            for (LoanHome.LoanTerm term : productBean.getLoanAmountTerm()) {
                                // Only the first term whose number matches the picked term is
                                // used.
                                if (term.getTerm() == value.getTerm()) {
                                    if (term.getActualAmountList() != null)
                                        amountList = term.getActualAmountList();
                                    break;
                                }
                            }
                            // If the picked term is not found or has no amounts, neither the term
                            // nor the amount changes.
                            if (amountList != null && !amountList.isEmpty()) {
                                // try to find selected amount in new selected term
                                LoanHome.ActualAmount actualAmount = null;
                                for (LoanHome.ActualAmount amount : amountList) {
                                    if (amount.getLoanAmount() == loanAmount) {
                                        actualAmount = amount;
                                        break;
                                    }
                                }
                                if (actualAmount == null) {
                                    // not found, select the largest amount
                                    for (LoanHome.ActualAmount amount : amountList) {
                                        if (actualAmount == null || amount.getLoanAmount() > actualAmount.getLoanAmount()) {
                                            actualAmount = amount;
                                        }
                                    }
                                }
                                // The term and the amount are set together, so the selected amount
                                // always comes from the selected term's list.
                                productBean.setSelectedTerm(value);
                                productBean.setSelectedAmount(actualAmount);
                            }
                            notifyDataSetChanged();
                        }

                        @Override
                        public void onDismissed(long startDialogTime, long endDialogTime, int actionDialogCount,
                                                      int defaultNum, int finalNum) {
                            // This mirrors the amount dialog's report, so duration is end minus
                            // start.
                            TermSelection termSelection = new TermSelection();
                            termSelection.setStartTime(startDialogTime);
                            termSelection.setEndTime(endDialogTime);
                            termSelection.setDuration(endDialogTime - startDialogTime);
                            termSelection.setActionCnt(actionDialogCount);
                            termSelection.setDefaultSelectNum(defaultNum);
                            termSelection.setFinalSelectNum(finalNum);
                            if (listener != null) {
                                listener.onTermSelected(termSelection);
                            }
                        }
                    });
                    dialog.show();
                }
            });

            calculate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // The calculate link only forwards the bean; any calculation happens in
                        // the listener.
                        listener.onCalculate(productBean);
                    }
                }
            });
        }
    }

    /**
     * A null listener is allowed, since every call site checks for it before calling.
     */
    public void setListener(ProductListener listener) {
        this.listener = listener;
    }

    public interface ProductListener {
        void onApply(LoanHome.ProductInfoBean productBean);
        void onAmountSelected(AmountSelection amountSelection);
        void onTermSelected(TermSelection termSelection);
        void onCalculate(LoanHome.ProductInfoBean productBean);
        void onModelApply(LoanHome.ProductInfoBean productBean);
        void onCountdownFinished(LoanHome.ProductInfoBean productBean);
        void onCancel(LoanHome.ProductInfoBean productBean);
    }

    /** Stops every row's countdown, when the list is replaced or its screen is gone. */
    public void cancelCountDowns() {
        // Only the timers are cleared. End times stay in countDownEnds, so binding the same
        // product again resumes from its first end rather than restarting.
        for (CountDownTimer countDownTimer : countDownTimers.values()) {
            countDownTimer.cancel();
        }
        countDownTimers.clear();
    }
}
