// Stand-in for com.google.android.play.core.review.ReviewInfo (Play In-App Review): the token of one review flow.
package com.google.android.play.core.review;

/**
 * What a review request hands back to launch the review flow. The review service is not
 * available here, so no request ever produces one.
 */
public abstract class ReviewInfo {
}
