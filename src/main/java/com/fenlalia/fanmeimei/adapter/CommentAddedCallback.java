/*
 * Lets the host react once the server reports that a new comment was accepted.
 */
package com.fenlalia.fanmeimei.adapter;

public interface CommentAddedCallback {
	void onCommentAdded();
}
