/*
 * Holds integer resource handles for an Android app, sorted into static nested classes by resource
 * kind: strings, styles, styleable attribute sets, XML, animations, arrays, colors, booleans,
 * dimensions, drawables, layouts, menus, mipmaps, view IDs, attributes and integers. There are no
 * methods; every value is a literal assigned when its nested class is first initialized. The one
 * internal link runs from AttrRes2 to StyleableRes, whose int arrays combine AttrRes2 values with
 * android.R.attr framework attributes, and whose index fields give each attribute's position in
 * its array for TypedArray reads. Each nested class initializes on its own the first time one of
 * its fields is read, so reading a StyleableRes array also initializes AttrRes2 but no other
 * class.
 */
package com.talmevan.android;

/**
 * R2 only serves as a namespace: it has no fields of its own, and every value sits in one of its
 * sixteen static nested classes, reached as R2.StringRes2.app_name and so on. The nested class is
 * the only thing that tells same-named fields apart. For example, StyleRes2.dialog_bottom is
 * 2131952872 while LayoutRes2.dialog_bottom is 2131492980, so code that statically imports both
 * must qualify them. A wrong import still compiles but resolves a different resource.
 */
public final class R2 {

    /**
     * The private constructor stops R2 from being instantiated outside this file, so all access is
     * static. Each nested class below repeats the pattern, and because each is also final, none
     * can be subclassed to add or override entries.
     */
    private R2() {
    }



    /**
     * Holds string resource IDs. Each field is an int handle, not the text itself.
     * Context.getString turns it into the text for the current locale and configuration, and
     * throws Resources.NotFoundException if no string carries that ID. The numbers are literals,
     * so nothing here keeps them in step with the packaged resources when those are rebuilt.
     */
    public static final class StringRes2 {

        /**
         * Like every field in this document, app_name is public static but not final, so it is not
         * a compile-time constant. Java reads it from this class at run time instead of copying
         * the number into callers, and it cannot serve as a switch case label or an annotation
         * value. Any code with access may also reassign it, which changes what every later reader
         * gets.
         */
        public static int app_name = 2131886135;
        /**
         * The values are not consecutive: app_name is 2131886135 and asset_statements is
         * 2131886137. Adding one to a neighbour's ID is therefore not a way to reach the next
         * string; use each entry by name.
         */
        public static int asset_statements = 2131886137;
        /**
         * Only the integer handle is stored here. Whatever text this name refers to is read from
         * resources at run time, so changing that text needs no change in this class as long as
         * the ID stays the same.
         */
        public static int default_notification_channel_id = 2131886201;
        public static int default_web_client_id = 2131886202;
        public static int firebase_database_url = 2131886209;
        public static int gcm_defaultSenderId = 2131886210;
        public static int google_api_key = 2131886211;
        public static int google_app_id = 2131886212;
        public static int google_crash_reporting_api_key = 2131886213;
        public static int google_storage_bucket = 2131886214;
        /**
         * The eight label_auth_* entries run without a gap from 2131886220 to 2131886227, in plain
         * name order. That is why label_auth_buniess sorts between label_auth_bankcard and
         * label_auth_contact. Use each name exactly as declared, since a differently spelled
         * reference names no field and will not compile.
         */
        public static int label_auth_bankcard = 2131886220;
        public static int label_auth_buniess = 2131886221;
        public static int label_auth_contact = 2131886222;
        public static int label_auth_electronic_signature = 2131886223;
        public static int label_auth_evidence = 2131886224;
        public static int label_auth_idcard = 2131886225;
        public static int label_auth_live_body = 2131886226;
        public static int label_auth_user_info = 2131886227;
        /**
         * permission_dialog_negative (2131886340) and permission_dialog_positive (2131886341) are
         * separate handles. Swapping them compiles silently because both are plain ints, so a
         * button wired to the wrong one shows the other label.
         */
        public static int permission_dialog_negative = 2131886340;
        public static int permission_dialog_positive = 2131886341;
        public static int project_id = 2131886343;
        /**
         * If the packaged text for this entry holds format placeholders, the getString(id,
         * formatArgs) overload fills them. The single-argument form returns the placeholders
         * unfilled.
         */
        public static int repay_home_period_day_format = 2131886344;
        public static int str_confirm_ktp_info = 2131886352;
        public static int str_unsubscribe_account_reason = 2131886353;
        public static int str_unsubscribe_account_reason_select = 2131886354;
        /**
         * The str_verify_status_* entries are four sibling handles: fail 2131886355, progress
         * 2131886356, success 2131886357 and undo 2131886358. This class offers no mapping from a
         * status value to one of them, so whichever one a screen shows is chosen outside these
         * fields.
         */
        public static int str_verify_status_fail = 2131886355;
        public static int str_verify_status_progress = 2131886356;
        public static int str_verify_status_success = 2131886357;
        public static int str_verify_status_undo = 2131886358;


        private StringRes2() {
        }
    }

    /**
     * Holds style and theme IDs. A theme ID given to Activity.setTheme affects only views created
     * after the call, so it must be applied before the content view is inflated. A dialog style
     * can instead be passed to a Dialog constructor that takes a theme resource ID.
     */
    public static final class StyleRes2 {
        /**
         * The fields are sorted by name, with upper-case names first (ActionSheetDialogSweetStyle
         * through Theme_Main) and lower-case names after, because capitals sort before small
         * letters in plain string order. The values rise in that same order, from 2131951616 to
         * 2131952897.
         */
        public static int ActionSheetDialogSweetStyle = 2131951616;
        public static int AppSplashTheme = 2131951629;
        public static int AppTheme = 2131951630;
        public static int BannerDefaultStyle = 2131951637;
        public static int CommonDialogAnimation = 2131951920;
        public static int CommonDialogStyle = 2131951921;
        /**
         * DialogBottomAnimation and DialogBottomStyle (2131951922 and 2131951923) and the
         * lower-case dialog_bottom_animation and dialog_bottom (2131952873 and 2131952872) are
         * four distinct styles. Their names differ only in case and separators, but Java treats
         * them as unrelated fields, so the one chosen decides which packaged style applies.
         */
        public static int DialogBottomAnimation = 2131951922;
        public static int DialogBottomStyle = 2131951923;
        public static int LauncherTheme = 2131951924;
        public static int Theme_Full = 2131952251;
        public static int Theme_Main = 2131952252;
        public static int base_dialog_progress = 2131952865;
        /**
         * btn_theme_color, btn_theme_color2, btn_theme_color2_v2, btn_theme_color3 and
         * btn_theme_color_gray are separate entries whose suffixes carry no meaning to the code.
         * Their values follow string order (2131952866 to 2131952870), which puts color2_v2 before
         * color3 and puts color_gray last, because the underscore sorts after the digits.
         */
        public static int btn_theme_color = 2131952866;
        public static int btn_theme_color2 = 2131952867;
        public static int btn_theme_color2_v2 = 2131952868;
        public static int btn_theme_color3 = 2131952869;
        public static int btn_theme_color_gray = 2131952870;
        public static int btn_white_color = 2131952871;
        public static int dialog_bottom = 2131952872;
        public static int dialog_bottom_animation = 2131952873;
        public static int dialog_center = 2131952874;
        public static int horizontal_divider_line = 2131952875;
        public static int recy_vertical_style = 2131952877;
        public static int rl_item_parent = 2131952878;
        public static int style_contact_tip = 2131952879;
        public static int style_cs = 2131952880;
        public static int style_idcard_bg_success = 2131952881;
        public static int style_idcard_item_parent = 2131952882;
        public static int style_idcard_step_content = 2131952883;
        public static int style_idcard_step_photo_item = 2131952884;
        public static int style_idcard_step_photo_parent = 2131952885;
        public static int style_idcard_step_photo_status = 2131952886;
        public static int style_idcard_step_tip = 2131952887;
        public static int style_idcard_step_title = 2131952888;
        public static int style_repay_transferdetail_left_label = 2131952889;
        public static int style_repay_transferdetail_right_value = 2131952890;
        public static int theme_progressbar = 2131952891;
        public static int tv_item_left = 2131952892;
        public static int tv_item_right = 2131952893;
        public static int tv_item_right_v2 = 2131952894;
        public static int tv_item_right_v3 = 2131952895;
        /**
         * StyleRes2.v_line (2131952897) and IdRes2.v_line (2131297799) share a name but not a
         * value: one is a style, the other a view ID. Passing the style value to findViewById
         * returns null, and passing the view ID where a style is expected does not apply this
         * style. Both mistakes compile.
         */
        public static int v_line = 2131952897;

        private StyleRes2() {
        }
    }

    /**
     * Pairs each int[] of attribute IDs with int fields that give positions in that array. Code
     * gets a TypedArray with Context.obtainStyledAttributes(set, R2.StyleableRes.VerCodeEditText)
     * and then reads slot R2.StyleableRes.VerCodeEditText_figures, which is 3 because
     * AttrRes2.figures is the array's fourth element. The index fields are positions, not resource
     * IDs, so 0 is a valid slot here. The rule to keep is that each Name_attr value equals that
     * attribute's position in the array called Name.
     */
    public static final class StyleableRes {
        /**
         * BottomTabCellView_src is 0 and BottomTabCellView_text is 1 because the BottomTabCellView
         * array lists AttrRes2.src first and AttrRes2.text second. Reordering that array without
         * swapping these numbers makes a TypedArray read return the other attribute's value.
         */
        public static int BottomTabCellView_src = 0;
        public static int BottomTabCellView_text = 1;
        /**
         * Here the declaration order differs from the index order: android_background is listed
         * first but is 1, and android_orientation is 0. This is because the CirclePageIndicator
         * array puts android.R.attr.orientation at position 0 and android.R.attr.background at
         * position 1. The android_ prefix marks the two framework attributes, which layouts set
         * under the android: namespace.
         */
        public static int CirclePageIndicator_android_background = 1;
        public static int CirclePageIndicator_android_orientation = 0;
        /**
         * Positions 2 through 8 follow the AttrRes2 entries in the CirclePageIndicator array:
         * centered 2, fillColor 3, pageColor 4, radius 5, snap 6, strokeColor 7 and strokeWidth 8.
         * A TypedArray built from that array has length 9, so an index of 9 or more is out of
         * range.
         */
        public static int CirclePageIndicator_centered = 2;
        public static int CirclePageIndicator_fillColor = 3;
        public static int CirclePageIndicator_pageColor = 4;
        public static int CirclePageIndicator_radius = 5;
        public static int CirclePageIndicator_snap = 6;
        public static int CirclePageIndicator_strokeColor = 7;
        public static int CirclePageIndicator_strokeWidth = 8;
        /**
         * All five CodeEditText attributes come from AttrRes2 and none from the framework. The
         * array therefore starts with AttrRes2.strokeBackground at 0, and an
         * obtainStyledAttributes call with it yields a TypedArray of length 5.
         */
        public static int CodeEditText_strokeBackground = 0;
        public static int CodeEditText_strokeHeight = 1;
        public static int CodeEditText_strokeLength = 2;
        public static int CodeEditText_strokePadding = 3;
        /**
         * CodeEditText_strokeWidth (4) and CirclePageIndicator_strokeWidth (8) refer to the same
         * attribute, AttrRes2.strokeWidth, in two different arrays. An index means something only
         * with the array it was made for: reading slot 4 of a CirclePageIndicator TypedArray
         * returns pageColor, not strokeWidth.
         */
        public static int CodeEditText_strokeWidth = 4;
        public static int CommonVLabelEditView_android_inputType = 2;
        public static int CommonVLabelEditView_android_lines = 0;
        public static int CommonVLabelEditView_android_maxLength = 1;
        /**
         * enable, at 3, is the first custom attribute in CommonVLabelEditView, and vlev_labelText
         * through vlev_valueText follow at 4 to 8. Unlike the vlev_ names, enable has no prefix
         * and is the single AttrRes2.enable entry; of the arrays here, only CommonVLabelEditView
         * uses it.
         */
        public static int CommonVLabelEditView_enable = 3;
        public static int CommonVLabelEditView_vlev_labelText = 4;
        public static int CommonVLabelEditView_vlev_statis_value = 5;
        public static int CommonVLabelEditView_vlev_valueHintText = 6;
        public static int CommonVLabelEditView_vlev_valueHintTextColor = 7;
        public static int CommonVLabelEditView_vlev_valueText = 8;
        /**
         * All seven selector-view attributes come from AttrRes2 and carry the lsv_ prefix. They
         * take positions 0 to 6 in this order: lsv_labelText, lsv_labelTextColor,
         * lsv_statis_value, lsv_valueHintText, lsv_valueHintTextColor, lsv_valueText,
         * lsv_valueTextColor.
         */
        public static int CommonVLabelSelectorView_lsv_labelText = 0;
        public static int CommonVLabelSelectorView_lsv_labelTextColor = 1;
        public static int CommonVLabelSelectorView_lsv_statis_value = 2;
        public static int CommonVLabelSelectorView_lsv_valueHintText = 3;
        public static int CommonVLabelSelectorView_lsv_valueHintTextColor = 4;
        public static int CommonVLabelSelectorView_lsv_valueText = 5;
        public static int CommonVLabelSelectorView_lsv_valueTextColor = 6;
        /**
         * The nine ltv_ attributes fill positions 0 to 8. They mirror the lsv_ set but add
         * ltv_valueRightDrawable at 5 and ltv_valueTextEnable at 8, which pushes ltv_valueText to
         * 6 and ltv_valueTextColor to 7. Copying index numbers between the two families would
         * therefore read the wrong slots, for example lsv_valueText is 5 but ltv_valueText is 6.
         */
        public static int CommonVLabelTextView_ltv_labelText = 0;
        public static int CommonVLabelTextView_ltv_labelTextColor = 1;
        public static int CommonVLabelTextView_ltv_statis_value = 2;
        public static int CommonVLabelTextView_ltv_valueHintText = 3;
        public static int CommonVLabelTextView_ltv_valueHintTextColor = 4;
        public static int CommonVLabelTextView_ltv_valueRightDrawable = 5;
        public static int CommonVLabelTextView_ltv_valueText = 6;
        public static int CommonVLabelTextView_ltv_valueTextColor = 7;
        public static int CommonVLabelTextView_ltv_valueTextEnable = 8;
        /**
         * customHint 0, customLength 1 and customType 2 match the three-element CustomEditText
         * array. A read of customLength with TypedArray.getInt returns the caller's default when a
         * layout leaves the attribute out.
         */
        public static int CustomEditText_customHint = 0;
        public static int CustomEditText_customLength = 1;
        public static int CustomEditText_customType = 2;
        /**
         * A one-attribute array yields a TypedArray of length 1, so 0, the tabIndicatorWidth slot,
         * is the only valid index.
         */
        public static int DesignTabLayout_tabIndicatorWidth = 0;
        /**
         * android_textSize takes slot 0 because android.R.attr.textSize is the first element of
         * FetchVCodeView. TypedArray.getDimensionPixelSize on this slot converts the layout's
         * dimension to whole pixels for the current display.
         */
        public static int FetchVCodeView_android_textSize = 0;
        public static int FetchVCodeView_btn_isEnable = 1;
        public static int FetchVCodeView_btn_name = 2;
        /**
         * The RaeSkinImageView array holds only AttrRes2.nightColor, at index 0. When the
         * attribute is absent, TypedArray.getColor returns the default supplied by the caller, so
         * that default alone decides the colour of an element declared without it.
         */
        public static int RaeSkinImageView_nightColor = 0;
        /**
         * status_comfirm_view is 0 and status_rating_view is 1, following the RatingStatusView
         * array order. AttrRes2 declares both under exactly these spellings.
         */
        public static int RatingStatusView_status_comfirm_view = 0;
        public static int RatingStatusView_status_rating_view = 1;
        /**
         * rongTotalLength is 0, sperator 1 and type 2. AttrRes2.type is a plain, unprefixed
         * attribute, so it is one shared entry and could appear in another array at another index
         * without affecting this one.
         */
        public static int RongDivisionEditText_rongTotalLength = 0;
        public static int RongDivisionEditText_sperator = 1;
        public static int RongDivisionEditText_type = 2;
        /**
         * VerCodeEditText is the largest array here, with twelve attributes at indices 0 to 11.
         * The cursor settings come first (cursorColor 0, cursorDuration 1, cursorWidth 2), then
         * figures 3, the flags isEnableKeyboard 4 and isSecurity 5, and six verCode* appearance
         * values from 6 to 11.
         */
        public static int VerCodeEditText_cursorColor = 0;
        public static int VerCodeEditText_cursorDuration = 1;
        public static int VerCodeEditText_cursorWidth = 2;
        public static int VerCodeEditText_figures = 3;
        /**
         * Flags like isEnableKeyboard and isSecurity are read with TypedArray.getBoolean, whose
         * second argument is returned when the layout omits the attribute. That default alone
         * decides the behaviour of any element declared without them.
         */
        public static int VerCodeEditText_isEnableKeyboard = 4;
        public static int VerCodeEditText_isSecurity = 5;
        public static int VerCodeEditText_verCodeBoxBackgroundColor = 6;
        public static int VerCodeEditText_verCodeBoxStrokeNormalColor = 7;
        public static int VerCodeEditText_verCodeBoxStrokeSelectedColor = 8;
        public static int VerCodeEditText_verCodeBoxStrokeWidth = 9;
        public static int VerCodeEditText_verCodeMargin = 10;
        public static int VerCodeEditText_verCodePointColor = 11;
        /**
         * vpiCirclePageIndicatorStyle is 0 and vpiViewPageIndicatorStyle is 1 in the two-element
         * ViewPagerIndicator array. Both are AttrRes2 entries and do not appear in the
         * CirclePageIndicator array.
         */
        public static int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
        public static int ViewPagerIndicator_vpiViewPageIndicatorStyle = 1;
        /**
         * Each array copies the AttrRes2 numbers at the moment StyleableRes is initialized.
         * Because those fields are not final, reassigning AttrRes2.src later leaves this array
         * holding the old number, and every obtainStyledAttributes call that uses the array keeps
         * asking for it.
         */
        public static int[] BottomTabCellView = {AttrRes2.src, AttrRes2.text};
        /**
         * The two framework entries come first, orientation before background, which fixes the
         * android_ index fields at 0 and 1; the seven AttrRes2 entries after them fix positions 2
         * to 8. Inserting an attribute anywhere shifts every later position, so each index field
         * after it must move up by one to stay correct.
         */
        public static int[] CirclePageIndicator = {
                android.R.attr.orientation, android.R.attr.background,
                AttrRes2.centered, AttrRes2.fillColor, AttrRes2.pageColor,
                AttrRes2.radius, AttrRes2.snap, AttrRes2.strokeColor,
                AttrRes2.strokeWidth};
        /**
         * The array object is shared and mutable. Writing into an element of
         * R2.StyleableRes.CodeEditText changes what every later reader of this field sees, because
         * they all hold the same array object.
         */
        public static int[] CodeEditText = {AttrRes2.strokeBackground, AttrRes2.strokeHeight,
                AttrRes2.strokeLength, AttrRes2.strokePadding, AttrRes2.strokeWidth};
        /**
         * Mixes three android.R.attr values, which are platform constants, with six AttrRes2
         * values, which are read from this document's own fields at initialization. The
         * CommonVLabelEditView_ index fields must follow this exact order, framework attributes
         * included.
         */
        public static int[] CommonVLabelEditView = {android.R.attr.lines, android.R.attr.maxLength,
                android.R.attr.inputType, AttrRes2.enable, AttrRes2.vlev_labelText, AttrRes2.vlev_statis_value
                , AttrRes2.vlev_valueHintText, AttrRes2.vlev_valueHintTextColor, AttrRes2.vlev_valueText};
        /**
         * All seven elements come from AttrRes2, so a TypedArray from this array has length 7.
         * TypedArray.getIndexCount reports only those of the seven that the layout actually set.
         */
        public static int[] CommonVLabelSelectorView = {AttrRes2.lsv_labelText, AttrRes2.lsv_labelTextColor,
                AttrRes2.lsv_statis_value, AttrRes2.lsv_valueHintText, AttrRes2.lsv_valueHintTextColor, AttrRes2.lsv_valueText,
                AttrRes2.lsv_valueTextColor};
        /**
         * When code iterates with getIndexCount and getIndex(i), each result is a position in this
         * array, to be compared with the CommonVLabelTextView_ fields. Because those fields are
         * not final, that comparison has to be an if/else chain rather than a switch.
         */
        public static int[] CommonVLabelTextView = {AttrRes2.ltv_labelText, AttrRes2.ltv_labelTextColor,
                AttrRes2.ltv_statis_value, AttrRes2.ltv_valueHintText, AttrRes2.ltv_valueHintTextColor, AttrRes2.ltv_valueRightDrawable,
                AttrRes2.ltv_valueText, AttrRes2.ltv_valueTextColor, AttrRes2.ltv_valueTextEnable};
        public static int[] CustomEditText = {AttrRes2.customHint, AttrRes2.customLength, AttrRes2.customType};
        public static int[] DesignTabLayout = {AttrRes2.tabIndicatorWidth};
        /**
         * One framework attribute, textSize, comes ahead of the two custom ones,
         * AttrRes2.btn_isEnable (2130968758) and AttrRes2.btn_name (2130968759).
         */
        public static int[] FetchVCodeView = {android.R.attr.textSize, AttrRes2.btn_isEnable, AttrRes2.btn_name};
        public static int[] RaeSkinImageView = {AttrRes2.nightColor};
        public static int[] RatingStatusView = {AttrRes2.status_comfirm_view, AttrRes2.status_rating_view};
        public static int[] RongDivisionEditText = {AttrRes2.rongTotalLength, AttrRes2.sperator,
                AttrRes2.type};
        /**
         * The twelve AttrRes2 values appear in the same order as the VerCodeEditText_ indices. For
         * example, element 9 is AttrRes2.verCodeBoxStrokeWidth (2130970128), so
         * VerCodeEditText_verCodeBoxStrokeWidth is 9.
         */
        public static int[] VerCodeEditText = {AttrRes2.cursorColor, AttrRes2.cursorDuration,
                AttrRes2.cursorWidth, AttrRes2.figures, AttrRes2.isEnableKeyboard, AttrRes2.isSecurity,
                AttrRes2.verCodeBoxBackgroundColor, AttrRes2.verCodeBoxStrokeNormalColor,
                AttrRes2.verCodeBoxStrokeSelectedColor, AttrRes2.verCodeBoxStrokeWidth,
                AttrRes2.verCodeMargin, AttrRes2.verCodePointColor};
        public static int[] ViewPagerIndicator = {AttrRes2.vpiCirclePageIndicatorStyle,
                AttrRes2.vpiViewPageIndicatorStyle};

        private StyleableRes() {
        }
    }

    /**
     * Holds IDs of compiled XML resources. Resources.getXml takes one and returns an
     * XmlResourceParser, which is AutoCloseable and should be closed once parsing ends.
     */
    public static final class XmlRes {

        public static int network_security_config = 2132082694;
        public static int paths = 2132082695;

        private XmlRes() {
        }
    }

    /**
     * Holds animation resource IDs. AnimationUtils.loadAnimation turns one into an Animation.
     * Activity.overridePendingTransition takes two of them, the entering animation first and the
     * exiting one second, so swapping the arguments plays each animation on the other screen.
     */
    public static final class AnimRes {

        public static int activity_fade_in = 2130771980;
        public static int activity_fade_out = 2130771981;
        /**
         * The four fragment_slide_* values are consecutive, from 2130771999 to 2130772002, in name
         * order. FragmentTransaction.setCustomAnimations takes an enter ID before an exit ID, so
         * left_enter pairs with left_exit only if passed in that order.
         */
        public static int fragment_slide_left_enter = 2130771999;
        public static int fragment_slide_left_exit = 2130772000;
        public static int fragment_slide_right_enter = 2130772001;
        public static int fragment_slide_right_exit = 2130772002;
        /**
         * The numbering jumps from 2130772003 here to 2130772021 at push_bottom_in, so
         * neighbouring fields need not differ by one and no ID can be computed from another.
         */
        public static int index_anim_in = 2130772003;
        public static int push_bottom_in = 2130772021;
        public static int push_bottom_out = 2130772022;
        public static int push_left_in = 2130772023;
        public static int push_left_out = 2130772024;
        public static int push_right_in = 2130772025;
        public static int push_right_out = 2130772026;
        public static int push_up_in = 2130772027;
        public static int slide_down_out = 2130772028;
        public static int splash_anim_out = 2130772029;

        private AnimRes() {
        }
    }

    /**
     * Holds array resource IDs. Resources.getStringArray returns a string array's entries in their
     * declared order. Code that stores a chosen position, such as an index into
     * user_info_education, therefore depends on that order staying fixed in the packaged
     * resources.
     */
    public static final class ArrayRes2 {

        public static int business_date = 2130903040;
        public static int business_ownership = 2130903041;
        public static int business_type = 2130903042;
        public static int funds_source = 2130903043;
        public static int has_house = 2130903044;
        /**
         * user_company_info_loan_purpose (2130903045) and user_info_loan_purpose (2130903048) are
         * separate arrays despite their similar names. Each is fetched on its own and may hold
         * different entries, so positions chosen from one are not valid for the other.
         */
        public static int user_company_info_loan_purpose = 2130903045;
        public static int user_info_education = 2130903046;
        public static int user_info_gender = 2130903047;
        public static int user_info_loan_purpose = 2130903048;
        public static int user_info_marital_status = 2130903049;
        public static int user_info_month_income = 2130903050;
        public static int user_info_religion = 2130903051;
        public static int user_info_user_type = 2130903052;
        public static int user_info_work_experience = 2130903053;
        public static int user_info_work_nature = 2130903054;
        /**
         * The sixteen ArrayRes2 values run without gaps from 2130903040 (business_date) to
         * 2130903055 (user_info_work_type), in name order.
         */
        public static int user_info_work_type = 2130903055;

        private ArrayRes2() {
        }
    }
    /**
     * <pre>
     *     @Description:颜色资源
     * </pre>
     */
    public static final class ColorRes2 {

        /**
         * These are colour IDs, not colours: black holds 2131099688, a handle that
         * Context.getColor resolves to an ARGB int. Passing the ID itself to a method that expects
         * a colour, such as TextView.setTextColor(int), compiles and paints with the ID's bit
         * pattern instead.
         */
        public static int black = 2131099688;
        /**
         * For a colour resource that is a state list, Context.getColorStateList keeps the
         * per-state colours, whereas Context.getColor returns only its default colour.
         */
        public static int bottom_tab_text_selector = 2131099689;
        public static int color_3CAE70 = 2131099705;
        public static int color_B8B8B8 = 2131099706;
        public static int color_F66969 = 2131099709;
        public static int color_F79368 = 2131099710;
        public static int color_FFAC3E = 2131099711;
        public static int color_camera = 2131099712;
        public static int color_main_bottom = 2131099713;
        public static int color_v_edittext_selector = 2131099714;
        public static int common_color_804900 = 2131099717;
        public static int common_color_933C09 = 2131099718;
        public static int common_color_D7D7D7 = 2131099720;
        public static int common_color_FFCC4A = 2131099721;
        public static int common_color_bg_gray = 2131099722;

        public static int common_color_blue = 2131099723;

        public static int common_color_blue_dark = 2131099724;
        public static int common_color_item_pressed = 2131099729;
        public static int common_color_orange_tint = 2131099730;
        public static int common_color_purple = 2131099731;
        public static int common_label_text_value_selector = 2131099743;
        public static int common_radio_button_selector = 2131099744;
        /**
         * default_circle_indicator_fill_color, _page_color and _stroke_color (2131099745 to
         * 2131099747) share their prefix with the BoolRes, DimenRes and IntegerRes entries. This
         * class does not link them to the CirclePageIndicator attribute slots, so any use of one
         * as a fallback for an unset attribute is decided by the caller.
         */
        public static int default_circle_indicator_fill_color = 2131099745;
        public static int default_circle_indicator_page_color = 2131099746;
        public static int default_circle_indicator_stroke_color = 2131099747;
        public static int default_hint_color = 2131099748;
        public static int gray = 2131099795;
        public static int gray_cc = 2131099796;
        public static int gray_f3 = 2131099797;
        public static int gray_f5 = 2131099798;
        public static int ic_launcher_background = 2131099801;
        public static int load_form_txt_color_divider = 2131099806;
        public static int load_txt_color_3 = 2131099807;
        public static int load_txt_color_6 = 2131099808;
        public static int load_txt_color_9 = 2131099809;
        public static int load_txt_color_CFCFCF = 2131099810;
        public static int load_txt_color_v2 = 2131099811;
        public static int load_txt_color_v3 = 2131099812;
        /**
         * The ten theme_color* entries are consecutive, from 2131100660 to 2131100669, and the
         * value jumps by 848 from load_txt_color_v3 (2131099812) to here. Suffixes such as
         * _alpha40 are part of the name only; any transparency belongs to the packaged colour read
         * at run time.
         */
        public static int theme_color = 2131100660;
        public static int theme_color_dark = 2131100661;
        public static int theme_color_dark_alpha40 = 2131100662;
        public static int theme_color_dark_alpha50 = 2131100663;
        public static int theme_color_dark_alpha60 = 2131100664;
        public static int theme_color_light = 2131100665;
        public static int theme_color_light2 = 2131100666;
        public static int theme_color_light2_alpha60 = 2131100667;
        public static int theme_color_light3 = 2131100668;
        public static int theme_color_light4 = 2131100669;
        public static int title_button_font_white_selector = 2131100670;
        public static int transparent = 2131100673;
        public static int white = 2131100674;
        public static int white_alpha60 = 2131100675;

        private ColorRes2() {
        }
    }

    /**
     * These are the only two boolean resources here. Resources.getBoolean reads one and throws
     * Resources.NotFoundException if the ID names no boolean resource.
     */
    public static final class BoolRes {

        public static int default_circle_indicator_centered = 2131034116;
        public static int default_circle_indicator_snap = 2131034117;

        private BoolRes() {
        }
    }

    /**
     * Holds two dimension IDs. Resources.getDimension returns a float in pixels for the current
     * display. getDimensionPixelSize rounds that value and keeps a nonzero size at least one
     * pixel, while getDimensionPixelOffset truncates it. The method a caller picks can change a
     * drawn size by a pixel.
     */
    public static final class DimenRes {

        public static int default_circle_indicator_radius = 2131165291;
        public static int default_circle_indicator_stroke_width = 2131165292;

        private DimenRes() {
        }
    }

    /**
     * Holds drawable IDs. Drawables loaded from the same ID share a constant state by default, so
     * changing one, for example its alpha or colour filter, without calling mutate() first can
     * alter the others loaded from that ID.
     */
    public static final class DrawableRes2 {

        public static int bg_amount_progress = 2131230854;
        public static int bg_amount_thumb = 2131230855;
        public static int bg_black_round_corner = 2131230856;
        public static int bg_black_round_corner_border = 2131230857;
        public static int bg_black_round_corner_v2 = 2131230858;
        public static int bg_black_round_corner_v3 = 2131230859;
        public static int bg_black_round_corner_v4 = 2131230860;
        public static int bg_btn_countdown_model = 2131230861;
        public static int bg_btn_repay = 2131230862;
        public static int bg_bubble_body = 2131230863;
        public static int bg_bubble_tips = 2131230864;
        public static int bg_code_disabled = 2131230865;
        public static int bg_code_normal = 2131230866;
        public static int bg_code_selector = 2131230867;
        public static int bg_common_btn_cancel = 2131230868;
        public static int bg_common_btn_disabled = 2131230869;
        public static int bg_common_btn_disabled_gray = 2131230870;
        public static int bg_common_btn_normal = 2131230871;
        public static int bg_common_btn_selector = 2131230872;
        public static int bg_common_btn_selector_gray = 2131230873;
        public static int bg_common_btn_white = 2131230874;
        public static int bg_common_edittext_normal = 2131230875;
        public static int bg_common_edittext_normal_v2 = 2131230876;
        public static int bg_common_gray_btn_text_color_selector = 2131230877;
        public static int bg_common_label_normal = 2131230878;
        public static int bg_common_label_selector = 2131230879;
        public static int bg_common_orange_btn_disabled = 2131230880;
        public static int bg_common_orange_btn_normal = 2131230881;
        public static int bg_common_orange_btn_selector = 2131230882;
        public static int bg_common_radio_button_checked = 2131230883;
        public static int bg_common_radio_button_disabled = 2131230884;
        public static int bg_common_radio_button_normal = 2131230885;
        public static int bg_common_radio_button_selector = 2131230886;
        public static int bg_common_shape_dark = 2131230887;
        public static int bg_common_shape_gradient = 2131230888;
        public static int bg_common_solid_btn_text_color_selector = 2131230889;
        public static int bg_dash_line_h = 2131230890;
        public static int bg_dash_line_h_gray = 2131230891;
        public static int bg_dash_line_v = 2131230892;
        public static int bg_dialog_bottom_button = 2131230893;
        public static int bg_dialog_left_button = 2131230894;
        public static int bg_dialog_middle_button = 2131230895;
        public static int bg_dialog_right_button = 2131230896;
        public static int bg_dialog_top_corner = 2131230897;
        public static int bg_edit_cursor_drawable = 2131230898;
        public static int bg_edittext_border_rectangle = 2131230899;
        public static int bg_eee_drawable = 2131230900;
        public static int bg_gradient_btn_selector = 2131230901;
        public static int bg_gray_dialog_top_corner = 2131230902;
        public static int bg_gray_round = 2131230903;
        public static int bg_green_border_hollow_nocorners = 2131230904;
        public static int bg_green_border_rectangle = 2131230905;
        public static int bg_item_search = 2131230906;
        public static int bg_item_tips = 2131230907;
        public static int bg_item_tkb = 2131230908;
        public static int bg_list_selector = 2131230909;
        public static int bg_loan_new = 2131230910;
        public static int bg_loan_times = 2131230911;
        public static int bg_loan_type = 2131230912;
        public static int bg_login_slogen_v2 = 2131230913;
        public static int bg_login_v2 = 2131230914;
        public static int bg_position_pending = 2131230915;
        public static int bg_position_repayment = 2131230916;
        public static int bg_progress_horizontal = 2131230917;
        public static int bg_rating = 2131230918;
        public static int bg_repay_gradient_top = 2131230919;
        public static int bg_round_corner = 2131230920;
        public static int bg_round_flag_theme_corner = 2131230921;
        public static int bg_round_theme_light_corner = 2131230922;
        public static int bg_score_round_corner_border = 2131230923;
        public static int bg_seek_bar_gradient = 2131230924;
        public static int bg_shape_repay_home = 2131230925;
        public static int bg_shape_repay_time = 2131230926;
        public static int bg_shape_repay_time_v2 = 2131230927;
        public static int bg_shape_solid_gray = 2131230928;
        public static int bg_term_normal = 2131230929;
        public static int bg_term_selected = 2131230930;
        public static int bg_theme_btn_text_color_selector = 2131230931;
        public static int bg_theme_round_corner_border = 2131230932;
        public static int bg_theme_round_corner_border_16dp = 2131230933;
        public static int bg_top_common_shape_gradient = 2131230934;
        public static int bg_top_common_white = 2131230935;
        public static int bg_top_round_corner = 2131230936;
        public static int bg_tutorial_border = 2131230937;
        public static int bg_tutorial_border_disable = 2131230938;
        public static int bg_tutorial_border_light = 2131230939;
        public static int bg_white_drawable = 2131230940;
        public static int check_box_selector = 2131230958;
        public static int decrease_money_btn_selector = 2131230978;
        public static int dialog_bg_ad_color = 2131230984;
        public static int dialog_bg_b = 2131230985;
        public static int dialog_bg_button_color = 2131230986;
        public static int dialog_bg_color = 2131230987;
        public static int dialog_survey_bg_color = 2131230988;
        public static int divider_bottom_dialog_gray = 2131230989;
        public static int document_occupied = 2131230990;
        public static int equipment = 2131230991;
        /**
         * front_error1, front_error2 and front_error3 (2131230994 to 2131230996) are three
         * separate fields, and the guide_ and hand_ families follow the same pattern. No array or
         * index links them, so code that picks one by number must map the number to the field
         * itself.
         */
        public static int front_error1 = 2131230994;
        public static int front_error2 = 2131230995;
        public static int front_error3 = 2131230996;
        public static int front_tips = 2131230997;
        public static int guide_correct = 2131231000;
        public static int guide_error1 = 2131231001;
        public static int guide_error2 = 2131231002;
        public static int guide_error3 = 2131231003;
        public static int hand_correct = 2131231004;
        public static int hand_error1 = 2131231005;
        public static int hand_error2 = 2131231006;
        public static int hand_error3 = 2131231007;
        public static int home_bg = 2131231008;
        public static int ic_abov_9 = 2131231009;
        public static int ic_app_name = 2131231010;
        public static int ic_apply_fail = 2131231011;
        public static int ic_apply_success = 2131231012;
        /**
         * ic_arrow_dow (2131231014) and ic_arrow_down (2131231015) are two different drawables
         * whose names are one letter apart. Both compile wherever a drawable ID is taken, so the
         * spelling alone decides which image appears.
         */
        public static int ic_arrow_dow = 2131231014;
        public static int ic_arrow_down = 2131231015;
        public static int ic_arrow_theme = 2131231016;
        public static int ic_arrow_up = 2131231017;
        public static int ic_authentication = 2131231018;
        public static int ic_background_discount_coupon = 2131231019;
        public static int ic_bankcard = 2131231020;
        public static int ic_banner_login = 2131231021;
        public static int ic_bg_adjusted_bottom = 2131231022;
        public static int ic_bg_adjusted_top = 2131231023;
        public static int ic_bg_bank_record = 2131231024;
        public static int ic_bg_calculate_new1 = 2131231025;
        public static int ic_bg_calculate_new2 = 2131231026;
        public static int ic_bg_defer = 2131231027;
        public static int ic_bg_derfer = 2131231028;
        public static int ic_bg_discount_left = 2131231029;
        public static int ic_bg_fenqi = 2131231030;
        public static int ic_bg_idcard_item = 2131231031;
        public static int ic_bg_login = 2131231032;
        public static int ic_bg_notice = 2131231033;
        public static int ic_bg_repay = 2131231034;
        public static int ic_bg_repay_discount = 2131231035;
        public static int ic_bg_top_discount_popup = 2131231036;
        public static int ic_bottom_rating = 2131231037;
        public static int ic_btn_camera_disenable = 2131231038;
        public static int ic_btn_derfer = 2131231039;
        public static int ic_btn_fenqi = 2131231040;
        public static int ic_btn_money_seek = 2131231041;
        public static int ic_btn_take_photo = 2131231042;
        public static int ic_bubble_arrow = 2131231043;
        public static int ic_business_evidence = 2131231044;
        public static int ic_business_info = 2131231045;
        public static int ic_calculate_count = 2131231046;
        public static int ic_calculate_term = 2131231047;
        public static int ic_camera_btn_close = 2131231054;
        public static int ic_camera_btn_done = 2131231055;
        public static int ic_camera_btn_toggle = 2131231056;
        public static int ic_camera_cancel = 2131231057;
        public static int ic_camera_done = 2131231058;
        public static int ic_camera_normal = 2131231059;
        public static int ic_camera_selector = 2131231060;
        public static int ic_camera_switch = 2131231061;
        public static int ic_card_voucher = 2131231062;
        public static int ic_certification_done = 2131231063;
        public static int ic_certification_not = 2131231064;
        public static int ic_checkbox2_checked = 2131231065;
        public static int ic_checkbox2_normal = 2131231066;
        public static int ic_checkbox3_checked = 2131231067;
        public static int ic_checkbox3_normal = 2131231068;
        public static int ic_checkbox_checked = 2131231069;
        public static int ic_checkbox_discount = 2131231070;
        public static int ic_checkbox_normal = 2131231071;
        public static int ic_clear_input = 2131231073;
        public static int ic_close = 2131231075;
        public static int ic_close_circel_black = 2131231076;
        public static int ic_close_circle = 2131231077;
        public static int ic_close_page = 2131231078;
        public static int ic_close_text = 2131231079;
        public static int ic_coin_item = 2131231080;
        public static int ic_coin_item2 = 2131231081;
        public static int ic_company = 2131231082;
        public static int ic_contact = 2131231083;
        public static int ic_contact_tip = 2131231084;
        public static int ic_content_empty = 2131231085;
        public static int ic_coupon_checked = 2131231086;
        public static int ic_coupon_normal = 2131231087;
        public static int ic_cservice = 2131231088;
        public static int ic_decrease_money_disabled = 2131231089;
        public static int ic_decrease_money_normal = 2131231090;
        public static int ic_default_adsense = 2131231091;
        public static int ic_defer_waiting = 2131231092;
        public static int ic_delete = 2131231093;
        public static int ic_discount_right_bottom = 2131231094;
        public static int ic_discount_right_top = 2131231095;
        public static int ic_email = 2131231096;
        public static int ic_emo_suggestion = 2131231097;
        public static int ic_empty_bank = 2131231098;
        public static int ic_empty_record = 2131231099;
        public static int ic_error_info_ktp = 2131231100;
        public static int ic_es_register_success = 2131231101;
        public static int ic_esign = 2131231102;
        public static int ic_facebook = 2131231110;
        public static int ic_floating_sign = 2131231111;
        public static int ic_forward_round = 2131231112;
        public static int ic_home_float_coupon = 2131231114;
        public static int ic_home_survey = 2131231115;
        public static int ic_home_survey_bg = 2131231116;
        public static int ic_idcard = 2131231118;
        public static int ic_idcard_hand_mask_back = 2131231119;
        public static int ic_idcard_hand_mask_front = 2131231120;
        public static int ic_idcard_mask = 2131231121;
        public static int ic_idcard_mask_v2 = 2131231122;
        public static int ic_increase_money_disabled = 2131231123;
        public static int ic_increase_money_normal = 2131231124;
        public static int ic_instagram = 2131231125;
        public static int ic_item_item_theme = 2131231126;
        public static int ic_level_up = 2131231128;
        public static int ic_limit = 2131231129;
        public static int ic_liveness_background = 2131231130;
        public static int ic_livingbody = 2131231131;
        public static int ic_loan_other_tips = 2131231132;
        public static int ic_lock_banner = 2131231133;
        public static int ic_lock_product = 2131231134;
        public static int ic_login_label1 = 2131231135;
        public static int ic_login_label2 = 2131231136;
        public static int ic_login_label3 = 2131231137;
        public static int ic_login_left = 2131231138;
        public static int ic_login_right = 2131231139;
        public static int ic_low_tips = 2131231140;
        public static int ic_message = 2131231144;
        public static int ic_message_read = 2131231145;
        public static int ic_method_sms = 2131231146;
        public static int ic_method_whatsapp = 2131231147;
        public static int ic_mine_about = 2131231148;
        public static int ic_mine_certification = 2131231149;
        public static int ic_mine_download = 2131231150;
        public static int ic_mine_faq = 2131231151;
        public static int ic_mine_loan_record = 2131231152;
        public static int ic_mine_loaner = 2131231153;
        public static int ic_mine_setting = 2131231154;
        public static int ic_mine_va = 2131231155;
        public static int ic_mobile = 2131231156;
        public static int ic_more_notice = 2131231157;
        public static int ic_msg_auth_done_gray = 2131231158;
        public static int ic_msg_auth_done_red = 2131231159;
        public static int ic_msg_auth_undo_disable = 2131231160;
        public static int ic_msg_auth_undo_enable = 2131231161;
        public static int ic_my_history = 2131231167;
        public static int ic_my_infomation = 2131231168;
        public static int ic_notice = 2131231169;
        public static int ic_ocr_tips = 2131231170;
        public static int ic_permission_calllog = 2131231171;
        public static int ic_permission_contacts = 2131231172;
        public static int ic_permission_device = 2131231173;
        public static int ic_permission_sms = 2131231174;
        public static int ic_personal = 2131231175;
        public static int ic_phone = 2131231176;
        public static int ic_point_item = 2131231177;
        public static int ic_prohibit = 2131231178;
        public static int ic_refuse_tips = 2131231179;
        public static int ic_reminder = 2131231180;
        public static int ic_repay_home_notice = 2131231181;
        public static int ic_repay_transfer_bank = 2131231182;
        public static int ic_repay_transfer_store = 2131231183;
        public static int ic_repay_wating = 2131231184;
        public static int ic_right_arrow = 2131231185;
        public static int ic_search = 2131231186;
        public static int ic_select = 2131231188;
        public static int ic_service_info = 2131231189;
        public static int ic_signal = 2131231190;
        public static int ic_splash_bottom = 2131231191;
        public static int ic_star_normal = 2131231192;
        public static int ic_star_pressed = 2131231193;
        public static int ic_store_rate = 2131231194;
        public static int ic_store_term = 2131231195;
        public static int ic_storefront_default = 2131231196;
        public static int ic_tab_loan_checked = 2131231197;
        public static int ic_tab_loan_normal = 2131231198;
        public static int ic_tab_mine_checked = 2131231199;
        public static int ic_tab_mine_normal = 2131231200;
        public static int ic_tab_record_checked = 2131231201;
        public static int ic_tab_record_normal = 2131231202;
        public static int ic_time_item = 2131231203;
        public static int ic_time_v2 = 2131231204;
        public static int ic_time_v3 = 2131231205;
        public static int ic_tips_bankcard = 2131231206;
        public static int ic_tips_item = 2131231207;
        public static int ic_tips_preview = 2131231208;
        public static int ic_top_rating = 2131231209;
        public static int ic_tutorial_1 = 2131231210;
        public static int ic_tutorial_2 = 2131231211;
        public static int ic_tutorial_3 = 2131231212;
        public static int ic_tutorial_4 = 2131231213;
        public static int ic_twitter = 2131231214;
        public static int ic_user_location = 2131231215;
        public static int ic_userinfo = 2131231216;
        public static int ic_view_more = 2131231217;
        public static int ic_view_more_theme = 2131231218;
        public static int ic_vima_bank = 2131231219;
        public static int ic_visible_off = 2131231220;
        public static int ic_visible_on = 2131231221;
        public static int ic_youtube = 2131231222;
        public static int ico_apply_fail = 2131231223;
        public static int ico_apply_progress = 2131231224;
        public static int ico_apply_success = 2131231225;
        public static int idcard_front = 2131231226;
        public static int img = 2131231227;
        public static int increase_money_btn_selector = 2131231228;
        public static int inventory = 2131231229;
        public static int isb_thumb_white_circle = 2131231232;
        public static int item_my_coupon_checked = 2131231233;
        public static int item_my_coupon_normal = 2131231234;
        public static int label_about1 = 2131231238;
        public static int label_about2 = 2131231239;
        public static int label_about3 = 2131231240;
        public static int label_about4 = 2131231241;
        public static int label_about5 = 2131231242;
        public static int label_add = 2131231243;
        public static int label_back_btn = 2131231244;
        public static int label_back_btn_theme = 2131231245;
        public static int label_close_btn = 2131231246;
        public static int label_empty = 2131231247;
        public static int label_head = 2131231248;
        public static int label_net = 2131231249;
        public static int login_bg_information = 2131231250;
        /**
         * The values follow the string order of the names, which puts p100 (2131231326) before
         * p40, p70 and p90 (2131231327 to 2131231329). The digits are not compared as numbers, so
         * an ordering by size needs the caller's own list.
         */
        public static int p100 = 2131231326;
        public static int p40 = 2131231327;
        public static int p70 = 2131231328;
        public static int p90 = 2131231329;
        public static int pro_bar_pro = 2131231330;
        public static int qwdwrr = 2131231331;
        public static int recy_vertical_scrollbar = 2131231332;
        public static int recy_vertical_scrollbar_bg = 2131231333;
        public static int round_point = 2131231334;
        public static int selector_btn = 2131231335;
        public static int shape_amount_max_badge = 2131231337;
        public static int shape_bg_green_gradient = 2131231338;
        public static int shape_bg_season_checked = 2131231339;
        public static int shape_bg_season_normal = 2131231340;
        public static int shape_blue_solid_radius5 = 2131231341;
        public static int shape_btn_main = 2131231342;
        public static int shape_frame_gray = 2131231344;
        public static int shape_level_up_gradient = 2131231345;
        public static int shape_number_indicator_background = 2131231346;
        public static int shape_preview_gradient_solid_radius5 = 2131231347;
        public static int shape_privacy = 2131231348;
        public static int shape_progressbar = 2131231349;
        public static int shape_question_circle = 2131231350;
        public static int shape_splash_bg = 2131231351;
        public static int shape_toolbar = 2131231352;
        public static int shape_white_solid_radius5 = 2131231353;
        public static int storefront_default = 2131231356;
        public static int tab_bar_ico_loan = 2131231357;
        public static int tab_bar_ico_mine = 2131231358;
        public static int tab_bar_ico_record = 2131231359;
        public static int tab_first_po = 2131231360;
        public static int tips_idcard = 2131231362;
        public static int transparent_background = 2131231365;

        private DrawableRes2() {
        }
    }

    /**
     * Holds layout IDs for Activity.setContentView or LayoutInflater.inflate. With inflate(id,
     * parent, false), the root's layout parameters come from parent but the view is not attached.
     * Passing true attaches it and returns parent instead of the inflated root.
     */
    public static final class LayoutRes2 {

        public static int activity_about = 2131492892;
        public static int activity_apply_loan = 2131492894;
        public static int activity_apply_preview = 2131492895;
        public static int activity_apply_result = 2131492896;
        public static int activity_apply_web = 2131492897;
        public static int activity_area_hierarchy = 2131492898;
        public static int activity_bank_list = 2131492899;
        public static int activity_bank_record = 2131492900;
        public static int activity_bankcard = 2131492901;
        public static int activity_base = 2131492902;
        public static int activity_business_info = 2131492903;
        public static int activity_business_photo = 2131492904;
        public static int activity_calculate = 2131492905;
        public static int activity_camera = 2131492906;
        public static int activity_common_empty = 2131492907;
        public static int activity_common_error = 2131492908;
        public static int activity_common_loading = 2131492909;
        public static int activity_common_web = 2131492910;
        public static int activity_contact_list = 2131492911;
        public static int activity_contract = 2131492912;
        public static int activity_id_camera = 2131492913;
        public static int activity_idcard = 2131492914;
        public static int activity_installment_plan = 2131492915;
        public static int activity_launcher = 2131492916;
        public static int activity_limit = 2131492917;
        public static int activity_liveness_photo = 2131492918;
        public static int activity_living_body_guide = 2131492919;
        public static int activity_living_body_success = 2131492920;
        public static int activity_loan_record = 2131492921;
        public static int activity_loaned_banks = 2131492922;
        public static int activity_login_password = 2131492923;
        /**
         * activity_login_sms (2131492924) and activity_login_sms_v1 (2131492925) are separate
         * layouts with their own view trees, as are the three activity_set_password entries. A
         * view ID that one of them declares need not exist in the other.
         */
        public static int activity_login_sms = 2131492924;
        public static int activity_login_sms_v1 = 2131492925;
        public static int activity_main = 2131492926;
        public static int activity_message_info = 2131492927;
        public static int activity_message_list = 2131492928;
        public static int activity_mobile_check = 2131492929;
        public static int activity_mobile_check_v2 = 2131492930;
        public static int activity_msg_approve_list = 2131492931;
        public static int activity_my_coupon = 2131492932;
        public static int activity_product_calc_level = 2131492933;
        public static int activity_repay = 2131492934;
        public static int activity_repay_plan = 2131492935;
        public static int activity_repay_plan_v2 = 2131492936;
        public static int activity_repay_result = 2131492937;
        public static int activity_set_password = 2131492938;
        public static int activity_set_password_v1 = 2131492939;
        public static int activity_set_password_v2 = 2131492940;
        public static int activity_settings = 2131492941;
        public static int activity_tutorial = 2131492942;
        public static int activity_unsubscribe = 2131492943;
        public static int activity_user_info = 2131492944;
        public static int activity_va = 2131492945;
        public static int activity_ver_bank = 2131492946;
        public static int activity_verify_unsubscribe = 2131492947;
        public static int cbwebview = 2131492959;
        public static int dialog_adjusted_product = 2131492976;
        public static int dialog_bank_confirm = 2131492977;
        public static int dialog_bank_status_confirm = 2131492978;
        public static int dialog_base_progress = 2131492979;
        public static int dialog_bottom = 2131492980;
        public static int dialog_check_bank = 2131492981;
        public static int dialog_common = 2131492982;
        public static int dialog_common_tips = 2131492983;
        public static int dialog_discount_coupon = 2131492984;
        public static int dialog_idcard_info_confirm = 2131492985;
        public static int dialog_idcard_tip_front = 2131492986;
        public static int dialog_idcard_tip_hand = 2131492987;
        public static int dialog_living_body_tips = 2131492988;
        public static int dialog_living_retry = 2131492989;
        public static int dialog_loan_low_tips = 2131492990;
        public static int dialog_loan_other_tips = 2131492991;
        public static int dialog_loan_refuse_tips = 2131492992;
        public static int dialog_method_otp = 2131492993;
        public static int dialog_normal_item = 2131492994;
        public static int dialog_ocr_error_tips = 2131492995;
        public static int dialog_preview_calculation = 2131492996;
        public static int dialog_reloan_check = 2131492998;
        public static int dialog_repay_detail = 2131492999;
        public static int dialog_repay_discount = 2131493000;
        public static int dialog_repay_mobile = 2131493001;
        public static int dialog_select_coupon = 2131493002;
        public static int dialog_sync_info_tips = 2131493003;
        public static int dialog_sync_order = 2131493004;
        public static int dialog_time_out = 2131493005;
        public static int dialog_tkb_configs = 2131493006;
        public static int fragment_area_hierarchy = 2131493007;
        public static int fragment_base = 2131493008;
        public static int fragment_loan = 2131493009;
        public static int fragment_mine = 2131493010;
        public static int fragment_tutorial = 2131493011;
        public static int item_bank_record = 2131493015;
        public static int item_record = 2131493017;
        public static int layout_adsense = 2131493020;
        public static int layout_adsense_store = 2131493021;
        /**
         * LayoutRes2.layout_agreement (2131493022) names a whole layout, while
         * IdRes2.layout_agreement (2131296953) names a view. Inflating the IdRes2 value does not
         * produce this layout, and findViewById with this value does not find that view.
         */
        public static int layout_agreement = 2131493022;
        public static int layout_apply_term1 = 2131493024;
        public static int layout_apply_term2 = 2131493025;
        public static int layout_bpr_notice = 2131493026;
        public static int layout_bubble_tips = 2131493027;
        public static int layout_calculate = 2131493028;
        public static int layout_calculate_abbre = 2131493029;
        public static int layout_calculate_dafer = 2131493030;
        public static int layout_dialog_bank_reason = 2131493031;
        public static int layout_dialog_bottom_supplemental = 2131493032;
        public static int layout_dialog_fq = 2131493033;
        public static int layout_dialog_survey_reason = 2131493034;
        public static int layout_dialog_survey_reason_home = 2131493035;
        public static int layout_dialog_survey_tips_home = 2131493036;
        public static int layout_emerg_contact = 2131493037;
        public static int layout_esign_board = 2131493038;
        public static int layout_esign_dialog = 2131493039;
        public static int layout_home_picker = 2131493040;
        public static int layout_home_prohibit = 2131493041;
        public static int layout_home_reloan = 2131493042;
        public static int layout_home_type = 2131493043;
        public static int layout_home_virtual = 2131493044;
        public static int layout_lender_wait_dialog = 2131493045;
        public static int layout_logout = 2131493046;
        public static int layout_message_dialog = 2131493047;
        public static int layout_picker_dialog = 2131493048;
        public static int layout_rating = 2131493049;
        public static int layout_rating_confirm_dialog = 2131493050;
        public static int layout_rating_dialog = 2131493051;
        public static int layout_rating_star = 2131493052;
        public static int layout_sign_agreement = 2131493053;
        public static int layout_sign_agreement_waiting = 2131493054;
        public static int layout_supplemental_dialog = 2131493055;
        public static int layout_terms = 2131493056;
        public static int layout_tips_dialog = 2131493057;
        public static int layout_toolbar = 2131493058;
        public static int layout_toolbar_dark = 2131493059;
        public static int layout_toolbar_v2 = 2131493060;
        public static int layout_toolbar_v3 = 2131493061;
        public static int layout_unsubscribe_confirm_dialog = 2131493062;
        public static int layout_unsubscribe_reminder_dialog = 2131493063;
        public static int layout_unsubscribe_repeat_dialog = 2131493064;
        public static int layout_unsubscribe_tips_dialog = 2131493065;
        public static int layout_voice_sms = 2131493066;
        public static int layout_warn_notice = 2131493067;
        public static int layout_web_policy = 2131493068;
        public static int toast_custom_layout = 2131493132;
        public static int view_area_hierarchy_item = 2131493134;
        public static int view_bank_list_item = 2131493135;
        public static int view_bottom_tab_bar = 2131493136;
        public static int view_bottom_tab_cell = 2131493137;
        public static int view_button_v1_label_edit = 2131493138;
        public static int view_button_v2_label_edit = 2131493139;
        public static int view_calculate_list_item = 2131493140;
        public static int view_camera_action_idc = 2131493141;
        public static int view_camera_action_portrait = 2131493142;
        public static int view_common_country_number_edit = 2131493143;
        public static int view_common_title_bar = 2131493144;
        public static int view_common_v1_label_edit = 2131493145;
        public static int view_common_v1_label_selector = 2131493146;
        public static int view_common_v1_label_text = 2131493147;
        public static int view_common_v2_label_edit = 2131493148;
        public static int view_common_v2_label_selector = 2131493149;
        public static int view_common_v2_label_text = 2131493150;
        public static int view_cross_list_item = 2131493151;
        public static int view_custom_edittext = 2131493152;
        public static int view_custom_v2_edittext = 2131493153;
        public static int view_custom_v3_edittext = 2131493154;
        public static int view_dafer_calculate_list_item = 2131493155;
        public static int view_dialog_footer = 2131493156;
        public static int view_fee_detail_content = 2131493157;
        public static int view_fee_item = 2131493158;
        public static int view_fetch_vcode_count_down = 2131493159;
        public static int view_floating = 2131493160;
        public static int view_fq_list_item = 2131493161;
        public static int view_hot_bank_list_item = 2131493162;
        public static int view_loan_details = 2131493163;
        public static int view_loan_list_item = 2131493164;
        public static int view_loan_money_choice = 2131493165;
        public static int view_loan_period_choice = 2131493166;
        public static int view_loan_record_download_item = 2131493167;
        public static int view_loan_record_empty = 2131493168;
        public static int view_loan_record_item = 2131493169;
        public static int view_lock_product_list_item = 2131493170;
        public static int view_logo_animation = 2131493171;
        public static int view_message_list_item = 2131493172;
        public static int view_method_list_item = 2131493173;
        public static int view_mine_item = 2131493174;
        public static int view_msg_approve_item = 2131493175;
        public static int view_my_coupon_item = 2131493176;
        public static int view_plan_tips_list_item = 2131493177;
        public static int view_ppn_desc = 2131493178;
        public static int view_product_list_item = 2131493179;
        public static int view_reason_list2_item = 2131493180;
        public static int view_reason_list_home_item = 2131493181;
        public static int view_reason_list_item = 2131493182;
        public static int view_repay_money_period = 2131493183;
        public static int view_repayment_all = 2131493184;
        public static int view_repayment_all_v2 = 2131493185;
        public static int view_repayment_defer_v2 = 2131493186;
        public static int view_repayment_discount = 2131493187;
        public static int view_repayment_discount_item = 2131493188;
        public static int view_setting_item = 2131493189;
        public static int view_store_list_item = 2131493190;
        public static int view_tkb_item = 2131493191;
        public static int view_toast = 2131493192;
        public static int view_toolbar = 2131493193;
        public static int view_transfer_common_top = 2131493194;
        public static int view_transfer_method_item = 2131493195;
        public static int view_unsubscribe_reason_item = 2131493196;
        public static int view_user_info_funds_info = 2131493197;
        public static int view_user_info_work_info = 2131493198;
        public static int view_v2_user_info_work_info = 2131493199;
        public static int view_verify_code = 2131493200;
        /**
         * LayoutRes2.webview (2131493201) differs from IdRes2.webView (2131297833) only in the
         * case of one letter. Java names are case-sensitive, so both fields exist and each must be
         * used where its kind of resource is expected.
         */
        public static int webview = 2131493201;

        private LayoutRes2() {
        }
    }

    /**
     * Holds the single menu ID. MenuInflater.inflate appends the menu's items to the Menu it is
     * given, so inflating it twice into the same Menu adds every item twice.
     */
    public static final class MenuRes {

        public static int bottom_navigation_main = 2131623936;

        private MenuRes() {
        }
    }

    /**
     * Holds mipmap IDs, which resolve like drawables through Context.getDrawable.
     */
    public static final class MipmapRes {

        public static int ic_launcher = 2131689472;
        public static int ic_launcher_foreground = 2131689473;
        public static int ic_launcher_round = 2131689474;
        /**
         * MipmapRes.ic_message (2131689475) and DrawableRes2.ic_message (2131231144) share a name
         * but are two different resources, so the enclosing class decides which image is loaded.
         */
        public static int ic_message = 2131689475;

        private MipmapRes() {
        }
    }

    /**
     * Holds view IDs. View.findViewById searches only that view and its descendants and returns
     * null when no view in the tree carries the ID, so an ID works only with a layout that
     * declares it. View.getId returns View.NO_ID (-1) for a view without an ID, which none of
     * these positive values can equal.
     */
    public static final class IdRes2 {

        public static int actionLayout = 2131296312;
        public static int activity_help_root = 2131296333;
        public static int activity_help_view_page_indicator = 2131296334;
        public static int activity_help_view_pager = 2131296335;
        public static int animation_view = 2131296348;
        public static int applyLoanConfirmBtn = 2131296352;
        public static int applyLoanPeriodView = 2131296353;
        public static int area_hierarchy_content = 2131296355;
        public static int area_hierarchy_name = 2131296356;
        public static int area_hierarchy_recycler_view = 2131296357;
        public static int area_hierarchy_root_content = 2131296358;
        public static int bank = 2131296371;
        public static int banner_list = 2131296373;
        public static int bill_fee_detail_item_container = 2131296388;
        public static int blev_phone01 = 2131296389;
        public static int blev_phone02 = 2131296390;
        public static int bottom_label = 2131296393;
        public static int bottom_tab_cell_flag = 2131296394;
        public static int bottom_tab_cell_img = 2131296395;
        public static int bottom_tab_cell_text = 2131296396;
        public static int btnActionCodeVaCheckout = 2131296401;
        public static int btnBackHome = 2131296402;
        public static int btnConfirmBprNotice = 2131296403;
        public static int btnConfirmWarnNotice = 2131296404;
        public static int btnRepayInstallmentView = 2131296405;
        public static int btnSyncInfo = 2131296406;
        public static int btnTipsRepayAllInstallmentPlan = 2131296407;
        public static int btn_action_discount = 2131296408;
        public static int btn_apply = 2131296409;
        public static int btn_apply_lock_product_view = 2131296410;
        public static int btn_apply_model_product_item = 2131296411;
        public static int btn_apply_new_product_item = 2131296412;
        public static int btn_apply_now = 2131296413;
        public static int btn_apply_product_item = 2131296414;
        public static int btn_apply_risk_coupon_dialog = 2131296415;
        public static int btn_bottom_first_agree = 2131296417;
        public static int btn_cancel_bank_status = 2131296418;
        public static int btn_cancel_discount = 2131296419;
        public static int btn_cancel_loan_item = 2131296420;
        public static int btn_cancel_model_product_item = 2131296421;
        public static int btn_cancel_reason = 2131296422;
        public static int btn_cancel_retry_liveness = 2131296423;
        public static int btn_cancel_signboard = 2131296424;
        public static int btn_cancel_supplemental = 2131296425;
        public static int btn_cancel_survey_tips = 2131296426;
        public static int btn_cancel_unsubscribe_repeat_dialog = 2131296427;
        public static int btn_cancel_unsubscribe_tips_dialog = 2131296428;
        public static int btn_comment_loan_refuse = 2131296429;
        public static int btn_commit_adsense = 2131296430;
        public static int btn_commit_adsense_store = 2131296431;
        public static int btn_commit_bank_confirm = 2131296432;
        public static int btn_commit_bank_status = 2131296433;
        public static int btn_commit_check = 2131296434;
        public static int btn_commit_idcard_confirm = 2131296435;
        public static int btn_commit_idcard_upload = 2131296436;
        public static int btn_commit_logout = 2131296437;
        public static int btn_commit_retry_liveness = 2131296438;
        public static int btn_commit_unsubscribe_confirm_dialog = 2131296439;
        public static int btn_commit_unsubscribe_reminder_dialog = 2131296440;
        public static int btn_commit_unsubscribe_repeat_dialog = 2131296441;
        public static int btn_commit_unsubscribe_tips_dialog = 2131296442;
        public static int btn_confirm_dialog_policy = 2131296443;
        public static int btn_confirm_esign = 2131296444;
        public static int btn_confirm_fq = 2131296445;
        public static int btn_confirm_reason = 2131296446;
        public static int btn_confirm_sign_agreement = 2131296447;
        public static int btn_confirm_survey_home = 2131296448;
        public static int btn_confirm_survey_reason = 2131296449;
        public static int btn_confirm_survey_tips = 2131296450;
        public static int btn_confirm_ver_bank = 2131296451;
        public static int btn_continue_adjusted_calculate = 2131296452;
        public static int btn_continue_calculate = 2131296453;
        public static int btn_continue_calculate_abbre = 2131296454;
        public static int btn_continue_repay_mobile = 2131296455;
        public static int btn_continue_signboard = 2131296456;
        public static int btn_continue_unsubscribe_confirm_dialog = 2131296457;
        public static int btn_continue_unsubscribe_reminder_dialog = 2131296458;
        public static int btn_defer_repayment = 2131296459;
        public static int btn_delete_loaned_record = 2131296460;
        public static int btn_esign_supplemental = 2131296461;
        public static int btn_login_pwd = 2131296462;
        public static int btn_login_sms = 2131296463;
        public static int btn_message = 2131296464;
        public static int btn_mobile_check = 2131296465;
        /**
         * btn_negative, btn_neutral and btn_positive (2131296466, 2131296467 and 2131296476) are
         * not adjacent in value. By name order, btn_next, btn_no_rating, the five btn_ok_* entries
         * and btn_pay_some fall between neutral and positive, so no offset arithmetic links the
         * three.
         */
        public static int btn_negative = 2131296466;
        public static int btn_neutral = 2131296467;
        public static int btn_next = 2131296468;
        public static int btn_no_rating = 2131296469;
        public static int btn_ok_loan_low = 2131296470;
        public static int btn_ok_loan_other = 2131296471;
        public static int btn_ok_loan_refuse = 2131296472;
        public static int btn_ok_rating = 2131296473;
        public static int btn_ok_tips_dialog = 2131296474;
        public static int btn_pay_some = 2131296475;
        public static int btn_positive = 2131296476;
        public static int btn_repay_code_copy_details = 2131296477;
        public static int btn_repay_installment = 2131296478;
        public static int btn_repay_loan_item = 2131296479;
        public static int btn_repayment_all = 2131296480;
        public static int btn_retry = 2131296481;
        public static int btn_retry_ocr_tips = 2131296482;
        public static int btn_select_method_otp = 2131296483;
        public static int btn_set_pwd = 2131296484;
        public static int btn_store_list_item = 2131296485;
        public static int btn_submit = 2131296486;
        public static int btn_submit_message_info = 2131296487;
        public static int btn_time_login_sms = 2131296488;
        public static int btn_time_set_pwd = 2131296489;
        public static int btn_time_sign_agreement = 2131296490;
        public static int btn_time_unsubscribe_verify = 2131296491;
        public static int btn_time_ver_bank = 2131296492;
        public static int btn_unsubscribe_reason_commit = 2131296493;
        public static int btn_unsubscribe_verify_commit = 2131296494;
        public static int business_address_info = 2131296495;
        public static int business_date_info = 2131296496;
        public static int business_info_commit = 2131296497;
        public static int business_name_info = 2131296498;
        public static int business_ownership_info = 2131296499;
        public static int business_phone_info = 2131296500;
        public static int business_photo_commit = 2131296501;
        public static int business_revenue_info = 2131296502;
        public static int business_type_info = 2131296503;
        public static int buttons = 2131296505;
        public static int camera_action_idc = 2131296508;
        public static int camera_action_portrait = 2131296509;
        public static int camera_focus_view = 2131296510;
        public static int camera_preview_view = 2131296511;
        public static int card_delete_loaned_record = 2131296515;
        public static int cb_agreement_dialog_policy = 2131296517;
        public static int cb_check = 2131296518;
        public static int cb_fq = 2131296519;
        public static int cb_login_check_agreement = 2131296520;
        public static int cb_reason = 2131296521;
        public static int cb_reason_v2 = 2131296522;
        public static int cbagree = 2131296523;
        public static int checkbox1BprConfirmView = 2131296533;
        public static int checkbox1ConfirmView = 2131296534;
        public static int checkbox2BprConfirmView = 2131296535;
        public static int checkbox2ConfirmView = 2131296536;
        public static int checkbox3BprConfirmView = 2131296537;
        public static int checkbox3ConfirmView = 2131296538;
        public static int checkbox4BprConfirmView = 2131296539;
        public static int checkboxInsuranceConfirmView = 2131296540;
        public static int checkboxSyncInfo = 2131296541;
        public static int checkboxViewBprNotice = 2131296542;
        public static int checkbox_insurance_supplemental = 2131296543;
        public static int checkbox_sign_agreement = 2131296544;
        public static int clet_name01 = 2131296550;
        public static int clet_name02 = 2131296551;
        public static int close_button = 2131296555;
        public static int cltv_bank_name = 2131296558;
        public static int cltv_owner = 2131296559;
        public static int cltv_relation01 = 2131296560;
        public static int cltv_relation02 = 2131296561;
        public static int code_idcard = 2131296562;
        public static int common_label_common_country_number = 2131296564;
        public static int common_label_common_country_number_edit = 2131296565;
        public static int common_label_common_number_layout = 2131296566;
        public static int common_root_content = 2131296567;
        public static int common_title_bar_btn_close = 2131296568;
        public static int common_title_bar_left_image = 2131296569;
        public static int common_title_bar_left_text = 2131296570;
        public static int common_title_bar_left_view = 2131296571;
        public static int common_title_bar_middle_text = 2131296572;
        public static int common_title_bar_right_image = 2131296573;
        public static int common_title_bar_right_text = 2131296574;
        public static int common_title_bar_right_view = 2131296575;
        public static int common_v_label_edit_btn = 2131296576;
        public static int common_v_label_edit_edit_text = 2131296577;
        public static int common_v_label_edit_label = 2131296578;
        public static int common_v_label_error_text = 2131296579;
        public static int common_v_label_text_label = 2131296580;
        public static int common_v_label_text_value = 2131296581;
        public static int contact_list_scroll_view = 2131296586;
        public static int container = 2131296587;
        public static int content = 2131296588;
        public static int content_message = 2131296590;
        public static int crossListView = 2131296597;
        public static int custom_toast_container = 2131296602;
        public static int dc_iv_process_100 = 2131296608;
        public static int dc_iv_process_40 = 2131296609;
        public static int dc_iv_process_70 = 2131296610;
        public static int dc_iv_process_90 = 2131296611;
        public static int dc_view = 2131296612;
        public static int desc_text = 2131296622;
        public static int dialog_content = 2131296630;
        public static int divider = 2131296639;
        public static int dvagree = 2131296652;
        public static int dvhint = 2131296653;
        public static int dvtitle = 2131296654;
        public static int editCodeVaCheckout = 2131296660;
        public static int equipment_photo = 2131296671;
        public static int et = 2131296673;
        public static int etContent = 2131296674;
        public static int et_amount_pay_some = 2131296675;
        public static int et_bank_no = 2131296676;
        public static int et_code_check = 2131296677;
        public static int et_code_login_sms = 2131296678;
        public static int et_code_set_pwd = 2131296679;
        public static int et_code_sign_agreement = 2131296680;
        public static int et_code_unsubscribe_verify = 2131296681;
        public static int et_code_ver_bank = 2131296682;
        public static int et_content_fq = 2131296683;
        public static int et_content_survey_reason = 2131296684;
        public static int et_mobile_check = 2131296685;
        public static int et_mobile_unsubscribe_verify = 2131296686;
        public static int et_mom_name_idcard_confirm = 2131296687;
        public static int et_name_bank_confirm = 2131296688;
        public static int et_name_idcard_confirm = 2131296689;
        public static int et_no_bank_confirm = 2131296690;
        public static int et_no_bank_status = 2131296691;
        public static int et_no_idcard_confirm = 2131296692;
        public static int et_phone_check = 2131296693;
        public static int et_pwd_login = 2131296694;
        public static int et_repay_mobile = 2131296695;
        public static int et_set_pwd = 2131296696;
        public static int et_unsubscribe_other_reason = 2131296697;
        public static int feeDetailContainer = 2131296703;
        public static int fetch_vcode_count_down_click_view = 2131296704;
        public static int fetch_vcode_count_down_time_view = 2131296705;
        public static int front_photo = 2131296729;
        public static int hand_photo = 2131296742;
        public static int hint_code_num = 2131296749;
        public static int ibClear = 2131296755;
        public static int ibVisibility = 2131296756;
        /**
         * ib_back (2131296757) and ic_back (2131296766) are distinct view IDs that differ by one
         * letter. findViewById with the other one returns null unless the layout declares both.
         */
        public static int ib_back = 2131296757;
        public static int ib_close_bank_confirm = 2131296758;
        public static int ib_close_bottom_privacy = 2131296759;
        public static int ib_close_check = 2131296760;
        public static int ib_close_esign = 2131296761;
        public static int ib_close_idcard_confirm = 2131296762;
        public static int ib_close_idcard_upload = 2131296763;
        public static int ib_close_message = 2131296764;
        public static int ib_close_signboard = 2131296765;
        public static int ic_back = 2131296766;
        public static int ic_equipment_camera = 2131296767;
        public static int ic_front_camera = 2131296768;
        public static int ic_hand_camera = 2131296769;
        public static int ic_inventory_camera = 2131296770;
        public static int ic_size_calculate_abbre = 2131296771;
        public static int ic_storefront_camera = 2131296772;
        public static int ic_term_calculate_abbre = 2131296773;
        public static int icon_store_list_item = 2131296777;
        public static int id_content = 2131296779;
        public static int id_tab_bottom_loan = 2131296780;
        public static int id_tab_bottom_mine = 2131296781;
        public static int index_bank_list = 2131296795;
        public static int inventory_photo = 2131296799;
        public static int isbAmountApplyPreview = 2131296803;
        public static int item_cb = 2131296806;
        public static int item_divider = 2131296807;
        public static int item_layout = 2131296808;
        public static int item_line = 2131296809;
        public static int item_name = 2131296810;
        public static int item_position_repayment_discount = 2131296811;
        public static int item_value_repayment_discount = 2131296813;
        public static int item_view_repayment_discount = 2131296814;
        public static int ivArrowStatusRecord = 2131296816;
        public static int ivCancelCamera = 2131296817;
        public static int ivCloseBprNotice = 2131296818;
        public static int ivCloseCamera = 2131296819;
        public static int ivCommitCamera = 2131296820;
        public static int ivCropCamera = 2131296821;
        public static int ivCrossProduct = 2131296822;
        public static int ivDiscountAmountApplyPreview = 2131296823;
        public static int ivForwardApplyLoan = 2131296824;
        public static int ivRepayResultIcon = 2131296825;
        public static int ivResultIcon = 2131296826;
        public static int ivSurfaceCamera = 2131296827;
        public static int ivTakeCamera = 2131296828;
        public static int iv_amount_product_item = 2131296829;
        public static int iv_arrow_coupon = 2131296830;
        public static int iv_arrow_repay_code_details = 2131296831;
        public static int iv_arrow_status_coupon = 2131296832;
        public static int iv_bg_adsense = 2131296834;
        public static int iv_bg_adsense_store = 2131296835;
        public static int iv_camera_cancel = 2131296836;
        public static int iv_check_my_coupon = 2131296837;
        public static int iv_checkbox_bank_record = 2131296838;
        public static int iv_close_adsense = 2131296839;
        public static int iv_close_adsense_store = 2131296840;
        public static int iv_close_bank_status = 2131296841;
        public static int iv_close_dialog_discount_coupon = 2131296842;
        public static int iv_close_discount = 2131296843;
        public static int iv_close_discount_float = 2131296844;
        public static int iv_close_fq = 2131296845;
        public static int iv_close_loan_low = 2131296846;
        public static int iv_close_loan_other = 2131296847;
        public static int iv_close_loan_refuse = 2131296848;
        public static int iv_close_ocr_tips = 2131296849;
        public static int iv_close_ppn_desc = 2131296850;
        public static int iv_close_preview_calculation = 2131296851;
        public static int iv_close_rating = 2131296852;
        public static int iv_close_rating_confirm = 2131296853;
        public static int iv_close_repay_mobile = 2131296854;
        public static int iv_close_select_coupon = 2131296855;
        public static int iv_close_sign_agreement = 2131296856;
        public static int iv_close_sign_agreement_waiting = 2131296857;
        public static int iv_close_survey_reason = 2131296858;
        public static int iv_close_sync_order = 2131296859;
        public static int iv_close_tkb_configs = 2131296860;
        public static int iv_cover = 2131296861;
        public static int iv_floating_sign = 2131296862;
        public static int iv_image_tutorial = 2131296863;
        public static int iv_img_close = 2131296864;
        public static int iv_img_picture = 2131296865;
        public static int iv_img_save = 2131296866;
        public static int iv_img_switch = 2131296867;
        public static int iv_img_take = 2131296868;
        public static int iv_logo = 2131296869;
        public static int iv_logo_hot_bank = 2131296870;
        public static int iv_method_code_details = 2131296871;
        public static int iv_mine_certification_status = 2131296872;
        public static int iv_mine_item_right_arrow = 2131296873;
        public static int iv_more_ppn_amount_code_details = 2131296874;
        public static int iv_more_repayment_discount = 2131296875;
        public static int iv_occupied = 2131296876;
        public static int iv_occupied_apply = 2131296877;
        public static int iv_occupied_dialog_policy = 2131296878;
        public static int iv_occupied_preview_calculation = 2131296879;
        public static int iv_rating1_ratingview = 2131296880;
        public static int iv_rating2_ratingview = 2131296881;
        public static int iv_rating3_ratingview = 2131296882;
        public static int iv_rating4_ratingview = 2131296883;
        public static int iv_rating5_ratingview = 2131296884;
        public static int iv_service_info = 2131296885;
        public static int iv_status = 2131296887;
        public static int iv_term_product_item = 2131296888;
        public static int layContainerCamera = 2131296901;
        public static int layContainerRepaymentDeferView = 2131296902;
        public static int layOptionCamera = 2131296903;
        public static int layResultCamera = 2131296904;
        public static int layout1BprConfirmView = 2131296906;
        public static int layout1ConfirmView = 2131296907;
        public static int layout2BprConfirmView = 2131296908;
        public static int layout2ConfirmView = 2131296909;
        public static int layout3BprConfirmView = 2131296910;
        public static int layout3ConfirmView = 2131296911;
        public static int layout4BprConfirmView = 2131296912;
        public static int layoutAgreementBprNotice = 2131296913;
        public static int layoutAmountApplyPreview = 2131296914;
        public static int layoutAmountVaCheckout = 2131296915;
        public static int layoutApplyMultiTermApplyPreview = 2131296916;
        public static int layoutApplySingleTermApplyPreview = 2131296917;
        public static int layoutApplyTerm1 = 2131296918;
        public static int layoutApplyTerm2 = 2131296919;
        public static int layoutApplyTermApplyPreview = 2131296920;
        public static int layoutBankInfoApplyLoan = 2131296921;
        public static int layoutCardVoucherMine = 2131296922;
        public static int layoutComplianceNoticeLoginPassword = 2131296923;
        public static int layoutComplianceNoticeLoginSms = 2131296924;
        public static int layoutComplianceNoticeMobileCheck = 2131296925;
        public static int layoutComplianceNoticeSetPassword = 2131296926;
        public static int layoutContentAdjustedCalculate = 2131296927;
        public static int layoutContentCalculate = 2131296928;
        public static int layoutContentCalculateAbbre = 2131296929;
        public static int layoutContractInfoApplyLoan = 2131296930;
        public static int layoutContractSwitchApplyLoan = 2131296931;
        public static int layoutDeductionApplyPreview = 2131296932;
        public static int layoutDeferRate = 2131296933;
        public static int layoutInformationMine = 2131296934;
        public static int layoutInstallmentView = 2131296935;
        public static int layoutInsuranceConfirmView = 2131296936;
        public static int layoutLevelUpApplyPreview = 2131296937;
        public static int layoutLoadingApplyPreview = 2131296938;
        public static int layoutLocationVaCheckout = 2131296939;
        public static int layoutLockBannerProductListView = 2131296940;
        public static int layoutMaxAmountBadgeApplyPreview = 2131296941;
        public static int layoutMultiAmountApplyPreview = 2131296942;
        public static int layoutOrderHistoryMine = 2131296943;
        public static int layoutRepayInstallmentView = 2131296944;
        public static int layoutRepaymentAllView = 2131296945;
        public static int layoutRepaymentDeferView = 2131296946;
        public static int layoutResultVaCheckout = 2131296947;
        public static int layoutStatusRecord = 2131296948;
        public static int layoutStatusVaCheckout = 2131296949;
        public static int layout_accident_amount_calculate = 2131296950;
        public static int layout_accident_amount_calculate_abbre = 2131296951;
        public static int layout_accident_amount_code_details = 2131296952;
        public static int layout_agreement = 2131296953;
        public static int layout_benefit_repayment_all = 2131296954;
        public static int layout_camera_parent = 2131296955;
        public static int layout_camera_result = 2131296956;
        public static int layout_camera_start = 2131296957;
        public static int layout_content_discount_repayment_all = 2131296958;
        public static int layout_content_loaned_banks = 2131296959;
        public static int layout_content_payment_all = 2131296960;
        public static int layout_content_reason = 2131296961;
        public static int layout_content_view = 2131296962;
        public static int layout_contract = 2131296963;
        public static int layout_dafer_amount_code_details = 2131296964;
        public static int layout_dafer_calculate_view = 2131296965;
        public static int layout_dafer_infor = 2131296966;
        public static int layout_dafer_rate = 2131296967;
        public static int layout_dafer_repay = 2131296968;
        public static int layout_discount_amount_float = 2131296969;
        public static int layout_discount_float = 2131296970;
        public static int layout_discount_period_view = 2131296971;
        public static int layout_discount_repayment_all = 2131296972;
        public static int layout_discount_view = 2131296973;
        public static int layout_download_contact = 2131296974;
        public static int layout_email = 2131296975;
        public static int layout_error_tips_bank_confirm = 2131296976;
        public static int layout_error_tips_idcard_confirm = 2131296977;
        public static int layout_hint_lock_product_view = 2131296978;
        public static int layout_home_message = 2131296979;
        public static int layout_home_message_point = 2131296980;
        public static int layout_home_reloan = 2131296981;
        public static int layout_home_risk_coupon = 2131296982;
        public static int layout_insurance_supplemental = 2131296983;
        public static int layout_label_ppn_amount_code_details = 2131296984;
        public static int layout_left_discount_repayment_all = 2131296985;
        public static int layout_level_up_product_item = 2131296986;
        public static int layout_loan_amount_calculate = 2131296987;
        public static int layout_loan_first = 2131296988;
        public static int layout_loan_type = 2131296989;
        public static int layout_lock_product_view = 2131296990;
        public static int layout_logo = 2131296991;
        public static int layout_main = 2131296992;
        public static int layout_manager_amount_discount = 2131296993;
        public static int layout_mine_header_view = 2131296994;
        public static int layout_model_product_view = 2131296995;
        public static int layout_mom_name_idcard_confirm = 2131296996;
        public static int layout_new_product_view = 2131296997;
        public static int layout_next_amount_discount = 2131296998;
        public static int layout_next_amount_float = 2131296999;
        public static int layout_no_benefit_repayment_all = 2131297000;
        public static int layout_normal_product_view = 2131297001;
        public static int layout_order_prohibit = 2131297002;
        public static int layout_partial_infor = 2131297003;
        public static int layout_phone = 2131297004;
        public static int layout_picker_amount = 2131297005;
        public static int layout_record = 2131297006;
        public static int layout_right_bottom_discount_repayment_all = 2131297007;
        public static int layout_right_discount_repayment_all = 2131297008;
        public static int layout_right_top_discount_repayment_all = 2131297009;
        public static int layout_scene_text = 2131297010;
        public static int layout_sign_agreement = 2131297011;
        public static int layout_sign_free_calculate = 2131297012;
        public static int layout_sign_free_calculate_abbre = 2131297013;
        public static int layout_sign_free_code_details = 2131297014;
        public static int layout_sms_method_otp = 2131297015;
        public static int layout_terms = 2131297016;
        public static int layout_timer_repayment_all = 2131297017;
        public static int layout_title = 2131297018;
        public static int layout_top_common_tips = 2131297019;
        public static int layout_top_content_my_coupon = 2131297020;
        public static int layout_type1_adjusted_calculate = 2131297021;
        public static int layout_type1_calculate = 2131297022;
        public static int layout_type2_adjusted_calculate = 2131297023;
        public static int layout_type2_calculate = 2131297024;
        public static int layout_virtual_amount = 2131297025;
        public static int layout_wait_calc_product_view = 2131297026;
        public static int layout_whatsapp = 2131297027;
        public static int layout_whatsapp_method_otp = 2131297028;
        public static int layoutagreement = 2131297029;
        public static int line = 2131297034;
        public static int listRepayRecord = 2131297039;
        public static int listTipsRepayInstallmentPlan = 2131297040;
        public static int listTipsRepayInstallmentView = 2131297041;
        public static int list_discount_repayment_all = 2131297042;
        public static int list_repayment_discount = 2131297044;
        public static int list_tkb_configs = 2131297045;
        public static int list_view_adjusted_calculate = 2131297046;
        public static int list_view_calculate = 2131297047;
        public static int list_view_calculate_repay = 2131297048;
        public static int list_view_fq = 2131297049;
        public static int list_view_reason = 2131297050;
        public static int list_view_survey_home = 2131297051;
        public static int list_view_survey_reason = 2131297052;
        public static int list_view_survey_reason_item = 2131297053;
        public static int living_body_guide_button = 2131297054;
        public static int ll_retry = 2131297055;
        public static int loadingView = 2131297060;
        public static int loadingViewAbbre = 2131297061;
        public static int loadingViewBprNotice = 2131297062;
        public static int loading_esign = 2131297063;
        public static int loading_supplemental = 2131297065;
        public static int loading_view = 2131297067;
        public static int loan_apply = 2131297068;
        public static int loan_apply_company = 2131297069;
        public static int loan_apply_personal = 2131297070;
        public static int loan_apply_picker = 2131297071;
        public static int loan_details_interest_label = 2131297072;
        public static int loan_details_interest_value = 2131297073;
        public static int loan_details_receive_money_label = 2131297074;
        public static int loan_details_receive_money_value = 2131297075;
        public static int loan_details_repay_money_label = 2131297076;
        public static int loan_details_repay_money_value = 2131297077;
        public static int loan_details_service_fee_label = 2131297078;
        public static int loan_details_service_fee_value = 2131297079;
        public static int loan_details_tips = 2131297080;
        public static int loan_home_container = 2131297081;
        public static int loan_home_scroll_view = 2131297082;
        public static int loan_money_choice_money_seek_bar = 2131297083;
        public static int loan_money_current_choice_money_text = 2131297084;
        public static int loan_money_decrease_money_btn = 2131297085;
        public static int loan_money_increase_money_btn = 2131297086;
        public static int loan_money_label = 2131297087;
        public static int loan_money_max_choice_money_text = 2131297088;
        public static int loan_money_min_choice_money_text = 2131297089;
        public static int loan_period_label = 2131297090;
        public static int loan_period_radio_group = 2131297091;
        /**
         * loan_period_rb_14 (2131297092), loan_period_rb_30 (2131297093) and loan_period_rb_7
         * (2131297094) sort as text, so 7 comes after 30. The digits are not a number to this
         * class, so mapping a period to its radio button needs an explicit table or an if/else
         * chain.
         */
        public static int loan_period_rb_14 = 2131297092;
        public static int loan_period_rb_30 = 2131297093;
        public static int loan_period_rb_7 = 2131297094;
        public static int loan_record_view = 2131297095;
        public static int lockProductListView = 2131297096;
        /**
         * mProgressBar (2131297100) and progressBar (2131297253) are separate IDs, as are mWebView
         * (2131297101) and webView (2131297833). The leading m is part of the resource name, so a
         * lookup must use exactly the one the layout declares.
         */
        public static int mProgressBar = 2131297100;
        public static int mWebView = 2131297101;
        public static int main_tab_bottom = 2131297102;
        public static int mask_view = 2131297109;
        public static int message = 2131297139;
        public static int negativePickerDialog = 2131297183;
        public static int neutral_divider = 2131297184;
        public static int nodata = 2131297190;
        public static int normal = 2131297192;
        public static int orderListView = 2131297219;
        public static int password = 2131297230;
        public static int phone = 2131297237;
        public static int pickerViewDialog = 2131297238;
        public static int popup_layout = 2131297242;
        public static int popup_text = 2131297243;
        public static int positivePickerDialog = 2131297245;
        public static int positive_divider = 2131297246;
        public static int preview = 2131297249;
        public static int preview_action = 2131297250;
        public static int preview_image = 2131297251;
        public static int productListView = 2131297252;
        public static int progressBar = 2131297253;
        public static int rating_content = 2131297258;
        public static int rating_status_view = 2131297259;
        public static int rating_view = 2131297260;
        public static int recyclerview_bank_record = 2131297264;
        public static int recyclerview_loaned_record = 2131297265;
        public static int recyclerview_message_list = 2131297266;
        public static int recyclerview_method = 2131297267;
        public static int recyclerview_my_coupon = 2131297268;
        public static int recyclerview_record = 2131297269;
        public static int recyclerview_select_coupon = 2131297270;
        public static int refreshLayout = 2131297271;
        public static int repay_home_money_label = 2131297272;
        public static int repay_home_money_value = 2131297273;
        public static int repay_home_period_label = 2131297274;
        public static int repay_home_period_value = 2131297275;
        public static int retry = 2131297279;
        public static int retry_view = 2131297280;
        public static int rl_common_title_bar = 2131297287;
        public static int rl_item = 2131297288;
        public static int rl_item_info = 2131297289;
        public static int rl_mine_header_view = 2131297290;
        public static int root = 2131297292;
        public static int root_content = 2131297293;
        public static int rv_bank_list = 2131297298;
        public static int rv_hot_bank_list = 2131297299;
        public static int rv_list = 2131297300;
        public static int rv_mine_view = 2131297301;
        public static int rv_setting_view = 2131297302;
        public static int scene_text = 2131297308;
        public static int scroll_idcard_confirm = 2131297314;
        public static int storeListView = 2131297369;
        public static int storefront_photo = 2131297370;
        public static int tab1 = 2131297377;
        public static int tab2 = 2131297378;
        public static int take_equipment_photo = 2131297393;
        public static int take_front_photo = 2131297394;
        public static int take_hand_photo = 2131297395;
        public static int take_inventory_photo = 2131297396;
        public static int take_photo = 2131297397;
        public static int take_photo_view = 2131297398;
        public static int take_storefront_photo = 2131297399;
        public static int text1BprConfirmView = 2131297401;
        public static int text1ConfirmView = 2131297402;
        public static int text2BprConfirmView = 2131297404;
        public static int text2ConfirmView = 2131297405;
        public static int text3BprConfirmView = 2131297406;
        public static int text3ConfirmView = 2131297407;
        public static int text4BprConfirmView = 2131297408;
        public static int textAmountDiffLevelUpApplyPreview = 2131297409;
        public static int textAmountLevelUpApplyPreview = 2131297410;
        public static int textAmountVaCheckout = 2131297411;
        public static int textCodeVaCheckout = 2131297412;
        public static int textExpireLevelUpApplyPreview = 2131297414;
        public static int textInsuranceConfirmView = 2131297415;
        public static int textStatusVaCheckout = 2131297419;
        public static int textSyncInfo = 2131297420;
        public static int textTips2RepayInstallmentPlan = 2131297421;
        public static int textTipsVaCheckout = 2131297422;
        public static int textTitleRepayInstallmentPlan = 2131297423;
        public static int text_amount_desc_store_list_item = 2131297426;
        public static int text_amount_lock_product_view = 2131297427;
        public static int text_amount_store_list_item = 2131297428;
        public static int text_code_bank_status = 2131297429;
        public static int text_code_login_sms = 2131297430;
        public static int text_code_set_pwd = 2131297431;
        public static int text_code_type_login_sms = 2131297432;
        public static int text_code_type_set_pwd = 2131297433;
        public static int text_content_unsubscribe_confirm_dialog = 2131297434;
        public static int text_end_suffix_bank_status = 2131297435;
        public static int text_hint_order_prohibit = 2131297436;
        public static int text_insurance_supplemental = 2131297440;
        public static int text_message_bank_status = 2131297441;
        public static int text_name_store_list_item = 2131297442;
        public static int text_prefix_idcard = 2131297443;
        public static int text_rate_store_list_item = 2131297444;
        public static int text_sign_agreement = 2131297445;
        public static int text_suffix_idcard = 2131297446;
        public static int text_tag_store_list_item = 2131297447;
        public static int text_term_store_list_item = 2131297448;
        public static int text_time_login_sms = 2131297449;
        public static int text_time_set_pwd = 2131297450;
        public static int text_tips_dialog = 2131297451;
        public static int text_warn_home = 2131297452;
        public static int titleImage = 2131297463;
        public static int title_text = 2131297465;
        public static int toast_image = 2131297466;
        public static int toast_root = 2131297467;
        public static int toast_text = 2131297468;
        public static int toggle = 2131297469;
        public static int toggle_view = 2131297470;
        public static int tutorial_root = 2131297488;
        public static int tvActualFee = 2131297489;
        public static int tvApplyAmountApplyPreview = 2131297490;
        public static int tvApplyResult = 2131297491;
        public static int tvApplyTermApplyPreview = 2131297492;
        public static int tvBankCardNo = 2131297493;
        public static int tvBankCardNoTitle = 2131297494;
        public static int tvBankCode = 2131297495;
        public static int tvBankCodeTitle = 2131297496;
        public static int tvCalculateApply = 2131297497;
        public static int tvContentBubble = 2131297498;
        public static int tvContentMessageListItem = 2131297499;
        public static int tvContractViewBprNotice = 2131297500;
        public static int tvDateMessageListItem = 2131297501;
        public static int tvDeductionAmountApplyPreview = 2131297502;
        public static int tvDeferAmount = 2131297503;
        public static int tvDeferBillTime = 2131297504;
        public static int tvDeferRateTime = 2131297505;
        public static int tvDescNoBenefitView = 2131297506;
        public static int tvDiscountAmountApplyPreview = 2131297507;
        public static int tvDiscountRate = 2131297508;
        public static int tvEditingLoanedRecord = 2131297509;
        public static int tvInterestFee = 2131297510;
        public static int tvLabel = 2131297511;
        public static int tvLabelDeductionTipApplyPreview = 2131297512;
        public static int tvLabelDiscountAmountApplyPreview = 2131297513;
        public static int tvLastOverDue = 2131297514;
        public static int tvManagerApply = 2131297515;
        public static int tvMaxAmountQuestionApplyPreview = 2131297516;
        public static int tvMaxAmountText = 2131297517;
        public static int tvMustAmountApplyPreview = 2131297518;
        public static int tvRepayResult = 2131297519;
        public static int tvRepayResultDesc = 2131297520;
        public static int tvRepayTotalFee = 2131297521;
        public static int tvResultDesc = 2131297522;
        public static int tvServiceFee = 2131297523;
        public static int tvStatusRecord = 2131297524;
        public static int tvText1BprNotice = 2131297525;
        public static int tvText2BprNotice = 2131297526;
        public static int tvTipsWarnNotice = 2131297527;
        public static int tvTitleMessageListItem = 2131297528;
        public static int tvTitleWarnNotice = 2131297529;
        public static int tvTotalAmountApplyPreview = 2131297531;
        /**
         * tv_1 to tv_6 are consecutive (2131297532 to 2131297537) only because of name order,
         * which this class does not promise to keep. Refer to each by name rather than computing
         * tv_1 plus an offset.
         */
        public static int tv_1 = 2131297532;
        public static int tv_2 = 2131297533;
        public static int tv_3 = 2131297534;
        public static int tv_4 = 2131297535;
        public static int tv_5 = 2131297536;
        public static int tv_6 = 2131297537;
        public static int tv_accident_amount_calculate = 2131297538;
        public static int tv_accident_amount_calculate_abbre = 2131297539;
        public static int tv_accident_amount_code_details = 2131297540;
        public static int tv_address = 2131297541;
        public static int tv_admin_service_amount_calculate = 2131297542;
        public static int tv_admin_service_amount_calculate_abbre = 2131297543;
        public static int tv_amount_calculate = 2131297544;
        public static int tv_amount_code_details = 2131297545;
        public static int tv_amount_diff_level_up_product_item = 2131297546;
        public static int tv_amount_discount_repayment_all = 2131297547;
        public static int tv_amount_installment = 2131297548;
        public static int tv_amount_level_up_product_item = 2131297549;
        public static int tv_amount_loan_item = 2131297550;
        public static int tv_amount_model_product_item = 2131297551;
        public static int tv_amount_picker = 2131297552;
        public static int tv_amount_product_item = 2131297553;
        public static int tv_amount_risk_coupon_dialog = 2131297554;
        public static int tv_apply_time = 2131297555;
        public static int tv_bank_name = 2131297556;
        public static int tv_bank_record = 2131297557;
        public static int tv_calc_hint_product_view = 2131297558;
        public static int tv_calculate_product_item = 2131297559;
        public static int tv_code_bank_record = 2131297560;
        public static int tv_code_check = 2131297561;
        public static int tv_content_adsense = 2131297563;
        public static int tv_content_adsense_store = 2131297564;
        public static int tv_content_comm_dialog = 2131297565;
        public static int tv_content_fq = 2131297566;
        public static int tv_content_loan_low = 2131297567;
        public static int tv_content_loan_other = 2131297568;
        public static int tv_content_loan_refuse = 2131297569;
        public static int tv_content_message_info = 2131297570;
        public static int tv_content_reason = 2131297571;
        public static int tv_content_reason_v2 = 2131297572;
        public static int tv_content_survey_tips_home = 2131297573;
        public static int tv_contract_status = 2131297574;
        public static int tv_copy_order = 2131297575;
        public static int tv_count_my_coupon = 2131297576;
        public static int tv_countdown_model_product_item = 2131297577;
        public static int tv_coupon_amount = 2131297578;
        public static int tv_cycle_new_product_item = 2131297579;
        public static int tv_dafer_amount = 2131297580;
        public static int tv_dafer_amount_code_details = 2131297581;
        public static int tv_dafer_amout_details = 2131297582;
        public static int tv_dafer_bill_time = 2131297583;
        public static int tv_dafer_bill_time_label = 2131297584;
        public static int tv_dafer_rate_time = 2131297585;
        public static int tv_dafer_repay = 2131297586;
        public static int tv_date_message_info = 2131297587;
        public static int tv_date_unsubscribe_repeat_dialog = 2131297588;
        public static int tv_derfer_repayment_now = 2131297589;
        public static int tv_desc_adjusted_calculate = 2131297590;
        public static int tv_desc_ppn = 2131297591;
        public static int tv_desc_risk_coupon_dialog = 2131297592;
        public static int tv_dialog_agreement = 2131297593;
        public static int tv_discount_amount_code_details = 2131297594;
        public static int tv_discount_amount_dafer = 2131297595;
        public static int tv_discount_amount_float = 2131297596;
        public static int tv_done_tutorial = 2131297597;
        public static int tv_email = 2131297598;
        public static int tv_exit = 2131297599;
        public static int tv_expire_level_up_product_item = 2131297600;
        public static int tv_fake_calculate = 2131297601;
        public static int tv_feeAmount1_adjusted_calculate = 2131297602;
        public static int tv_feeAmount1_calculate = 2131297603;
        public static int tv_feeRate1_adjusted_calculate = 2131297604;
        public static int tv_feeRate1_calculate = 2131297605;
        public static int tv_fee_calculate = 2131297606;
        public static int tv_fee_name = 2131297607;
        public static int tv_fee_value = 2131297608;
        public static int tv_forgot_login = 2131297609;
        public static int tv_hint_dialog_policy = 2131297610;
        public static int tv_hint_loan_item = 2131297611;
        public static int tv_hint_lock_product_view = 2131297612;
        public static int tv_hint_login_sms = 2131297613;
        public static int tv_hint_model_product_item = 2131297614;
        public static int tv_hint_new_product_item = 2131297615;
        public static int tv_hint_pay_some = 2131297616;
        public static int tv_hint_product = 2131297617;
        public static int tv_hint_product_item = 2131297618;
        public static int tv_hint_repayment_all = 2131297619;
        public static int tv_hint_set_pwd = 2131297620;
        public static int tv_home_hours_risk_coupon = 2131297621;
        public static int tv_home_minutes_risk_coupon = 2131297622;
        public static int tv_home_risk_coupon_amount = 2131297623;
        public static int tv_home_second_risk_coupon = 2131297624;
        public static int tv_hours_repayment_all = 2131297625;
        public static int tv_hours_risk_coupon_dialog = 2131297626;
        public static int tv_interest_amount_code_details = 2131297628;
        public static int tv_jump_set_pwd = 2131297629;
        public static int tv_label_amount_loan_item = 2131297630;
        public static int tv_label_interest_amount_code_details = 2131297631;
        public static int tv_label_late_amount_code_details = 2131297632;
        public static int tv_label_main_amount_code_details = 2131297633;
        public static int tv_label_my_coupon = 2131297634;
        public static int tv_label_pay_some = 2131297635;
        public static int tv_label_ppn_amount_code_details = 2131297636;
        public static int tv_label_time_loan_item = 2131297637;
        public static int tv_late_amount_code_details = 2131297638;
        public static int tv_loanAmount1_adjusted_calculate = 2131297639;
        public static int tv_loanAmount1_calculate = 2131297640;
        public static int tv_loanTime1_adjusted_calculate = 2131297641;
        public static int tv_loanTime1_calculate = 2131297642;
        public static int tv_loan_amount_calculate = 2131297643;
        public static int tv_loan_amount_calculate_abbre = 2131297644;
        public static int tv_loan_amount_calculate_dafer = 2131297645;
        public static int tv_loan_amount_item_calculate = 2131297646;
        public static int tv_loan_money = 2131297647;
        public static int tv_loan_term = 2131297648;
        public static int tv_loan_term_item_calculate = 2131297649;
        public static int tv_loan_times_loan_item = 2131297650;
        public static int tv_loan_times_model_product_item = 2131297651;
        public static int tv_loan_times_product_item = 2131297652;
        public static int tv_login_agreement = 2131297653;
        public static int tv_logout_cs = 2131297654;
        public static int tv_main_amount_code_details = 2131297655;
        public static int tv_main_method = 2131297656;
        public static int tv_manager_amount_discount = 2131297657;
        public static int tv_max_amount_new_product_item = 2131297658;
        public static int tv_merge_amount_calculate = 2131297659;
        public static int tv_merge_amount_calculate_abbre = 2131297660;
        public static int tv_method_code_details = 2131297661;
        public static int tv_method_name = 2131297662;
        public static int tv_mine_item_label = 2131297663;
        public static int tv_minutes_repayment_all = 2131297664;
        public static int tv_minutes_risk_coupon_dialog = 2131297665;
        public static int tv_mobile_login_pwd = 2131297666;
        public static int tv_mobile_login_sms = 2131297667;
        public static int tv_mobile_set_pwd = 2131297668;
        public static int tv_mobile_ver_bank = 2131297669;
        public static int tv_money = 2131297670;
        public static int tv_name_bank_record = 2131297671;
        public static int tv_name_method = 2131297672;
        public static int tv_name_version = 2131297673;
        public static int tv_next_amount_discount = 2131297674;
        public static int tv_next_amount_float = 2131297675;
        public static int tv_order_no = 2131297676;
        public static int tv_order_status = 2131297677;
        public static int tv_other_bank_bankcard = 2131297678;
        public static int tv_password_login = 2131297679;
        public static int tv_phone = 2131297680;
        public static int tv_ppn_amount_code_details = 2131297681;
        public static int tv_principal_amount_calculate = 2131297682;
        public static int tv_principal_amount_calculate_abbre = 2131297683;
        public static int tv_privacy = 2131297684;
        public static int tv_range_pay_some = 2131297686;
        public static int tv_rate_discount_repayment_all = 2131297687;
        public static int tv_rating_confirm = 2131297688;
        public static int tv_re_start = 2131297689;
        public static int tv_repay_code_details = 2131297690;
        public static int tv_rollover_contract_status = 2131297692;
        public static int tv_rule_set_pwd = 2131297693;
        public static int tv_second_repayment_all = 2131297694;
        public static int tv_second_risk_coupon_dialog = 2131297695;
        public static int tv_service_amount_calculate = 2131297696;
        public static int tv_service_amount_calculate_abbre = 2131297697;
        public static int tv_sign_free_calculate = 2131297698;
        public static int tv_sign_free_calculate_abbre = 2131297699;
        public static int tv_sign_free_code_details = 2131297700;
        public static int tv_size_calculate_abbre = 2131297701;
        public static int tv_skip_tutorial = 2131297702;
        public static int tv_sms_login = 2131297703;
        public static int tv_sms_voice = 2131297704;
        public static int tv_sms_wa_login = 2131297705;
        public static int tv_sms_wa_set = 2131297706;
        public static int tv_status_my_coupon = 2131297707;
        public static int tv_sync_order = 2131297709;
        public static int tv_tagAmount1_adjusted_calculate = 2131297710;
        public static int tv_tagAmount1_calculate = 2131297711;
        public static int tv_term_calculate_abbre = 2131297712;
        public static int tv_term_model_product_item = 2131297713;
        public static int tv_term_picker = 2131297714;
        public static int tv_term_product_item = 2131297715;
        public static int tv_time_bank_record = 2131297716;
        public static int tv_time_calculate = 2131297717;
        public static int tv_time_installment = 2131297718;
        public static int tv_time_loan_item = 2131297719;
        public static int tv_tips_list_item = 2131297721;
        public static int tv_tips_sign_agreement = 2131297722;
        public static int tv_tips_sign_agreement_waiting = 2131297723;
        public static int tv_tips_web_dialog_policy = 2131297724;
        public static int tv_title = 2131297725;
        public static int tv_title_adjusted_calculate = 2131297726;
        public static int tv_title_adsense = 2131297727;
        public static int tv_title_adsense_store = 2131297728;
        public static int tv_title_amount_code_details = 2131297729;
        public static int tv_title_comm_dialog = 2131297730;
        public static int tv_title_index_installment = 2131297731;
        public static int tv_title_message_info = 2131297732;
        public static int tv_title_privacy_policy = 2131297733;
        public static int tv_title_repayment_all = 2131297734;
        public static int tv_title_right_bottom_discount_repayment_all = 2131297735;
        public static int tv_title_right_top_discount_repayment_all = 2131297736;
        public static int tv_title_set_pwd = 2131297737;
        public static int tv_title_survey_home = 2131297738;
        public static int tv_title_survey_reason_item = 2131297739;
        public static int tv_title_survey_tips_home = 2131297740;
        public static int tv_title_timer_repayment_all = 2131297741;
        public static int tv_title_web_dialog_policy = 2131297742;
        public static int tv_tkb_item = 2131297743;
        public static int tv_unit = 2131297744;
        public static int tv_user_core = 2131297745;
        public static int tv_user_phone = 2131297746;
        public static int tv_value_my_coupon = 2131297747;
        public static int tv_value_right_bottom_discount_repayment_all = 2131297748;
        public static int tv_value_right_top_discount_repayment_all = 2131297749;
        public static int tv_vatamount_calculate = 2131297750;
        public static int tv_vatamount_calculate_abbre = 2131297751;
        public static int tv_version_name = 2131297752;
        public static int tv_virtual_amount = 2131297753;
        public static int tv_voice_check = 2131297754;
        public static int tv_voice_login_sms = 2131297755;
        public static int tv_voice_set_pwd = 2131297756;
        public static int tv_wait_calc_hint_product_view = 2131297757;
        public static int tv_whatsapp = 2131297758;
        public static int txt_center = 2131297759;
        public static int txt_content = 2131297760;
        public static int txt_title = 2131297761;
        public static int unsubscribe_reason_list = 2131297766;
        public static int user_info_area = 2131297769;
        public static int user_info_commit = 2131297770;
        public static int user_info_education = 2131297771;
        public static int user_info_email = 2131297772;
        public static int user_info_funds_info_other = 2131297773;
        public static int user_info_funds_source = 2131297774;
        public static int user_info_funds_source_other = 2131297775;
        public static int user_info_has_house = 2131297776;
        public static int user_info_loan_purpose = 2131297777;
        public static int user_info_marital_status = 2131297778;
        public static int user_info_month_income = 2131297779;
        public static int user_info_religion = 2131297780;
        public static int user_info_scroll_view = 2131297781;
        public static int user_info_user_type = 2131297782;
        public static int user_info_work_experience = 2131297783;
        public static int user_info_work_info = 2131297784;
        public static int user_info_work_info_company = 2131297785;
        public static int user_info_work_info_company_address = 2131297786;
        public static int user_info_work_info_company_tel = 2131297787;
        public static int user_info_work_nature = 2131297788;
        /**
         * line (2131297034), vLine (2131297793), v_line (2131297799) and viewLine (2131297806) are
         * four unrelated view IDs with similar names. Each layout finds only the one it declares.
         */
        public static int vLine = 2131297793;
        public static int v_bg_equipment_success = 2131297794;
        public static int v_bg_front_success = 2131297795;
        public static int v_bg_hand_success = 2131297796;
        public static int v_bg_inventory_success = 2131297797;
        public static int v_bg_storefront_success = 2131297798;
        public static int v_line = 2131297799;
        public static int valid_time_text = 2131297800;
        public static int viewArrowBubble = 2131297804;
        public static int viewLine = 2131297806;
        public static int viewReadMessageListItem = 2131297807;
        public static int view_background_mask = 2131297808;
        public static int view_facebook_about = 2131297810;
        public static int view_instagram_about = 2131297811;
        public static int view_line_bottom = 2131297812;
        public static int view_line_top = 2131297813;
        public static int view_loan_content = 2131297814;
        public static int view_repayment_all = 2131297816;
        public static int view_repayment_discount = 2131297817;
        public static int view_signboard = 2131297818;
        public static int view_sync_order = 2131297819;
        public static int view_timer_repayment_all = 2131297820;
        public static int view_toolbar = 2131297821;
        public static int view_twitter_about = 2131297827;
        public static int view_youtube_about = 2131297828;
        public static int wb_comm = 2131297831;
        public static int wb_contract = 2131297832;
        public static int webView = 2131297833;
        public static int webview_apply = 2131297834;
        public static int webview_container_bottom_privacy = 2131297835;
        public static int webview_container_dialog_policy = 2131297836;
        public static int webview_container_preview_calculation = 2131297837;
        public static int webview_esign = 2131297838;
        public static int webview_message = 2131297839;
        public static int webview_supplemental = 2131297840;
        public static int word_bank_list = 2131297846;

        private IdRes2() {
        }
    }

    /**
     * Holds custom attribute IDs. Every field here is read by at least one StyleableRes array when
     * that class initializes. Their order in this class has no effect on array positions; only the
     * order inside each StyleableRes array counts.
     */
    public static final class AttrRes2 {
        public static int btn_isEnable = 2130968758;
        public static int btn_name = 2130968759;
        public static int centered = 2130968827;
        public static int cursorColor = 2130969032;
        public static int cursorDuration = 2130969033;
        public static int cursorWidth = 2130969035;
        public static int customHint = 2130969042;
        public static int customLength = 2130969044;
        public static int customType = 2130969049;
        public static int enable = 2130969110;
        public static int figures = 2130969183;
        public static int fillColor = 2130969184;
        public static int isEnableKeyboard = 2130969315;
        public static int isSecurity = 2130969320;
        public static int lsv_labelText = 2130969525;
        public static int lsv_labelTextColor = 2130969526;
        public static int lsv_statis_value = 2130969527;
        public static int lsv_valueHintText = 2130969528;
        public static int lsv_valueHintTextColor = 2130969529;
        public static int lsv_valueText = 2130969530;
        public static int lsv_valueTextColor = 2130969531;
        public static int ltv_labelText = 2130969532;
        public static int ltv_labelTextColor = 2130969533;
        public static int ltv_statis_value = 2130969534;
        public static int ltv_valueHintText = 2130969535;
        public static int ltv_valueHintTextColor = 2130969536;
        public static int ltv_valueRightDrawable = 2130969537;
        public static int ltv_valueText = 2130969538;
        public static int ltv_valueTextColor = 2130969539;
        public static int ltv_valueTextEnable = 2130969540;
        public static int nightColor = 2130969691;
        public static int pageColor = 2130969714;
        public static int radius = 2130969754;
        public static int rongTotalLength = 2130969771;
        public static int snap = 2130969842;
        public static int sperator = 2130969844;
        public static int src = 2130969854;
        public static int status_comfirm_view = 2130969879;
        public static int status_rating_view = 2130969880;
        public static int strokeBackground = 2130969882;
        public static int strokeColor = 2130969883;
        public static int strokeHeight = 2130969884;
        public static int strokeLength = 2130969885;
        public static int strokePadding = 2130969886;
        /**
         * strokeWidth (2130969887) is declared once but used by two arrays, CodeEditText and
         * CirclePageIndicator. Changing this value changes the attribute that both of those arrays
         * ask for.
         */
        public static int strokeWidth = 2130969887;
        public static int tabIndicatorWidth = 2130969922;
        public static int text = 2130969944;
        /**
         * type (2130970119) is 175 above text (2130969944) even though the two are neighbours by
         * name, so the values here are not a dense run either.
         */
        public static int type = 2130970119;
        public static int verCodeBoxBackgroundColor = 2130970125;
        public static int verCodeBoxStrokeNormalColor = 2130970126;
        public static int verCodeBoxStrokeSelectedColor = 2130970127;
        public static int verCodeBoxStrokeWidth = 2130970128;
        public static int verCodeMargin = 2130970129;
        public static int verCodePointColor = 2130970130;
        public static int vlev_labelText = 2130970139;
        public static int vlev_statis_value = 2130970140;
        public static int vlev_valueHintText = 2130970141;
        public static int vlev_valueHintTextColor = 2130970142;
        public static int vlev_valueText = 2130970143;
        public static int vpiCirclePageIndicatorStyle = 2130970145;
        public static int vpiViewPageIndicatorStyle = 2130970146;

        private AttrRes2() {
        }
    }

    /**
     * Holds the only integer resource in this document, which Resources.getInteger reads as a
     * plain int.
     */
    public static final class IntegerRes {

        public static int default_circle_indicator_orientation = 2131361798;

        private IntegerRes() {
        }
    }

}
