/*
 * Handles a tap on a machine in the filtered list. It stores that machine's id, location,
 * distance, keyword, number and the current address description under the "Machine" preferences,
 * then replaces the list with the home screen. The saved address is what the logo screen's handler
 * later checks to tell whether a machine was already chosen.
 */
package com.fenlalia.fanmeimei.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.fenlalia.fanmeimei.util.Tools;

class MachineItemClickListener implements AdapterView.OnItemClickListener {
    final MachineListActivity activity;

    MachineItemClickListener(MachineListActivity activity) {
        super();
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {

        // The same id is saved under both "machine_id" and "defalt_machine_id".
        Tools.putPref(activity, "Machine", "machine_id", activity.filteredMachines.get(position).getMachineId());
        Tools.putPref(activity, "Machine", "defalt_machine_id", activity.filteredMachines.get(position).getMachineId());
        Tools.putPref(activity, "Machine", "address", activity.filteredMachines.get(position).getLocation());
        String distance = activity.filteredMachines.get(position).getDistance();
        String[] tempStr = null;
        String loctionDistance = "";
        // keep at most three decimal places
        if(distance.contains("."))
        {
            // Only the first two dot-separated parts are used. For example, "12.34567" becomes
            // "12.345", "5.1" stays "5.1", and a distance with no dot is saved as "".
            tempStr = distance.split("\\.");
            if(tempStr[1].length() >= 3)
                tempStr[1] = tempStr[1].substring(0, 3);
            loctionDistance = (new StringBuilder(String.valueOf(tempStr[0]))).append(".").append(tempStr[1]).toString();
        }
        Tools.putPref(activity, "Machine", "distance", loctionDistance);
        Tools.putPref(activity, "Machine", "desc", activity.description);
        Tools.putPref(activity, "Machine", "name", activity.filteredMachines.get(position).getKeyWord());
        Tools.putPref(activity, "Machine", "machine_num", activity.filteredMachines.get(position).getNum());

        // Finishing the list means back from home does not return to machine selection.
        activity.homeIntent = new Intent(activity, HomeActivity.class);
        activity.startActivity(activity.homeIntent);
        activity.finish();
    }
}
