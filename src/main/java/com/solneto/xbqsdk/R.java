package com.solneto.xbqsdk;

public final class R {

	private R() {
	}
	
	public static final class anim {
		public static final int slide_in_bottom = 0x7f010030;
		public static final int slide_in_left = 0x7f010031;
		public static final int slide_in_right = 0x7f010032;
		public static final int slide_in_top = 0x7f010033;


		public static final int slide_out_bottom = 0x7f010034;
		public static final int slide_out_left = 0x7f010035;
		public static final int slide_out_right = 0x7f010036;
		public static final int slide_out_top = 0x7f010037;

		private anim() {
		}
	}
	
	public static final class attr {
		public static final int column_count = 0x7f0400e5;
		public static final int column_space = 0x7f0400e6;
		public static final int item_gravity = 0x7f0401e7;
		public static final int item_height_mode = 0x7f0401e8;
		public static final int row_space = 0x7f040304;
		public static final int same_item_width = 0x7f040305;
		public static final int useDefaultMargins = 0x7f04045c;

		private attr() {
		}
	}

	public static final class bool {
		public static final int isLightTheme = 0x7f050005;
		public static final int lightStatusBar = 0x7f050006;

		private bool() {
		}
	}

	public static final class color {
		public static final int black = 0x7f060021;
		public static final int blue1 = 0x7f060022;
		public static final int blue10 = 0x7f060023;
		public static final int blue2 = 0x7f060024;
		public static final int blue3 = 0x7f060025;
		public static final int blue4 = 0x7f060026;
		public static final int blue5 = 0x7f060027;
		public static final int blue6 = 0x7f060028;
		public static final int blue6_50 = 0x7f060029;
		public static final int blue6_80 = 0x7f06002a;
		public static final int blue7 = 0x7f06002b;
		public static final int blue8 = 0x7f06002c;
		public static final int blue9 = 0x7f06002d;
		public static final int colorBackground = 0x7f06003b;
		public static final int colorDrawable = 0x7f06003c;
		public static final int colorOnBackground = 0x7f06003d;
		public static final int colorOnPrimary = 0x7f06003e;
		public static final int colorOnSecondary = 0x7f06003f;
		public static final int colorOnSurface = 0x7f060040;
		public static final int colorPrimary = 0x7f060041;
		public static final int colorSecondary = 0x7f060042;
		public static final int colorStatusbar = 0x7f060043;
		public static final int colorStatusbarText = 0x7f060044;
		public static final int colorSurface = 0x7f060045;
		public static final int cyan1 = 0x7f060046;
		public static final int cyan10 = 0x7f060047;
		public static final int cyan2 = 0x7f060048;
		public static final int cyan3 = 0x7f060049;
		public static final int cyan4 = 0x7f06004a;
		public static final int cyan5 = 0x7f06004b;
		public static final int cyan6 = 0x7f06004c;
		public static final int cyan7 = 0x7f06004d;
		public static final int cyan8 = 0x7f06004e;
		public static final int cyan9 = 0x7f06004f;
		public static final int geekblue1 = 0x7f06007f;
		public static final int geekblue10 = 0x7f060080;
		public static final int geekblue2 = 0x7f060081;
		public static final int geekblue3 = 0x7f060082;
		public static final int geekblue4 = 0x7f060083;
		public static final int geekblue5 = 0x7f060084;
		public static final int geekblue6 = 0x7f060085;
		public static final int geekblue7 = 0x7f060086;
		public static final int geekblue8 = 0x7f060087;
		public static final int geekblue9 = 0x7f060088;
		public static final int gold1 = 0x7f060089;
		public static final int gold10 = 0x7f06008a;
		public static final int gold2 = 0x7f06008b;
		public static final int gold3 = 0x7f06008c;
		public static final int gold4 = 0x7f06008d;
		public static final int gold5 = 0x7f06008e;
		public static final int gold6 = 0x7f06008f;
		public static final int gold7 = 0x7f060090;
		public static final int gold8 = 0x7f060091;
		public static final int gold9 = 0x7f060092;
		public static final int gray1 = 0x7f060093;
		public static final int gray10 = 0x7f060094;
		public static final int gray11 = 0x7f060095;
		public static final int gray12 = 0x7f060096;
		public static final int gray13 = 0x7f060097;
		public static final int gray2 = 0x7f060098;
		public static final int gray3 = 0x7f060099;
		public static final int gray4 = 0x7f06009a;
		public static final int gray5 = 0x7f06009b;
		public static final int gray6 = 0x7f06009c;
		public static final int gray7 = 0x7f06009d;
		public static final int gray8 = 0x7f06009e;
		public static final int gray9 = 0x7f06009f;
		public static final int green1 = 0x7f0600a0;
		public static final int green10 = 0x7f0600a1;
		public static final int green2 = 0x7f0600a2;
		public static final int green3 = 0x7f0600a3;
		public static final int green4 = 0x7f0600a4;
		public static final int green5 = 0x7f0600a5;
		public static final int green6 = 0x7f0600a6;
		public static final int green7 = 0x7f0600a7;
		public static final int green8 = 0x7f0600a8;
		public static final int green9 = 0x7f0600a9;
		public static final int lime1 = 0x7f0600ae;
		public static final int lime10 = 0x7f0600af;
		public static final int lime2 = 0x7f0600b0;
		public static final int lime3 = 0x7f0600b1;
		public static final int lime4 = 0x7f0600b2;
		public static final int lime5 = 0x7f0600b3;
		public static final int lime6 = 0x7f0600b4;
		public static final int lime7 = 0x7f0600b5;
		public static final int lime8 = 0x7f0600b6;
		public static final int lime9 = 0x7f0600b7;
		public static final int magenta1 = 0x7f0600b8;
		public static final int magenta10 = 0x7f0600b9;
		public static final int magenta2 = 0x7f0600ba;
		public static final int magenta3 = 0x7f0600bb;
		public static final int magenta4 = 0x7f0600bc;
		public static final int magenta5 = 0x7f0600bd;
		public static final int magenta6 = 0x7f0600be;
		public static final int magenta7 = 0x7f0600bf;
		public static final int magenta8 = 0x7f0600c0;
		public static final int magenta9 = 0x7f0600c1;
		public static final int orange1 = 0x7f060119;
		public static final int orange10 = 0x7f06011a;
		public static final int orange2 = 0x7f06011b;
		public static final int orange3 = 0x7f06011c;
		public static final int orange4 = 0x7f06011d;
		public static final int orange5 = 0x7f06011e;
		public static final int orange6 = 0x7f06011f;
		public static final int orange7 = 0x7f060120;
		public static final int orange8 = 0x7f060121;
		public static final int orange9 = 0x7f060122;
		public static final int purple1 = 0x7f060158;
		public static final int purple10 = 0x7f060159;
		public static final int purple2 = 0x7f06015a;
		public static final int purple3 = 0x7f06015b;
		public static final int purple4 = 0x7f06015c;
		public static final int purple5 = 0x7f06015d;
		public static final int purple6 = 0x7f06015e;
		public static final int purple7 = 0x7f06015f;
		public static final int purple8 = 0x7f060160;
		public static final int purple9 = 0x7f060161;
		public static final int red1 = 0x7f060163;
		public static final int red10 = 0x7f060164;
		public static final int red2 = 0x7f060165;
		public static final int red3 = 0x7f060166;
		public static final int red4 = 0x7f060167;
		public static final int red5 = 0x7f060168;
		public static final int red6 = 0x7f060169;
		public static final int red7 = 0x7f06016a;
		public static final int red8 = 0x7f06016b;
		public static final int red9 = 0x7f06016c;
		public static final int volcano1 = 0x7f060186;
		public static final int volcano10 = 0x7f060187;
		public static final int volcano2 = 0x7f060188;
		public static final int volcano3 = 0x7f060189;
		public static final int volcano4 = 0x7f06018a;
		public static final int volcano5 = 0x7f06018b;
		public static final int volcano6 = 0x7f06018c;
		public static final int volcano7 = 0x7f06018d;
		public static final int volcano8 = 0x7f06018e;
		public static final int volcano9 = 0x7f06018f;
		public static final int white = 0x7f060190;
		public static final int yellow1 = 0x7f060192;
		public static final int yellow10 = 0x7f060193;
		public static final int yellow2 = 0x7f060194;
		public static final int yellow3 = 0x7f060195;
		public static final int yellow4 = 0x7f060196;
		public static final int yellow5 = 0x7f060197;
		public static final int yellow6 = 0x7f060198;
		public static final int yellow7 = 0x7f060199;
		public static final int yellow8 = 0x7f06019a;
		public static final int yellow9 = 0x7f06019b;

		private color() {
		}
	}

	public static final class dimen {
		public static final int borderWidth = 0x7f070053;
		public static final int cornerRadios = 0x7f07005f;

		private dimen() {
		}
	}
	
	public static final class drawable {
		public static final int xbq_bar_arrows_left = 0x7f080156;
		public static final int xbq_editor_bg = 0x7f080157;
		public static final int xbq_empty_data = 0x7f080158;
		public static final int xbq_head_icon = 0x7f080159;
		public static final int xbq_head_not_login = 0x7f08015a;
		public static final int xbq_ic_alipay = 0x7f08015b;
		public static final int xbq_ic_arrow_right = 0x7f08015c;
		public static final int xbq_ic_checkbox_checked = 0x7f08015d;
		public static final int xbq_ic_checkbox_unchecked = 0x7f08015e;
		public static final int xbq_ic_close = 0x7f08015f;
		public static final int xbq_ic_image_place_holder = 0x7f080160;
		public static final int xbq_ic_login = 0x7f080161;
		public static final int xbq_ic_password = 0x7f080162;
		public static final int xbq_ic_phone = 0x7f080163;
		public static final int xbq_ic_register = 0x7f080164;
		public static final int xbq_ic_user = 0x7f080165;
		public static final int xbq_ic_vip_image = 0x7f080166;
		public static final int xbq_ic_vip_logo_1 = 0x7f080167;
		public static final int xbq_ic_vip_logo_2 = 0x7f080168;
		public static final int xbq_ic_vip_logo_3 = 0x7f080169;
		public static final int xbq_ic_vip_notify = 0x7f08016a;
		public static final int xbq_ic_wxpay = 0x7f08016b;
		public static final int xbq_not_vip_icon = 0x7f08016c;
		public static final int xbq_setting1 = 0x7f08016d;
		public static final int xbq_setting2 = 0x7f08016e;
		public static final int xbq_setting3 = 0x7f08016f;
		public static final int xbq_setting4 = 0x7f080170;
		public static final int xbq_setting5 = 0x7f080171;
		public static final int xbq_setting6 = 0x7f080172;
		public static final int xbq_setting_background = 0x7f080173;
		public static final int xbq_vip_icon = 0x7f080174;
		public static final int xbq_vip_item_bg = 0x7f080175;
		public static final int xbq_vip_xianshi_bg = 0x7f080176;

		private drawable() {
		}
	}
	
	public static final class id {
		public static final int action_copy = 0x7f090047;
		public static final int action_export = 0x7f09004a;
		public static final int action_submit = 0x7f090054;
		public static final int adview = 0x7f09005a;
		public static final int alipay_check_icon = 0x7f09005d;
		public static final int allSame = 0x7f09005f;
		public static final int bottom_toolbar = 0x7f090078;
		public static final int btShare = 0x7f09007e;
		public static final int btnAgree = 0x7f09007f;
		public static final int btnAlipay = 0x7f090080;
		public static final int btnContinue = 0x7f090086;
		public static final int btnExit = 0x7f09008b;
		public static final int btnGoLogin = 0x7f09008d;
		public static final int btnGoRegister = 0x7f09008e;
		public static final int btnLogin = 0x7f090090;
		public static final int btnOtherSetting = 0x7f090094;
		public static final int btnPay = 0x7f090096;
		public static final int btnPayConfirm = 0x7f090097;
		public static final int btnRegister = 0x7f0900a8;
		public static final int btnReject = 0x7f0900a9;
		public static final int btnSetBackgroundPermisson = 0x7f0900aa;
		public static final int btnSetBatteryWhiteList = 0x7f0900ab;
		public static final int btnSubmit = 0x7f0900ae;
		public static final int btnViewLog = 0x7f0900b0;
		public static final int btnWxPay = 0x7f0900b4;
		public static final int btn_cancel = 0x7f0900b5;
		public static final int btn_delete_account = 0x7f0900b7;
		public static final int btn_login_out = 0x7f0900b8;
		public static final int ckLogEnable = 0x7f0900d1;
		public static final int ckLogFileEnable = 0x7f0900d2;
		public static final int ckbReadPrivacyAlready = 0x7f0900d3;
		public static final int container = 0x7f0900e0;
		public static final int etContactPhone = 0x7f09011a;
		public static final int etContent = 0x7f09011b;
		public static final int etPassword = 0x7f09011d;
		public static final int etPasswordConfirm = 0x7f09011e;
		public static final int etTitle = 0x7f090120;
		public static final int etUserName = 0x7f090121;
		public static final int icon = 0x7f09014e;
		public static final int icon_app = 0x7f09014f;
		public static final int imageNumber = 0x7f090156;
		public static final int imageView = 0x7f090159;
		public static final int imageview1 = 0x7f09015c;
		public static final int imageview2 = 0x7f09015d;
		public static final int itemContentHeight = 0x7f090167;
		public static final int ivHead = 0x7f09016b;
		public static final int ivVip = 0x7f090170;
		public static final int ll_product_wrapper = 0x7f090188;
		public static final int lltex = 0x7f090189;
		public static final int logtext = 0x7f090191;
		public static final int lv_dislike_custom = 0x7f090192;
		public static final int menu_icon = 0x7f0901aa;
		public static final int menu_title = 0x7f0901ab;
		public static final int notLogin = 0x7f0901de;
		public static final int notLogin1 = 0x7f0901df;
		public static final int paybutton_container = 0x7f0901f4;
		public static final int photoview = 0x7f0901f9;
		public static final int rb_product_item = 0x7f090216;
		public static final int recyclerview = 0x7f09021a;
		public static final int rowSame = 0x7f090226;
		public static final int tabs = 0x7f09027c;
		public static final int tag_xianshiyouhui = 0x7f09028a;
		public static final int textview1 = 0x7f0902a3;
		public static final int title = 0x7f0902a5;
		public static final int title_battery_optimization = 0x7f0902a9;
		public static final int title_power_saving = 0x7f0902aa;
		public static final int title_run_background_permisson = 0x7f0902ab;
		public static final int titlebar = 0x7f0902ad;
		public static final int tvAppName = 0x7f0902c8;
		public static final int tvAppVersion = 0x7f0902c9;
		public static final int tvBatteryOptimizeDesc = 0x7f0902ca;
		public static final int tvBuyDesc = 0x7f0902cb;
		public static final int tvContent = 0x7f0902cf;
		public static final int tvDescription = 0x7f0902d0;
		public static final int tvInfo = 0x7f0902d5;
		public static final int tvOtherSettingPrompt = 0x7f0902d9;
		public static final int tvUpdateTime = 0x7f0902dc;
		public static final int tvUserName = 0x7f0902dd;
		public static final int tvUserType = 0x7f0902de;
		public static final int tv_current_price = 0x7f0902ed;
		public static final int tv_old_price = 0x7f0902f5;
		public static final int tv_personalize_prompt = 0x7f0902f8;
		public static final int tv_product_desc = 0x7f0902f9;
		public static final int tv_product_features = 0x7f0902fa;
		public static final int tv_product_name = 0x7f0902fb;
		public static final int viewBackground = 0x7f09030d;
		public static final int viewCenter = 0x7f09030f;
		public static final int viewPager = 0x7f090310;
		public static final int vipDesc1 = 0x7f090317;
		public static final int vipDesc2 = 0x7f090318;
		public static final int vipDescIcon = 0x7f090319;
		public static final int vipDescList = 0x7f09031a;
		public static final int vipTitle = 0x7f09031c;
		public static final int vip_logo = 0x7f09031d;
		public static final int webview = 0x7f090322;
		public static final int wxpay_check_icon = 0x7f090329;

		private id() {
		}
	}

	public static final class integer {
		public static final int xbqTransitionDuration = 0x7f0a001c;

		private integer() {
		}
	}
	
	public static final class layout {
		public static final int xbq_activity_about = 0x7f0c00bb;
		public static final int xbq_activity_common_product = 0x7f0c00bc;
		public static final int xbq_activity_dev_info = 0x7f0c00bd;
		public static final int xbq_activity_feedback = 0x7f0c00be;
		public static final int xbq_activity_log = 0x7f0c00bf;
		public static final int xbq_activity_login = 0x7f0c00c0;
		public static final int xbq_activity_other_setting = 0x7f0c00c1;
		public static final int xbq_activity_picture_preview = 0x7f0c00c2;
		public static final int xbq_activity_setting = 0x7f0c00c3;
		public static final int xbq_activity_share_app = 0x7f0c00c4;
		public static final int xbq_activity_vip = 0x7f0c00c5;
		public static final int xbq_activity_webview = 0x7f0c00c6;
		public static final int xbq_dlg_choose_pay_type = 0x7f0c00c7;
		public static final int xbq_dlg_delete_account = 0x7f0c00c8;
		public static final int xbq_dlg_privacy_agreement = 0x7f0c00c9;
		public static final int xbq_dlg_vip_exit = 0x7f0c00ca;
		public static final int xbq_empty_view = 0x7f0c00cb;
		public static final int xbq_fragment_login = 0x7f0c00cc;
		public static final int xbq_fragment_loginfo = 0x7f0c00cd;
		public static final int xbq_fragment_mine = 0x7f0c00ce;
		public static final int xbq_fragment_pay_buttons = 0x7f0c00cf;
		public static final int xbq_fragment_register = 0x7f0c00d0;
		public static final int xbq_item_common_product = 0x7f0c00d1;
		public static final int xbq_item_image = 0x7f0c00d2;
		public static final int xbq_item_mine_button = 0x7f0c00d3;
		public static final int xbq_item_vip = 0x7f0c00d4;
		public static final int xbq_item_vip_desc = 0x7f0c00d5;
		public static final int xbqad_dlg_dislike_custom = 0x7f0c00d6;
		public static final int xbqad_dlg_tp = 0x7f0c00d7;

		private layout() {
		}
	}
	
	public static final class menu {
		public static final int xbq_menu_deviceinfo = 0x7f0d0003;
		public static final int xbq_menu_feedback = 0x7f0d0004;
		public static final int xbq_menu_log = 0x7f0d0005;

		private menu() {
		}
	}

	public static final class style {
		
		public static final int XbqTheme = 0x7f1202de;
		public static final int XbqTheme_FullScreen = 0x7f1202df;
		public static final int XbqTheme_FullScreen_Splash = 0x7f1202e0;
		
		public static final int XbqWidget = 0x7f1202e1;
		public static final int XbqWidget_Button = 0x7f1202e2;
		public static final int XbqWidget_ButtonOutline = 0x7f1202e3;
		public static final int XbqWidget_Dialog_Transparent = 0x7f1202e5;
		public static final int XbqWidget_EditText = 0x7f1202e6;
		public static final int XbqWidget_Toolbar = 0x7f1202f4;
		public static final int XbqWidget_Toolbar_Overlay = 0x7f1202f5;

		private style() {
		}
	}
	
	public static final class styleable {
		public static final int[] XbqGridLayout = { 
				R.attr.column_count, 
				R.attr.column_space, 
				R.attr.item_gravity, 
				R.attr.item_height_mode, 
				R.attr.row_space, 
				R.attr.same_item_width, 
				R.attr.useDefaultMargins
		};
		public static final int XbqGridLayout_column_count = 0x00000000;
		public static final int XbqGridLayout_column_space = 0x00000001;
		public static final int XbqGridLayout_item_gravity = 0x00000002;
		public static final int XbqGridLayout_item_height_mode = 0x00000003;
		public static final int XbqGridLayout_row_space = 0x00000004;
		public static final int XbqGridLayout_same_item_width = 0x00000005;
		public static final int XbqGridLayout_useDefaultMargins = 0x00000006;

		private styleable() {
		}
	}
	
	public static final class xml {
		public static final int xbq_csj_ad_file_paths = 0x7f14000b;
		public static final int xbq_network_security_config = 0x7f14000c;
		public static final int xbq_share_file_paths = 0x7f14000d;

		private xml() {
		}
	}
	
	
}
