/*
 * Shows a promotion's detail page. The factory stores the promotion id in the fragment's
 * arguments, and initView reads it back, sets up the scroll listener, top bar and WebView, then
 * requests the detail through the view model. The binding is cast from the base class's
 * dataBinding in onCreateView and cleared in onDestroyView, so it is usable only between those two
 * calls.
 */
package promotion

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.fragment.app.viewModels
import app.base.BaseFragment
import app.binding.AdapterHolder
import app.binding.BaseCallback
import app.viewmodel.PromotionViewModel
import app.viewmodel.reqPromotionDetail
import com.melbelix.app.R
import app.databinding.PromotionDetailBinding

class PromotionDetailFragment : BaseFragment(){

    private var promotionId = ""

    private val viewModel: PromotionViewModel by viewModels()

    companion object Factory {
        const val DEFAULT_MODE = 0
        // The key "promotionId" must match the one read in initView, or the id arrives as an empty
        // string.
        fun newInstance(promotionId: String): PromotionDetailFragment {
            val bundle = Bundle().apply {
                this.putString("promotionId", promotionId)
            }
            return PromotionDetailFragment().apply { arguments = bundle }
        }
    }

    override fun createAdapter(): AdapterHolder {
        // Each call builds a new, empty Placeholder callback to pair with the shared view model.
        return AdapterHolder(viewModel, Placeholder())
    }

    /**
     * Non-null only from onCreateView until onDestroyView; each binding!! throws
     * NullPointerException outside that window.
     */
    @JvmField var binding: PromotionDetailBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The cast succeeds only if the layout from getLayoutId generates PromotionDetailBinding;
        // otherwise it throws ClassCastException.
        binding = dataBinding as PromotionDetailBinding
        return view!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    @SuppressLint("SetTextI18n")
    override fun initView(view: View?) {
        arguments?.apply {
            // A missing argument yields an empty string, which is passed unchanged to the detail
            // request.
            promotionId = getString("promotionId", "")
        }

        //添加滚动监听
        binding!!.scrollView.setOnScrollChangeListener(ScrollBannerListener(this))
        binding!!.scrollView.setScaleView(binding!!.container)

        binding!!.topBar.setBackIcon2(R.drawable.icon_back_new_desi)
        binding!!.topBar.setTitleVisible(false)
        binding!!.topBar.setBackClickHandler(BackPressAction(this, 0))

        binding!!.webView.setBackgroundColor(Color.TRANSPARENT)
        binding!!.webView.setBackgroundResource(R.color.color_transparent)

        binding!!.webView.settings.javaScriptEnabled = true //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript

        //允许https页面加载http图片、媒体等资源（脚本等主动内容仍需https）
        binding!!.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        binding!!.webView.settings.loadWithOverviewMode = true //缩小内容以适应屏幕宽度
        binding!!.webView.settings.useWideViewPort = true //允许加载宽视图，使HTML自适应屏幕大小
        binding!!.webView.settings.builtInZoomControls = true //设置内置的缩放控件.若为false，则该WebView不可缩放，这是默认值
        binding!!.webView.settings.displayZoomControls = false //不显示WebView内置的缩放控件
        binding!!.webView.settings.domStorageEnabled = true //启用或禁用DOM缓存
        binding!!.webView.settings.setGeolocationEnabled(true) //配置定位功能

        binding!!.webView.webViewClient = SslWebViewClient(this)

        //加载请求
        viewModel.reqPromotionDetail(getHostActivity(), promotionId, this, HomeDataHandler(this, 0))
        binding!!
        Placeholder()
    }

    inner class Placeholder : BaseCallback()

    /**
     * This layout must stay the one PromotionDetailBinding is generated from, to match the cast in
     * onCreateView.
     */
    override fun getLayoutId() = R.layout.fragment_promotion_detail
}
