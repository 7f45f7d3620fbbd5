/*
 * Builds the account screen: it inflates the layout, reads the stored user id once, and routes
 * taps on its rows through one click handler that starts the matching activity. The logout row
 * opens a confirm dialog, and each of its two button listeners is handed this fragment. logout()
 * sends the user id to the server through a Volley queue created in initViews. Its reply and error
 * go to listener objects that also receive this fragment. initViews must therefore run, via
 * onCreateView, before logout() can be used.
 */
package com.fenlalia.fanmeimei.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.http.net.JsonResponseRequest;
import com.fenlalia.fanmeimei.http.net.RequestParamBuilder;
import com.fenlalia.fanmeimei.personcenter.AboutUsActivity;
import com.fenlalia.fanmeimei.personcenter.CallGodBeastRiceFullActivity;
import com.fenlalia.fanmeimei.personcenter.CheckTheUpdateActivity;
import com.fenlalia.fanmeimei.personcenter.FriendsShareActivity;
import com.fenlalia.fanmeimei.personcenter.MessageReminderActivity;
import com.fenlalia.fanmeimei.personcenter.TheTermsOfServiceActivity;
import com.fenlalia.fanmeimei.util.Tools;

/**
 * 我的
 */
public class FragmentAccout extends Fragment implements View.OnClickListener {
	private View rootView;
	Activity activity;
	String TAG = "MyLog";
	
    private RequestQueue requestQueue;
    private String userId = "";

    private String mobile = "";
    private String email = "";
    private String loginType = "1";

	@Override
	public void onAttach(Activity activity) {
		// The host is kept because initViews and onClick build the request queue, the dialog and
		// the intents from it, so onAttach must have run before the view is created.
		this.activity = activity;
		super.onAttach(activity);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated with no parent; the returned view is what the framework attaches, and initViews
		// finds every clickable row inside it.
		rootView = inflater.inflate(R.layout.account_fragment, null);
		initViews();
		return rootView;
	}

	private void initViews() {
        requestQueue = Volley.newRequestQueue(activity);

        // Read once per view creation, so a login that happens later is not seen here until the
        // view is rebuilt.
        userId = Tools.getPref(activity, "User", "USER_ID");

        rootView.findViewById(R.id.llayMessageRemind).setOnClickListener(this);
        rootView.findViewById(R.id.llayTheTermsOfService).setOnClickListener(this);
        rootView.findViewById(R.id.llayAboutUs).setOnClickListener(this);
        rootView.findViewById(R.id.llayCallGodBeastCoins).setOnClickListener(this);
        rootView.findViewById(R.id.llayCheckTheUpdate).setOnClickListener(this);
        rootView.findViewById(R.id.llayFriendsShare).setOnClickListener(this);
        rootView.findViewById(R.id.account_logout).setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		Intent intent;
		switch (view.getId()) {

			case R.id.account_logout:
               // With an empty user id the tap does nothing: no dialog is shown and no request is
               // sent.
               if (!userId.equals("")) {

                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
                   alertDialog.setTitle("是否退出登录？");
                    alertDialog.setNegativeButton("取消", new AccountDialogClickListener(this));
                    alertDialog.setPositiveButton("确定", new AccountConfirmClickListener(this));
                    alertDialog.show();
                }
                break;
			case R.id.llayMessageRemind:
				intent = new Intent(activity, MessageReminderActivity.class);
				startActivity(intent);
				break;
            case R.id.llayTheTermsOfService:
                intent = new Intent(activity, TheTermsOfServiceActivity.class);
                startActivity(intent);
                break;
			case R.id.llayAboutUs:
				intent = new Intent(activity, AboutUsActivity.class);
				intent.putExtra("isAboutUs", true);
				startActivity(intent);
				break;
			case R.id.llayCallGodBeastCoins:
				intent = new Intent(activity, CallGodBeastRiceFullActivity.class);
				startActivity(intent);
				break;
			case R.id.llayCheckTheUpdate:
				intent = new Intent(activity, CheckTheUpdateActivity.class);
				startActivity(intent);
				break;
			case R.id.llayFriendsShare:
				intent = new Intent(activity, FriendsShareActivity.class);
				startActivity(intent);
				break;
			default:
				break;
		}
	}

    /**
     * Package-visible, so other classes in this package can trigger it. The second and third
     * parameters go out empty and the fourth as "1". The request is only queued and runs
     * asynchronously, so this returns before the server answers.
     */
    final void logout() {
        JsonResponseRequest accountLogoutRequest = new JsonResponseRequest(
                "https://app.service.example/app/LoginOut",
                new AccountLogoutResponseListener(this),
                new AccountLogoutErrorListener(this),
                RequestParamBuilder.buildPushBindParams(userId
                        , ""
                        , ""
                        , "1"));
        requestQueue.add(accountLogoutRequest);
    }
}
