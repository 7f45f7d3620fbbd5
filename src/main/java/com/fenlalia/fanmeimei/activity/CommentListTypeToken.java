/*
 * Subclassing TypeToken keeps List<CommentList> in the generic superclass, where Gson can read it
 * at runtime for the comment-list fromJson call.
 */
package com.fenlalia.fanmeimei.activity;

import com.google.gson.reflect.TypeToken;

import com.fenlalia.fanmeimei.entity.CommentList;

import java.util.List;

// Captures the generic list type for JSON parsing.
class CommentListTypeToken extends TypeToken<List<CommentList>> {
    CommentListTypeToken(final CommentListListener commentListListener) {
        super();
        owner = commentListListener;
    }

    final CommentListListener owner;

}
