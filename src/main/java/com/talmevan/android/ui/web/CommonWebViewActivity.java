/*
 * Loads a loan-related web page and connects it to native screens through a JavaScript object
 * named "android". At data init it shows a loading indicator and asks LoanController2 for the bank
 * account. NotifySubscriber then dismisses the indicator and either stores the personal and
 * default accounts or shows the error message. The page can read device info and a calculation
 * configuration built from the intent's loan values and preferences. It can also start card
 * binding, whose result is pushed back into the page through changeTalmevanCard. It can close the
 * screen, or confirm, which starts a service, sends reports and opens the result screen while
 * finishing other activities.
 */
package com.talmevan.android.ui.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.talmevan.android.R2;
import com.talmevan.android.base.BaseV2Activity;
import com.talmevan.android.base.IkiSdkInitializer;
import com.talmevan.android.bean.BankRecordInfo;
import com.talmevan.android.bean.loan.LoanBankAccount;
import com.talmevan.android.controller.LoanController2;
import com.talmevan.android.controller.EventController;
import com.talmevan.android.data.room.BehaviorRecorder;
import com.talmevan.android.databinding.WebViewBinding;
import com.talmevan.android.http.AppConstants;
import com.talmevan.android.service.MyService;
import com.talmevan.android.ui.loan.ApplyResultActivity;
import com.talmevan.android.ui.loan.bank.BankCardActivity;
import com.talmevan.android.util.ActivityStack;
import com.talmevan.android.util.AppPreferences;
import com.talmevan.android.util.CacheKeys;
import com.talmevan.android.util.ToastUtils2;
import com.talmevan.android.util.StringUtils2;
import com.talmevan.android.base.init.content.notify.EventSubscriber;
import app.loan.model.LoanBankAccountResult;
import device.DeviceInfo;
import messages.StringDecoder;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.simple.JSONObject;

public class CommonWebViewActivity extends BaseV2Activity<WebViewBinding> {

    /**
     * Created and registered in initView and unregistered in onDestroy, so onDestroy relies on
     * initView having run.
     */
    private NotifySubscriber notifySubscriber;
    /**
     * The starting URL; each navigation hands it to keepForSameOrigin alongside the target URL.
     */
    private String url = "";
    private String title = "";

    // 借款相关参数
    private String productId = "";
    /**
     * Loan values copied from the intent in initView. Any of them may be null, and
     * loadCalculateConfiguration skips null or empty ones.
     */
    private String loanAmount = "";
    private String actualAmount = "";
    private String loanTerm = "";
    /**
     * 用户绑定的银行账户信息
     */
    private LoanBankAccount.PersonalAccountInfo personalAccount = null;
    /**
     * 默认银行账户 绑卡显示的账户
     */
    private BankRecordInfo defaultBankAccount = null;
    /**
     * Request code used when starting BankCardActivity and matched again in onActivityResult.
     */
    private int bankCardRequestCode = 1235;

    /**
     * Every value is stored as a string extra under its own parameter name.
     */
    public static Intent createIntent(Context context, String url, String title, String productId, String loanAmount, String actualAmount, String loanTerm) {
        return new Intent(context, CommonWebViewActivity.class)
                .putExtra("url", url)
                .putExtra("title", title)
                .putExtra("productId", productId)
                .putExtra("loanAmount", loanAmount)
                .putExtra("actualAmount", actualAmount)
                .putExtra("loanTerm", loanTerm);
    }

    @Override
    protected int getLayoutId() {
        return R2.LayoutRes2.webview;
    }

    @Override
    protected View getTopView() {
        return binding.viewToolbar.getRoot();
    }

    @Override
    protected void initData2() {
        super.initData2();
        // Starts the bank-account request; its result arrives later through NotifySubscriber.
        loadPageState();
    }

    @Override
    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled", "NewApi"})
    protected void initView() {
        super.initView();
        notifySubscriber = new NotifySubscriber(this);
        notifySubscriber.register();
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");

        // 获取借款相关参数
        productId = getIntent().getStringExtra("productId");
        loanAmount = getIntent().getStringExtra("loanAmount");
        actualAmount = getIntent().getStringExtra("actualAmount");

        loanTerm = getIntent().getStringExtra("loanTerm");
        binding.webView.getSettings().setJavaScriptEnabled(true);
        final JsBridge bridge = new JsBridge(this);
        binding.webView.addJavascriptInterface(bridge, "android");
        // Only a null title falls back to the app name; an empty title is shown as empty text.
        if (title != null) {
            binding.viewToolbar.titleText.setText(title);
        } else {
            binding.viewToolbar.titleText.setText(R2.StringRes2.app_name);
        }
        binding.webView.loadUrl(url);
        binding.viewToolbar.backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                CommonWebViewActivity.this.incrementDepth();
                CommonWebViewActivity.this.finish();
            }
        });
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Before the target is loaded into this same WebView, the bridge, its name, the
                // starting URL and the target URL are passed on.
                app.bridge.JsBridge.keepForSameOrigin(webView, bridge, "android", CommonWebViewActivity.this.url, url);
                webView.loadUrl(url);
                return true;
            }
        });
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                if (!CommonWebViewActivity.this.isFinishing() && webView != null) {
                    if (i < 100) {
                        if (CommonWebViewActivity.this.binding.progressBar.getVisibility() == View.GONE) {
                            CommonWebViewActivity.this.binding.progressBar.setVisibility(View.VISIBLE);
                        }
                        // On this screen the placeholder is hidden from 50 percent on, not only
                        // when loading completes.
                        if (i >= 50) {
                            CommonWebViewActivity.this.binding.ivOccupied.setVisibility(View.GONE);
                        }
                        CommonWebViewActivity.this.binding.progressBar.setProgress(i);
                    } else if (i == 100) {
                        CommonWebViewActivity.this.binding.ivOccupied.setVisibility(View.GONE);
                        if (CommonWebViewActivity.this.binding.progressBar.getVisibility() == View.VISIBLE) {
                            CommonWebViewActivity.this.binding.progressBar.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int i, int i2, @Nullable Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Only an OK result carrying data counts. A cancel leaves the stored accounts and the page
        // unchanged.
        if (i == bankCardRequestCode && i2 == Activity.RESULT_OK && intent != null) {
            defaultBankAccount = (BankRecordInfo) intent.getSerializableExtra("bank_account");
            // Also written into personalAccount, so a later startBankCardActivity passes the newly
            // chosen account as the default.
            if (defaultBankAccount != null && personalAccount != null) {
                personalAccount.setDefaultAccount(defaultBankAccount);
            }
            // Does nothing if the returned extra was missing and defaultBankAccount is therefore
            // null.
            pushBankCardToPage();
        }
    }

    @Override
    protected void onDestroy() {
        notifySubscriber.unregister();
        super.onDestroy();
    }

    /**
     * The loading indicator stays visible until NotifySubscriber dismisses it.
     */
    private void loadPageState() {
        showLoading();
        LoanController2.instance.requestBankAccount();
    }

    private void startBankCardActivity() {
        incrementDepth();
        // Passes productId, mode 2 and the current personalAccount, which is still null if the
        // account request has not succeeded.
        startActivityForResult(BankCardActivity.createIntentWithAccount(this, productId, 2, personalAccount), bankCardRequestCode);
    }

    /**
     * 接受银行账号
     */
    private void applyBankAccount(LoanBankAccount loanBankAccount) {
        // Replaces personalAccount even with null. defaultBankAccount is replaced only when the
        // personal account is non-null; otherwise it keeps its previous value. Nothing is pushed
        // to the page here.
        personalAccount = loanBankAccount.getPersonalAccount();
        if (personalAccount != null) {
            defaultBankAccount = personalAccount.getDefaultAccount();
        }
    }

    /**
     * 把默认取出来的银行卡主动推到页面去
     */
    private void pushBankCardToPage() {
        // Sends the bank code, bank name, full card number and masked card number as one JSON
        // object. The JSON is quoted in single quotes as the argument of the page's
        // changeTalmevanCard function. When no default account is known, nothing is sent.
        if (defaultBankAccount != null) {
            Map paramMap = new HashMap<>();
            paramMap.put(StringDecoder.decode(""), defaultBankAccount.getBankCode());
            paramMap.put(StringDecoder.decode(""), defaultBankAccount.getBankName());
            paramMap.put(StringDecoder.decode(""), defaultBankAccount.getBankCard());
            paramMap.put(StringDecoder.decode(""), StringUtils2.maskBankCard(defaultBankAccount.getBankCard()));
            String jsonString = JSONObject.toJSONString(paramMap);
            // A null callback discards whatever the page function returns.
            binding.webView.evaluateJavascript("javascript:changeTalmevanCard ('" + jsonString + "')", null);
        }
    }

    /**
     * Holds a direct reference to the activity and forwards the bank-account result to it.
     */
    private final static class NotifySubscriber extends EventSubscriber {
        private final CommonWebViewActivity activity;

        public NotifySubscriber(CommonWebViewActivity activity) {
            this.activity = activity;
        }

        public void onEvent(LoanBankAccountResult loanBankAccountResult) {
            activity.dismissLoading();
            // Code 0 means success. Any other code puts the screen into load state 3 and shows the
            // server message as a toast.
            if (loanBankAccountResult.getCode() == 0) {
                activity.applyBankAccount(loanBankAccountResult.getBankAccount());
            } else {
                activity.onLoadStateChanged(3);
                ToastUtils2.showToast(loanBankAccountResult.getMsg());
            }
        }
    }

    /**
     * Exposed to the page as "android". Its methods act on the enclosing activity; the stored
     * context field is not read by them.
     */
    class JsBridge {
        Context context;


        JsBridge(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void finishCurrent() {
            // Unlike the back button, this closes the screen without calling incrementDepth.
            finish();
        }

        /*
          设备信息
         */
        @JavascriptInterface
        public String initData() {
            return DeviceInfo.getDeviceInfoJson();
        }

        /*
        点击确认成功跳转结果页
         */
        @JavascriptInterface
        public void confirmToResult() {
            navigateToApplyResult();
        }

        /**
         * 加载计算配置
         */
        @JavascriptInterface
        public String loadCalculateConfiguration() {
            // showPlan is true only if the stored string is exactly "200"; a missing key gives
            // false.
            boolean showPlan = Objects.equals(AppPreferences.getInstance().getString(CacheKeys.CALC_SHOW_PLAN_KEY), "200");
            // Starts from the device-info map, adds each loan value that is non-empty, then adds
            // the two flags, and returns the whole map as JSON text.
            Map<String, Object> paramMap = DeviceInfo.getDeviceInfoMap();
            if (productId != null && !productId.isEmpty()) {
                paramMap.put(StringDecoder.decode(""), productId);
            }
            if (loanAmount != null && !loanAmount.isEmpty()) {
                paramMap.put(StringDecoder.decode(""), loanAmount);
            }
            if (actualAmount != null && !actualAmount.isEmpty()) {
                paramMap.put(StringDecoder.decode(""), actualAmount);
            }
            if (loanTerm != null && !loanTerm.isEmpty()) {
                paramMap.put(StringDecoder.decode(""), loanTerm);
            }
            // 是否显示还款计划表 200显示 否则不显示
            paramMap.put(StringDecoder.decode(""), showPlan);
            // 生物授权是否通过
            paramMap.put(StringDecoder.decode(""), AppPreferences.getInstance().isAuthPassedG());
            return new JSONObject(paramMap).toJSONString();
        }

        /*
         前往绑卡
        */
        @JavascriptInterface
        public void toTalmevanCard() {
            startBankCardActivity();
        }


    }

    /**
     * A failure to start MyService is printed and ignored, so the reports and navigation still
     * happen. ApplyResultActivity is started before the other activities are finished.
     * ActivityStack keeps only the activities whose names match AppConstants.encodedDefault.
     */
    private void navigateToApplyResult() {
        try {
            startService(new Intent(this, MyService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
        IkiSdkInitializer.reportDevice();
        // 补报页面耗时
        BehaviorRecorder.getInstance().reportPending();
        EventController.INSTANCE.reportEvent(EventController.createOrderFinishSubmitEvent);
        startActivity(ApplyResultActivity.createIntent(this, null, true));
        ActivityStack.finishAllExceptNames(AppConstants.encodedDefault);
    }

}
