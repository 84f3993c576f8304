package com.talmevan.android.ui.tutorial;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.talmevan.android.R;
import com.talmevan.android.controller.EventController;
import com.talmevan.android.databinding.FragmentTutorialBinding;
import com.talmevan.android.databinding.TutorialActivityBinding;
import com.talmevan.android.ui.main.MainActivity;
import com.talmevan.android.util.AppPreferences;
import com.talmevan.android.util.CacheKeys;

/**
 * The first-run tutorial: its pages in a ViewPager with the page indicator; skip, or done on the last
 * page, marks it seen and opens the main screen.
 */
public class TutorialActivity extends AppCompatActivity {
    private static final int[] PAGES = {R.drawable.ic_tutorial_1, R.drawable.ic_tutorial_2,
            R.drawable.ic_tutorial_3, R.drawable.ic_tutorial_4};
    private TutorialActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TutorialActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        EventController.INSTANCE.reportSimpleEvent(EventController.tutorialStartEvent);
        binding.activityHelpViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGES.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                FragmentTutorialBinding page = FragmentTutorialBinding.inflate(getLayoutInflater(), container, false);
                page.imageTutorial.setImageResource(PAGES[position]);
                container.addView(page.getRoot());
                return page.getRoot();
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        binding.activityHelpViewPageIndicator.setViewPager(binding.activityHelpViewPager);
        binding.activityHelpViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showDone(position);
            }
        });
        showDone(0);
        binding.tvSkipTutorial.setOnClickListener(v -> finishTutorial());
        binding.tvDoneTutorial.setOnClickListener(v -> finishTutorial());
    }

    private void showDone(int position) {
        boolean last = position == PAGES.length - 1;
        binding.tvDoneTutorial.setVisibility(last ? View.VISIBLE : View.GONE);
        binding.tvSkipTutorial.setVisibility(last ? View.GONE : View.VISIBLE);
    }

    private void finishTutorial() {
        AppPreferences.getInstance().putBoolean(CacheKeys.IS_TUTORIAL_KEY, true);
        EventController.INSTANCE.reportSimpleEvent(EventController.tutorialFinishEvent);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
