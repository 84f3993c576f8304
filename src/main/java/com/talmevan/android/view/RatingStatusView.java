/*
 * Stacks a rating dialog and a confirmation dialog inside one FrameLayout and shows one of them at
 * a time. The constructor inflates both layouts, which styleable attributes can swap out.
 * onFinishInflate hides every child and binds the inner views and the click handlers, which
 * forward to a RatingListener. showRatingView and showConfirmView pick children by position, so
 * the rating layout has to be added before the confirm layout. The type field decides whether the
 * star rating toggles the comment input.
 */
package com.talmevan.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmevan.android.R;

public class RatingStatusView extends FrameLayout {

    /**
     * With type 0 the comment input is shown for ratings below 5 and hidden for 5. Other values
     * leave the input as it is.
     */
    private int type = 0;
    private RatingListener listener;
    private TextView confirmText;
    private TextView okButton;
    private RatingView ratingView;
    private EditText contentInput;
    private ImageView closeButton;
    private ImageView confirmCloseButton;
    private View ratingDialog;
    private View confirmDialog;

    public interface RatingListener {

        void onDismiss();

        void onConfirmOk();

        void onRatingCancel();

        void onRatingSubmit(int rating, String content);

    }

    public void setOnRatingLisener(RatingListener listener) {
        this.listener = listener;
    }

    public void setType(int type) {
        this.type = type;
    }

    public RatingStatusView(@NonNull Context context) {
        this(context, null);
    }

    public RatingStatusView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public RatingStatusView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Reads the optional layout attributes. The TypedArray is recycled in finally even if
        // inflation throws.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.RatingStatusView, 0, 0);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        try {
            // When an attribute is absent, the built-in rating or confirm layout is used.
            int ratingDialogId = typedArray.getResourceId(R.styleable.RatingStatusView_status_rating_view, R.layout.layout_rating_dialog);
            int confirmDialogId = typedArray.getResourceId(R.styleable.RatingStatusView_status_comfirm_view, R.layout.layout_rating_confirm_dialog);
            // With attachToRoot true, inflate returns this view itself. So ratingDialog and
            // confirmDialog both hold this frame, and later lookups through them search both
            // inflated layouts. The rating layout is added first, and showRatingView and
            // showConfirmView rely on that order.
            ratingDialog = inflater.inflate(ratingDialogId, this, true);
            confirmDialog = inflater.inflate(confirmDialogId, this, true);
        } finally {
            typedArray.recycle();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Both dialogs start hidden until a show method is called. Binding happens here, and the
        // framework runs this when the view comes from an XML layout, so the inner view fields are
        // null before that.
        if (getChildCount() > 0) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.setVisibility(View.GONE);
            }
        }
        bindViews();
        bindListeners();
    }

    private void bindViews() {
        ratingView = ratingDialog.findViewById(R.id.rating_view);
        contentInput = ratingDialog.findViewById(R.id.rating_content);
        confirmText = ratingDialog.findViewById(R.id.tv_rating_confirm);
        closeButton = ratingDialog.findViewById(R.id.iv_close_rating);

        confirmCloseButton = confirmDialog.findViewById(R.id.iv_close_rating_confirm);
        okButton = confirmDialog.findViewById(R.id.btn_ok_rating);
    }

    private void bindListeners() {
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });
        confirmCloseButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });
        // For type 0, a rating of 1 to 4 reveals the comment input and a rating of 5 hides it.
        // Tapping the third star, for example, shows it.
        ratingView.setRatingCallback((view, rating) -> {
            if (type == 0) {
                if (rating < 5) {
                    contentInput.setVisibility(VISIBLE);
                } else {
                    contentInput.setVisibility(GONE);
                }
            }
        });
        confirmText.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    int rating = ratingView.getRating();
                    // Nothing is submitted while no star has been tapped, since the rating is then
                    // 0. The content is read even when the input is hidden, so text typed before
                    // choosing 5 stars is still sent.
                    if (rating > 0) {
                        String content = contentInput.getText().toString();
                        listener.onRatingSubmit(rating, content);
                    }
                }
            }
        });
        okButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirmOk();
                }
            }
        });
    }

    /**
     * Child 1, the confirm layout, is shown and every other child is hidden. Visibility is changed
     * only when it differs.
     */
    public void showConfirmView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            switch (i) {
                case 1:
                    if (child.getVisibility() == GONE) {
                        child.setVisibility(VISIBLE);
                    }
                    break;
                default:
                    if (child.getVisibility() == VISIBLE) {
                        child.setVisibility(GONE);
                    }
            }
        }
    }

    /**
     * Child 0, the rating layout, is shown and the rest are hidden, then all stars are redrawn
     * with the normal icon. setStarIcons does not reset the stored rating, so a rating chosen
     * earlier is still submitted.
     */
    public void showRatingView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            switch (i) {
                case 0:
                    child.setVisibility(VISIBLE);
                    break;
                default:
                    child.setVisibility(GONE);
                    break;
            }
        }
        ratingView.setStarIcons(R.drawable.ic_star_normal, R.drawable.ic_star_pressed);
    }

}
