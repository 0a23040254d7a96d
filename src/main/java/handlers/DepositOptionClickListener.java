package handlers;

import android.view.View;

import com.draredor.matka.Activity.DepositMoney;

/**
 * Clicks on the deposit screen's options: codes 0, 1, 2, 5, 10 to 13 put that preset's amount in
 * the amount field; 3 and 8 choose GPay, 4 and 9 PhonePe, 6 and 7 Paytm.
 */
public final class DepositOptionClickListener implements View.OnClickListener {

    public final int code;

    public final DepositMoney activity;

    public DepositOptionClickListener(DepositMoney activity, int code) {
        this.code = code;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DepositMoney activity = this.activity;
        switch (code) {
            case 0 -> activity.setAmountText(activity.preset0.getText().toString());
            case 1 -> activity.setAmountText(activity.preset1.getText().toString());
            case 2 -> activity.setAmountText(activity.preset2.getText().toString());
            case 3, 8 -> choose("gpay");
            case 4, 9 -> choose("phonepe");
            case 5 -> activity.setAmountText(activity.preset5.getText().toString());
            case 6, 7 -> choose("paytm");
            case 10 -> activity.setAmountText(activity.preset10.getText().toString());
            case 11 -> activity.setAmountText(activity.preset11.getText().toString());
            case 12 -> activity.setAmountText(activity.preset12.getText().toString());
            default -> activity.setAmountText(activity.preset13.getText().toString());
        }
    }

    /** Marks the gateway chosen, with only its radio checked. */
    private void choose(String gateway) {
        DepositMoney activity = this.activity;
        activity.selectedGateway = gateway;
        activity.gpayRadio.setChecked(gateway.equals("gpay"));
        activity.phonepeRadio.setChecked(gateway.equals("phonepe"));
        activity.paytmRadio.setChecked(gateway.equals("paytm"));
    }
}
