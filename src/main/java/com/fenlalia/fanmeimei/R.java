package com.fenlalia.fanmeimei;

public final class R {
    public static final class id {
        public static final int Help_ViewPager=0x7f0700d4;
        public static final int accordion=0x7f07000b;
        public static final int account_img=0x7f070188;
        public static final int action_settings=0x7f07028b;
        public static final int active_aboutus_WV=0x7f070013;
        public static final int active_count_tv=0x7f07026b;
        public static final int active_detail_wv=0x7f07001b;
        public static final int active_item_root_layout=0x7f0701c0;
        public static final int active_yes_btn=0x7f070270;
        public static final int activity_content_top_layout=0x7f0700e6;
        public static final int activity_input_information_favoriteET=0x7f0700f0;
        public static final int activity_input_information_genderRB1=0x7f0700f1;
        public static final int activity_input_information_genderRB2=0x7f0700f2;
        public static final int activity_input_information_nicknameET=0x7f0700f3;
        public static final int activity_line=0x7f0700eb;
        public static final int activity_personinfor_arrow1=0x7f070131;
        public static final int activity_personinfor_arrow2=0x7f070135;
        public static final int activity_personinfor_arrow3=0x7f070139;
        public static final int activity_personinfor_arrow5=0x7f070141;
        public static final int activity_personinfor_arrow6=0x7f07013d;
        public static final int activity_personinfor_arrow7=0x7f070144;
        public static final int activity_personinfor_arrow8=0x7f070147;
        public static final int activity_personinfor_birthdayRL=0x7f07013f;
        public static final int activity_personinfor_birthdayTV=0x7f070140;
        public static final int activity_personinfor_birthdayTV2=0x7f070142;
        public static final int activity_personinfor_displayRIV=0x7f070132;
        public static final int activity_personinfor_displayRL=0x7f07012f;
        public static final int activity_personinfor_displayTV=0x7f070130;
        public static final int activity_personinfor_genderRL=0x7f070137;
        public static final int activity_personinfor_genderTV=0x7f070138;
        public static final int activity_personinfor_genderTV2=0x7f07013a;
        public static final int activity_personinfor_nicknameRL=0x7f070133;
        public static final int activity_personinfor_nicknameTV=0x7f070134;
        public static final int activity_personinfor_nicknameTV2=0x7f070136;
        public static final int activity_personinfor_phone_number=0x7f07013b;
        public static final int activity_personinfor_phone_numberTV=0x7f07013c;
        public static final int activity_personinfor_phone_numberTV2=0x7f07013e;
        public static final int activity_today_date=0x7f0700ee;
        public static final int activity_today_img=0x7f0700ec;
        public static final int activity_today_title=0x7f0700ed;
        public static final int activity_vp_layout=0x7f0700e8;
        public static final int all_selected=0x7f0701ec;
        public static final int appay_btn=0x7f070255;
        public static final int appay_pre_btn=0x7f070254;
        public static final int arrow_down_layout=0x7f070081;
        public static final int auto_jump_prompt=0x7f070151;
        public static final int back_btn=0x7f070036;
        public static final int base_back_imbtn=0x7f07002f;
        public static final int base_btn=0x7f07002d;
        public static final int base_cart_imbtn=0x7f070032;
        public static final int base_count_tv=0x7f070033;
        public static final int base_home_imbtn=0x7f070030;
        public static final int base_mine_imbtn=0x7f070034;
        public static final int base_setting_imbtn=0x7f070035;
        public static final int base_shopping_fram=0x7f070031;
        public static final int base_shopping_layout=0x7f0700ef;
        public static final int bbaa=0x7f070153;
        public static final int bbaafaf=0x7f070157;
        public static final int bg_iv=0x7f070023;
        public static final int border_layout=0x7f070028;
        public static final int bottom_layout=0x7f07001c;
        public static final int bottom_view=0x7f0701f2;
        public static final int bt_back=0x7f070283;
        public static final int bt_cancel=0x7f07027b;
        public static final int bt_other_recharge=0x7f07028a;
        public static final int bt_personal_recharge=0x7f070289;
        public static final int bt_submit=0x7f07016f;
        public static final int btn1=0x7f070185;
        public static final int btn2=0x7f070186;
        public static final int btn3=0x7f070187;
        public static final int btn_apply_button=0x7f070066;
        public static final int btn_back=0x7f070226;
        public static final int btn_login_button=0x7f07018b;
        public static final int btn_paynow=0x7f07021b;
        public static final int btn_search=0x7f070228;
        public static final int btns_layout=0x7f070086;
        public static final int buy_btn=0x7f070073;
        public static final int buy_btn_top_icon=0x7f070087;
        public static final int cart_add_btn=0x7f0701c7;
        public static final int cart_bootom_layout=0x7f070051;
        public static final int cart_btn=0x7f070089;
        public static final int cart_btn_top_icon=0x7f070088;
        public static final int cart_count_tv=0x7f07008a;
        public static final int cart_delete_tv=0x7f0701c8;
        public static final int cart_go_pay_btn=0x7f070057;
        public static final int cart_is_null_layout=0x7f070059;
        public static final int cart_layout=0x7f07004f;
        public static final int cart_list_lv=0x7f070054;
        public static final int cart_name_tv=0x7f0701c3;
        public static final int cart_price_tv=0x7f0701c5;
        public static final int cart_subtract_btn=0x7f0701c6;
        public static final int cart_sum_price_tv=0x7f070056;
        public static final int cart_title_tv=0x7f070052;
        public static final int catch_vp_scroll=0x7f0700d5;
        public static final int cb_xieyi=0x7f070233;
        public static final int center_indicate=0x7f070276;
        public static final int chBox_defaul=0x7f0701e1;
        public static final int check=0x7f070258;
        public static final int clear_cart_tv=0x7f070053;
        public static final int close_imbtn=0x7f070264;
        public static final int code_img_is_null=0x7f070215;
        public static final int comment_btn=0x7f070068;
        public static final int content_activity_layout=0x7f0700e5;
        public static final int content_food_layout=0x7f0700db;
        public static final int content_frame=0x7f070172;
        public static final int content_layout=0x7f07002c;
        public static final int content_sv=0x7f07006b;
        public static final int content_top_layout=0x7f0700dc;
        public static final int coupon=0x7f070097;
        public static final int coupon_content=0x7f070178;
        public static final int coupon_desc=0x7f07005c;
        public static final int coupon_pb=0x7f070170;
        public static final int cubein=0x7f070002;
        public static final int cubeout=0x7f070003;
        public static final int custom_push_content=0x7f07017d;
        public static final int custom_push_img=0x7f07017b;
        public static final int custom_push_title=0x7f07017c;
        public static final int customviewlayLink=0x7f070182;
        public static final int customviewlayMessage=0x7f070180;
        public static final int customviewlayTitle=0x7f07017e;
        public static final int customviewtvimgCancel=0x7f07017f;
        public static final int daijingquan=0x7f070177;
        public static final int delete_coupon=0x7f07017a;
        public static final int detail_layout=0x7f070075;
        public static final int devider=0x7f0701f8;
        public static final int div_has_data=0x7f07020d;
        public static final int div_null_data=0x7f07020f;
        public static final int div_pay=0x7f07021a;
        public static final int doller=0x7f070175;
        public static final int down_arrow_btn=0x7f070082;
        public static final int drawer_layout=0x7f070022;
        public static final int eat_meimei_dalai=0x7f0701b9;
        public static final int editText_prepay_id=0x7f070256;
        public static final int et_Address=0x7f07016a;
        public static final int et_Content=0x7f070065;
        public static final int et_address=0x7f07016d;
        public static final int et_call_reasons=0x7f07004c;
        public static final int et_contact_address=0x7f07003f;
        public static final int et_contacts=0x7f07016b;
        public static final int et_content=0x7f07016e;
        public static final int et_detailed_address=0x7f07010a;
        public static final int et_enter_the_phone_number=0x7f0700b0;
        public static final int et_enter_the_phone_number3=0x7f070167;
        public static final int et_enter_the_phone_numbersss=0x7f070165;
        public static final int et_input_money=0x7f07025c;
        public static final int et_invoice_recipient=0x7f070102;
        public static final int et_make_out_invoice_amount=0x7f0700fe;
        public static final int et_make_out_invoice_look_up=0x7f070100;
        public static final int et_mobile_phone_number=0x7f07003c;
        public static final int et_password=0x7f07018a;
        public static final int et_phone=0x7f070064;
        public static final int et_phone_number=0x7f07016c;
        public static final int et_please_enter_the_characters_of_a_graphic=0x7f07024c;
        public static final int et_please_enter_the_coupon_code=0x7f07005d;
        public static final int et_please_enter_the_password=0x7f070247;
        public static final int et_please_input_of_graphical_characters=0x7f0700b7;
        public static final int et_please_input_your_feedback=0x7f070193;
        public static final int et_please_verification_code=0x7f0700bd;
        public static final int et_recipient_phone=0x7f070104;
        public static final int et_reset_enter_password=0x7f0700c5;
        public static final int et_reset_enter_password_again=0x7f0700c7;
        public static final int et_tag_custom2=0x7f0701ca;
        public static final int et_the_applicant=0x7f070039;
        public static final int et_the_name_of_the_company=0x7f070043;
        public static final int et_username=0x7f070062;
        public static final int evaluate_btn=0x7f070074;
        public static final int evaluate_btn_top_icon=0x7f07008b;
        public static final int evaluate_date=0x7f0701d3;
        public static final int evaluate_is_null_layout=0x7f07026a;
        public static final int evaluate_label=0x7f0701d2;
        public static final int evaluate_list_lv=0x7f070269;
        public static final int evaluate_name_tv=0x7f0701cc;
        public static final int evaluate_photo=0x7f0701cb;
        public static final int evaluate_title_tv=0x7f070268;
        public static final int feedback_email=0x7f070197;
        public static final int feedback_phone=0x7f070195;
        public static final int fill_the_blank=0x7f0701b8;
        public static final int five_ticks=0x7f070163;
        public static final int fl_1=0x7f07008c;
        public static final int fl_2=0x7f07008d;
        public static final int fliphorizontal=0x7f070005;
        public static final int flipvertical=0x7f070004;
        public static final int food_code=0x7f0701f9;
        public static final int food_code_tv=0x7f070094;
        public static final int food_date=0x7f070092;
        public static final int food_delete=0x7f07019a;
        public static final int food_desc=0x7f070251;
        public static final int food_desc_layout=0x7f07006d;
        public static final int food_desc_tv=0x7f070070;
        public static final int food_detail_iv=0x7f07006c;
        public static final int food_detail_text_tv=0x7f070071;
        public static final int food_detail_wv=0x7f070072;
        public static final int food_detail_wv_one=0x7f07007e;
        public static final int food_detail_wv_three=0x7f070080;
        public static final int food_detail_wv_two=0x7f07007f;
        public static final int food_first_name_tv=0x7f070077;
        public static final int food_item_delete=0x7f0701fa;
        public static final int food_lable_layout=0x7f070076;
        public static final int food_name=0x7f07008f;
        public static final int food_name_tv=0x7f07006e;
        public static final int food_price_tv=0x7f07006f;
        public static final int food_ratingBar=0x7f070091;
        public static final int food_right_arrow=0x7f070090;
        public static final int food_second_name_tv=0x7f070078;
        public static final int food_status=0x7f070093;
        public static final int food_tag=0x7f0701d8;
        public static final int food_tag2=0x7f0701d9;
        public static final int food_tag3=0x7f0701da;
        public static final int footer_order=0x7f070219;
        public static final int forget_pass_again_et=0x7f0700a5;
        public static final int forget_pass_code_et=0x7f0700a8;
        public static final int forget_pass_et=0x7f0700a4;
        public static final int forget_pass_get_code_btn=0x7f0700a9;
        public static final int forget_pass_get_pic_code_iv=0x7f0700a7;
        public static final int forget_pass_phone_et=0x7f0700a3;
        public static final int forget_pass_pic_code_et=0x7f0700a6;
        public static final int fragment=0x7f070259;
        public static final int fullscreen=0x7f07000f;
        public static final int gantanhao=0x7f070241;
        public static final int geren_view=0x7f07019e;
        public static final int geren_views=0x7f0701a0;
        public static final int geren_viewss=0x7f0701a2;
        public static final int go_home=0x7f07005a;
        public static final int go_to_home=0x7f0700d6;
        public static final int go_to_machine=0x7f0700d7;
        public static final int go_to_next=0x7f0700d8;
        public static final int gongxi=0x7f0700cc;
        public static final int got_order_cb=0x7f070205;
        public static final int got_order_no_tv=0x7f070207;
        public static final int got_order_time_tv=0x7f070206;
        public static final int gps_button=0x7f070041;
        public static final int gv_evaluate_custom_tag=0x7f0701f1;
        public static final int gv_evaluate_tag=0x7f0701ef;
        public static final int home_activity_vp=0x7f0700e9;
        public static final int home_blue_circle=0x7f0701bd;
        public static final int home_drawer_layout=0x7f0700d9;
        public static final int home_sv=0x7f0701b2;
        public static final int home_vp=0x7f0700e1;
        public static final int ib_copy_share=0x7f07027a;
        public static final int ib_pengyouquan_share=0x7f070277;
        public static final int ib_sina_share=0x7f070279;
        public static final int ib_weixin_share=0x7f070278;
        public static final int imageview=0x7f070280;
        public static final int imageviews=0x7f070281;
        public static final int imageviewview=0x7f070231;
        public static final int imageviewviewdfa=0x7f070236;
        public static final int img_check_the_number1=0x7f0700b1;
        public static final int img_check_the_number2=0x7f0700c0;
        public static final int img_check_the_number3=0x7f0700c6;
        public static final int img_check_the_number4=0x7f0700b2;
        public static final int img_check_the_number8=0x7f070166;
        public static final int img_graphical_verification_code_button=0x7f0700b9;
        public static final int img_graphical_verification_code_display=0x7f0700b8;
        public static final int img_i_know=0x7f0701bf;
        public static final int img_order_list=0x7f0701f6;
        public static final int img_order_tag=0x7f0701f7;
        public static final int img_vp=0x7f0701db;
        public static final int img_weibo_button=0x7f07002a;
        public static final int img_weixin_button=0x7f07002b;
        public static final int imgbtn_award_to_the_partnership=0x7f07015b;
        public static final int imgbtn_award_to_the_partnership_press=0x7f07015c;
        public static final int imgbtn_send_verification_code=0x7f0700be;
        public static final int item_1=0x7f07011d;
        public static final int item_1_=0x7f07011e;
        public static final int item_2=0x7f070121;
        public static final int item_2_=0x7f070122;
        public static final int item_3=0x7f070125;
        public static final int item_3_=0x7f070126;
        public static final int item_4=0x7f070129;
        public static final int item_4_=0x7f07012a;
        public static final int item_icon1=0x7f07011f;
        public static final int item_icon2=0x7f070123;
        public static final int item_icon3=0x7f070127;
        public static final int item_icon4=0x7f07012b;
        public static final int item_root_layout=0x7f0701e2;
        public static final int iufap=0x7f0700ce;
        public static final int iv_activity_img=0x7f0701c1;
        public static final int iv_add_tag_custom=0x7f0701f0;
        public static final int iv_loc_divider=0x7f0701f5;
        public static final int iv_meal_img=0x7f07022a;
        public static final int iv_order_meal_pic=0x7f070238;
        public static final int iv_photo=0x7f0701a6;
        public static final int iv_share_lianjie=0x7f0700d3;
        public static final int iv_share_pengyouquan=0x7f0700d2;
        public static final int iv_share_weibo=0x7f0700d0;
        public static final int iv_share_weixin=0x7f0700d1;
        public static final int join_btn=0x7f07001e;
        public static final int join_btn_top_icon=0x7f07001d;
        public static final int left=0x7f07000c;
        public static final int left_food_name_tv=0x7f0701e8;
        public static final int left_food_price_float_tv=0x7f0701ea;
        public static final int left_food_price_tv=0x7f0701e9;
        public static final int left_img=0x7f070014;
        public static final int left_lable=0x7f0701e7;
        public static final int left_layout=0x7f0701c2;
        public static final int left_tv=0x7f070025;
        public static final int line=0x7f0700e2;
        public static final int linearLayoutPreview=0x7f07027e;
        public static final int linearlayout=0x7f0700aa;
        public static final int linearlayout1=0x7f0700b6;
        public static final int linearlayout2=0x7f0700bc;
        public static final int linearlayout3=0x7f070230;
        public static final int listview=0x7f07006a;
        public static final int listview2=0x7f070069;
        public static final int listview_order_detail=0x7f0700a1;
        public static final int listview_order_notpay=0x7f070113;
        public static final int ll=0x7f0701fd;
        public static final int ll_base_bg=0x7f070024;
        public static final int ll_mashine_usual=0x7f0701dd;
        public static final int ll_order_lefttime=0x7f07021c;
        public static final int ll_popup=0x7f070260;
        public static final int loading=0x7f070058;
        public static final int loading_pb=0x7f07001a;
        public static final int loading_tip=0x7f0701ba;
        public static final int location_btn=0x7f070037;
        public static final int location_lv=0x7f0700fb;
        public static final int login_pager_icon=0x7f0701b7;
        public static final int login_register_tv=0x7f07018e;
        public static final int lv=0x7f070208;
        public static final int lvSudokuItems=0x7f07027f;
        public static final int lv_coupon=0x7f070171;
        public static final int lv_header=0x7f0701f3;
        public static final int lv_location_usual=0x7f0701f4;
        public static final int lv_order=0x7f0701bc;
        public static final int lv_paydetail_grounp=0x7f070095;
        public static final int lv_restaurant=0x7f0701b4;
        public static final int ly_enter_now_ly=0x7f0700ca;
        public static final int ly_phone_valication_ly=0x7f0700ae;
        public static final int ly_reset_password_ly=0x7f0700c2;
        public static final int ly_reset_password_success_ly=0x7f070162;
        public static final int ly_third_login=0x7f070029;
        public static final int make_out_invoice_amount=0x7f0700fd;
        public static final int make_out_invoice_look_up=0x7f0700ff;
        public static final int margin=0x7f07000e;
        public static final int mashine_loc_add=0x7f0700fa;
        public static final int mashine_loc_refresh=0x7f0700f9;
        public static final int mashine_null=0x7f0700f8;
        public static final int menu_btn_cancel=0x7f070263;
        public static final int menu_camera_btn=0x7f070261;
        public static final int menu_layout=0x7f07002e;
        public static final int menu_pic_btn=0x7f070262;
        public static final int my_pb=0x7f070067;
        public static final int my_pb_tv=0x7f07022f;
        public static final int name_et=0x7f07026d;
        public static final int name_tv=0x7f07026c;
        public static final int nihaoma=0x7f0700c3;
        public static final int nihaoshijie=0x7f070248;
        public static final int none=0x7f070010;
        public static final int not_account_tv=0x7f07018d;
        public static final int order_detail_NO=0x7f070213;
        public static final int order_detail_address_detail=0x7f070216;
        public static final int order_detail_count=0x7f070212;
        public static final int order_detail_date=0x7f070217;
        public static final int order_detail_detail_img=0x7f070214;
        public static final int order_detail_name=0x7f070211;
        public static final int order_detail_number=0x7f070210;
        public static final int order_detail_tip=0x7f070218;
        public static final int order_item_group_cb=0x7f070200;
        public static final int order_item_group_iv=0x7f070201;
        public static final int order_item_group_statu=0x7f070204;
        public static final int order_item_tv_date=0x7f070203;
        public static final int order_item_tv_event=0x7f070202;
        public static final int order_no=0x7f0701ed;
        public static final int order_selectall=0x7f070112;
        public static final int order_status_no=0x7f070124;
        public static final int order_status_no2=0x7f07012c;
        public static final int order_status_yes=0x7f070120;
        public static final int order_status_yes2=0x7f070128;
        public static final int order_sv=0x7f0701bb;
        public static final int order_time=0x7f0701ee;
        public static final int original_price_float_tv=0x7f07007d;
        public static final int original_price_int_tv=0x7f07007c;
        public static final int ortherbtnemil=0x7f070183;
        public static final int ortherbtnweb=0x7f070184;
        public static final int orthertv1=0x7f070181;
        public static final int pass_img=0x7f070189;
        public static final int pay=0x7f070257;
        public static final int pay1=0x7f07009e;
        public static final int pay2=0x7f07009c;
        public static final int pay_success_sv=0x7f0700a0;
        public static final int pb_update_bfb=0x7f070286;
        public static final int pb_update_progress=0x7f070285;
        public static final int pb_update_xzl=0x7f070287;
        public static final int pgBar=0x7f070224;
        public static final int phone_et=0x7f07026f;
        public static final int phone_tv=0x7f07026e;
        public static final int point_layout=0x7f0701b3;
        public static final int pop_coupon_is_null_layout=0x7f070267;
        public static final int pop_coupon_list_lv=0x7f070266;
        public static final int pop_coupon_title_tv=0x7f070265;
        public static final int pop_tip=0x7f070282;
        public static final int price=0x7f070173;
        public static final int price_bg=0x7f070174;
        public static final int price_float_tv=0x7f07007b;
        public static final int price_int_tv=0x7f07007a;
        public static final int price_layout=0x7f070079;
        public static final int product_price=0x7f070252;
        public static final int product_subject=0x7f070250;
        public static final int promt_word=0x7f0700b3;
        public static final int pull_to_refresh_load_progress=0x7f070222;
        public static final int pull_to_refresh_loadmore_text=0x7f070223;
        public static final int qingzai=0x7f070154;
        public static final int qingzaifdff=0x7f070158;
        public static final int rb0=0x7f07009f;
        public static final int rb1=0x7f07009d;
        public static final int rb_wechat=0x7f07025e;
        public static final int rb_yinlian=0x7f07025f;
        public static final int rb_zhifubao=0x7f07025d;
        public static final int realtabcontent=0x7f0700fc;
        public static final int realtabcontents=0x7f0701a8;
        public static final int red_asterisk_address=0x7f070040;
        public static final int red_asterisk_company=0x7f070044;
        public static final int red_asterisk_companynum=0x7f070047;
        public static final int red_asterisk_industry=0x7f07004a;
        public static final int red_asterisk_person=0x7f07003a;
        public static final int red_asterisk_phone=0x7f07003d;
        public static final int red_asterisk_reasons=0x7f07004d;
        public static final int register_btn=0x7f070150;
        public static final int register_code_et=0x7f07014d;
        public static final int register_get_code_btn=0x7f07014e;
        public static final int register_get_pic_code_iv=0x7f07014c;
        public static final int register_login_btn=0x7f07014f;
        public static final int register_pass_et=0x7f07014a;
        public static final int register_phone_et=0x7f070149;
        public static final int register_pic_code_et=0x7f07014b;
        public static final int relrelrel=0x7f070232;
        public static final int right=0x7f07000d;
        public static final int right_food_name_tv=0x7f0701e4;
        public static final int right_food_price_float_tv=0x7f0701e6;
        public static final int right_food_price_tv=0x7f0701e5;
        public static final int right_img=0x7f070016;
        public static final int right_iv=0x7f0700da;
        public static final int right_lable=0x7f0701e3;
        public static final int right_layout=0x7f0701c4;
        public static final int right_tv=0x7f070027;
        public static final int rl_about_us=0x7f07019f;
        public static final int rl_call_god_beast_rice_full_treasure=0x7f0701a1;
        public static final int rl_cash_coupon_code=0x7f07011a;
        public static final int rl_check_the_update=0x7f0701a3;
        public static final int rl_feed_back=0x7f0701b1;
        public static final int rl_for_the_invoice=0x7f07011c;
        public static final int rl_friends_share=0x7f0701a4;
        public static final int rl_industry=0x7f070143;
        public static final int rl_left_time=0x7f07012d;
        public static final int rl_message_to_remind=0x7f07019b;
        public static final int rl_my_coupon=0x7f07011b;
        public static final int rl_position_post=0x7f070146;
        public static final int rl_the_terms_of_service=0x7f07019d;
        public static final int rl_to_take_food=0x7f070114;
        public static final int rlrlrl=0x7f070243;
        public static final int rlrlrlrlrl=0x7f070246;
        public static final int rlrlrlrlrrlrlrlrlrlrlrl=0x7f07024b;
        public static final int rotatedown=0x7f07000a;
        public static final int rotateup=0x7f070009;
        public static final int sco_view=0x7f0701a5;
        public static final int sco_vieww=0x7f0701b6;
        public static final int score_five=0x7f0701d1;
        public static final int score_four=0x7f0701d0;
        public static final int score_one=0x7f0701cd;
        public static final int score_three=0x7f0701cf;
        public static final int score_two=0x7f0701ce;
        public static final int search_lv=0x7f070229;
        public static final int select_option=0x7f0701ff;
        public static final int selected_view=0x7f070011;
        public static final int share_btn=0x7f070020;
        public static final int share_btn_top_icon=0x7f07001f;
        public static final int share_copy_btn=0x7f070274;
        public static final int share_sina_btn=0x7f070271;
        public static final int share_wechat_btn=0x7f070272;
        public static final int share_wechat_friends_btn=0x7f070273;
        public static final int shiyong=0x7f070156;
        public static final int shiyongdfag=0x7f07015a;
        public static final int shopping_car_btn=0x7f0701eb;
        public static final int show_activity_layout=0x7f0700e3;
        public static final int show_food_layout=0x7f0700ea;
        public static final int slidingmenumain=0x7f07027c;
        public static final int sold_out_tips_tv=0x7f0701c9;
        public static final int sp_number_of_the_company=0x7f070046;
        public static final int sp_subordinate_to_the_industry=0x7f070049;
        public static final int spinner_city=0x7f070107;
        public static final int spinner_prefecture=0x7f070108;
        public static final int spinner_province=0x7f070106;
        public static final int stack=0x7f070006;
        public static final int standard=0x7f070000;
        public static final int sum_tv=0x7f070055;
        public static final int sv=0x7f070227;
        public static final int sv_location=0x7f0700f7;
        public static final int tablet=0x7f070001;
        public static final int tag_layout=0x7f0701d7;
        public static final int tb_trading_to_remind_switch=0x7f07010f;
        public static final int tb_tv_activities_to_push_switch=0x7f07010d;
        public static final int text=0x7f0701fb;
        public static final int textView1=0x7f0701ad;
        public static final int textView2=0x7f0700ba;
        public static final int textView3=0x7f070164;
        public static final int textViewfda=0x7f0700c4;
        public static final int textfa=0x7f070152;
        public static final int texttext=0x7f07015d;
        public static final int textview=0x7f070012;
        public static final int textview1=0x7f0700af;
        public static final int textview5=0x7f070234;
        public static final int the_divider=0x7f07015e;
        public static final int three_times_error_popup_when_fill_the_blank=0x7f070242;
        public static final int time_automatic_jump=0x7f0700cf;
        public static final int tips_btn=0x7f070085;
        public static final int tips_content_tv=0x7f070275;
        public static final int tips_layout=0x7f070083;
        public static final int tips_tv=0x7f070084;
        public static final int title_layout=0x7f070019;
        public static final int title_tv=0x7f070026;
        public static final int today_activity_events_title=0x7f0700e7;
        public static final int today_date=0x7f0700df;
        public static final int today_events_title=0x7f0700e4;
        public static final int today_img=0x7f0700dd;
        public static final int today_title=0x7f0700de;
        public static final int top_layout=0x7f070050;
        public static final int tripart1=0x7f07021f;
        public static final int tripart2=0x7f070220;
        public static final int tripart3=0x7f070221;
        public static final int tupian=0x7f0701be;
        public static final int tuxinzhongdezifu=0x7f0700bb;
        public static final int tv1=0x7f070225;
        public static final int tvSudokuItem=0x7f070199;
        public static final int tvSudokuPreview=0x7f07027d;
        public static final int tv__coupon_price=0x7f07009a;
        public static final int tv__total_price=0x7f070099;
        public static final int tv_active_content=0x7f070017;
        public static final int tv_active_time=0x7f070018;
        public static final int tv_active_title=0x7f070015;
        public static final int tv_activities_to_push=0x7f07010c;
        public static final int tv_balance=0x7f070288;
        public static final int tv_btn_mobile_phone_quick_login=0x7f07022e;
        public static final int tv_btn_yes=0x7f070160;
        public static final int tv_call_reasons=0x7f07004b;
        public static final int tv_clearall=0x7f070111;
        public static final int tv_contact_address=0x7f07003e;
        public static final int tv_count=0x7f070096;
        public static final int tv_coupon_money=0x7f070176;
        public static final int tv_detailed_address=0x7f070109;
        public static final int tv_enpity_tip=0x7f07020e;
        public static final int tv_enter_now_btn=0x7f0700cd;
        public static final int tv_enter_the_password_is_not_correct_blank=0x7f07024d;
        public static final int tv_evaluate_tag=0x7f0701fe;
        public static final int tv_exchange_button=0x7f07005e;
        public static final int tv_exit_from_the_current_button=0x7f070060;
        public static final int tv_fetch_code=0x7f07023f;
        public static final int tv_fetch_code_label=0x7f07023e;
        public static final int tv_five_second=0x7f070159;
        public static final int tv_font_case_coupon_code_bold=0x7f07005b;
        public static final int tv_font_color1=0x7f0700ab;
        public static final int tv_font_color2=0x7f0700ac;
        public static final int tv_font_color3=0x7f0700ad;
        public static final int tv_food_date=0x7f0701d6;
        public static final int tv_food_name=0x7f0701d5;
        public static final int tv_food_no=0x7f0701d4;
        public static final int tv_forget_pass=0x7f07018c;
        public static final int tv_forgot_password=0x7f07024e;
        public static final int tv_graphical_characters_not_correct_the_clues=0x7f07015f;
        public static final int tv_has_the_failure=0x7f070119;
        public static final int tv_have_take_food=0x7f070118;
        public static final int tv_header=0x7f07021e;
        public static final int tv_i_know=0x7f070021;
        public static final int tv_in_the_area=0x7f070105;
        public static final int tv_invoice_recipient=0x7f070101;
        public static final int tv_item_machine_detail=0x7f0701df;
        public static final int tv_item_machine_distance=0x7f0701e0;
        public static final int tv_item_machine_num=0x7f0701de;
        public static final int tv_item_machine_title=0x7f0701dc;
        public static final int tv_main_hisnum=0x7f0701b0;
        public static final int tv_main_staynum=0x7f07019c;
        public static final int tv_meal_cailiao=0x7f07022c;
        public static final int tv_meal_name=0x7f070239;
        public static final int tv_meals_name=0x7f07022b;
        public static final int tv_mobile_phone_format_error_the_clues=0x7f0700b4;
        public static final int tv_mobile_phone_number=0x7f07003b;
        public static final int tv_mobile_phone_number_has_not_been_registered=0x7f070244;
        public static final int tv_mobile_phone_number_has_not_been_registeredfd=0x7f070168;
        public static final int tv_mobile_phone_number_has_not_been_registereds=0x7f070245;
        public static final int tv_my_activities=0x7f0701af;
        public static final int tv_my_discount=0x7f070155;
        public static final int tv_my_evaluation=0x7f0701ac;
        public static final int tv_my_order=0x7f0701aa;
        public static final int tv_my_profile=0x7f0701a9;
        public static final int tv_my_rice_full_treasure=0x7f0701ae;
        public static final int tv_my_wallet=0x7f0701ab;
        public static final int tv_not_take_food=0x7f070115;
        public static final int tv_not_to_be_paid=0x7f070117;
        public static final int tv_opinion_prompt=0x7f070192;
        public static final int tv_opinion_prompt1=0x7f070191;
        public static final int tv_opinion_prompt2=0x7f070190;
        public static final int tv_order_clear=0x7f07021d;
        public static final int tv_order_name=0x7f07020a;
        public static final int tv_order_no=0x7f070209;
        public static final int tv_order_num=0x7f07020c;
        public static final int tv_order_price=0x7f07020b;
        public static final int tv_order_statu=0x7f07023d;
        public static final int tv_order_statu_label=0x7f07023c;
        public static final int tv_order_time=0x7f07023b;
        public static final int tv_order_title=0x7f070110;
        public static final int tv_password_number_format_error=0x7f070249;
        public static final int tv_password_number_format_errors=0x7f07024a;
        public static final int tv_pay_left_time=0x7f07008e;
        public static final int tv_price=0x7f07022d;
        public static final int tv_recipient_phone=0x7f070103;
        public static final int tv_register_button=0x7f070161;
        public static final int tv_registered=0x7f07024f;
        public static final int tv_resultpay=0x7f07009b;
        public static final int tv_select_industry=0x7f070145;
        public static final int tv_select_position_post=0x7f070148;
        public static final int tv_showname=0x7f0701a7;
        public static final int tv_submit_claims_btn=0x7f07010b;
        public static final int tv_submit_claims_button=0x7f07004e;
        public static final int tv_submit_feedback_button=0x7f070198;
        public static final int tv_submit_registration_button=0x7f070237;
        public static final int tv_subordinate_to_the_industry=0x7f070048;
        public static final int tv_the_applicant=0x7f070038;
        public static final int tv_the_name_of_the_company=0x7f070042;
        public static final int tv_the_next_step=0x7f0700c1;
        public static final int tv_the_number_of_the_company=0x7f070045;
        public static final int tv_time_label=0x7f07023a;
        public static final int tv_tip=0x7f07012e;
        public static final int tv_title=0x7f070284;
        public static final int tv_to_be_paid=0x7f070116;
        public static final int tv_to_reset_password_button=0x7f0700c9;
        public static final int tv_trading_to_remind=0x7f07010e;
        public static final int tv_two_different_password_inputs=0x7f0700c8;
        public static final int tv_useable_coupon_count=0x7f070098;
        public static final int tv_user_agreement=0x7f070235;
        public static final int tv_value=0x7f0701b5;
        public static final int tv_verification_code_not_correct_the_clues=0x7f0700bf;
        public static final int tv_version_num=0x7f07005f;
        public static final int tv_your_mobile_email=0x7f070196;
        public static final int tv_your_mobile_phone_number=0x7f070194;
        public static final int tv_your_mobile_phone_number_to_be_registered=0x7f0700b5;
        public static final int unifiedorder_btn=0x7f070253;
        public static final int use_time_aviable=0x7f070179;
        public static final int user_name=0x7f070061;
        public static final int user_password=0x7f070063;
        public static final int user_passwords=0x7f070169;
        public static final int viewsfa=0x7f0700cb;
        public static final int vp_layout=0x7f0700e0;
        public static final int web=0x7f0701fc;
        public static final int woshibus=0x7f07018f;
        public static final int wv_Statement=0x7f0700f4;
        public static final int wx_back_btn=0x7f07025b;
        public static final int wx_pay_result_tv=0x7f07025a;
        public static final int yes_btn=0x7f0700a2;
        public static final int yinchangyinchang=0x7f070240;
        public static final int zoomButton1=0x7f0700f5;
        public static final int zoomButton2=0x7f0700f6;
        public static final int zoomin=0x7f070007;
        public static final int zoomout=0x7f070008;
        public static final int account_logout=0x7f07028c;
        public static final int active_remaining_seats=0x7f07028d;
        public static final int activi_price=0x7f07028e;
        public static final int activi_title=0x7f07028f;
        public static final int activity_list_list=0x7f070290;
        public static final int activity_name_edit=0x7f070291;
        public static final int activity_pager=0x7f070292;
        public static final int activity_password_forget_captcha_button=0x7f070293;
        public static final int activity_password_forget_captcha_clear_icon=0x7f070294;
        public static final int activity_password_forget_captchatip_imageview=0x7f070295;
        public static final int activity_password_forget_captchatip_input=0x7f070296;
        public static final int activity_password_forget_captchatip_label=0x7f070297;
        public static final int activity_password_forget_confirm_newpassword_input=0x7f070298;
        public static final int activity_password_forget_newpassword_input=0x7f070299;
        public static final int activity_password_forget_next_step_button=0x7f07029a;
        public static final int activity_password_forget_password_label=0x7f07029b;
        public static final int activity_password_forget_password_layout=0x7f07029c;
        public static final int activity_password_forget_phone_clear_icon=0x7f07029d;
        public static final int activity_password_forget_phone_error=0x7f07029e;
        public static final int activity_password_forget_phone_input=0x7f07029f;
        public static final int activity_password_forget_phone_label=0x7f0702a0;
        public static final int activity_password_forget_phone_layout=0x7f0702a1;
        public static final int activity_password_forget_phone_ok=0x7f0702a2;
        public static final int activity_password_forget_phone_ok_icon=0x7f0702a3;
        public static final int activity_password_forget_send_verity_button=0x7f0702a4;
        public static final int activity_password_forget_third_layout=0x7f0702a5;
        public static final int activity_password_forget_third_submit_button=0x7f0702a6;
        public static final int activity_password_forget_third_tip_textview=0x7f0702a7;
        public static final int activity_password_forget_verity_clear_icon=0x7f0702a8;
        public static final int activity_password_forget_verity_input=0x7f0702a9;
        public static final int activity_personalcenter_container=0x7f0702aa;
        public static final int activity_phone_edit=0x7f0702ab;
        public static final int activity_submit_button=0x7f0702ac;
        public static final int activity_title=0x7f0702ad;
        public static final int amount=0x7f0702ae;
        public static final int avatar=0x7f0702af;
        public static final int avatar_image=0x7f0702b0;
        public static final int back=0x7f0702b1;
        public static final int back_button=0x7f0702b2;
        public static final int birthday_row=0x7f0702b3;
        public static final int birthday_text=0x7f0702b4;
        public static final int bottom_bar=0x7f0702b5;
        public static final int bt_order_delete=0x7f0702b6;
        public static final int btnHeaderLeft=0x7f0702b7;
        public static final int btn_camera=0x7f0702b8;
        public static final int btn_cancel=0x7f0702b9;
        public static final int btn_cart_shop=0x7f0702ba;
        public static final int btn_check=0x7f0702bb;
        public static final int btn_check_msg=0x7f0702bc;
        public static final int btn_checkout=0x7f0702bd;
        public static final int btn_clear_cart=0x7f0702be;
        public static final int btn_commit=0x7f0702bf;
        public static final int btn_dialog_submit=0x7f0702c0;
        public static final int btn_exchange=0x7f0702c1;
        public static final int btn_express=0x7f0702c2;
        public static final int btn_gallery=0x7f0702c3;
        public static final int btn_get_verify_code=0x7f0702c4;
        public static final int btn_login2=0x7f0702c5;
        public static final int btn_pay_order=0x7f0702c6;
        public static final int btn_rules=0x7f0702c7;
        public static final int btn_share_cancel=0x7f0702c8;
        public static final int btn_share_wechat=0x7f0702c9;
        public static final int btn_share_weibo=0x7f0702ca;
        public static final int btn_submit=0x7f0702cb;
        public static final int button_delete_imageView=0x7f0702cc;
        public static final int button_delete_img=0x7f0702cd;
        public static final int cancle_text=0x7f0702ce;
        public static final int cart=0x7f0702cf;
        public static final int cartNum=0x7f0702d0;
        public static final int category_spinner=0x7f0702d1;
        public static final int center_text=0x7f0702d2;
        public static final int check_tv_agree=0x7f0702d3;
        public static final int checkbox=0x7f0702d4;
        public static final int circle_of_friends=0x7f0702d5;
        public static final int code_layout=0x7f0702d6;
        public static final int comment_avatar=0x7f0702d7;
        public static final int comment_item_divider=0x7f0702d8;
        public static final int comment_list=0x7f0702d9;
        public static final int comment_list_button=0x7f0702da;
        public static final int comment_nickname=0x7f0702db;
        public static final int comment_tag=0x7f0702dc;
        public static final int comment_time=0x7f0702dd;
        public static final int consumable_activation_code_exchange_ll=0x7f0702de;
        public static final int consumable_activation_coupon_ll=0x7f0702df;
        public static final int consumable_conversion_invoice_ll=0x7f0702e0;
        public static final int consumable_the_number_of_the_balance_tv=0x7f0702e1;
        public static final int consumable_title_tv_in_target=0x7f0702e2;
        public static final int container=0x7f0702e3;
        public static final int content_scroll=0x7f0702e4;
        public static final int copy_link=0x7f0702e5;
        public static final int countdown_text=0x7f0702e6;
        public static final int coupon_bg2=0x7f0702e7;
        public static final int coupon_date=0x7f0702e8;
        public static final int coupon_details=0x7f0702e9;
        public static final int coupon_img=0x7f0702ea;
        public static final int coupon_list=0x7f0702eb;
        public static final int coupon_name=0x7f0702ec;
        public static final int coupon_price=0x7f0702ed;
        public static final int customer_service_row=0x7f0702ee;
        public static final int date_text_bottom=0x7f0702ef;
        public static final int date_text_top=0x7f0702f0;
        public static final int detail_progress=0x7f0702f1;
        public static final int detail_qr_code=0x7f0702f2;
        public static final int details=0x7f0702f3;
        public static final int distance=0x7f0702f4;
        public static final int drawer_close_btn_bottom=0x7f0702f5;
        public static final int drawer_close_btn_top=0x7f0702f6;
        public static final int drawer_food_cart_btn=0x7f0702f7;
        public static final int drawer_order_btn=0x7f0702f8;
        public static final int drawer_profile_btn=0x7f0702f9;
        public static final int drawerlayout=0x7f0702fa;
        public static final int ec_button_select_all=0x7f0702fb;
        public static final int ec_shop_cart_settle_1=0x7f0702fc;
        public static final int edit_address=0x7f0702fd;
        public static final int edit_applicant=0x7f0702fe;
        public static final int edit_code=0x7f0702ff;
        public static final int edit_company=0x7f070300;
        public static final int edit_confirm_password=0x7f070301;
        public static final int edit_coupon_code=0x7f070302;
        public static final int edit_details=0x7f070303;
        public static final int edit_invoice_amount=0x7f070304;
        public static final int edit_invoice_head=0x7f070305;
        public static final int edit_password=0x7f070306;
        public static final int edit_phone=0x7f070307;
        public static final int edit_reason=0x7f070308;
        public static final int edit_receiver=0x7f070309;
        public static final int edit_receiver_address=0x7f07030a;
        public static final int edit_receiver_phone=0x7f07030b;
        public static final int edit_verify_code=0x7f07030c;
        public static final int et_captche=0x7f07030d;
        public static final int et_msg_code=0x7f07030e;
        public static final int et_send_msg_code=0x7f07030f;
        public static final int et_who_you_work_for_password=0x7f070310;
        public static final int evaluate_done=0x7f070311;
        public static final int evaluate_list_view=0x7f070312;
        public static final int evaluate_yet=0x7f070313;
        public static final int evaluation=0x7f070314;
        public static final int extra=0x7f070315;
        public static final int feedback_content=0x7f070316;
        public static final int feedback_submit=0x7f070317;
        public static final int finish_msg=0x7f070318;
        public static final int fl_i=0x7f070319;
        public static final int food_comment_progress=0x7f07031a;
        public static final int food_listview_order=0x7f07031b;
        public static final int food_pager=0x7f07031c;
        public static final int footer_title_1=0x7f07031d;
        public static final int footer_title_2=0x7f07031e;
        public static final int footer_title_3=0x7f07031f;
        public static final int forgot_cancel_retype=0x7f070320;
        public static final int forgot_captcha_image=0x7f070321;
        public static final int forgot_code_image=0x7f070322;
        public static final int forgot_confirm_button=0x7f070323;
        public static final int forgot_confirm_error=0x7f070324;
        public static final int forgot_confirm_password_input=0x7f070325;
        public static final int forgot_get_code=0x7f070326;
        public static final int forgot_image_code=0x7f070327;
        public static final int forgot_login=0x7f070328;
        public static final int forgot_msg_code=0x7f070329;
        public static final int forgot_new_password_input=0x7f07032a;
        public static final int forgot_phone=0x7f07032b;
        public static final int forgot_phone_error=0x7f07032c;
        public static final int forgot_refresh_image=0x7f07032d;
        public static final int forgot_refresh_text=0x7f07032e;
        public static final int forgot_send_code=0x7f07032f;
        public static final int fragement_coupon_content=0x7f070330;
        public static final int goods_list=0x7f070331;
        public static final int grade_list=0x7f070332;
        public static final int grid1=0x7f070333;
        public static final int guide_viewpager=0x7f070334;
        public static final int header=0x7f070335;
        public static final int header_layout=0x7f070336;
        public static final int header_left=0x7f070464;
        public static final int header_right=0x7f070465;
        public static final int help_bt_next=0x7f070337;
        public static final int help_bt_skip=0x7f070338;
        public static final int help_bt_start=0x7f070339;
        public static final int help_container=0x7f07033a;
        public static final int help_indicator=0x7f07033b;
        public static final int home=0x7f07033c;
        public static final int home_bottom_tab_food=0x7f07033d;
        public static final int home_panel_bottom_activity=0x7f07033e;
        public static final int home_text=0x7f07033f;
        public static final int ib_operate_buttons=0x7f070340;
        public static final int ib_order_edit=0x7f070341;
        public static final int ibtn_close=0x7f070342;
        public static final int id_activity_container=0x7f070343;
        public static final int id_activity_root=0x7f070344;
        public static final int id_button_back=0x7f070345;
        public static final int id_button_close_drawer=0x7f070346;
        public static final int id_button_home=0x7f070347;
        public static final int id_button_machine_list_2=0x7f070348;
        public static final int id_button_menu=0x7f070349;
        public static final int id_button_my_cart=0x7f07034a;
        public static final int id_button_personal_center=0x7f07034b;
        public static final int id_button_user_center=0x7f07034c;
        public static final int id_drawer_layout=0x7f07034d;
        public static final int imageCheckcode=0x7f07034e;
        public static final int imageView1=0x7f07034f;
        public static final int image_btn_next_actionCode=0x7f070350;
        public static final int imageview_on_titlebar=0x7f070351;
        public static final int img_1=0x7f070352;
        public static final int img_2=0x7f070353;
        public static final int img_3=0x7f070354;
        public static final int img_4=0x7f070355;
        public static final int img_5=0x7f070356;
        public static final int img_6=0x7f070357;
        public static final int img_7=0x7f070358;
        public static final int img_captche=0x7f070359;
        public static final int img_mark=0x7f07035a;
        public static final int img_order_all=0x7f07035b;
        public static final int img_order_end=0x7f07035c;
        public static final int img_order_pay_over=0x7f07035d;
        public static final int img_order_wait_pay=0x7f07035e;
        public static final int img_password_show_or_not=0x7f07035f;
        public static final int img_refresh=0x7f070360;
        public static final int input_information_title_text=0x7f070361;
        public static final int invalid_msg=0x7f070362;
        public static final int invoice_home=0x7f070363;
        public static final int item_activity_checkbox=0x7f070364;
        public static final int item_activity_dateTV=0x7f070365;
        public static final int item_activity_iconIV=0x7f070366;
        public static final int item_activity_statusIconIV=0x7f070367;
        public static final int item_activity_titleTV=0x7f070368;
        public static final int item_food_list_labelTV=0x7f070369;
        public static final int item_food_list_numberTV=0x7f07036a;
        public static final int item_food_list_priceTV=0x7f07036b;
        public static final int item_food_list_titleTV=0x7f07036c;
        public static final int item_machine_list_bg=0x7f07036d;
        public static final int item_machine_list_checkbox=0x7f07036e;
        public static final int item_machine_list_distanceTV=0x7f07036f;
        public static final int item_machine_list_locationTV=0x7f070370;
        public static final int item_machine_list_nameTV=0x7f070371;
        public static final int item_order_label_dateTV=0x7f070372;
        public static final int item_order_label_locationTV=0x7f070373;
        public static final int item_order_label_timeTV=0x7f070374;
        public static final int item_order_listview=0x7f070375;
        public static final int item_order_macinfoTV=0x7f070376;
        public static final int item_order_titleTV=0x7f070377;
        public static final int item_tabhost_menu_icon=0x7f070378;
        public static final int iv_code=0x7f070379;
        public static final int iv_code_ok=0x7f07037a;
        public static final int iv_confirm_ok=0x7f07037b;
        public static final int iv_image=0x7f07037c;
        public static final int iv_phone_ok=0x7f07037d;
        public static final int iv_pwd_ok=0x7f07037e;
        public static final int iv_selling_dish=0x7f07037f;
        public static final int job_row=0x7f070380;
        public static final int job_text=0x7f070381;
        public static final int layout_cart_empty=0x7f070382;
        public static final int layout_cart_nonempty=0x7f070383;
        public static final int left_button=0x7f070384;
        public static final int left_icon=0x7f070385;
        public static final int left_text=0x7f070386;
        public static final int left_text_view=0x7f070387;
        public static final int linearLayout_captche=0x7f070388;
        public static final int list_cart=0x7f070389;
        public static final int listview_order=0x7f07038a;
        public static final int listview_order3=0x7f07038b;
        public static final int ll_banner_dish_show=0x7f07038c;
        public static final int ll_home_bottom_activity_type=0x7f07038d;
        public static final int ll_home_food_pager_container=0x7f07038e;
        public static final int ll_home_food_panel=0x7f07038f;
        public static final int ll_home_panel_top=0x7f070390;
        public static final int llayAboutUs=0x7f070391;
        public static final int llayCallGodBeastCoins=0x7f070392;
        public static final int llayCheckTheUpdate=0x7f070393;
        public static final int llayFriendsShare=0x7f070394;
        public static final int llayMessageRemind=0x7f070395;
        public static final int llayTheTermsOfService=0x7f070396;
        public static final int loading_full=0x7f070397;
        public static final int loading_waitting=0x7f070398;
        public static final int login_user_id_or_email_etxt=0x7f070399;
        public static final int login_user_password_etxt=0x7f07039a;
        public static final int logo=0x7f07039b;
        public static final int logo_img=0x7f07039c;
        public static final int logout=0x7f07039d;
        public static final int lv_listview=0x7f07039e;
        public static final int mOrderListView=0x7f07039f;
        public static final int machine=0x7f0703a0;
        public static final int machine_keyword=0x7f0703a1;
        public static final int machine_list_2=0x7f0703a2;
        public static final int machine_list_text=0x7f0703a3;
        public static final int machine_location=0x7f0703a4;
        public static final int machine_num=0x7f0703a5;
        public static final int meal_full_treasured_renew_btn_fl=0x7f0703a6;
        public static final int meal_full_treasured_rent_btn_fl=0x7f0703a7;
        public static final int meimeiLiang=0x7f0703a8;
        public static final int menu=0x7f0703a9;
        public static final int menu_btn=0x7f0703aa;
        public static final int menu_drawerlayout=0x7f0703ab;
        public static final int message_reminder_switch=0x7f0703ac;
        public static final int microblog=0x7f0703ad;
        public static final int my_activities=0x7f0703ae;
        public static final int name_in_list=0x7f0703af;
        public static final int nav_back=0x7f0703b0;
        public static final int nav_msg=0x7f0703b1;
        public static final int new_order_flag=0x7f0703b2;
        public static final int nickname_row=0x7f0703b3;
        public static final int nickname_text=0x7f0703b4;
        public static final int no_more_bao_prompt=0x7f0703b5;
        public static final int not_get_msg=0x7f0703b6;
        public static final int order_check_uncheck_container=0x7f0703b7;
        public static final int order_count_view=0x7f0703b8;
        public static final int order_detail_list=0x7f0703b9;
        public static final int order_item_checkbox=0x7f0703ba;
        public static final int order_item_code=0x7f0703bb;
        public static final int order_item_date=0x7f0703bc;
        public static final int order_item_food_name=0x7f0703bd;
        public static final int order_item_orderno=0x7f0703be;
        public static final int order_item_status=0x7f0703bf;
        public static final int order_item_time=0x7f0703c0;
        public static final int order_item_uncheck_icon=0x7f0703c1;
        public static final int order_list=0x7f0703c2;
        public static final int order_unpaid_empty_view=0x7f0703c3;
        public static final int orders=0x7f0703c4;
        public static final int page_name_text=0x7f0703c5;
        public static final int page_title=0x7f0703c6;
        public static final int password_input_hint=0x7f0703c7;
        public static final int pay_time=0x7f0703c8;
        public static final int pb_update=0x7f0703c9;
        public static final int percent=0x7f0703ca;
        public static final int phone_layout=0x7f0703cb;
        public static final int phone_text=0x7f0703cc;
        public static final int photo_row=0x7f0703cd;
        public static final int picA=0x7f0703ce;
        public static final int popup_back=0x7f0703cf;
        public static final int profession_row=0x7f0703d0;
        public static final int profession_text=0x7f0703d1;
        public static final int progress_bar=0x7f0703d2;
        public static final int progressbar_cart=0x7f0703d3;
        public static final int ratingBar=0x7f0703d4;
        public static final int rb_select_all=0x7f0703d5;
        public static final int recently_finished_location=0x7f0703d6;
        public static final int register=0x7f0703d7;
        public static final int reset_layout=0x7f0703d8;
        public static final int reset_next_text=0x7f0703d9;
        public static final int right_button=0x7f0703da;
        public static final int right_icon=0x7f0703db;
        public static final int right_image_action=0x7f0703dc;
        public static final int right_text=0x7f0703dd;
        public static final int right_text_view=0x7f0703de;
        public static final int rl_left_tip=0x7f0703df;
        public static final int rl_null=0x7f0703e0;
        public static final int rl_operators=0x7f0703e1;
        public static final int rl_order_list_container=0x7f0703e2;
        public static final int rl_right_tip=0x7f0703e3;
        public static final int rl_vending_machine_found=0x7f0703e4;
        public static final int root_layout2=0x7f0703e5;
        public static final int scrollView=0x7f0703e6;
        public static final int scrollView1=0x7f0703e7;
        public static final int search=0x7f0703e8;
        public static final int see_machine_list_text=0x7f0703e9;
        public static final int select_all_checkbox=0x7f0703ea;
        public static final int service=0x7f0703eb;
        public static final int sex_row=0x7f0703ec;
        public static final int sex_text=0x7f0703ed;
        public static final int share_button=0x7f0703ee;
        public static final int share_icon=0x7f0703ef;
        public static final int share_link=0x7f0703f0;
        public static final int share_wechat=0x7f0703f1;
        public static final int share_wechat_moment=0x7f0703f2;
        public static final int share_weibo=0x7f0703f3;
        public static final int sign_up_button=0x7f0703f4;
        public static final int sign_up_icon=0x7f0703f5;
        public static final int signup_phone_layout_tip_textview=0x7f0703f6;
        public static final int size_display=0x7f0703f7;
        public static final int skip_btn=0x7f0703f8;
        public static final int spinner_district=0x7f0703f9;
        public static final int spinner_machine_type=0x7f0703fa;
        public static final int star1=0x7f0703fb;
        public static final int star2=0x7f0703fc;
        public static final int star3=0x7f0703fd;
        public static final int star4=0x7f0703fe;
        public static final int star5=0x7f0703ff;
        public static final int start_btn=0x7f070400;
        public static final int step_image_one=0x7f070401;
        public static final int step_image_two=0x7f070402;
        public static final int step_text_one=0x7f070403;
        public static final int step_text_three=0x7f070404;
        public static final int step_text_two=0x7f070405;
        public static final int store_name=0x7f070406;
        public static final int store_name_frame=0x7f070407;
        public static final int submit=0x7f070408;
        public static final int success_layout=0x7f070409;
        public static final int swip_order=0x7f07040a;
        public static final int tab_icon=0x7f07040b;
        public static final int tab_item_title=0x7f07040c;
        public static final int tab_title_tv=0x7f07040d;
        public static final int tagButton=0x7f07040e;
        public static final int tagGrid=0x7f07040f;
        public static final int terms_webview=0x7f070410;
        public static final int text_delete=0x7f070411;
        public static final int text_grade=0x7f070412;
        public static final int text_key=0x7f070413;
        public static final int textview_on_titlebar=0x7f070414;
        public static final int time_of_order=0x7f070415;
        public static final int tip_sub_text=0x7f070416;
        public static final int tip_text=0x7f070417;
        public static final int title=0x7f070418;
        public static final int title_back=0x7f070419;
        public static final int title_back_btn=0x7f07041a;
        public static final int title_new_order_point=0x7f07041b;
        public static final int title_right_btn=0x7f07041c;
        public static final int title_text=0x7f07041d;
        public static final int top_view_back=0x7f07041e;
        public static final int transaction=0x7f07041f;
        public static final int turn_back=0x7f070420;
        public static final int tvTitle=0x7f070421;
        public static final int tv_can_send_check_msg=0x7f070422;
        public static final int tv_cart_count_top=0x7f070423;
        public static final int tv_cart_food_name=0x7f070424;
        public static final int tv_cart_food_price=0x7f070425;
        public static final int tv_cart_food_quantity=0x7f070426;
        public static final int tv_clause=0x7f070427;
        public static final int tv_code_error=0x7f070428;
        public static final int tv_confirm_hint=0x7f070429;
        public static final int tv_detail_code=0x7f07042a;
        public static final int tv_detail_name=0x7f07042b;
        public static final int tv_detail_no=0x7f07042c;
        public static final int tv_detail_num=0x7f07042d;
        public static final int tv_image_title=0x7f07042e;
        public static final int tv_input_information=0x7f07042f;
        public static final int tv_new_user_registered=0x7f070430;
        public static final int tv_next=0x7f070431;
        public static final int tv_order_countdown=0x7f070432;
        public static final int tv_order_header=0x7f070433;
        public static final int tv_order_list_count=0x7f070434;
        public static final int tv_order_list_date=0x7f070435;
        public static final int tv_order_list_name=0x7f070436;
        public static final int tv_order_list_status=0x7f070437;
        public static final int tv_order_list_zero_point=0x7f070438;
        public static final int tv_order_tips=0x7f070439;
        public static final int tv_password_format_error=0x7f07043a;
        public static final int tv_password_hint=0x7f07043b;
        public static final int tv_password_null=0x7f07043c;
        public static final int tv_phone_error=0x7f07043d;
        public static final int tv_please_input_mobile_phone1=0x7f07043e;
        public static final int tv_please_input_mobile_phone2=0x7f07043f;
        public static final int tv_please_input_new_user_name_password=0x7f070440;
        public static final int tv_please_input_password_password=0x7f070441;
        public static final int tv_please_input_user_name_password=0x7f070442;
        public static final int tv_price_major=0x7f070443;
        public static final int tv_price_major_alt=0x7f070444;
        public static final int tv_price_minor=0x7f070445;
        public static final int tv_price_minor_alt=0x7f070446;
        public static final int tv_pwd_error=0x7f070447;
        public static final int tv_qr_hint=0x7f070448;
        public static final int tv_retype_countdown=0x7f070449;
        public static final int tv_retype_hint=0x7f07044a;
        public static final int tv_select_all=0x7f07044b;
        public static final int tv_select_now=0x7f07044c;
        public static final int tv_total_count=0x7f07044d;
        public static final int tv_total_price=0x7f07044e;
        public static final int tv_vending_machine_distance=0x7f07044f;
        public static final int tv_vending_machine_keyword=0x7f070450;
        public static final int tv_vending_machine_location=0x7f070451;
        public static final int tv_vending_machine_number=0x7f070452;
        public static final int tv_who_you_work_for_password=0x7f070453;
        public static final int txt_info=0x7f070454;
        public static final int txt_order_all=0x7f070455;
        public static final int txt_order_end=0x7f070456;
        public static final int txt_order_pay_over=0x7f070457;
        public static final int txt_order_price=0x7f070458;
        public static final int txt_order_wait_pay=0x7f070459;
        public static final int txt_version=0x7f07045a;
        public static final int unpaid_msg=0x7f07045b;
        public static final int view_base_title_left=0x7f07045c;
        public static final int view_coupons_text=0x7f07045d;
        public static final int wallet=0x7f07045e;
        public static final int webview=0x7f07045f;
        public static final int webview_tips=0x7f070460;
        public static final int wechat=0x7f070461;
        public static final int wechat_btn=0x7f070462;
        public static final int weibo_btn=0x7f070463;
    }
    /**
     * The attribute IDs use type byte 0x01, and their indices run from 0x0000 to 0x0016. Code may look
     * an attribute up by one of these ints, so a value must never be retyped or copied by hand.
     */
    public static final class attr {
	public static final int style = 0x7f010000;
	public static final int fadeEnabled = 0x7f010001;
	public static final int outlineEnabled = 0x7f010002;
	public static final int outlineColor = 0x7f010003;
	public static final int stickyListHeadersListViewStyle = 0x7f010004;
	public static final int hasStickyHeaders = 0x7f010005;
	public static final int isDrawingListUnderStickyHeader = 0x7f010006;

	public static final int mode = 0x7f010007;

	public static final int viewAbove = 0x7f010008;
	public static final int viewBehind = 0x7f010009;
	public static final int behindOffset = 0x7f01000a;
	public static final int behindWidth = 0x7f01000b;
	public static final int behindScrollScale = 0x7f01000c;
	public static final int touchModeAbove = 0x7f01000d;
	public static final int touchModeBehind = 0x7f01000e;
	public static final int shadowDrawable = 0x7f01000f;
	public static final int shadowWidth = 0x7f010010;
	public static final int fadeDegree = 0x7f010011;
	public static final int selectorEnabled = 0x7f010012;
	public static final int selectorDrawable = 0x7f010013;

	public static final int border_thickness = 0x7f010014;
	public static final int border_inside_color = 0x7f010015;
	public static final int border_outside_color = 0x7f010016;
    }
    /**
     * The drawable IDs share type byte 0x02, and their indices follow the alphabetical order of the
     * names. For example, a = 0x7f020000, aabattery_account_icon01_pressed = 0x7f020001 and b =
     * 0x7f02001a. If a name is added or removed, every later index moves by one. For that reason these
     * ints must not be stored in preferences, databases or saved state, because a stored value can
     * point at a different drawable after the IDs change. Store the name and resolve it at runtime
     * instead.
     */
    public static final class drawable {
	/**
	 * This entry sits at index 0 because its name sorts before every other one.
	 */
	public static final int a = 0x7f020000;
	public static final int aabattery_account_icon01_pressed = 0x7f020001;
	public static final int aabattery_setting_icon02_pressed = 0x7f020002;
	public static final int about_us = 0x7f020003;
	public static final int account_recharge = 0x7f020004;
	public static final int active_join_btn_bg = 0x7f020005;
	public static final int active_share_btn_bg = 0x7f020006;
	public static final int active_yes_btn = 0x7f020007;
	public static final int aid_1 = 0x7f020008;
	public static final int aid_2 = 0x7f020009;
	public static final int aid_item = 0x7f02000a;
	public static final int aid_item_select = 0x7f02000b;
	public static final int alipay = 0x7f02000c;
	public static final int all_share_selector = 0x7f02000d;
	public static final int app_icon = 0x7f02000e;
	public static final int app_icon_img = 0x7f02000f;
	public static final int apply_food_machine = 0x7f020010;
	public static final int apply_machine_btn_selector = 0x7f020011;
	public static final int apply_success = 0x7f020012;
	public static final int apply_success_bg = 0x7f020013;
	public static final int arrow351 = 0x7f020014;
	public static final int authcode_image = 0x7f020015;
	public static final int auto_jump_bg = 0x7f020016;
	public static final int award_to_the_partnership = 0x7f020017;
	public static final int award_to_the_partnership_press = 0x7f020018;
	public static final int award_to_the_partnership_selector = 0x7f020019;
	/**
	 * Index 0x1a = 26 follows the 25 names that sort before it.
	 */
	public static final int b = 0x7f02001a;
	public static final int back_btn_normal = 0x7f02001b;
	public static final int back_btn_selected = 0x7f02001c;
	public static final int back_menu_btn_bg = 0x7f02001d;
	public static final int balance_money = 0x7f02001e;
	public static final int battery_account_icon01_pressed = 0x7f02001f;
	public static final int battery_setting_icon02_pressed = 0x7f020020;
	public static final int belowdue_coupon_middle = 0x7f020021;
	public static final int belowdue_coupon_top = 0x7f020022;
	public static final int bg_btn_paynow = 0x7f020023;
	public static final int bg_btn_paynow_selector = 0x7f020024;
	public static final int bg_close_selector = 0x7f020025;
	public static final int bg_login_selector = 0x7f020026;
	public static final int bg_my_personal = 0x7f020027;
	public static final int bg_my_personal_circle = 0x7f020028;
	public static final int bg_myorder = 0x7f020029;
	public static final int bg_share = 0x7f02002a;
	public static final int boot_page = 0x7f02002b;
	public static final int btn_back_nor = 0x7f02002c;
	public static final int btn_back_selector = 0x7f02002d;
	public static final int btn_login = 0x7f02002e;
	public static final int btn_login_bg = 0x7f02002f;
	public static final int btn_selector = 0x7f020030;
	public static final int btn_selector_anti = 0x7f020031;
	public static final int btn_style_one = 0x7f020032;
	public static final int btn_style_one_disabled = 0x7f020033;
	public static final int btn_style_one_focused = 0x7f020034;
	public static final int btn_style_one_normal = 0x7f020035;
	public static final int btn_style_one_pressed = 0x7f020036;
	public static final int cancel_selector = 0x7f020037;
	public static final int canceltor = 0x7f020038;
	public static final int cart_add_img = 0x7f020039;
	public static final int cart_count_bg = 0x7f02003a;
	public static final int cart_no_add_img = 0x7f02003b;
	public static final int cart_no_subtract_img = 0x7f02003c;
	public static final int cart_pop_gray_icon = 0x7f02003d;
	public static final int cart_pop_white_icon = 0x7f02003e;
	public static final int cart_sold_out_bg = 0x7f02003f;
	public static final int cart_subtract_img = 0x7f020040;
	public static final int check_normal = 0x7f020041;
	public static final int check_selected = 0x7f020042;
	public static final int check_the_number = 0x7f020043;
	public static final int check_update = 0x7f020044;
	public static final int checkbox_normal = 0x7f020045;
	public static final int checkbox_pressed = 0x7f020046;
	public static final int checkbox_style = 0x7f020047;
	public static final int chifanmeimeida = 0x7f020048;
	public static final int close_icon = 0x7f020049;
	public static final int copy_share_selector = 0x7f02004a;
	public static final int copy_url_normal = 0x7f02004b;
	public static final int copy_url_pressed = 0x7f02004c;
	public static final int coupon_isover_date = 0x7f02004d;
	public static final int coupon_use = 0x7f02004e;
	public static final int coupon_useless = 0x7f02004f;
	public static final int daindanbc1 = 0x7f020050;
	public static final int dangge = 0x7f020051;
	public static final int diandanbc = 0x7f020052;
	public static final int diandanbc1 = 0x7f020053;
	public static final int diandanbc2 = 0x7f020054;
	public static final int dicount_coupon = 0x7f020055;
	public static final int dotted_line = 0x7f020056;
	/**
	 * The blank line after this field does not affect numbering. The next field, duihuan,
	 * continues at 0x58, straight after 0x57.
	 */
	public static final int duigou = 0x7f020057;

	public static final int duihuan = 0x7f020058;
	public static final int edittext_back = 0x7f020059;
	public static final int enter_now_btn = 0x7f02005a;
	public static final int et_input_box_selector = 0x7f02005b;
	public static final int et_input_box_selector_arrow = 0x7f02005c;
	public static final int evaluate_rb_normal = 0x7f02005d;
	public static final int evaluate_rb_selected = 0x7f02005e;
	public static final int even_more = 0x7f02005f;
	public static final int event_disable = 0x7f020060;
	public static final int event_holding = 0x7f020061;
	public static final int event_ready = 0x7f020062;
	public static final int event_uncheck = 0x7f020063;
	public static final int event_unpass = 0x7f020064;
	public static final int exclamation_mark = 0x7f020065;
	public static final int exit_from_the_current_account_button = 0x7f020066;
	public static final int exit_from_the_current_account_buttons = 0x7f020067;
	public static final int exit_from_the_current_account_selector = 0x7f020068;
	public static final int exit_login_selector = 0x7f020069;
	public static final int fan_mei_mei_logo = 0x7f02006a;
	public static final int feedback = 0x7f02006b;
	public static final int food_deatil_desc_bg = 0x7f02006c;
	public static final int food_detail_back_bg = 0x7f02006d;
	public static final int food_detail_back_btn_selector = 0x7f02006e;
	public static final int food_detail_price_bg = 0x7f02006f;
	public static final int food_rating_bar_full = 0x7f020070;
	public static final int food_rating_bar_fulls = 0x7f020071;
	public static final int food_rating_bar_small = 0x7f020072;
	public static final int for_graph_validate_code_button = 0x7f020073;
	public static final int full_name = 0x7f020074;
	public static final int get_code_bg = 0x7f020075;
	public static final int get_code_pressed = 0x7f020076;
	public static final int get_code_selector = 0x7f020077;
	public static final int go_buy_btn_selector = 0x7f020078;
	public static final int go_buy_normal = 0x7f020079;
	public static final int go_buy_selected = 0x7f02007a;
	public static final int go_cart_btn_selector = 0x7f02007b;
	public static final int go_cart_normal = 0x7f02007c;
	public static final int go_cart_selected = 0x7f02007d;
	public static final int go_comment_btn_normal = 0x7f02007e;
	public static final int go_share_btn_normal = 0x7f02007f;
	public static final int gps_button = 0x7f020080;
	public static final int graph_validate_code = 0x7f020081;
	public static final int gray_line_pay = 0x7f020082;
	public static final int great_normal = 0x7f020083;
	public static final int great_pressed = 0x7f020084;
	public static final int help_four = 0x7f020085;
	public static final int help_one = 0x7f020086;
	public static final int help_three = 0x7f020087;
	public static final int help_two = 0x7f020088;
	public static final int history_order = 0x7f020089;
	public static final int home_app_icon = 0x7f02008a;
	public static final int home_bg = 0x7f02008b;
	public static final int home_blue_circle = 0x7f02008c;
	public static final int home_item_bg = 0x7f02008d;
	public static final int home_item_cart_icon = 0x7f02008e;
	public static final int home_item_price_bg = 0x7f02008f;
	public static final int i_know = 0x7f020090;
	public static final int ic_launcher = 0x7f020091;
	public static final int icon_clear = 0x7f020092;
	public static final int icon_sold_out = 0x7f020093;
	public static final int img_cancel = 0x7f020094;
	public static final int img_close = 0x7f020095;
	public static final int img_edit_order = 0x7f020096;
	public static final int img_order_was_got = 0x7f020097;
	public static final int img_right_arrow = 0x7f020098;
	public static final int img_temp = 0x7f020099;
	public static final int imgcancel = 0x7f02009a;
	public static final int imgcanceled = 0x7f02009b;
	public static final int immediately_registered = 0x7f02009c;
	public static final int immediately_registered_press = 0x7f02009d;

	/**
	 * Numbering continues past the blank line: industry takes 0x9e, straight after 0x9d.
	 */
	public static final int industry = 0x7f02009e;
	public static final int input_box = 0x7f02009f;
	public static final int input_box_arrow = 0x7f0200a0;
	public static final int input_box_focus = 0x7f0200a1;
	public static final int input_box_focus_arow = 0x7f0200a2;
	public static final int jiantou = 0x7f0200a3;
	public static final int job_position = 0x7f0200a4;
	public static final int left_jiantou = 0x7f0200a5;
	public static final int line_gray_point = 0x7f0200a6;
	public static final int line_gray_solid = 0x7f0200a7;
	public static final int line_gray_stoke = 0x7f0200a8;
	public static final int line_myorder = 0x7f0200a9;
	public static final int linkbtnbg = 0x7f0200aa;
	public static final int linkbtnbgedim = 0x7f0200ab;
	public static final int list_great_normal = 0x7f0200ac;
	public static final int list_great_pressed = 0x7f0200ad;
	public static final int location_left_img = 0x7f0200ae;
	public static final int location_right_img = 0x7f0200af;
	public static final int login_0010 = 0x7f0200b0;
	public static final int login_bg = 0x7f0200b1;
	public static final int login_bg_selector = 0x7f0200b2;
	public static final int login_come = 0x7f0200b3;
	public static final int login_denglu = 0x7f0200b4;
	public static final int login_dengluk = 0x7f0200b5;
	public static final int login_left = 0x7f0200b6;
	public static final int login_pager_logo = 0x7f0200b7;
	public static final int login_right = 0x7f0200b8;
	public static final int logo_sinaweibo = 0x7f0200b9;
	public static final int machine_bg_unusual = 0x7f0200ba;
	public static final int machine_bg_usual = 0x7f0200bb;
	public static final int machine_list_bg = 0x7f0200bc;
	public static final int machine_search_more = 0x7f0200bd;
	public static final int menu_btn_bg = 0x7f0200be;
	public static final int menu_cart_btn_bg = 0x7f0200bf;
	public static final int menu_home_btn_bg = 0x7f0200c0;
	public static final int menu_mine_btn_bg = 0x7f0200c1;
	public static final int menu_setting_btn_bg = 0x7f0200c2;
	public static final int menu_shape = 0x7f0200c3;
	public static final int message = 0x7f0200c4;
	public static final int message_layout_bg = 0x7f0200c5;
	public static final int message_unit_bitmap = 0x7f0200c6;
	public static final int mm_btn_text = 0x7f0200c7;
	public static final int mm_style_one_btn_text = 0x7f0200c8;
	public static final int mm_style_two_btn_text = 0x7f0200c9;
	public static final int msp_demo_title = 0x7f0200ca;
	public static final int msp_demo_title_bg = 0x7f0200cb;
	public static final int msp_icon = 0x7f0200cc;
	public static final int my_activities = 0x7f0200cd;
	public static final int my_brithday = 0x7f0200ce;
	public static final int my_btn_bg = 0x7f0200cf;
	public static final int my_cart_yes_btn_bg = 0x7f0200d0;
	public static final int my_circle_btn_bg = 0x7f0200d1;
	public static final int my_circle_btn_bg_blue = 0x7f0200d2;
	public static final int my_circle_btn_bg_blue2 = 0x7f0200d3;
	public static final int my_circle_btn_bg_blue3 = 0x7f0200d4;
	public static final int my_circle_btn_bg_gray = 0x7f0200d5;
	public static final int my_circle_btn_bg_gray_dim = 0x7f0200d6;
	public static final int my_circle_btn_bg_strok = 0x7f0200d7;
	public static final int my_infor_count_bng = 0x7f0200d8;
	public static final int my_order_item_bg1 = 0x7f0200d9;
	public static final int my_order_item_bg2 = 0x7f0200da;
	public static final int mycheck_selection = 0x7f0200db;
	public static final int mycheckbox = 0x7f0200dc;
	public static final int new_login_close = 0x7f0200dd;
	public static final int order_comment_btn_selector = 0x7f0200de;
	public static final int order_comment_btn_selector2 = 0x7f0200df;
	public static final int order_right_btn_selector = 0x7f0200e0;
	public static final int overdue_coupon = 0x7f0200e1;
	public static final int password = 0x7f0200e2;
	public static final int passwordk = 0x7f0200e3;
	public static final int pengyouquan_share_normal = 0x7f0200e4;
	public static final int pengyouquan_share_pressed = 0x7f0200e5;
	public static final int pengyouquan_share_selector = 0x7f0200e6;
	public static final int personal_bg_bottom_selector = 0x7f0200e7;
	public static final int personal_bg_top_selector = 0x7f0200e8;
	public static final int personal_center_bg_selector = 0x7f0200e9;
	public static final int personal_center_right_btn_selector = 0x7f0200ea;
	public static final int personal_data = 0x7f0200eb;
	public static final int phone_number = 0x7f0200ec;
	public static final int photo_beside = 0x7f0200ed;
	public static final int photo_besides = 0x7f0200ee;
	public static final int photo_pop_btn_bg = 0x7f0200ef;
	public static final int photo_temp = 0x7f0200f0;
	public static final int photo_title = 0x7f0200f1;
	public static final int pin = 0x7f0200f2;
	public static final int pingjia = 0x7f0200f3;
	public static final int point_normal = 0x7f0200f4;
	public static final int point_select = 0x7f0200f5;
	public static final int pop_gray_bg = 0x7f0200f6;
	public static final int popupwindow = 0x7f0200f7;
	public static final int position = 0x7f0200f8;
	public static final int prompting_message = 0x7f0200f9;
	public static final int qrcode = 0x7f0200fa;
	public static final int read_the_agreement = 0x7f0200fb;
	public static final int red_asterisk = 0x7f0200fc;
	public static final int register_code_img = 0x7f0200fd;
	public static final int register_icon = 0x7f0200fe;
	public static final int register_pass_img = 0x7f0200ff;
	public static final int register_phone_img = 0x7f020100;
	public static final int retrieve_password_success_btn = 0x7f020101;
	public static final int return_to_modify = 0x7f020102;
	public static final int return_to_modify_btn = 0x7f020103;
	public static final int right_location = 0x7f020104;
	public static final int select_the_trigger = 0x7f020105;
	public static final int sex = 0x7f020106;
	public static final int shadow = 0x7f020107;
	public static final int shape = 0x7f020108;
	public static final int shape1 = 0x7f020109;
	public static final int shape2 = 0x7f02010a;
	public static final int shape_bg = 0x7f02010b;
	public static final int shape_et_bg = 0x7f02010c;
	public static final int shape_food_label_bg = 0x7f02010d;
	public static final int shape_food_name_bg = 0x7f02010e;
	public static final int shape_gray_bg = 0x7f02010f;
	public static final int shape_left_food_name_bg = 0x7f020110;
	public static final int share_friend = 0x7f020111;
	public static final int share_lianjie = 0x7f020112;
	public static final int share_lianjie_selector = 0x7f020113;
	public static final int share_pengyouquan = 0x7f020114;
	public static final int share_pengyouquan_selector = 0x7f020115;
	public static final int share_weibo = 0x7f020116;
	public static final int share_weibo_selector = 0x7f020117;
	public static final int share_weixin = 0x7f020118;
	public static final int share_weixin_selector = 0x7f020119;
	public static final int sign_up_now = 0x7f02011a;
	/**
	 * The names simle_face_icon and smile_face_icon differ by one letter and hold separate
	 * entries, 0x11b and 0x11f. A call site that uses the wrong one still compiles and shows the
	 * other image.
	 */
	public static final int simle_face_icon = 0x7f02011b;
	public static final int sina_share_selector = 0x7f02011c;
	public static final int sina_weibo_share_normal = 0x7f02011d;
	public static final int sina_weibo_share_pressed = 0x7f02011e;
	public static final int smile_face_icon = 0x7f02011f;
	public static final int smile_icon = 0x7f020120;
	public static final int smiling_face = 0x7f020121;
	public static final int sold_out_img = 0x7f020122;
	public static final int spinner = 0x7f020123;
	public static final int spinner_down_arrow = 0x7f020124;
	public static final int spinner_press = 0x7f020125;
	public static final int spinner_selector = 0x7f020126;
	public static final int square_title_selector = 0x7f020127;
	public static final int square_title_selector_personal = 0x7f020128;
	public static final int ssdk_auth_title_back = 0x7f020129;
	public static final int ssdk_back_arr = 0x7f02012a;
	public static final int ssdk_logo = 0x7f02012b;
	public static final int ssdk_title_div = 0x7f02012c;
	public static final int submit_registration = 0x7f02012d;
	public static final int switch_style = 0x7f02012e;
	public static final int switch_track_off = 0x7f02012f;
	public static final int switch_track_on = 0x7f020130;
	public static final int tab_account_selector = 0x7f020131;
	public static final int tab_community_normal = 0x7f020132;
	public static final int tab_community_pressed = 0x7f020133;
	public static final int tab_community_selector = 0x7f020134;
	public static final int tab_home_normal = 0x7f020135;
	public static final int tab_home_pressed = 0x7f020136;
	public static final int tab_home_selector = 0x7f020137;
	public static final int tab_mine_normal = 0x7f020138;
	public static final int tab_mine_pressed = 0x7f020139;
	public static final int tab_mine_selector = 0x7f02013a;
	public static final int tab_order_normal = 0x7f02013b;
	public static final int tab_order_pressed = 0x7f02013c;
	public static final int tab_order_selector = 0x7f02013d;
	public static final int tab_setting_selector = 0x7f02013e;
	public static final int test_bg = 0x7f02013f;
	public static final int the_next_step = 0x7f020140;
	public static final int tips_btn_bg = 0x7f020141;
	public static final int tips_icon = 0x7f020142;
	public static final int title_bottom = 0x7f020143;
	public static final int to_join = 0x7f020144;
	public static final int touxiang = 0x7f020145;
	public static final int triangle = 0x7f020146;
	public static final int txtborder = 0x7f020147;
	public static final int txtlock = 0x7f020148;
	public static final int txtperson = 0x7f020149;
	public static final int up_arrow_bg = 0x7f02014a;
	public static final int user = 0x7f02014b;
	public static final int userbc = 0x7f02014c;
	public static final int username = 0x7f02014d;
	public static final int verification_code_sent_to_mobile_phones = 0x7f02014e;
	public static final int vip_price_icon = 0x7f02014f;
	public static final int weibo_button = 0x7f020150;
	public static final int weixin_fanmeimei = 0x7f020151;
	public static final int weixin_share_normal = 0x7f020152;
	public static final int weixin_share_pressed = 0x7f020153;
	public static final int weixin_share_selector = 0x7f020154;
	public static final int weixing_button = 0x7f020155;
	public static final int wxpay = 0x7f020156;
	public static final int xiaoshan = 0x7f020157;
	public static final int yuanbc = 0x7f020158;
	public static final int yuanbc1 = 0x7f020159;
	public static final int z1_03 = 0x7f02015a;
	public static final int z2_07 = 0x7f02015b;
	public static final int z3_10 = 0x7f02015c;
	/**
	 * The last entry is 0x15d = 349, so this table holds 350 drawables, indices 0 through 349. The
	 * index field still has room, since it allows up to 65536 entries per type.
	 */
	public static final int z4_03 = 0x7f02015d;
        public static final int back_arrow=0x7f02015e;
        public static final int banner3=0x7f02015f;
        public static final int bg_machine_list=0x7f020160;
        public static final int btn_activity_going_icon=0x7f020161;
        public static final int btn_activity_notpass_icon=0x7f020162;
        public static final int btn_activity_over_icon=0x7f020163;
        public static final int btn_activity_prepare_icon=0x7f020164;
        public static final int btn_activity_waitforapprove_icon=0x7f020165;
        public static final int button_account_selector=0x7f020166;
        public static final int button_border_grey=0x7f020167;
        public static final int button_green=0x7f020168;
        public static final int button_grey=0x7f020169;
        public static final int button_setting=0x7f02016a;
        public static final int cart_food_image=0x7f02016b;
        public static final int code_button_counting=0x7f02016c;
        public static final int code_button_normal=0x7f02016d;
        public static final int corner_defaultpic=0x7f02016e;
        public static final int coupon_bg2=0x7f02016f;
        public static final int coupon_bg2_hui=0x7f020170;
        public static final int default_avatar=0x7f020171;
        public static final int default_news=0x7f020172;
        public static final int dis_invite_reg_btn_gray_bg=0x7f020173;
        public static final int drawer_shadow=0x7f020174;
        public static final int homepage_background_no_statusbar=0x7f020175;
        public static final int ic_background=0x7f020176;
        public static final int ic_clear=0x7f020177;
        public static final int icon_add=0x7f020178;
        public static final int icon_red_dot=0x7f020179;
        public static final int icon_zero_point=0x7f02017a;
        public static final int list_item_bg=0x7f02017b;
        public static final int machine_list_bg_selected=0x7f02017c;
        public static final int menu_drawerlayout_shadow=0x7f02017d;
        public static final int order_foodlist_bg=0x7f02017e;
        public static final int point=0x7f02017f;
        public static final int product_default_icon=0x7f020180;
        public static final int round_top_shape_button_login_all=0x7f020181;
        public static final int round_top_shape_button_login_half=0x7f020182;
        public static final int separate=0x7f020183;
        public static final int separate_rec=0x7f020184;
        public static final int star_empty=0x7f020185;
        public static final int star_full=0x7f020186;
        public static final int tab_acount=0x7f020187;
        public static final int tab_divider=0x7f020188;
        public static final int tab_setting=0x7f020189;
        public static final int title_white=0x7f02018a;
        public static final int flag_tag_selector=0x7f021400;
        public static final int coupon_tab_selector=0x7f021600;
        public static final int activity_check_selector=0x7f021601;
    }
    /**
     * Each value packs three parts as 0xPPTTEEEE: package 0x7f (the app's own resources), type 0x03
     * (layouts here) and a 16-bit entry index. Entries are numbered in ascending name order, so
     * adding, removing or renaming a layout can renumber every entry after it. Use these fields only
     * as symbols. Never store, send or compare the raw numbers across builds, because a saved
     * 0x7f03004e may point at a different layout after the next build.
     */
    public static final class layout {
    /**
     * These are static final int constants, so javac copies the values into every class that reads
     * them. Any code compiled against an older copy of this class keeps the old numbers until it
     * is rebuilt alongside it.
     */
    public static final int aafound_tab_item_view_available_coupon=0x7f030000;
    public static final int aafound_tab_item_view_expired_coupons=0x7f030001;
    public static final int about_us=0x7f030002;
    public static final int active_detail_layout=0x7f030003;
    public static final int activity_account_balance=0x7f030004;
    public static final int activity_account_recharge=0x7f030005;
    public static final int activity_active_detail_layout=0x7f030006;
    public static final int activity_apply_success_layout=0x7f030007;
    public static final int activity_base=0x7f030008;
    public static final int activity_base_no_title=0x7f030009;
    public static final int activity_call_god_beaset_rice_full=0x7f03000a;
    public static final int activity_cart_layout=0x7f03000b;
    public static final int activity_case_coupon_code=0x7f03000c;
    public static final int activity_check_the_update=0x7f03000d;
    public static final int activity_dishes_league=0x7f03000e;
    public static final int activity_food_comment=0x7f03000f;
    public static final int activity_food_detail=0x7f030010;
    public static final int activity_food_detail_layout=0x7f030011;
    public static final int activity_food_evaluate=0x7f030012;
    public static final int activity_food_pay=0x7f030013;
    public static final int activity_food_pay_success=0x7f030014;
    public static final int activity_forget_pass_layout=0x7f030015;
    public static final int activity_forgot_password_layout=0x7f030016;
    public static final int activity_friends_shared=0x7f030017;
    public static final int activity_help=0x7f030018;
    public static final int activity_home_layout=0x7f030019;
    public static final int activity_input_information_favorite=0x7f03001a;
    public static final int activity_input_information_gender=0x7f03001b;
    public static final int activity_input_information_nickname=0x7f03001c;
    public static final int activity_linsence=0x7f03001d;
    public static final int activity_location_layout=0x7f03001e;
    public static final int activity_logo=0x7f03001f;
    public static final int activity_main=0x7f030020;
    public static final int activity_make_invoice=0x7f030021;
    public static final int activity_message_reminder=0x7f030022;
    public static final int activity_my_disable_layout=0x7f030023;
    public static final int activity_my_mealfull_treasure_layout=0x7f030024;
    public static final int activity_my_order=0x7f030025;
    public static final int activity_my_wallet=0x7f030026;
    public static final int activity_order=0x7f030027;
    public static final int activity_order_detail2=0x7f030028;
    public static final int activity_personalinfo_detail=0x7f030029;
    public static final int activity_register_layout=0x7f03002a;
    public static final int activity_registeredsuccessfully=0x7f03002b;
    public static final int activity_retrieve_password_success_layout=0x7f03002c;
    public static final int activity_the_third_part_authorization_layout=0x7f03002d;
    public static final int activity_to_reset_your_password_layout=0x7f03002e;
    public static final int apply_for_deploy=0x7f03002f;
    public static final int apply_machine_layout=0x7f030030;
    public static final int available_coupon_list_layout=0x7f030031;
    /**
     * Index 0x32 = 50, so this is the 51st layout in name order. Indices start at 0x0000 with no
     * gaps.
     */
    public static final int content_frame=0x7f030032;
    public static final int coupon_list_entry=0x7f030033;
    public static final int coupon_list_layout=0x7f030034;
    public static final int custom_push_layout=0x7f030035;
    public static final int custom_view=0x7f030036;
    /**
     * custom_view and customview are different names and get different indices (0x36 and 0x37).
     * Passing the wrong one to inflation still compiles, because both are plain ints.
     */
    public static final int customview=0x7f030037;
    public static final int default_popwin=0x7f030038;
    public static final int deng_lu=0x7f030039;
    public static final int feed_back=0x7f03003a;
    public static final int filelist=0x7f03003b;
    public static final int food_delete_popupwindow=0x7f03003c;
    public static final int found_tab_item_view_available_coupon=0x7f03003d;
    public static final int found_tab_item_view_expired_coupons=0x7f03003e;
    public static final int found_tab_item_view_newfollower=0x7f03003f;
    public static final int found_tab_item_view_two_andfollower=0x7f030040;
    public static final int fragment_center_account_layout=0x7f030041;
    public static final int fragment_center_layout=0x7f030042;
    public static final int fragment_center_setting_layout=0x7f030043;
    public static final int fragment_community_layout=0x7f030044;
    public static final int fragment_home_layout=0x7f030045;
    public static final int fragment_layout=0x7f030046;
    public static final int fragment_login=0x7f030047;
    public static final int fragment_my_coupon_layout=0x7f030048;
    public static final int fragment_order_adapter=0x7f030049;
    public static final int full_about_us=0x7f03004a;
    public static final int headview_home_lv=0x7f03004b;
    public static final int invoice_success_activity=0x7f03004c;
    public static final int item_activity_list=0x7f03004d;
    public static final int item_cart_list=0x7f03004e;
    public static final int item_custom_tag_layout=0x7f03004f;
    public static final int item_evaluate_list=0x7f030050;
    public static final int item_food_comment=0x7f030051;
    public static final int item_food_detail_viewpager=0x7f030052;
    public static final int item_full_full_list=0x7f030053;
    public static final int item_group_header=0x7f030054;
    public static final int item_group_header2=0x7f030055;
    public static final int item_home_activity_viewpager=0x7f030056;
    public static final int item_home_viewpager=0x7f030057;
    public static final int item_item_group_unit=0x7f030058;
    public static final int item_location_footer=0x7f030059;
    public static final int item_location_header=0x7f03005a;
    public static final int item_location_list=0x7f03005b;
    public static final int item_order_list=0x7f03005c;
    public static final int item_order_list_header=0x7f03005d;
    public static final int item_web=0x7f03005e;
    /**
     * The name is spelled layout_enpty. Callers must use that exact field name, since it is
     * derived from the resource's name.
     */
    public static final int layout_enpty=0x7f03005f;
    public static final int layout_evaluate_header=0x7f030060;
    public static final int layout_evaluate_item=0x7f030061;
    public static final int layout_footer_notgot=0x7f030062;
    public static final int layout_group_item_disable=0x7f030063;
    public static final int layout_item_disable=0x7f030064;
    public static final int layout_item_events=0x7f030065;
    public static final int layout_item_got_order=0x7f030066;
    public static final int layout_item_group=0x7f030067;
    public static final int layout_item_listview=0x7f030068;
    public static final int layout_item_nopay=0x7f030069;
    public static final int layout_item_notpay=0x7f03006a;
    public static final int layout_item_overdate=0x7f03006b;
    public static final int layout_item_ready=0x7f03006c;
    public static final int layout_order_detail_header=0x7f03006d;
    public static final int layout_order_footer=0x7f03006e;
    public static final int layout_order_header=0x7f03006f;
    public static final int layout_root_view=0x7f030070;
    public static final int layout_simple_tripart=0x7f030071;
    public static final int listview_footer=0x7f030072;
    public static final int logo=0x7f030073;
    public static final int machine_list_history_layout=0x7f030074;
    public static final int meals_list_entry=0x7f030075;
    public static final int mobile_phone_quick_layout=0x7f030076;
    public static final int my_progress_layout=0x7f030077;
    public static final int new_user_registered_layout=0x7f030078;
    public static final int order_list_entry=0x7f030079;
    public static final int paid_header=0x7f03007a;
    public static final int password_login_layout=0x7f03007b;
    public static final int pay=0x7f03007c;
    public static final int pay_external=0x7f03007d;
    public static final int pay_main=0x7f03007e;
    public static final int pay_result=0x7f03007f;
    public static final int personal_recharge_layout=0x7f030080;
    public static final int personal_spinner=0x7f030081;
    public static final int photo_popupwindow=0x7f030082;
    public static final int pop_cart_layout=0x7f030083;
    public static final int pop_coupon_layout=0x7f030084;
    public static final int pop_eavaluate_layout=0x7f030085;
    public static final int pop_join_active_layout=0x7f030086;
    public static final int pop_share_layout=0x7f030087;
    public static final int pop_tips_layout=0x7f030088;
    public static final int product_layout_layout=0x7f030089;
    public static final int share_layout=0x7f03008a;
    public static final int slidingmenumain=0x7f03008b;
    public static final int sudokulist=0x7f03008c;
    public static final int sudokulist1=0x7f03008d;
    public static final int tab_item_view=0x7f03008e;
    public static final int tab_item_views=0x7f03008f;
    /**
     * This name sorts between tab_item_views and tip_popup and is numbered by the same rule as
     * every other entry.
     */
    public static final int test=0x7f030090;
    public static final int tip_popup=0x7f030091;
    public static final int titel_bar_layout=0x7f030092;
    public static final int titlebar_layout=0x7f030093;
    public static final int update_progress=0x7f030094;
    public static final int user_account_layout=0x7f030095;
    public static final int view_help_four=0x7f030096;
    public static final int view_help_one=0x7f030097;
    public static final int view_help_three=0x7f030098;
    /**
     * Last entry, 0x99 = 153, so this type holds 154 layouts. Any new layout named after
     * view_help_two would take 0x7f03009a.
     */
    public static final int view_help_two=0x7f030099;
        public static final int account_fragment=0x7f03009a;
        public static final int activity_active_detail=0x7f03009b;
        public static final int activity_apply_success=0x7f03009c;
        public static final int activity_case_coupon=0x7f03009d;
        public static final int activity_check_update=0x7f03009e;
        public static final int activity_container=0x7f03009f;
        public static final int activity_evaluate=0x7f0300a0;
        public static final int activity_food_comment_list=0x7f0300a1;
        public static final int activity_god_beast_full=0x7f0300a2;
        public static final int activity_home=0x7f0300a3;
        public static final int activity_input_information=0x7f0300a4;
        public static final int activity_list=0x7f0300a5;
        public static final int activity_list_item=0x7f0300a6;
        public static final int activity_password_forget=0x7f0300a7;
        public static final int activity_personalcenter=0x7f0300a8;
        public static final int activity_signup=0x7f0300a9;
        public static final int activity_statement=0x7f0300aa;
        public static final int cart_activity=0x7f0300ab;
        public static final int comments_list_item=0x7f0300ac;
        public static final int common_body=0x7f0300ad;
        public static final int community_fragment=0x7f0300ae;
        public static final int consumable_wallet_my=0x7f0300af;
        public static final int coupon_fragment=0x7f0300b0;
        public static final int coupon_item=0x7f0300b1;
        public static final int dialog_text=0x7f0300b2;
        public static final int fooddetail_item=0x7f0300b3;
        public static final int foodlist_pager_item=0x7f0300b4;
        public static final int fragment_evaluate_layout=0x7f0300b5;
        public static final int fragment_mobile_phone_quick_login=0x7f0300b6;
        public static final int fragment_order=0x7f0300b7;
        public static final int fragment_order_list_item=0x7f0300b8;
        public static final int fragment_password_login=0x7f0300b9;
        public static final int fragment_personal_center=0x7f0300ba;
        public static final int fragment_top_setting=0x7f0300bb;
        public static final int grade_selection_item=0x7f0300bc;
        public static final int guide=0x7f0300bd;
        public static final int guide_first_page=0x7f0300be;
        public static final int guide_second_page=0x7f0300bf;
        public static final int guide_third_page=0x7f0300c0;
        public static final int help_page_1=0x7f0300c1;
        public static final int help_page_2=0x7f0300c2;
        public static final int help_page_3=0x7f0300c3;
        public static final int help_page_4=0x7f0300c4;
        public static final int invoice_apply=0x7f0300c5;
        public static final int item_activity=0x7f0300c6;
        public static final int item_food_list=0x7f0300c7;
        public static final int item_machine_list2=0x7f0300c8;
        public static final int item_order=0x7f0300c9;
        public static final int item_tabhost_menu=0x7f0300ca;
        public static final int item_top=0x7f0300cb;
        public static final int layout_item_cart_food=0x7f0300cc;
        public static final int layout_item_order_detail=0x7f0300cd;
        public static final int layout_item_order_footer=0x7f0300ce;
        public static final int layout_item_pinglun=0x7f0300cf;
        public static final int layout_orderlist_item=0x7f0300d0;
        public static final int layout_spinner_item=0x7f0300d1;
        public static final int layout_tab_indicator=0x7f0300d2;
        public static final int layout_webview=0x7f0300d3;
        public static final int login_activity=0x7f0300d4;
        public static final int login_tab_indicator=0x7f0300d5;
        public static final int machine_found_item=0x7f0300d6;
        public static final int machine_list_item=0x7f0300d7;
        public static final int meal_full_treasure=0x7f0300d8;
        public static final int my_coupon_collection=0x7f0300d9;
        public static final int new_user_register=0x7f0300da;
        public static final int no_icon_select_dialog=0x7f0300db;
        public static final int order1=0x7f0300dc;
        public static final int order2=0x7f0300dd;
        public static final int order3=0x7f0300de;
        public static final int order_detail_layout_item_list=0x7f0300df;
        public static final int order_item=0x7f0300e0;
        public static final int order_layout_item_list=0x7f0300e1;
        public static final int order_section_item=0x7f0300e2;
        public static final int orderlist=0x7f0300e3;
        public static final int orderlist_header=0x7f0300e4;
        public static final int orderlist_no_header=0x7f0300e5;
        public static final int personal_info_detail=0x7f0300e6;
        public static final int photo_bottom_popup=0x7f0300e7;
        public static final int pic_src_popup_window=0x7f0300e8;
        public static final int progress_picture=0x7f0300e9;
        public static final int registered_successfully_activity=0x7f0300ea;
        public static final int retrieve_password_success_activity=0x7f0300eb;
        public static final int service_coupon_footer=0x7f0300ec;
        public static final int sex_selection_dialog=0x7f0300ed;
        public static final int tab_item_container_left_selector=0x7f0300ee;
        public static final int tab_item_container_right_selector=0x7f0300ef;
        public static final int the_terms_of_service_activity=0x7f0300f0;
        public static final int to_reset_your_password=0x7f0300f1;
        public static final int view_feedback=0x7f0300f2;
        public static final int view_forgot_password=0x7f0300f3;
        public static final int view_friends_share=0x7f0300f4;
        public static final int view_invoice_success=0x7f0300f5;
    }
    /**
     * Each value packs three fields as 0xPPTTEEEE: package 0x7f, resource type 0x04 for every
     * animation here, and a 16-bit entry index. For example, push_left_in = 0x7f040003 is entry 3 of
     * type 0x04.
     */
    public static final class anim {
	public static final int fade_ins = 0x7f040000;
	public static final int push_bottom_in_2 = 0x7f040001;
	public static final int push_bottom_out = 0x7f040002;
	public static final int push_left_in = 0x7f040003;
	public static final int push_right_out = 0x7f040004;
    }
    public static final class raw {
    /**
     * Type byte 0x05 marks raw resources. Entry 0 is read as an unprocessed byte stream, typically
     * through openRawResource.
     */
    public static final int city=0x7f050000;
    }
    /**
     * The array entries share type byte 0x06. Their indices run 0 to 9 in the order declared, so
     * send_emoji_item_format = 0x7f060009 is entry 9.
     */
    public static final class array {
	public static final int password_protection = 0x7f060000;
	public static final int jazzy_effects = 0x7f060001;
	public static final int send_img_item = 0x7f060002;
	public static final int send_file_item = 0x7f060003;
	public static final int send_music_item = 0x7f060004;
	public static final int send_video_item = 0x7f060005;
	public static final int send_webpage_item = 0x7f060006;
	public static final int send_appdata_item = 0x7f060007;
	public static final int send_emoji_item = 0x7f060008;
	public static final int send_emoji_item_format = 0x7f060009;
        public static final int contact_categories=0x7f06000a;
    }
    /**
     * The color IDs share type byte 0x08. The order of the fields does not decide an ID: msg_color is
     * declared before divider_color but holds index 2 (0x7f080002), while divider_color holds index 1.
     */
    public static final class color {
	public static final int text_color = 0x7f080000;
	/**
	 * Index 2 comes after divider_color's index 1, even though this field is declared first. Any
	 * code that sorts or compares these ints follows the index, not the source order.
	 */
	public static final int msg_color = 0x7f080002;
	public static final int divider_color = 0x7f080001;
	public static final int dialog_bg = 0x7f080003;
	public static final int fmm_yellow = 0x7f080004;
	public static final int fmm_yellow_light = 0x7f080005;
	public static final int fmm_text_gray = 0x7f080006;
	public static final int fmm_white_bg = 0x7f080007;
	public static final int fmm_white_gray = 0x7f080008;
	public static final int fmm_gray = 0x7f080009;
	public static final int fmm_gray_light = 0x7f08000a;
	public static final int fmm_black = 0x7f08000b;
	public static final int fmm_green = 0x7f08000c;
	public static final int fmm_green_light = 0x7f08000d;
	public static final int fmm_red = 0x7f08000e;
	public static final int fmm_red_light = 0x7f08000f;
	public static final int btn_press_color = 0x7f080010;
	public static final int btn_unpress_color = 0x7f080011;
	public static final int default_gray_personal_center = 0x7f080012;
	public static final int pink = 0x7f080013;
	public static final int darkred = 0x7f080014;
	public static final int tv_order_number = 0x7f080015;
	public static final int food_name = 0x7f080016;
	public static final int food_description = 0x7f080017;
	public static final int food_price = 0x7f080018;
	public static final int home_tab_blue = 0x7f080019;
	public static final int text_blue = 0x7f08001a;
	public static final int font_tip_color = 0x7f08001b;
	public static final int white = 0x7f08001c;
	public static final int dark = 0x7f08001d;
	public static final int red = 0x7f08001e;
	public static final int black = 0x7f08001f;
	public static final int blue = 0x7f080020;
	public static final int orange = 0x7f080021;
	public static final int gray = 0x7f080022;
	public static final int lightgray = 0x7f080023;
	public static final int gray_bg = 0x7f080024;
	public static final int gray_dim = 0x7f080025;
	public static final int gray_login_bg = 0x7f080026;
	public static final int gray_light = 0x7f080027;
	/**
	 * Two names here differ only in letter case, as with Transparent and Transparent_menu. Each
	 * has its own entry, 0x28 and 0x38.
	 */
	public static final int Transparent = 0x7f080028;
	public static final int picker_pink_color = 0x7f080029;
	public static final int yellow = 0x7f08002a;
	public static final int yellow_light = 0x7f08002b;
	public static final int rel_back = 0x7f08002c;
	public static final int green = 0x7f08002d;
	public static final int green_aquamarine = 0x7f08002e;
	public static final int green_mid_spring = 0x7f08002f;
	public static final int gray_setting = 0x7f080030;
	public static final int gray_menu = 0x7f080031;
	public static final int navpage = 0x7f080032;
	public static final int deep_purple = 0x7f080033;
	public static final int alpha_white = 0x7f080034;
	public static final int tab_select = 0x7f080035;
	public static final int tab_normal = 0x7f080036;
	public static final int purple = 0x7f080037;
	public static final int Transparent_menu = 0x7f080038;
	public static final int design_green = 0x7f080039;
	public static final int help_color = 0x7f08003a;
	public static final int foster_color = 0x7f08003b;
	public static final int give_flower_color = 0x7f08003c;
	public static final int free_camera_color = 0x7f08003d;
	public static final int base_color = 0x7f08003e;
	public static final int light_green = 0x7f08003f;
	public static final int province_line_border = 0x7f080040;
	public static final int send_comment_layout_bg = 0x7f080041;
	public static final int main_color = 0x7f080042;
	public static final int gray_white_color = 0x7f080043;
	public static final int article_title_color = 0x7f080044;
	public static final int article_tv_color = 0x7f080045;
	public static final int praise_tv_color = 0x7f080046;
	public static final int pop_line_color = 0x7f080047;
	public static final int istop_color = 0x7f080048;
	public static final int register_view_color = 0x7f080049;
	public static final int login_edittext_color = 0x7f08004a;
	public static final int flower_baidu_text_color = 0x7f08004b;
	public static final int bottom_label_color = 0x7f08004c;
	public static final int release_commodity_bg = 0x7f08004d;

        public static final int cancel_gray=0x7f08004e;
        public static final int grayColor=0x7f08004f;
        public static final int iconColorSelected=0x7f080050;
        public static final int label_color_1=0x7f080051;
        public static final int label_color_2=0x7f080052;
        public static final int label_color_3=0x7f080053;
        public static final int label_color_5=0x7f080054;
        public static final int label_color_6=0x7f080055;
        public static final int new_red=0x7f080056;
        public static final int transparent=0x7f080057;
        public static final int transparent_40=0x7f080058;
        public static final int base_background=0x7f081000;
        public static final int base_header=0x7f081001;
        public static final int base_header_text=0x7f081002;
        public static final int base_drawer=0x7f081003;
        public static final int order_text=0x7f081400;
        public static final int order_line=0x7f081401;
        public static final int order_accent=0x7f081402;
        public static final int machines_splash_bg=0x7f081100;
        public static final int machines_help_bg=0x7f081101;
        public static final int machines_text=0x7f081102;
        public static final int machines_text_light=0x7f081103;
        public static final int machines_start_text=0x7f081104;
        public static final int machines_section=0x7f081105;
        public static final int login_ok=0x7f081500;
        public static final int login_clear=0x7f081501;
        public static final int login_error=0x7f081502;
        public static final int login_refresh=0x7f081503;
        public static final int login_wechat=0x7f081504;
        public static final int login_weibo=0x7f081505;
        public static final int login_hint=0x7f081506;
        public static final int login_text=0x7f081507;
        public static final int login_tab_selected=0x7f081508;
        public static final int login_tab_normal=0x7f081509;
    }
    /**
     * The dimension IDs use type byte 0x09 and entries 0x00 to 0x13. The number in a name such as
     * text_size_40 is part of the name only. The value 0x7f090004 holds only the index, so the size
     * must be read from the resource, never from the ID.
     */
    public static final class dimen {
	public static final int activity_horizontal_margin = 0x7f090000;
	public static final int activity_vertical_margin = 0x7f090001;
	public static final int navigation_height = 0x7f090002;
	public static final int BasicTextSize = 0x7f090003;
	public static final int text_size_40 = 0x7f090004;
	public static final int text_size_35 = 0x7f090005;
	public static final int text_size_30 = 0x7f090006;
	public static final int text_size_24 = 0x7f090007;
	public static final int text_size_20 = 0x7f090008;
	public static final int text_size_18 = 0x7f090009;
	public static final int text_size_17 = 0x7f09000a;
	public static final int text_size_16 = 0x7f09000b;
	public static final int text_size_15 = 0x7f09000c;
	public static final int text_size_14 = 0x7f09000d;
	public static final int text_size_13 = 0x7f09000e;
	public static final int text_size_12 = 0x7f09000f;
	/**
	 * The name ends in 0, but the ID still points at entry 0x10 like any other. The int itself
	 * carries no size.
	 */
	public static final int text_size_0 = 0x7f090010;
	public static final int slidingmenu_offset = 0x7f090011;
	public static final int list_padding = 0x7f090012;
	public static final int shadow_width = 0x7f090013;

    }
    /**
     * This type has the single entry 0x7f0a0000, with type byte 0x0a and index 0. The int names the
     * resource; the number of columns itself must be read through the resources at runtime.
     */
    public static final class integer {
	public static final int num_cols = 0x7f0a0000;
    }
    /**
     * Every value here is an Android resource ID in the form 0xPPTTEEEE: package byte, type byte and
     * entry index. All share 0x7f and 0x0b, so they are entries of one resource type in the app's own
     * package. For example, app_name 0x7f0b0054 is entry 0x54 (84) of that type. The numbering follows
     * the alphabetical order of the names, not the order of the fields here. Adding or removing a
     * string resource can shift other entries, so these values must be regenerated together with the
     * resource table and never edited by hand.
     */
    public static final class string {
    public static final int Home_Back_Toast = 0x7f0b0056;
    public static final int Later = 0x7f0b00ce;
    public static final int Location_progress_dialog_content = 0x7f0b00e2;
    public static final int New_Version = 0x7f0b00ca;
    public static final int No_update = 0x7f0b00cb;
    public static final int Please_choose_the_payment_method = 0x7f0b00ec;
    public static final int Please_enter_the_contact_information = 0x7f0b0105;
    public static final int Prompt = 0x7f0b00d1;
    public static final int SD_card = 0x7f0b00d0;
    public static final int Upgrade = 0x7f0b00cc;
    public static final int Upgrade_Must = 0x7f0b00cd;
    public static final int Upgrading = 0x7f0b00cf;
    public static final int about_us = 0x7f0b0110;
    public static final int action_settings = 0x7f0b0055;
    public static final int active_join_tips = 0x7f0b00b7;
    public static final int address_name = 0x7f0b0101;
    public static final int after_auth = 0x7f0b00e9;
    public static final int all_evaluate = 0x7f0b0097;
    public static final int app_back = 0x7f0b0113;
    public static final int app_cancel = 0x7f0b0115;
    public static final int app_continue = 0x7f0b0116;
    public static final int app_delete = 0x7f0b011b;
    public static final int app_edit = 0x7f0b0120;
    public static final int app_find = 0x7f0b011f;
    public static final int app_finish = 0x7f0b011e;
    public static final int app_location = 0x7f0b0057;
    /**
     * The value 0x7f0b0054 is the ID that Resources.getString and similar calls take. It is not a
     * string itself, and the int alone gives no text until it is resolved against the current
     * configuration.
     */
    public static final int app_name = 0x7f0b0054;
    public static final int app_nextstep = 0x7f0b011c;
    public static final int app_ok = 0x7f0b0114;
    public static final int app_prevstep = 0x7f0b011d;
    public static final int app_save = 0x7f0b011a;
    public static final int app_send = 0x7f0b0118;
    public static final int app_set = 0x7f0b0119;
    public static final int app_share = 0x7f0b0135;
    public static final int app_tip = 0x7f0b0117;
    public static final int applet_seccode_fail_tip = 0x7f0b0124;
    public static final int applet_seccode_tip = 0x7f0b0123;
    public static final int applet_secimg_change = 0x7f0b0122;
    public static final int applet_secimg_title = 0x7f0b0121;
    public static final int apply_date = 0x7f0b00ff;
    public static final int apply_limit = 0x7f0b00fe;
    public static final int apply_machine = 0x7f0b010d;
    public static final int auth_cancel = 0x7f0b00e5;
    public static final int auth_complete = 0x7f0b00e7;
    public static final int auth_error = 0x7f0b00e6;
    public static final int back = 0x7f0b005d;
    public static final int baidutieba = 0x7f0b004a;
    public static final int baidutieba_client_inavailable = 0x7f0b001d;
    public static final int bc_pay = 0x7f0b0175;
    public static final int bc_pay_goto_wx = 0x7f0b0177;
    public static final int bc_pay_wx_title = 0x7f0b0176;
    public static final int bluetooth = 0x7f0b0040;
    public static final int buy_text = 0x7f0b0059;
    public static final int camera_dialog_tv_ca = 0x7f0b00ae;
    public static final int camera_dialog_tv_pic = 0x7f0b00af;
    /**
     * The value 0x7f0b0000 is entry index 0 of this type. Zero in the low 16 bits is still a valid
     * resource; only an all-zero ID means "no resource".
     */
    public static final int cancel = 0x7f0b0000;
    public static final int cart_is_null_tv = 0x7f0b0067;
    public static final int cart_yes_tv = 0x7f0b0069;
    public static final int check_pay = 0x7f0b0168;
    public static final int check_the_update = 0x7f0b010f;
    public static final int check_timeline_supported = 0x7f0b013c;
    public static final int company = 0x7f0b00f6;
    public static final int company_name = 0x7f0b00f7;
    public static final int contact = 0x7f0b0100;
    public static final int coupon_end_time = 0x7f0b00ad;
    public static final int coupon_explain = 0x7f0b0111;
    public static final int coupon_is_null_tv = 0x7f0b0072;
    public static final int coupon_num = 0x7f0b00ab;
    public static final int coupon_pop_tips = 0x7f0b0071;
    public static final int coupon_rmb = 0x7f0b00a8;
    public static final int coupon_tip = 0x7f0b00ac;
    public static final int coupon_type_text = 0x7f0b00aa;
    public static final int coupon_value = 0x7f0b00a9;
    public static final int dishes_to_join = 0x7f0b0107;
    public static final int douban = 0x7f0b002d;
    public static final int download = 0x7f0b00d2;
    public static final int dropbox = 0x7f0b0037;
    public static final int email = 0x7f0b0028;
    public static final int enter = 0x7f0b0136;
    public static final int errcode_cancel = 0x7f0b0145;
    public static final int errcode_deny = 0x7f0b0146;
    public static final int errcode_success = 0x7f0b0144;
    public static final int errcode_unknown = 0x7f0b0147;
    public static final int evaluate_is_null_tv = 0x7f0b0068;
    public static final int evaluate_lable1 = 0x7f0b009a;
    public static final int evaluate_lable2 = 0x7f0b009b;
    public static final int evaluate_lable3 = 0x7f0b009c;
    public static final int evaluate_lable4 = 0x7f0b009d;
    public static final int evaluate_lable5 = 0x7f0b009e;
    public static final int evaluate_lable6 = 0x7f0b009f;
    public static final int evaluate_text = 0x7f0b005a;
    public static final int evaluate_tv = 0x7f0b0064;
    public static final int evernote = 0x7f0b002f;
    public static final int facebook = 0x7f0b0024;
    public static final int facebookmessenger = 0x7f0b0049;
    public static final int feed_back = 0x7f0b010b;
    public static final int feed_back_hint = 0x7f0b0108;
    public static final int feed_back_limt = 0x7f0b0109;
    public static final int feed_back_submit = 0x7f0b010a;
    public static final int finish = 0x7f0b0001;
    public static final int flickr = 0x7f0b0035;
    public static final int fmt_afternoon = 0x7f0b0130;
    public static final int fmt_date = 0x7f0b0126;
    public static final int fmt_datetime = 0x7f0b0128;
    public static final int fmt_dawn = 0x7f0b012d;
    public static final int fmt_evening = 0x7f0b0131;
    public static final int fmt_iap_err = 0x7f0b0133;
    public static final int fmt_in60min = 0x7f0b012b;
    public static final int fmt_justnow = 0x7f0b012c;
    public static final int fmt_longdate = 0x7f0b0127;
    public static final int fmt_longtime = 0x7f0b012a;
    public static final int fmt_morning = 0x7f0b012e;
    public static final int fmt_noon = 0x7f0b012f;
    public static final int fmt_patime = 0x7f0b0129;
    public static final int fmt_pre_yesterday = 0x7f0b0132;
    public static final int food_cart_clear_tv = 0x7f0b0066;
    public static final int food_cart_delete_tv = 0x7f0b006a;
    public static final int food_cart_sum_tv = 0x7f0b006c;
    public static final int food_cart_tips_tv = 0x7f0b006b;
    public static final int food_cart_title_tv = 0x7f0b0065;
    public static final int food_code_tv = 0x7f0b0075;
    public static final int food_comment_hint = 0x7f0b0098;
    public static final int food_comment_limt = 0x7f0b0099;
    public static final int food_detail_text = 0x7f0b005b;
    public static final int food_evaluate_title_tv = 0x7f0b006d;
    public static final int food_share_title_tv = 0x7f0b006e;
    public static final int foursquare = 0x7f0b0032;
    public static final int full_box_of_the_sun = 0x7f0b0112;
    public static final int get_access_token_fail = 0x7f0b016e;
    public static final int get_access_token_succ = 0x7f0b016d;
    public static final int get_from_wx_title = 0x7f0b013e;
    public static final int get_prepayid_fail = 0x7f0b0172;
    public static final int get_prepayid_succ = 0x7f0b0171;
    public static final int get_token_from_weixin = 0x7f0b0162;
    public static final int getting_access_token = 0x7f0b016c;
    public static final int getting_prepayid = 0x7f0b016f;
    public static final int google_plus_client_inavailable = 0x7f0b0014;
    public static final int googleplus = 0x7f0b0031;
    public static final int goto_fav = 0x7f0b013a;
    public static final int goto_pay = 0x7f0b0139;
    public static final int goto_send = 0x7f0b0138;
    public static final int hello = 0x7f0b0134;
    public static final int if_register_needed = 0x7f0b00e8;
    public static final int individual = 0x7f0b00f5;
    public static final int input_openid = 0x7f0b0149;
    public static final int input_package_value = 0x7f0b016a;
    public static final int input_reqkey = 0x7f0b0169;
    public static final int input_scope = 0x7f0b014a;
    public static final int input_sign = 0x7f0b016b;
    public static final int instagram = 0x7f0b0039;
    public static final int instagram_client_inavailable = 0x7f0b0017;
    public static final int instapager_email_or_password_incorrect = 0x7f0b0048;
    public static final int instapaper = 0x7f0b0043;
    public static final int instapaper_email = 0x7f0b0044;
    public static final int instapaper_login = 0x7f0b0046;
    public static final int instapaper_logining = 0x7f0b0047;
    public static final int instapaper_pwd = 0x7f0b0045;
    public static final int invoice_head = 0x7f0b00f4;
    public static final int invoke_ip = 0x7f0b0142;
    public static final int is_timeline = 0x7f0b014d;
    public static final int kaixin = 0x7f0b0027;
    public static final int kakaostory = 0x7f0b003e;
    public static final int kakaostory_client_inavailable = 0x7f0b001b;
    public static final int kakaotalk = 0x7f0b003d;
    public static final int kakaotalk_client_inavailable = 0x7f0b001a;
    public static final int laiwang = 0x7f0b004b;
    public static final int laiwang_client_inavailable = 0x7f0b001e;
    public static final int laiwangmoments = 0x7f0b004c;
    public static final int launch_from_wx = 0x7f0b0148;
    public static final int launch_wx = 0x7f0b013b;
    public static final int line = 0x7f0b003f;
    public static final int line_client_inavailable = 0x7f0b0019;
    public static final int linkedin = 0x7f0b0030;
    public static final int list_friends = 0x7f0b0009;
    public static final int login_forget_pass = 0x7f0b00c7;
    public static final int login_input_account = 0x7f0b00c4;
    public static final int login_input_pass = 0x7f0b00c5;
    public static final int login_not_have_account = 0x7f0b00c6;
    public static final int login_text = 0x7f0b00c0;
    public static final int login_vip = 0x7f0b00c1;
    public static final int login_wechat = 0x7f0b00c2;
    public static final int login_weibo = 0x7f0b00c3;
    public static final int logining = 0x7f0b00e4;
    public static final int machine_list_result = 0x7f0b005f;
    public static final int machine_list_usual = 0x7f0b0060;
    public static final int machine_search_hint = 0x7f0b0061;
    public static final int machine_unusual = 0x7f0b0063;
    public static final int machine_usual = 0x7f0b0062;
    public static final int make_invoice_btn = 0x7f0b0106;
    public static final int mingdao = 0x7f0b003c;
    public static final int mingdao_share_content = 0x7f0b0050;
    public static final int multi_share = 0x7f0b0005;
    public static final int my_info_detail = 0x7f0b010c;
    public static final int my_order = 0x7f0b0076;
    public static final int name_tv = 0x7f0b00b4;
    public static final int net_is_bad = 0x7f0b0058;
    public static final int neteasemicroblog = 0x7f0b002c;
    public static final int nick_name_hint = 0x7f0b00b0;
    public static final int no = 0x7f0b00c9;
    public static final int ok = 0x7f0b00ea;
    public static final int order_comment = 0x7f0b0095;
    public static final int order_comment_submit = 0x7f0b00f3;
    public static final int order_detail_address = 0x7f0b008a;
    public static final int order_detail_count = 0x7f0b0088;
    public static final int order_detail_date = 0x7f0b0089;
    public static final int order_detail_duration = 0x7f0b008d;
    public static final int order_detail_name = 0x7f0b0087;
    public static final int order_detail_number = 0x7f0b0086;
    public static final int order_detail_qr = 0x7f0b008b;
    public static final int order_detail_qr_tip = 0x7f0b008c;
    public static final int order_detail_tip0 = 0x7f0b008e;
    public static final int order_detail_tips1 = 0x7f0b008f;
    public static final int order_detail_tips2 = 0x7f0b0090;
    public static final int order_detail_tips3 = 0x7f0b0091;
    public static final int order_detail_tips4 = 0x7f0b0092;
    public static final int order_get_left_time = 0x7f0b0094;
    public static final int order_my_action = 0x7f0b00b5;
    public static final int order_null_action = 0x7f0b00b6;
    public static final int order_pay_alipay = 0x7f0b00a1;
    public static final int order_pay_choose = 0x7f0b00a0;
    public static final int order_pay_disable = 0x7f0b007d;
    public static final int order_pay_left_time = 0x7f0b0093;
    public static final int order_pay_no_title = 0x7f0b007c;
    public static final int order_pay_overdate = 0x7f0b007f;
    public static final int order_pay_uesless = 0x7f0b0080;
    public static final int order_pay_unpaid = 0x7f0b007e;
    public static final int order_pay_prefix_coupon = 0x7f0b00a4;
    public static final int order_pay_prefix_total = 0x7f0b00a3;
    public static final int order_pay_wx = 0x7f0b00a2;
    public static final int order_status_disable = 0x7f0b0083;
    public static final int order_status_no = 0x7f0b0077;
    public static final int order_status_no_tip = 0x7f0b0078;
    public static final int order_status_no_tip_no = 0x7f0b007a;
    public static final int order_status_overdue = 0x7f0b0082;
    public static final int order_status_unpaid_tip_no = 0x7f0b0079;
    public static final int order_status_yes = 0x7f0b007b;
    public static final int order_status_yes_tip = 0x7f0b0081;
    public static final int order_title = 0x7f0b0073;
    public static final int order_title_header = 0x7f0b0085;
    public static final int order_title_paid = 0x7f0b0084;
    public static final int others_login = 0x7f0b00da;
    public static final int overeval_tip = 0x7f0b0070;
    public static final int pay__pre_by_wxap = 0x7f0b0166;
    public static final int pay_aliba = 0x7f0b00ef;
    public static final int pay_by_wx_title = 0x7f0b0140;
    public static final int pay_by_wxap = 0x7f0b0167;
    public static final int pay_choose_discount = 0x7f0b00f2;
    public static final int pay_chosse_text = 0x7f0b0096;
    public static final int pay_fmm = 0x7f0b00f1;
    public static final int pay_progress_dialog_content = 0x7f0b00e1;
    public static final int pay_result_callback_msg = 0x7f0b0174;
    public static final int pay_result_tip = 0x7f0b0173;
    public static final int pay_submit = 0x7f0b00ed;
    public static final int pay_uni = 0x7f0b00f0;
    public static final int pay_wx = 0x7f0b00ee;
    public static final int paying = 0x7f0b0170;
    public static final int personal_information_display = 0x7f0b00eb;
    public static final int pinterest = 0x7f0b0034;
    public static final int pinterest_client_inavailable = 0x7f0b0016;
    public static final int please_enter_the_application_content = 0x7f0b0104;
    public static final int please_input_address = 0x7f0b0102;
    public static final int please_input_apply_address = 0x7f0b00fb;
    public static final int please_input_company_name = 0x7f0b00f8;
    public static final int please_input_join_content = 0x7f0b00fd;
    public static final int please_input_name = 0x7f0b00f9;
    public static final int please_input_phone = 0x7f0b00fa;
    public static final int please_input_why_apply = 0x7f0b00fc;
    public static final int pocket = 0x7f0b0042;
    public static final int prepay_id_value = 0x7f0b0143;
    public static final int prepay_id_wx_text = 0x7f0b0141;
    public static final int progress_dialog_content = 0x7f0b00e0;
    public static final int progress_dialog_title = 0x7f0b00df;
    public static final int pull_to_refresh = 0x7f0b000b;
    public static final int qq = 0x7f0b0033;
    public static final int qq_client_inavailable = 0x7f0b0015;
    public static final int qzone = 0x7f0b0021;
    public static final int receive = 0x7f0b014c;
    public static final int refreshing = 0x7f0b000d;
    public static final int reg = 0x7f0b0137;
    public static final int register_as_weixin_app_sender = 0x7f0b0161;
    public static final int register_code_text = 0x7f0b00bc;
    public static final int register_get_code = 0x7f0b00be;
    public static final int register_pass_again_text = 0x7f0b00bb;
    public static final int register_pass_text = 0x7f0b00ba;
    public static final int register_phone_text = 0x7f0b00b9;
    public static final int register_pic_code_text = 0x7f0b00bd;
    public static final int register_text = 0x7f0b00b8;
    public static final int register_tips_text = 0x7f0b00bf;
    public static final int release_to_refresh = 0x7f0b000c;
    public static final int renren = 0x7f0b0026;
    public static final int search = 0x7f0b005e;
    public static final int search_hint = 0x7f0b005c;
    public static final int select_a_friend = 0x7f0b000f;
    public static final int select_all = 0x7f0b0074;
    public static final int select_from_local = 0x7f0b00d4;
    public static final int select_one_plat_at_least = 0x7f0b0008;
    public static final int send = 0x7f0b014b;
    public static final int send_appdata = 0x7f0b0158;
    public static final int send_emoji = 0x7f0b0159;
    public static final int send_file = 0x7f0b0152;
    public static final int send_file_file_not_exist = 0x7f0b0153;
    public static final int send_img = 0x7f0b0150;
    public static final int send_img_file_not_exist = 0x7f0b0151;
    public static final int send_music = 0x7f0b0155;
    public static final int send_pic = 0x7f0b0154;
    public static final int send_text = 0x7f0b014e;
    public static final int send_text_default = 0x7f0b014f;
    public static final int send_to_wx_title = 0x7f0b013d;
    public static final int send_video = 0x7f0b0156;
    public static final int send_webpage = 0x7f0b0157;
    public static final int sex_man = 0x7f0b00b1;
    public static final int sex_none = 0x7f0b00b3;
    public static final int sex_woman = 0x7f0b00b2;
    public static final int shake2share = 0x7f0b000e;
    public static final int share = 0x7f0b0004;
    public static final int share_appdata_to_weixin = 0x7f0b0160;
    public static final int share_canceled = 0x7f0b0007;
    public static final int share_completed = 0x7f0b0006;
    public static final int share_copy_url = 0x7f0b00d9;
    public static final int share_failed = 0x7f0b000a;
    public static final int share_friends = 0x7f0b00dd;
    public static final int share_friends_title = 0x7f0b00de;
    public static final int share_music_to_weixin = 0x7f0b015e;
    public static final int share_pic_to_weixin = 0x7f0b015d;
    public static final int share_sina = 0x7f0b00d8;
    public static final int share_text = 0x7f0b00d5;
    public static final int share_text_default = 0x7f0b015b;
    public static final int share_text_to_weixin = 0x7f0b015a;
    public static final int share_title_tv = 0x7f0b006f;
    public static final int share_to = 0x7f0b0003;
    public static final int share_to_baidutieba = 0x7f0b004d;
    public static final int share_to_mingdao = 0x7f0b0051;
    public static final int share_to_qq = 0x7f0b004f;
    public static final int share_to_qzone = 0x7f0b004e;
    public static final int share_to_qzone_default = 0x7f0b0052;
    public static final int share_url_to_weixin = 0x7f0b015c;
    public static final int share_video_to_weixin = 0x7f0b015f;
    public static final int share_wechat = 0x7f0b00d7;
    public static final int share_wechat_pyq = 0x7f0b00d6;
    public static final int sharing = 0x7f0b0002;
    public static final int shortmessage = 0x7f0b0029;
    public static final int show_from_wx_tip = 0x7f0b0164;
    public static final int show_from_wx_title = 0x7f0b013f;
    public static final int sina_blog = 0x7f0b00db;
    public static final int sinaweibo = 0x7f0b001f;
    public static final int sohumicroblog = 0x7f0b002a;
    public static final int sohusuishenkan = 0x7f0b002b;
    public static final int take_photo = 0x7f0b00d3;
    public static final int tencentweibo = 0x7f0b0020;
    public static final int term_of_service = 0x7f0b010e;
    public static final int the_invoice_content = 0x7f0b0103;
    public static final int tip2clipboard = 0x7f0b0179;
    public static final int title_evaluate = 0x7f0b00a5;
    public static final int title_evaluate_done = 0x7f0b00a7;
    public static final int title_evaluate_yeat = 0x7f0b00a6;
    public static final int tumblr = 0x7f0b0036;
    public static final int twitter = 0x7f0b0025;
    public static final int unifiedorder_v3_wx = 0x7f0b0165;
    public static final int unregister_from_weixin = 0x7f0b0163;
    public static final int use_login_button = 0x7f0b0053;
    public static final int userid_found = 0x7f0b00e3;
    public static final int verify_password_null_tip = 0x7f0b0125;
    public static final int vkontakte = 0x7f0b0038;
    public static final int website = 0x7f0b0011;
    public static final int wechat = 0x7f0b00dc;
    public static final int wechat_client_inavailable = 0x7f0b0013;
    public static final int wechatfavorite = 0x7f0b0023;
    public static final int wechatmoments = 0x7f0b0022;
    public static final int weibo_oauth_regiseter = 0x7f0b0010;
    public static final int weibo_upload_content = 0x7f0b0012;
    public static final int whatsapp = 0x7f0b0041;
    public static final int whatsapp_client_inavailable = 0x7f0b001c;
    public static final int wx_pay_fail = 0x7f0b0178;
    public static final int yes = 0x7f0b00c8;
    public static final int yixin = 0x7f0b003a;
    public static final int yixin_client_inavailable = 0x7f0b0018;
    /**
     * The entry indices here run from 0x0000 to 0x0179 with no value used twice. A duplicate would
     * make two names resolve to the same text.
     */
    public static final int yixinmoments = 0x7f0b003b;
    public static final int youdao = 0x7f0b002e;
        public static final int about_us_title=0x7f0b017a;
        public static final int activity_date_time=0x7f0b017b;
        public static final int activity_title=0x7f0b017c;
        public static final int auth_timeout=0x7f0b017d;
        public static final int authed_login=0x7f0b017e;
        public static final int check_update=0x7f0b017f;
        public static final int confirm=0x7f0b0180;
        public static final int contact_us_hint=0x7f0b0181;
        public static final int copy_link_success=0x7f0b0182;
        public static final int coupon_title=0x7f0b0183;
        public static final int evaluate_done=0x7f0b0184;
        public static final int evaluate_yet=0x7f0b0185;
        public static final int feedback_label=0x7f0b0186;
        public static final int fmm_friend=0x7f0b0187;
        public static final int friends_share_label=0x7f0b0188;
        public static final int install_after=0x7f0b0189;
        public static final int install_now=0x7f0b018a;
        public static final int label_food_code=0x7f0b018b;
        public static final int label_food_name=0x7f0b018c;
        public static final int label_food_no=0x7f0b018d;
        public static final int label_food_num=0x7f0b018e;
        public static final int login=0x7f0b018f;
        public static final int machine_list_selected=0x7f0b0190;
        public static final int machine_list_unselected=0x7f0b0191;
        public static final int myOrderText=0x7f0b0192;
        public static final int my_balance=0x7f0b0193;
        public static final int my_wallet=0x7f0b0194;
        public static final int order_date_label_prefix=0x7f0b0195;
        public static final int order_location_prefix=0x7f0b0196;
        public static final int order_remark_finished=0x7f0b0197;
        public static final int order_ticket_code=0x7f0b0198;
        public static final int order_time_label=0x7f0b0199;
        public static final int other_login=0x7f0b019a;
        public static final int personal_info=0x7f0b019b;
        public static final int please_sweep_code_on=0x7f0b019c;
        public static final int progress_title=0x7f0b019d;
        public static final int sdcard_error=0x7f0b019e;
        public static final int sdcard_not_found=0x7f0b019f;
        public static final int set_invoice_label=0x7f0b01a0;
        public static final int soft_updating=0x7f0b01a1;
        public static final int store_evaluate=0x7f0b01a2;
        public static final int the_terms_of_service=0x7f0b01a3;
        public static final int txt_exit_on_double_click=0x7f0b01a4;
        public static final int update_cancel=0x7f0b01a5;
        public static final int version_failed=0x7f0b01a6;
        public static final int base_back=0x7f0b1000;
        public static final int base_menu=0x7f0b1001;
        public static final int base_change_machine=0x7f0b1002;
        public static final int base_messages=0x7f0b1003;
        public static final int base_close=0x7f0b1004;
        public static final int base_home=0x7f0b1005;
        public static final int base_cart=0x7f0b1006;
        public static final int base_user_center=0x7f0b1007;
        public static final int base_settings=0x7f0b1008;
        public static final int machines_skip=0x7f0b1100;
        public static final int machines_next=0x7f0b1101;
        public static final int machines_start=0x7f0b1102;
        public static final int machines_help_1=0x7f0b1103;
        public static final int machines_help_2=0x7f0b1104;
        public static final int machines_help_3=0x7f0b1105;
        public static final int machines_help_4=0x7f0b1106;
        public static final int machines_title=0x7f0b1107;
        public static final int machines_refresh=0x7f0b1108;
        public static final int machines_search_hint=0x7f0b1109;
        public static final int machines_clear=0x7f0b110a;
        public static final int machines_search=0x7f0b110b;
        public static final int machines_history=0x7f0b110c;
        public static final int machines_none=0x7f0b110d;
        public static final int machines_km=0x7f0b110e;
        public static final int machines_no_treasure=0x7f0b110f;
        public static final int machines_search_again=0x7f0b1110;
        public static final int machines_rent=0x7f0b1111;
        public static final int home_tab_food=0x7f0b1200;
        public static final int home_tab_activity=0x7f0b1201;
        public static final int food_detail_tips=0x7f0b1202;
        public static final int active_sign_up=0x7f0b1203;
        public static final int fd_share=0x7f0b1204;
        public static final int fd_tips=0x7f0b1205;
        public static final int fd_buy=0x7f0b1206;
        public static final int fd_comment=0x7f0b1207;
        public static final int fd_share_sina=0x7f0b1208;
        public static final int fd_share_wechat=0x7f0b1209;
        public static final int fd_share_moments=0x7f0b120a;
        public static final int fd_copy_link=0x7f0b120b;
        public static final int fd_cart_empty=0x7f0b120c;
        public static final int fd_checkout=0x7f0b120d;
        public static final int fd_comment_empty=0x7f0b120e;
        public static final int ad_name_hint=0x7f0b120f;
        public static final int ad_phone_hint=0x7f0b1210;
        public static final int ad_submit=0x7f0b1211;
        public static final int cart_shop_tv=0x7f0b1300;
        public static final int cart_count_prefix=0x7f0b1301;
        public static final int pay_result_prefix=0x7f0b1302;
    }
    /**
     * The type byte here is 0x0c, a different resource type from the 0x0b IDs, so the same entry index
     * refers to different resources in each. For example, 0x7f0c0000 (custom_checkbox) and 0x7f0b0000
     * (cancel) share entry 0 but are unrelated. These values are also inlined at compile time and
     * shift when styles are added or removed, so they must stay in step with the resource table.
     */
    public static final class style {
    public static final int AppBaseTheme = 0x7f0c0002;
    public static final int AppTheme = 0x7f0c0004;
    public static final int MMButton = 0x7f0c000f;
    public static final int MMLineActionButton = 0x7f0c0011;
    public static final int MMLineButton = 0x7f0c0010;
    public static final int MMTitle = 0x7f0c000d;
    public static final int MyActivityAnim = 0x7f0c0003;
    public static final int MyRatingBar = 0x7f0c0009;
    public static final int MyRatingBar_small = 0x7f0c0008;
    public static final int MyRatingBars = 0x7f0c000a;
    public static final int NavPage = 0x7f0c000c;
    public static final int OrderCheckboxTheme = 0x7f0c0005;
    public static final int TitleText = 0x7f0c000e;
    public static final int custom_checkbox = 0x7f0c0000;
    public static final int dialog_style = 0x7f0c0013;
    public static final int my_checkbox_agreement_style = 0x7f0c0001;
    public static final int personal_edittext_style = 0x7f0c000b;
    public static final int popupAnimation = 0x7f0c0006;
    public static final int popupLeftAnimation = 0x7f0c0007;
    public static final int spinner_style = 0x7f0c0012;
        public static final int AnimationFade=0x7f0c0014;
        public static final int AnimationPopup=0x7f0c0015;
        public static final int BaseDrawerRow=0x7f0c1000;
        public static final int BaseDrawerButton=0x7f0c1001;
        public static final int BaseDrawerLabel=0x7f0c1002;
        public static final int BaseHeaderWord=0x7f0c1003;
    }
    public static final class menu {
    /**
     * Type byte 0x0d marks menu resources. Index 0 is the only entry, so this value identifies the
     * main menu resource only within this app's package.
     */
    public static final int main=0x7f0d0000;
    }
    public static final class styleable {
/** Attributes that can be used with a JazzyViewPager.
  * @see #JazzyViewPager_fadeEnabled
  * @see #JazzyViewPager_outlineColor
  * @see #JazzyViewPager_outlineEnabled
  * @see #JazzyViewPager_style
  */
public static final int[] JazzyViewPager = {
	0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003
};
/**
  * <p>This symbol is the offset where the fadeEnabled
  * attribute's value can be found in the {@link #JazzyViewPager} array.
  * @attr name com.fenlalia.fanmeimei:fadeEnabled
  */
public static final int JazzyViewPager_fadeEnabled = 1;
/**
  * <p>This symbol is the offset where the outlineColor
  * attribute's value can be found in the {@link #JazzyViewPager} array.
  * @attr name com.fenlalia.fanmeimei:outlineColor
  */
public static final int JazzyViewPager_outlineColor = 3;
/**
  * <p>This symbol is the offset where the outlineEnabled
  * attribute's value can be found in the {@link #JazzyViewPager} array.
  * @attr name com.fenlalia.fanmeimei:outlineEnabled
  */
public static final int JazzyViewPager_outlineEnabled = 2;
/**
  * <p>This symbol is the offset where the style
  * attribute's value can be found in the {@link #JazzyViewPager} array.
  * @attr name com.fenlalia.fanmeimei:style
  */
public static final int JazzyViewPager_style = 0;
/** Attributes that can be used with a SlidingMenu.
  * @see #SlidingMenu_behindOffset
  * @see #SlidingMenu_behindScrollScale
  * @see #SlidingMenu_behindWidth
  * @see #SlidingMenu_fadeDegree
  * @see #SlidingMenu_mode
  * @see #SlidingMenu_selectorDrawable
  * @see #SlidingMenu_selectorEnabled
  * @see #SlidingMenu_shadowDrawable
  * @see #SlidingMenu_shadowWidth
  * @see #SlidingMenu_touchModeAbove
  * @see #SlidingMenu_touchModeBehind
  * @see #SlidingMenu_viewAbove
  * @see #SlidingMenu_viewBehind
  */
public static final int[] SlidingMenu = {
	0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a, 
	0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e, 
	0x7f01000f, 0x7f010010, 0x7f010011, 0x7f010012, 
	0x7f010013
};
/**
  * <p>This symbol is the offset where the behindOffset
  * attribute's value can be found in the {@link #SlidingMenu} array.
  * @attr name com.fenlalia.fanmeimei:behindOffset
  */
public static final int SlidingMenu_behindOffset = 3;
/**
  * <p>This symbol is the offset where the behindScrollScale
  * attribute's value can be found in the {@link #SlidingMenu} array.
  * @attr name com.fenlalia.fanmeimei:behindScrollScale
  */
public static final int SlidingMenu_behindScrollScale = 5;
/**
  * <p>This symbol is the offset where the behindWidth
  * attribute's value can be found in the {@link #SlidingMenu} array.
  * @attr name com.fenlalia.fanmeimei:behindWidth
  */
public static final int SlidingMenu_behindWidth = 4;
/**
  * <p>This symbol is the offset where the fadeDegree
  * attribute's value can be found in the {@link #SlidingMenu} array.
  * @attr name com.fenlalia.fanmeimei:fadeDegree
  */
public static final int SlidingMenu_fadeDegree = 10;
/**
  * <p>This symbol is the offset where the mode
  * attribute's value can be found in the {@link #SlidingMenu} array.
  * @attr name com.fenlalia.fanmeimei:mode
  */
public static final int SlidingMenu_mode = 0x0;
/**
  * <p>This symbol is the offset where the selectorDrawable
  * attribute's value can be found in the {@link #SlidingMenu} array.
  * @attr name com.fenlalia.fanmeimei:selectorDrawable
  */
public static final int SlidingMenu_selectorDrawable = 0xc;
/**
  * <p>This symbol is the offset where the selectorEnabled
  * attribute's value can be found in the {@link #SlidingMenu} array.
  * @attr name com.fenlalia.fanmeimei:selectorEnabled
  */
public static final int SlidingMenu_selectorEnabled = 0xb;
/**
  * <p>This symbol is the offset where the shadowDrawable
  * attribute's value can be found in the {@link #SlidingMenu} array.
  * @attr name com.fenlalia.fanmeimei:shadowDrawable
  */
public static final int SlidingMenu_shadowDrawable = 0x8;
/**
  * <p>This symbol is the offset where the shadowWidth
  * attribute's value can be found in the {@link #SlidingMenu} array.
  * @attr name com.fenlalia.fanmeimei:shadowWidth
  */
public static final int SlidingMenu_shadowWidth = 0x9;
/**
  * <p>This symbol is the offset where the touchModeAbove
  * attribute's value can be found in the {@link #SlidingMenu} array.
  * @attr name com.fenlalia.fanmeimei:touchModeAbove
  */
public static final int SlidingMenu_touchModeAbove = 0x6;
/**
  * <p>This symbol is the offset where the touchModeBehind
  * attribute's value can be found in the {@link #SlidingMenu} array.
  * @attr name com.fenlalia.fanmeimei:touchModeBehind
  */
public static final int SlidingMenu_touchModeBehind = 0x7;
/**
  * <p>This symbol is the offset where the viewAbove
  * attribute's value can be found in the {@link #SlidingMenu} array.
  * @attr name com.fenlalia.fanmeimei:viewAbove
  */
public static final int SlidingMenu_viewAbove = 0x1;
/**
  * <p>This symbol is the offset where the viewBehind
  * attribute's value can be found in the {@link #SlidingMenu} array.
  * @attr name com.fenlalia.fanmeimei:viewBehind
  */
public static final int SlidingMenu_viewBehind = 0x2;
/**
 * Attributes that can be used with a StickyListHeadersListView.
 *
 * @see android.R.attr#cacheColorHint
 * @see android.R.attr#choiceMode
 * @see android.R.attr#clipToPadding
 * @see android.R.attr#divider
 * @see android.R.attr#dividerHeight
 * @see android.R.attr#drawSelectorOnTop
 * @see android.R.attr#fadingEdgeLength
 * @see android.R.attr#fastScrollAlwaysVisible
 * @see android.R.attr#fastScrollEnabled
 * @see android.R.attr#listSelector
 * @see android.R.attr#overScrollMode
 * @see android.R.attr#padding
 * @see android.R.attr#paddingBottom
 * @see android.R.attr#paddingLeft
 * @see android.R.attr#paddingRight
 * @see android.R.attr#paddingTop
 * @see android.R.attr#requiresFadingEdge
 * @see android.R.attr#scrollbarStyle
 * @see android.R.attr#scrollbars
 * @see android.R.attr#scrollingCache
 * @see android.R.attr#stackFromBottom
 * @see android.R.attr#transcriptMode
 */
public static final int[] StickyListHeadersListView = {
	0x0101007f, 0x010100d5, 0x010100d6, 0x010100d7, 
	0x010100d8, 0x010100d9, 0x010100de, 0x010100e0, 
	0x010100eb, 0x010100fb, 0x010100fc, 0x010100fd, 
	0x010100fe, 0x01010100, 0x01010101, 0x01010129, 
	0x0101012a, 0x0101012b, 0x01010226, 0x010102c1, 
	0x01010335, 0x010103a5, 0x7f010004, 0x7f010005, 
	0x7f010006
};
/**
 * <p>This symbol is the offset where the {@link android.R.attr#cacheColorHint}
 * attribute's value can be found in the {@link #StickyListHeadersListView} array.
 *
 * @attr name android:cacheColorHint
 */
public static final int StickyListHeadersListView_android_cacheColorHint = 0xe;
/**
 * <p>This symbol is the offset where the {@link android.R.attr#choiceMode}
 * attribute's value can be found in the {@link #StickyListHeadersListView} array.
 *
 * @attr name android:choiceMode
 */
public static final int StickyListHeadersListView_android_choiceMode = 0x11;
/**
 * <p>This symbol is the offset where the {@link android.R.attr#clipToPadding}
 * attribute's value can be found in the {@link #StickyListHeadersListView} array.
 *
 * @attr name android:clipToPadding
 */
public static final int StickyListHeadersListView_android_clipToPadding = 0x8;
/**
 * <p>This symbol is the offset where the {@link android.R.attr#divider}
 * attribute's value can be found in the {@link #StickyListHeadersListView} array.
 *
 * @attr name android:divider
 */
public static final int StickyListHeadersListView_android_divider = 0xf;
/**
 * <p>This symbol is the offset where the {@link android.R.attr#dividerHeight}
 * attribute's value can be found in the {@link #StickyListHeadersListView} array.
 *
 * @attr name android:dividerHeight
 */
public static final int StickyListHeadersListView_android_dividerHeight = 0x10;
/**
 * <p>This symbol is the offset where the {@link android.R.attr#drawSelectorOnTop}
 * attribute's value can be found in the {@link #StickyListHeadersListView} array.
 *
 * @attr name android:drawSelectorOnTop
 */
public static final int StickyListHeadersListView_android_drawSelectorOnTop = 0xa;
/**
 * <p>This symbol is the offset where the {@link android.R.attr#fadingEdgeLength}
 * attribute's value can be found in the {@link #StickyListHeadersListView} array.
 *
 * @attr name android:fadingEdgeLength
 */
public static final int StickyListHeadersListView_android_fadingEdgeLength = 0x7;
/**
 * <p>This symbol is the offset where the {@link android.R.attr#fastScrollAlwaysVisible}
 * attribute's value can be found in the {@link #StickyListHeadersListView} array.
 *
 * @attr name android:fastScrollAlwaysVisible
 */
public static final int StickyListHeadersListView_android_fastScrollAlwaysVisible = 0x14;
/**
 * <p>This symbol is the offset where the {@link android.R.attr#fastScrollEnabled}
 * attribute's value can be found in the {@link #StickyListHeadersListView} array.
 *
 * @attr name android:fastScrollEnabled
 */
public static final int StickyListHeadersListView_android_fastScrollEnabled = 0x12;
/**
 * <p>This symbol is the offset where the {@link android.R.attr#listSelector}
 * attribute's value can be found in the {@link #StickyListHeadersListView} array.
 *
 * @attr name android:listSelector
 */
public static final int StickyListHeadersListView_android_listSelector = 0x9;
/**
 * <p>This symbol is the offset where the {@link android.R.attr#overScrollMode}
 * attribute's value can be found in the {@link #StickyListHeadersListView} array.
 *
 * @attr name android:overScrollMode
 */
public static final int StickyListHeadersListView_android_overScrollMode = 0x13;
/**
 * <p>This symbol is the offset where the {@link android.R.attr#padding}
 * attribute's value can be found in the {@link #StickyListHeadersListView} array.
 *
 * @attr name android:padding
 */
public static final int StickyListHeadersListView_android_padding = 0x1;
/**
 * <p>This symbol is the offset where the {@link android.R.attr#paddingBottom}
 * attribute's value can be found in the {@link #StickyListHeadersListView} array.
 *
 * @attr name android:paddingBottom
 */
public static final int StickyListHeadersListView_android_paddingBottom = 0x5;
/**
 * <p>This symbol is the offset where the {@link android.R.attr#paddingLeft}
 * attribute's value can be found in the {@link #StickyListHeadersListView} array.
 *
 * @attr name android:paddingLeft
 */
public static final int StickyListHeadersListView_android_paddingLeft = 0x2;
/**
 * <p>This symbol is the offset where the {@link android.R.attr#paddingRight}
 * attribute's value can be found in the {@link #StickyListHeadersListView} array.
 *
 * @attr name android:paddingRight
 */
public static final int StickyListHeadersListView_android_paddingRight = 0x4;
/**
 * <p>This symbol is the offset where the {@link android.R.attr#paddingTop}
 * attribute's value can be found in the {@link #StickyListHeadersListView} array.
 *
 * @attr name android:paddingTop
 */
public static final int StickyListHeadersListView_android_paddingTop = 0x3;
/**
 * <p>This symbol is the offset where the {@link android.R.attr#requiresFadingEdge}
 * attribute's value can be found in the {@link #StickyListHeadersListView} array.
 *
 * @attr name android:requiresFadingEdge
 */
public static final int StickyListHeadersListView_android_requiresFadingEdge = 0x15;
/**
 * <p>This symbol is the offset where the {@link android.R.attr#scrollbarStyle}
 * attribute's value can be found in the {@link #StickyListHeadersListView} array.
 *
 * @attr name android:scrollbarStyle
 */
public static final int StickyListHeadersListView_android_scrollbarStyle = 0x0;
/**
 * <p>This symbol is the offset where the {@link android.R.attr#scrollbars}
 * attribute's value can be found in the {@link #StickyListHeadersListView} array.
 *
 * @attr name android:scrollbars
 */
public static final int StickyListHeadersListView_android_scrollbars = 0x6;
/**
 * <p>This symbol is the offset where the {@link android.R.attr#scrollingCache}
 * attribute's value can be found in the {@link #StickyListHeadersListView} array.
 *
 * @attr name android:scrollingCache
 */
public static final int StickyListHeadersListView_android_scrollingCache = 0xc;
/**
 * <p>This symbol is the offset where the {@link android.R.attr#stackFromBottom}
 * attribute's value can be found in the {@link #StickyListHeadersListView} array.
 *
 * @attr name android:stackFromBottom
 */
public static final int StickyListHeadersListView_android_stackFromBottom = 0xb;
/**
 * <p>This symbol is the offset where the {@link android.R.attr#transcriptMode}
 * attribute's value can be found in the {@link #StickyListHeadersListView} array.
 *
 * @attr name android:transcriptMode
 */
public static final int StickyListHeadersListView_android_transcriptMode = 0xd;
/**
 * <p>This symbol is the offset where the hasStickyHeaders
 * attribute's value can be found in the {@link #StickyListHeadersListView} array.
 * @attr name com.fenlalia.fanmeimei:hasStickyHeaders
 */
public static final int StickyListHeadersListView_hasStickyHeaders = 0x17;
/**
 * <p>This symbol is the offset where the isDrawingListUnderStickyHeader
 * attribute's value can be found in the {@link #StickyListHeadersListView} array.
 * @attr name com.fenlalia.fanmeimei:isDrawingListUnderStickyHeader
 */
public static final int StickyListHeadersListView_isDrawingListUnderStickyHeader = 0x18;
/**
 * <p>This symbol is the offset where the stickyListHeadersListViewStyle
 * attribute's value can be found in the {@link #StickyListHeadersListView} array.
 * @attr name com.fenlalia.fanmeimei:stickyListHeadersListViewStyle
 */
public static final int StickyListHeadersListView_stickyListHeadersListViewStyle = 0x16;
/** Attributes that can be used with a roundedimageview.
@see #roundedimageview_border_thickness
@see #roundedimageview_border_inside_color
@see #roundedimageview_border_outside_color
 */
public static final int[] roundedimageview = {
	0x7f010014, 0x7f010015, 0x7f010016
};
/**
  * <p>This symbol is the offset where the border_thickness
  * attribute's value can be found in the {@link #roundedimageview} array.
  * @attr name com.fenlalia.fanmeimei:border_thickness
  */
public static final int roundedimageview_border_thickness = 0;
/**
  * <p>This symbol is the offset where the border_inside_color
  * attribute's value can be found in the {@link #roundedimageview} array.
  * @attr name com.fenlalia.fanmeimei:border_inside_color
  */
public static final int roundedimageview_border_inside_color = 1;
/**
  * <p>This symbol is the offset where the border_outside_color
  * attribute's value can be found in the {@link #roundedimageview} array.
  * @attr name com.fenlalia.fanmeimei:border_outside_color
  */
public static final int roundedimageview_border_outside_color = 2;
    }
}
