package com.valvolio.docconvertandroidu2;

public final class R {
    private R() {
    }

    public static final class array {
        private array() {
        }

        public static final int watermarkAlignment = 2130903040;
        public static final int watermarkType = 2130903041;
    }

    public static final class bool {
        private bool() {
        }

        public static final int isLightTheme = 2131034117;
        public static final int lightStatusBar = 2131034118;
    }

    public static final class color {
        private color() {
        }

        public static final int colorBackground = 2131099707;
        public static final int colorDrawable = 2131099708;
        public static final int colorOnBackground = 2131099709;
        public static final int colorOnPrimary = 2131099710;
        public static final int colorOnSecondary = 2131099711;
        public static final int colorOnSurface = 2131099712;
        public static final int colorPrimary = 2131099713;
        public static final int colorSecondary = 2131099714;
        public static final int colorStatusbar = 2131099715;
        public static final int colorStatusbarText = 2131099716;
        public static final int colorSurface = 2131099717;
        public static final int excelColor = 2131099772;
        public static final int htmlColor = 2131099820;
        public static final int imageColor = 2131099821;
        public static final int pdfColor = 2131099939;
        public static final int pptColor = 2131099940;
        public static final int tiffColor = 2131100027;
        public static final int wordColor = 2131100049;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int borderWidth = 2131165267;
        public static final int cornerRadios = 2131165279;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int bg_gray_circle = 2131230835;
        public static final int bg_gray_corner = 2131230836;
        public static final int bg_pdf2word = 2131230837;
        public static final int bg_primary_corner = 2131230838;
        public static final int bg_red_circle = 2131230839;
        public static final int bg_white_corner = 2131230840;
        public static final int bg_white_press_gray = 2131230841;
        public static final int blue_corner_outline_background = 2131230842;
        public static final int convert_excel2image = 2131230853;
        public static final int convert_excel2pdf = 2131230854;
        public static final int convert_image2pdf = 2131230855;
        public static final int convert_pdf2excel = 2131230856;
        public static final int convert_pdf2html = 2131230857;
        public static final int convert_pdf2image = 2131230858;
        public static final int convert_pdf2image2 = 2131230859;
        public static final int convert_pdf2ppt = 2131230860;
        public static final int convert_pdf2tiff = 2131230861;
        public static final int convert_pdf2word = 2131230862;
        public static final int convert_pdfaddwatermark = 2131230863;
        public static final int convert_pdfdecrypt = 2131230864;
        public static final int convert_pdfencrypt = 2131230865;
        public static final int convert_pdfmerge = 2131230866;
        public static final int convert_pdfsplit = 2131230867;
        public static final int convert_ppt2image = 2131230868;
        public static final int convert_ppt2pdf = 2131230869;
        public static final int convert_word2image = 2131230870;
        public static final int convert_word2pdf = 2131230871;
        public static final int divider_1dp = 2131230877;
        public static final int divider_2dp = 2131230878;
        public static final int divider_4dp = 2131230879;
        public static final int divider_6dp = 2131230880;
        public static final int divider_8dp = 2131230881;
        public static final int gradient_blue_background = 2131230882;
        public static final int gradient_corner_blue_background = 2131230883;
        public static final int gradient_corner_cyan_background = 2131230884;
        public static final int gradient_corner_geekblue_background = 2131230885;
        public static final int gradient_corner_gold_background = 2131230886;
        public static final int gradient_corner_green_background = 2131230887;
        public static final int gradient_corner_orange_background = 2131230888;
        public static final int gradient_corner_purple_background = 2131230889;
        public static final int home_title_drawable = 2131230890;
        public static final int ic_add_image = 2131230891;
        public static final int ic_default_image = 2131230893;
        public static final int ic_delete = 2131230894;
        public static final int ic_export = 2131230895;
        public static final int ic_file_excel = 2131230896;
        public static final int ic_file_html = 2131230897;
        public static final int ic_file_image = 2131230898;
        public static final int ic_file_pdf = 2131230899;
        public static final int ic_file_ppt = 2131230900;
        public static final int ic_file_text = 2131230901;
        public static final int ic_file_tiff = 2131230902;
        public static final int ic_file_word = 2131230903;
        public static final int ic_filetype_audio = 2131230904;
        public static final int ic_filetype_excel = 2131230905;
        public static final int ic_filetype_folder = 2131230906;
        public static final int ic_filetype_folder_open = 2131230907;
        public static final int ic_filetype_image = 2131230908;
        public static final int ic_filetype_pdf = 2131230909;
        public static final int ic_filetype_ppt = 2131230910;
        public static final int ic_filetype_txt = 2131230911;
        public static final int ic_filetype_unknown = 2131230912;
        public static final int ic_filetype_video = 2131230913;
        public static final int ic_filetype_word = 2131230914;
        public static final int ic_filetype_zip = 2131230915;
        public static final int ic_home_banner_icon1 = 2131230916;
        public static final int ic_more_operation = 2131230918;
        public static final int ic_notification = 2131230923;
        public static final int ic_pdf_decrypt = 2131230924;
        public static final int ic_pdf_encrypt = 2131230925;
        public static final int ic_pdf_merge = 2131230926;
        public static final int ic_pdf_split = 2131230927;
        public static final int ic_recover_old_version_vip = 2131230928;
        public static final int ic_search = 2131230929;
        public static final int ic_share = 2131230930;
        public static final int ic_tab_documents = 2131230931;
        public static final int ic_tab_home = 2131230932;
        public static final int ic_tab_mine = 2131230933;
        public static final int ic_view = 2131230934;
        public static final int ic_vip = 2131230935;
        public static final int ic_vip_desc_doc_convert = 2131230936;
        public static final int ic_vip_desc_img_convert = 2131230937;
        public static final int ic_vip_desc_nolimit = 2131230938;
        public static final int ic_vip_desc_pdf_encrypt = 2131230939;
        public static final int ic_vip_desc_pdf_split = 2131230940;
        public static final int ic_vip_desc_pdf_watermark = 2131230941;
        public static final int ic_watermark = 2131230942;
        public static final int loading_dialog_background = 2131230943;
        public static final int single_result_button_divider = 2131231038;
        public static final int welcome_doc = 2131231061;
    }

    public static final class id {
        private id() {
        }

        public static final int action_documents = 2131296329;
        public static final int action_export_image = 2131296331;
        public static final int action_home = 2131296332;
        public static final int action_mine = 2131296336;
        public static final int action_vip = 2131296342;
        public static final int adview = 2131296346;
        public static final int appIcon = 2131296358;
        public static final int banner = 2131296366;
        public static final int bottomnav = 2131296377;
        public static final int btnBackParentDir = 2131296385;
        public static final int btnBuyVip = 2131296386;
        public static final int btnCancel = 2131296387;
        public static final int btnConfirmChoose = 2131296389;
        public static final int btnDelete = 2131296391;
        public static final int btnDeleteFile = 2131296392;
        public static final int btnExcel2Image = 2131296393;
        public static final int btnExcel2pdf = 2131296394;
        public static final int btnExportGallery = 2131296396;
        public static final int btnImage2pdf = 2131296399;
        public static final int btnMoreOperation = 2131296401;
        public static final int btnOk = 2131296402;
        public static final int btnOpen = 2131296403;
        public static final int btnPassword = 2131296405;
        public static final int btnPdf2excel = 2131296408;
        public static final int btnPdf2html = 2131296409;
        public static final int btnPdf2image = 2131296410;
        public static final int btnPdf2image2 = 2131296411;
        public static final int btnPdf2ppt = 2131296412;
        public static final int btnPdf2tiff = 2131296413;
        public static final int btnPdf2word = 2131296414;
        public static final int btnPdfAddWatermark = 2131296415;
        public static final int btnPdfDecrypt = 2131296416;
        public static final int btnPdfEncrypt = 2131296417;
        public static final int btnPdfMerge = 2131296418;
        public static final int btnPdfSplit = 2131296419;
        public static final int btnPermissionAuthorize = 2131296420;
        public static final int btnPpt2Image = 2131296421;
        public static final int btnPpt2pdf = 2131296422;
        public static final int btnRecoverVip = 2131296423;
        public static final int btnShareFile = 2131296428;
        public static final int btnStartConvert = 2131296429;
        public static final int btnViewFile = 2131296431;
        public static final int btnViewResult = 2131296433;
        public static final int btnWord2Image = 2131296434;
        public static final int btnWord2pdf = 2131296435;
        public static final int buttonPanel = 2131296441;
        public static final int buttonPannel = 2131296442;
        public static final int ckChoose = 2131296464;
        public static final int clearChoose = 2131296468;
        public static final int colorPanel = 2131296475;
        public static final int content = 2131296481;
        public static final int contentPanel = 2131296482;
        public static final int convertDescription = 2131296485;
        public static final int convertTime = 2131296486;
        public static final int convertType = 2131296487;
        public static final int document1Pannel = 2131296516;
        public static final int document2Pannel = 2131296517;
        public static final int documentPannel = 2131296518;
        public static final int end = 2131296534;
        public static final int etKeyWord = 2131296540;
        public static final int etPassword = 2131296541;
        public static final int etSplitPages = 2131296543;
        public static final int etUserName = 2131296545;
        public static final int etWatermarkText = 2131296546;
        public static final int fileIcon = 2131296551;
        public static final int fileName = 2131296552;
        public static final int filePassword = 2131296553;
        public static final int fileSize = 2131296554;
        public static final int file_list = 2131296555;
        public static final int fragmentContainer = 2131296567;
        public static final int guideline = 2131296580;
        public static final int horizontalSpacePanel = 2131296587;
        public static final int hotkeyWrapper = 2131296589;
        public static final int imageList = 2131296597;
        public static final int imageOrder = 2131296599;
        public static final int imagePannel = 2131296600;
        public static final int imageView = 2131296601;
        public static final int imagelist = 2131296603;
        public static final int ivClearKeyword = 2131296617;
        public static final int ivImage = 2131296620;
        public static final int ivSearch = 2131296623;
        public static final int labelAlignment = 2131296633;
        public static final int labelColor = 2131296634;
        public static final int newPasswordPanel = 2131296728;
        public static final int originalFile = 2131296742;
        public static final int permissionTip = 2131296759;
        public static final int progress = 2131296767;
        public static final int progressbar = 2131296770;
        public static final int recyclerview = 2131296794;
        public static final int rvImagelist = 2131296808;
        public static final int scrollContent = 2131296815;
        public static final int seekbarHorizontalSpace = 2131296830;
        public static final int seekbarMargin = 2131296831;
        public static final int seekbarOpacity = 2131296832;
        public static final int seekbarRotate = 2131296833;
        public static final int seekbarVerticalSpace = 2131296834;
        public static final int seekbarZoom = 2131296835;
        public static final int smartRefreshLayout = 2131296850;
        public static final int spinAlingment = 2131296858;
        public static final int spinType = 2131296859;
        public static final int splitPannel = 2131296861;
        public static final int start = 2131296877;
        public static final int tabs = 2131296892;
        public static final int textPannel = 2131296914;
        public static final int textView7 = 2131296919;
        public static final int textView8 = 2131296920;
        public static final int title = 2131296933;
        public static final int titlebar = 2131296941;
        public static final int tvColor = 2131296974;
        public static final int tvDescription = 2131296976;
        public static final int tvFileDate = 2131296977;
        public static final int tvFileName = 2131296978;
        public static final int tvFileSize = 2131296979;
        public static final int tvHorizontalSpace = 2131296980;
        public static final int tvMargin = 2131296982;
        public static final int tvMsg = 2131296983;
        public static final int tvOpacity = 2131296984;
        public static final int tvRotate = 2131296986;
        public static final int tvTitle = 2131296987;
        public static final int tvVerticalSpace = 2131296991;
        public static final int tvVipCanConvertMore = 2131296992;
        public static final int tvVipOnlyFirst3Pages = 2131296993;
        public static final int tvVipOnlyFirst5Pages = 2131296994;
        public static final int tvZoom = 2131296995;
        public static final int tv_current_dirctory = 2131297004;
        public static final int vFileIcon = 2131297032;
        public static final int verticalSpacePanel = 2131297034;
        public static final int view_pager = 2131297042;
        public static final int vipTipPannel = 2131297051;
        public static final int watermarkImage = 2131297056;
        public static final int watermarkPannel = 2131297057;
    }

    public static final class layout {
        private layout() {
        }

        public static final int activity_common1to1 = 2131492892;
        public static final int activity_document_2_image = 2131492893;
        public static final int activity_file_chooser = 2131492894;
        public static final int activity_image_result = 2131492895;
        public static final int activity_main = 2131492896;
        public static final int activity_multiple_result = 2131492897;
        public static final int activity_pdf2image = 2131492898;
        public static final int activity_pdf_addwatermark = 2131492899;
        public static final int activity_pdf_encrypt = 2131492900;
        public static final int activity_pdf_merge = 2131492901;
        public static final int activity_pdf_split = 2131492902;
        public static final int activity_single_result = 2131492903;
        public static final int activity_welcome = 2131492904;
        public static final int activity_welcome2 = 2131492905;
        public static final int dialog_document_operation = 2131492927;
        public static final int dialog_loading = 2131492928;
        public static final int dialog_old_version_vip_tip = 2131492929;
        public static final int dialog_old_vip_tip = 2131492930;
        public static final int dialog_recover_vip = 2131492931;
        public static final int dialog_task_operation = 2131492932;
        public static final int fragment_home = 2131492933;
        public static final int fragment_mediastore_file = 2131492934;
        public static final int fragment_storage_file = 2131492935;
        public static final int fragment_task = 2131492936;
        public static final int fragment_wxqq_files = 2131492937;
        public static final int item_convert_file = 2131492938;
        public static final int item_convert_file_with_password = 2131492939;
        public static final int item_document_result = 2131492940;
        public static final int item_file = 2131492941;
        public static final int item_image_ordered = 2131492942;
        public static final int item_image_result = 2131492943;
        public static final int item_task = 2131492944;
        public static final int loading = 2131492945;
        public static final int section_document_with_password = 2131493017;
        public static final int section_new_password = 2131493018;
        public static final int section_password = 2131493019;
        public static final int section_split_pages = 2131493020;
        public static final int section_watermark_setting = 2131493021;
        public static final int view_home_button2 = 2131493050;
    }

    public static final class menu {
        private menu() {
        }

        public static final int menu_home = 2131558400;
        public static final int menu_home_nav = 2131558401;
        public static final int menu_image_result = 2131558402;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int dlmf = 2131623936;
        public static final int icon = 2131623937;
        public static final int icon6 = 2131623938;
    }

    public static final class string {
        private string() {
        }

        public static final int app_desc = 2131820571;
        public static final int button_excel2image = 2131820580;
        public static final int button_excel2pdf = 2131820581;
        public static final int button_image2pdf = 2131820582;
        public static final int button_pdf2excel = 2131820583;
        public static final int button_pdf2html = 2131820584;
        public static final int button_pdf2image = 2131820585;
        public static final int button_pdf2ppt = 2131820586;
        public static final int button_pdf2tiff = 2131820587;
        public static final int button_pdf2word = 2131820588;
        public static final int button_pdfaddwatermark = 2131820589;
        public static final int button_pdfdecrypt = 2131820590;
        public static final int button_pdfencrypt = 2131820591;
        public static final int button_pdfmerge = 2131820592;
        public static final int button_pdfsplit = 2131820593;
        public static final int button_ppt2image = 2131820594;
        public static final int button_ppt2pdf = 2131820595;
        public static final int button_word2image = 2131820596;
        public static final int button_word2pdf = 2131820597;
        public static final int cancel = 2131820598;
        public static final int choose = 2131820603;
        public static final int choose_color = 2131820604;
        public static final int clearChoose = 2131820605;
        public static final int convert_success = 2131820607;
        public static final int delete = 2131820608;
        public static final int export2gallery = 2131820610;
        public static final int export_to_gallery = 2131820611;
        public static final int file2image = 2131820615;
        public static final int kaitong_vip = 2131820619;
        public static final int label_current_directory = 2131820620;
        public static final int label_document = 2131820621;
        public static final int label_document_list = 2131820622;
        public static final int old_version_vip_tip = 2131820678;
        public static final int old_vip_warning_title = 2131820679;
        public static final int only_5_pages_not_vip = 2131820680;
        public static final int other2pdf = 2131820681;
        public static final int pdf2other = 2131820687;
        public static final int pdftools = 2131820688;
        public static final int share_document = 2131820766;
        public static final int start_convert = 2131820784;
        public static final int tab_documents = 2131820786;
        public static final int tab_home = 2131820787;
        public static final int tab_mine = 2131820788;
        public static final int title_home = 2131820789;
        public static final int view = 2131820839;
        public static final int view_document = 2131820840;
        public static final int vip_can_convert_more = 2131820841;
        public static final int vip_desc1 = 2131820842;
        public static final int vip_desc2 = 2131820843;
        public static final int vip_title = 2131820844;
        public static final int watermark_setting = 2131820845;
    }

    public static final class style {
        private style() {
        }

        public static final int Theme_DocConvertAndroidU2 = 2131886508;
        public static final int XSpinnerStyle = 2131886813;
        public static final int XbqWidget_ConvertTitle = 2131886820;
        public static final int XbqWidget_HomeButton = 2131886823;
        public static final int XbqWidget_HomeButtonOutline = 2131886830;
        public static final int XbqWidget_HomeButtonOutline_Text = 2131886831;
        public static final int XbqWidget_HomeButton_Cyan = 2131886824;
        public static final int XbqWidget_HomeButton_Geekblue = 2131886825;
        public static final int XbqWidget_HomeButton_Gold = 2131886826;
        public static final int XbqWidget_HomeButton_Green = 2131886827;
        public static final int XbqWidget_HomeButton_Icon = 2131886832;
        public static final int XbqWidget_HomeButton_Orange = 2131886828;
        public static final int XbqWidget_HomeButton_Purple = 2131886829;
        public static final int XbqWidget_HomeButton_Text = 2131886833;
        public static final int XbqWidget_HomeTextButton = 2131886834;
        public static final int XbqWidget_HomeTitle = 2131886835;
        public static final int XbqWidget_Toolbar_White = 2131886838;
        public static final int sss = 2131886839;
    }

    public static final class xml {
        private xml() {
        }

        public static final int backup_rules = 2132017152;
        public static final int data_extraction_rules = 2132017153;
        public static final int home_title_scene = 2132017154;
        public static final int task_item_scene = 2132017161;
    }
}
