/*
 * Shows a full-screen dialog with a transparent background and a dimmed backdrop, where the user
 * types a car plate and then confirms or cancels. onCreate must run before any click reaches
 * onClick, because onClick reads binding. On confirm, the text is checked, normalised and passed
 * to the view model reached through presenter.provider, and then the dialog closes.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import app.account.ui.ProviderHolder
import base.HostActivity
import app.databinding.AddCardPlateBinding
import app.pointhistory.BackOrBannerAction
import app.shop.filter.ShopCurateRefreshAction
import extensions.ObjectUtils
import com.melbelix.app.R
import java.util.Locale

class AddCardPlateDialog(
    context: HostActivity,
    val presenter: ProviderHolder
) : Dialog(context, R.style.Dialog), View.OnClickListener {

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: AddCardPlateBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = AddCardPlateBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The window is non-null once the dialog exists. MATCH_PARENT on both axes, with
        // transparent bars, lets the 0.4 dim cover the whole screen.
        val window: Window = window!!
        val decorView = window.decorView
        val wmlp = window.getAttributes()
        if (wmlp != null) {
            wmlp.gravity = Gravity.CENTER
        }
        if (wmlp != null) {
            wmlp.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        if (wmlp != null) {
            wmlp.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        window.setAttributes(wmlp)
        window.setBackgroundDrawableResource(R.color.color_transparent)
        // The stable and fullscreen layout flags let content extend under the status and
        // navigation bars. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what lets the transparent bar
        // colours below take effect.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.setStatusBarColor(Color.TRANSPARENT)
        window.setNavigationBarColor(Color.TRANSPARENT)
        window.setDimAmount(0.4f)
        window.setType(
            WindowManager.LayoutParams.TYPE_APPLICATION_PANEL
        )

        binding.tvCancel.setOnClickListener(this)
        binding.tvConfirm.setOnClickListener(this)
        binding.etCardPlate.addTextChangedListener(ColorTextWatcher(this))
        ObjectUtils.watchInput(binding.etCardPlate, UnitResultSupplier(),
            BackOrBannerAction(this, 1)
        )
    }

    /**
     * The keyboard is hidden before the id is checked, so it closes on every click routed here.
     */
    override fun onClick(v: View) {
        (binding.etCardPlate.getContext()
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(binding.etCardPlate.getWindowToken(), 0)
        when (v.id) {
            R.id.tv_confirm -> {
                val cardPlate = binding.etCardPlate.text.toString()
                // Empty input shows the error line and returns without dismissing, so the user can
                // correct the entry.
                if (cardPlate.isEmpty()) {
                    binding.tvCardErrorMsg.visibility = View.VISIBLE
                    return
                }
                binding.tvCardErrorMsg.visibility = View.GONE
                val holder = presenter.provider
                // The provider's binding must be set at this point; if it is null, the !! throws
                // before the update is sent.
                val b = holder.binding!!
                b.textPrimary.visibility = View.VISIBLE
                // Normalises case and strips all whitespace, so "ab 12 c" becomes "AB12C" before
                // it is saved.
                val plate = cardPlate.uppercase(Locale.ROOT)
                    .replace("\\s".toRegex(), "")
                holder.viewModel.updateCarPlates(
                    holder.hostFragment().viewLifecycleOwner, plate,
                    ShopCurateRefreshAction(holder, 1)
                )
                dismiss()
            }
            R.id.tv_cancel -> dismiss()
        }
    }
}
