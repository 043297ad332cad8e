// Stand-in for com.google.android.recaptcha.RecaptchaTasksClient (reCAPTCHA Enterprise SDK).
package com.google.android.recaptcha;

import com.google.android.gms.tasks.Task;

/**
 * Runs reCAPTCHA checks; its task gives the token.
 */
public interface RecaptchaTasksClient {
    Task executeTask(RecaptchaAction action);
}
