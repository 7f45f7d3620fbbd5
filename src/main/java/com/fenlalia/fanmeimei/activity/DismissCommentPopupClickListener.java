/*
 * Closes the comment popup only when commentWindow is non-null and showing, then clears that
 * reference and hides commentIndicator, so repeated clicks after that are no-ops.
 */
package com.fenlalia.fanmeimei.activity;

import android.view.View;

class DismissCommentPopupClickListener implements View.OnClickListener {

    DismissCommentPopupClickListener(final FoodDetailActivity foodDetailActivity) {
        super();
        activity = foodDetailActivity;
    }

    final FoodDetailActivity activity;

    @Override
    public void onClick(View view) {

        if (activity.commentWindow != null && activity.commentWindow.isShowing()) {
            activity.commentWindow.dismiss();
            activity.commentWindow = null;
            activity.commentIndicator.setVisibility(View.INVISIBLE);
        }

    }
}
