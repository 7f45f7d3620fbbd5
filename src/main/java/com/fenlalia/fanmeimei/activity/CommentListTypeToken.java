package com.fenlalia.fanmeimei.activity;

import com.fenlalia.fanmeimei.entity.CommentList;

import java.util.List;

// Captures the generic list type for JSON parsing.
class CommentListTypeToken extends com.a.a.c.a_2<List<CommentList>> {
    CommentListTypeToken(final CommentListListener commentListListener) {
        super();
        owner = commentListListener;
    }

    final CommentListListener owner;

}
