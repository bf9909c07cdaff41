/*
 * Binds the shop detail layout to a ShopViewModel3, a MultiTypeAdapter and a
 * ShopDetailFragment.ShopDetailActions callback. The secondary constructor has mapBindings collect
 * the inflated views into a 58-slot array. The primary constructor hands that array to
 * HomePageBinding and then exposes the views under layout names through alias getters. Setting a
 * variable, or a change in an observed LiveData, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits under the lock and updates only the views whose
 * bits are set. Fifteen ClickListener instances, attached on a full rebind, send taps to onClick,
 * which forwards them by number to the callback, opens tip popups, the dialer or mail, and logs
 * analytics.
 */
package app.databinding

import extensions.ObjectUtils as AccountUtils
import ad.DineDetailsSettings
import com.drakeet.multitype.MultiTypeAdapter
import analytics.Analytics2
import android.content.Intent
import android.net.Uri
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import bindingadapter.RecyclerBindingAdapters
import bindingadapter.ViewBindingAdapters
import callback.ClickListener
import co.lujun.androidtagview.TagContainerLayout
import com.flyco.tablayout.CommonTabLayout
import com.melbelix.app.R
import com.melbelix.app.animation.HKLNestedScrollView
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.app.weiget.CommonTopBarView
import com.melbelix.baselib.bean.AccountBean
import com.melbelix.baselib.bean.ShopDetail
import com.melbelix.baselib.weiget.BannerView
import app.shop.filter.ShopDetailFragment
import app.viewmodel.ShopViewModel3
import java.util.HashMap
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import com.google.android.gms.internal.measurement.PopupHelper

/**
 * Takes the slots filled by mapBindings and casts each one to the type the base constructor
 * expects. A null slot passes through as null, while a view of another type fails the cast with
 * ClassCastException. Slots 30 to 57 are found by layout id through sViewIds; the lower slots are
 * views the layout tags for binding.
 */
class ShopDetailBinding private constructor(component: DataBindingComponent?, view: View, os: Array<Any?>
) : HomePageBinding(component, view,
        os[37] as CheckBox?, os[38] as CheckBox?, os[9] as ConstraintLayout?, os[6] as ConstraintLayout?,
        os[56] as ConstraintLayout?, os[16] as HorizontalScrollView?, os[32] as BannerView?, os[31] as FrameLayout?,
        os[7] as ImageView?, os[28] as ImageView?, os[36] as ImageView?, os[27] as ImageView?, os[8] as ImageView?,
        os[29] as ImageView?, os[15] as LinearLayout?, os[30] as HKLNestedScrollView?, os[21] as RecyclerView?,
        os[20] as RecyclerView?,
        os[57] as CommonTopBarView?, os[46] as CommonTabLayout?, os[45] as TagContainerLayout?, os[14] as TextView?,
        os[13] as TextView?, os[12] as TextView?, os[2] as TextView?, os[23] as TextView?, os[4] as TextView?,
        os[25] as TextView?, os[17] as TextView?, os[18] as TextView?, os[19] as TextView?, os[11] as TextView?,
        os[55] as TextView?, os[10] as TextView?, os[54] as TextView?, os[1] as TextView?, os[22] as TextView?,
        os[49] as View?, os[51] as View?, os[53] as View?), ClickListener.ClickHandler {
    /**
     * Bit set of pending updates, read and written only under synchronized(this). Bits 0 to 13
     * follow the LiveData fields registered in executeBindings, 0x4000 the view model, 0x8000
     * (32768) the callback, 0x20000 the adapter and 0x40000 a full rebind. It starts at -1, but
     * init replaces it with 0x40000 before the first pass.
     */
    var mDirtyFlags:Long = -1L

    /**
     * Slot 24. executeBindings shows or hides it together with bespokeDollarsTopIcon (slot 3), and
     * both follow the view model's showBespokeDollarsIcon.
     */
    val bespokeDollarsIcon:View

    /**
     * Slot 26. It is toggled together with pointRegistrationTopIcon (slot 5), and both follow
     * showPointRegistrationIcon.
     */
    val pointRegistrationIcon:View

    val bespokeDollarsTopIcon:View

    val pointRegistrationTopIcon:View

    /**
     * Each listener is built in init with this class as handler and a number that onClick switches
     * on. The numbers do not follow field order: for example, mClickCallback1 carries 12, and
     * tvConciergeStyleTop uses it to reach trackConciergeStyle.
     */
    val mClickCallback1:ClickListener
    val mClickCallback2:ClickListener
    val mClickCallback3:ClickListener
    val mClickCallback4:ClickListener
    val mClickCallback5:ClickListener
    val mClickCallback6:ClickListener
    val mClickCallback7:ClickListener
    val mClickCallback8:ClickListener
    val mClickCallback9:ClickListener
    val mClickCallback10:ClickListener
    val mClickCallback11:ClickListener
    val mClickCallback12:ClickListener
    val mClickCallback13:ClickListener
    val mClickCallback14:ClickListener
    val mClickCallback15:ClickListener

    // The tagged views under the names this binding and ShopDetailFragment read. The base class
    // names them by type, in the alphabetical order of the layout ids (see the constructor).
    val clDetailSection get() = cardFirst
    val clCollection get() = cardSecond
    val hsvTags get() = scrollView
    val ivBespokePoint get() = iconFirst
    val ivBespokePointTop get() = iconSecond
    val ivCollectionTop get() = iconFourth
    val ivPointRegistration get() = iconFifth
    val ivPointRegistrationTop get() = iconSixth
    val llInfo get() = optionsLayout
    val rvSection get() = listFirst
    val rvProducts get() = listSecond
    val tvAboutContent get() = textFirst
    val tvEmail get() = textSecond
    val tvPhone get() = textThird
    val tvShopPage get() = textFourth
    val tvShopPageTop get() = textFifth
    val tvConciergeStyle get() = textSixth
    val tvConciergeStyleTop get() = textSeventh
    val tvAll get() = textEighth
    val tvCurated get() = textNinth
    val tvFavourites get() = textTenth
    val tvLocationContent get() = textEleventh
    val tvOpeningHoursContent get() = textThirteenth
    val tvTitle get() = textFifteenth
    val tvTitleTop get() = textSixteenth
    val titleBar get() = topBar
    /**
     * firstGrid and secondGrid return the same RecyclerViews as rvSection and rvProducts, so the
     * visibility executeBindings sets on rvSection also applies to firstGrid.
     */
    val firstGrid get() = listFirst
    val secondGrid get() = listSecond
    /**
     * emptyLayout, scaleHeader, extraSection, extraSectionLabel and the three indicators are
     * aliases only; executeBindings never updates them.
     */
    val emptyLayout get() = textTwelfth
    val scaleHeader get() = bannerContainer
    val extraSection get() = cardThird
    val extraSectionLabel get() = textFourteenth
    val allIndicator get() = dividerFirst
    val curatedIndicator get() = dividerSecond
    val favouritesIndicator get() = dividerThird
    // tv_more (slot 44) has no field in the base class.
    val moreIndicator: View = os[44] as View
    /**
     * Backed by the base class's tabController, so writing the adapter through setVariable also
     * changes tabController. executeBindings reads it once per pass into a local.
     */
    private var adapter: MultiTypeAdapter?
        get() = tabController
        set(value) { tabController = value }

    /**
     * Clears the binding tags on the tagged views after mapBindings has used them to fill the
     * slots. It then registers the root with setRootTag and schedules the first pass.
     */
    init {
        clDetailSection.setTag(null)
        clCollection.setTag(null)
        hsvTags.setTag(null)
        ivBespokePoint.setTag(null)
        ivBespokePointTop.setTag(null)
        ivCollectionTop.setTag(null)
        ivPointRegistration.setTag(null)
        ivPointRegistrationTop.setTag(null)
        llInfo.setTag(null)
        (os[0] as RelativeLayout).setTag(null)

        // Slots 24, 26, 3 and 5 have no field in the base class, so they are kept here.
        this.bespokeDollarsIcon = os[24] as View
        this.bespokeDollarsIcon.setTag(null)
        this.pointRegistrationIcon = os[26] as View
        this.pointRegistrationIcon.setTag(null)
        this.bespokeDollarsTopIcon = os[3] as View
        this.bespokeDollarsTopIcon.setTag(null)
        this.pointRegistrationTopIcon = os[5] as View
        this.pointRegistrationTopIcon.setTag(null)

        rvSection.setTag(null)
        rvProducts.setTag(null)
        tvAboutContent.setTag(null)
        tvEmail.setTag(null)
        tvPhone.setTag(null)
        tvShopPage.setTag(null)
        tvShopPageTop.setTag(null)
        tvConciergeStyle.setTag(null)
        tvConciergeStyleTop.setTag(null)
        tvAll.setTag(null)
        tvCurated.setTag(null)
        tvFavourites.setTag(null)
        tvLocationContent.setTag(null)
        tvOpeningHoursContent.setTag(null)
        tvTitle.setTag(null)
        tvTitleTop.setTag(null)
        setRootTag(view)

        // The numbers run from 1 to 15 with no repeats. See onClick for what each number does, and
        // the 0x40000 block in executeBindings for which view gets which listener.
        mClickCallback1 = ClickListener(this,12)
        mClickCallback2 = ClickListener(this,1)
        mClickCallback3 = ClickListener(this,13)
        mClickCallback4 = ClickListener(this,6)
        mClickCallback5 = ClickListener(this,10)
        mClickCallback6 = ClickListener(this,11)
        mClickCallback7 = ClickListener(this,7)
        mClickCallback8 = ClickListener(this,4)
        mClickCallback9 = ClickListener(this,8)
        mClickCallback10 = ClickListener(this,5)
        mClickCallback11 = ClickListener(this,9)
        mClickCallback12 = ClickListener(this,14)
        mClickCallback13 = ClickListener(this,2)
        mClickCallback14 = ClickListener(this,3)
        mClickCallback15 = ClickListener(this,15)

        // The 0x40000 bit alone selects every block in executeBindings, because each mask there
        // includes it. The first pass therefore reads all fourteen LiveData values and attaches
        // every listener.
        synchronized(this) {
            mDirtyFlags = 262144L
        }
        requestRebind()
    }

    /**
     * Used when inflating: mapBindings collects the views into the 58-slot array that the primary
     * constructor reads.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, mapBindings(component, view))

    /**
     * Receives the number a ClickListener was built with. The numbers pair up for the body and
     * top-bar copies of a control: 1 and 11 track the shop page, 2 and 12 the concierge style, and
     * 3 and 13 toggle the favourite. 4/14 and 5/15 show tips, and 6 to 10 have no pair. Every
     * branch does nothing while callback is null, and unknown numbers fall into the empty else.
     */
    override fun onClick(pos:Int) {
        when(pos){

            // Reached from tvShopPage through mClickCallback2.
            1-> {
                callback?.let {
                    it.trackShopPage()
                }
            }

            // Reached from tvConciergeStyle through mClickCallback13; 12 comes from the top-bar
            // copy.
            2-> {
                callback?.let {
                    it.trackConciergeStyle()
                }
            }

            // Reached from clCollection through mClickCallback14; ivCollectionTop reaches the same
            // action as 13.
            3 -> {
                callback?.let {
                    it.toggleFavourite()
                }
            }

            // Reached from ivBespokePoint through mClickCallback8. The fragment must be attached,
            // or requireActivity throws, and its binding must be non-null because of the !!. The
            // tip text comes from a string resource, and the popup is anchored below the icon that
            // was tapped.
            4 -> {
                callback?.let{
                    val mainActivity = it.fragment.requireActivity()
                    val bespokeImage = it.fragment.binding!!.ivBespokePoint
                    val resID = it.fragment.requireActivity().baseContext.getString(R.string.shop_details_accept_bespoke_dollars)
                    val popupView = LayoutInflater.from(mainActivity).inflate(R.layout.popup_basic_bespoke, null, false)
                    val builder = PopupHelper.createTipPopup(popupView.findViewById<TextView>(R.id.tv_bespokeTips), resID, mainActivity, popupView, -2)
                    builder.popupWindow.outsideTouchable = true
                    builder.build().showAsDropDown(bespokeImage, 4)
                }
            }

            // Reached from ivPointRegistration through mClickCallback10. It shows the same popup
            // layout as branch 4, but with the point registration text.
            5 -> {
                callback?.let{
                    val mainActivity = it.fragment.requireActivity()
                    val bespokeImage = it.fragment.binding!!.ivPointRegistration
                    val resID = it.fragment.requireActivity().baseContext.getString(R.string.shop_details_accept_point_registration)
                    val popupView = LayoutInflater.from(mainActivity).inflate(R.layout.popup_basic_bespoke, null, false)
                    val builder = PopupHelper.createTipPopup(popupView.findViewById<TextView>(R.id.tv_bespokeTips), resID, mainActivity, popupView, -2)
                    builder.popupWindow.outsideTouchable = true
                    builder.build().showAsDropDown(bespokeImage, 4)
                }
            }

            // Reached from tvPhone through mClickCallback4. The cast needs shopDetail to hold a
            // value, or it throws. ACTION_DIAL only opens the dialer with the number filled in; no
            // call is placed from here.
            6 -> {
                callback?.let {
                    val cl = it.fragment.viewModel.shopDetail.value as ShopDetail
                    val phone = cl.shopDetail.contact
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    it.fragment.requireActivity().startActivity(intent)

                    // The analytics keys use the fragment's own shopDetail rather than the view
                    // model's. An empty string is sent when that object or one of its fields is
                    // null.
                    val data = HashMap<String, String>()
                    data["s.goal"] = "shop|call"
                    data["s.shop_id"] = it.fragment.shopDetail?.shopId ?:""
                    data["s.building"] = it.fragment.shopDetail?.location ?: ""

                    // The stored account picks the event: members log SHOP_MEMBER_PHONE and
                    // everyone else logs SHOP_GENERAL_PHONE.
                    val userBean  = SharedPrefsHelper.loadValue(AccountBean::class.java, "user_info")
                    if (AccountUtils.isMember(userBean)) {
                        Analytics2.track(Analytics2.AnalyticsButtonEvent.SHOP_MEMBER_PHONE, data)
                    } else {
                        Analytics2.track(Analytics2.AnalyticsButtonEvent.SHOP_GENERAL_PHONE, data)
                    }
                }

            } // end Phone Action

            // Reached from tvEmail through mClickCallback7. ACTION_SENDTO with a mailto URI limits
            // the chooser to apps that handle mail, and the address is also passed in EXTRA_EMAIL.
            // The chooser title is empty, and the same non-null shopDetail value is required as
            // for the phone branch.
            7 -> {
                callback?.let {
                    val cl = it.fragment.viewModel.shopDetail.value as ShopDetail
                    val email = cl.shopDetail.contactEmail
                    val uri = Uri.parse("mailto:$email")
                    val intent = Intent(Intent.ACTION_SENDTO, uri)
                    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
                    it.fragment.requireActivity().startActivity(Intent.createChooser(intent, ""))

                    // Same analytics shape as the phone branch, with goal shop|email and the
                    // member or general email event.
                    val data = HashMap<String, String>()
                    data["s.goal"] = "shop|email"
                    data["s.shop_id"] = it.fragment.shopDetail?.shopId ?:""
                    data["s.building"] = it.fragment.shopDetail?.location ?: ""

                    val userBean  = SharedPrefsHelper.loadValue(AccountBean::class.java, "user_info")
                    if (AccountUtils.isMember(userBean)) {
                        Analytics2.track(Analytics2.AnalyticsButtonEvent.SHOP_MEMBER_EMAIL, data)
                    } else {
                        Analytics2.track(Analytics2.AnalyticsButtonEvent.SHOP_GENERAL_EMAIL, data)
                    }
                }

            } // end Email Action

            // Branches 8, 9 and 10 come from tvAll, tvCurated and tvFavourites and only forward to
            // the callback.
            8 -> {
                callback?.showAllProducts()
            }

            9 -> {
                callback?.showCuratedProducts()
            }

            10 -> {
                callback?.showFavouriteProducts()
            }

            // Reached from tvShopPageTop through mClickCallback6; it does the same as branch 1.
            11-> {
                callback?.let {
                    it.trackShopPage()
                }
            }

            // Reached from tvConciergeStyleTop through mClickCallback1; it does the same as branch
            // 2.
            12-> {
                callback?.let {
                    it.trackConciergeStyle()
                }
            }

            // Reached from ivCollectionTop through mClickCallback3; it does the same as branch 3.
            13 -> {
                callback?.let {
                    it.toggleFavourite()
                }
            }

            // Reached from ivBespokePointTop through mClickCallback12. It does the same as branch
            // 4, but the popup is anchored to the top-bar icon.
            14 -> {
                callback?.let {
                    val mainActivity = it.fragment.requireActivity()
                    val bespokeImage = it.fragment.binding!!.ivBespokePointTop
                    val resID = it.fragment.requireActivity().baseContext.getString(R.string.shop_details_accept_bespoke_dollars)
                    val popupView = LayoutInflater.from(mainActivity).inflate(R.layout.popup_basic_bespoke, null, false)
                    val builder = PopupHelper.createTipPopup(popupView.findViewById<TextView>(R.id.tv_bespokeTips), resID, mainActivity, popupView, -2)
                    builder.popupWindow.outsideTouchable = true
                    builder.build().showAsDropDown(bespokeImage, 4)
                }
            }

            // Reached from ivPointRegistrationTop through mClickCallback15. It does the same as
            // branch 5, but the popup is anchored to the top-bar icon.
            15 -> {
                callback?.let{
                    val mainActivity = it.fragment.requireActivity()
                    val bespokeImage = it.fragment.binding!!.ivPointRegistrationTop
                    val resID = it.fragment.requireActivity().baseContext.getString(R.string.shop_details_accept_point_registration)
                    val popupView = LayoutInflater.from(mainActivity).inflate(R.layout.popup_basic_bespoke, null, false)
                    val builder = PopupHelper.createTipPopup(popupView.findViewById<TextView>(R.id.tv_bespokeTips), resID, mainActivity, popupView, -2)
                    builder.popupWindow.outsideTouchable = true
                    builder.build().showAsDropDown(bespokeImage, 4)
                }
            }
            else->  {

            }
        }

    }

    /**
     * The flags are copied and zeroed under the lock before any view is touched. A change that
     * arrives during the update therefore sets a fresh bit and triggers another pass instead of
     * being lost. Each value defaults to false or null, which is what the views get when viewModel
     * or a LiveData is null, because safeUnbox turns a null Boolean into false.
     */
    override fun executeBindings() {
        var mDirtyFlags:Long = 0L
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val viewModel: ShopViewModel3? = this.viewModel
        val adapter: MultiTypeAdapter? = this.adapter
        var showPointRegistrationIcon = false
        var about: String? = null
        var showTags = false
        var showCollection = false
        var showBespokePoint = false
        var showBespokeDollarsIcon = false
        var showInfo = false
        var showPointRegistration = false
        var openingHours: String? = null
        var showDetailSection = false
        var location: String? = null
        var items: List<Any?>? = null
        var showSection = false
        var shopName: String? = null
        // bits 0-13 mark a changed LiveData field, 0x4000 the view model, 0x20000 the adapter, 0x40000 a full rebind
        if ((mDirtyFlags and 0x47fffL) != 0L) {
            // Each inner mask is one field bit plus 0x4000 and 0x40000. For location the field bit
            // is bit 0, giving 0x44001; bit 13 gives 0x46000.
            if ((mDirtyFlags and 0x44001L) != 0L) {
                val locationData = viewModel?.productTag
                // Registers local field 0 on the current LiveData, replacing any earlier
                // registration under that id, so a later change comes back through onFieldChange
                // with id 0. The location text is read from productTag.
                updateLiveDataRegistration(0, locationData)
                location = locationData?.value
            }
            if ((mDirtyFlags and 0x44002L) != 0L) {
                // The opening hours text is read from searchKeyword, and the about text below is
                // read from shareUrl.
                val openingHoursData = viewModel?.searchKeyword
                updateLiveDataRegistration(1, openingHoursData)
                openingHours = openingHoursData?.value
            }
            if ((mDirtyFlags and 0x44004L) != 0L) {
                val listData = viewModel?.list
                updateLiveDataRegistration(2, listData)
                items = listData?.value
            }
            if ((mDirtyFlags and 0x44008L) != 0L) {
                val pointRegistrationIconData = viewModel?.showPointRegistrationIcon
                updateLiveDataRegistration(3, pointRegistrationIconData)
                showPointRegistrationIcon = safeUnbox(pointRegistrationIconData?.value)
            }
            if ((mDirtyFlags and 0x44010L) != 0L) {
                val shopDetailData = viewModel?.shopDetail
                updateLiveDataRegistration(4, shopDetailData)
                // Null when the view model, the LiveData, its value or the inner shopDetail is
                // null; both title views then receive null text.
                shopName = shopDetailData?.value?.shopDetail?.name
            }
            if ((mDirtyFlags and 0x44020L) != 0L) {
                val aboutData = viewModel?.shareUrl
                updateLiveDataRegistration(5, aboutData)
                about = aboutData?.value
            }
            if ((mDirtyFlags and 0x44040L) != 0L) {
                val tagsData = viewModel?.showTags
                updateLiveDataRegistration(6, tagsData)
                showTags = safeUnbox(tagsData?.value)
            }
            if ((mDirtyFlags and 0x44080L) != 0L) {
                val collectionData = viewModel?.showCollection
                updateLiveDataRegistration(7, collectionData)
                showCollection = safeUnbox(collectionData?.value)
            }
            if ((mDirtyFlags and 0x44100L) != 0L) {
                val bespokePointData = viewModel?.showBespokePoint
                updateLiveDataRegistration(8, bespokePointData)
                showBespokePoint = safeUnbox(bespokePointData?.value)
            }
            if ((mDirtyFlags and 0x44200L) != 0L) {
                val detailSectionData = viewModel?.showDetailSection
                updateLiveDataRegistration(9, detailSectionData)
                showDetailSection = safeUnbox(detailSectionData?.value)
            }
            if ((mDirtyFlags and 0x44400L) != 0L) {
                val sectionData = viewModel?.showSection
                updateLiveDataRegistration(10, sectionData)
                showSection = safeUnbox(sectionData?.value)
            }
            if ((mDirtyFlags and 0x44800L) != 0L) {
                val bespokeDollarsIconData = viewModel?.showBespokeDollarsIcon
                updateLiveDataRegistration(11, bespokeDollarsIconData)
                showBespokeDollarsIcon = safeUnbox(bespokeDollarsIconData?.value)
            }
            if ((mDirtyFlags and 0x45000L) != 0L) {
                val infoData = viewModel?.showInfo
                updateLiveDataRegistration(12, infoData)
                showInfo = safeUnbox(infoData?.value)
            }
            if ((mDirtyFlags and 0x46000L) != 0L) {
                val pointRegistrationData = viewModel?.showPointRegistration
                updateLiveDataRegistration(13, pointRegistrationData)
                showPointRegistration = safeUnbox(pointRegistrationData?.value)
            }
        }
        // Non-zero when the adapter variable changes (0x20000) or on a full rebind. A new view
        // model alone does not set the adapter again.
        val adapterFlags = mDirtyFlags and 0x60000L
        if ((mDirtyFlags and 0x44200L) != 0L) {
            ViewBindingAdapters.setVisible(clDetailSection, showDetailSection)
        }
        if ((mDirtyFlags and 0x44080L) != 0L) {
            ViewBindingAdapters.setVisible(clCollection, showCollection)
            ViewBindingAdapters.setVisible(ivCollectionTop, showCollection)
        }
        // Listeners are attached only on a full rebind. They look up callback at tap time, so a
        // later setCallback needs no new listeners.
        if ((mDirtyFlags and 0x40000L) != 0L) {
            clCollection.setOnClickListener(mClickCallback14)
            ivBespokePoint.setOnClickListener(mClickCallback8)
            ivBespokePointTop.setOnClickListener(mClickCallback12)
            ivCollectionTop.setOnClickListener(mClickCallback3)
            ivPointRegistration.setOnClickListener(mClickCallback10)
            ivPointRegistrationTop.setOnClickListener(mClickCallback15)
            tvEmail.setOnClickListener(mClickCallback7)
            tvPhone.setOnClickListener(mClickCallback4)
            tvShopPage.setOnClickListener(mClickCallback2)
            tvShopPageTop.setOnClickListener(mClickCallback6)
            tvConciergeStyle.setOnClickListener(mClickCallback13)
            tvConciergeStyleTop.setOnClickListener(mClickCallback1)
            tvAll.setOnClickListener(mClickCallback9)
            tvCurated.setOnClickListener(mClickCallback11)
            tvFavourites.setOnClickListener(mClickCallback5)
        }
        if ((mDirtyFlags and 0x44040L) != 0L) {
            ViewBindingAdapters.setShown(hsvTags, showTags)
        }
        if ((mDirtyFlags and 0x44100L) != 0L) {
            ViewBindingAdapters.setVisible(ivBespokePoint, showBespokePoint)
            ViewBindingAdapters.setVisible(ivBespokePointTop, showBespokePoint)
        }
        // Both point registration icons follow one flag, in the same way that both bespoke icons
        // follow showBespokePoint above.
        if ((mDirtyFlags and 0x46000L) != 0L) {
            ViewBindingAdapters.setVisible(ivPointRegistration, showPointRegistration)
            ViewBindingAdapters.setVisible(ivPointRegistrationTop, showPointRegistration)
        }
        if ((mDirtyFlags and 0x45000L) != 0L) {
            ViewBindingAdapters.setVisible(llInfo, showInfo)
        }
        if ((mDirtyFlags and 0x44800L) != 0L) {
            ViewBindingAdapters.setShown(bespokeDollarsIcon, showBespokeDollarsIcon)
            ViewBindingAdapters.setShown(bespokeDollarsTopIcon, showBespokeDollarsIcon)
        }
        if ((mDirtyFlags and 0x44008L) != 0L) {
            ViewBindingAdapters.setShown(pointRegistrationIcon, showPointRegistrationIcon)
            ViewBindingAdapters.setShown(pointRegistrationTopIcon, showPointRegistrationIcon)
        }
        if ((mDirtyFlags and 0x44400L) != 0L) {
            ViewBindingAdapters.setVisible(rvSection, showSection)
        }
        if (adapterFlags != 0L) {
            // Runs before setItems, so when both bits are set the items are applied after the new
            // adapter is in place.
            RecyclerBindingAdapters.setAdapter(rvProducts, adapter)
        }
        if ((mDirtyFlags and 0x44004L) != 0L) {
            RecyclerBindingAdapters.setItems(rvProducts, items)
        }
        if ((mDirtyFlags and 0x44020L) != 0L) {
            TextViewBindingAdapter.setText(tvAboutContent, about)
        }
        if ((mDirtyFlags and 0x44001L) != 0L) {
            TextViewBindingAdapter.setText(tvLocationContent, location)
        }
        if ((mDirtyFlags and 0x44002L) != 0L) {
            TextViewBindingAdapter.setText(tvOpeningHoursContent, openingHours)
        }
        if ((mDirtyFlags and 0x44010L) != 0L) {
            TextViewBindingAdapter.setText(tvTitle, shopName)
            TextViewBindingAdapter.setText(tvTitleTop, shopName)
        }
    }

    /**
     * Replaces the pending bits with 0x40000 instead of adding to them. This is enough because
     * every block in executeBindings tests that bit, and the listeners are attached again.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 262144L
        }
        requestRebind()
    }

    /**
     * Returns true while any bit is set, including bits set by setVariable or setCallback that
     * have not yet been consumed by a pass.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Called for a registered LiveData with the local id that updateLiveDataRegistration was
     * given; fieldId 0 is the whole-value change a LiveData reports. Ids 0 to 13 set bit 1 shl id
     * (for example, 5 sets 0x20, the about text) and return true so a rebind is scheduled. Any
     * other pair returns false, and the cast throws if the field is not a MutableLiveData.
     */
    override fun onFieldChange(localFieldId: Int, field: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                field as MutableLiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 1L
                        return true
                    }
                }
            }
            1 -> {
                field as MutableLiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 2L
                        return true
                    }
                }
            }
            2 -> {
                field as MutableLiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 4L
                        return true
                    }
                }
            }
            3 -> {
                field as MutableLiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 8L
                        return true
                    }
                }
            }
            4 -> {
                field as MutableLiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x10L
                        return true
                    }
                }
            }
            5 -> {
                field as MutableLiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x20L
                        return true
                    }
                }
            }
            6 -> {
                field as MutableLiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x40L
                        return true
                    }
                }
            }
            7 -> {
                field as MutableLiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x80L
                        return true
                    }
                }
            }
            8 -> {
                field as MutableLiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x100L
                        return true
                    }
                }
            }
            9 -> {
                field as MutableLiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x200L
                        return true
                    }
                }
            }
            10 -> {
                field as MutableLiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x400L
                        return true
                    }
                }
            }
            11 -> {
                field as MutableLiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x800L
                        return true
                    }
                }
            }
            12 -> {
                field as MutableLiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1000L
                        return true
                    }
                }
            }
            13 -> {
                field as MutableLiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x2000L
                        return true
                    }
                }
            }
            else -> {
            }
        }
        return false
    }

    /**
     * Variable ids are 1 for the adapter, 2 for the callback, 4 for a DineDetailsSettings and 6
     * for the view model. Ids 1 and 6 store the value, set their dirty bit, notify under the same
     * id and request a rebind; id 2 does the same through setCallback. Any other id returns false,
     * and a value of the wrong type throws ClassCastException.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (6 == variableId) {
            viewModel = variable as ShopViewModel3?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4000L
            }
            notifyPropertyChanged(6)
            requestRebind()
            return true
        }
        if (2 == variableId) {
            setCallback(variable as ShopDetailFragment.ShopDetailActions?)
            return true
        }
        if (4 == variableId) {
            variable as DineDetailsSettings?
            return true
        }
        if (1 == variableId) {
            adapter = variable as MultiTypeAdapter?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20000L
            }
            notifyPropertyChanged(1)
            requestRebind()
            return true
        }
        return false
    }

    /**
     * Stores the actions that onClick uses and sets bit 0x8000 (32768). notifyPropertyChanged(2)
     * uses the same id under which setVariable accepts the callback.
     */
    override fun setCallback(callback: ShopDetailFragment.ShopDetailActions?) {
        this.callback = callback
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 32768L
        }
        notifyPropertyChanged(2)
        requestRebind()
    }

    /**
     * Holds the id-to-slot table for mapBindings, which builds the slot array for the secondary
     * constructor.
     */
    companion object {
        @JvmField
        val sViewIds = SparseIntArray().apply {

            put(R.id.nsl_shop, 30)
            put(R.id.iv_banner_container, 31)
            put(R.id.iv_banner, 32)
            put(R.id.cn_titleDetail, 33)
            put(R.id.vLabelSpac, 34)
            put(R.id.vLabelSpac2, 35)
            put(R.id.iv_collection, 36)
            put(R.id.cb_one, 37)
            put(R.id.cb_two, 38)
            put(R.id.line, 39)
            put(R.id.tv_openingH, 40)
            put(R.id.tv_location, 41)
            put(R.id.tv_contact, 42)
            put(R.id.tv_about, 43)
            put(R.id.tv_more, 44)
            put(R.id.tagView, 45)
            put(R.id.stl_shopDetail_section, 46)
            put(R.id.cn_filter, 47)
            put(R.id.vLabelAll, 48)
            put(R.id.vAll, 49)
            put(R.id.v_labelCurated, 50)
            put(R.id.vCurated, 51)
            put(R.id.v_labelFavourites, 52)
            put(R.id.vFavourites, 53)
            put(R.id.tv_shopSign, 54)
            put(R.id.tv_noData, 55)
            put(R.id.cn_titleDetailTop, 56)
            put(R.id.shop_details_cbt, 57)

        }

        @JvmStatic
        private fun mapBindings(component: DataBindingComponent?, view: View): Array<Any?> {
            // 58 is the slot count, covering indices 0 to 57, and the null argument passes no
            // included layouts to map.
            return mapBindings(component, view, 58, null, sViewIds)
        }

    }

}
