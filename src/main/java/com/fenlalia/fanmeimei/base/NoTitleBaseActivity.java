/*
 * Base screen without a title bar. It hosts a DrawerLayout, inflates a subclass's content into a
 * shared container, and wires the drawer's buttons to this package's small listener classes.
 * onCreate looks up every view and builds the menu-button animations; the listeners then read
 * drawerLayout, menuButton, userId and the animations straight from its package-private fields.
 * addLayout and bindListeners only work after onCreate, because they use the views found there.
 */
package com.fenlalia.fanmeimei.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.util.Tools;

@SuppressLint("NewApi")
public class NoTitleBaseActivity extends FragmentActivity {
    /**
     * Package-private so the drawer and click listeners of this package can reach it directly.
     */
    DrawerLayout drawerLayout;
    private ImageButton closeDrawerButton, homeButton, cartButton,
            userButton, personalCenterButton, machineListButton, backButton;
    private RelativeLayout rootLayout;
    String userId;
    ImageButton menuButton;
    Animation slideOutAnimation, slideInAnimation;

    /**
     * Builds two 400 ms animations for the menu button. slideOut moves it from its place to one
     * full own width left; slideIn moves it back. The values are RELATIVE_TO_SELF, so -1.0f means
     * the button's own width.
     */
    private void initAnimations() {
        slideOutAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                -1.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        slideOutAnimation.setDuration(400);

        slideInAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                -1.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f);
        slideInAnimation.setDuration(400);
    }

    public void openDrawer() {
        // The null check makes a call before onCreate has found the layout do nothing.
        if (drawerLayout != null) {
            drawerLayout.openDrawer(Gravity.LEFT);
        }
    }

    //加载内容布局
    public void addLayout(int layoutId) {
        // Needs a LinearLayout with id_activity_container in the current content view; otherwise
        // the cast result is null and addView throws.
        LinearLayout container = (LinearLayout) findViewById(R.id.id_activity_container);
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the inflated root's layout params are dropped and addView
        // applies the container's defaults.
        View view = inflater.inflate(layoutId, null);
        container.addView(view);
    }

    //!!!!!父类绑定所有按键点击事件
    public void bindListeners(Context context) {
        // The context handed in is what the home, cart and user handlers compare against their
        // target class to choose between closing the drawer and navigating. Pass the current
        // subclass instance.
        drawerLayout.setDrawerListener(new NoTitleDrawerListener(this));
        closeDrawerButton.setOnClickListener(new CloseDrawerClickListener(this));
        homeButton.setOnClickListener(new HomeClickListener(this, context));
        cartButton.setOnClickListener(new CartClickListener(this, context));
        userButton.setOnClickListener(new UserCenterClickListener(this, context));
        personalCenterButton.setOnClickListener(new PersonalCenterClickListener(this, context));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to run before setContentView; Android throws if content already
        // exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);

        // Read once per creation; UserCenterClickListener tests it for emptiness on each click.
        userId = Tools.getUserId(this);
        backButton = (ImageButton) findViewById(R.id.id_button_back);
        machineListButton = (ImageButton)findViewById(R.id.id_button_machine_list_2);
        // Back and machine list buttons are wired here, while the drawer buttons wait for
        // bindListeners.
        backButton.setOnClickListener(new BackClickListener(this));
        machineListButton.setOnClickListener(new MachineListClickListener(this));

        rootLayout = (RelativeLayout) findViewById(R.id.id_activity_root);
        drawerLayout = (DrawerLayout) findViewById(R.id.id_drawer_layout);
        drawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);//设置阴影
        menuButton = (ImageButton) findViewById(R.id.id_button_menu);
        closeDrawerButton = (ImageButton) findViewById(R.id.id_button_close_drawer);
        homeButton = (ImageButton) findViewById(R.id.id_button_home);
        cartButton = (ImageButton) findViewById(R.id.id_button_my_cart);
        userButton = (ImageButton) findViewById(R.id.id_button_user_center);
        personalCenterButton = (ImageButton) findViewById(R.id.id_button_personal_center);
        initAnimations();
    }
}
