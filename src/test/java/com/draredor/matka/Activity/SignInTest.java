package com.draredor.matka.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.draredor.matka.Activity.language.LanguageActivity;
import com.draredor.matka.Activity.language.LanguageSelectionActivity;
import com.draredor.matka.R;
import com.draredor.matka.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class SignInTest extends ServerTest {

    /**
     * Toasts may arrive after a network reply; wait first, then assert so a mismatch reports the
     * text.
     */
    static void waitToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    static String language() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("language", 0).getString("language", null);
    }

    @Test
    public void storedSessionGoesToMainEvenOnServerError() {
        RuntimeEnvironment.getApplication().getSharedPreferences("matka", 0).edit().putString("session", "s1").commit();
        // Without this route the request fails; a stored session must still lead to Main,
        // alongside the error toast.
        server.routes.remove("domains.php");
        Robolectric.buildActivity(Splash.class).setup();

        assertEquals(MainActivity.class.getName(), nextActivity().getComponent().getClassName());
        assertEquals("Check your internet connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void languageChoiceSavesCodeAndOpensVerifyPhone() {
        LanguageSelectionActivity choice = Robolectric.buildActivity(LanguageSelectionActivity.class).setup().get();
        choice.findViewById(R.id.btn_verify).performClick();
        waitToast("Please select a language");

        choice.findViewById(R.id.language_hindi).performClick();
        choice.findViewById(R.id.btn_verify).performClick();

        assertEquals(VerifyPhone.class.getName(), nextActivity().getComponent().getClassName());
        // Choosing Hindi stores hi in the separate language prefs.
        assertEquals("hi", language());
    }

    @Test
    public void languageActivitySavesAndCloses() {
        LanguageActivity screen = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        screen.findViewById(R.id.btn_verify).performClick();
        waitToast("Please select a language");

        screen.findViewById(R.id.language_norwegian).performClick();
        screen.findViewById(R.id.btn_verify).performClick();
        // This button stores guj; the test pins that pairing.
        assertEquals("guj", language());
        assertTrue(screen.isFinishing());

        LanguageActivity other = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        // Back finishes the screen without a choice.
        other.findViewById(R.id.cv_back).performClick();
        assertTrue(other.isFinishing());
    }

    @Test
    public void signInWithPhoneAndOtp() {
        VerifyPhone verify = Robolectric.buildActivity(VerifyPhone.class).setup().get();
        ((EditText) verify.findViewById(R.id.edt_mobile_number_login)).setText("9000000001");
        // An unregistered number leads to SignUp with the number prefilled.
        verify.findViewById(R.id.otp_submit).performClick();
        Intent toSignUp = nextActivity();
        assertEquals(SignUp.class.getName(), toSignUp.getComponent().getClassName());

        SignUp signUp = Robolectric.buildActivity(SignUp.class, toSignUp).setup().get();
        assertEquals("9000000001", signUp.phoneField.getText().toString());
        signUp.nameField.setText("Asha");
        signUp.phoneField.setText("");
        signUp.findViewById(R.id.signup_submit).performClick();
        assertEquals("Enter mobile number", signUp.phoneField.getError().toString());

        signUp.phoneField.setText("9000000001");
        signUp.findViewById(R.id.signup_submit).performClick();
        Intent toOtp = nextActivity();
        assertEquals("9000000001", toOtp.getStringExtra("mobile"));
        // Sign-up stores the name on the server before the OTP screen opens.
        assertEquals("Asha", server.data.users.get("9000000001").get("name"));

        OTPVerification otp = Robolectric.buildActivity(OTPVerification.class, toOtp).setup().get();
        waitToast("OTP sent to 9000000001");
        String right = otp.generatedOtp;
        // Always differs from the right code and keeps four digits: 9999 becomes 0000, 0420
        // becomes 0421.
        String wrong = String.format("%04d", (Integer.parseInt(right) + 1) % 10000);
        type(otp, wrong);
        otp.submitText.performClick();
        assertEquals("Wrong OTP", ShadowToast.getTextOfLatestToast());

        type(otp, right);
        otp.submitText.performClick();
        assertEquals(MainActivity.class.getName(), nextActivity().getComponent().getClassName());
        String session = server.data.users.get("9000000001").get("session");
        assertTrue(session != null);
        // The session saved on the device must match the one the server issued.
        assertEquals(session, otp.getSharedPreferences("matka", 0).getString("session", null));
        assertEquals("Asha", otp.getSharedPreferences("matka", 0).getString("name", null));
    }

    static void type(OTPVerification otp, String digits) {
        EditText[] boxes = {otp.otpInput1, otp.otpInput2, otp.otpInput3, otp.otpInput4};
        for (int i = 0; i < 4; i++) {
            boxes[i].setText(digits.substring(i, i + 1));
        }
        // Each digit moves focus forward, so the last box ends focused.
        assertTrue(otp.otpInput4.hasFocus());
    }

    @Test
    public void forgotPasswordRefusesEmptyAndUnknownNumbers() {
        server.data.newUser("9000000002", "Ravi");
        ForgotPassword screen = Robolectric.buildActivity(ForgotPassword.class).setup().get();
        screen.submitButton.performClick();
        // The mobile number is read from emailField; an empty one is flagged there.
        assertEquals("Enter mobile number", screen.emailField.getError().toString());

        screen.emailField.setText("9000000009");
        screen.submitButton.performClick();
        waitToast("Mobile number not registered");

        screen.emailField.setText("9000000002");
        screen.phoneField.setText("secret");
        screen.submitButton.performClick();
        waitToast("Password changed");
        // The new password is stored on the server as entered.
        assertEquals("secret", server.data.users.get("9000000002").get("password"));
    }
}
