/*
 * Collects a payee name, a bank and a card number, submits them through BankCardController and
 * then routes the user to the next loan step. The integer "type" extra chooses the path. With type
 * 2 the screen is pre-filled from a passed personal account, and submitting runs a card status
 * check and a living-body check before the confirm dialog. Other types open the confirm dialog
 * directly. Server replies arrive asynchronously in the nested EventHandler, which calls back into
 * the activity to fill fields, show dialogs or finish. GuidedFormFlowHelper walks the three input
 * sections in STRICT mode. Both event registrations are made during setup and undone in onDestroy.
 */
package com.talmevan.android.ui.loan.bank;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.talmevan.android.R;
import com.talmevan.android.base.BaseV2Activity;
import com.talmevan.android.base.IkiSdkInitializer;
import com.talmevan.android.bean.BankRecordInfo;
import com.talmevan.android.bean.account.User;
import com.talmevan.android.bean.bank.BankCardStatusInfo;
import com.talmevan.android.bean.bank.BankInfo;
import com.talmevan.android.bean.loan.BankCardInfo;
import com.talmevan.android.bean.loan.LoanBankAccount;
import com.talmevan.android.bean.loan.LoanHome;
import com.talmevan.android.bean.loan.ProductCalcLevel;
import com.talmevan.android.controller.BankCardController;
import com.talmevan.android.controller.EventController;
import com.talmevan.android.controller.AppController;
import com.talmevan.android.controller.LoanController2;
import com.talmevan.android.data.room.BehaviorRecorder;
import com.talmevan.android.databinding.BankcardActivityBinding;
import com.talmevan.android.ui.loan.ApplyPreviewActivity;
import com.talmevan.android.ui.loan.GuidedFormFlowHelper;
import com.talmevan.android.ui.loan.ProductCalcLevelActivity;
import com.talmevan.android.ui.loan.living.LivingBodyGuideActivity;
import com.talmevan.android.ui.loan.FormSection;
import com.talmevan.android.util.AppPreferences;
import com.talmevan.android.util.ToastUtils2;
import com.talmevan.android.util.CacheKeys;
import com.talmevan.android.util.EventTrackUtils;
import com.talmevan.android.view.DivisionEditText;
import com.talmevan.android.view.dialog.BankConfirmDialog;
import com.talmevan.android.view.dialog.BankCardStatusDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.loan.model.BankCardDataResult;
import app.loan.model.BankCardReasonResult;
import app.loan.model.BankCardStatusResult;
import app.loan.model.BankRecordResult;
import app.loan.model.ProductCalcResult;
import app.loan.model.ProductInfoResult;

/**
 * Shared state: selectedBank's code gates both submit enabling and completion of the bank step,
 * and pendingCallback connects the bank picker's result back to the guided flow.
 */
public class BankCardActivity extends BaseV2Activity<BankcardActivityBinding> {

    /**
     * Request codes let onActivityResult tell results apart: bank list picker, loaned-account
     * picker, and living-body check. Only an OK result from the living-body check opens the
     * confirm dialog.
     */
    public static final int REQUEST_BANK_LIST = 1001;
    public static final int REQUEST_LOANED_BANKS = 1009;
    /**
     * When the refill flag is "1", fillBankCardInfo skips the reason query and finishWithResult
     * finishes without submitting a product.
     */
    private static final String EXTRA_IS_REFILL = "is_refill";
    public static final int REQUEST_LIVING_BODY = 1109;

    private GuidedFormFlowHelper flowHelper;

    /**
     * Step-advance runnable handed over by the flow helper for the bank step. It is run after the
     * bank picker returns a bank.
     */
    private Runnable pendingCallback;

    /**
     * Starts as an empty BankInfo so getCode() can be checked before any bank is picked. Its code
     * is what isBankCodeSelected and updateSubmitEnabled test.
     */
    private BankInfo selectedBank = new BankInfo();
    private BankCardActivity.EventHandler eventHandler = new BankCardActivity.EventHandler(this);

    /**
     * May become null in initView when the launching intent has no refill extra. Every read goes
     * through Objects.equals, TextUtils.isEmpty or "1".equals, which accept null.
     */
    private String refillFlag = "";
    //产品ID
    private String productIdTerm = "";
    //银行卡填写类型
    private int type = 0;
    //个人账户信息
    private LoanBankAccount.PersonalAccountInfo personalAccount = null;
    //账户索引
    private int personalAccountIndex = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bankcard;
    }

    @Override
    protected View getTopView() {
        return binding.toolbar.getRoot();
    }

    @Override
    protected void initData2() {
        super.initData2();
        // Registers for RefreshBankList posts; it is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        // Registered before any request is fired below, so replies to the card query or reason
        // query reach the handler.
        eventHandler.register();
        productIdTerm = getIntent().getStringExtra("product_id_term");
        // Defaults to 0. createRefillIntent sets no type, so refill launches take the non-type-2
        // paths.
        type = getIntent().getIntExtra("type", 0);
        refillFlag = getIntent().getStringExtra(EXTRA_IS_REFILL);
        //1、添加常用账户
        personalAccount = (LoanBankAccount.PersonalAccountInfo) getIntent().getSerializableExtra("personal_account");

        //2、初始化样式
        binding.toolbar.titleText.setText("cF991fiHUwqSJtEY5H49IemXb2+zv8io1+ApXGjlB6Q=");
        binding.cltvOwner.setLabelText("aIbXp5yHwk6UHMNuH1bZXg==");
        // The history-record button is shown only when the cached switch is true.
        boolean showHistoryRecord = AppPreferences.getInstance().getBoolean(CacheKeys.CARD_HISTORY_SWITCH_KEY, false);
        binding.bankRecord.setVisibility(showHistoryRecord ? View.VISIBLE : View.GONE);
        String switchValue = AppPreferences.getInstance().getStringOrDefault(CacheKeys.APP_BANK_NAME_SWITCH_KEY, "");
        // The owner name is pre-filled from the logged-in user only when the cached switch string
        // is exactly "200". Otherwise it stays as the layout leaves it until card info is filled.
        if (Objects.equals(switchValue, "200")) {
            User user = AppController.getInstance().getUser();
            binding.cltvOwner.setValueText(user.username);
        }
        binding.cltvBankName.setLabelText("0TzxYMd47E3gQ8ymA1nq8GrNKYlHXoCMm0r93tUnxac=");
        binding.cltvBankName.setValueHint("CjjzxZly6ZVoNCnvpWOlrQ==");

        //3、添加监听回调
        bindClickListeners();

        // Guided steps
        flowHelper = new GuidedFormFlowHelper(this,
                (NestedScrollView) binding.getRoot(),
                buildGuidedSteps(), GuidedFormFlowHelper.AdvanceMode.STRICT);

        //4、自动填充银行卡信息
        if (type == 2 && personalAccount != null) {
            //① 存在历史账户
            ArrayList<BankRecordInfo> loanedAccounts = personalAccount.getLoanedAccounts();
            // The "other bank card" link appears only when at least one loaned account exists.
            if (loanedAccounts != null && !loanedAccounts.isEmpty()) {
                binding.otherBankcard.setVisibility(View.VISIBLE);
            } else {
                binding.otherBankcard.setVisibility(View.GONE);
            }
            //② 获取缺省账户
            BankRecordInfo defaultAccount = personalAccount.getDefaultAccount();
            if (defaultAccount != null) {
                String bankName = defaultAccount.getBankName();
                String bankCode = defaultAccount.getBankCode();
                String account = defaultAccount.getBankCard();
                // When name, code and card are all non-empty, the default account is used
                // directly. The return skips the card query, and fillBankCardInfo starts the
                // guided flow itself.
                if (!bankName.isEmpty() && !bankCode.isEmpty() && !account.isEmpty()) {
                    //填充数据
                    BankCardInfo cardInfo = new BankCardInfo(binding.cltvOwner.getValueText(), bankCode, bankName, account);
                    fillBankCardInfo(cardInfo);
                    return;
                }

                // 查询卡
                requireLoginIfNeeded();
            }
        } else {
            binding.otherBankcard.setVisibility(View.GONE);
            // 查询卡
            requireLoginIfNeeded();

            //4、检查属于哪一步
            flowHelper.start();
        }
    }

    /**
     * 填充银行卡信息
     */
    private void fillBankCardInfo(BankCardInfo bankCard) {
        onLoadStateChanged(1);
        binding.cltvOwner.setValueText(bankCard.getUserName());
        binding.cltvBankName.setValueText(bankCard.getBankName());
        // With type 2 the card number field is left untouched. Only the owner, bank name and bank
        // code are applied.
        if (type != 2) {
            binding.bankNoEdit.setOriginText(bankCard.getBankCardNo(), DivisionEditText.InputNumberType.BANK);
        }
        selectedBank.setCode(bankCard.getBankCode());
        if (type != 2) {
            // The fill-reason query runs only for non-type-2 launches that are not refills. Its
            // reply is handled in onQueryResult.
            if (!Objects.equals(refillFlag, "1")) {
                BankCardController.instance.loadBankCardReason();
            }
        }

        // Start guided flow to focus first incomplete step
        flowHelper.start();
    }

    /**
     * Steps are ordered owner, bank, card number. Each gets its view, a completion check, a second
     * predicate, an action that activates the field, and a hook that receives the runnable
     * advancing to the next step. The card step's second predicate returns false for type 2, while
     * the other two pass constant true.
     */
    private List<FormSection> buildGuidedSteps() {
        List<FormSection> steps = new ArrayList<>();

        steps.add(new FormSection(binding.cltvOwner,
                BankCardActivity.this::isUserNameFilled,
                BankCardActivity::alwaysValidUserName,
                BankCardActivity.this::clearUserName,
                BankCardActivity.this::setUserNameImeAction));

        steps.add(new FormSection(binding.cltvBankName,
                BankCardActivity.this::isBankCodeSelected,
                BankCardActivity::alwaysValidBankName,
                BankCardActivity.this::clickBankName,
                BankCardActivity.this::setBankSelectedCallback));

        steps.add(new FormSection(binding.bankNoEdit,
                BankCardActivity.this::isCardNumberValid,
                BankCardActivity.this::isNewAccountMode,
                BankCardActivity.this::focusCardNumber,
                BankCardActivity.this::setCardNumberActionListener));

        return steps;
    }

    private boolean isUserNameFilled() {
        return !TextUtils.isEmpty(binding.cltvOwner.getValueText());
    }

    private static boolean alwaysValidUserName() {
        return true;
    }

    private void focusCardNumber() {
        focusAndShowKeyboard(binding.bankNoEdit);
    }

    /**
     * Requests focus before asking the input method to show, so the keyboard attaches to this
     * view. A null InputMethodManager just skips the keyboard.
     */
    private void focusAndShowKeyboard(View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private void setCardNumberActionListener(Runnable onNextStep) {
        binding.bankNoEdit.setOnEditorActionListener((v, actionId, event) ->
                handleEditorAction(onNextStep, v, actionId, event));
    }

    /**
     * Only NEXT, DONE and GO advance the flow. Returning false leaves the IME action unconsumed,
     * so the editor's default handling still runs after advancing.
     */
    private static boolean handleEditorAction(Runnable nextStep, TextView v, int actionId,
                                              KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT
                || actionId == EditorInfo.IME_ACTION_DONE
                || actionId == EditorInfo.IME_ACTION_GO) {
            nextStep.run();
        }
        return false;
    }

    private void clearUserName() {
        binding.cltvOwner.showInput();
    }

    private void setUserNameImeAction(Runnable nextStep) {
        binding.cltvOwner.setOnImeActionListener(nextStep);
    }

    private boolean isBankCodeSelected() {
        return !TextUtils.isEmpty(selectedBank.getCode());
    }

    private static boolean alwaysValidBankName() {
        return true;
    }

    /**
     * Simulates a click so the picker opens through the same listener, including the depth
     * increment, the behaviour record and startActivityForResult.
     */
    private void clickBankName() {
        binding.cltvBankName.performClick();
    }

    /**
     * Only the latest runnable is kept. It is run in onActivityResult once a bank comes back.
     */
    private void setBankSelectedCallback(Runnable onNextStep) {
        pendingCallback = onNextStep;
    }

    /**
     * Needs at least 10 raw characters: 9 digits fails, 10 passes. The same threshold is used in
     * updateSubmitEnabled and must stay in sync with it.
     */
    private boolean isCardNumberValid() {
        return !TextUtils.isEmpty(binding.bankNoEdit.getRawText())
                && binding.bankNoEdit.getRawText().length() >= 10;
    }

    private boolean isNewAccountMode() {
        return type != 2;
    }

    /**
     * 直接输入
     */
    private void updateSubmitEnabled() {
        // Enabled only with a card number of at least 10 raw characters and a non-empty bank code;
        // the owner name is not checked. It runs after every card text change and after a new bank
        // is picked.
        binding.btnSubmit.setEnabled(!TextUtils.isEmpty(binding.bankNoEdit.getRawText())
                && binding.bankNoEdit.getRawText().length() >= 10
                && !TextUtils.isEmpty(selectedBank.getCode()));
    }

    /**
     * 监听回调
     */
    private void bindClickListeners() {
        //1、返回
        binding.toolbar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each user interaction bumps the depth counter, which is later passed with
                // createTime to BehaviorRecorder.
                incrementDepth();
                onBackPressed();
            }
        });


        //2、点击银行卡列表
        binding.cltvBankName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                incrementDepth();
                BehaviorRecorder.getInstance().recordPageEnter(createTime, depth, 2);
                // The chosen bank comes back in onActivityResult under REQUEST_BANK_LIST.
                startActivityForResult(BankListActivity.createIntent(getApplicationContext()), REQUEST_BANK_LIST);
            }
        });

        //3、常用账户
        binding.otherBankcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                incrementDepth();
                // Does nothing when no personal account was passed in. The list sent is the latest
                // one, possibly replaced by onMessageEvent.
                if (personalAccount != null) {
                    BehaviorRecorder.getInstance().recordPageEnter(createTime, depth, 2);
                    ArrayList<BankRecordInfo> loanedAccounts = personalAccount.getLoanedAccounts();
                    startActivityForResult(LoanedBanksActivity.createIntent(BankCardActivity.this, loanedAccounts), REQUEST_LOANED_BANKS);
                }
            }
        });


        //4、提交银行卡信息
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                incrementDepth();
                //如果是提交按钮
                if (2 == type) {
                    proceedWithLoan();
                } else {
                    showBankInfoDialog();
                }
            }
        });

        //添加文本输入框监听。输入卡号时，禁用提交按钮
        binding.bankNoEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke counts toward the depth counter. Submit state is recomputed only
                // once the text has settled in afterTextChanged.
                incrementDepth();
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitEnabled();
            }
        });

        //5、点击查看审核银行历史
        binding.bankRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                incrementDepth();
                Intent intent = new Intent(BankCardActivity.this, BankRecordActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * 1、輸入完銀行卡號後點擊
     */
    private void showBankInfoDialog() {
        // create() builds the dialog before setData fills it, and show() comes last.
        BankConfirmDialog dialog = new BankConfirmDialog(this);
        dialog.create();

        dialog.setData(this,
                binding.cltvOwner.getValueText(), //收款人名称
                binding.cltvBankName.getValueText(), //开户行选项
                selectedBank.getCode(), //银行代码
                binding.bankNoEdit.getRawText() //银行卡卡号
        );

        //提交回调
        dialog.setListener(new BankConfirmDialog.BankConfirmListener() {
            @Override
            public void onConfirm(String bankUserName, String bankName, String bankCode, String bankCard) {
                // Uses the values handed back by the dialog rather than re-reading the fields.
                // Submit stays disabled until onCardSaveResult re-enables it on failure, which
                // blocks duplicate submissions. personalAccountIndex stays -1 because nothing in
                // this class assigns it.
                dialog.dismiss();
                incrementDepth();
                showLoading();
                //更新提交按钮类型
                binding.btnSubmit.setEnabled(false);
                //申请埋点
                EventTrackUtils.logEvent2(BankCardActivity.this, EventTrackUtils.EVENT_BANKCARD_UPDATE);
                //提交银行信息
                BankCardController.instance.submitBankInfo(productIdTerm, bankUserName, bankName, bankCode, bankCard, refillFlag, personalAccountIndex);
            }

            @Override
            public void onDismiss() {

            }
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Non-OK results are ignored here and only reach super.
        if (Activity.RESULT_OK == resultCode) {
            if (data != null && (REQUEST_BANK_LIST == requestCode)) {
                BankInfo bankInfo = (BankInfo) data.getSerializableExtra(BankListActivity.EXTRA_BANK_INFO);

                if (bankInfo != null) {
                    // Picking a different bank code replaces the selection and clears the typed
                    // card number. Picking the same code again keeps the current input.
                    if (!bankInfo.getCode().equals(selectedBank.getCode())) {
                        this.selectedBank = bankInfo;
                        this.binding.bankNoEdit.setText("");
                        this.binding.cltvBankName.setValueText(selectedBank.getName());
                        updateSubmitEnabled();
                    }

                    // Advance guided flow to next step after bank is selected
                    if (pendingCallback != null) {
                        // Advances the guided flow even when the same bank was re-picked.
                        pendingCallback.run();
                    }
                }

                // 选择历史账户
            } else if (data != null && (REQUEST_LOANED_BANKS == requestCode)) {
                // For type 2, picking a loaned account ends the screen at once and returns the
                // chosen record under "bank_account" without submitting. For other types this
                // result does nothing.
                if (type == 2) {
                    BehaviorRecorder.getInstance().recordPageEnter(createTime, depth, 1);
                    BankRecordInfo bankAccount = (BankRecordInfo) data.getSerializableExtra("bank_account");
                    Intent intent = new Intent();
                    intent.putExtra("bank_account", bankAccount);
                    EventController.INSTANCE.reportEvent(EventController.bankInfoFinishSubmitEvent);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                    return;
                }
            }

            // This check does not depend on data, so an OK living-body result opens the confirm
            // dialog even without an intent.
            if (REQUEST_LIVING_BODY == requestCode) {
                showBankInfoDialog();
            }

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Both the system back key and the toolbar back button land here. Leaving happens only if
        // the user confirms, in onExitConfirmed.
        BehaviorRecorder.getInstance().recordPageEnter(createTime, depth, 2);
        showTwoButtonDialog(
                "VI1nObKuua3Uuct2+RoTrstAACoTzIQlkWmS56E9Nwv4p1ShYcSmVKG856bat146XVPTE4MY7CNe 0+HpFj8Umw==",
                "0YyZs7yALtlPtM+QwnmykA==",
                "OabxMjMHsJNuMM4w/ZHtBQ==",
                (dialog, which) -> onExitConfirmed(dialog, which),
                null
        );
    }

    private void onExitConfirmed(DialogInterface dialog, int which) {
        // Dismisses only while the activity is alive and a dialog was passed in.
        if (!isFinishing() && dialog != null) {
            dialog.dismiss();
        }
        EventController.INSTANCE.reportEvent(EventController.bankInfoFinishBackEvent);
        // Calls the superclass directly, so the confirmation dialog is not shown a second time.
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Tears down both subscriptions registered during setup before reporting the final event.
        eventHandler.unregister();
        EventBus.getDefault().unregister(this);
        EventController.INSTANCE.reportEvent(EventController.bankInfoFinishAllEvent);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshBankList event) {
        // Replaces the loaned-account list, so the next "other bank card" click opens the
        // refreshed list.
        ArrayList<BankRecordInfo> list = event.getList();
        personalAccount.setLoanedAccounts(list);
    }

    /**
     * 查询银行卡
     */
    private void requireLoginIfNeeded() {
        // The card query runs only when the cached config value is non-zero. The loading indicator
        // shown here is dismissed in onCardInfoResult.
        int ret = AppController.getInstance().getIntConfig(CacheKeys.BANK_CARD_KEY);
        if (ret != 0) {
            showLoading();
            BankCardController.instance.loadBankCardBrief();
        }
    }

    /**
     * Extra keys must match those read in initView.
     */
    public static Intent createIntent(Context context, String productIdTerm, int type) {
        return new Intent(context, BankCardActivity.class)
                .putExtra("product_id_term", productIdTerm)
                .putExtra("type", type);
    }

    public static Intent createIntentWithAccount(Context context, String productIdTerm, int type, LoanBankAccount.PersonalAccountInfo personalAccount) {
        return new Intent(context, BankCardActivity.class)
                .putExtra("product_id_term", productIdTerm)
                .putExtra("type", type)
                .putExtra("personal_account", personalAccount);
    }

    /**
     * Sets no type, so the activity runs with type 0 and the refill flag decides what
     * finishWithResult does.
     */
    public static Intent createRefillIntent(Context context, String refillFlag, String productIdTerm) {
        return new Intent(context, BankCardActivity.class)
                .putExtra(EXTRA_IS_REFILL, refillFlag)
                .putExtra("product_id_term", productIdTerm);
    }

    /**
     * 定义处理类
     */
    public static class EventHandler extends com.talmevan.android.base.init.content.notify.EventSubscriber {
        /**
         * Holds the activity strongly. Each result method first dismisses the loading indicator,
         * treats code 0 as success and shows the server message as a toast otherwise.
         */
        private final BankCardActivity activity;

        public EventHandler(BankCardActivity activity) {
            this.activity = activity;
        }

        public BankCardActivity getActivity() {
            return activity;
        }

        /**
         * 查询填写卡原因
         */
        public void onQueryResult(BankCardReasonResult event) {
            activity.dismissLoading();
            // The reason query only surfaces failures; success changes nothing on screen.
            if (event.getCode() != 0) {
                ToastUtils2.showToast(event.getMsg());
            }
        }

        /**
         * 查询银行卡状态
         */
        public void onCardDetailResult(BankCardStatusResult event) {
            activity.dismissLoading();
            if (event.getCode() == 0) {
                // A successful status opens the status dialog, whose commit leads to the
                // living-body check.
                activity.showStatusDialog(event.getStatusInfo());
            } else {
                ToastUtils2.showToast(event.getMsg());
            }
        }

        /**
         * 保存卡信息
         */
        public void onCardSaveResult(BankRecordResult event) {
            activity.dismissLoading();
            // On success, events and device info are reported before routing. Type 2 returns the
            // saved record under "bank_account". Other types finish with OK when the sign switch
            // is true, and otherwise go through finishWithResult.
            if (event.getCode() == 0) {
                //埋点
                EventController.INSTANCE.reportEvent(EventController.bankInfoFinishSubmitEvent);
                //Device
                IkiSdkInitializer.reportDevice();
                //按钮埋点
                BehaviorRecorder.getInstance().reportPending();
                //预申请
                if (activity.type == 2) {
                    Intent intent = new Intent();
                    intent.putExtra("bank_account", event.getRecordInfo());
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                } else {
                    if (AppPreferences.getInstance().getBoolean(CacheKeys.SIGH_SWITCH_KEY, false)) {
                        activity.setResult(Activity.RESULT_OK);
                        activity.finish();
                    } else {
                        activity.finishWithResult();
                    }
                }
            } else {
                // Re-enables the submit button that onConfirm disabled, so the user can retry.
                activity.binding.btnSubmit.setEnabled(true);
                ToastUtils2.showToast(event.getMsg());
            }
        }

        /**
         * 产品处理结果
         */
        public void onCalcLevelResult(ProductCalcResult event) {
            activity.dismissLoading();
            if (event.getCode() == 0) {
                activity.handleCalcLevelList(event.getCalcLevel());
            } else {
                ToastUtils2.showToast(event.getMsg());
            }
        }

        /**
         * 查询银行卡信息
         */
        public final void onCardInfoResult(BankCardDataResult event) {
            activity.dismissLoading();
            // Both a zero code and a non-null card are needed before the fields are filled.
            // Otherwise the message is shown as a toast.
            if (event.getCode() == 0 && event.getBankCard() != null) {
                activity.fillBankCardInfo(event.getBankCard());
            } else {
                ToastUtils2.showToast(event.getMsg());
            }
        }

        public void onApplyResult(ProductInfoResult event) {
            activity.dismissLoading();
            if (event.getCode() == 0) {
                // Opens the apply preview for the returned product term, then finishes this screen
                // with OK.
                activity.startActivity(ApplyPreviewActivity.createIntent(activity, event.getProductIdTerm()));
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            } else {
                ToastUtils2.showToast(event.getMsg());
            }
        }
    }

    /**
     * Routing after a save: with no product term, just finish. With refill "1", finish without a
     * result. With any type other than 1, request the product calc level. With type 1, finish with
     * OK. For example, type 0 with term "p1" goes to submitProduct("p1").
     */
    private void finishWithResult() {
        if (productIdTerm == null || productIdTerm.isEmpty()) {
            finish();
            return;
        }
        //埋点
        BehaviorRecorder.getInstance().recordPageEnter(createTime, depth, 1);

        //2、补填
        if (!TextUtils.isEmpty(refillFlag) && "1".equals(refillFlag)) {
            finish();

            //3、正常填
        } else if (type != 1) {
            submitProduct(productIdTerm);

        } else {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    private void proceedWithLoan() {
        // The status reply is handled in onCardDetailResult.
        showLoading();
        BankCardController.instance.loadBankCardStatus();
    }

    private void showStatusDialog(BankCardStatusInfo info) {
        BankCardStatusDialog dialog = new BankCardStatusDialog(this);
        dialog.create();
        dialog.setStatusInfo(info);
        dialog.setListener(new BankCardStatusDialog.CommitClickListener() {
            @Override
            public void onCommit() {
                // The living-body check is launched with mode 2. Its OK result comes back under
                // REQUEST_LIVING_BODY and opens the confirm dialog.
                startActivityForResult(LivingBodyGuideActivity.createIntentWithType(BankCardActivity.this, 2), REQUEST_LIVING_BODY);
            }
        });
        dialog.show();
    }

    /**
     * 申请产品，进入下一步
     */
    private void submitProduct(String productIdTerm) {
        showLoading(false);
        // Sends a one-element list holding the current product term. The reply reaches
        // onCalcLevelResult, which dismisses loading before calling handleCalcLevelList.
        ArrayList<String> param = new ArrayList<>();
        param.add(productIdTerm);
        LoanController2.instance.requestProductCalcLevel(param);
    }

    /**
     * Acts only on the first entry whose product term equals this screen's term. An empty list or
     * no match leaves the screen as it is. An entry still waiting for an amount opens the
     * calc-level page with its hint and finishes. Otherwise the loan is committed with the entry's
     * default amount, term and unit.
     */
    private void handleCalcLevelList(ProductCalcLevel calcLevelList) {
        if (calcLevelList == null || calcLevelList.size() <= 0) {
            return;
        }
        for (int i = 0; i < calcLevelList.size(); i++) {
            LoanHome.ProductInfoBean item = calcLevelList.get(i);
            if (Objects.equals(item.getProductIdTerm(), productIdTerm)) {
                boolean isWaitCalcAmt = item.isWaitCalcAmt();
                //需要计算
                if (isWaitCalcAmt) {
                    String calcHint = item.getCalcHint();
                    Intent intent = ProductCalcLevelActivity.intentFor(BankCardActivity.this, productIdTerm, calcHint);
                    startActivity(intent);
                    finish();
                } else {
                    // Loading is shown again because the earlier indicator was already dismissed
                    // before this method ran.
                    showLoading(false);
                    LoanController2.instance.requestCommitLoanInfo(item.getDefaultAmount(), item.getDefaultTerm(), item.getTermUnit(), item.getProductIdTerm());
                    //直接跳转申请页面
                }
                return;
            }
        }
    }
}
