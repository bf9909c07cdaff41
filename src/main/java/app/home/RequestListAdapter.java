/*
 * Binds each TransactionHistory to a request_list_item row showing the shop, invoice number,
 * points, approval status, submission date and a void marker. convert first fills the plain text
 * fields, then sets the points and status from the lower-cased approval status, then applies the
 * void styling, and finally formats the date. The void step runs after the status step and writes
 * to the same points view, so a void row ends with a grey "-" whatever its status. Tapping the row
 * hands the item to TransactionDetailClickListener, which reads navigator from this adapter.
 */
package app.home;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import base.HostActivity;
import app.device.AppHelpersKt;
import app.alralor.detail.FragmentRefListener;
import com.melbelix.app.R;
import com.melbelix.baselib.bean.alralor.TransactionHistory;
import java.util.ArrayList;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class RequestListAdapter extends BaseQuickAdapter<TransactionHistory, BaseViewHolder> {

    public final HostActivity context;

    /**
     * Read by TransactionDetailClickListener to open the detail page; convert itself does not use
     * it.
     */
    public final FragmentRefListener navigator;

    public RequestListAdapter(HostActivity context, ArrayList<TransactionHistory> data,FragmentRefListener naValue) {
        super(R.layout.request_list_item, data);
        this.context = context;
        this.navigator = naValue;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, TransactionHistory s) {


        TextView textView_tannerName =baseViewHolder.getView(R.id.tv_title);
        TextView textView_PointNumber =baseViewHolder.getView(R.id.tv_invoice_number);
        // tv_pointsxt and tv_statusxt are looked up again below as textView_PointText2 and
        // textView_statusxt, so both names refer to the same views.
        TextView textView_PointText =baseViewHolder.getView(R.id.tv_pointsxt);
        TextView textView_status =baseViewHolder.getView(R.id.tv_statusxt);
        TextView textView_date =baseViewHolder.getView(R.id.tv_date); //日期
        TextView textView_IN =baseViewHolder.getView(R.id.tv_inNum);// inumber
        TextView textView_cancelled =baseViewHolder.getView(R.id.tv_voided);//  作废
        ConstraintLayout bg = baseViewHolder.getView(R.id.cn_content);
        ConstraintLayout ConstraintLayout_cn_requestItem = baseViewHolder.getView(R.id.cn_requestItem);

        if(ConstraintLayout_cn_requestItem!=null){
            // A new listener is set on each bind so a recycled row opens the transaction it now
            // shows.
            ConstraintLayout_cn_requestItem.setOnClickListener(new TransactionDetailClickListener(this, s));
        }

        if(textView_tannerName!=null){
            // A null item, a null name or an empty name all show an empty string.
            textView_tannerName.setText((s!=null ? s.getShopName() : null)==null || (s!=null ? s.getShopName() : null).length()==0 ? "": s!=null ? s.getShopName() : null);
        }


        if(textView_PointNumber!=null){
            textView_PointNumber.setText((s!=null ? s.getInvoiceNo() : null)==null || (s!=null?s.getInvoiceNo():null).length()==0 ? "": s!=null ? s.getInvoiceNo() : null);
        }


        TextView textView_PointText2 =baseViewHolder.getView(R.id.tv_pointsxt);
        TextView textView_point_remark =baseViewHolder.getView(R.id.points_remark);
        TextView textView_statusxt =baseViewHolder.getView(R.id.tv_statusxt);//补传状态
        String lowerCase=null;
        if(s!=null){
            String valueOf = s.getApprovalStatus();
            if(valueOf!=null){
                Locale locale = Locale.ROOT;
                // Lower-casing with Locale.ROOT keeps the match independent of the device
                // language, so "APPROVED" and "Approved" both reach the approved case.
                lowerCase = valueOf.toLowerCase(locale);
            }else{
                lowerCase=null;
            }
        }


        // A null item or status, or any value other than the three cases, leaves the points,
        // status and remark views untouched by this switch.
        if(lowerCase!=null){

            switch (lowerCase) {
                case "approved":
                    if(textView_PointText2!=null) {
                        // Non-empty points show as "+" plus the formatted amount in green; missing
                        // or empty points show a black "-".
                        textView_PointText2.setText(s!=null && s.getPoints()!=null && s.getPoints().length()!=0? "+"+AppHelpersKt.formatAmount(s.getPoints()) : "-");
                        if((s!=null && s.getPoints()!=null && s.getPoints().length()!=0) == false){
                            textView_PointText2.setTextColor(Color.parseColor("#000000"));//黑色
                        }else{
                            textView_PointText2.setTextColor(Color.parseColor("#009d73"));//绿色
                        }
                    }


                    if(textView_statusxt!=null) {
                        textView_statusxt.setText(this.context.getString(R.string.requestlist_spending_reg_tab_approved));
                    }


                    if(textView_PointText2!=null){
                        textView_PointText2 = baseViewHolder.getView(R.id.tv_pointsxt);// 积分
                    }
                    if(textView_point_remark!=null){
                        textView_point_remark = baseViewHolder.getView(R.id.points_remark);
                    }


                    String string =null;
                    // A valid-points value of 0.01 or less, or a missing one read as 0.0, replaces
                    // the points with a black "N/A". A value such as 0.5 keeps the "+" text and
                    // leaves string null, so the remark is hidden. Non-numeric text makes
                    // parseDouble throw.
                    if((s!=null && s.getValidPointsIssued()!=null && s.getValidPointsIssued().length()!=0 ?Double.parseDouble(s.getValidPointsIssued()):0.0)<=0.01){
                        if(textView_PointText2!=null){
                            textView_PointText2.setText("N/A");
                        }
                        if(textView_PointText2!=null){
                            textView_PointText2.setTextColor(Color.parseColor("#000000"));//黑色
                        }
                        // The remark is chosen only here: year-to-date valid points above 0.01
                        // give the points remark, otherwise a basehall tenant gets the basehall
                        // text, and otherwise there is no remark.
                        double validYtdIssued= (s!=null && s.getValidYTDIssued()!=null)?Double.parseDouble(s.getValidYTDIssued()):0.0;
                        if(validYtdIssued >0.01) {

                            double ytdPoints= (s!=null && s.getValidYTDIssued()!=null)?Double.parseDouble(s.getValidYTDIssued()):0.0;
                            AppHelpersKt.formatAmount(String.valueOf((int) ytdPoints));

                            string = this.context.getBaseContext().getString(R.string.requestlist_spending_reg_points_remark);

                        }else if(s!=null && s.isBasehallTenant()!=null && s.isBasehallTenant()) {

                            string = this.context.getBaseContext().getString(R.string.requestlist_spending_reg_points_basehall);

                        }else{
                            string = null;
                        }
                    }

                    // The remark view is shown only with a non-empty text and hidden otherwise, so
                    // a recycled row does not keep an old remark.
                    if((string!=null) && string.length()>0){
                        if(textView_point_remark!=null){
                            textView_point_remark.setVisibility(View.VISIBLE);
                        }
                        if(textView_point_remark!=null){
                            textView_point_remark.setText(string);
                        }
                    }else{

                        if(textView_point_remark!=null){
                            textView_point_remark.setVisibility(View.GONE);
                        }

                    }
                    break;
                // Appealing and rejected rows differ only in the status text: both show a black
                // "-" for points and no remark.
                case "appealing":
                    if(textView_PointText2!=null) {
                        textView_PointText2.setText("-");
                    }

                    if(textView_PointText2!=null){
                        textView_PointText2.setTextColor(Color.parseColor("#000000"));//黑色
                    }
                    if(textView_statusxt!=null) {
                        textView_statusxt.setText(this.context.getString(R.string.requestlist_spending_reg_tab_appealing));
                    }
                    if(textView_point_remark!=null){
                        textView_point_remark.setVisibility(View.GONE); //隐藏 说明
                    }
                    break;
                case "rejected":
                    if(textView_PointText2!=null) {
                        textView_PointText2.setText("-");
                    }
                    if(textView_PointText2!=null){
                        textView_PointText2.setTextColor(Color.parseColor("#000000"));//黑色
                    }
                    if(textView_statusxt!=null) {
                        textView_statusxt.setText(this.context.getString(R.string.requestlist_spending_reg_tab_rejected));
                    }
                    if(textView_point_remark!=null){
                        textView_point_remark.setVisibility(View.GONE);//隐藏 说明

                    }
                    break;
            }
        }

        // areEqual with a boxed flag treats a null isVoid, like a null item, as not void.
        if(s!=null? Intrinsics.areEqual(s.isVoid(), true) : false) {

            if(bg!=null) {
                // Void rows get a grey card, disabled text views, a grey "-" in place of the
                // points, and the voided label.
                bg.setBackgroundResource(R.drawable.card_gray9);
            }

            if(textView_tannerName!=null) {
                textView_tannerName.setEnabled(false);
            }

            if(textView_date!=null) {
                textView_date.setEnabled(false);
            }
            if(textView_IN!=null) {
                textView_IN.setEnabled(false);
            }

            if(textView_PointNumber!=null) {
                textView_PointNumber.setEnabled(false);
            }

            if(textView_status!=null) {
                textView_status.setEnabled(false);
            }

            if(textView_PointText!=null) {
                textView_PointText.setText("-");
            }

            if(textView_PointText!=null) {
                textView_PointText.setTextColor(Color.parseColor("#919191"));
            }

            if(textView_cancelled!=null) {
                textView_cancelled.setVisibility(View.VISIBLE);
            }
        }else {

            // This branch restores the white card, the enabled views and the hidden voided label
            // that a reused void row may still carry.
            if(bg!=null) {
                bg.setBackgroundResource(R.drawable.card_white9);
            }

            if(textView_tannerName!=null) {
                textView_tannerName.setEnabled(true);
            }

            if(textView_date!=null) {
                textView_date.setEnabled(true);
            }
            if(textView_IN!=null) {
                textView_IN.setEnabled(true);
            }



            if(textView_PointNumber!=null) {
                textView_PointNumber.setEnabled(true);
            }

            if(textView_status!=null) {
                textView_status.setEnabled(true);
            }

            if(textView_cancelled!=null) {
                textView_cancelled.setVisibility(View.GONE);
            }
        }





        // A null or empty submission date hides the date view.
        if ((s!=null?s.getSubmissionDate():null)==null || (s!=null?s.getSubmissionDate():null).length()==0) {
            if(textView_date!=null) {
                textView_date.setVisibility(View.GONE);
            }
        }
        else {
            if(textView_date!=null) {
                textView_date.setVisibility(View.VISIBLE);
            }
            String  timestamp = (s!=null && s.getSubmissionDate()!=null) ? s.getSubmissionDate() : "";
            String yyyyMMdd = "yyyy-MM-dd";
            // The stored date is read as yyyy-MM-dd and shown as dd/MM/yyyy, so a year-first
            // string is displayed day first.
            long date = AppHelpersKt.parseToMillis(timestamp, yyyyMMdd);
            String displayPattern = "dd/MM/yyyy";
            String formatTimestamp = AppHelpersKt.formatTimestamp(date, displayPattern);

            if(textView_date!=null) {
                textView_date.setText(formatTimestamp);
            }

        }
    }
}
