/*
 * Builds the pages of a banner carousel that scrolls without end. Each instantiateItem call
 * inflates a new page and reshapes its two constraint layouts for narrow or wide screens. It then
 * tints the news image by membership tier, picks a category image from the saved language, fills
 * in the photo, title and content, and wires the page click. The page count is Integer.MAX_VALUE,
 * and each position wraps onto the list by modulo. The inflated root view serves as the page key
 * for isViewFromObject and destroyItem.
 */
package app.home;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.viewpager.widget.ViewPager;

import com.melbelix.app.R;
import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.baselib.bean.Banner;

import app.home2.BannerCallback;
import app.device.AppHelpersKt;
import app.image.ImageLoader;
import base.HostActivity;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;
import android.view.ViewGroup;

public final class BannerPagerAdapter extends PagerAdapter {

    /**
     * The source banners. The page at position i shows banners.get(i % size), so the list is
     * reused in a cycle.
     */
    public final List<Banner> banners;

    /**
     * Used to inflate pages, test the screen width and load banner photos.
     */
    public final HostActivity context;

    /**
     * The tier string that selects the news image's background colour. The constructor check
     * guarantees it is non-null, so the string switch cannot fail on null.
     */
    public final String tier;

    public final BannerCallback listener;

    /**
     * This field and the view fields below are overwritten on every instantiateItem call. After a
     * call they point at the views of the page inflated most recently, not at the page on screen.
     */
    public ImageView bannerImage;

    public TextView newsText;

    public TextView bannerNameView;

    public TextView bannerTimeView;

    /**
     * The photo view for the banner's remote image, separate from the tier-tinted news image
     * above.
     */
    public ImageView bannerPhoto;

    public ConstraintLayout cnRoot;

    public ConstraintLayout cnImgContent;

    /**
     * Removes a page when the pager discards it. obj is the view returned by instantiateItem, so
     * the layout's root must be a ConstraintLayout or the cast fails.
     */
    @Override
    public final void destroyItem(ViewGroup viewPager, int i, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "any");
        viewPager.removeView((ConstraintLayout) obj);
    }

    @Override
    public final int getCount() {
        // Effectively unbounded so the carousel can keep scrolling forward. instantiateItem maps
        // each position back into the list with a modulo.
        return Integer.MAX_VALUE;
    }

    /**
     * Builds the page for position i, adds it to the pager and returns it as the page key. All
     * view lookups run first because every later step reads the view fields.
     */
    @Override
    @SuppressLint({"ResourceAsColor", "InflateParams"})
    public final Object instantiateItem(ViewGroup viewPager, int i) {

        HostActivity context = this.context;
        // Inflated without a parent, so the root's own layout params are not applied here. The
        // pager assigns params when the view is added at the end.
        View view = LayoutInflater.from(context)
                        .inflate(R.layout.item_home_banner_center, null);

        this.bannerImage = (ImageView) view.findViewById(R.id.iv_home_news);
        this.newsText = (TextView) view.findViewById(R.id.tv_home_news);
        this.bannerNameView = (TextView) view.findViewById(R.id.tv_bannerName);
        this.bannerTimeView = (TextView) view.findViewById(R.id.tv_bannerTime);
        this.bannerPhoto = (ImageView) view.findViewById(R.id.iv_homeBanner);
        this.cnRoot = (ConstraintLayout) view.findViewById(R.id.cn_root);
        this.cnImgContent = (ConstraintLayout) view.findViewById(R.id.cnImgContent);

        // On narrow screens the heights of the container and of the content image follow their
        // widths. On wide screens widths follow heights instead, and the image uses a different
        // ratio.
        if (!AppHelpersKt.isWideScreen(context)) {
            ConstraintSet rootSet = new ConstraintSet();

            ConstraintLayout cnRoot = this.cnRoot;
            // When a view id is missing, the field stays null. Kotlin's Intrinsics then throws
            // UninitializedPropertyAccessException naming the property, and the throw null after
            // it is never reached.
            if (cnRoot == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cnRoot");
                throw null;
            }

            // The set is cloned from the live layout first so that applyTo keeps every other
            // constraint and changes only the ratio set next.
            rootSet.clone(cnRoot);

            // The H prefix makes ConstraintLayout compute the height from the width at 428:486. A
            // container 428 px wide becomes 486 px tall, and one 856 px wide becomes 972 px tall.
            rootSet.setDimensionRatio(R.id.container, "H,428:486");

            ConstraintLayout cnRoot2 = this.cnRoot;
            if (cnRoot2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cnRoot");
                throw null;
            }

            // Nothing changes on screen until the edited set is applied back to the same layout.
            rootSet.applyTo(cnRoot2);

            ConstraintSet contentSet = new ConstraintSet();

            ConstraintLayout cnImgContent = this.cnImgContent;
            if (cnImgContent == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cnImgContent");
                throw null;
            }

            contentSet.clone(cnImgContent);

            // The same technique for the inner image: at 316:385, an image 316 px wide is given a
            // height of 385 px.
            contentSet.setDimensionRatio(R.id.ivContent, "H,316:385");

            ConstraintLayout cnImgContent2 = this.cnImgContent;
            if (cnImgContent2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cnImgContent");
                throw null;
            }

            contentSet.applyTo(cnImgContent2);

        } else {
            // Wide-screen branch. It uses the same clone, change and apply sequence, but with
            // ratios where the width is the computed side.
            ConstraintSet rootSet = new ConstraintSet();

            ConstraintLayout cnRoot = this.cnRoot;
            if (cnRoot == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cnRoot");
                throw null;
            }

            rootSet.clone(cnRoot);

            // Same ratio as the narrow case, but the prefix names the width as the computed side,
            // so the height drives the width here.
            rootSet.setDimensionRatio(R.id.container, "w,428:486");

            ConstraintLayout cnRoot2 = this.cnRoot;
            if (cnRoot2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cnRoot");
                throw null;
            }

            rootSet.applyTo(cnRoot2);

            ConstraintSet contentSet = new ConstraintSet();

            ConstraintLayout cnImgContent = this.cnImgContent;
            if (cnImgContent == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cnImgContent");
                throw null;
            }

            contentSet.clone(cnImgContent);

            // On wide screens the image width follows its height at 395:385. An image 385 px tall
            // becomes 395 px wide.
            contentSet.setDimensionRatio(R.id.ivContent, "W,395:385");

            ConstraintLayout cnImgContent2 = this.cnImgContent;
            if (cnImgContent2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cnImgContent");
                throw null;
            }

            contentSet.applyTo(cnImgContent2);
        }

        // Wraps the unbounded position onto the list. With 3 banners, position 7 gives 7 % 3 = 1,
        // the second banner.
        Banner banner = banners.get(i % banners.size());
        String tier = this.tier;

        // Only the news image's background colour depends on the tier. Each of the six named tiers
        // has its own colour string, and the cases differ in nothing else.
        switch (tier) {
            case "T0": {
                View view2 = this.bannerImage;
                if (view2 != null) {
                    view2.setBackgroundColor(Color.parseColor("#2C6E62"));
                }
                else
                {
                    Intrinsics.throwUninitializedPropertyAccessException("ivHomeNews");
                    throw null;
                }
                break;
            }
            case "T1": {
                View view2 = this.bannerImage;
                if (view2 != null) {
                    view2.setBackgroundColor(Color.parseColor("#6E2C3E"));
                }
                else
                {
                    Intrinsics.throwUninitializedPropertyAccessException("ivHomeNews");
                    throw null;
                }
                break;
            }
            case "T2": {
                View view2 = this.bannerImage;
                if (view2 != null) {
                    view2.setBackgroundColor(Color.parseColor("#105774"));
                }
                else
                {
                    Intrinsics.throwUninitializedPropertyAccessException("ivHomeNews");
                    throw null;
                }
                break;
            }
            case "T3": {
                View view2 = this.bannerImage;
                if (view2 != null) {
                    view2.setBackgroundColor(Color.parseColor("#686057"));
                }
                else
                {
                    Intrinsics.throwUninitializedPropertyAccessException("ivHomeNews");
                    throw null;
                }
                break;
            }
            case "T4": {
                View view2 =  this.bannerImage;
                if (view2 != null) {
                    view2.setBackgroundColor(Color.parseColor("#D3A961"));
                }
               else
                {
                    Intrinsics.throwUninitializedPropertyAccessException("ivHomeNews");
                    throw null;
                }
                break;
            }
            case "T4plus": {
                View view2 = this.bannerImage;
                if (view2 != null) {
                    view2.setBackgroundColor(Color.parseColor("#000000"));
                }
                else
                {
                    Intrinsics.throwUninitializedPropertyAccessException("ivHomeNews");
                    throw null;
                }
                break;
            }
            // Fallback colour for any tier not named above.
            default: {
                View view2 = this.bannerImage;
                if (view2 != null) {
                    view2.setBackgroundColor(Color.parseColor("#BEB8AE"));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("ivHomeNews");
                    throw null;
                }
            }
        }

        // Reads the saved language. Only en, tw and zh change the news views. For any other value,
        // the news image and text keep their inflated visibility, and the image shows only its
        // tier colour.
        String language = (SharedPrefsHelper.prefs.getString("language", ""));
        // The null check keeps the string switch below from throwing on a null value.
        if (language != null) {

            switch (language) {
                case "en":
                    ImageView imageView = this.bannerImage;
                    if (imageView != null) {
                        // For a supported language the image replaces the text: the image is shown
                        // and the text hidden before a drawable is chosen.
                        imageView.setVisibility(View.VISIBLE);

                        TextView tv_home_news = this.newsText;
                        if (tv_home_news != null) {
                            tv_home_news.setVisibility(View.GONE);

                            String subCat = banner.getCategoryLabel();
                            // A banner with no category label falls back to the whats_on image.
                            if (subCat == null) {
                                subCat = "whats_on";
                            }

                            // Each of the four known categories maps to an en drawable. An unknown
                            // label sets no drawable, so only the tier colour remains visible.
                            switch (subCat) {
                                case "whats_on":
                                    ImageView imageView2 = this.bannerImage;
                                    if (imageView2 != null) {
                                        imageView2.setImageResource(R.drawable.home_banner_subcat_whatson_en);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("ivHomeNews");
                                        throw null;
                                    }
                                    break;
                                case "style":
                                    ImageView imageView3 = this.bannerImage;
                                    if (imageView3 != null) {
                                        imageView3.setImageResource(R.drawable.home_banner_subcat_style_en);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("ivHomeNews");
                                        throw null;
                                    }
                                    break;
                                case "rewards":
                                    ImageView imageView4 = this.bannerImage;
                                    if (imageView4 != null) {
                                        imageView4.setImageResource(R.drawable.home_banner_subcat_rewards_en);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("ivHomeNews");
                                        throw null;
                                    }
                                    break;
                                case "taste":
                                    ImageView imageView5 = this.bannerImage;
                                    if (imageView5 != null) {
                                        imageView5.setImageResource(R.drawable.home_banner_subcat_taste_en);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("ivHomeNews");
                                        throw null;
                                    }
                                    break;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("tvHomeNews");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("ivHomeNews");
                        throw null;
                    }
                    break;
                // Same flow as en, using the tc drawables.
                case "tw":
                    ImageView img = this.bannerImage;
                    if (img != null) {
                        img.setVisibility(View.VISIBLE);

                        TextView tvHomeNews = this.newsText;
                        if (tvHomeNews != null) {
                            tvHomeNews.setVisibility(View.GONE);

                            String subCat = banner.getCategoryLabel();
                            if (subCat == null) {
                                subCat = "whats_on";
                            }

                            switch (subCat) {
                                case "whats_on":
                                    ImageView imageView6 = this.bannerImage;
                                    if (imageView6 != null) {
                                        imageView6.setImageResource(R.drawable.home_banner_subcat_whatson_tc);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("ivHomeNews");
                                        throw null;
                                    }
                                    break;
                                case "style":
                                    ImageView imageView7 = this.bannerImage;
                                    if (imageView7 != null) {
                                        imageView7.setImageResource(R.drawable.home_banner_subcat_style_tc);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("ivHomeNews");
                                        throw null;
                                    }
                                    break;
                                case "rewards":
                                    ImageView imageView8 = this.bannerImage;
                                    if (imageView8 != null) {
                                        imageView8.setImageResource(R.drawable.home_banner_subcat_rewards_tc);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("ivHomeNews");
                                        throw null;
                                    }
                                    break;
                                case "taste":
                                    ImageView imageView9 = this.bannerImage;
                                    if (imageView9 != null) {
                                        imageView9.setImageResource(R.drawable.home_banner_subcat_taste_tc);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("ivHomeNews");
                                        throw null;
                                    }
                                    break;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("tvHomeNews");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("ivHomeNews");
                        throw null;
                    }

                    break;
                // Same flow again, using the sc drawables.
                case "zh":
                    ImageView imageView10 = this.bannerImage;
                    if (imageView10 != null) {
                        imageView10.setVisibility(View.VISIBLE);

                        TextView tvHomeNews = this.newsText;
                        if (tvHomeNews != null) {
                            tvHomeNews.setVisibility(View.GONE);

                            String subCat = banner.getCategoryLabel();
                            if (subCat == null) {
                                subCat = "whats_on";
                            }

                            switch (subCat) {
                                case "whats_on":
                                    ImageView imageView11 = this.bannerImage;
                                    if (imageView11 != null) {
                                        imageView11.setImageResource(R.drawable.home_banner_subcat_whatson_sc);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("ivHomeNews");
                                        throw null;
                                    }
                                    break;
                                case "style":
                                    ImageView imageView12 = this.bannerImage;
                                    if (imageView12 != null) {
                                        imageView12.setImageResource(R.drawable.home_banner_subcat_style_sc);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("ivHomeNews");
                                        throw null;
                                    }
                                    break;
                                case "rewards":
                                    ImageView imageView13 = this.bannerImage;
                                    if (imageView13 != null) {
                                        imageView13.setImageResource(R.drawable.home_banner_subcat_rewards_sc);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("ivHomeNews");
                                        throw null;
                                    }
                                    break;
                                case "taste":
                                    ImageView imageView14 = this.bannerImage;
                                    if (imageView14 != null) {
                                        imageView14.setImageResource(R.drawable.home_banner_subcat_taste_sc);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("ivHomeNews");
                                        throw null;
                                    }
                                    break;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("tvHomeNews");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("ivHomeNews");
                        throw null;
                    }
                    break;
            }
        }

        // The photo, title, content and click handler are filled in only when the list has
        // entries.
        if (!banners.isEmpty()) {
            // Reads the same wrapped index as above, so the texts and photo belong to the banner
            // whose category chose the news image.
            Banner banner2 = banners.get(i % banners.size());
            String imgUrl = banner2.getImgUrl();
            ImageView imageView15 = this.bannerPhoto;
            if (imageView15 != null) {
                // Loads the banner's image URL into the photo view through the app's image loader,
                // with the host activity as context.
                ImageLoader.loadImage(context, imgUrl, true, false, 9, imageView15);
                TextView textView = this.bannerNameView;
                if (textView != null) {
                    // The title and content strings go directly into the name and time views.
                    textView.setText(banner2.getBannerTitle());
                    TextView textView2 = this.bannerTimeView;
                    if (textView2 != null) {
                        textView2.setText(banner2.getBannerContent());
                        ConstraintLayout cnConstrlayout = this.cnRoot;
                        if (cnConstrlayout != null) {
                            // The whole page root is clickable. The listener receives type 0, this
                            // adapter and the banner shown on this page.
                            cnConstrlayout.setOnClickListener(new BannerBirthdayClickListener(0, this, banner2));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("cnRoot");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("tvBannerTime");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tvBannerName");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("ivHomeBanner");
                throw null;
            }
        }

        // Turning off clipping lets the pager's children draw outside their own bounds and over
        // its padding area.
        viewPager.setClipChildren(false);
        viewPager.setClipToPadding(false);
        // The returned view is the page key. isViewFromObject and destroyItem depend on it being
        // this same root view.
        viewPager.addView(view);
        return view;
    }

    /**
     * A page matches its key only when both are the same view, because instantiateItem returns the
     * view itself.
     */
    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(obj, "obj");
        return view.equals(obj);
    }


    /**
     * data and tier are checked and throw at once if null, while the activity and callback are
     * stored unchecked. The list is kept by reference, so later changes to it show up in new
     * pages.
     */
    public BannerPagerAdapter(List data, HostActivity activity, String str, BannerCallback bannerCallback) {
        super();
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(str, "tier");
        this.banners = data;
        this.context = activity;
        this.tier = str;
        this.listener = bannerCallback;
    }
}
