package com.fenlalia.fanmeimei.personcenter;

import android.content.DialogInterface;
import android.util.Log;

/**
 * 我的活动 - 确认删除所选活动
 */
class DeleteConfirmListener implements DialogInterface.OnClickListener{

        final DeleteActivitiesClickListener acl;

        DeleteConfirmListener(DeleteActivitiesClickListener acl){
            this.acl = acl;
        }
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if(acl.activity.activityAdapter.selectedIds.size() == acl.activity.activities.size()){
                acl.activity.activityType = "1";
            }else{
                acl.activity.activityType = "2";
            }
            if(acl.activity.activities.size() != 0){
                for(int i = 0; i < acl.activity.activities.size(); i++){
                    Log.d("MyLog", "Ids size== " + acl.activity.activityAdapter.selectedIds.size() + "  mList.size()=== " + acl.activity.activities.size());
                    for(String string : acl.activity.activityAdapter.selectedIds){
                        if(string.equals(acl.activity.activities.get(i).getNewsId())){
                            acl.activity.activities.remove(i);
                            // 删除后当前位置已是下一项，重新检查该位置
                            i--;
                            break;
                        }
                    }
                }
            }
            Log.e("MyLog", "&&&&&& "+acl.activity.activityAdapter.selectedIds.toString());
            if(acl.activity.activityAdapter.selectedIds.size() != 0){
                acl.activity.removeActivity(acl.activity.activityType, acl.activity.activityAdapter.selectedIds.toString());
            }
        }

    }
