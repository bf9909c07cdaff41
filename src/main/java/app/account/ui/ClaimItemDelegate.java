package app.account.ui;

import com.melbelix.baselib.bean.wallet.ClaimItemBean;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ClaimItemDelegate {
    public final Object $$delegate_0;

    public ClaimItemDelegate(Object obj) {
        this.$$delegate_0 = obj;
    }

    public void handleClaimItem(ClaimItemBean dataBean) {
        Intrinsics.checkNotNullParameter(dataBean, "dataBean");
        ((OrderFragment) this.$$delegate_0).onClaimSelected(dataBean);
    }

    public boolean isEnabled() {
        return ((OrderFragment) this.$$delegate_0).enabled;
    }

    public void showMessage(int messageType, String template, List args, boolean consentAccepted, boolean hasOption) {
        u6.a5_2 service = ((u6.t4_2) this.$$delegate_0).a;
        int level = messageType - 1;
        u6.s3_2 logger;
        if (level != 0) {
            if (level != 1) {
                if (level != 3) {
                    if (level != 4) {
                        u6.u3_2 log = service.i;
                        u6.a5_2.k(log);
                        logger = log.l;
                    } else if (consentAccepted) {
                        u6.u3_2 log = service.i;
                        u6.a5_2.k(log);
                        logger = log.j;
                    } else if (!hasOption) {
                        u6.u3_2 log = service.i;
                        u6.a5_2.k(log);
                        logger = log.k;
                    } else {
                        u6.u3_2 log = service.i;
                        u6.a5_2.k(log);
                        logger = log.i;
                    }
                } else {
                    u6.u3_2 log = service.i;
                    u6.a5_2.k(log);
                    logger = log.n;
                }
            } else if (consentAccepted) {
                u6.u3_2 log = service.i;
                u6.a5_2.k(log);
                logger = log.g;
            } else if (!hasOption) {
                u6.u3_2 log = service.i;
                u6.a5_2.k(log);
                logger = log.h;
            } else {
                u6.u3_2 log = service.i;
                u6.a5_2.k(log);
                logger = log.f;
            }
        } else {
            u6.u3_2 log = service.i;
            u6.a5_2.k(log);
            logger = log.m;
        }
        // Pick the logging overload by the number of arguments
        int size = args.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    logger.a(template);
                    return;
                }
                logger.d(template, args.get(0), args.get(1), args.get(2));
                return;
            }
            logger.c(template, args.get(0), args.get(1));
            return;
        }
        logger.b(args.get(0), template);
    }
}
