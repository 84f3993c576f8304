/*
 * Five-star rating control that inflates layout_rating_star into itself, finds the five star
 * images once inflation from XML finishes, and handles their clicks itself. A click on star n
 * draws stars 1 to n with the pressed icon and the rest with the normal icon, stores n and reports
 * it to the RatingCallback. The icon resources come from setStarIcons, and both icon ids are 0
 * until it is called.
 */
package com.talmevan.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.talmevan.android.R;

/**
 * 五星评分控件
 */
@SuppressWarnings("unused")
public class RatingView extends FrameLayout implements View.OnClickListener {

    private int normalIcon, pressedIcon;
    /**
     * Stays 0 until the first star click, then holds a value from 1 to 5.
     */
    private int rating = 0;
    /**
     * Public, so it can be set directly as well as through setRatingCallback. It may be null.
     */
    public RatingCallback callback;

    public interface RatingCallback {
        void onRatingChanged(View view, int rating);
    }

    public void setRatingCallback(RatingCallback callback) {
        this.callback = callback;
    }

    public RatingView(Context context) {
        this(context, null);
    }

    public RatingView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public RatingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // inflate with attachToRoot true returns this view, so root refers to the RatingView
        // itself.
        root = LayoutInflater.from(context).inflate(R.layout.layout_rating_star, this, true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The star fields are null until findStars runs, so setStarIcons must not be called before
        // this point. findStars has to run before bindStarClicks.
        findStars();
        bindStarClicks();
    }

    private void findStars() {
        star1 = findViewById(R.id.iv_rating1_ratingview);
        star2 = findViewById(R.id.iv_rating2_ratingview);
        star3 = findViewById(R.id.iv_rating3_ratingview);
        star4 = findViewById(R.id.iv_rating4_ratingview);
        star5 = findViewById(R.id.iv_rating5_ratingview);
    }

    private void bindStarClicks() {
        star1.setOnClickListener(this);
        star2.setOnClickListener(this);
        star3.setOnClickListener(this);
        star4.setOnClickListener(this);
        star5.setOnClickListener(this);
    }

    public int getRating() {
        return rating;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_rating1_ratingview) {
            star1.setImageResource(pressedIcon);
            star2.setImageResource(normalIcon);
            star3.setImageResource(normalIcon);
            star4.setImageResource(normalIcon);
            star5.setImageResource(normalIcon);
            rating = 1;
            if (callback != null) {
                callback.onRatingChanged(this, rating);
            }
        } else if (id == R.id.iv_rating2_ratingview) {
            star1.setImageResource(pressedIcon);
            star2.setImageResource(pressedIcon);
            star3.setImageResource(normalIcon);
            star4.setImageResource(normalIcon);
            star5.setImageResource(normalIcon);
            rating = 2;
            if (callback != null) {
                callback.onRatingChanged(this, rating);
            }
        } else if (id == R.id.iv_rating3_ratingview) {
            star1.setImageResource(pressedIcon);
            star2.setImageResource(pressedIcon);
            star3.setImageResource(pressedIcon);
            star4.setImageResource(normalIcon);
            star5.setImageResource(normalIcon);
            rating = 3;
            if (callback != null) {
                callback.onRatingChanged(this, rating);
            }
        } else if (id == R.id.iv_rating4_ratingview) {
            star1.setImageResource(pressedIcon);
            star2.setImageResource(pressedIcon);
            star3.setImageResource(pressedIcon);
            star4.setImageResource(pressedIcon);
            star5.setImageResource(normalIcon);
            rating = 4;
            if (callback != null) {
                callback.onRatingChanged(this, rating);
            }
        } else if (id == R.id.iv_rating5_ratingview) {
            star1.setImageResource(pressedIcon);
            star2.setImageResource(pressedIcon);
            star3.setImageResource(pressedIcon);
            star4.setImageResource(pressedIcon);
            star5.setImageResource(pressedIcon);
            rating = 5;
            if (callback != null) {
                callback.onRatingChanged(this, rating);
            }
        }
    }

    public void setStarIcons(int normal, int pressed) {
        // Every star is redrawn as normal, but the stored rating is not reset, so getRating still
        // returns the last tapped value.
        this.normalIcon = normal;
        this.pressedIcon = pressed;
        star1.setImageResource(normal);
        star2.setImageResource(normal);
        star3.setImageResource(normal);
        star4.setImageResource(normal);
        star5.setImageResource(normal);
    }

    /**
     * Looked up by id in findStars, from the first star to the fifth.
     */
    private ImageView star1;
    private ImageView star2;
    private ImageView star3;
    private ImageView star4;
    private ImageView star5;

    private View root;
}
