/*
 * Checkout button handler. When userId is non-empty and differs from guestId, the cart is
 * rewritten into cartDb and PayChooseActivity opens one second later through
 * CheckoutDelayedRunnable; otherwise the FragmentLogin screen opens instead.
 */
package com.fenlalia.fanmeimei.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.fenlalia.fanmeimei.entity.CartFoodListBean;
import com.fenlalia.fanmeimei.fragment.FragmentLogin;

class CheckoutClickListener implements View.OnClickListener {
    CheckoutClickListener(final FoodDetailActivity foodDetailActivity) {
        super();
        activity = foodDetailActivity;
    }

    final FoodDetailActivity activity;

    @Override
    public void onClick(View view) {
        if (!activity.userId.equals("") && !activity.userId.equals(activity.guestId)) {
            // isCartChange is static, so this flag is shared by every FoodDetailActivity instance
            // and is set before the cart database is rewritten.
            FoodDetailActivity.isCartChange = true;
            Toast.makeText(activity, "请稍后...", Toast.LENGTH_SHORT).show();
            // Rewrite the locally stored cart with the current items before paying.
            activity.cartDb.clearCart();
            for (final CartFoodListBean foodListBean : activity.carts) {
                activity.cartDb.insertCart(foodListBean);
            }
            activity.handler.postDelayed(new CheckoutDelayedRunnable(this), 1000L);
            return;
        } else {
            activity.loginIntent = new Intent(activity, FragmentLogin.class);
            activity.startActivity(activity.loginIntent);
            return;
        }
    }
}
