/*
 * Abstract data binding for the webview layout, holding an image view, a progress bar, a dark
 * toolbar binding and the WebView itself. Instances come only from the static factories, which
 * pass R.layout.webview to ViewDataBinding so the library builds the concrete subclass tied to
 * that layout. Overloads without a component look up DataBindingUtil's default component and
 * forward to the deprecated forms.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmevan.android.R;

public abstract class WebViewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivOccupied;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * A nested binding; the toolbar's views are reached through its own fields.
     */
    @NonNull
    public final ToolbarDarkBinding viewToolbar;

    @NonNull
    public final WebView webView;

    /**
     * Fields are set once here and never reassigned; the subclass must pass views in this
     * parameter order.
     */
    protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivOccupied, ProgressBar progressBar, ToolbarDarkBinding viewToolbar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivOccupied = ivOccupied;
        this.progressBar = progressBar;
        this.viewToolbar = viewToolbar;
        this.webView = webView;
    }

    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The result is detached, so the caller attaches getRoot() itself.
        return ViewDataBinding.<WebViewBinding>inflateInternal(inflater, R.layout.webview, null, false, component);
    }

    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root; otherwise root only supplies layout
        // params.
        return ViewDataBinding.<WebViewBinding>inflateInternal(inflater, R.layout.webview, root, attachToRoot, component);
    }

    public static WebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WebViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated webview hierarchy; the explicit type argument fixes the
        // generic result before the cast.
        return (WebViewBinding) ViewDataBinding.<WebViewBinding>bind(component, view, R.layout.webview);
    }
}
