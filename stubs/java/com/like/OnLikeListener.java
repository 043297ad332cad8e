// Stand-in for com.like.OnLikeListener (like button library): told when a LikeButton is liked or unliked by a tap.
package com.like;

/**
 * Told when the user taps a {@link LikeButton}, after its state changed.
 */
public interface OnLikeListener {

    void liked(LikeButton likeButton);

    void unLiked(LikeButton likeButton);
}
