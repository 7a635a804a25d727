package unnamed;

import android.hardware.biometrics.BiometricPrompt;

import kotlin.jvm.functions.Function1;

/** Hands the outcome of MainActivity.requestBiometricAuth's prompt to its callback. */
public final class BiometricCallback extends BiometricPrompt.AuthenticationCallback {
    public final Function1 callback;

    public BiometricCallback(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        callback.invoke(Boolean.TRUE);
    }

    /** A cancel, lockout or dismissal ends the prompt; a single failed try lets the user retry. */
    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        callback.invoke(Boolean.FALSE);
    }
}
