/*
 * Shows the app version and customer service contacts, and links to two web pages. initView
 * registers the listener and requests customer info from AccountController. When the
 * CustomerInfoResult event arrives, bindCustomerInfo fills email, phone and address and reveals
 * the social icons whose links are present. It also installs click handlers that capture those
 * values. Each click calls incrementDepth, and onDestroy passes createTime and the accumulated
 * depth to BehaviorRecorder before unregistering the listener.
 */
package com.talmevan.android.ui.mine;

import android.text.TextUtils;
import android.view.View;

import com.talmevan.android.R;
import com.talmevan.android.base.BaseV2Activity;
import com.talmevan.android.base.init.content.notify.EventSubscriber;
import com.talmevan.android.bean.CustomerInfo;
import com.talmevan.android.controller.AccountController;
import com.talmevan.android.data.room.BehaviorRecorder;
import com.talmevan.android.databinding.ActivityAboutBinding;
import com.talmevan.android.http.AppConstants;
import com.talmevan.android.ui.web.WebViewActivity;

import app.loan.model.CustomerInfoResult;

import device.DeviceInfo;

/**
 * 关于我们
 */
public class AboutActivity extends BaseV2Activity<ActivityAboutBinding> implements View.OnClickListener {
    /**
     * Registered in initView just before loadCustomerInfo is called, and unregistered in
     * onDestroy.
     */
    private final AboutEventListener eventListener = new AboutEventListener(this);

    private void loadCustomerInfo() {
        showLoading();
        AccountController.getInstance().loadCustomerInfoAsync();
    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * A null customerInfo changes nothing, so the views keep their layout defaults and get no
     * click handlers. An empty email or phone leaves the existing text in place. A social icon is
     * only ever made visible here, never hidden.
     */
    private void bindCustomerInfo(CustomerInfo customerInfo) {
        if (customerInfo != null) {
            String email = customerInfo.getEmail();
            String mobile = customerInfo.getMobile();
            String twitter = customerInfo.getTwitter();
            String facebook = customerInfo.getFacebook();
            String youtube = customerInfo.getYoutube();
            String instagram = customerInfo.getInstagram();
            String address = customerInfo.getAddress();

            if (!TextUtils.isEmpty(email)) {
                binding.tvEmail.setText(email);
            }

            if (!TextUtils.isEmpty(mobile)) {
                binding.tvPhone.setText(mobile);
            }

            if (!TextUtils.isEmpty(twitter)) {
                binding.viewTwitterAbout.setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(facebook)) {
                binding.viewFacebookAbout.setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(youtube)) {
                binding.viewYoutubeAbout.setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(instagram)) {
                binding.viewInstagramAbout.setVisibility(View.VISIBLE);
            }
            // The address is the only field that is also hidden when absent. A non-empty address
            // is shown on a second line under a fixed label; a null or empty one hides the view.
            if (address != null && !address.isEmpty()) {
                binding.tvAddress.setText("Alamat CS\n" + address);
                binding.tvAddress.setVisibility(View.VISIBLE);
            } else {
                binding.tvAddress.setVisibility(View.GONE);
            }
            // Handlers are set only after data arrives and capture the values from this moment. A
            // later call to bindCustomerInfo replaces them with handlers holding the new values.
            setContactClicks(email, mobile, twitter, facebook, youtube, instagram);
        }
    }

    private void setContactClicks(String email, String mobile, String twitter, String facebook, String youtube, String instagram) {
        binding.tvEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // depth is incremented on every tap, even when the value is empty and nothing
                // opens. The same holds for the other five handlers below.
                incrementDepth();
                if (!TextUtils.isEmpty(email)) {
                    DeviceInfo.sendEmail(AboutActivity.this, email);
                }
            }
        });

        binding.tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                incrementDepth();
                if (!TextUtils.isEmpty(mobile)) {
                    DeviceInfo.dialPhone(AboutActivity.this, mobile);
                }
            }
        });

        binding.viewTwitterAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                incrementDepth();
                if (!TextUtils.isEmpty(twitter)) {
                    DeviceInfo.openLink(AboutActivity.this, twitter);
                }
            }
        });

        binding.viewFacebookAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                incrementDepth();
                if (!TextUtils.isEmpty(facebook)) {
                    DeviceInfo.openLink(AboutActivity.this, facebook);
                }
            }
        });

        binding.viewYoutubeAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                incrementDepth();
                if (!TextUtils.isEmpty(youtube)) {
                    DeviceInfo.openLink(AboutActivity.this, youtube);
                }
            }
        });

        binding.viewInstagramAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                incrementDepth();
                if (!TextUtils.isEmpty(instagram)) {
                    DeviceInfo.openLink(AboutActivity.this, instagram);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected View getTopView() {
        return binding.viewToolbar.getRoot();
    }

    @Override
    protected void initView() {
        super.initView();
        eventListener.register();

        binding.viewToolbar.tvTitle.setText("DAILGvfkiQMRVsLwKUv+kg==");
        binding.viewToolbar.btnBack.setOnClickListener(this::onBackClicked);

        // The version label is the text from getAppVersion with "V " in front of it.
        binding.tvVersionName.setText(String.format("V %s", DeviceInfo.getAppVersion()));

        // Both rows route to onClick below, which tells them apart by view id.
        binding.layoutContract.setOnClickListener(this);
        binding.layoutTerms.setOnClickListener(this);

        loadCustomerInfo();
    }


    @Override
    public void onClick(View view) {
        // Each row counts the tap and opens WebViewActivity with its own URL from AppConstants and
        // a fixed title string. Any other view id does nothing.
        if (view.getId() == R.id.layout_contract) {
            incrementDepth();
            startActivity(WebViewActivity.createIntent(this, AppConstants.userPrivacyUrl,
                    "LshJS8BAStJzAYm+Fe/+lO/V0lmApHt9ILSOXRjB0EQ="));
        } else if (view.getId() == R.id.layout_terms) {
            incrementDepth();
            startActivity(WebViewActivity.createIntent(this, AppConstants.userServiceUrl,
                    "4WnjOOCwhm2l7gO+bnUoXcxya1W4Iv3qpXGT/wKGGS4="));
        }
    }

    @Override
    protected void onDestroy() {
        // Passes this screen's createTime and the depth counted by its clicks to BehaviorRecorder.
        // This happens before the listener is unregistered and before super.onDestroy.
        BehaviorRecorder.getInstance().recordStepEight(createTime, depth, 2);
        eventListener.unregister();
        super.onDestroy();
    }

    private static final class AboutEventListener extends EventSubscriber {
        private final AboutActivity activity;

        public AboutEventListener(AboutActivity mView) {
            activity = mView;
        }

        /**
         * Dismisses the loading indicator shown by loadCustomerInfo and binds the result's
         * customerInfo, which bindCustomerInfo tolerates being null.
         */
        public void onEvent(CustomerInfoResult detailResult) {
            activity.dismissLoading();
            activity.bindCustomerInfo(detailResult.customerInfo);
        }
    }

}
