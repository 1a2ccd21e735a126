package unnamed;

import com.blankj.utilcode.util.SPUtils;

/** The loan amount shown to non-members and to members, as the VIP config last gave them. */
public class LoanAmountLoader {
    public static String load() {
        return SPUtils.getInstance("VIP_SP_INFO").getString("LOAN_AMOUNT");
    }

    public static void save(String amount) {
        SPUtils.getInstance("VIP_SP_INFO").put("LOAN_AMOUNT", amount);
    }

    public static void saveVip(String amount) {
        SPUtils.getInstance("VIP_SP_INFO").put("VIP_LOAN_AMOUNT", amount);
    }
}
