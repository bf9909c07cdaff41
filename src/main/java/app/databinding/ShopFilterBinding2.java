/*
 * Abstract binding for a layout with a title, two check boxes, a linear container, three images,
 * four divider views, a list and three text fields. It also holds a FilterToggle handler and a
 * ShopFilterViewModel. All views are passed in once and kept in final fields. The handler has an
 * abstract setter, while the view model is a plain public field.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbelix.app.fragment.shop.ShopFilterFragment;

import app.viewmodel.ShopFilterViewModel;

public abstract class ShopFilterBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView titleView1;
    @NonNull
    public final CheckBox checkBox1;
    @NonNull
    public final CheckBox checkBox2;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final View divider3;
    @NonNull
    public final View divider4;
    /**
     * Replaced through setFilterHandler; filterViewModel has no setter in this class.
     */
    public ShopFilterFragment.FilterToggle filterHandler;
    public ShopFilterViewModel filterViewModel;

    public ShopFilterBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                              @NonNull TextView titleView1, @NonNull CheckBox checkBox1,
                              @NonNull CheckBox checkBox2, @NonNull LinearLayout container,
                              @NonNull ImageView imageView1, @NonNull ImageView imageView2,
                              @NonNull ImageView imageView3, @NonNull View divider,
                              @NonNull View divider2, @NonNull RecyclerView recyclerView,
                              @NonNull TextView textView1, @NonNull TextView textView2,
                              @NonNull TextView textView3, @NonNull View divider3,
                              @NonNull View divider4) {
        // Three observable field slots are reserved, so a subclass can watch up to three LiveData
        // or observable fields at indexes 0 to 2.
        super(bindingComponent, root, 3);
        this.titleView1 = titleView1;
        this.checkBox1 = checkBox1;
        this.checkBox2 = checkBox2;
        this.container = container;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        // The parameter named divider fills divider1, and the order of the constructor's arguments
        // decides which view each field gets.
        this.divider1 = divider;
        this.divider2 = divider2;
        this.recyclerView = recyclerView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.divider3 = divider3;
        this.divider4 = divider4;
    }


    /**
     * Null is accepted; the concrete binding decides what a new handler triggers.
     */
    public abstract void setFilterHandler(@Nullable ShopFilterFragment.FilterToggle handler);
}
