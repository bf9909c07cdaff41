/*
 * Lists curated shop groups, each row showing a title, a nested shop list and a strip coloured by
 * the user's tier. Every bind calls getUserTier() and picks a fixed colour for each known tier
 * value. The row's nested RecyclerView then gets a fresh ShopListAdapter over that group's shops,
 * with a ShopFavoriteHandler wrapping this adapter. The spacing decoration is attached to the
 * nested list once, when the holder is created.
 */
package app.home

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.melbelix.app.R
import com.melbelix.app.bean.shop.ShopCuratedListItem
import app.device.AppHelpersKt.getUserTier
import hc.ShopListFragment.CuratedItemClickListener
import hc.ShopListFragment.ShopListAdapter
import app.decoration.SpaceItemDecoration

class ShopCuratedAdapter(
    private val arrList: ArrayList<ShopCuratedListItem>?,
    @JvmField val listener: CuratedItemClickListener?
) : RecyclerView.Adapter<ShopCuratedAdapter.ShopCuratedViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopCuratedViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_shop_curated, parent, false)
        // Added once per created holder. If it were added in onBindViewHolder, each rebind of a
        // recycled holder would stack one more decoration.
        view.findViewById<RecyclerView>(R.id.rv_shopListCurated)
            .addItemDecoration(SpaceItemDecoration(2, 26))
        return ShopCuratedViewHolder(view)
    }

    override fun onBindViewHolder(holder: ShopCuratedViewHolder, position: Int) {
        val bean = arrList?.get(position)

        holder.tvTitle.text = bean?.title ?: ""

        // cn_sign shows only when the group has at least one shop. A null or empty list hides it.
        if (bean?.list != null && bean.list.isNotEmpty()) {
            holder.clSign.visibility = View.VISIBLE
        } else {
            holder.clSign.visibility = View.GONE
        }
        // A null tier becomes "" and so reaches the "" branch. A tier that matches no branch
        // leaves the background as it already was.
        val level = getUserTier() ?:""

        when (level) {
            "T0" -> {
                holder.vTierColor.setBackgroundColor(Color.parseColor("#2C6E62"))
            }
            "T1" -> {
                holder.vTierColor.setBackgroundColor(Color.parseColor("#6E2C3E"))
            }
            "T2" -> {
                holder.vTierColor.setBackgroundColor(Color.parseColor("#105774"))
            }
            "T3" -> {
                holder.vTierColor.setBackgroundColor(Color.parseColor("#686057"))
            }
            "T4" -> {
                holder.vTierColor.setBackgroundColor(Color.parseColor("#D3A961"))
            }
            "" -> {
                holder.vTierColor.setBackgroundColor(Color.parseColor("#BEB8AE"))
            }
            "T4plus" -> {
                holder.vTierColor.setBackgroundColor(Color.parseColor("#000000"))
            }
        }
        // A new nested adapter is made on every bind, so the inner list always shows this row's
        // group. A null list is passed through unchanged.
        holder.rvShopList.adapter = ShopListAdapter(bean?.list, ShopFavoriteHandler(this))
    }

    override fun getItemCount(): Int {
        return arrList?.size ?: 0
    }

    class ShopCuratedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.tv_showCuartedElse)
        val rvShopList: RecyclerView = itemView.findViewById(R.id.rv_shopListCurated)
        val clSign: ConstraintLayout = itemView.findViewById(R.id.cn_sign)
        val vTierColor: View = itemView.findViewById(R.id.v_tierColor)
    }
}
