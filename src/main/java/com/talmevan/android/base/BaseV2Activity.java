package com.talmevan.android.base;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmevan.android.R;
import com.talmevan.android.http.AppConstants;
import com.talmevan.android.util.StateViewHelper;
import com.talmevan.android.util.TimeUtils;
import com.talmevan.android.view.dialog.PolicyWebDialog;

import app.bridge.ActionCallback;

/**
 * The base of the app's data-binding screens: inflates {@link #getLayoutId()} into {@link #binding},
 * keeps the page's open time and click depth for the behaviour records, the load states of the
 * page (content, loading, empty, error views) and the common dialogs.
 */
public abstract class BaseV2Activity<VB extends ViewDataBinding> extends BaseActivity {
    protected VB binding;
    /** When the page opened, in seconds. */
    protected long createTime = TimeUtils.nowSeconds();
    /** How many actions the user took on the page. */
    protected int depth;
    private StateViewHelper stateHelper;

    public BaseV2Activity() {
        super(MODE_DEFAULT, false);
    }

    protected abstract int getLayoutId();

    /** The view at the top of the page (its toolbar). */
    protected abstract View getTopView();

    protected void initView() {
    }

    protected void initData2() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setLifecycleOwner(this);
        ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
        stateHelper = new StateViewHelper(this) {
            @Override
            public boolean isStateChild(View child) {
                return child != binding.getRoot();
            }
        };
        stateHelper.setContentContainer(content);
        stateHelper.showMode(StateViewHelper.MODE_CONTENT);
        initView();
        initData2();
    }

    public void incrementDepth() {
        depth++;
    }

    public void increaseDepth() {
        incrementDepth();
    }

    public boolean showLoading(boolean cancelable) {
        return showLoadingCancelable(cancelable);
    }

    public boolean showLoadingDialog(boolean cancelable) {
        return showLoadingCancelable(cancelable);
    }

    /** Shows the view of a load state: {@link StateViewHelper#MODE_CONTENT}, loading, empty or error. */
    public void onLoadStateChanged(int mode) {
        stateHelper.showMode(mode);
    }

    public int getMode() {
        return stateHelper.getMode();
    }

    /** Sets the layout shown in the given load state. */
    public void onViewStateChanged(int layoutRes, int mode) {
        stateHelper.putStateLayout(layoutRes, mode);
    }

    public void showTwoButtonDialog(String message, String leftButton, String rightButton,
                                    DialogInterface.OnClickListener leftListener,
                                    DialogInterface.OnClickListener rightListener) {
        showConfirm(message, leftButton, rightButton, leftListener, rightListener);
    }

    public void showConfirmDialog(String message, String leftButton, String rightButton,
                                  DialogInterface.OnClickListener leftListener,
                                  DialogInterface.OnClickListener rightListener) {
        showConfirm(message, leftButton, rightButton, leftListener, rightListener);
    }

    public void showCancelableConfirmDialog(String message, String leftButton, String rightButton,
                                            DialogInterface.OnClickListener leftListener,
                                            DialogInterface.OnClickListener rightListener, boolean cancelable) {
        showConfirmCancelable(message, leftButton, rightButton, leftListener, rightListener, cancelable);
    }

    public void showMessageWithButton(String message, String button, DialogInterface.OnClickListener listener) {
        showAlertWithButton(message, button, listener);
    }

    /** Tells the user that the account can't do this now (AccountGuard blocks it). */
    public void showDefaultDialog() {
        showAlertWithButton(getString(R.string.account_restricted), getString(R.string.btn_ok), null);
    }

    /** Shows the privacy policy; the action runs once the user agrees. */
    public void showSurveyDialog(ActionCallback callback) {
        new PolicyWebDialog(this, "", AppConstants.userPrivacyUrl, true, new PolicyWebDialog.PolicyCallback() {
            @Override
            public void onConfirm() {
                callback.onAction();
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onClosed(long openTime, long closeTime, int clickCount) {
            }
        }).create().show();
    }
}
