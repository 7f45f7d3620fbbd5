/*
 * Click handler for a cart row's delete control. It opens a confirmation dialog whose confirm
 * button posts the row position through ConfirmDeleteListener and whose cancel button does
 * nothing.
 */
package com.fenlalia.fanmeimei.adapter;

import android.app.AlertDialog;
import android.view.View;

class DeleteClickListener implements android.view.View.OnClickListener {

		final CartFoodListAdapter adapter;
		private final int position;

		DeleteClickListener(CartFoodListAdapter adapter, int position) {
			this.adapter = adapter;
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			new AlertDialog.Builder(adapter.context).setTitle("是否删除该份美饭？")
					.setPositiveButton("确定", new ConfirmDeleteListener(this, position))
					.setNegativeButton("取消", new CancelDeleteListener(this)).show();
		}
	}
