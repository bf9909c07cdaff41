/*
 * Stores a transaction detail Message on AlraLorViewModel and re-attaches a single
 * TransactionDetailObserver for the fragment. It then reads the stored value back to check the
 * detail's rejection date. When that date lies more than seven days before now, isRejected is set
 * to false, and otherwise the flag is left unchanged.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.base.BaseFragment;
import app.device.AppHelpersKt;
import com.melbelix.baselib.bean.alralor.TransactionDetail;
import com.melbelix.baselib.bean.alralor.TransactionDetailBean;
import com.melbelix.baselib.network.Message;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.Date;

public final class TransactionDetailHandler implements Function1<Object, Unit> {
    public final AlraLorViewModel viewModel;
    public final BaseFragment owner;
    public final Function1 nextCallback;

    public TransactionDetailHandler(AlraLorViewModel viewModel, BaseFragment owner, Function1 nextCallback) {
        this.viewModel = viewModel;
        this.owner = owner;
        this.nextCallback = nextCallback;
    }

    @Override
    public final Unit invoke(Object result) {
        Message message = (Message) result;
        AlraLorViewModel viewModel = this.viewModel;
        MutableLiveData<Message<TransactionDetailBean>> detailMessage = viewModel.transactionDetailMessage;
        Intrinsics.checkNotNull(message);
        // The fragment's old observers are removed before setValue, so only the new observer is
        // notified of this message.
        detailMessage.removeObservers(this.owner);
        detailMessage.setValue(message);
        LiveData observed = viewModel.transactionDetailMessage;
        TransactionDetailObserver observer = new TransactionDetailObserver(viewModel, this.nextCallback);
        observed.observe(this.owner, observer);
        // The value read back is the message just stored. A null data, detail or date, or an empty
        // date string, skips the check.
        Message value = (Message) observed.getValue();
        if (value != null) {
            TransactionDetailBean data = (TransactionDetailBean) value.getData();
            if (data != null) {
                TransactionDetail detail = data.getTransactionDetail();
                if (detail != null) {
                    String rejectionDate = detail.getRejectionDate();
                    if (rejectionDate != null && rejectionDate.length() > 0) {
                        Date date = AppHelpersKt.parseUtcDate(rejectionDate);
                        Date nowDate = new Date();
                        // Example: a rejection 8 days ago gives a diff of 691200000 ms, which is
                        // above 604800000, so isRejected becomes false. A rejection exactly 7 days
                        // ago leaves the flag as it was.
                        long diff = nowDate.getTime() - date.getTime();

                        // More than seven days since the rejection
                        if (diff > 604800000L) {
                            viewModel.isRejected.setValue(false);
                        }
                    }
                }
            }
        }

        return Unit.INSTANCE;
    }
}
