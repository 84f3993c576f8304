package com.talmevan.android.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.talmevan.android.R;
import com.talmevan.android.util.StateViewHelper;

/**
 * The base of the app's fragments with load states: the content that {@link #setContentLayout}
 * inflates, and the loading, empty and error views that {@link #setState} shows over it (the
 * error view's retry button calls {@link #onRetry}).
 */
public abstract class StatefulFragment extends Fragment {
    /** The screen that hosts the fragment. */
    protected BaseV2Activity<?> activity;
    private FrameLayout container;
    private View contentView;
    private StateViewHelper stateHelper;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof BaseV2Activity) {
            activity = (BaseV2Activity<?>) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                             @Nullable Bundle savedInstanceState) {
        container = new FrameLayout(inflater.getContext());
        stateHelper = new StateViewHelper(inflater.getContext()) {
            @Override
            public boolean isStateChild(View child) {
                return child != contentView;
            }
        };
        stateHelper.setContentContainer(container);
        stateHelper.putStateLayout(R.layout.activity_common_loading, StateViewHelper.MODE_LOADING);
        stateHelper.putStateLayout(R.layout.activity_common_empty, StateViewHelper.MODE_EMPTY);
        View error = inflater.inflate(R.layout.activity_common_error, container, false);
        error.findViewById(R.id.btn_retry).setOnClickListener(v -> onRetry());
        stateHelper.putStateView(error, StateViewHelper.MODE_ERROR);
        return container;
    }

    /** Inflates the fragment's content and shows it. */
    protected void setContentLayout(int layoutRes) {
        contentView = LayoutInflater.from(container.getContext()).inflate(layoutRes, container, false);
        container.addView(contentView, 0);
        setState(StateViewHelper.MODE_CONTENT);
    }

    /** Shows a load state: {@link StateViewHelper#MODE_CONTENT}, loading, empty or error. */
    public void setState(int mode) {
        if (stateHelper != null) {
            stateHelper.showMode(mode);
        }
    }

    /** The error view's retry button was tapped. */
    protected void onRetry() {
    }

    /** The fragment was shown or hidden in its screen. */
    public void onVisibilityChanged(boolean visible, boolean fromSetUserVisibleHintMethod) {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        onVisibilityChanged(!hidden, false);
    }
}
