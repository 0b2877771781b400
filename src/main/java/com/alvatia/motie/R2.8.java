package com.alvatia.motie;

import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;

/**
 * Generated resource-ID holder class: attribute ID constants and array ID constants.
 */
public final class R2 {
    /**
     * Attribute IDs share the type byte 0x04 and are used where a theme or styleable attribute ID
     * is expected. The entry indices run without gaps from 0x0127 to 0x01a1 in ASCII name order,
     * which makes 123 constants. Any value here must equal the ID in the packaged resource table,
     * or a lookup will resolve to a different attribute or to none.
     */
    public static final class attr {
        /**
         * An ID reads as 0xPPTTEEEE: package byte, type byte, then a 16-bit entry index. For
         * 0x7f040127 that is package 0x7f (the app's own resources), type 0x04 and entry 0x0127,
         * which is 295. The annotation only lets lint check that the int is passed where an
         * attribute ID belongs. It does not change the value at run time.
         */
        @AttrRes
        public static final int ratingBarStyleIndicator = 0x7f040127;
        @AttrRes
        public static final int ratingBarStyleSmall = 0x7f040128;
        @AttrRes
        public static final int reverseLayout = 0x7f040129;
        @AttrRes
        public static final int rightText = 0x7f04012a;
        @AttrRes
        public static final int rightTextColor = 0x7f04012b;
        @AttrRes
        public static final int rightTextSize = 0x7f04012c;
        @AttrRes
        public static final int rippleColor = 0x7f04012d;
        /**
         * This name sorts after rippleColor and before roundHeight because the comparison is by
         * character. In "roo" against "rou", 'o' sorts before 'u'.
         */
        @AttrRes
        public static final int root_view_bg = 0x7f04012e;
        @AttrRes
        public static final int roundHeight = 0x7f04012f;
        @AttrRes
        public static final int roundWidth = 0x7f040130;
        @AttrRes
        public static final int scrimAnimationDuration = 0x7f040131;
        @AttrRes
        public static final int scrimVisibleHeightTrigger = 0x7f040132;
        @AttrRes
        public static final int searchHintIcon = 0x7f040133;
        @AttrRes
        public static final int searchIcon = 0x7f040134;
        @AttrRes
        public static final int searchViewStyle = 0x7f040135;
        @AttrRes
        public static final int seekBarStyle = 0x7f040136;
        @AttrRes
        public static final int selectableItemBackground = 0x7f040137;
        @AttrRes
        public static final int selectableItemBackgroundBorderless = 0x7f040138;
        @AttrRes
        public static final int showAsAction = 0x7f040139;
        @AttrRes
        public static final int showDividers = 0x7f04013a;
        @AttrRes
        public static final int showText = 0x7f04013b;
        @AttrRes
        public static final int showTitle = 0x7f04013c;
        @AttrRes
        public static final int singleChoiceItemLayout = 0x7f04013d;
        @AttrRes
        public static final int skinAlertDialogBackground = 0x7f04013e;
        @AttrRes
        public static final int skinAlertDialogControlHighlightColor = 0x7f04013f;
        @AttrRes
        public static final int skinAlertDialogListDivider = 0x7f040140;
        @AttrRes
        public static final int skinAlertDialogListItemTextColor = 0x7f040141;
        @AttrRes
        public static final int skinAlertDialogMessageTextColor = 0x7f040142;
        @AttrRes
        public static final int skinAlertDialogNegativeButtonTextColor = 0x7f040143;
        @AttrRes
        public static final int skinAlertDialogNeutralButtonTextColor = 0x7f040144;
        @AttrRes
        public static final int skinAlertDialogPositiveButtonTextColor = 0x7f040145;
        @AttrRes
        public static final int skinAlertDialogTitleTextColor = 0x7f040146;
        @AttrRes
        public static final int skinListChoiceIndicatorMultiple = 0x7f040147;
        @AttrRes
        public static final int skinListChoiceIndicatorSingle = 0x7f040148;
        @AttrRes
        public static final int spanCount = 0x7f040149;
        @AttrRes
        public static final int spinBars = 0x7f04014a;
        @AttrRes
        public static final int spinnerDropDownItemStyle = 0x7f04014b;
        @AttrRes
        public static final int spinnerStyle = 0x7f04014c;
        @AttrRes
        public static final int splitTrack = 0x7f04014d;
        @AttrRes
        public static final int srcCompat = 0x7f04014e;
        @AttrRes
        public static final int stackFromEnd = 0x7f04014f;
        @AttrRes
        public static final int state_above_anchor = 0x7f040150;
        @AttrRes
        public static final int state_collapsed = 0x7f040151;
        @AttrRes
        public static final int state_collapsible = 0x7f040152;
        @AttrRes
        public static final int statusBarBackground = 0x7f040153;
        @AttrRes
        public static final int statusBarScrim = 0x7f040154;
        @AttrRes
        public static final int subMenuArrow = 0x7f040155;
        @AttrRes
        public static final int submitBackground = 0x7f040156;
        @AttrRes
        public static final int subtitle = 0x7f040157;
        @AttrRes
        public static final int subtitleTextAppearance = 0x7f040158;
        @AttrRes
        public static final int subtitleTextColor = 0x7f040159;
        @AttrRes
        public static final int subtitleTextStyle = 0x7f04015a;
        @AttrRes
        public static final int suggestionRowLayout = 0x7f04015b;
        @AttrRes
        public static final int switchMinWidth = 0x7f04015c;
        @AttrRes
        public static final int switchPadding = 0x7f04015d;
        @AttrRes
        public static final int switchStyle = 0x7f04015e;
        @AttrRes
        public static final int switchTextAppearance = 0x7f04015f;
        @AttrRes
        public static final int tabBackground = 0x7f040160;
        @AttrRes
        public static final int tabContentStart = 0x7f040161;
        @AttrRes
        public static final int tabGravity = 0x7f040162;
        @AttrRes
        public static final int tabIndicatorColor = 0x7f040163;
        @AttrRes
        public static final int tabIndicatorHeight = 0x7f040164;
        @AttrRes
        public static final int tabMaxWidth = 0x7f040165;
        @AttrRes
        public static final int tabMinWidth = 0x7f040166;
        @AttrRes
        public static final int tabMode = 0x7f040167;
        @AttrRes
        public static final int tabPadding = 0x7f040168;
        @AttrRes
        public static final int tabPaddingBottom = 0x7f040169;
        @AttrRes
        public static final int tabPaddingEnd = 0x7f04016a;
        @AttrRes
        public static final int tabPaddingStart = 0x7f04016b;
        @AttrRes
        public static final int tabPaddingTop = 0x7f04016c;
        @AttrRes
        public static final int tabSelectedTextColor = 0x7f04016d;
        @AttrRes
        public static final int tabTextAppearance = 0x7f04016e;
        @AttrRes
        public static final int tabTextColor = 0x7f04016f;
        @AttrRes
        public static final int textAllCaps = 0x7f040170;
        @AttrRes
        public static final int textAppearanceLargePopupMenu = 0x7f040171;
        @AttrRes
        public static final int textAppearanceListItem = 0x7f040172;
        @AttrRes
        public static final int textAppearanceListItemSmall = 0x7f040173;
        @AttrRes
        public static final int textAppearancePopupMenuHeader = 0x7f040174;
        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 0x7f040175;
        @AttrRes
        public static final int textAppearanceSearchResultTitle = 0x7f040176;
        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 0x7f040177;
        @AttrRes
        public static final int textColorAlertDialogListItem = 0x7f040178;
        @AttrRes
        public static final int textColorError = 0x7f040179;
        @AttrRes
        public static final int textColorSearchUrl = 0x7f04017a;
        /**
         * The underscore (0x5F) sorts after 'C' (0x43), so text_color comes after
         * textColorSearchUrl and ahead of theme.
         */
        @AttrRes
        public static final int text_color = 0x7f04017b;
        @AttrRes
        public static final int theme = 0x7f04017c;
        @AttrRes
        public static final int thickness = 0x7f04017d;
        @AttrRes
        public static final int thumbTextPadding = 0x7f04017e;
        @AttrRes
        public static final int thumbTint = 0x7f04017f;
        @AttrRes
        public static final int thumbTintMode = 0x7f040180;
        @AttrRes
        public static final int tickMark = 0x7f040181;
        @AttrRes
        public static final int tickMarkTint = 0x7f040182;
        @AttrRes
        public static final int tickMarkTintMode = 0x7f040183;
        @AttrRes
        public static final int title = 0x7f040184;
        @AttrRes
        public static final int titleEnabled = 0x7f040185;
        @AttrRes
        public static final int titleMargin = 0x7f040186;
        @AttrRes
        public static final int titleMarginBottom = 0x7f040187;
        @AttrRes
        public static final int titleMarginEnd = 0x7f040188;
        @AttrRes
        public static final int titleMarginStart = 0x7f040189;
        @AttrRes
        public static final int titleMarginTop = 0x7f04018a;
        @AttrRes
        public static final int titleMargins = 0x7f04018b;
        @AttrRes
        public static final int titleTextAppearance = 0x7f04018c;
        @AttrRes
        public static final int titleTextColor = 0x7f04018d;
        @AttrRes
        public static final int titleTextStyle = 0x7f04018e;
        @AttrRes
        public static final int toolbarId = 0x7f04018f;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 0x7f040190;
        @AttrRes
        public static final int toolbarStyle = 0x7f040191;
        @AttrRes
        public static final int track = 0x7f040192;
        @AttrRes
        public static final int trackTint = 0x7f040193;
        @AttrRes
        public static final int trackTintMode = 0x7f040194;
        @AttrRes
        public static final int useCompatPadding = 0x7f040195;
        @AttrRes
        public static final int vertical_spacing = 0x7f040196;
        @AttrRes
        public static final int voiceIcon = 0x7f040197;
        @AttrRes
        public static final int windowActionBar = 0x7f040198;
        @AttrRes
        public static final int windowActionBarOverlay = 0x7f040199;
        @AttrRes
        public static final int windowActionModeOverlay = 0x7f04019a;
        @AttrRes
        public static final int windowFixedHeightMajor = 0x7f04019b;
        @AttrRes
        public static final int windowFixedHeightMinor = 0x7f04019c;
        @AttrRes
        public static final int windowFixedWidthMajor = 0x7f04019d;
        @AttrRes
        public static final int windowFixedWidthMinor = 0x7f04019e;
        @AttrRes
        public static final int windowMinWidthMajor = 0x7f04019f;
        @AttrRes
        public static final int windowMinWidthMinor = 0x7f0401a0;
        /**
         * This is the last attribute entry. Its index 0x01a1 is 417, and 417 - 295 + 1 gives the
         * 123 attribute constants.
         */
        @AttrRes
        public static final int windowNoTitle = 0x7f0401a1;
    }

    /**
     * Array IDs use type byte 0x03. Their entry indices start again at 0, separately from the
     * attribute entries, so the two classes never share an ID even though their low bits overlap.
     */
    public static final class array {
        /**
         * The entry index here is 0, but the package and type bytes keep the full ID nonzero. That
         * matters because 0 is the platform's "no resource" value. Because each constant is a
         * static final int initialized with a literal, it is a compile-time constant. It can
         * therefore be used as an annotation argument or a switch case label.
         */
        @ArrayRes
        public static final int report_article = 0x7f030000;
        @ArrayRes
        public static final int title_focus = 0x7f030001;
    }
}
