// Stand-in for com.google.android.recaptcha.RecaptchaAction (reCAPTCHA Enterprise SDK).
package com.google.android.recaptcha;

/**
 * The action a reCAPTCHA token is asked for.
 */
public final class RecaptchaAction {

    private final String action;

    private RecaptchaAction(String action) {
        this.action = action;
    }

    public static RecaptchaAction custom(String action) {
        return new RecaptchaAction(action);
    }

    public String getAction() {
        return action;
    }
}
