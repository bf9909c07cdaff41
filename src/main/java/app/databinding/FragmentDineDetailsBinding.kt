/*
 * Binds the dine detail layout to a DineDetailViewModel, a MultiTypeAdapter and a
 * DineDetailFragment.DineDetailHandler, and routes its taps. Each of the model's ten LiveData
 * fields owns one bit of dirtyFlags. When one of them changes, onFieldChange sets its bit and
 * requestRebind schedules executeBindings, which re-reads only the LiveData whose bits are set and
 * pushes the values into texts, visibilities and the recycler. Setting the model, adapter or
 * handler marks further bits, while bit 0x4000 forces a rebind of everything, click listeners
 * included. Each ClickListener carries a number that onClick turns into a refresh, a tip popup, or
 * a dial or email intent followed by an analytics event.
 */
package app.databinding

import android.content.Intent
import android.net.Uri
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import co.lujun.androidtagview.TagContainerLayout
import com.melbelix.app.R
import com.melbelix.app.animation.HKLNestedScrollView
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.app.weiget.CommonTopBarView
import com.melbelix.baselib.bean.AccountBean
import com.melbelix.baselib.bean.DineDetail
import com.melbelix.baselib.weiget.BannerView
import analytics.Analytics2
import bindingadapter.RecyclerBindingAdapters
import bindingadapter.ViewBindingAdapters
import ad.DineDetailsSettings
import com.drakeet.multitype.MultiTypeAdapter
import callback.ClickListener
import app.dine.DineDetailFragment
import extensions.ObjectUtils
import app.viewmodel.DineDetailViewModel
import java.util.HashMap
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import com.google.android.gms.internal.measurement.PopupHelper

/**
 * The array built by mapBindings is unpacked here: each slot is cast to the view type the
 * superclass expects at that position, so moving a view to another index in the layout breaks the
 * matching cast.
 */
class FragmentDineDetailsBinding private constructor(component: DataBindingComponent?, root: View, os: Array<Any?>) : BannerTagBaseBinding(component,root,os[23] as CheckBox,os[24] as CheckBox,os[2] as ConstraintLayout,os[36] as ConstraintLayout
	    ,os[39] as CommonTopBarView,os[16] as FrameLayout,os[17] as BannerView,os[3] as ImageView,os[13] as ImageView,os[21] as ImageView
	,os[12] as ImageView,os[4] as ImageView,os[14] as ImageView,os[15] as HKLNestedScrollView,os[5] as RecyclerView,os[34] as TagContainerLayout
	,os[10] as TextView,os[9] as TextView,os[8] as TextView,os[35] as TextView,os[1] as TextView
    ,os[11] as TextView,os[7] as TextView,os[6] as TextView), ClickListener.ClickHandler {
	/**
	 * Bits 0x1 to 0x200 stand for LiveData slots 0 to 9, 0x400 for the model, 0x1000 for the
	 * adapter, 0x2000 for the handler and 0x4000 for a full rebind. Every read and write happens
	 * under synchronized(this), so a bit set while executeBindings copies and clears the field is
	 * not lost. The field starts at all ones until init narrows it.
	 */
	var dirtyFlags = -0x1L
	// The tagged icons and the variables under the names this binding reads.
	val ivBespokePoint get() = imageView1
	val ivPointRegistration get() = imageView5
	val ivBespokePointTop get() = imageView2
	val ivPointRegistrationTop get() = imageView6
	/**
	 * Reads and writes go to the inherited viewModel field; it is set through variable id 6.
	 */
	private var model: DineDetailViewModel?
		get() = viewModel
		set(value) { viewModel = value }
	/**
	 * Kept in the inherited mItem field; onClick reads it on every tap rather than during binding.
	 */
	private var handler: DineDetailFragment.DineDetailHandler?
		get() = mItem
		set(value) { mItem = value }
	/**
	 * Kept in the inherited mExtra field; it is set through variable id 1 and attached to
	 * recyclerView when bit 0x1000 or 0x4000 is pending.
	 */
	private var adapter: MultiTypeAdapter?
		get() = mExtra
		set(value) { mExtra = value }
	/**
	 * Each listener is built in init with the number onClick switches on: 1 main action, 2 and 7
	 * bespoke tips, 3 and 8 point registration tips, 4 call, 5 email, 6 secondary action.
	 */
	val pointRegistrationTopClick: ClickListener
    val callListener: ClickListener
    val emailListener: ClickListener
    val secondaryActionListener: ClickListener
    val mainActionListener: ClickListener
    val bespokeDollarsTopClick: ClickListener
    val pointRegistrationClick: ClickListener
    val bespokeDollarsClick: ClickListener

	/**
	 * mapBindings fills 40 slots: views listed in viewIndexMap land at their mapped index, and the
	 * tagged views that carry expressions fill slots 0 to 14.
	 */
	constructor(component: DataBindingComponent?, root: View) : this(component, root, mapBindings(component, root, 40, null, viewIndexMap))

	init{
		// The binding tags were needed only for mapBindings to locate these views, so they are
		// cleared once the array exists.
		layoutTop.setTag(null)
		ivBespokePoint.setTag(null)
		ivBespokePointTop.setTag(null)
		imageView4.setTag(null)
		ivPointRegistration.setTag(null)
		ivPointRegistrationTop.setTag(null)
		(os[0] as RelativeLayout).setTag(null)
		recyclerView.setTag(null)
		textView1.setTag(null)
		textView2.setTag(null)
		textView3.setTag(null)
		textView5.setTag(null)
		textView6.setTag(null)
		textView7.setTag(null)
		textView8.setTag(null)
		// Links the root view back to this binding.
		setRootTag(root)
        // The listeners must exist before requestRebind, because the first executeBindings
        // attaches them under bit 0x4000.
        pointRegistrationTopClick = ClickListener(this,8)
		callListener = ClickListener(this,4)
		emailListener = ClickListener(this,5)
		secondaryActionListener = ClickListener(this,6)
		mainActionListener = ClickListener(this,1)
		bespokeDollarsTopClick = ClickListener(this, 7)
		pointRegistrationClick = ClickListener(this, 3)
		bespokeDollarsClick = ClickListener(this, 2)
		// Leaves only the full-rebind bit. Every mask in executeBindings includes it, so the first
		// pass binds every view, listener and the adapter.
		synchronized(this, {
			dirtyFlags = 0x4000L
		})
		requestRebind()
    }
	/**
	 * Each branch first takes a local copy of handler and does nothing when no handler has been
	 * set yet.
	 */
	override fun onClick(viewId: Int) {
		when(viewId){
			// The main action (1) and the secondary action (6) both just ask the handler to reload
			// the detail.
			1->{
    val handler = handler
   if(handler != null){
      handler.refreshDetail()
   }
  }
  // Anchors a tip under the lower bespoke icon: the text comes from a string resource, the popup
  // layout is inflated without a parent, and its tv_bespokeTips view is handed to createTipPopup.
  // Cases 3, 7 and 8 repeat this with the other icons or text, and binding!! throws if the
  // fragment holds no binding.
  2->{
    val handler = handler
   if(handler != null){
        val fragment = handler.fragment
        val activity = fragment.hostActivity()
        val view = fragment.binding!!.ivBespokePoint
        val string = fragment.hostActivity().baseContext.getString(R.string.dine_details_accept_bespoke_dollars)
        val popupView = LayoutInflater.from(activity).inflate(R.layout.popup_basic_bespoke, null, false)
        val builder = PopupHelper.createTipPopup(popupView.findViewById<TextView>(R.id.tv_bespokeTips), string, activity, popupView, -2)
        builder.popupWindow.outsideTouchable = true
        builder.build().showAsDropDown(view, 4)
        return
    }
  }
  3->{
    val handler = handler
   if(handler != null){
      val fragment = handler.fragment
      val activity = fragment.hostActivity()
      val view = fragment.binding!!.ivPointRegistration
      val string = fragment.hostActivity().baseContext.getString(R.string.dine_details_accept_point_registration)
      val popupView = LayoutInflater.from(activity).inflate(R.layout.popup_basic_bespoke, null, false)
      val builder = PopupHelper.createTipPopup(popupView.findViewById<TextView>(R.id.tv_bespokeTips), string, activity, popupView, -2)
      builder.popupWindow.outsideTouchable = true
      builder.build().showAsDropDown(view, 4)
      return
    }
  }
  // Opens the dialer with the restaurant contact from the view model's dineDetail; the cast throws
  // when that LiveData holds null. ACTION_DIAL only pre-fills the number, so the user still places
  // the call.
  4->{
    val handler = handler
   if(handler != null){
   val fragment = handler.fragment
   val value = fragment.viewModel.dineDetail.value
   val contact = (value as DineDetail).dineDetail.contact
   val intent = Intent("android.intent.action.DIAL", Uri.parse("tel:" + contact))
   intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
   fragment.hostActivity().startActivity(intent)
   // The event payload names the goal, and takes the restaurant and building from dineDetailBean
   // rather than from the view model.
   val map = HashMap<String, String?>()
   map.put("s.goal", "restaurant|call")
   map.put("s.restaurant_name", fragment.dineDetailBean.dineDetail.name)
   map.put("s.building", fragment.dineDetailBean.dineDetail.location)
   // A stored user_info account that is not empty selects the member page; otherwise the general
   // page is tracked.
   if(ObjectUtils.isNotEmpty(SharedPrefsHelper.loadValue(AccountBean::class.java, "user_info") as AccountBean?)){
       Analytics2.track(Analytics2.AnalyticsPage.DINE_MEMBER_PHONE, map)
       return
   }
   Analytics2.track(Analytics2.AnalyticsPage.DINE_GENERAL_PHONE, map)
   return
    }
  }
  // Sends a mailto intent that also carries the address as EXTRA_EMAIL, wrapped in a chooser with
  // an empty title so the user picks the mail app. The cast throws on a null dineDetail, and
  // tracking mirrors the call case with the email pages.
  5->{
    val handler = handler
   if(handler != null){
       val fragment = handler.fragment
       val value = fragment.viewModel.dineDetail.value
       val contactEmail = (value as DineDetail).dineDetail.contactEmail
       val uri = Uri.parse("mailto:" + contactEmail)
       val intent = Intent("android.intent.action.SENDTO", uri)
       intent.putExtra("android.intent.extra.EMAIL", arrayOf(contactEmail))
       fragment.hostActivity().startActivity(Intent.createChooser(intent, ""))
       val map = HashMap<String, String?>()
       map.put("s.goal", "restaurant|email")
       map.put("s.restaurant_name", fragment.dineDetailBean.dineDetail.name)
       map.put("s.building", fragment.dineDetailBean.dineDetail.location)
       if(ObjectUtils.isNotEmpty(SharedPrefsHelper.loadValue(AccountBean::class.java, "user_info") as AccountBean?)){
           Analytics2.track(Analytics2.AnalyticsPage.DINE_MEMBER_EMAIL, map)
           return
       }
       Analytics2.track(Analytics2.AnalyticsPage.DINE_GENERAL_EMAIL, map)
       return
    }
  }
  6->{
    val handler = handler
   if(handler != null){
      handler.refreshDetail()
      return
   }
  }
  7->{
    val handler = handler
   if(handler != null){
      val fragment = handler.fragment
      val activity = fragment.hostActivity()
      val view = fragment.binding!!.ivBespokePointTop
      val string = fragment.hostActivity().baseContext.getString(R.string.dine_details_accept_bespoke_dollars)
      val popupView = LayoutInflater.from(activity).inflate(R.layout.popup_basic_bespoke, null, false)
      val builder = PopupHelper.createTipPopup(popupView.findViewById<TextView>(R.id.tv_bespokeTips), string, activity, popupView, -2)
      builder.popupWindow.outsideTouchable = true
      builder.build().showAsDropDown(view, 4)
      return
    }
  }
  8->{
		val handler = handler
		if(handler != null){
			val fragment = handler.fragment
			val activity = fragment.hostActivity()
			val view = fragment.binding!!.ivPointRegistrationTop
			val string = fragment.hostActivity().baseContext.getString(R.string.dine_details_accept_point_registration)
			val popupView = LayoutInflater.from(activity).inflate(R.layout.popup_basic_bespoke, null, false)
			val builder = PopupHelper.createTipPopup(popupView.findViewById<TextView>(R.id.tv_bespokeTips), string, activity, popupView, -2)
			builder.popupWindow.outsideTouchable = true
			builder.build().showAsDropDown(view, 4)
			return
		}
	}
		}
	}
  
    /**
     * Copies and clears dirtyFlags under the lock, so a change that arrives during the pass sets a
     * fresh bit for the next pass instead of being wiped. For example, after setVariable(6, vm)
     * the flags are 0x400. Every LiveData sub-mask contains that bit, so all ten LiveData are
     * re-read and re-registered. Bits 0x4000 and 0x1000 are clear, so the listeners and the
     * adapter are left as they were.
     */
    override fun executeBindings() {
        val model = model
		var dirtyFlag : Long = 0L
		synchronized(this, {
			dirtyFlag = this.dirtyFlags
			this.dirtyFlags = 0
		})
		// Locals default to false or null, which is what the views receive when the model or a
		// LiveData value is null.
		var androidxDatabindingViewDataBindingSafeUnboxModelDineDetailIsLoadingGetValue1 : Boolean = false
		var androidxDatabindingViewDataBindingSafeUnboxModelIsAllowedGetValue2 : Boolean = false
		var modelPhoneGetValue3 : String? = null
		var modelListGetValue4 : List<Any?>? = null
		var modelAddressGetValue5 : String? = null
		var modelOpenHoursGetValue6 : String? = null
		var androidxDatabindingViewDataBindingSafeUnboxModelIsOpenGetValue7 : Boolean = false
		var modelTitleGetValue8 : String? = null
		var modelImageUrl : String? = null
		var modelDescription : String? = null
		val adapter = adapter
		var androidxDatabindingViewDataBindingSafeUnboxModelIsLoadingGetValue1_1 : MutableLiveData<Boolean>? = null
		var androidxDatabindingViewDataBindingSafeUnboxModelIsAllowedGetValue2_2 : MutableLiveData<Boolean>? = null
		var androidxDatabindingViewDataBindingSafeUnboxModelOpenHoursGetValue3 : MutableLiveData<String>? = null
		var androidxDatabindingViewDataBindingSafeUnboxModelAddressGetValue4 : MutableLiveData<String>? = null
		var androidxDatabindingViewDataBindingSafeUnboxModelPhoneGetValue5 : MutableLiveData<String>? = null
		var androidxDatabindingViewDataBindingSafeUnboxModellistGetValue2 : MutableLiveData<List<Any?>>? = null
		var androidxDatabindingViewDataBindingSafeUnboxModelImageUrlGetValue6 : MutableLiveData<String>? = null
		var androidxDatabindingViewDataBindingSafeUnboxModelIsOpenGetValue7_7 : MutableLiveData<Boolean>? = null
		var androidxDatabindingViewDataBindingSafeUnboxModelTitleGetValue8 : MutableLiveData<String>? = null
		var androidxDatabindingViewDataBindingSafeUnboxModelDescriptionGetValue9 : MutableLiveData<String>? = null
		// 0x47ff joins all ten LiveData bits with the model and full bits, so the model reads are
		// skipped when only the adapter or handler changed.
		if(dirtyFlag.and(0x47ffL) != 0L){
			if(dirtyFlag.and(0x4401L) != 0L) {
				androidxDatabindingViewDataBindingSafeUnboxModelIsLoadingGetValue1_1 = model?.isLoading
				// Registering slot 0 makes a later isLoading change call onFieldChange(0, …);
				// passing null when there is no model drops the previous observer.
				updateLiveDataRegistration(0, androidxDatabindingViewDataBindingSafeUnboxModelIsLoadingGetValue1_1)
				// safeUnbox turns a null Boolean into false.
				androidxDatabindingViewDataBindingSafeUnboxModelDineDetailIsLoadingGetValue1 = safeUnbox(androidxDatabindingViewDataBindingSafeUnboxModelIsLoadingGetValue1_1?.value)
			}
			if(dirtyFlag.and(0x4402L) != 0L) {
				androidxDatabindingViewDataBindingSafeUnboxModelIsAllowedGetValue2_2 = model?.isAllowed
				updateLiveDataRegistration(1, androidxDatabindingViewDataBindingSafeUnboxModelIsAllowedGetValue2_2)
				androidxDatabindingViewDataBindingSafeUnboxModelIsAllowedGetValue2 = safeUnbox(androidxDatabindingViewDataBindingSafeUnboxModelIsAllowedGetValue2_2?.value)
			}
			if(dirtyFlag.and(0x4404L) != 0L) {
				androidxDatabindingViewDataBindingSafeUnboxModelPhoneGetValue5 = model?.phone
				updateLiveDataRegistration(2, androidxDatabindingViewDataBindingSafeUnboxModelPhoneGetValue5)
				modelPhoneGetValue3 = androidxDatabindingViewDataBindingSafeUnboxModelPhoneGetValue5?.value
			}
			if(dirtyFlag.and(0x4408L) != 0L) {
				androidxDatabindingViewDataBindingSafeUnboxModellistGetValue2 = model?.list
				updateLiveDataRegistration(3, androidxDatabindingViewDataBindingSafeUnboxModellistGetValue2)
				modelListGetValue4 = androidxDatabindingViewDataBindingSafeUnboxModellistGetValue2?.value
			}
			if(dirtyFlag.and(0x4410L) != 0L) {
				androidxDatabindingViewDataBindingSafeUnboxModelAddressGetValue4 = model?.address
				updateLiveDataRegistration(4, androidxDatabindingViewDataBindingSafeUnboxModelAddressGetValue4)
				modelAddressGetValue5 = androidxDatabindingViewDataBindingSafeUnboxModelAddressGetValue4?.value
			}
			if(dirtyFlag.and(0x4420L) != 0L) {
				androidxDatabindingViewDataBindingSafeUnboxModelOpenHoursGetValue3 = model?.openHours
				updateLiveDataRegistration(5, androidxDatabindingViewDataBindingSafeUnboxModelOpenHoursGetValue3)
				modelOpenHoursGetValue6 = androidxDatabindingViewDataBindingSafeUnboxModelOpenHoursGetValue3?.value
			}
			if(dirtyFlag.and(0x4440L) != 0L) {
				androidxDatabindingViewDataBindingSafeUnboxModelImageUrlGetValue6 = model?.imageUrl
				updateLiveDataRegistration(6, androidxDatabindingViewDataBindingSafeUnboxModelImageUrlGetValue6)
				modelImageUrl = androidxDatabindingViewDataBindingSafeUnboxModelImageUrlGetValue6?.value
			}
			if(dirtyFlag.and(0x4480L) != 0L) {
				androidxDatabindingViewDataBindingSafeUnboxModelIsOpenGetValue7_7 = model?.isOpen
				updateLiveDataRegistration(7, androidxDatabindingViewDataBindingSafeUnboxModelIsOpenGetValue7_7)
				androidxDatabindingViewDataBindingSafeUnboxModelIsOpenGetValue7 = safeUnbox(androidxDatabindingViewDataBindingSafeUnboxModelIsOpenGetValue7_7?.value)
			}
			if(dirtyFlag.and(0x4500L) != 0L) {
				androidxDatabindingViewDataBindingSafeUnboxModelTitleGetValue8 = model?.title
				updateLiveDataRegistration(8, androidxDatabindingViewDataBindingSafeUnboxModelTitleGetValue8)
				modelTitleGetValue8 = androidxDatabindingViewDataBindingSafeUnboxModelTitleGetValue8?.value
			}
			if(dirtyFlag.and(0x4600L) != 0L) {
				androidxDatabindingViewDataBindingSafeUnboxModelDescriptionGetValue9 = model?.description
				updateLiveDataRegistration(9, androidxDatabindingViewDataBindingSafeUnboxModelDescriptionGetValue9)
				modelDescription = androidxDatabindingViewDataBindingSafeUnboxModelDescriptionGetValue9?.value
			}
		}
		// Listeners are attached only on a full rebind, since they never change after init.
		if (dirtyFlag.and(0x4000L) != 0L)  {
			layoutTop.setOnClickListener(mainActionListener)
			ivBespokePoint.setOnClickListener(bespokeDollarsClick)
			ivBespokePointTop.setOnClickListener(bespokeDollarsTopClick)
			imageView4.setOnClickListener(secondaryActionListener)
			ivPointRegistration.setOnClickListener(pointRegistrationClick)
			ivPointRegistrationTop.setOnClickListener(pointRegistrationTopClick)
			textView2.setOnClickListener(emailListener)
			textView3.setOnClickListener(callListener)
		}
		// bindVisible receives the same isLoading flag for both the top layout and imageView4.
		if (dirtyFlag.and(0x4401L) != 0L){
			ViewBindingAdapters.bindVisible(layoutTop, androidxDatabindingViewDataBindingSafeUnboxModelDineDetailIsLoadingGetValue1)
			ViewBindingAdapters.bindVisible(imageView4, androidxDatabindingViewDataBindingSafeUnboxModelDineDetailIsLoadingGetValue1)
		}
		// isAllowed drives both bespoke icons and isOpen drives both point registration icons, so
		// the lower and top copies always match.
		if (dirtyFlag.and(0x4402L) != 0L){
			ViewBindingAdapters.bindVisible(ivBespokePoint, androidxDatabindingViewDataBindingSafeUnboxModelIsAllowedGetValue2)
			ViewBindingAdapters.bindVisible(ivBespokePointTop, androidxDatabindingViewDataBindingSafeUnboxModelIsAllowedGetValue2)
		}
		if (dirtyFlag.and(0x4480L) != 0L){
			ViewBindingAdapters.bindVisible(ivPointRegistration, androidxDatabindingViewDataBindingSafeUnboxModelIsOpenGetValue7)
			ViewBindingAdapters.bindVisible(ivPointRegistrationTop, androidxDatabindingViewDataBindingSafeUnboxModelIsOpenGetValue7)
		}
		// 0x5000 is the adapter bit joined with the full bit, so the adapter is attached
		// independently of the model, and before the items in the same pass.
		if (dirtyFlag.and(0x5000L) != 0L){
			RecyclerBindingAdapters.bindAdapter(recyclerView, adapter)
		}
		// Items come from the model's list LiveData; null is passed when the model or its value is
		// null.
		if (dirtyFlag.and(0x4408L) != 0L){
			RecyclerBindingAdapters.bindItems(recyclerView, modelListGetValue4)
		}
		// Each text view reads its own LiveData: textView1 imageUrl, textView2 description,
		// textView3 openHours, textView5 and textView6 title, textView7 phone, textView8 address.
		if (dirtyFlag.and(0x4440L) != 0L){
			TextViewBindingAdapter.setText(textView1, modelImageUrl)
		}
		if (dirtyFlag.and(0x4600L) != 0L){
			TextViewBindingAdapter.setText(textView2, modelDescription)
		}
		if (dirtyFlag.and(0x4420L) != 0L){
			TextViewBindingAdapter.setText(textView3, modelOpenHoursGetValue6)
		}
		if (dirtyFlag.and(0x4500L) != 0L){
			TextViewBindingAdapter.setText(textView5, modelTitleGetValue8)
			TextViewBindingAdapter.setText(textView6, modelTitleGetValue8)
		}
		if (dirtyFlag.and(0x4404L) != 0L){
			TextViewBindingAdapter.setText(textView7, modelPhoneGetValue3)
		}
		if (dirtyFlag.and(0x4410L) != 0L){
			TextViewBindingAdapter.setText(textView8, modelAddressGetValue5)
		}
    }

	/**
	 * Setting only 0x4000 suffices, because every mask in executeBindings contains it; any other
	 * pending bits are replaced.
	 */
	override fun invalidateAll() {
		synchronized(this) {
			dirtyFlags = 0x4000L
		}
		requestRebind()
	}

	/**
	 * Reports true while any bit waits for executeBindings, including a handler bit that no view
	 * depends on.
	 */
	override fun hasPendingBindings() : Boolean{
	      synchronized(this, {
	if(dirtyFlags != 0L){
			return true
		}
			})
		return false
}

	/**
	 * localFieldId is the slot passed to updateLiveDataRegistration and maps to bit 1 shl
	 * localFieldId. For example, slot 5 (openHours) sets 0x20, and the next pass updates only
	 * textView3. Only fieldId 0, a whole-value change, marks the bit and returns true. Other field
	 * ids and unknown slots return false, so no rebind is requested.
	 */
	override fun onFieldChange(localFieldId : Int, `object` : Any?, fieldId : Int) : Boolean{
		var androidxDatabindingViewDataBindingSafeUnboxModelDineDetailIsLoading : MutableLiveData<Boolean>?
		var androidxDatabindingViewDataBindingSafeUnboxModelHandlerComponentViewModelDineDetail : MutableLiveData<Boolean>?
		var androidxDatabindingViewDataBindingSafeUnboxModelCategoryText : MutableLiveData<String>?
		var modelItemData : MutableLiveData<List<Any>>?
		var androidxDatabindingViewDataBindingSafeUnboxModelInnerEventListenerData : MutableLiveData<String>?
		var androidxDatabindingViewDataBindingSafeUnboxModelHandlerModelAddress : MutableLiveData<String>?
		var androidxDatabindingViewDataBindingSafeUnboxModelIsWithSelection : MutableLiveData<String>?
		var androidxDatabindingViewDataBindingSafeUnboxModelBannerList : MutableLiveData<Boolean>?
		var androidxDatabindingViewDataBindingSafeUnboxModelDineDetail : MutableLiveData<String>?
		var androidxDatabindingViewDataBindingSafeUnboxModelHandlerModelTitle : MutableLiveData<String>?
		when(localFieldId){
			0 -> {
				androidxDatabindingViewDataBindingSafeUnboxModelDineDetailIsLoading = `object` as MutableLiveData<Boolean>?
				if(fieldId == 0){
					synchronized(this, {
						dirtyFlags = dirtyFlags.or(0x1L)
					})
					return true
				}
			}
			1 -> {
				androidxDatabindingViewDataBindingSafeUnboxModelHandlerComponentViewModelDineDetail = `object` as MutableLiveData<Boolean>?
				if(fieldId == 0){
					synchronized(this, {
						dirtyFlags = dirtyFlags.or(0x2L)
					})
					return true
				}
			}
			2 -> {
				androidxDatabindingViewDataBindingSafeUnboxModelCategoryText = `object` as MutableLiveData<String>?
				if(fieldId == 0){
					synchronized(this, {
						dirtyFlags = dirtyFlags.or(0x4L)
					})
					return true
				}
			}
			3 -> {
				modelItemData = `object` as MutableLiveData<List<Any>>?
				if(fieldId == 0){
					synchronized(this, {
						dirtyFlags = dirtyFlags.or(0x8L)
					})
					return true
				}
			}
			4 -> {
				androidxDatabindingViewDataBindingSafeUnboxModelInnerEventListenerData = `object` as MutableLiveData<String>?
				if(fieldId == 0){
					synchronized(this, {
						dirtyFlags = dirtyFlags.or(0x10L)
					})
					return true
				}
			}
			5 -> {
				androidxDatabindingViewDataBindingSafeUnboxModelHandlerModelAddress = `object` as MutableLiveData<String>?
				if(fieldId == 0){
					synchronized(this, {
						dirtyFlags = dirtyFlags.or(0x20L)
					})
					return true
				}
			}
			6 -> {
				androidxDatabindingViewDataBindingSafeUnboxModelIsWithSelection = `object` as MutableLiveData<String>?
				if(fieldId == 0){
					synchronized(this, {
						dirtyFlags = dirtyFlags.or(0x40L)
					})
					return true
				}
			}
			7 -> {
				androidxDatabindingViewDataBindingSafeUnboxModelBannerList = `object` as MutableLiveData<Boolean>?
				if(fieldId == 0){
					synchronized(this, {
						dirtyFlags = dirtyFlags.or(0x80L)
					})
					return true
				}
			}
			8 -> {
				androidxDatabindingViewDataBindingSafeUnboxModelDineDetail = `object` as MutableLiveData<String>?
				if(fieldId == 0){
					synchronized(this, {
						dirtyFlags = dirtyFlags.or(0x100L)
					})
					return true
				}
			}
			9 -> {
				androidxDatabindingViewDataBindingSafeUnboxModelHandlerModelTitle = `object` as MutableLiveData<String>?
				if(fieldId == 0){
					synchronized(this, {
						dirtyFlags = dirtyFlags.or(0x200L)
					})
					return true
				}
			}
		}
		return false
}
/**
 * Variable 6 is the model, 1 the adapter and 2 the handler (through setItem); any other id returns
 * false, telling the caller the value was not taken.
 */
public override fun setVariable(variableId : Int, value : Any?) : Boolean {
		var variableSet = true
		if(6 == variableId){
			// Marking 0x400 makes every LiveData be read from the new model, which also moves the
			// observers off the old one.
			this.model = value as DineDetailViewModel?
			synchronized(this, {
				dirtyFlags = dirtyFlags.or(0x400L)
			})
			notifyPropertyChanged(6)
			requestRebind()
		}
		else if(4 == variableId){
			// Id 4 is cast, so a value of another type throws, but nothing is kept and no bit is
			// set, while the call still returns true.
			val settings = value as DineDetailsSettings?
		}
		else if(1 == variableId){
			this.adapter = value as MultiTypeAdapter?
			synchronized(this, {
				dirtyFlags = dirtyFlags.or(0x1000L)
			})
			notifyPropertyChanged(1)
			requestRebind()
		}
		else if(2 == variableId){
			setItem(value as DineDetailFragment.DineDetailHandler?)
		}
		else{
			variableSet = false
		}
		return variableSet
}


	/**
	 * Bit 0x2000 is in no mask of executeBindings, so a new handler changes no view and takes
	 * effect on the next tap.
	 */
	override fun setItem(handler : DineDetailFragment.DineDetailHandler?){
		this.handler = handler
		synchronized(this, {
			dirtyFlags = dirtyFlags.or(0x2000L)
		})
		notifyPropertyChanged(2)
		requestRebind()
}


	companion object{
		// View ids without binding expressions, mapped to their index in the bindings array
		@JvmField
		val viewIndexMap = SparseIntArray()
		/**
		 * Indices 15 to 39 sit above the tagged slots. Of these, 15, 16, 17, 21, 23, 24, 34, 35,
		 * 36 and 39 are cast to typed views by the primary constructor.
		 */
		init{
			viewIndexMap.put(R.id.nsl_dine, 15)
			viewIndexMap.put(R.id.iv_banner_container, 16)
			viewIndexMap.put(R.id.iv_banner_dine, 17)
			viewIndexMap.put(R.id.cn_titleDetail, 18)
			viewIndexMap.put(R.id.vline, 19)
			viewIndexMap.put(R.id.tv_aboutHead, 20)
			viewIndexMap.put(R.id.iv_collection, 21)
			viewIndexMap.put(R.id.cn_about, 22)
			viewIndexMap.put(R.id.cb_one, 23)
			viewIndexMap.put(R.id.cb_two, 24)
			viewIndexMap.put(R.id.line, 25)
			viewIndexMap.put(R.id.tv_openingH, 26)
			viewIndexMap.put(R.id.tv_openingT, 27)
			viewIndexMap.put(R.id.tv_activeD, 28)
			viewIndexMap.put(R.id.tv_activeT, 29)
			viewIndexMap.put(R.id.tv_location, 30)
			viewIndexMap.put(R.id.tv_contact, 31)
			viewIndexMap.put(R.id.tv_about, 32)
			viewIndexMap.put(R.id.tv_more, 33)
			viewIndexMap.put(R.id.tagView_dine, 34)
			viewIndexMap.put(R.id.tv_dineBtn, 35)
			viewIndexMap.put(R.id.cn_titleDetailTop, 36)
			viewIndexMap.put(R.id.vlineTop, 37)
			viewIndexMap.put(R.id.tv_aboutHeadTop, 38)
			viewIndexMap.put(R.id.dine_details_cbt, 39)
		}
	}
}
