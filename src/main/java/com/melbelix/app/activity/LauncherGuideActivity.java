/*
 * Builds the guide screen by hand: inflates the layout, wraps its views in a TabBarBinding, adds
 * one dot per entry of pages and gives the pager an adapter over the same list, so dots and slides
 * match in number. LauncherPageChangeListener updates the dots and text as pages change, the
 * language and skip listeners get the activity itself, and navigateToMain stores the flag and
 * moves on to MainActivity.
 */
package com.melbelix.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.melbelix.app.R;
import com.melbelix.app.utils.SharedPrefsHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.callback.LauncherClickListener;
import app.callback.LauncherGuideClickListener;
import app.callback.LauncherPageChangeListener;
import app.databinding.TabBarBinding;

/**
 * First-launch guide: three intro slides with page dots, a title and text per slide, the language
 * label (tapping it opens the language picker) and the skip button, which ends the guide.
 */
public class LauncherGuideActivity extends AppCompatActivity {
    /** One image per intro slide. */
    public final List<Integer> pages = new ArrayList<>(Arrays.asList(
            R.drawable.shape_launcher_guide_page, R.drawable.shape_launcher_guide_page,
            R.drawable.shape_launcher_guide_page));
    public TabBarBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the root's layout params come from setContentView.
        RelativeLayout root = (RelativeLayout) getLayoutInflater().inflate(R.layout.activity_launcher_guide, null, false);
        setContentView(root);
        // Arguments in order: root, dot row, content text, language label, skip button, title
        // text, pager; below, container is the dot row, tabTwo the language label, tabThree the
        // skip button and pager the slides.
        binding = new TabBarBinding(root, root.findViewById(R.id.ll_guidePoints),
                root.findViewById(R.id.tv_guideContent), root.findViewById(R.id.tv_guideLanguage),
                root.findViewById(R.id.tv_guideSkip), root.findViewById(R.id.tv_guideTitle),
                root.findViewById(R.id.vp_guide));

        // One dot per slide; LauncherPageChangeListener fills the current one.
        for (int i = 0; i < pages.size(); i++) {
            View point = new View(this);
            // Eight density-independent pixels in pixels: at density 2.75 this is 22 px, with 11
            // px margins on each side, so neighbouring dots sit 22 px apart.
            int size = (int) (8 * getResources().getDisplayMetrics().density);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            binding.container.addView(point, params);
        }
        // Nothing stored gives "", which shows English.
        binding.tabTwo.setText(languageLabel(SharedPrefsHelper.prefs.getString("language", "")));
        binding.pager.setAdapter(new GuidePageAdapter(pages));
        LauncherPageChangeListener pageChangeListener = new LauncherPageChangeListener(this);
        binding.pager.registerOnPageChangeCallback(pageChangeListener);
        // Called by hand so the first slide's dot and text are set at once, without waiting for
        // the pager to report a page.
        pageChangeListener.onPageSelected(0);
        binding.tabTwo.setOnClickListener(new LauncherGuideClickListener(this, 0));
        binding.tabThree.setOnClickListener(new LauncherClickListener(this, 0));
    }

    /** The label the language picker uses for a stored language code; English when none is stored. */
    private static String languageLabel(String language) {
        // "tw" and "zh" get their own labels; any other code falls through to English.
        if ("tw".equals(language)) {
            return "繁體中文";
        }
        if ("zh".equals(language)) {
            return "简体中文";
        }
        return "English";
    }

    /** Ends the guide for good and opens the main screen. */
    public void navigateToMain() {
        // Stored as false before leaving, and finish follows startActivity so Back from the main
        // screen does not return here.
        SharedPrefsHelper.saveValue(Boolean.FALSE, "isFirstOpen");
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("showSplash", true);
        startActivity(intent);
        finish();
    }

    /** Shows each slide's image in the layout_guide_item row. */
    static final class GuidePageAdapter extends RecyclerView.Adapter<GuidePageAdapter.PageHolder> {
        private final List<Integer> pages;

        GuidePageAdapter(List<Integer> pages) {
            this.pages = pages;
        }

        @NonNull
        @Override
        public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_guide_item, parent, false);
            // ViewPager2 needs each page to fill it and throws if a page is not MATCH_PARENT in
            // both directions.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new PageHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull PageHolder holder, int position) {
            // Position is the slide index, 0 to 2 for the three slides.
            holder.image.setImageResource(pages.get(position));
        }

        @Override
        public int getItemCount() {
            return pages.size();
        }

        static final class PageHolder extends RecyclerView.ViewHolder {
            final ImageView image;

            PageHolder(View itemView) {
                super(itemView);
                // Found once per holder and reused on every rebind.
                image = itemView.findViewById(R.id.image);
            }
        }
    }
}
