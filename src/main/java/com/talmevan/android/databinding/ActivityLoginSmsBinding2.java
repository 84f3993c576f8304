/*
 * Holds typed references to the views of the SMS login layout, activity_login_sms_v1, so screen
 * code can reach the submit button, countdown button, code input, notice row, text views, voice
 * label and toolbar without lookups. The class is abstract, and its static inflate and bind
 * methods pass the layout id to ViewDataBinding, which builds the concrete binding registered for
 * that layout and returns it as this type. The one- and three-argument inflate forms and the
 * one-argument bind look up DataBindingUtil's default component and forward to their deprecated
 * counterparts. Every path therefore ends in inflateInternal or bind with the same layout id.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmebex.dc.DecodeButton;
import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R;
import com.talmevan.android.view.CountDownButton;
import com.talmevan.android.view.CustomEditText;
import com.talmevan.android.view.VoiceSmsLabelView;

/**
 * 短信登录
 */
public abstract class ActivityLoginSmsBinding2 extends ViewDataBinding {

    @NonNull
    public final DecodeButton btnLoginSms;
    @NonNull
    public final CountDownButton btnTimeLoginSms;
    @NonNull
    public final CustomEditText etCodeLoginSms;
    @NonNull
    public final LinearLayout layoutComplianceNoticeLoginSms;
    @NonNull
    public final DecodeTextView tvHintLoginSms;
    @NonNull
    public final DecodeTextView tvMobileLoginSms;
    @NonNull
    public final DecodeTextView tvPasswordLogin;
    @NonNull
    public final TextView tvSmsWaLogin;
    @NonNull
    public final VoiceSmsLabelView tvVoiceLoginSms;
    /**
     * A nested binding rather than a view; the toolbar's widgets are reached through its own
     * fields.
     */
    @NonNull
    public final ToolbarBinding viewToolbar;

    /**
     * Each view is assigned once and the fields are final, so references stay fixed for the
     * binding's lifetime; _localFieldCount tells ViewDataBinding how many observable slots to
     * track.
     */
    protected ActivityLoginSmsBinding2(Object _bindingComponent, View _root, int _localFieldCount, DecodeButton btnLoginSms, CountDownButton btnTimeLoginSms, CustomEditText etCodeLoginSms, LinearLayout layoutComplianceNoticeLoginSms, DecodeTextView tvHintLoginSms, DecodeTextView tvMobileLoginSms, DecodeTextView tvPasswordLogin, TextView tvSmsWaLogin, VoiceSmsLabelView tvVoiceLoginSms, ToolbarBinding viewToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLoginSms = btnLoginSms;
        this.btnTimeLoginSms = btnTimeLoginSms;
        this.etCodeLoginSms = etCodeLoginSms;
        this.layoutComplianceNoticeLoginSms = layoutComplianceNoticeLoginSms;
        this.tvHintLoginSms = tvHintLoginSms;
        this.tvMobileLoginSms = tvMobileLoginSms;
        this.tvPasswordLogin = tvPasswordLogin;
        this.tvSmsWaLogin = tvSmsWaLogin;
        this.tvVoiceLoginSms = tvVoiceLoginSms;
        this.viewToolbar = viewToolbar;
    }

    @NonNull
    public static ActivityLoginSmsBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginSmsBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the inflated root comes back detached, so the
        // caller must add getRoot() to a window or container itself.
        return ViewDataBinding.<ActivityLoginSmsBinding2>inflateInternal(inflater, R.layout.activity_login_sms_v1, null, false, component);
    }

    @NonNull
    public static ActivityLoginSmsBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginSmsBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is given, its layout params shape the inflated view, and with attachToRoot
        // true the view is also added to root.
        return ViewDataBinding.<ActivityLoginSmsBinding2>inflateInternal(inflater, R.layout.activity_login_sms_v1, root, attachToRoot, component);
    }

    public static ActivityLoginSmsBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginSmsBinding2 bind(@NonNull View view, @Nullable Object component) {
        // Binds a view tree already inflated from activity_login_sms_v1; the layout id tells the
        // library which concrete binding to create.
        return (ActivityLoginSmsBinding2) bind(component, view, R.layout.activity_login_sms_v1);
    }
}
