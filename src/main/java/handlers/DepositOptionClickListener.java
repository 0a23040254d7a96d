package handlers;

import android.view.View;
import android.widget.TextView;

import com.draredor.matka.Activity.DepositMoney;

/** Deposit screen options: 3/8 GPay, 4/9 PhonePe, 6/7 Paytm; the others put their preset's amount. */
public final class DepositOptionClickListener implements View.OnClickListener {

    public final int code;

    public final DepositMoney activity;

    public DepositOptionClickListener(DepositMoney activity, int code) {
        this.code = code;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (code) {
            case 3, 8 -> choose("gpay");
            case 4, 9 -> choose("phonepe");
            case 6, 7 -> choose("paytm");
            // Any other code assumes the clicked view is a TextView, and its text becomes the
            // amount.
            default -> activity.setAmountText(((TextView) view).getText().toString());
        }
    }

    /**
     * Records the gateway and checks only its own radio, clearing the other two, so exactly one
     * radio stays checked.
     */
    private void choose(String gateway) {
        activity.selectedGateway = gateway;
        activity.gpayRadio.setChecked(gateway.equals("gpay"));
        activity.phonepeRadio.setChecked(gateway.equals("phonepe"));
        activity.paytmRadio.setChecked(gateway.equals("paytm"));
    }
}
