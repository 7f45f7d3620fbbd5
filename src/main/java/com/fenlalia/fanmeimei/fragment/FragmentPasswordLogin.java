/*
 * Runs the username-and-password login screen. On start it requests a captcha image; on a login
 * tap it reads the phone and password and posts them to the UserLogin service through Volley. From
 * the third login tap on, it reveals the captcha section and checks phone format, password length
 * and the captcha before logging in. A Handler built on this fragment switches on message codes to
 * show the phone hint or delete button, while text watchers, focus listeners and response
 * listeners are given this fragment and drive its show/hide helpers. A login tap goes no further
 * than the not-registered toast until the registered flag is true.
 */
package com.fenlalia.fanmeimei.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.http.net.JsonResponseRequest;
import com.fenlalia.fanmeimei.http.net.RequestParamBuilder;
import com.fenlalia.fanmeimei.personcenter.ForgotPasswordActivity;
import com.fenlalia.fanmeimei.personcenter.NewUserRegisteredActivity;
import com.fenlalia.fanmeimei.util.Tools;

/**
 * 用途: 用户名密码登录
 */
public class FragmentPasswordLogin extends Fragment implements Handler.Callback, View.OnClickListener {
    private TextView passwordFormatHint;
    private TextView forgotPasswordText;
    /**
     * Message code that re-checks the stored phone and toggles between the phone hint and the
     * password hint.
     */
    final int MSG_CHECK_PHONE = 200;
    private ImageView titleImage;
    private ImageView newOrderFlag;
    private TextView workForHint;
    private TextView titleText;
    private ImageView passwordDeleteButton;
    private RelativeLayout captchaLayout;
    ImageView captchaImage;
    private ImageButton refreshCaptchaButton;
    /**
     * The yun ids come from the "User" preferences in initViews and are sent with UserLogin.
     */
    private String yunUserId = "";
    String phone = "";
    String password = "";
    private String yunChannelId = "";
    /**
     * Sent unchanged as the login-type parameter of UserLogin.
     */
    private String loginType = "1";
    String userName = "";
    // 密码为空
    private TextView passwordNullHint;

    /** RequestQueue是Volley的请求队列，通过Volley.newRequestQueue获取 */
    private RequestQueue requestQueue;
    /**
     * Message code that only shows the phone delete button.
     */
    final int MSG_SHOW_DELETE = 201;
    // 调试TAG
    String logTag = "MyLog";

    Activity activity;
    private View rootView;
    private String clientId;
    private ImageView passwordShowButton;
    Handler handler;
    private TextView userNameHint;
    private TextView passwordHint;
    private TextView registerText;
    private TextView loginButton;
    private TextView workForText;
    private TextView newUserHint;
    EditText phoneEdit;

    private ImageView phoneDeleteButton;

    EditText passwordEdit;
    EditText captchaEdit;
    /**
     * captchaStream and captchaCode start empty. captchaCode is compared case-insensitively with
     * the captcha field from the third login tap on.
     */
    String captchaStream = "";
    String userId = "";
    // 图形验证码
    String captchaCode = "";
    /**
     * Incremented on every login tap, including taps that are then rejected, and never reset here.
     */
    int loginClickCount;
    /**
     * Starts false, so login taps show the not-registered toast until it is set true.
     */
    boolean registered;

    /** 初始化 */
    private void initViews() {
        handler = new Handler(this);
        clientId = Tools.getClientId(activity);
        // POST请求队列
        requestQueue = Volley.newRequestQueue(activity);
        // The phone stored under "phone" in the "User" preferences is what the first captcha
        // request sends.
        phone = Tools.getPreference(activity, "User", "phone");
        // Runs before any view is bound; it uses only phone and the queue.
        requestRandImage();
        workForText = (TextView) rootView.findViewById(R.id.tv_who_you_work_for_password);
        workForHint = (TextView) rootView.findViewById(R.id.et_who_you_work_for_password);
        // 手机号的输入框
        phoneEdit = (EditText) rootView.findViewById(R.id.login_user_id_or_email_etxt);
        phoneDeleteButton = (ImageView) rootView.findViewById(R.id.button_delete_imageView);
        userNameHint = (TextView) rootView.findViewById(R.id.tv_please_input_user_name_password);
        passwordHint = (TextView) rootView.findViewById(R.id.tv_please_input_password_password);
        // 密码输入框
        passwordEdit = (EditText) rootView.findViewById(R.id.login_user_password_etxt);
        // 密码为空
        passwordNullHint = (TextView) rootView.findViewById(R.id.tv_password_null);
        newUserHint = (TextView) rootView.findViewById(R.id.tv_please_input_new_user_name_password);
        passwordDeleteButton = (ImageView) rootView.findViewById(R.id.button_delete_img);
        captchaLayout = (RelativeLayout) rootView.findViewById(R.id.linearLayout_captche);
        captchaEdit = (EditText) rootView.findViewById(R.id.et_captche);
        passwordShowButton = (ImageView) rootView.findViewById(R.id.img_password_show_or_not);
        // 用于显示图形验证码
        captchaImage = (ImageView) rootView.findViewById(R.id.img_captche);
        // 看不清，点击换一张
        refreshCaptchaButton = (ImageButton) rootView.findViewById(R.id.img_refresh);
        passwordFormatHint = (TextView) rootView.findViewById(R.id.tv_password_format_error);
        // 忘记密码
        forgotPasswordText = (TextView) rootView.findViewById(R.id.tv_forgot_password);
        // 新用户注册
        registerText = (TextView) rootView.findViewById(R.id.tv_new_user_registered);
        // 登录
        loginButton = (TextView) rootView.findViewById(R.id.btn_login2);
        // 刷新图形验证码
        refreshCaptchaButton.setOnClickListener(this);
        // 忘记密码
        forgotPasswordText.setOnClickListener(this);
        // 新用户注册
        registerText.setOnClickListener(this);
        // 登录
        loginButton.setOnClickListener(this);
        // Lets the phone and password fields take focus from touch.
        setInputsFocusable();
        yunUserId = Tools.getPreference(activity, "User", "yunuserid");
        yunChannelId = Tools.getPreference(activity, "User", "yunchannelid");
        /** 设置editext的监听事件 */
        passwordEdit.addTextChangedListener(new LoginPasswordWatcher(this));

        phoneEdit.addTextChangedListener(new LoginPhoneWatcher(this));
        captchaEdit.addTextChangedListener(new ImageCodeTextWatcher(this));
        // 失去焦点的回调
        phoneEdit.setOnFocusChangeListener(new LoginFocusListener(this));
        passwordEdit.setOnFocusChangeListener(new LoginPasswordFocusListener(this));
    }

    private void setInputsFocusable() {
        phoneEdit.setFocusableInTouchMode(true);
        passwordEdit.setFocusableInTouchMode(true);
    }

    /**
     * 进入界面开始获取图形验证码
     */
    final void requestRandImage() {
            // The queue is already started by Volley.newRequestQueue, so this start call makes no
            // difference to it.
            requestQueue.start();
            // Sends the current phone. The reply goes to CaptchaResponseListener and failures go
            // to CaptchaErrorListener.
            JsonResponseRequest jsonPost = new JsonResponseRequest("https://app.mealshop.example/service/RandImage",
                    new CaptchaResponseListener(this), new CaptchaErrorListener(this),
                    RequestParamBuilder.buildPhoneParams(phone));
            requestQueue.add(jsonPost);
    }

    /** 登录 发送UserLogin请求 */
    private void userLogin() {
        // Shows a progress dialog, then queues UserLogin with phone, password, the yun ids, login
        // type and client id in that order.
        Tools.showProgressDialog(activity);
        JsonResponseRequest jsonPost = new JsonResponseRequest("https://app.mealshop.example/service/UserLogin",
                new PasswordLoginResponseListener(this), new PasswordLoginErrorListener(this),
                RequestParamBuilder.buildLoginParams(phone, password, yunUserId, yunChannelId, loginType, clientId));
        requestQueue.add(jsonPost);
    }

    /** 发送PhoneCheck请求，检查手机号是否已注册 */
    final void phoneCheck() {
            // POST请求队列
            requestQueue.start();
            // Sends only the phone; replies go to LoginCodeResponseListener or CodeErrorListener.
            JsonResponseRequest jsonPost = new JsonResponseRequest("https://app.mealshop.example/service/PhoneCheck",
                    new LoginCodeResponseListener(this), new CodeErrorListener(this),
                    RequestParamBuilder.buildPhoneOnlyParams(phone));
            requestQueue.add(jsonPost);
    }

    /**
     * Each show/hide helper skips a null view, so it is harmless before initViews binds the
     * widgets.
     */
    public void hidePhoneDeleteButton() {
        if (phoneDeleteButton != null) {
            phoneDeleteButton.setVisibility(View.INVISIBLE);
        }
    }

    public void hidePasswordDeleteButton() {
        if (passwordDeleteButton != null) {
            passwordDeleteButton.setVisibility(View.INVISIBLE);
        }
    }

    public void hidePasswordShowButton() {
        if (passwordShowButton != null) {
            passwordShowButton.setVisibility(View.INVISIBLE);
        }
    }

    public void hideUserNameHint() {
            // 手机号的文本显示控件
        if (userNameHint != null) {
            userNameHint.setVisibility(View.INVISIBLE);
        }
    }

    public void hidePasswordHint() {
            // 密码的文本显示控件
        if (passwordHint != null) {
            passwordHint.setVisibility(View.INVISIBLE);
        }
    }

    public void hidePasswordNullHint() {
            // 密码为空
        if (passwordNullHint != null) {
            // GONE also frees the view's layout space, unlike INVISIBLE used for the hint and
            // button helpers above.
            passwordNullHint.setVisibility(View.GONE);
        }
    }

    public void hidePasswordFormatHint() {
        if (passwordFormatHint != null) {
            passwordFormatHint.setVisibility(View.GONE);
        }
    }

    public void hideWorkForHint() {
        if (workForHint != null) {
            workForHint.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_CHECK_PHONE:
                    // Checks the phone field, not the edit text, so phone must be updated before
                    // this message arrives.
                    if (!Tools.isMobileNumber(phone)) {
                        showUserNameHint();
                    }
                    else {
                        hideUserNameHint();
                        showPasswordHint();
                    }
                break;
            case MSG_SHOW_DELETE:
                showPhoneDeleteButton();
                break;
        }
        // Returning false marks the message as not fully handled by this callback.
        return false;
    }

    public void showWorkForText() {
        if (workForText != null) {
            workForText.setVisibility(View.VISIBLE);
        }
    }

    public void showCaptchaLayout() {
        if (captchaLayout != null) {
            captchaLayout.setVisibility(View.VISIBLE);
        }
    }

    public void showPhoneDeleteButton() {
        if (phoneDeleteButton != null) {
            phoneDeleteButton.setVisibility(View.VISIBLE);
        }
    }

    public void showPasswordDeleteButton() {
        if (passwordDeleteButton != null) {
            passwordDeleteButton.setVisibility(View.VISIBLE);
        }
    }

    public void showPasswordShowButton() {
        if (passwordShowButton != null) {
            passwordShowButton.setVisibility(View.VISIBLE);
        }
    }

    public void showUserNameHint() {
        if (userNameHint != null) {
            userNameHint.setVisibility(View.VISIBLE);
        }
    }

    public void showPasswordHint() {
        if (passwordHint != null) {
            passwordHint.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        this.activity = activity;
        super.onAttach(activity);
    }

    /** 点击事件 */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_new_user_registered:
                startActivity(new Intent(activity, NewUserRegisteredActivity.class));
                break;
            case R.id.img_refresh:
                requestRandImage();
                break;
            // 登录
            case R.id.btn_login2:
               // Counted before any check, so a tap refused as unregistered still moves toward the
               // captcha path.
               loginClickCount++;
                phone = phoneEdit.getText().toString();
                password = passwordEdit.getText().toString();
                // The registered check comes first; an unregistered phone never reaches the
                // password or captcha checks.
                if (!registered) {
                    showUserNameHint();
                    Toast.makeText(activity, "该手机号还未注册!", Toast.LENGTH_SHORT).show();
                } else {
                    showPhoneDeleteButton();
                    // An empty password is refused on every tap, before the tap count is looked
                    // at.
                    if (password.isEmpty()) {
                        Toast.makeText(activity, "请填写正确的密码", Toast.LENGTH_SHORT).show();
                    } else if (loginClickCount > 2) {
                        // 第三次起需要校验图形验证码
                        hideWorkForHint();
                        // On each captcha-path tap the delete buttons, captcha layout, image,
                        // refresh button and hints are shown again before validating.
                        showPhoneDeleteButton();
                        showPasswordDeleteButton();
                        showWorkForText();
                        showCaptchaLayout();
                        showCaptchaImage();
                        showNewUserHint();
                        showRefreshCaptchaButton();
                        hidePasswordFormatHint();

                        // Checks run in order: phone format, password length from 6 to 20
                        // inclusive, then the captcha. A 5-character password stops at the second
                        // check.
                        if (!Tools.isMobileNumber(phone)) {
                            showUserNameHint();
                            Toast.makeText(activity, "请填写正确的用户名!", Toast.LENGTH_SHORT).show();
                        } else if (password.length() < 6 || password.length() > 20) {
                            showPasswordNullHint();
                            Toast.makeText(activity, "请填写正确的密码", Toast.LENGTH_SHORT).show();
                        } else if (!captchaCode.equalsIgnoreCase(captchaEdit.getText().toString())){
                            Toast.makeText(activity, "请填写正确的图形验证码", Toast.LENGTH_SHORT).show();
                        }else {
                            userLogin();
                        }
                    } else {
                        // The first two taps with a non-empty password log in without the format,
                        // length or captcha checks.
                        userLogin();
                    }
                }
                break;
            // 忘记密码
            case R.id.tv_forgot_password:
                startActivity(new Intent(activity, ForgotPasswordActivity.class));
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent; initViews finds all inputs inside this root view.
        rootView = inflater.inflate(R.layout.fragment_password_login, null);
        // The title-bar views come from the host activity's layout, not from rootView.
        titleImage = (ImageView) getActivity().findViewById(R.id.imageview_on_titlebar);
        newOrderFlag = (ImageView) getActivity().findViewById(R.id.new_order_flag);
        titleText = (TextView) getActivity().findViewById(R.id.textview_on_titlebar);
        return rootView;
    }

    /**
     * onViewCreated在onCreateView以后执行
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews needs rootView, which onCreateView set just before this runs.
        initViews();
    }

    public void showPasswordNullHint() {
        if (passwordNullHint != null) {
            passwordNullHint.setVisibility(View.VISIBLE);
        }
    }

    public void showNewUserHint() {
        if (newUserHint != null) {
            newUserHint.setVisibility(View.VISIBLE);
        }
    }

    public void showCaptchaImage() {
        if (captchaImage != null) {
            captchaImage.setVisibility(View.VISIBLE);
        }
    }

    public void showRefreshCaptchaButton() {
        if (refreshCaptchaButton != null) {
            refreshCaptchaButton.setVisibility(View.VISIBLE);
        }
    }
}
