/*
 * Runs the loan home tab. It asks controller singletons for home data, banner ads, a risk coupon,
 * the message count and survey state, then fills the product, order, locked-product, partner and
 * cross-flow lists from the answers. The nested subscriber is registered in onViewCreated and
 * unregistered in onDestroyView. It receives each result object and calls back into this instance,
 * so a request and its answer are split across two methods. Each home load resets the lists,
 * starts follow-up requests and may open one of several dialogs. Taps and dialog sessions are
 * collected and handed to BehaviorRecorder at load, apply and repay points.
 */
package com.talmevan.android.ui.main;

import app.behavior.AmountSelection;
import app.behavior.RepaymentTest;
import app.behavior.TermSelection;
import app.bridge.ActionListener;
import app.bridge.ProgressCallback;
import app.listener.ItemClickListener;
import messages.StringDecoder;
import app.loan.model.AdsenseListResult;
import app.loan.model.CodeMsgBean;
import app.loan.model.CodeMsgResult2;
import app.loan.model.CountedStatusResult;
import app.loan.model.LoanHomeResult;
import app.loan.model.MessageListResult;
import app.loan.model.NullableMsgResult;
import app.loan.model.ProductCalcDetailResult;
import app.loan.model.ProductInfoResult;
import app.loan.model.RiskCouponResult;
import app.loan.model.SimpleErrorResult;
import app.loan.model.SurveyHomeResponse;
import app.loan.model.SurveyHomeResult;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talmevan.android.R2;
import com.talmevan.android.base.StatefulFragment;
import com.talmevan.android.bean.account.RiskCoupon;
import com.talmevan.android.bean.cfg.UserAdsenseInfoList;
import com.talmevan.android.bean.loan.LoanHome;
import com.talmevan.android.bean.loan.LoanSurvey;
import com.talmevan.android.bean.loan.LoanSurveyHome;
import com.talmevan.android.bean.loan.ProductCalcLevel;
import com.talmevan.android.controller.AccountController;
import com.talmevan.android.controller.AppController;
import com.talmevan.android.controller.AuthStepController;
import com.talmevan.android.controller.EventController;
import com.talmevan.android.controller.LoanController;
import com.talmevan.android.controller.LoanController2;
import com.talmevan.android.data.UserStore;
import com.talmevan.android.data.room.BehaviorRecorder;
import com.talmevan.android.event.EventLoanCanApply;
import com.talmevan.android.http.AppConstants;
import com.talmevan.android.ui.adapter.CrossProductAdapter;
import com.talmevan.android.ui.adapter.LoanAdapter;
import com.talmevan.android.ui.adapter.LockProductAdapter;
import com.talmevan.android.ui.adapter.ProductListAdapter;
import com.talmevan.android.ui.adapter.StoreListAdapter;
import com.talmevan.android.ui.elesign.ESignWebActivity;
import com.talmevan.android.ui.loan.ApplyPreviewActivity;
import com.talmevan.android.ui.loan.EmergencyContactListActivity;
import com.talmevan.android.ui.loan.MessageApproveListActivity;
import com.talmevan.android.ui.loan.ProductCalcLevelActivity;
import com.talmevan.android.ui.loan.bank.BankCardActivity;
import com.talmevan.android.ui.message.MessageListActivity;
import com.talmevan.android.ui.repay.RepayPlanV2Activity;
import com.talmevan.android.ui.web.CommonWebViewActivity;
import com.talmevan.android.util.ActivityStack;
import com.talmevan.android.util.AdsenseNavigator;
import com.talmevan.android.util.AppPreferences;
import com.talmevan.android.util.AppUiUtils;
import com.talmevan.android.util.CacheKeys;
import com.talmevan.android.util.CurrencyFormatUtils;
import com.talmevan.android.util.ImageLoaderUtils;
import com.talmevan.android.util.TimeUtils;
import com.talmevan.android.util.ToastUtils2;
import com.talmevan.android.view.dialog.AdjustedCalculateDialog;
import com.talmevan.android.view.dialog.ESignDialog;
import com.talmevan.android.view.dialog.OtpDialog;
import com.talmevan.android.view.dialog.PolicyWebDialog;
import com.talmevan.android.view.dialog.SurveyHomeDialog;
import com.talmevan.android.view.dialog.SurveyTipsDialog;
import com.talmevan.android.view.dialog.SyncInfoDialog;
import com.talmevan.android.view.dialog.UnsubscribeRepeatDialog;
import com.talmevan.android.view.dialog.WarnNoticeDialog;
import com.talmevan.android.view.dialog.WebPreviewDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The state values passed to StatefulFragment.setState are 0 when a reload starts, 1 once home
 * data arrives, and 3 when the data is null or the request fails; onRetry leads back into the same
 * reload.
 */
public class HomeFragment extends StatefulFragment {
    private TextView tvPrivacy;
    private TextView tipsText;
    private Button applyButton;
    private TextView hoursView, minutesView, secondsView, virtualAmountText, productHint;
    private TextView riskCouponAmount, prohibitHint;
    private CheckBox agreementCheck;
    private LinearLayout riskCouponLayout;
    private LinearLayout virtualAmountLayout;
    private LinearLayout agreementLayout;
    private LinearLayout prohibitLayout;
    private LinearLayout lockBannerLayout;
    private RecyclerView productListView;
    private RecyclerView orderListView;
    private RecyclerView lockProductListView;
    private RecyclerView storeListView;
    private RecyclerView crossListView;
    private BGABanner bannerList;
    private ImageView defaultBanner;
    private FrameLayout messageLayout;
    private ProductListAdapter productAdapter;
    private LoanAdapter loanAdapter;
    private LockProductAdapter lockAdapter;
    private StoreListAdapter partnerAdapter;
    private CrossProductAdapter crossAdapter;
    private NestedScrollView scrollView;
    private NestedScrollView reloanScrollView;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Drives the risk coupon timer. startCountdown replaces it on every showRiskCoupon, and
     * onDestroyView cancels it so ticks stop writing to views that are gone.
     */
    private CountDownTimer countDownTimer;
    /**
     * Kept between home loads so a reload while the sync dialog is still up does not stack a
     * second one; the confirm handler clears it.
     */
    private SyncInfoDialog syncDialog;
    private HomeEventSubscriber eventSubscriber;

    /**
     * The last home data passed to updateLoanHome, null before the first answer or after a null
     * one. The apply button, product hint, adjust dialog, risk coupon and visibility logic all
     * read it.
     */
    private LoanHome loanHome;
    /**
     * reloan, prohibitInfo and showMaskPage are copied from each non-null home load, and here only
     * updateViewVisibility reads them to choose which panel to show.
     */
    private boolean reloan = false;
    private LoanHome.ProhibitInfo prohibitInfo = null;
    private View messagePoint;
    private boolean showMaskPage = false;

    /**
     * Set from the home data on each load; startLevelRefresh polls calc levels only while it is
     * true.
     */
    private boolean needRefreshLevel = false;

    private boolean refreshFlag = false;
    /**
     * Non-null only while calc-level polling is scheduled. stopLevelRefresh sets it back to null,
     * and reportRefreshProducts checks it so a run that is already under way after a stop sends
     * nothing.
     */
    private ScheduledExecutorService refreshExecutor = null;

    /**
     * pageStartTime and clickCount make up one viewing session; onVisibilityChanged resets both,
     * and every BehaviorRecorder call reports them.
     */
    private long pageStartTime = TimeUtils.nowSeconds();
    private int clickCount = 0;
    /**
     * These three lists only grow. This class never clears them and passes them whole to every
     * recordRepaymentTests call, so later reports include earlier entries.
     */
    private List<RepaymentTest> dialogRecords = new ArrayList<>();
    private List<AmountSelection> clickBehaviors = new ArrayList<>();
    private List<TermSelection> exposureBehaviors = new ArrayList<>();
    /**
     * Recomputed on each non-null home load and zeroed on a null one. loanCount counts products
     * plus orders and productCount counts products alone.
     */
    private int loanCount = 0;
    private int productCount = 0;
    /**
     * Makes the cross-flow exposure events fire once per fragment instance, even though every
     * reload passes the same list again.
     */
    private boolean crossFlowReported = false;

    /**
     * The retry action of the error state runs the same full reload as pull-to-refresh.
     */
    @Override
    protected void onRetry() {
        reloadHomeData();
    }


    /**
     * Static, with an explicit reference to the fragment, so every handler reaches views and state
     * through that field. The handlers touch views, so delivery must stop in onDestroyView, where
     * unregister is called.
     */
    private static final class HomeEventSubscriber extends com.talmevan.android.base.init.content.notify.EventSubscriber {
        private final HomeFragment fragment;

        private HomeEventSubscriber(HomeFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * The loading indicator is dismissed first in both branches; handleCanApply may show it
         * again for the commit request.
         */
        public void onCanApplyEvent(EventLoanCanApply event) {
            fragment.activity.dismissLoading();
            if (event.getCode() == 0) {
                fragment.handleCanApply(event);
            } else {
                ToastUtils2.showToast(event.getMsg());
            }
        }

        /**
         * A failed survey answer is ignored, so no survey prompt appears.
         */
        public void onSurveyEvent(SurveyHomeResult event) {
            if (event.getCode() == 0) {
                fragment.showPopSurvey(event.getSurveyHome());
            }
        }

        /**
         * There is no code check here. A null or empty list makes showBanner fall back to the
         * default image.
         */
        public void onAdsenseEvent(AdsenseListResult event) {
            fragment.activity.dismissLoading();
            fragment.showBanner(event.adsenseInfoList);
        }

        /**
         * The error state (3) brings up the retry path. On success the LoanHome may still be null,
         * and updateLoanHome handles that case as an error as well.
         */
        public void onLoanHomeEvent(LoanHomeResult event) {
            if (event.getCode() == 0) {
                fragment.updateLoanHome(event.getLoanHome());
            } else {
                fragment.setState(3);
                ToastUtils2.showToast(event.getMsg());
            }
        }

        /**
         * Answers the cancel request sent from the order list (handleOrderContinue). On success
         * the whole home is reloaded so that the order list drops or updates the cancelled order.
         */
        public void onOrderCancelEvent(CodeMsgBean event) {
            fragment.activity.dismissLoading();
            if (event.getCode() == 0) {
                ToastUtils2.showToast("Pesanan sudah dibatalkan.");
                fragment.reloadData();
            } else {
                ToastUtils2.showToast(event.getMsg());
            }
        }

        public void onRefreshEvent(CodeMsgResult2 event) {
            fragment.activity.dismissLoading();
            if (event.getCode() == 0) {
                fragment.reloadData();
            } else {
                ToastUtils2.showToast(event.getMsg());
            }
        }

        /**
         * Answers confirmLoanAsync, which is sent for orders in lending status 4. A reload then
         * shows the new order state.
         */
        public void onConfirmLoanEvent(NullableMsgResult event) {
            fragment.activity.dismissLoading();
            if (event.getCode() == 0) {
                fragment.reloadData();
            } else {
                ToastUtils2.showToast(event.getMsg());
            }
        }

        /**
         * Pairs with reloadHomeData: a logged-in reload calls fetchUserStatusById(19999), and an
         * answer whose count is 19999 is that request's, so the home data is loaded next. Any
         * other count returns false and is left alone.
         */
        public boolean onRefreshLevelEvent(CountedStatusResult event) {
            if (event.count == 19999) {
                LoanController.instance.loadLoanHomeAsync();
                return true;
            }
            return false;
        }

        /**
         * On success it stores the unsubscribe status as true; otherwise it shows the server's
         * error text.
         */
        public void onVerifyEvent(SimpleErrorResult event) {
            fragment.activity.dismissLoading();
            if (event.errorCode == 0) {
                AppPreferences.getInstance().saveUnsubscribeStatus(true);
            } else {
                ToastUtils2.showToast(event.errorMessage);
            }
        }

        public void onProductEvent(ProductInfoResult event) {
            // The Loan tab's own asks always attach the product; an answer without one is another
            // screen's (the steps list's, the contacts', ...), which that screen handles.
            if (event.getProductInfo() == null) {
                return;
            }
            fragment.activity.dismissLoading();
            if (event.getCode() == 0) {
                fragment.handleProductClick(event.getProductIdTerm(), event.getProductInfo());
            } else {
                ToastUtils2.showToast(event.getMsg());
            }
        }

        /**
         * Only a successful answer changes the dot; otherwise the dot keeps its last visibility.
         */
        public void onCouponCountEvent(MessageListResult event) {
            if (event.status == 0) {
                int count = event.messageList.getCount();
                fragment.setMessagePointVisible(count);
            }
        }

        /**
         * A level answer decides whether calc-level polling keeps running (see checkCalcLevel).
         */
        public void onLevelEvent(ProductCalcDetailResult event) {
            if (event.getCode() == 0) {
                fragment.checkCalcLevel(event.getCalcLevel());
            }
        }

        /**
         * A failed answer leaves the coupon banner hidden, because hideRiskCoupon hid it before
         * the request went out.
         */
        public void onCouponEvent(RiskCouponResult event) {
            if (event.code == 0) {
                fragment.showRiskCoupon(event.riskCoupon);
            }
        }

        public void onNoopEvent(SurveyHomeResponse event) {
            // Intentionally left blank
        }
    }

    /**
     * Tapping the coupon banner applies for the product the coupon belongs to.
     */
    private void onRiskCouponClick(RiskCoupon riskCoupon, View v) {
        applyRiskCoupon(riskCoupon);
    }

    /**
     * The dialog's cancel button keeps the account: it closes the dialog, shows loading and asks
     * the server to cancel the unsubscribe.
     */
    private void onDestroyKeepClick(UnsubscribeRepeatDialog dialog, View v) {
        dialog.dismiss();
        activity.showLoading();
        AccountController.getInstance().cancelUnsubscribeAsync();
    }

    /**
     * The dialog's commit button records a login and sends the user to the login page.
     */
    private void onDestroyLogoutClick(UnsubscribeRepeatDialog dialog, View v) {
        dialog.dismiss();
        UserStore.getInstance().recordLogin();
        startLoginPage();
    }

    /**
     * The subscriber is registered before any request can start, so answers to requests made from
     * this view reach this instance.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        eventSubscriber = new HomeEventSubscriber(this);
        eventSubscriber.register();
        // The content layout is set before the lookups below, which read views from the given
        // root.
        setContentLayout(R2.LayoutRes2.fragment_loan);

        messageLayout = view.findViewById(R2.IdRes2.layout_home_message);

        refreshLayout = view.findViewById(R2.IdRes2.refreshLayout);
        productListView = view.findViewById(R2.IdRes2.productListView);
        crossListView = view.findViewById(R2.IdRes2.crossListView);
        orderListView = view.findViewById(R2.IdRes2.orderListView);
        lockProductListView = view.findViewById(R2.IdRes2.lockProductListView);
        lockBannerLayout = view.findViewById(R2.IdRes2.layoutLockBannerProductListView);
        storeListView = view.findViewById(R2.IdRes2.storeListView);
        riskCouponLayout = view.findViewById(R2.IdRes2.layout_home_risk_coupon);
        riskCouponAmount = view.findViewById(R2.IdRes2.tv_home_risk_coupon_amount);
        hoursView = view.findViewById(R2.IdRes2.tv_home_hours_risk_coupon);
        minutesView = view.findViewById(R2.IdRes2.tv_home_minutes_risk_coupon);
        secondsView = view.findViewById(R2.IdRes2.tv_home_second_risk_coupon);
        messagePoint = view.findViewById(R2.IdRes2.layout_home_message_point);
        scrollView = view.findViewById(R2.IdRes2.loan_home_scroll_view);
        applyButton = view.findViewById(R2.IdRes2.loan_apply);
        tipsText = view.findViewById(R2.IdRes2.text_warn_home);
        virtualAmountLayout = view.findViewById(R2.IdRes2.layout_virtual_amount);
        prohibitLayout = view.findViewById(R2.IdRes2.layout_order_prohibit);
        prohibitHint = view.findViewById(R2.IdRes2.text_hint_order_prohibit);
        virtualAmountText = view.findViewById(R2.IdRes2.tv_virtual_amount);
        productHint = view.findViewById(R2.IdRes2.tv_hint_product);
        agreementLayout = view.findViewById(R2.IdRes2.layout_agreement);

        agreementCheck = view.findViewById(R2.IdRes2.cb_login_check_agreement);
        tvPrivacy = view.findViewById(R2.IdRes2.tv_privacy);
        reloanScrollView = view.findViewById(R2.IdRes2.layout_home_reloan);

        bannerList = view.findViewById(R2.IdRes2.banner_list);
        defaultBanner = view.findViewById(R2.IdRes2.dc_view);
        // If any of the five lists is missing, setup stops here and leaves adapters, listeners and
        // the initial visibility unset.
        if (productListView == null ||
            crossListView == null ||
            orderListView == null ||
            lockProductListView == null ||
            storeListView == null) {
            return;
        }

        initAdapters();
        initListeners();
        updateViewVisibility();
    }

    /**
     * Unregisters first so no late answer touches views being torn down, then cancels the coupon
     * countdown and the product adapter's countdowns.
     */
    @Override
    public void onDestroyView() {
        eventSubscriber.unregister();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (productAdapter != null) {
            productAdapter.cancelCountDowns();
        }
        super.onDestroyView();
    }



    /**
     * Builds a fresh set of adapters before attaching listeners, so the listeners below go on the
     * adapters now shown by the lists.
     */
    private void initListeners() {
        if (!isAdded()) return;
        initAdapters();
        messageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AppController.getInstance().isLoggedIn()) {
                    startLoginPage();
                    return;
                }
                Activity activity = getActivity();
                if (activity == null || activity.isFinishing()) return;
                activity.startActivity(MessageListActivity.createIntent(activity));
            }
        });

        // The box starts ticked only when isAuthPassedG is false. When it is true the box starts
        // unticked and must be ticked through the policy dialog.
        agreementCheck.setChecked(!AppPreferences.getInstance().isAuthPassedG());
        // INVISIBLE rather than GONE keeps the tip's space in the layout when tips are switched
        // off.
        if (CacheKeys.getRiskTipInfo().isTipsSwitch()) {
            tipsText.setVisibility(View.VISIBLE);
            tipsText.setText(CacheKeys.getRiskTipInfo().getTip());
        } else {
            tipsText.setVisibility(View.INVISIBLE);
        }

        // Scrolling down (scrollY rising) animates the floating ad with true and scrolling up with
        // false; an unchanged offset makes no call. The cast requires the host activity to be
        // MainActivity.
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY > oldScrollY) {
                    ((MainActivity) requireActivity()).animateFloatAd(true);
                }
                if (scrollY < oldScrollY) {
                    ((MainActivity) requireActivity()).animateFloatAd(false);
                }
            }
        });

        agreementCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When isAuthPassedG is true, a tick is undone at once and the policy dialog
                // opens; only its confirm button sets the box, through setAgreementChecked(true).
                if (AppPreferences.getInstance().isAuthPassedG() && agreementCheck.isChecked()) {
                    showPrivacyDialog();
                    agreementCheck.setChecked(false);
                }
            }
        });

        tipsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any tap on the tip opens the warning notice dialog.
                increaseClickCount();
                showQuitDialog();
            }
        });
        // The checks run in order: the agreement must be ticked if shown (otherwise it shakes),
        // then the event is reported, then the login is checked, and finally the first listed
        // product is applied with isAgainModel 0.
        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                increaseClickCount();

                if (agreementLayout.getVisibility() == View.VISIBLE && !agreementCheck.isChecked()) {
                    AppUiUtils.shakeView(agreementLayout);
                    return;
                }

                EventController.INSTANCE.reportEvent(EventController.eventHomeEvent);   //埋点
                if (!AppController.getInstance().isLoggedIn()) {
                    startLoginPage();
                    return;
                }

                // With no home data or an empty product list, the tap is counted and reported but
                // does nothing else.
                if (loanHome == null ||
                    loanHome.getProductList() == null ||
                    loanHome.getProductList().isEmpty()) {
                    return;
                }

                LoanHome.ProductInfoBean productInfoBean = loanHome.getProductList().get(0);
                if (productInfoBean == null) {
                    return;
                }

                onProductApply(productInfoBean, 0);
            }
        });

        // The item's location URL is wrapped in an adsense info object so that the shared adsense
        // navigator opens it like a banner link.
        crossAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (!isAdded() || getActivity() == null) {
                    return;
                }

                LoanHome.CrossSystemFlowInfoBean item = (LoanHome.CrossSystemFlowInfoBean) adapter.getItem(position);
                UserAdsenseInfoList.UserAdsenseInfo info = new UserAdsenseInfoList.UserAdsenseInfo();
                info.setUrl(item.getLocationUrl());
                AdsenseNavigator.handleAdsenseClick(getActivity(), info);
                EventController.INSTANCE.reportEventWithCode(EventController.crossSystemFlowClickEvent, item.getId());
            }
        });

        // onApply and onModelApply differ only in isAgainModel (0 or 1), which applyProduct stores
        // on the product through setModelDenied.
        productAdapter.setListener(new ProductListAdapter.ProductListener() {
            @Override
            public void onApply(LoanHome.ProductInfoBean item) {
                onProductApply(item, 0);
            }

            @Override
            public void onModelApply(LoanHome.ProductInfoBean item) {
                onProductApply(item, 1);
            }

            @Override
            public void onCountdownFinished(LoanHome.ProductInfoBean item) {
                // When a product countdown ends, the whole home is reloaded so the product state
                // comes from the server again.
                reloadData();
            }

            @Override
            public void onCalculate(LoanHome.ProductInfoBean item) {
                increaseClickCount();
                if (!isAdded() || getActivity() == null) {
                    return;
                }
                // Logged-out users go to the mobile check page instead of the calculation dialog.
                if (AppController.getInstance().isLoggedIn()) {
                    EventController.INSTANCE.reportEvent(EventController.applyCalc2ClickedEvent);
                    showCountdownDialog(item);
                } else {
                    getActivity().startActivity(
                            ActivityStack.createMobileCheckIntent(getActivity())
                    );
                }
            }

            @Override
            public void onCancel(LoanHome.ProductInfoBean item) {
                // Sends a cancel-model-denied request for the item's pid, behind a loading
                // indicator.
                openProductDetail(item);
            }

            // Amount and term picks are stored for the behavior report and do not change the page.
            @Override
            public void onAmountSelected(AmountSelection behavior) {
                clickBehaviors.add(behavior);
            }

            @Override
            public void onTermSelected(TermSelection behavior) {
                exposureBehaviors.add(behavior);
            }
        });
        loanAdapter.setListener(new LoanAdapter.LoanActionListener() {
            @Override
            public void onCancelClick(LoanHome.LoanInfoBean item) {
                increaseClickCount();
                String orderNo = item.getOrderNo();
                handleOrderContinue(orderNo);
            }

            // Routes by lending status. Status 3 opens signing, by signIndex: 1 is the web page, 3
            // is the OTP dialog, and any other value is the sign dialog. Status 4 confirms the
            // loan, status 5 refills the bank card, and every other status opens the repayment
            // plan.
            @Override
            public void onRepayClick(LoanHome.LoanInfoBean item) {
                increaseClickCount();
                int signIndex;
                String orderNo;
                String signPagePath;

                int lendingStatus = item.isLending();
                if (lendingStatus == 3) {
                    signIndex = item.getSignIndex();
                    signPagePath = item.getSignPagePath();
                    orderNo = item.getOrderNo();
                    // Behavior is recorded before the path check, so a status-3 item without a
                    // sign page path is still reported even though nothing opens.
                    BehaviorRecorder.getInstance().recordRepaymentTests(pageStartTime, dialogRecords, clickBehaviors, exposureBehaviors, loanCount, productCount, clickCount, 1);
                    if (signPagePath == null || signPagePath.isEmpty()) {
                        return;
                    }
                    if (1 == signIndex) {
                        startActivity(ESignWebActivity.createIntent(requireActivity(), signPagePath, ""));
                    } else {
                        if (3 == signIndex) {
                            int otpVerifyType = item.getOtpVerifyType();
                            openOtpDialog(signPagePath, orderNo, otpVerifyType);
                        } else {
                            openSignDialog(signPagePath, orderNo);
                        }
                    }
                } else if (lendingStatus == 4) {
                    BehaviorRecorder.getInstance().recordRepaymentTests(pageStartTime, dialogRecords, clickBehaviors, exposureBehaviors, loanCount, productCount, clickCount, 1);
                    activity.showLoading();
                    LoanController.instance.confirmLoanAsync(item.getOrderNo());
                } else if (lendingStatus == 5) {
                    BehaviorRecorder.getInstance().recordRepaymentTests(pageStartTime, dialogRecords, clickBehaviors, exposureBehaviors, loanCount, productCount, clickCount, 1);
                    startActivity(BankCardActivity.createRefillIntent(activity, "1", item.getProductIdTerm()));
                } else {
                    BehaviorRecorder.getInstance().recordRepaymentTests(pageStartTime, dialogRecords, clickBehaviors, exposureBehaviors, loanCount, productCount, clickCount, 1);
                    startActivity(RepayPlanV2Activity.createIntent(activity, item.getOrderNo()));
                }
            }
        });
        tvPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                increaseClickCount();
                showPrivacyDialog();
            }
        });
        // Pull-to-refresh runs the full reload; updateLoanHome turns the spinner off when the
        // answer comes.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                increaseClickCount();
                reloadHomeData();
            }
        });
    }

    /**
     * Checks for null because it may be called before onViewCreated has looked up the checkbox.
     */
    public void setAgreementChecked(boolean isCheck) {
        if (agreementCheck != null) {
            agreementCheck.setChecked(isCheck);
        }
    }

    /**
     * The home data is put in the arguments as a Serializable under "bundle_data".
     */
    public static HomeFragment newInstance(@Nullable LoanHome loanHome) {
        HomeFragment mainFragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putSerializable("bundle_data", loanHome);
        mainFragment.setArguments(args);
        return mainFragment;
    }

    /**
     * Only the confirm button ticks the agreement; cancelling or closing leaves it as it was.
     */
    private void showPrivacyDialog() {
        PolicyWebDialog mWebDialog = new PolicyWebDialog(requireActivity(),
                "", AppConstants.userServiceUrl, true,
                new PolicyWebDialog.PolicyCallback() {
                    @Override
                    public void onConfirm() {
                        increaseClickCount();
                        EventController.INSTANCE.reportEvent(EventController.termsClickedEvent);
                        setAgreementChecked(true);
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onClosed(long dialogStartTime, long dialogEndTime, int clickCount) {

                    }
                });

        mWebDialog.create();
        mWebDialog.show();
    }

    /**
     * Requests adsense slot 4; onAdsenseEvent receives the answer and passes it to showBanner.
     */
    private void selectHomeTab() {
        AppController.getInstance().fetchAdsenseInfo(4);
    }

    /**
     * Logged in, the home load is chained behind the status request tagged 19999 (see
     * onRefreshLevelEvent); logged out, the home data is loaded directly.
     */
    private void reloadHomeData() {
        setState(0);
        increaseClickCount();
        if (AppController.getInstance().isLoggedIn()) {
            AppController.getInstance().fetchUserStatusById(19999);
        } else {
            LoanController.instance.loadLoanHomeAsync();
        }
    }

    public final void reloadData() {
        reloadHomeData();
    }

    /**
     * Logged-out users never see the dot; for logged-in users the count comes back through
     * onCouponCountEvent.
     */
    private void updateMessagePoint() {
        if (!AppController.getInstance().isLoggedIn()) {
            messagePoint.setVisibility(View.GONE);
            return;
        }
        AccountController.getInstance().loadMessageListAsync();
    }

    /**
     * Hides any coupon from an earlier load first; a logged-in user then gets a new request, and
     * showRiskCoupon reveals the banner only when the answer carries a coupon.
     */
    private void hideRiskCoupon() {
        riskCouponLayout.setVisibility(View.GONE);
        if (AppController.getInstance().isLoggedIn()) {
            AppController.getInstance().fetchRiskCoupon("");
        }
    }

    /**
     * Despite its name it requests the survey home data; onSurveyEvent passes the answer to
     * showPopSurvey.
     */
    private void checkPendingOrders() {
        if (AppController.getInstance().isLoggedIn()) {
            LoanController.instance.loadLoanSurveyHomeAsync();
        }
    }

    private void showPopSurvey(@Nullable LoanSurveyHome survey) {
        if (survey == null) {
            return;
        }
        // The prompt appears only when isPopSurvey returns exactly 100.
        boolean isShow = 100 == survey.isPopSurvey();
        Activity activity = getActivity();
        if (activity == null || activity.isDestroyed() || !isShow) {
            return;
        }
        SurveyTipsDialog tipsDialog = new SurveyTipsDialog(activity);
        tipsDialog.build();
        tipsDialog.setListener(new SurveyTipsDialog.SurveyTipsListener() {
            @Override
            public void onCancel() {
                tipsDialog.dismiss();
                showSurveyDialog(survey);
            }

            @Override
            public void onConfirm() {
                tipsDialog.dismiss();
                // Confirming submits a fixed reason with index 999 and text from StringDecoder,
                // with no reason list shown.
                LoanSurvey.SurveyReason item = new LoanSurvey.SurveyReason();
                item.setIndex(999);
                item.setText(StringDecoder.decode(""));
                submitSurveyReason(item);
            }
        });
        tipsDialog.setSurvey(survey);
        tipsDialog.show();
    }

    /**
     * Every visibility change, in either direction, stops calc-level polling and starts a new
     * session; polling resumes only on the next home load.
     */
    @Override
    public void onVisibilityChanged(boolean isVisibleToUser, boolean isHappenedInSetUserVisibleHintMethod) {
        stopLevelRefresh();
        pageStartTime = TimeUtils.nowSeconds();
        clickCount = 0;
    }

    /**
     * Runs after each home answer. It stores the data, refreshes every list and panel, then starts
     * the follow-up requests. The order of the calls matters, because updateViewVisibility reads
     * the fields this method sets.
     */
    private void updateLoanHome(@Nullable LoanHome loanHome) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        this.loanHome = loanHome;
        // Any earlier polling stops before the new data decides whether to start it again.
        stopLevelRefresh();
        // The agreement row appears only for logged-out users, who also lose the product hint.
        if (AppController.getInstance().isLoggedIn()) {
            agreementLayout.setVisibility(View.GONE);
        } else {
            agreementLayout.setVisibility(View.VISIBLE);
            productHint.setVisibility(View.GONE);
        }
        if (this.loanHome == null) {
            loanCount = 0;
            productCount = 0;
            setState(3);
        } else {
            setState(1);
            prohibitInfo = loanHome.getProhibitInfo();
            reloan = loanHome.getReloan();
            showMaskPage = loanHome.getShowMaskPage();
            AppPreferences.getInstance().saveNewRegPage(loanHome.isRedirectNewRegPage());
            ArrayList<LoanHome.ProductInfoBean> products = loanHome.getProductList();
            ArrayList<LoanHome.LoanInfoBean> orders = loanHome.getLoanList();
            ArrayList<LoanHome.ProductInfoBean> lockProducts = loanHome.getLockProductList();
            ArrayList<LoanHome.CrossSystemFlowInfoBean> crosses = loanHome.getCrossSystemFlow();
            // The exposure event fires once per cross-flow item on the first non-empty list; later
            // reloads send none.
            if (!crossFlowReported && crosses != null && !crosses.isEmpty()) {
                for (int i = 0; i < crosses.size(); i++) {
                    LoanHome.CrossSystemFlowInfoBean bean = crosses.get(i);
                    EventController.INSTANCE.reportEventWithCode(EventController.crossSystemFlowExplodeEvent, bean.getId());
                }
                crossFlowReported = true;
            }
            crossAdapter.setList(crosses);
            // The old product countdowns are cancelled before the list is replaced, so timers
            // bound to old items stop.
            productAdapter.cancelCountDowns();
            productAdapter.setList(products);
            loanAdapter.setList(orders);
            lockAdapter.setList(lockProducts);
            if (lockProducts == null || lockProducts.isEmpty()) {
                lockProductListView.setVisibility(View.GONE);
                lockBannerLayout.setVisibility(View.GONE);
            } else {
                lockProductListView.setVisibility(View.VISIBLE);
                lockBannerLayout.setVisibility(View.VISIBLE);
            }
            showSyncDialog();
            ArrayList<LoanHome.FlowProductInfoBean> partnerList = loanHome.getPartnerFlowProducts();
            // An empty partner list only hides the view; the adapter keeps its previous items.
            if (partnerList == null || partnerList.isEmpty()) {
                storeListView.setVisibility(View.GONE);
            } else {
                storeListView.setVisibility(View.VISIBLE);
                partnerAdapter.setList(partnerList);
            }
            // With 3 products and 2 orders, loanCount is 5 and productCount is 3; a null list
            // counts as 0.
            loanCount = (products == null ? 0 : products.size()) + (orders == null ? 0 : orders.size());
            productCount = products == null ? 0 : products.size();
            needRefreshLevel = loanHome.isNeedRefreshLevel();
            startLevelRefresh(products, loanHome.getRefreshLevelSeconds());
            showDestroyInfo();
            showAdjustDialog();
            checkPendingOrders();
        }
        // The load itself is recorded with type 2 even when the home data is null, using the
        // counts just set (zero in that case).
        BehaviorRecorder.getInstance().recordRepaymentTests(pageStartTime, dialogRecords, clickBehaviors, exposureBehaviors, loanCount, productCount, clickCount, 2);
        updateViewVisibility();
        selectHomeTab();
        hideRiskCoupon();
        updateMessagePoint();
    }

    /**
     * Only the first adsense entry is used. Its img_url and url are comma-separated lists matched
     * by position, and any failure shows the default image instead.
     */
    private void showBanner(UserAdsenseInfoList adsenseInfoList) {
        if (adsenseInfoList == null || adsenseInfoList.isEmpty()) {
            switchBanner(false);
            return;
        }
        UserAdsenseInfoList.UserAdsenseInfo info = adsenseInfoList.get(0);
        String imgStr = info.getImg_url();
        String linkStr = info.getUrl();
        if (imgStr == null || imgStr.isEmpty()) {
            switchBanner(false);
            return;
        }
        String[] imgs = imgStr.split(",");
        // Links are matched to images by index. For images "a,b" with url "x", tapping the second
        // image (position 1) finds only one link and does nothing.
        String[] linkArr = linkStr == null ? new String[0] : linkStr.split(",");
        String[] tip = {};
        if (imgs.length == 0) {
            switchBanner(false);
            return;
        }
        for (String url : imgs) {
            // An exposure event is sent for every image on each call, so each reload reports them
            // again.
            EventController.INSTANCE.reportEventWithCode(EventController.adsenseBannerExplodeEvent, url);
        }
        switchBanner(true);
        // Autoplay is enabled only when there is more than one image.
        bannerList.setAutoPlayAble(imgs.length > 1);
        bannerList.setData(Arrays.asList(imgs), Arrays.asList(tip));
        bannerList.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable String model, int position) {
                ImageLoaderUtils.loadUrlWithPlaceholder(model, itemView, R2.DrawableRes2.home_bg);
            }
        });
        bannerList.setDelegate(new BGABanner.Delegate<ImageView, String>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, @Nullable String model, int position) {
                Activity cur = getActivity();
                if (cur == null || cur.isDestroyed()) {
                    return;
                }
                if (position >= linkArr.length) {
                    return;
                }
                String link = linkArr[position];
                if (link == null || link.isEmpty()) {
                    return;
                }
                EventController.INSTANCE.reportEventWithCode(EventController.adsenseBannerClickedEvent, link);
                // The same info object is reused for every click, with its title cleared and its
                // url replaced by the tapped link.
                info.setTitle("");
                info.setUrl(link);
                AdsenseNavigator.handleAdsenseClick(cur, info);
            }
        });
    }

    private void submitSurveyReason(LoanSurvey.SurveyReason item) {
        // Sends the survey request with type 2 and the chosen reason's index and text.
        LoanController.instance.loadLoanSurveyHomeWithTypeAsync(2, item.getIndex(), item.getText());
    }

    /**
     * Each call builds new adapters and replaces those on the lists, so any listener set on
     * earlier adapters is left behind. It does nothing if the activity is gone.
     */
    private void initAdapters() {
        Activity activity = getActivity();
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        productAdapter = new ProductListAdapter(activity);
        crossAdapter = new CrossProductAdapter();
        loanAdapter = new LoanAdapter();
        lockAdapter = new LockProductAdapter();
        partnerAdapter = new StoreListAdapter(activity);

        crossListView.setAdapter(crossAdapter);
        productListView.setAdapter(productAdapter);
        orderListView.setAdapter(loanAdapter);
        lockProductListView.setAdapter(lockAdapter);
        storeListView.setAdapter(partnerAdapter);

    }

    /**
     * Shows only the first product's hint, rendered as legacy HTML. A missing home or empty list
     * leaves the hint view as it was.
     */
    private void showProductHint() {
        if (loanHome == null) return;
        ArrayList<LoanHome.ProductInfoBean> productList = loanHome.getProductList();
        if (productList == null || productList.isEmpty()) {
            return;
        }
        LoanHome.ProductInfoBean product = productList.get(0);

        if (product == null) {
            return;
        }

        String productHintStr = product.getHint();
        if (productHintStr == null || TextUtils.isEmpty(productHintStr)) {
            productHint.setVisibility(View.GONE);
        } else {
            productHint.setVisibility(View.VISIBLE);
            productHint.setText(HtmlCompat.fromHtml(productHintStr, HtmlCompat.FROM_HTML_MODE_LEGACY));
        }
    }

    private void setMessagePointVisible(int count) {
        if (count > 0) {
            messagePoint.setVisibility(View.VISIBLE);
        } else {
            messagePoint.setVisibility(View.GONE);
        }
    }

    private void switchBanner(boolean isShowBanner) {
        if (isShowBanner) {
            defaultBanner.setVisibility(View.GONE);
            bannerList.setVisibility(View.VISIBLE);
        } else {
            defaultBanner.setVisibility(View.VISIBLE);
            bannerList.setVisibility(View.GONE);
        }
    }

    /**
     * The calculation web dialog receives a map of values: fixed flags, the product id term, the
     * selected actual amount and term, and a plan flag that is true only when the stored plan
     * preference equals "200".
     */
    private void showCountdownDialog(LoanHome.ProductInfoBean productInfoBean) {
        if (!isAdded() || getActivity() == null) {
            return;
        }
        String showPlanStr = AppPreferences.getInstance().getString(CacheKeys.CALC_SHOW_PLAN_KEY);
        boolean equals = Objects.equals(showPlanStr, "200");
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put(StringDecoder.decode(""), 0);
        dataMap.put(StringDecoder.decode(""), productInfoBean.getProductIdTerm());
        dataMap.put(StringDecoder.decode(""), productInfoBean.getSelectedAmount().getActualAmount());
        dataMap.put(StringDecoder.decode(""), productInfoBean.getSelectedTerm().getTerm());
        dataMap.put(StringDecoder.decode(""), 1);
        dataMap.put(StringDecoder.decode(""), equals);
        dataMap.put(StringDecoder.decode(""), false);
        WebPreviewDialog countdownDialog = new WebPreviewDialog(getActivity(), AppConstants.getCalculationUrl(), true, dataMap);
        countdownDialog.build();
        // Each dialog session adds a RepaymentTest; a session from 100 to 130 stores a duration of
        // 30 with its click count.
        countdownDialog.setListener(new ProgressCallback() {
            @Override
            public void onProgress(long startTime, long endTime, int clickCount) {
                RepaymentTest repaymentTest = new RepaymentTest();
                repaymentTest.setStartTime(startTime);
                repaymentTest.setEndTime(endTime);
                repaymentTest.setDuration(endTime - startTime);
                repaymentTest.setActionCnt(clickCount);
                dialogRecords.add(repaymentTest);
            }
        });
        countdownDialog.show();
    }

    /**
     * Polling needs a logged-in user, the refresh flag, a positive period and at least one
     * product. With a 10-second period the first report is sent after 10 seconds, then 10 seconds
     * after each run ends. The product list is captured by reference.
     */
    private void startLevelRefresh(ArrayList<LoanHome.ProductInfoBean> products, int refreshLevelTimer) {
        stopLevelRefresh();
        if (!AppController.getInstance().isLoggedIn()) {
            return;
        }
        if (!needRefreshLevel || refreshLevelTimer <= 0) {
            return;
        }
        if (products == null) {
            return;
        }
        if (products.size() <= 0) {
            return;
        }
        stopLevelRefresh();
        refreshExecutor = Executors.newScheduledThreadPool(1);
        try {
            refreshExecutor.scheduleWithFixedDelay(
                    () -> reportProductIds(products),
                    refreshLevelTimer,
                    refreshLevelTimer,
                    TimeUnit.SECONDS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the executor thread; each element is cast to ProductInfoBean so that its product id
     * term can be collected.
     */
    private void reportProductIds(ArrayList list) {
        ArrayList<String> productIdTerms = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            LoanHome.ProductInfoBean productInfo = (LoanHome.ProductInfoBean) list.get(i);
            productIdTerms.add(productInfo.getProductIdTerm());
        }
        reportRefreshProducts(productIdTerms);
    }


    private void openSignDialog(String signPagePath, String orderNo) {
        ESignDialog eSignDialog = new ESignDialog(requireActivity(), signPagePath, orderNo);
        eSignDialog.build();
        // When the sign dialog is dismissed, the home is reloaded so the order shows its new
        // state.
        eSignDialog.setDismissCallback(new ActionListener() {
            @Override
            public void onAction() {
                increaseClickCount();
                reloadHomeData();
            }
        });
        eSignDialog.show();
    }

    private void showRiskCoupon(RiskCoupon riskCoupon) {
        // Without a coupon id or product id term the banner stays hidden.
        if (riskCoupon == null || riskCoupon.getRiskCouponId() == null || riskCoupon.getProductIdTerm() == null) {
            riskCouponLayout.setVisibility(View.GONE);
            return;
        }
        riskCouponLayout.setVisibility(View.VISIBLE);
        riskCouponLayout.setOnClickListener(v -> onRiskCouponClick(riskCoupon, v));
        riskCouponAmount.setText(riskCoupon.getCouponValue());
        Long dueTime = riskCoupon.getDueTime();
        Long requestTime = riskCoupon.getRequestTime();
        // The difference is treated as seconds. With a due time of 7200 and a request time of
        // 3600, the countdown runs 3,600,000 ms and shows 1:0:0.
        Long difference = dueTime - requestTime;
        startCountdown(1000 * difference);
    }

    private void showQuitDialog() {
        WarnNoticeDialog warnNoticeDialog = new WarnNoticeDialog(requireActivity());
        warnNoticeDialog.build().show();
    }

    /**
     * shutdownNow stops future runs, and the finally block clears the field even if shutdown
     * throws, so the next start always creates a fresh executor.
     */
    private void stopLevelRefresh() {
        if (refreshExecutor == null) return;
        try {
            refreshExecutor.shutdownNow();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            refreshExecutor = null;
        }
    }

    /**
     * Each tick splits the remaining time: 3,725,000 ms shows 1 hour, 2 minutes and 5 seconds.
     * Hours wrap at 24, so 25 hours shows 1. When the time runs out the coupon banner hides.
     */
    private void startCountdown(long l) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(l, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long second = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60;
                long min = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60;
                long hour = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) % 24;
                hoursView.setText(String.valueOf(hour));
                minutesView.setText(String.valueOf(min));
                secondsView.setText(String.valueOf(second));
            }

            @Override
            public void onFinish() {
                riskCouponLayout.setVisibility(View.GONE);
            }
        }.start();
    }

    private void increaseClickCount() {
        clickCount += 1;
    }

    /**
     * Routes an approved product. A pending auth step opens the approval list. So does a mask page
     * when the bank card config is 1. Otherwise a product still waiting for its amount opens the
     * level page, and any other opens the apply preview with coupon and model flags.
     */
    private void handleProductClick(String productIdTerm, LoanHome.ProductInfoBean productInfo) {
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        boolean isMaskPage = productInfo.isShowMaskPage();
        AuthStepController authStepController = AuthStepController.instance;
        if (authStepController.getNextAuthIntent(activity, productIdTerm, 0) != null) {
            startActivity(MessageApproveListActivity.intentForNewProduct(activity, productIdTerm, isMaskPage));
        } else {
            boolean isBindCard = AppController.getInstance().getIntConfig(CacheKeys.BANK_CARD_KEY) == 1;
            if (isMaskPage && isBindCard) {
                startActivity(MessageApproveListActivity.intentForNewProduct(activity, productIdTerm, isMaskPage));
            } else {
                if (productInfo.isWaitCalcAmt()) {
                    requireActivity().startActivity(ProductCalcLevelActivity.intentFor(activity, productIdTerm, productInfo.getCalcHint()));
                    return;
                }
                requireActivity().startActivity(ApplyPreviewActivity.createIntentWithCoupon(activity, productIdTerm,
                        productInfo.isAutoShowRiskCoupon(), productInfo.getRiskCouponId(),
                        productInfo.getModelDenied()));
            }
        }
    }

    /**
     * The cancel-order answer arrives at onOrderCancelEvent, which dismisses the loading indicator
     * shown here.
     */
    private void handleOrderContinue(String orderNo) {
        activity.showLoading();
        LoanController2.instance.requestCancelOrder(orderNo);
    }

    /**
     * Mask-page products go straight to the approval list without the login check. Products still
     * waiting for a calculated amount are ignored silently.
     */
    private void onProductApply(LoanHome.ProductInfoBean item, int isAgainModel) {
        increaseClickCount();
        if (item.isShowMaskPage()) {
            String productIdTerm = item.getProductIdTerm();
            startActivity(MessageApproveListActivity.intentForNewProduct(activity, productIdTerm, true));
        } else {
            if (item.isWaitCalcAmt()) {
                return;
            }
            applyProduct(item, isAgainModel);
        }
    }

    private void applyProduct(LoanHome.ProductInfoBean productInfo, int isAgainModel) {
        increaseClickCount();
        if (productInfo == null) {
            return;
        }
        // The model flag is written to the shared product object before the login check, so it
        // stays set even when the user is sent to log in.
        productInfo.setModelDenied(isAgainModel);
        if (!AppController.getInstance().isLoggedIn()) {
            startLoginPage();
            return;
        }
        // Products with a benefit open the member web page with the amounts and term as strings,
        // and no apply request is sent.
        if (productInfo.isHasBenefit()) {
            if (isAdded() && getActivity() != null) {
                getActivity().startActivity(CommonWebViewActivity.createIntent(getActivity(), AppConstants.getMemberUrl(), "",
                        productInfo.getProductIdTerm(),
                        productInfo.getSelectedAmount().getActualAmount() + "",
                        productInfo.getSelectedAmount().getLoanAmount() + "",
                        productInfo.getSelectedTerm().getTerm() + ""));
            }
            return;
        }
        // When showLoading returns false, no apply request is sent.
        if (!activity.showLoading()) {
            return;
        }
        EventController.INSTANCE.reportSimpleEvent("home_apply");
        // Stores the loan type for later screens: "1" for business products and "2" for all
        // others.
        if (productInfo.isBusiness()) {
            AppPreferences.getInstance().putString(CacheKeys.TYPE_LOAN_KEY, "1");
        } else {
            AppPreferences.getInstance().putString(CacheKeys.TYPE_LOAN_KEY, "2");
        }
        String productIdTerm = productInfo.getProductIdTerm();
        BehaviorRecorder.getInstance().recordRepaymentTests(pageStartTime, dialogRecords, clickBehaviors, exposureBehaviors, loanCount, productCount, clickCount, 1);
        // The answer arrives at onCanApplyEvent, which passes a successful one to handleCanApply.
        LoanController2.instance.requestCanApply(productIdTerm, productInfo.getSelectedAmount().getActualAmount(), productInfo.getSelectedTerm().getTerm(), 1, productInfo);
    }

    private void openProductDetail(LoanHome.ProductInfoBean item) {
        if (item == null) {
            return;
        }
        String pid = item.getPid();
        // A product without a pid sends nothing.
        if (pid == null || pid.isEmpty()) {
            return;
        }
        activity.showLoading();
        LoanController2.instance.requestCancelModelDenied(pid);
    }

    private void openOtpDialog(String orderPath, String orderNo, int otpVerifyType) {
        OtpDialog otpDialog = new OtpDialog(requireActivity(), orderNo, orderPath, false, otpVerifyType, true);
        otpDialog.create();
        // Only a successful OTP reloads the home; any other outcome leaves the page unchanged.
        otpDialog.setListener(new OtpDialog.OtpCallback() {
            @Override
            public void onSuccess() {
                reloadData();
            }
        });
        otpDialog.show();
    }

    private void showSurveyDialog(@Nullable LoanSurveyHome survey) {
        if (survey == null) {
            return;
        }
        Activity activity = getActivity();
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        SurveyHomeDialog surveyHomeDialog = new SurveyHomeDialog(activity);
        surveyHomeDialog.create();
        surveyHomeDialog.setListener(new SurveyHomeDialog.SurveyHomeListener() {
            @Override
            public void onCancel() {
                surveyHomeDialog.dismiss();
            }

            // The picked reason is submitted through the same survey request as the short prompt's
            // confirm.
            @Override
            public void onConfirm(LoanSurvey.SurveyReason item, long dialogStartTime, long dialogEndTime, int clickCount) {
                surveyHomeDialog.dismiss();
                submitSurveyReason(item);
            }
        });
        surveyHomeDialog.bindSurvey(survey);
        surveyHomeDialog.show();
    }

    private void showDestroyDialog(String destroyDate) {
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The unsubscribe status is stored before the dialog shows, so it is already set whichever
        // button the user then presses.
        AppPreferences.getInstance().saveUnsubscribeStatus(true);
        UnsubscribeRepeatDialog unsubscribeRepeatDialog = new UnsubscribeRepeatDialog(activity, destroyDate).createDialog();
        unsubscribeRepeatDialog.setCancelListener(v -> onDestroyKeepClick(unsubscribeRepeatDialog, v));
        unsubscribeRepeatDialog.setCommitListener(v -> onDestroyLogoutClick(unsubscribeRepeatDialog, v));
        unsubscribeRepeatDialog.show();
    }

    /**
     * Shows the adjusted-product dialog only for a logged-in user whose home data has a positive
     * change product id and a product config. Continue applies that config as a normal apply.
     */
    private void showAdjustDialog() {
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (loanHome == null) {
            return;
        }
        if (!AppController.getInstance().isLoggedIn()) {
            return;
        }

        final LoanHome.AdjustedProductInfo adjustedProductInfo = loanHome.getAdjustedProductInfo();
        if (adjustedProductInfo == null) {
            return;
        }
        if (adjustedProductInfo.getChangeProductId() <= 0) {
            return;
        }
        final LoanHome.ProductInfoBean productInfoBean = adjustedProductInfo.getProductConfig();
        if (productInfoBean == null) {
            return;
        }
        String title = adjustedProductInfo.getTitle();
        String hint = adjustedProductInfo.getContent();
        EventController.INSTANCE.reportEvent(EventController.applyCalc3ClickedEvent);
        AdjustedCalculateDialog adjustedCalculateDialog = new AdjustedCalculateDialog(activity);
        adjustedCalculateDialog.build();
        adjustedCalculateDialog.loadData(title, hint, 0,
                productInfoBean.getProductIdTerm(),
                productInfoBean.getSelectedAmount().getActualAmount() + "",
                productInfoBean.getSelectedTerm().getTerm(),
                1, false);
        adjustedCalculateDialog.setListener(new AdjustedCalculateDialog.AdjustedCalculateListener() {
            @Override
            public void onContinue() {
                onProductApply(productInfoBean, 0);
            }
        });
        adjustedCalculateDialog.show();
    }

    /**
     * Picks the visible panel. A logged-in user under prohibition sees the prohibit hint;
     * first-time users see the virtual amount and product hint; reloaning users see the reloan
     * panel. Logged-out users always see the virtual amount.
     */
    private void updateViewVisibility() {
        if (AppController.getInstance().isLoggedIn()) {
            scrollView.setVisibility(View.VISIBLE);
            if (prohibitInfo != null && prohibitInfo.isProhibit()) {
                virtualAmountLayout.setVisibility(View.GONE);
                prohibitLayout.setVisibility(View.VISIBLE);
                reloanScrollView.setVisibility(View.GONE);
                prohibitHint.setText(prohibitInfo.getHint());
            } else {
                if (!reloan) {
                    virtualAmountLayout.setVisibility(View.VISIBLE);
                    prohibitLayout.setVisibility(View.GONE);
                    reloanScrollView.setVisibility(View.GONE);
                    showProductHint();
                } else if (reloan && showMaskPage) {
                    prohibitLayout.setVisibility(View.GONE);
                    virtualAmountLayout.setVisibility(View.GONE);
                    reloanScrollView.setVisibility(View.VISIBLE);
                } else {
                    prohibitLayout.setVisibility(View.GONE);
                    virtualAmountLayout.setVisibility(View.GONE);
                    reloanScrollView.setVisibility(View.VISIBLE);
                    MainActivity activity = (MainActivity) getActivity();
                    // Only reloaning users without a mask page trigger the activity's notification
                    // permission check.
                    if (activity != null) activity.checkNotificationPermission();
                }
            }
        } else {
            scrollView.setVisibility(View.VISIBLE);
            virtualAmountLayout.setVisibility(View.VISIBLE);
            reloanScrollView.setVisibility(View.GONE);
            prohibitLayout.setVisibility(View.GONE);
        }
        // The default amount is written as currency only while the virtual amount panel is showing
        // and home data exists.
        if (virtualAmountLayout.getVisibility() == View.VISIBLE) {
            if (loanHome != null) {
                final int defaultAmount = loanHome.getDefaultAmount();
                virtualAmountText.setText(CurrencyFormatUtils.formatRupiah(defaultAmount));
            }
        }
    }

    /**
     * If any level still waits for its amount, polling continues. Once none waits, polling stops
     * and the home is reloaded to show the calculated amounts.
     */
    private void checkCalcLevel(ProductCalcLevel calcLevelList) {
        if (calcLevelList == null || calcLevelList.size() <= 0) {
            return;
        }
        for (int i = 0; i < calcLevelList.size(); i++) {
            if (calcLevelList.get(i).isWaitCalcAmt()) {
                return;
            }
        }
        stopLevelRefresh();
        LoanController.instance.loadLoanHomeAsync();
    }

    /**
     * With the emergency contacts switch off, the loan info is committed directly behind a loading
     * indicator; with it on, the contacts page opens carrying the whole event.
     */
    private void handleCanApply(EventLoanCanApply event) {
        final boolean emergsIsOpen = event.isPopEmergsSwitch();
        if (!emergsIsOpen) {
            activity.showLoading();
            LoanController2.instance.requestCommitLoanInfoWithProduct(event.getLoanAmount(), event.getLoanTerm(), event.getTermUnit(), event.getProductIdTerm(), event.getProductInfo());
        } else {
            activity.dismissLoading();
            startActivity(EmergencyContactListActivity.createIntentWithUpdate(requireContext(), true, event));
        }
    }

    private void showSyncDialog() {
        if (loanHome == null) {
            return;
        }
        // The floating ad's visibility follows each home load, through the host MainActivity.
        boolean isFloatAd = loanHome.isFloatAd();
        if (requireActivity() != null) {
            ((MainActivity) requireActivity()).setFloatAdVisible(isFloatAd);
        }

        boolean isShowSyncOrderDialog = loanHome.getSyncFlag();
        String syncOrderTips = loanHome.getSyncTips();
        AppPreferences prefs = AppPreferences.getInstance();
        // The sync dialog is shown until the user confirms it once: confirming saves a preference
        // that blocks it on every later load.
        if (!prefs.isShowSyncOrderTips() && isShowSyncOrderDialog && syncOrderTips != null && !syncOrderTips.isEmpty()) {
            if (syncDialog != null && syncDialog.isShowing()) {
                return;
            }
            syncDialog = new SyncInfoDialog(requireActivity());
            syncDialog = syncDialog.build();
            // Not cancelable, so the confirm button is the only way out, and that is where the
            // preference gets saved.
            syncDialog.setCancelable(false);
            syncDialog.setTips(syncOrderTips);
            syncDialog.setListener(new SyncInfoDialog.OnSyncConfirmListener() {
                @Override
                public void onConfirm(boolean isAgreePrivacy, boolean isPrivacy) {
                    AppPreferences.getInstance().saveShowSyncOrderTips(true);
                    increaseClickCount();
                    // Sends a different user event depending on whether the privacy option was
                    // chosen.
                    if (isPrivacy) {
                        AppController.getInstance().saveUserEventAsync("orderSyncCfm");
                    } else {
                        AppController.getInstance().saveUserEventAsync("orderSyncNotice");
                    }
                    syncDialog = null;
                }
            });
            syncDialog.show();
        }
    }

    private void showDestroyInfo() {
        if (loanHome == null) {
            return;
        }
        if (!AppController.getInstance().isLoggedIn()) {
            return;
        }
        LoanHome.UnsubscribeInfo unsubscribeInfo = loanHome.getDestroyInfo();
        if (unsubscribeInfo == null) {
            return;
        }
        boolean destroyStatus = unsubscribeInfo.isDestroyStatus();
        String destroyDate = unsubscribeInfo.getDestroyDate();
        boolean unsubscribeStatus = AppPreferences.getInstance().isUnsubscribed();
        // The destroy dialog needs a destroy status, a non-empty date and a stored unsubscribe
        // flag that is still false.
        if (destroyStatus && !TextUtils.isEmpty(destroyDate) && !unsubscribeStatus) {
            showDestroyDialog(destroyDate);
        }
    }

    /**
     * Called from the polling thread. A stopped executor or an invisible fragment skips this run
     * but keeps the schedule.
     */
    private void reportRefreshProducts(ArrayList<String> products) {
        if (refreshExecutor == null || refreshExecutor.isShutdown()) {
            return;
        }
        if (!isVisible()) {
            return;
        }
        LoanController2.instance.requestCalcLevelB(products);
    }

    /**
     * Both login prompts use the mobile check page; nothing happens if the fragment is detached.
     */
    private void startLoginPage() {
        if (!isAdded() || getActivity() == null) {
            return;
        }
        getActivity().startActivity(ActivityStack.createMobileCheckIntent(getActivity()));
    }

    /**
     * Finds the listed product matching the coupon's product id term and applies for it with the
     * coupon attached and set to show automatically. If no product matches, nothing happens.
     */
    private void applyRiskCoupon(RiskCoupon riskCoupon) {
        String productIdTerm = riskCoupon.getProductIdTerm();
        ArrayList<LoanHome.ProductInfoBean> productInfoBeans = loanHome.getProductList();
        if (productInfoBeans == null || productInfoBeans.isEmpty()) {
            return;
        }
        for (int i = 0; i < productInfoBeans.size(); i++) {
            LoanHome.ProductInfoBean bean = productInfoBeans.get(i);
            if (Objects.equals(bean.getProductIdTerm(), productIdTerm)) {
                // Only for users who are not reloaning is the product's amount and term relation
                // resolved before applying.
                if (!loanHome.getReloan()) {
                    bean.resolveAmountTermRelation();
                }
                bean.setRiskCouponId(riskCoupon.getRiskCouponId());
                bean.setAutoShowRiskCoupon(true);
                onProductApply(bean, 0);
                return;
            }
        }
    }
}
