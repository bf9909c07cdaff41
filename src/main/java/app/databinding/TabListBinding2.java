package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.melbelix.app.weiget.CommonTopBarView;

import app.privilege.PrivilegesFragment;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

//tab页面的binding
public abstract class TabListBinding2 extends ViewDataBinding {

	/**
	 * presenter is public and non-final, and only the abstract setPresenter is declared for it
	 * here, so subclasses decide how it is stored and rebound.
	 */
	public PrivilegesFragment.PrivilegeListItem presenter;

	public final CommonTopBarView topBar;
	public final RecyclerView recyclerView;
	public final TabLayout tabLayout;
	public final TextView firstText;
	public final TextView secondText;
	public final TextView thirdText;
	public final TextView fourthText;

	public final View firstView;
	public final View secondView;
	public final View thirdView;
	// The region dots under the names the privileges binding's clicks read (bj, hk, Macau are
	// passed as firstDot, secondDot, thirdDot).
	public final View bjIndicator;
	public final View hkIndicator;
	public final View macauIndicator;

	/**
	 * Arguments are stored in the order given. firstTab to fourthTab become firstText to
	 * fourthText, and firstDot to thirdDot become firstView to thirdView. There is no fourth dot
	 * view, so callers must pass exactly three.
	 */
	public TabListBinding2(DataBindingComponent obj, View view, CommonTopBarView topBar, RecyclerView recyclerView, TabLayout tabLayout,
			TextView firstTab, TextView secondTab, TextView thirdTab, TextView fourthTab, View firstDot, View secondDot, View thirdDot) {
		super(obj, view, 0);
		this.topBar = topBar;
		this.recyclerView = recyclerView;
		this.tabLayout = tabLayout;
		this.firstText = firstTab;
		this.secondText = secondTab;
		this.thirdText = thirdTab;
		this.fourthText = fourthTab;
		this.firstView = firstDot;
		this.secondView = secondDot;
		this.thirdView = thirdDot;
		this.bjIndicator = firstDot;
		this.hkIndicator = secondDot;
		this.macauIndicator = thirdDot;
	}

	public abstract void setPresenter(PrivilegesFragment.PrivilegeListItem privilegeListItem);

}
