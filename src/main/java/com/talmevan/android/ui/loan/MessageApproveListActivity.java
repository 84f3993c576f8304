/*
 * Lists the verification steps from AuthStepController.getApproveList and sends the user through
 * them toward a loan application. For type 0 it opens the next required step's screen straight
 * away; for any other type it hides the apply button and shows a tips dialog taken from
 * preferences. Each step screen starts for result, and a RESULT_OK triggers a campaign-product
 * request. The response either opens the next step or enables the apply button. The nested
 * ApproveNotifyHandler receives every network result, dismisses loading and dispatches to the
 * private methods here. It is registered in initView and unregistered in onDestroy.
 */
package com.talmevan.android.ui.loan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talmevan.android.R;
import com.talmevan.android.base.BaseV2Activity;
import com.talmevan.android.base.init.content.notify.EventSubscriber;
import com.talmevan.android.bean.item.MessageApproveItem;
import com.talmevan.android.bean.loan.BankCardInfo;
import com.talmevan.android.bean.loan.LoanBankAccount;
import com.talmevan.android.bean.loan.LoanHome;
import com.talmevan.android.bean.loan.ProductCalcLevel;
import com.talmevan.android.controller.AppController;
import com.talmevan.android.controller.AuthStepController;
import com.talmevan.android.controller.BankCardController;
import com.talmevan.android.controller.LoanController2;
import com.talmevan.android.data.room.BehaviorRecorder;
import com.talmevan.android.databinding.MsgApproveListBinding;
import com.talmevan.android.service.MyService;
import com.talmevan.android.ui.adapter.MessageApproveAdapter;
import com.talmevan.android.ui.loan.bank.BankCardActivity;
import com.talmevan.android.ui.loan.bank.LoanedBanksActivity;
import com.talmevan.android.ui.loan.bank.VerBankActivity;
import com.talmevan.android.ui.loan.idcard.IDCardActivity;
import com.talmevan.android.ui.loan.living.LivingBodyGuideActivity;
import com.talmevan.android.util.AppPreferences;
import com.talmevan.android.util.CacheKeys;
import com.talmevan.android.util.ToastUtils2;
import com.talmevan.android.view.dialog.CheckBankDialog;
import com.talmevan.android.view.dialog.MessageDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import app.listener.ItemClickListener;

import app.loan.model.BankAccountResult;
import app.loan.model.BankCardResult;
import app.loan.model.CampaignResult;
import app.loan.model.CounterResult;
import app.loan.model.MsgCodeResult;
import app.loan.model.ProductCalcResult2;
import app.loan.model.ProductInfoResult;
import app.loan.model.VerifyItemStatus;

public class MessageApproveListActivity extends BaseV2Activity<MsgApproveListBinding> {

    /**
     * Every startActivityForResult call here uses this code; onActivityResult checks only
     * resultCode.
     */
    public static int resultRequestCode = 1001;
    private static final int DEFAULT_REQUEST_CODE = 100;
    private MessageApproveAdapter adapter;
    /**
     * A snapshot taken once in initRecyclerView and used only to set the first state of the apply
     * button.
     */
    private List<MessageApproveItem> items;
    private ApproveNotifyHandler notifyHandler;
    /**
     * 0 is the regular flow. Any other value comes from intentForType and switches to the
     * message-tips mode in initView.
     */
    private int messageType = 0;
    /**
     * initView overwrites this default with getStringExtra, which returns null when the extra is
     * absent, as it is for intents built by intentForType.
     */
    private String productIdTerm = "";
    private boolean isNewProduct = false;

    public static Intent intentForType(Context context, int type) {
        Intent intent = new Intent(context, MessageApproveListActivity.class);
        intent.putExtra("type", type);
        return intent;
    }

    public static Intent intentForProduct(Context context, String productIdTerm) {
        return new Intent(context, MessageApproveListActivity.class)
                .putExtra("product_id_term", productIdTerm);
    }

    /**
     * Carries the product id plus the new-product flag. The flag makes checkNextAndStart and
     * handleProductEvent check the bank card, and it stops scene 2 from opening VerBankActivity.
     */
    public static Intent intentForNewProduct(Context context, String productIdTerm, boolean isNewProduct) {
        return new Intent(context, MessageApproveListActivity.class)
                .putExtra("product_id_term", productIdTerm)
                .putExtra("is_new_product", isNewProduct);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg_approve_list;
    }

    @Override
    protected View getTopView() {
        return binding.viewToolbar.getRoot();
    }

    @Override
    protected void initView() {
        super.initView();
        // The subscriber is registered before checkNextAndStart and the other calls that issue
        // requests, so their results are not missed.
        notifyHandler = new ApproveNotifyHandler(this);
        notifyHandler.register();
        messageType = getIntent().getIntExtra("type", 0);
        productIdTerm = getIntent().getStringExtra("product_id_term");
        isNewProduct = getIntent().getBooleanExtra("is_new_product", false);
        initRecyclerView();
        initListeners();
        checkNextAndStart();
        // Outside the regular flow the apply button is hidden. A missing tips link falls back to
        // "" and no dialog is shown.
        if (messageType != 0) {
            binding.btnApplyNow.setVisibility(View.GONE);
            String msgLink = AppPreferences.getInstance().getStringOrDefault(CacheKeys.MESSAGE_TIPS_LINK_KEY, "");
            showUrlDialog(msgLink);
        } else {
            binding.btnApplyNow.setVisibility(View.VISIBLE);
        }
        // If starting the service throws, the exception is only printed and the screen carries on.
        try {
            startService(new Intent(this, MyService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any request code is accepted. A cancelled or failed step screen does not trigger a
        // refresh.
        if (resultCode == Activity.RESULT_OK) {
            refreshAfterResult();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void checkNextAndStart() {
        // Runs only in the regular flow. Behavior step sixteen is recorded with flag 1 here;
        // onDestroy records flag 2.
        if (0 == messageType) {
            BehaviorRecorder.getInstance().recordStepSixteen(createTime, depth, 1);
            Intent nextIntent = AuthStepController.instance.getNextAuthIntent(this, productIdTerm, messageType);
            if (null != nextIntent) {
                startActivityForResult(nextIntent, resultRequestCode);
            } else {
                // The bank card check runs only when no step remains, the product is new, and the
                // bank card config value equals exactly 1.
                boolean isBankCardIn = AppController.getInstance().getIntConfig(CacheKeys.BANK_CARD_KEY) == 1;
                if (isNewProduct && isBankCardIn) {
                    showNextPrompt();
                }
            }
        }
    }

    /**
     * The response arrives in ApproveNotifyHandler.onProductEvent.
     */
    private void refreshAfterResult() {
        showLoading(false);
        LoanController2.instance.requestCampaignProduct();
    }

    private void handleProductEvent(CampaignResult event) {
        // The next intent is computed before productIdTerm is replaced, so it is built from the id
        // this screen already had.
        Intent nextIntent = AuthStepController.instance.getNextAuthIntent(this, productIdTerm, messageType);
        if (nextIntent != null) {
            String productId = event.getCampaignProductId();
            // A null, empty or "0" campaign id keeps the current productIdTerm.
            if (productId != null && !TextUtils.isEmpty(productId) && !productId.equals("0")) {
                productIdTerm = productId;
            }
            startActivityForResult(nextIntent, resultRequestCode);
        } else {
            // With no steps left the apply button becomes usable. For a new product, the bank card
            // info is also loaded.
            binding.btnApplyNow.setEnabled(true);
            if (isNewProduct) {
                showNextPrompt();
            }
        }
    }

    private void applyProduct(String productId) {
        showLoading(false);
        // Sends the single product as a one-element list; the answer comes back in
        // onCalcLevelEvent.
        ArrayList<String> ids = new ArrayList<>();
        ids.add(productId);
        LoanController2.instance.requestCalcLevelC(ids);
    }

    /**
     * Receives request results for the activity. Apart from onConfigEvent, each handler dismisses
     * loading first, calls into the activity when code is 0, and otherwise shows the event's
     * message as a toast.
     */
    public static final class ApproveNotifyHandler extends EventSubscriber {

        private final MessageApproveListActivity activity;

        public ApproveNotifyHandler(MessageApproveListActivity activity) {
            this.activity = activity;
        }

        public void onProductEvent(CampaignResult event) {
            activity.dismissLoading();
            if (event.getCode() == 0) {
                activity.handleProductEvent(event);
            } else {
                ToastUtils2.showToast(event.getMsg());
            }
        }

        public void onBankCardEvent(BankCardResult event) {
            activity.dismissLoading();
            if (event.getCode() == 0
                    && event.getBankCard() != null) {
                BankCardInfo bankCardInfo = event.getBankCard();
                String userIdcard = bankCardInfo.getUserIdcard();
                int bankConfirmNum = bankCardInfo.getBankConfirmNum();
                // Scene 1 with an id card number shows the verification dialog, and scene 1
                // without one opens bank card entry. Scene 2 opens VerBankActivity except for new
                // products. Any other scene does nothing.
                int scene = bankCardInfo.getScene();
                if (scene == 1) {
                    if (userIdcard != null && !TextUtils.isEmpty(userIdcard)) {
                        activity.showVerifyDialog(userIdcard, bankConfirmNum);
                    } else {
                        activity.openBankCard();
                    }
                } else if (scene == 2) {
                    if (activity.isNewProduct) {
                        return;
                    }
                    activity.startActivity(new Intent(activity, VerBankActivity.class));
                }
            } else {
                ToastUtils2.showToast(event.getMsg());
            }
        }

        public void onBankAccountEvent(BankAccountResult event) {
            activity.dismissLoading();
            if (event.getCode() == 0) {
                // Success opens the list of already loaned accounts.
                activity.openLoanedBanks(event.getBankAccount());
            } else {
                ToastUtils2.showToast(event.getMsg());
            }
        }

        public void onBankVerifyEvent(MsgCodeResult event) {
            activity.dismissLoading();
            if (event.getCode() == 0) {
                // A confirmed bank card code leads to the bank card entry screen.
                activity.openBankCard();
            } else {
                ToastUtils2.showToast(event.getMsg());
            }
        }

        public void onProductTermEvent(ProductInfoResult event) {
            activity.dismissLoading();
            if (event.getCode() == 0) {
                // openApplyPreview still refuses to open the preview while any verification step
                // remains.
                activity.openApplyPreview(event.getProductIdTerm());
            } else {
                ToastUtils2.showToast(event.getMsg());
            }
        }

        public void onCalcLevelEvent(ProductCalcResult2 event) {
            activity.dismissLoading();
            if (event.getCode() == 0) {
                activity.handleCalcLevel(event.getCalcLevel());
            } else {
                ToastUtils2.showToast(event.getMsg());
            }
        }

        public void onConfigEvent(VerifyItemStatus event) {
            // onConfigEvent leaves loading as it is. It reloads the list only when the event
            // touches one of the step keys; with the sign switch on, CHECK_RESULT_KEY also counts.
            boolean isSign = AppPreferences.getInstance().getBoolean(CacheKeys.SIGH_SWITCH_KEY, false);
            if (isSign) {
                if (event.hasAnyItem(CacheKeys.PERSON_INFO_KEY)
                        || event.hasAnyItem(CacheKeys.CONTACT_KEY)
                        || event.hasAnyItem(CacheKeys.ID_CARD_KEY)
                        || event.hasAnyItem(CacheKeys.LIVING_BODY_KEY)
                        || event.hasAnyItem(CacheKeys.BANK_CARD_KEY)
                        || event.hasAnyItem(CacheKeys.CHECK_RESULT_KEY)) {
                    activity.adapter.setList(AuthStepController.getApproveList());
                }
            } else {
                if (event.hasAnyItem(CacheKeys.PERSON_INFO_KEY)
                        || event.hasAnyItem(CacheKeys.CONTACT_KEY)
                        || event.hasAnyItem(CacheKeys.ID_CARD_KEY)
                        || event.hasAnyItem(CacheKeys.LIVING_BODY_KEY)
                        || event.hasAnyItem(CacheKeys.BANK_CARD_KEY)) {
                    activity.adapter.setList(AuthStepController.getApproveList());
                }
            }
        }

        public boolean onCheckEvent(CounterResult event) {
            activity.dismissLoading();
            if (event.getCode() == 0) {
                int id = event.getCounter();
                // A counter value of 1 marks the check result as done in the app config; other
                // values change nothing. The method returns true on every path.
                if (id == 1) {
                    AppController.getInstance().setConfigItem(CacheKeys.CHECK_RESULT_KEY, 1);
                    ToastUtils2.showToast("");
                }
            } else {
                ToastUtils2.showToast(event.getMsg());
            }
            return true;
        }

    }

    @Override
    protected void onDestroy() {
        // Unregistering first keeps late events from reaching an activity that is being destroyed.
        notifyHandler.unregister();
        BehaviorRecorder.getInstance().recordStepSixteen(createTime, depth, 2);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so coming back from a step screen updates the button even
        // without RESULT_OK.
        if (AuthStepController.instance.getNextAuthIntent(this, productIdTerm, messageType) != null) {
            binding.btnApplyNow.setEnabled(false);
        } else {
            binding.btnApplyNow.setEnabled(true);
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.rvList.setLayoutManager(manager);
        // Step items come from AuthStepController; the adapter shows them in the order of that
        // list.
        items = AuthStepController.getApproveList();
        adapter = new MessageApproveAdapter();
        adapter.setList(items);
        binding.rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                // Depth is incremented before the step is recorded, so the recorded depth includes
                // this click.
                MessageApproveListActivity.this.incrementDepth();
                // The check below ignores a step that is finished (status 1) and not editable
                // (edit 0), or whose previous step has status 0.
                MessageApproveItem item = (MessageApproveItem) adapter.getItem(position);
                // 跳转前置条件
                if ((item.getStatus() == 1 && item.getEdit() == 0) || item.getPreviousItemStatus() == 0)
                    return;
                BehaviorRecorder.getInstance().recordStepSixteen(createTime, depth, 1);
                int nameId = item.getNameId();
                // Steps are told apart by their label resource id; an id that matches no branch
                // does nothing.
                if (nameId == R.string.label_auth_user_info) {
                    startActivityForResult(UserInfoActivity.createIntent(MessageApproveListActivity.this), resultRequestCode);
                } else if (nameId == R.string.label_auth_buniess) {
                    startActivityForResult(BusinessInfoActivity.createIntent(MessageApproveListActivity.this), resultRequestCode);
                } else if (nameId == R.string.label_auth_evidence) {
                    startActivityForResult(BusinessPhotoActivity.createIntent(MessageApproveListActivity.this), resultRequestCode);
                } else if (nameId == R.string.label_auth_contact) {
                    startActivityForResult(EmergencyContactListActivity.createIntent(MessageApproveListActivity.this), resultRequestCode);
                } else if (nameId == R.string.label_auth_idcard) {
                    startActivityForResult(IDCardActivity.newIntent(MessageApproveListActivity.this), resultRequestCode);
                } else if (nameId == R.string.label_auth_live_body) {
                    startActivityForResult(LivingBodyGuideActivity.createIntent(MessageApproveListActivity.this), resultRequestCode);
                } else if (nameId == R.string.label_auth_bankcard) {
                    // For the bank card step, status 0 opens card entry; any other status loads
                    // the loan bank account and shows the linked accounts.
                    if (0 == item.getStatus()) {
                        MessageApproveListActivity.this.openBankCard();
                    } else {
                        MessageApproveListActivity.this.startLoanFlow();
                    }
                }
            }
        });
        // Sets the first button state from the snapshot; onResume later sets it again from
        // getNextAuthIntent.
        binding.btnApplyNow.setEnabled(AuthStepController.instance.isAllApproved(items));
    }

    private void initListeners() {
        binding.viewToolbar.tvTitle.setText("");
        binding.viewToolbar.ivBack.setOnClickListener(this::onBackClicked);
        binding.btnApplyNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks on the apply button count toward depth in the same way as item clicks.
                MessageApproveListActivity.this.incrementDepth();
                proceedToProduct();
            }
        });
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void openApplyPreview(String productId) {
        // Uses the product id from the event and type 0, not this screen's messageType.
        if (AuthStepController.instance.getNextAuthIntent(this, productId, 0) != null) {
            return;
        }
        startActivity(ApplyPreviewActivity.createIntent(this, productId));
    }

    private void proceedToProduct() {
        // While any step remains, the apply button opens that step; otherwise it asks for the
        // product's calc level.
        Intent nextIntent = AuthStepController.instance.getNextAuthIntent(this, productIdTerm, messageType);
        if (nextIntent != null) {
            startActivityForResult(nextIntent, resultRequestCode);
        } else {
            applyProduct(productIdTerm);
        }
    }

    private void showNextPrompt() {
        showLoading();
        // Only issues the request; onBankCardEvent decides what comes next.
        BankCardController.instance.loadBankCardInfo();
    }

    private void openBankCard() {
        startActivityForResult(BankCardActivity.createIntent(this, productIdTerm, messageType), resultRequestCode);
    }

    /**
     * msg is the user's id card number and type is the bank confirm count, both passed to
     * fillIdCard. The dialog is built on the UI thread because this is called from an event
     * handler.
     */
    private void showVerifyDialog(String msg, int type) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                CheckBankDialog checkBankDialog = new CheckBankDialog(MessageApproveListActivity.this);
                checkBankDialog.createDialog();
                checkBankDialog.fillIdCard(msg, type, new CheckBankDialog.CodeInputCallback() {
                    @Override
                    public void onCodeEntered(String code) {
                        MessageApproveListActivity.this.incrementDepth();
                        MessageApproveListActivity.this.showResultMessage(code);
                        // The dialog is dismissed after the confirm request has been sent; the
                        // result arrives in onBankVerifyEvent.
                        checkBankDialog.dismiss2();
                    }
                });
                checkBankDialog.show();
            }
        });
    }

    private void showResultMessage(String msg) {
        showLoading();
        BankCardController.instance.confirmBankCard(msg);
    }

    private void startLoanFlow() {
        showLoading();
        LoanController2.instance.requestLoanBankAccount();
    }

    private void openLoanedBanks(LoanBankAccount bankAccount) {
        // Passes the loaned accounts held under the personal account.
        startActivity(LoanedBanksActivity.createIntent(this, bankAccount.getPersonalAccount().getLoanedAccounts()));
    }

    private void showUrlDialog(String msg) {
        // A null or empty link shows no dialog.
        if (msg != null && !msg.isEmpty()) {
            MessageDialog dialog = new MessageDialog(this, msg);
            dialog.build();
            dialog.show();
        }
    }

    private void handleCalcLevel(ProductCalcLevel calcLevelInfo) {
        // Only the first entry whose id equals productIdTerm is used; Objects.equals also matches
        // a null id with a null productIdTerm. With no match, nothing happens.
        if (calcLevelInfo != null
                && calcLevelInfo.size() > 0) {
            for (int i = 0; i < calcLevelInfo.size(); i++) {
                LoanHome.ProductInfoBean productInfoBean = calcLevelInfo.get(i);
                String pid = productInfoBean.getProductIdTerm();
                if (Objects.equals(pid, productIdTerm)) {
                    if (productInfoBean.isWaitCalcAmt()) {// 等待获取计算金额
                        // A product still being calculated hands over to the polling screen, and
                        // this screen closes.
                        startActivity(ProductCalcLevelActivity.intentFor(this, productIdTerm, productInfoBean.getCalcHint()));
                        finish();
                    } else {// 获取计算金额
                        // Otherwise the loan info is committed straight away with the product's
                        // default amount, term and term unit.
                        showLoading(false);
                        LoanController2.instance.requestCommitLoanInfo(
                                productInfoBean.getDefaultAmount(),
                                productInfoBean.getDefaultTerm(),
                                productInfoBean.getTermUnit(),
                                productInfoBean.getProductIdTerm()
                        );
                    }
                    break;
                }
            }
        }
    }
}
