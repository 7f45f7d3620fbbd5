/*
 * Positive-button handler for the delete confirmation dialog. It picks activityType "1" when every
 * listed activity is selected and "2" otherwise. It then removes the selected entries from the
 * activity's local list and asks the activity to delete them on the server.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.content.DialogInterface;
import android.util.Log;

/**
 * 我的活动 - 确认删除所选活动
 */
class DeleteConfirmListener implements DialogInterface.OnClickListener{

        final DeleteActivitiesClickListener owner;

        DeleteConfirmListener(DeleteActivitiesClickListener owner){
            this.owner = owner;
        }
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // The sizes are compared before any removal. With 3 activities and 3 selected ids the
            // type is "1"; with 2 of 3 selected it is "2".
            if(owner.activity.activityAdapter.selectedIds.size() == owner.activity.activities.size()){
                owner.activity.activityType = "1";
            }else{
                owner.activity.activityType = "2";
            }
            if(owner.activity.activities.size() != 0){
                for(int i = 0; i < owner.activity.activities.size(); i++){
                    Log.d("MyLog", "Ids size== " + owner.activity.activityAdapter.selectedIds.size() + "  mList.size()=== " + owner.activity.activities.size());
                    for(String string : owner.activity.activityAdapter.selectedIds){
                        if(string.equals(owner.activity.activities.get(i).getNewsId())){
                            owner.activity.activities.remove(i);
                            // 删除后当前位置已是下一项，重新检查该位置
                            i--;
                            break;
                        }
                    }
                }
            }
            Log.e("MyLog", "&&&&&& "+owner.activity.activityAdapter.selectedIds.toString());
            // The ids are passed as their collection's toString text. No request is made when
            // nothing is selected.
            if(owner.activity.activityAdapter.selectedIds.size() != 0){
                owner.activity.removeActivity(owner.activity.activityType, owner.activity.activityAdapter.selectedIds.toString());
            }
        }

    }
