/*
 * Lists the FAQ entries that match the signed-in user's reward tier. initView reads the cached
 * account, turns its tier into a filter value and shows a loading dialog. It then sends a
 * FaqListFetch through the view model, with FaqListResultHandler and ListUpdateHandler taking the
 * result back to this fragment. FaqListFragmentAdapter binds each FaqItemBean's subject to a card
 * and forwards card clicks to an OptionItemClickListener.
 */
package app.faq

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.dialog.OptionItemClickListener
import com.melbelix.app.R
import app.databinding.FaqBinding
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.AccountBean
import com.melbelix.baselib.bean.FaqItemBean
import com.melbelix.baselib.utils.LoadingDialogHelper
import app.common.BackClickHandler
import app.binding.AdapterHolder
import app.viewmodel.FaqListFetch
import app.viewmodel.FaqListResultHandler
import app.viewmodel.FaqViewModel
import java.util.ArrayList

class FaqListFragment: BaseFragment() {

    private val viewModel: FaqViewModel by viewModels()

    @JvmField var binding: FaqBinding? = null

    @JvmField var adapter: FaqListFragmentAdapter? = null


    override fun createAdapter(): AdapterHolder {
        return AdapterHolder(viewModel)
    }

    override fun getLayoutId(): Int {
       return R.layout.fragment_faq_list;
    }

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?, savedInstanceState: Bundle?): View?{
        val rootView = super.onCreateView(inflater, container, savedInstanceState)

        binding = dataBinding as FaqBinding
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun initView(view: View?) {
        binding!!.topBar.setBackClickHandler(BackClickHandler(this, 2))
        binding!!.topBar.setTitleVisible(true)
        binding!!.topBar.setTitleText("", hostActivity().baseContext.getString(R.string.faq_title), false)
        binding!!.recyclerView.layoutManager = LinearLayoutManager(context)
        
        LoadingDialogHelper.show(viewModel.uiHelper , hostActivity())
        var tier : String = ""

        // The account is cached under "user_info"; a null at any step of the chain leaves the tier
        // empty.
        var accountBean: AccountBean? =SharedPrefsHelper.loadValue(AccountBean::class.java, "user_info");
        var rewardTier : String? = accountBean?.profile?.rewardProfile?.tier;

        if(rewardTier != null){
            tier = rewardTier!!;
        }

        // Users without a tier get the public FAQs
        var tierFilter : String = tier.uppercase();
        // Examples: an empty tier becomes "PUBLIC", "t4plus" becomes "T4PLUS" and then "T4_STAR",
        // and "gold" is sent as "GOLD".
        if(tierFilter.isEmpty()){
            tierFilter = "PUBLIC";
        } else if(tierFilter.equals("T4PLUS")){
            tierFilter = "T4_STAR";
        }

        viewModel.sendBaseResponseRequest(FaqListFetch(viewModel,tierFilter,null),
            FaqListResultHandler(viewModel,this@FaqListFragment,ListUpdateHandler(this@FaqListFragment)))
    }


    /**
     * Starts as an empty list.
     */
    @JvmField var faqItems : List<FaqItemBean> = ArrayList();
    public class FaqListFragmentAdapter (data: List<FaqItemBean>, val clickHandler: ItemClickHandler)
        : BaseQuickAdapter<FaqItemBean, BaseViewHolder>(R.layout.faq_list_item, data){

        /**
         * Runs for each bound row, so the click listener is rebuilt every time a view is recycled.
         */
        override fun convert(helper: BaseViewHolder, item: FaqItemBean) {
            helper.setText(R.id.tv_faq_title,item.subject);

            var cardView : CardView = helper.getView(R.id.cv_container);
            // The listener receives the code 1, this adapter and the bound item.
            cardView.setOnClickListener(OptionItemClickListener(1,this,item));
        }

    }


    /**
     * Holds only a reference to the fragment and has no members of its own.
     */
    class ItemClickHandler(val fragment:FaqListFragment)

}
