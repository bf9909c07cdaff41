/*
 * Keeps every view of the inspection report once, as the generated subclass passes them in, and
 * publishes several views under two names. Each alias is the same object as its original, so text
 * or visibility set through one name shows through the other. The view model starts null and is
 * assigned after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.CarParkingViewModel;
import com.melbelix.app.weiget.CommonTopBarView;

/**
 * Base binding of the parking e-ticket inspection report: top bar, the six car-side icons, the
 * report scroll view, the no-data text, the terms text and six sections (title, content, divider).
 * Section one is the top of the car, two the right, three the left, four the front, five the rear
 * and six other damage; each content text is also reachable under its side's name (topText ...).
 */
public abstract class ParkingReportBinding extends ViewDataBinding {

    public final CommonTopBarView topBar;
    /**
     * One icon per car side, matching the six sections; nothing here links an icon to its section.
     */
    public final ImageView frontIcon;
    public final ImageView leftIcon;
    public final ImageView otherIcon;
    public final ImageView rearIcon;
    public final ImageView rightIcon;
    public final ImageView topIcon;
    /**
     * Scroll view holding the sections, kept apart from errorText, the text for a report with no
     * data.
     */
    public final NestedScrollView dataView;
    public final TextView fourthSectionTitle;
    public final TextView fourthSectionContent;
    public final TextView thirdSectionTitle;
    public final TextView thirdSectionContent;
    /**
     * The same instance as emptyView below.
     */
    public final TextView errorText;
    public final TextView sixthSectionTitle;
    public final TextView sixthSectionContent;
    public final TextView fifthSectionTitle;
    public final TextView fifthSectionContent;
    public final TextView secondSectionTitle;
    public final TextView secondSectionContent;
    /**
     * Terms text, which sits outside the six sections and has no alias.
     */
    public final TextView tncText;
    public final TextView firstSectionTitle;
    public final TextView firstSectionContent;
    /**
     * Dividers have no alias and are reached only by their section ordinals.
     */
    public final View fourthSectionDivider;
    public final View thirdSectionDivider;
    public final View sixthSectionDivider;
    public final View fifthSectionDivider;
    public final View secondSectionDivider;
    public final View firstSectionDivider;
    /** The no-data text under the name the report handler shows and hides it by. */
    public final TextView emptyView;
    /**
     * These are final like the originals, so an alias cannot drift from its section. Changing a
     * view in the layout means changing both names together.
     */
    public final TextView topText;
    public final TextView rightText;
    public final TextView leftText;
    public final TextView frontText;
    public final TextView rearText;
    public final TextView otherText;

    /**
     * Read by the subclass's binding logic; null until set.
     */
    public CarParkingViewModel viewModel;

    /**
     * Takes twenty-eight views by position. Most are TextView or View, so a swapped argument still
     * compiles and shows one section's text in another's place.
     */
    public ParkingReportBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                                CommonTopBarView topBar, ImageView frontIcon, ImageView leftIcon,
                                ImageView otherIcon, ImageView rearIcon, ImageView rightIcon,
                                ImageView topIcon, NestedScrollView dataView,
                                TextView fourthSectionTitle, TextView fourthSectionContent,
                                TextView thirdSectionTitle, TextView thirdSectionContent,
                                TextView errorText, TextView sixthSectionTitle,
                                TextView sixthSectionContent, TextView fifthSectionTitle,
                                TextView fifthSectionContent, TextView secondSectionTitle,
                                TextView secondSectionContent, TextView tncText,
                                TextView firstSectionTitle, TextView firstSectionContent,
                                View fourthSectionDivider, View thirdSectionDivider,
                                View sixthSectionDivider, View fifthSectionDivider,
                                View secondSectionDivider, View firstSectionDivider) {
        // Six observable slots, one per section visibility.
        super(bindingComponent, root, 6);
        // Fields follow the parameter order, which lists the sections as fourth, third, sixth,
        // fifth, second, first rather than by number. Keep the two lists in step when adding a
        // view.
        this.topBar = topBar;
        this.frontIcon = frontIcon;
        this.leftIcon = leftIcon;
        this.otherIcon = otherIcon;
        this.rearIcon = rearIcon;
        this.rightIcon = rightIcon;
        this.topIcon = topIcon;
        this.dataView = dataView;
        this.fourthSectionTitle = fourthSectionTitle;
        this.fourthSectionContent = fourthSectionContent;
        this.thirdSectionTitle = thirdSectionTitle;
        this.thirdSectionContent = thirdSectionContent;
        this.errorText = errorText;
        this.sixthSectionTitle = sixthSectionTitle;
        this.sixthSectionContent = sixthSectionContent;
        this.fifthSectionTitle = fifthSectionTitle;
        this.fifthSectionContent = fifthSectionContent;
        this.secondSectionTitle = secondSectionTitle;
        this.secondSectionContent = secondSectionContent;
        this.tncText = tncText;
        this.firstSectionTitle = firstSectionTitle;
        this.firstSectionContent = firstSectionContent;
        this.fourthSectionDivider = fourthSectionDivider;
        this.thirdSectionDivider = thirdSectionDivider;
        this.sixthSectionDivider = sixthSectionDivider;
        this.fifthSectionDivider = fifthSectionDivider;
        this.secondSectionDivider = secondSectionDivider;
        this.firstSectionDivider = firstSectionDivider;
        // Aliases are set after the originals, from the same parameters, so each pair always holds
        // one view.
        this.emptyView = errorText;
        // For example, topText.setText changes firstSectionContent, and otherText is
        // sixthSectionContent.
        this.topText = firstSectionContent;
        this.rightText = secondSectionContent;
        this.leftText = thirdSectionContent;
        this.frontText = fourthSectionContent;
        this.rearText = fifthSectionContent;
        this.otherText = sixthSectionContent;
    }
}
