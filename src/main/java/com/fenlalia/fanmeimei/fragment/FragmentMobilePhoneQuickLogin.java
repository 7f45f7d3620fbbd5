/*
 * Runs the phone-number quick-login screen. It reads the phone and SMS-code fields, posts Volley
 * JSON requests to fetch an SMS code, verify it, log in, check the phone and get a captcha image,
 * and runs a per-second countdown on the send-code button. Visual changes go through a Handler
 * built on this fragment, whose handleMessage switches on message codes for the countdown tick, a
 * valid phone, code input and countdown start. onAttach must run before initViews, which reads the
 * stored activity, and initViews (called from onViewCreated) must run before any click or request,
 * because it creates the handler and queue and binds the views. Request results go to separate
 * listener objects that are each given this fragment.
 */
package com.fenlalia.fanmeimei.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.http.net.JsonResponseRequest;
import com.fenlalia.fanmeimei.http.net.RequestParamBuilder;
import com.fenlalia.fanmeimei.util.Tools;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts as its own Handler callback and click listener, so one handleMessage and one onClick serve
 * every message and bound view.
 */
public class FragmentMobilePhoneQuickLogin extends Fragment implements
        Handler.Callback, View.OnClickListener {

    // 手机号格式正确
    final int MSG_PHONE_VALID = 200;

    /**
     * Replaced by a new CountdownTask each time the countdown-start message is handled, and
     * scheduled on timer.
     */
    private TimerTask countdownTask;
    private TextView titleText;
    private View rootView;
    // 已输入验证码
    final int MSG_CODE_INPUT = 201;
    // 开始60秒倒计时
    final int MSG_START_COUNTDOWN = 202;
    private ImageView titleImage;
    private ImageView newOrderFlag;
    private TextView sendCodeButton;
    EditText phoneEdit;
    EditText codeEdit;
    /**
     * Seconds left on the send-code button. It is reset to 60 on each send-code click and drops by
     * one per tick message (what 6); the tick that brings it to 1 ends the countdown, so from 60
     * that is the 59th tick.
     */
    private int countdown = 60;
    /**
     * Created in initViews on the main thread, so handleMessage runs where views may be touched.
     */
    Handler handler;
    /**
     * Stored in onAttach and used as the Context for the queue, Tools calls and toasts.
     */
    Activity activity;
    private TextView canSendHint;
    private TextView phoneErrorHint;
    private ImageView phoneDeleteButton;
    private ImageView codeDeleteButton;
    private TextView phoneHint;
    private TextView checkMsgButton;
    // 调试 TAG
    String logTag = "MyLog";
    /**
     * POST请求队列
     */
    private RequestQueue requestQueue;
    /**
     * Set from phoneEdit on clicks (untrimmed) and on the valid-phone message (trimmed), then sent
     * as the phone parameter of every request.
     */
    String phone = "";
    String msgCode = "";
    /**
     * clientId and the two yun ids are read through Tools in initViews and sent only with
     * PhoneLogin.
     */
    private String clientId;
    private String yunUserId = "";
    private String yunChannelId = "";
    /**
     * Sent unchanged as the login-type parameter of PhoneLogin.
     */
    private String loginType = "1";
    String msgCodeParam = "";
    String userId = "";

    /**
     * A new Timer is made on each send-code click. The countdown-start message schedules on it, so
     * that message needs a click first.
     */
    private Timer timer;
    /**
     * Set by createDialogBuilder. handleMessage looks up the dialog's buttons in it right after
     * show(), so it must belong to the dialog just built.
     */
    private View dialogView;
    String captchaStream = "";
    /**
     * Sent as the captcha value with FetchMsgCode.
     */
    String captchaCode = "";

    //注册控件的初始化
    private void initViews() {
        handler = new Handler(this);
        // POST请求队列
        requestQueue = Volley.newRequestQueue(activity);
        clientId = Tools.getClientId(activity);
        yunUserId = Tools.getYunUserId(activity);
        yunChannelId = Tools.getYunChannelId(activity);
        phoneEdit = (EditText) rootView.findViewById(R.id.login_user_id_or_email_etxt);
        codeEdit = (EditText) rootView.findViewById(R.id.et_msg_code);
        sendCodeButton = (TextView) rootView.findViewById(R.id.et_send_msg_code);
        checkMsgButton = (TextView) rootView.findViewById(R.id.btn_check_msg);
        phoneDeleteButton = (ImageView) rootView.findViewById(R.id.button_delete_imageView);
        phoneErrorHint = (TextView) rootView.findViewById(R.id.tv_please_input_mobile_phone2);
        phoneHint = (TextView) rootView.findViewById(R.id.tv_please_input_mobile_phone1);
        codeDeleteButton = (ImageView) rootView.findViewById(R.id.button_delete_img);
        canSendHint = (TextView) rootView.findViewById(R.id.tv_can_send_check_msg);
        phoneEdit.setOnClickListener(this);
        checkMsgButton.setOnClickListener(this);
        sendCodeButton.setOnClickListener(this);
        // Each watcher is given this fragment, so typing can drive its show/hide helpers.
        phoneEdit.addTextChangedListener(new PhoneTextWatcher(this));
        codeEdit.addTextChangedListener(new CodeTextWatcher(this));
    }

    /**
     * 发送RandImage请求
     */
    final void requestRandImage() {
        // POST请求队列
        requestQueue = Volley.newRequestQueue(activity);
        requestQueue.start();
        // Posts the current phone. The reply goes to ImageCodeResponseListener and failures go to
        // ImageCodeErrorListener.
        JsonResponseRequest jsonPost = new JsonResponseRequest("https://app.mealshop.example/service/RandImage",
                new ImageCodeResponseListener(this), new ImageCodeErrorListener(this),
                RequestParamBuilder.buildPhoneParams(phone));
        requestQueue.add(jsonPost);
    }

    /**
     * 发送CheckPhoneMsg请求
     */
    private void checkMsgCode() {
        requestQueue.start();
        Tools.isNetworkUnavailable();
        // Posts phone and msgCode; onClick sets both just before calling this.
        JsonResponseRequest jsonPost = new JsonResponseRequest("https://app.mealshop.example/service/CheckPhoneMsg",
                new VerifyCodeResponseListener(this), new VerifyCodeErrorListener(this),
                RequestParamBuilder.buildPhoneSmsParams(phone, msgCode));
        requestQueue.add(jsonPost);
    }

    /**
     * 发送PhoneLogin请求
     */
    final void phoneLogin() {
        Tools.isNetworkUnavailable();
        // The progress dialog is shown before the request is queued; the listeners take over from
        // here.
        Tools.showProgressDialog(activity);
        JsonResponseRequest jsonPost = new JsonResponseRequest("https://app.mealshop.example/service/PhoneLogin",
                new PhoneLoginResponseListener(this), new PhoneLoginErrorListener(this),
                RequestParamBuilder.buildSmsBindParams(phone, msgCode, yunUserId, yunChannelId, loginType, clientId));
        requestQueue.add(jsonPost);
    }

    /**
     * 点击获取验证码-发送FetchMsgCode请求
     */
    private void fetchMsgCode() {
        requestQueue.start();
        Tools.isNetworkUnavailable();
        Tools.showProgressDialog(activity);
        // Sends the phone together with captchaCode; replies go to SendCodeSuccessListener or
        // SendCodeErrorListener.
        JsonResponseRequest jsonPost = new JsonResponseRequest("https://app.mealshop.example/service/FetchMsgCode",
                new SendCodeSuccessListener(this), new SendCodeErrorListener(this),
                RequestParamBuilder.buildPhoneCodeParams(phone, captchaCode));
        requestQueue.add(jsonPost);
    }

    /**
     * 发送PhoneCheck请求，检查手机号是否已注册
     */
    final void phoneCheck() {
        requestQueue.start();
        // Sends only the phone.
        JsonResponseRequest jsonPost = new JsonResponseRequest("https://app.mealshop.example/service/PhoneCheck",
                new SendCodeResponseListener(this), new SendCodeLogErrorListener(this),
                RequestParamBuilder.buildPhoneOnlyParams(phone));
        requestQueue.add(jsonPost);
    }

    /**
     * 登录提示框
     */
    protected AlertDialog.Builder createDialogBuilder() {
        // Each call inflates a fresh dialog_text view and stores it in dialogView, replacing the
        // last one, then returns a builder holding that view.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        dialogView = View.inflate(getActivity(), R.layout.dialog_text, null);
        return builder.setView(dialogView);
    }

    /**
     * Like the other show/hide helpers, this does nothing while its view is null, that is, before
     * initViews has bound it.
     */
    public void hidePhoneDeleteButton() {
        if (phoneDeleteButton != null) {
            phoneDeleteButton.setVisibility(View.INVISIBLE);
        }
    }

    public void hidePhoneErrorHint() {
        if (phoneErrorHint != null) {
            phoneErrorHint.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 隐藏提示信息
     */
    public void hidePhoneHint() {
        if (phoneHint != null) {
            phoneHint.setVisibility(View.INVISIBLE);
        }
    }

    public void hideCanSendHint() {
        if (canSendHint != null) {
            canSendHint.setVisibility(View.INVISIBLE);
        }
    }

    public void showCodeTip() {
        if (canSendHint != null) {
            canSendHint.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示提示信息
     */
    public void showPhoneHint() {
        if (phoneHint != null) {
            phoneHint.setVisibility(View.VISIBLE);
        }
    }

    public void showPhoneDeleteButton() {
        if (phoneDeleteButton != null) {
            phoneDeleteButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            // 倒计时每秒一次
            case 6:
                // Tick sent once a second by the countdown task: decrement, then show the
                // remaining seconds as the button text.
                countdown--;
                sendCodeButton.setGravity(Gravity.CENTER);
                sendCodeButton.setBackgroundResource(R.drawable.round_top_shape_button_login_half);
                sendCodeButton.setText(countdown + "");
                // The last tick cancels the timer and turns the button back into a clickable 重新获取
                // button with the full background.
                if (countdown == 1) {
                    timer.cancel();
                    sendCodeButton.setClickable(true);
                    sendCodeButton.setGravity(Gravity.CENTER);
                    sendCodeButton.setText("重新获取");
                    sendCodeButton.setBackgroundResource(R.drawable.round_top_shape_button_login_all);
                }
                break;
            // A valid phone shows the hint, adds a focus listener, captures the trimmed phone and
            // opens a dialog.
            case MSG_PHONE_VALID:
                showPhoneHint();
                phoneEdit.setOnFocusChangeListener(new PhoneFocusChangeListener(this));
                phone = phoneEdit.getText().toString().trim();
                AlertDialog dialog = createDialogBuilder().show();
                // A touch outside the dialog does not dismiss it, so its buttons or the back key
                // must close it.
                dialog.setCanceledOnTouchOutside(false);
                // Looked up in dialogView, which createDialogBuilder set for this dialog. Each
                // listener is given the dialog so it can act on it.
                Button btnRegister = (Button) dialogView.findViewById(R.id.btn_dialog_submit);
                btnRegister.setOnClickListener(new RegisterClickListener(this, dialog));
                Button btnCancel = (Button) dialogView.findViewById(R.id.btn_cancel);
                btnCancel.setOnClickListener(new CancelDialogClickListener(this, dialog));
                ImageButton ibtnClose = (ImageButton) dialogView.findViewById(R.id.ibtn_close);
                ibtnClose.setOnClickListener(new CloseDialogClickListener(this, dialog));
                break;
            case MSG_CODE_INPUT:
                showPhoneDeleteButton();
                break;
            // Disables the button and schedules the task after 1000 ms, repeating every 1000 ms. A
            // cancelled java.util.Timer rejects new tasks, which is why onClick makes a fresh
            // Timer on each send.
            case MSG_START_COUNTDOWN:
				/* 60秒倒计时器 */
                // 设置不可用
                sendCodeButton.setClickable(false);
                countdownTask = new CountdownTask(this);
                timer.schedule(countdownTask, 1000, 1000);
                break;
        }
        // Returning false marks the message as not fully handled by this callback.
        return false;
    }

    @Override
    public void onAttach(Activity activity) {
        this.activity = activity;
        super.onAttach(activity);
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.et_send_msg_code:
                // A fresh Timer is needed because the previous one was cancelled when its
                // countdown ended.
                timer = new Timer();
                countdown = 60;
                Toast.makeText(activity, "dianji", Toast.LENGTH_SHORT);
                // 发送获取验证码信息
                phone = phoneEdit.getText().toString();
                fetchMsgCode();
                break;
            case R.id.btn_check_msg:
                phone = phoneEdit.getText().toString();
                msgCode = codeEdit.getText().toString();
                // Checks run in order: phone format first, then an empty code. Only a valid phone
                // with a non-empty code reaches checkMsgCode.
                if (!Tools.isMobileNumber(phone)) {
                    Toast.makeText(activity, "请填写正确的用户名！", Toast.LENGTH_SHORT).show();
                } else if (msgCode.isEmpty()) {
                    Toast.makeText(activity, "请填写正确短信验证码！", Toast.LENGTH_SHORT).show();
                } else if (!msgCode.isEmpty()) {
                    checkMsgCode();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent. initViews later finds every input inside this root view.
        rootView = inflater.inflate(R.layout.fragment_mobile_phone_quick_login, null);
        // The title-bar views are looked up in the host activity's layout, not in rootView.
        titleImage = (ImageView) getActivity().findViewById(R.id.imageview_on_titlebar);
        newOrderFlag = (ImageView) getActivity().findViewById(R.id.new_order_flag);
        titleText = (TextView) getActivity().findViewById(R.id.textview_on_titlebar);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs here because rootView is only set once onCreateView has returned.
        initViews();
    }
}
